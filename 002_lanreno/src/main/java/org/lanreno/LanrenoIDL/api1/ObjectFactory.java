/*
 * Remote reference type that combines ObjectFactoryOperations with CORBA object behaviour.
 */
package org.lanreno.LanrenoIDL.api1;

public interface ObjectFactory extends ObjectFactoryOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ObjectFactory
