/*
 * Rid3TreeImprove reference type, combining its operations with TreeImprove, RecursiveScriptable
 * and CORBA object behaviour; it adds no members.
 */
package org.lanreno.LanrenoIDL.api1;

public interface Rid3TreeImprove extends Rid3TreeImproveOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, org.lanreno.LanrenoIDL.api1.TreeImprove, org.lanreno.LanrenoIDL.api1.RecursiveScriptable
{
} // interface Rid3TreeImprove
