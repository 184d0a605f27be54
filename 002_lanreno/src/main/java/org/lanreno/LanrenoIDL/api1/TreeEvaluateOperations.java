package org.lanreno.LanrenoIDL.api1;

/**
 *   TreeEvaluate
 * <p>
 *  	Evaluate a tree given some datasets
 * </p>
 */


public interface TreeEvaluateOperations extends org.lanreno.LanrenoIDL.api1.ScriptableOperations,org.lanreno.LanrenoIDL.api1.LifeCycleOperations 
{

	/**
	 * Set the data matrix used for evaluation. A BadArgException is returned to the remote caller
	 * as an exception reply.
	 */
	public void setMatrix(DataMatrix matrix)  throws org.lanreno.LanrenoIDL.api1.BadArgException;

	/**
	 *  Set the Tree to evaluate
	 */
	public void setTree(Tree theTree);

	/**
	 *  Evaluate the Tree using the output Consumer for communications
	 */
	public Tree evaluateTree(org.omg.CosEventChannelAdmin.ProxyPushConsumer output);

}
