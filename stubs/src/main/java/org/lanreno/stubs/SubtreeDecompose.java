package org.lanreno.stubs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.log4j.Logger;
import org.lanreno.LanrenoIDL.api1.Tree;
import org.lanreno.LanrenoIDL.api1.TreeDecomposePOA;
import org.lanreno.LanrenoIDL.api1.TreeParseException;
import org.lanreno.communication.Facilitator;
import org.lanreno.communication.PoaUtil;
import org.lanreno.util.LanrenoLogger;
import org.omg.CORBA.StringHolder;

/**
 * Stand-in for an outside TreeDecompose server (the decomposition module of Rec-I-DCM3): splits a
 * tree's leaf set into two smaller, overlapping leaf sets along the tree.
 * <p>
 * The split is made at a centroid node of the unrooted tree, a node none of whose branches holds
 * more than half of the leaves. Its branches are dealt into two groups with leaf counts as even
 * as possible (largest branch first, each to the group with fewer leaves). Each group's leaves,
 * plus up to OVERLAP leaves of the other group nearest to the centroid (never all of them), form
 * one subset, so both subsets share leaves and each is strictly smaller than the tree: repeated
 * decomposition ends. Rows are sorted taxon numbers. A tree of one leaf or none has no smaller
 * subsets and gives no rows.
 * </p>
 */
public class SubtreeDecompose extends TreeDecomposePOA
{
	static Logger logger = LanrenoLogger.getLogger(SubtreeDecompose.class.getName());

	/** the most leaves one subset borrows from the other group */
	static final int OVERLAP = 2;

	/**
	 * @param aTree tree whose newick leaves are taxon numbers
	 * @return two leaf sets, each strictly smaller than the tree's, sharing leaves
	 * @throws TreeParseException if the newick cannot be read
	 */
	public int[][] leafSetDecompose(Tree aTree) throws TreeParseException
	{
		if (aTree == null)
			throw new TreeParseException("SubtreeDecompose: no tree");
		final UnrootedTree tree = UnrootedTree.of(aTree);
		int n = tree.leafSet().length;
		if (n < 2)
		{
			logger.info("SubtreeDecompose: a tree of " + n + " leaves is not split");
			return new int[0][];
		}
		if (n == 2)
			return new int[][] { { tree.leafSet()[0] }, { tree.leafSet()[1] } };

		// Hang the tree from an internal node and count the leaves below each node.
		int start = 0;
		while (tree.isLeaf(start))
			start++;
		UnrootedTree.Rooted rooted = new UnrootedTree.Rooted(tree, start);
		int[] below = new int[tree.nodeCount()];
		for (int i = rooted.order.size() - 1; i >= 0; i--)
		{
			int v = rooted.order.get(i);
			if (tree.isLeaf(v))
				below[v]++;
			if (rooted.parent[v] >= 0)
				below[rooted.parent[v]] += below[v];
		}

		// Walk towards the heavy side until no branch holds more than half of the leaves.
		int centroid = start;
		boolean moved = true;
		while (moved)
		{
			moved = false;
			for (int w : tree.neighbours(centroid))
				if (w != rooted.parent[centroid] && 2 * below[w] > n)
				{
					centroid = w;
					moved = true;
					break;
				}
		}

		// The leaves of each branch at the centroid, nearest to the centroid first.
		UnrootedTree.Rooted fromCentroid = new UnrootedTree.Rooted(tree, centroid);
		List<List<Integer>> branches = new ArrayList<List<Integer>>();
		for (int w : tree.neighbours(centroid))
			branches.add(new ArrayList<Integer>());
		for (int v : fromCentroid.order)
		{
			if (!tree.isLeaf(v))
				continue;
			int top = v;
			while (fromCentroid.parent[top] != centroid)
				top = fromCentroid.parent[top];
			branches.get(tree.neighbours(centroid).indexOf(top)).add(v);
		}

		// Largest branch first, each into the group with fewer leaves.
		Collections.sort(branches, new Comparator<List<Integer>>()
		{
			public int compare(List<Integer> a, List<Integer> b)
			{
				return b.size() - a.size();
			}
		});
		List<Integer> first = new ArrayList<Integer>();
		List<Integer> second = new ArrayList<Integer>();
		for (List<Integer> branch : branches)
			(first.size() <= second.size() ? first : second).addAll(branch);

		// Group order by distance from the centroid, so the overlap takes the nearest leaves.
		Comparator<Integer> nearest = new DistanceOrder(fromCentroid);
		Collections.sort(first, nearest);
		Collections.sort(second, nearest);

		int[][] subsets = new int[][] { subset(tree, first, second), subset(tree, second, first) };
		logger.info("SubtreeDecompose: " + n + " leaves split at a centroid into " + subsets[0].length
				+ " and " + subsets[1].length + " leaves");
		return subsets;
	}

	/**
	 * Orders nodes by their place in a breadth-first walk from the centroid.
	 */
	private static class DistanceOrder implements Comparator<Integer>
	{
		private final int[] rank;

		DistanceOrder(UnrootedTree.Rooted walk)
		{
			rank = new int[walk.parent.length];
			for (int i = 0; i < walk.order.size(); i++)
				rank[walk.order.get(i)] = i;
		}

		public int compare(Integer a, Integer b)
		{
			return rank[a] - rank[b];
		}
	}

	/**
	 * @param own leaf nodes of this subset's group
	 * @param other leaf nodes of the other group, nearest to the centroid first
	 * @return sorted taxon numbers of own plus up to OVERLAP leaves of other, leaving at least
	 *         one of other out
	 */
	private static int[] subset(UnrootedTree tree, List<Integer> own, List<Integer> other)
	{
		int borrowed = Math.min(OVERLAP, other.size() - 1);
		int[] subset = new int[own.size() + borrowed];
		for (int i = 0; i < own.size(); i++)
			subset[i] = tree.taxon(own.get(i));
		for (int i = 0; i < borrowed; i++)
			subset[own.size() + i] = tree.taxon(other.get(i));
		Arrays.sort(subset);
		return subset;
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
		return ScriptLines.execute("SubtreeDecompose", command, display, logger);
	}

	/**
	 * Ends this server's process by shutting down its ORB.
	 */
	public void remove()
	{
		logger.info("SubtreeDecompose removed");
		Facilitator.getInstance().getORB().shutdown(false);
	}

	public static void main(String[] args) throws Exception
	{
		Facilitator.initialize("SubtreeDecompose", args, null);
		Facilitator f = Facilitator.getInstance();
		f.publishIOR(PoaUtil.activate_object(f.getRootPOA(), new SubtreeDecompose(), null));
		f.getORB().run();
	}
}
