package org.lanreno.LanrenoIDL.api1;

public interface TreeDBOperations extends org.lanreno.LanrenoIDL.api1.ScriptableOperations 
{

	/**
	 *  find all trees that contain this list of terminals
	 */
	public String findTaxa(String[] seqs);

	/**
	 *  Make this taxa active
	 */
	public String setTaxa(String[] seqs);

	/**
	 *  How Many trees per search string
	 */
	public int getNumberOfTrees(String m);

	/**
	 * Returns nothing. The dispatcher sends an empty reply after it returns, so the client gets no
	 * data back.
	 */
	public void putTree(String taxaID, Tree t);

	/**
	 *  get tree by search string, and number of tree
	 */
	public Tree getTree(String m, int which);

	/**
	 *  Database name
	 */
	public String getDatabaseName();

}
