package org.lanreno.LanrenoIDL.api1;

/**
 *   TreeDecompose
 * <p>
 *  	Translate a tree to decomposed terminals (e.g. to quartette )
 * </p>
 */


public interface TreeDecomposeOperations extends org.lanreno.LanrenoIDL.api1.ScriptableOperations,org.lanreno.LanrenoIDL.api1.LifeCycleOperations 
{

	/**
	 *  Decompose into grouped lists
	 */
	public int[][] leafSetDecompose(Tree aTree)  throws org.lanreno.LanrenoIDL.api1.TreeParseException;

}
