/*
 * Declares the refinement calls: setMatrix and setTree take a data matrix and a tree, and
 * refineTree returns a tree.
 */
package org.lanreno.LanrenoIDL.api1;

public interface TreeRefineOperations  extends org.lanreno.LanrenoIDL.api1.ScriptableOperations, org.lanreno.LanrenoIDL.api1.LifeCycleOperations
{
  void setMatrix (org.lanreno.LanrenoIDL.api1.DataMatrix m);
  void setTree (org.lanreno.LanrenoIDL.api1.Tree t);
  org.lanreno.LanrenoIDL.api1.Tree refineTree ();
} // interface TreeRefineOperations
