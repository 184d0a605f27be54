/*
 * Client reference type for RecursiveScriptable, combined with the Scriptable interface.
 */
package org.lanreno.LanrenoIDL.api1;

public interface RecursiveScriptable extends org.lanreno.LanrenoIDL.api1.RecursiveScriptableOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, org.lanreno.LanrenoIDL.api1.Scriptable
{
} // interface RecursiveScriptable
