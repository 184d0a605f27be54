/*
 * Client reference type for ReadNexus, joined with the Scriptable and LifeCycle interfaces.
 */
package org.lanreno.LanrenoIDL.api1;

public interface ReadNexus extends ReadNexusOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, Scriptable, LifeCycle
{
} // interface ReadNexus
