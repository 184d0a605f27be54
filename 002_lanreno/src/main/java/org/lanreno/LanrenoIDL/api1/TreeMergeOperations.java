package org.lanreno.LanrenoIDL.api1;

/**
 * Also inherits getUIXml, execute and remove, which TreeMergePOA dispatches as well.
 */
public interface TreeMergeOperations  extends org.lanreno.LanrenoIDL.api1.ScriptableOperations, org.lanreno.LanrenoIDL.api1.LifeCycleOperations
{

  /**
     * Merges the given trees into a single tree.
     */
  org.lanreno.LanrenoIDL.api1.Tree mergeTrees (org.lanreno.LanrenoIDL.api1.Tree[] trees);
} // interface TreeMergeOperations
