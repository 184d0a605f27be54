/*
 * Declares the pruning calls: setTree supplies a tree, and pruneTree returns a tree for an integer
 * subset.
 */
package org.lanreno.LanrenoIDL.api1;

public interface TreePruneOperations  extends org.lanreno.LanrenoIDL.api1.ScriptableOperations, org.lanreno.LanrenoIDL.api1.LifeCycleOperations
{
  void setTree (org.lanreno.LanrenoIDL.api1.Tree t);
  org.lanreno.LanrenoIDL.api1.Tree pruneTree (int[] subset);
} // interface TreePruneOperations
