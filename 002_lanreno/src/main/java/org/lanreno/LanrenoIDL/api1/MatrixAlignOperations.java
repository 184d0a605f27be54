package org.lanreno.LanrenoIDL.api1;

import org.omg.CosEventChannelAdmin.ProxyPushConsumer;

/**
 * Server-side signature set for MatrixAlign. execute and getUIXml come from ScriptableOperations
 * and remove from LifeCycleOperations. Each operation here and inherited must have an entry in the
 * MatrixAlignPOA dispatch table, and a case for it. Only setInputMatrix declares a user exception,
 * so it is the only one the dispatcher answers with an exception reply. A runtime exception from
 * any other operation reaches the ORB as a system exception.
 */
public interface MatrixAlignOperations extends ScriptableOperations, LifeCycleOperations
{
	/**
	* setTaxa
	* 
	* Notes:
	*  Supply the taxon metadata.<br>
	* @param taxondefs The taxa to be used and their metadata,
	* but not the character data (use setInputMatrix to supply them).<br>
	* @see setInputMatrix
	* @see DataMatrix
	* @see DataMatrixInfo
	* @see TaxonInfo
	*/
	public void setTaxa( String[] taxondefs);

	/**
	* setInputMatrix
	* 
	* Notes:
	*  Supply a calculated character matrix. The matrix must be comprised of the same taxa - order and metadata - as 
	* setTaxa. If this method is used after setGuideTree the matrix may not necessarily be optimal in terms of the 
	* guide tree that was supplied.<br>
	* @param characters A character matrix in the Lanreno uniform data format.<br>
	* @see setTaxa
	* @see setGuideTree
	* @see DataMatrix
	* @see DataMatrixInfo
	* @see TaxonInfo
	*/
	public void setInputMatrix( DataMatrix characters) throws BadArgException;

	/**
	* setGuideTree
	* 
	* Notes:
	*  Supply a single tree to use as a guide for computing the sequence alignment. The tree must include the same 
	* taxa as a previous call to setTaxa.<br>
	* @param tree The calculated tree to be used as a guide for alignment.<br>
	* @see setTaxa
	* @see Tree
	*/
	public void setGuideTree( Tree tree);

	/**
	* getTaxa An operation to get the updated taxon and collection info in the aligned matrix after a calculation.
	* 
	* @return Ordered taxon entries - order refers to matrix of {@link #getAlignedMatrix()}.<br>
	* @see #getAlignedMatrix
	* @see TaxonInfo
	*/
	public String[] getTaxa();

	/**
	* getAlignedMatrix An operation to get the updated alignment matrix after a calculation.
	* 
	* @return A character matrix in the Lanreno uniform data format.<br>
	* @see DataMatrix
	* @see DataMatrixInfo
	* @see TaxonInfo
	*/
	public DataMatrix getAlignedMatrix();

	/**
	* getTree
	* 
	* Notes:
	*  Get the contents of the first tree known to the invoking entity in the order NEXUS trees blocks appear in the 
	* application.<br>
	* @return Tree data in NEXUS format.<br>
	* @see Tree
	*/
	public Tree getTree(ProxyPushConsumer push) ;

	/**
	* getScore
	* 
	* Notes:
	*  Get the score metric used by the application to choose the best matrix or tree.<br>
	* @return The value of the score metric.<br>
	*/
	public double getScore() ;
} // interface MatrixAlignOperations
