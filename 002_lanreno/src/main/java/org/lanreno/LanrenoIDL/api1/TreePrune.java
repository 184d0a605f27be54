/*
 * Declares the TreePrune reference type, combining its operations with the Scriptable and
 * LifeCycle interfaces.
 */
package org.lanreno.LanrenoIDL.api1;

public interface TreePrune extends org.lanreno.LanrenoIDL.api1.TreePruneOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, org.lanreno.LanrenoIDL.api1.Scriptable, org.lanreno.LanrenoIDL.api1.LifeCycle
{
} // interface TreePrune
