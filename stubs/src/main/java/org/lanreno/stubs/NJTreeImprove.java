package org.lanreno.stubs;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.apache.log4j.Logger;
import org.lanreno.LanrenoIDL.api1.BadArgException;
import org.lanreno.LanrenoIDL.api1.DataMatrix;
import org.lanreno.LanrenoIDL.api1.Tree;
import org.lanreno.LanrenoIDL.api1.TreeImprovePOA;
import org.lanreno.LanrenoIDL.api1.TreeParseException;
import org.lanreno.communication.EventSupplier;
import org.lanreno.communication.Facilitator;
import org.lanreno.communication.PoaUtil;
import org.lanreno.util.LanrenoLogger;
import org.omg.CORBA.BAD_INV_ORDER;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.StringHolder;
import org.omg.CosEventChannelAdmin.ProxyPushConsumer;

import pal.distance.DistanceMatrix;
import pal.misc.SimpleIdGroup;
import pal.tree.NeighborJoiningTree;
import pal.tree.Node;
import pal.tree.NodeUtils;

/**
 * Stand-in for an outside TreeImprove server (the large and small tree inference modules of
 * Rec-I-DCM3): builds a new tree over the given tree's leaves by neighbour joining (PAL's
 * NeighborJoiningTree) on p-distances between their rows of the matrix.
 * <p>
 * The p-distance of two taxa is the share of differing sites among the sites where both codes
 * stand for exactly one basic state; a pair without such sites gets distance 1. The result keeps
 * the taxon-number leaf labels, has branch lengths, no score, and the sorted taxon numbers as its
 * leaf set.
 * </p>
 */
public class NJTreeImprove extends TreeImprovePOA
{
	static Logger logger = LanrenoLogger.getLogger(NJTreeImprove.class.getName());

	/** the matrix whose rows give the distances */
	private DataMatrix matrix;
	/** the tree whose leaves are joined */
	private Tree tree;

	/**
	 * @throws BadArgException if the matrix lacks taxa, rows or state lookup, or their counts
	 *         differ
	 */
	public void setMatrix(DataMatrix characters) throws BadArgException
	{
		if (characters == null || characters.m_taxa == null || characters.m_matrix == null
				|| characters.m_stateLookup == null)
			throw new BadArgException("NJTreeImprove: the matrix lacks taxa, rows or state lookup");
		if (characters.m_matrix.length != characters.m_taxa.length)
			throw new BadArgException("NJTreeImprove: " + characters.m_taxa.length + " taxa but "
					+ characters.m_matrix.length + " rows");
		matrix = characters;
	}

	public void setTree(Tree treeParam)
	{
		tree = treeParam;
	}

	/**
	 * Not called by Rec-I-DCM3, so not part of this stand-in.
	 */
	public void setTaxa(int[] taxaParam)
	{
		throw new NO_IMPLEMENT("NJTreeImprove stand-in: setTaxa is not supported");
	}

	/**
	 * Joins the leaves of the tree set last (of its newick, or of its leaf set when the newick has
	 * none) from their rows of the matrix.
	 *
	 * @param proxyConsumer receives the result tree as an event; may be nil
	 * @throws BAD_INV_ORDER if the matrix or the tree is not set
	 * @throws BAD_PARAM if the tree cannot be read, has no leaves, or names a taxon the matrix
	 *         does not have
	 */
	public Tree improveTree(ProxyPushConsumer proxyConsumer)
	{
		if (matrix == null || tree == null)
			throw new BAD_INV_ORDER("NJTreeImprove: setMatrix and setTree must come before improveTree");

		int[] leaves;
		try
		{
			leaves = UnrootedTree.of(tree).leafSet();
		}
		catch (TreeParseException e)
		{
			throw new BAD_PARAM("NJTreeImprove: " + e.msg);
		}
		if (leaves.length == 0)
			throw new BAD_PARAM("NJTreeImprove: the tree has no leaves");
		for (int i = 0; i < leaves.length; i++)
			if (leaves[i] < 0 || leaves[i] >= matrix.m_taxa.length)
				throw new BAD_PARAM("NJTreeImprove: taxon " + leaves[i] + " is not in the matrix of "
						+ matrix.m_taxa.length + " taxa");

		Tree result = UnrootedTree.idlTree(join(leaves), leaves, "neighbour-joining tree");
		logger.info("NJTreeImprove: " + result.m_newick);

		if (proxyConsumer != null)
		{
			EventSupplier notifier = new EventSupplier(proxyConsumer, Facilitator.getInstance().getORB());
			notifier.sendEvent(result);
			notifier.disconnect_push_supplier();
		}
		return result;
	}

	/**
	 * @param leaves sorted taxon numbers
	 * @return newick of the neighbour-joining tree, negative branch lengths set to 0
	 */
	private String join(int[] leaves)
	{
		// PAL's neighbour joining needs three taxa.
		if (leaves.length == 1)
			return leaves[0] + ";";
		if (leaves.length == 2)
			return "(" + leaves[0] + "," + leaves[1] + ");";

		String[] names = new String[leaves.length];
		double[][] distances = new double[leaves.length][leaves.length];
		for (int i = 0; i < leaves.length; i++)
		{
			names[i] = String.valueOf(leaves[i]);
			for (int j = 0; j < i; j++)
			{
				distances[i][j] = pDistance(matrix.m_matrix[leaves[i]], matrix.m_matrix[leaves[j]]);
				distances[j][i] = distances[i][j];
			}
		}

		Node root = new NeighborJoiningTree(new DistanceMatrix(distances, new SimpleIdGroup(names))).getRoot();
		NodeUtils.convertNegativeBranchLengthsToZeroLength(root);
		StringWriter text = new StringWriter();
		PrintWriter out = new PrintWriter(text);
		// The long form of printNH does not break lines.
		NodeUtils.printNH(out, root, true, false, 0, false);
		out.flush();
		return text.toString() + ";";
	}

	/**
	 * @return the share of differing sites among the sites where both codes stand for exactly one
	 *         basic state, or 1 when there are none
	 */
	private double pDistance(short[] a, short[] b)
	{
		int compared = 0;
		int differing = 0;
		for (int site = 0; site < Math.min(a.length, b.length); site++)
		{
			short[] x = basic(a[site]);
			short[] y = basic(b[site]);
			if (x.length == 1 && y.length == 1)
			{
				compared++;
				if (x[0] != y[0])
					differing++;
			}
		}
		return compared == 0 ? 1.0 : (double) differing / compared;
	}

	/**
	 * @return the basic states of a code; none for a code outside the lookup
	 */
	private short[] basic(short code)
	{
		if (code < 0 || code >= matrix.m_stateLookup.length || matrix.m_stateLookup[code] == null)
			return new short[0];
		return matrix.m_stateLookup[code];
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
		return ScriptLines.execute("NJTreeImprove", command, display, logger);
	}

	/**
	 * Ends this server's process by shutting down its ORB.
	 */
	public void remove()
	{
		logger.info("NJTreeImprove removed");
		Facilitator.getInstance().getORB().shutdown(false);
	}

	public static void main(String[] args) throws Exception
	{
		Facilitator.initialize("NJTreeImprove", args, null);
		Facilitator f = Facilitator.getInstance();
		f.publishIOR(PoaUtil.activate_object(f.getRootPOA(), new NJTreeImprove(), null));
		f.getORB().run();
	}
}
