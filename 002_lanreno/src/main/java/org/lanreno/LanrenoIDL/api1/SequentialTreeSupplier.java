package org.lanreno.LanrenoIDL.api1;

/**
* interface inheritance definition
* 
*/
public interface SequentialTreeSupplier 
    extends org.lanreno.LanrenoIDL.api1.SequentialTreeSupplierOperations,org.omg.CORBA.Object,org.omg.CORBA.portable.IDLEntity,org.lanreno.LanrenoIDL.api1.Scriptable,org.lanreno.LanrenoIDL.api1.LifeCycle
{
} // interface SequentialTreeSupplier
