package org.lanreno.LanrenoIDL.api1;

/**
 * Interface for getting handle to MultistateCharDataBase.
 */
public interface ChDBFactory extends ChDBFactoryOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
