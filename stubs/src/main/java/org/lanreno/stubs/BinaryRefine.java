package org.lanreno.stubs;

import org.apache.log4j.Logger;
import org.lanreno.LanrenoIDL.api1.DataMatrix;
import org.lanreno.LanrenoIDL.api1.Tree;
import org.lanreno.LanrenoIDL.api1.TreeParseException;
import org.lanreno.LanrenoIDL.api1.TreeRefinePOA;
import org.lanreno.communication.Facilitator;
import org.lanreno.communication.PoaUtil;
import org.lanreno.util.LanrenoLogger;
import org.omg.CORBA.BAD_INV_ORDER;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.StringHolder;

/**
 * Stand-in for an outside TreeRefine server (the refine module of Rec-I-DCM3): resolves every
 * multifurcation of the tree set last into a binary tree.
 * <p>
 * Seen unrooted, each internal node with more than three neighbours gives two of its neighbours a
 * new common node until three remain; the choice is arbitrary and the matrix is not consulted.
 * The result is written rooted on the edge of the smallest taxon number, so every internal node
 * has two children. Branch lengths are dropped; the result has no score and the sorted taxon
 * numbers as its leaf set.
 * </p>
 */
public class BinaryRefine extends TreeRefinePOA
{
	static Logger logger = LanrenoLogger.getLogger(BinaryRefine.class.getName());

	/** the tree to refine */
	private Tree tree;

	/**
	 * Kept by Rec-I-DCM3's protocol only; the arbitrary resolution does not use it.
	 */
	public void setMatrix(DataMatrix m)
	{
		logger.debug("BinaryRefine: matrix set; it is not used");
	}

	public void setTree(Tree t)
	{
		tree = t;
	}

	/**
	 * @return the tree set last with every multifurcation resolved
	 * @throws BAD_INV_ORDER if no tree was set
	 * @throws BAD_PARAM if its newick cannot be read
	 */
	public Tree refineTree()
	{
		if (tree == null)
			throw new BAD_INV_ORDER("BinaryRefine: setTree must come before refineTree");

		UnrootedTree refined;
		try
		{
			refined = UnrootedTree.of(tree);
		}
		catch (TreeParseException e)
		{
			throw new BAD_PARAM("BinaryRefine: " + e.msg);
		}

		// New nodes get three neighbours, so the loop need not reach them.
		int nodes = refined.nodeCount();
		for (int v = 0; v < nodes; v++)
		{
			while (!refined.isLeaf(v) && refined.neighbours(v).size() > 3)
			{
				int a = refined.neighbours(v).get(0);
				int b = refined.neighbours(v).get(1);
				int join = refined.addNode(null);
				refined.removeEdge(v, a);
				refined.removeEdge(v, b);
				refined.addEdge(join, a);
				refined.addEdge(join, b);
				refined.addEdge(v, join);
			}
		}

		Tree result = refined.toIdlTree("refined tree");
		logger.info("BinaryRefine: " + tree.m_newick + " refined to " + result.m_newick);
		return result;
	}

	/**
	 * @return an empty string: this stand-in has no user interface description
	 */
	public String getUIXml()
	{
		return "";
	}

	/**
	 * Accepts key=value lines without effect; this stand-in has no settings.
	 */
	public boolean execute(String command, StringHolder display)
	{
		return ScriptLines.execute("BinaryRefine", command, display, logger);
	}

	/**
	 * Ends this server's process by shutting down its ORB.
	 */
	public void remove()
	{
		logger.info("BinaryRefine removed");
		Facilitator.getInstance().getORB().shutdown(false);
	}

	public static void main(String[] args) throws Exception
	{
		Facilitator.initialize("BinaryRefine", args, null);
		Facilitator f = Facilitator.getInstance();
		f.publishIOR(PoaUtil.activate_object(f.getRootPOA(), new BinaryRefine(), null));
		f.getORB().run();
	}
}
