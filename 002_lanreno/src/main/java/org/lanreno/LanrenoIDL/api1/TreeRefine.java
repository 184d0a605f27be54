/*
 * Declares the TreeRefine reference type, joining its operations with the Scriptable and LifeCycle
 * interfaces.
 */
package org.lanreno.LanrenoIDL.api1;

public interface TreeRefine extends org.lanreno.LanrenoIDL.api1.TreeRefineOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, org.lanreno.LanrenoIDL.api1.Scriptable, org.lanreno.LanrenoIDL.api1.LifeCycle
{
} // interface TreeRefine
