/*
 * Declares what a TreeImprove servant adds to the inherited Scriptable and LifeCycle calls:
 * setters for taxa, matrix and tree, plus improveTree returning a Tree.
 */
package org.lanreno.LanrenoIDL.api1;

public interface TreeImproveOperations  extends org.lanreno.LanrenoIDL.api1.ScriptableOperations, org.lanreno.LanrenoIDL.api1.LifeCycleOperations
{
  void setTaxa (int[] taxaParam);
  void setMatrix (DataMatrix characters) throws BadArgException;
  void setTree (Tree treeParam);
  Tree improveTree (org.omg.CosEventChannelAdmin.ProxyPushConsumer proxyConsumer);
} // interface TreeImproveOperations
