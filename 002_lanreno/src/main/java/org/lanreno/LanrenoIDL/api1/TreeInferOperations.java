/*
 * Adds to the inherited Scriptable and LifeCycle calls a matrix setter that may throw
 * BadArgException, and inferTree, which returns a Tree.
 */
package org.lanreno.LanrenoIDL.api1;

public interface TreeInferOperations  extends org.lanreno.LanrenoIDL.api1.ScriptableOperations, org.lanreno.LanrenoIDL.api1.LifeCycleOperations
{
  void setMatrix (DataMatrix characters) throws BadArgException;
  Tree inferTree (org.omg.CosEventChannelAdmin.ProxyPushConsumer proxyConsumer);
} // interface TreeInferOperations
