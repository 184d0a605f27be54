/*
 * Merges the TreeImprove and RecursiveScriptable operation sets into one interface and declares
 * nothing of its own.
 */
package org.lanreno.LanrenoIDL.api1;

public interface Rid3TreeImproveOperations  extends org.lanreno.LanrenoIDL.api1.TreeImproveOperations, org.lanreno.LanrenoIDL.api1.RecursiveScriptableOperations
{
} // interface Rid3TreeImproveOperations
