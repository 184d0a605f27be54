/*
 * Remote TreeSupplier reference type, which combines its own operations with the
 * SequentialTreeSupplier interface.
 */
package org.lanreno.LanrenoIDL.api1;

public interface TreeSupplier extends TreeSupplierOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, SequentialTreeSupplier 
{
} // interface TreeSupplier
