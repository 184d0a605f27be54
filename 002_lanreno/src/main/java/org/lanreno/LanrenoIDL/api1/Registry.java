/*
 * Client reference type for Registry, carrying its operations as a CORBA object.
 */
package org.lanreno.LanrenoIDL.api1;

public interface Registry extends RegistryOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface Registry
