/*
 * Remote reference type for factories whose operations TreeDBFactoryOperations declares.
 */
package org.lanreno.LanrenoIDL.api1;

public interface TreeDBFactory extends TreeDBFactoryOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity{}
