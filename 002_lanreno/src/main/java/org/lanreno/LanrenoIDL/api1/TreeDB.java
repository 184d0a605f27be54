/*
 * Remote TreeDB reference type, joining TreeDBOperations with CORBA object and Scriptable.
 */
package org.lanreno.LanrenoIDL.api1;

public interface TreeDB extends TreeDBOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, Scriptable{
}
