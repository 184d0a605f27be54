package org.lanreno.LanrenoIDL.api1;

/**
* interface inheritance definition
* 
*/
public interface LifeCycle 
    extends org.lanreno.LanrenoIDL.api1.LifeCycleOperations,org.omg.CORBA.Object,org.omg.CORBA.portable.IDLEntity
{
} // interface LifeCycle
