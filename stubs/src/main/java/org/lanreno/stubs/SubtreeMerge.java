package org.lanreno.stubs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.lanreno.LanrenoIDL.api1.Tree;
import org.lanreno.LanrenoIDL.api1.TreeMergePOA;
import org.lanreno.LanrenoIDL.api1.TreeParseException;
import org.lanreno.communication.Facilitator;
import org.lanreno.communication.PoaUtil;
import org.lanreno.util.LanrenoLogger;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.StringHolder;

/**
 * Stand-in for an outside TreeMerge server (the merge module of Rec-I-DCM3): joins trees into one
 * tree over the union of their leaves.
 * <p>
 * It starts from the first tree with leaves and adds each further tree's missing leaves where
 * that tree places them. Both trees are hung from the smallest shared leaf; each largest clade of
 * the further tree that holds no shared leaf is put, as a new sibling, above the node that joins
 * (in the tree built so far) the shared leaves of its sibling clades. A tree sharing no leaf is
 * joined by a new edge. Where the trees agree on their shared leaves the result displays both;
 * where they disagree the first tree's arrangement wins. Branch lengths are dropped; the result
 * has no score and the sorted taxon numbers as its leaf set.
 * </p>
 */
public class SubtreeMerge extends TreeMergePOA
{
	static Logger logger = LanrenoLogger.getLogger(SubtreeMerge.class.getName());

	/**
	 * @param trees trees whose newick leaves are taxon numbers; trees without leaves are skipped
	 * @return one tree over the union of their leaves, each leaf once
	 * @throws BAD_PARAM if a newick cannot be read
	 */
	public Tree mergeTrees(Tree[] trees)
	{
		UnrootedTree merged = new UnrootedTree();
		for (int i = 0; trees != null && i < trees.length; i++)
		{
			UnrootedTree next;
			try
			{
				next = UnrootedTree.of(trees[i]);
			}
			catch (TreeParseException e)
			{
				throw new BAD_PARAM("SubtreeMerge: tree " + i + ": " + e.msg);
			}
			add(merged, next);
		}
		Tree result = merged.toIdlTree("merged tree");
		logger.info("SubtreeMerge: " + (trees == null ? 0 : trees.length) + " trees merged into "
				+ result.m_newick);
		return result;
	}

	/**
	 * Adds to merged the leaves of next that it lacks.
	 */
	private static void add(UnrootedTree merged, UnrootedTree next)
	{
		Map<Integer, Integer> mergedLeaves = merged.leafNodes();
		Map<Integer, Integer> nextLeaves = next.leafNodes();

		int shared = -1;
		boolean missing = false;
		for (int taxon : next.leafSet())
		{
			if (mergedLeaves.containsKey(taxon))
			{
				if (shared < 0)
					shared = taxon;
			}
			else
				missing = true;
		}
		if (!missing)
			return;

		if (shared < 0)
		{
			// No leaf in common: join the two trees by an edge between the edges of a leaf of each.
			Integer mergedLeaf = mergedLeaves.isEmpty() ? null : mergedLeaves.get(merged.leafSet()[0]);
			int nextLeaf = copy(next, nextLeaves.get(next.leafSet()[0]), -1, merged);
			if (mergedLeaf != null)
				merged.addEdge(edgeNode(merged, mergedLeaf), edgeNode(merged, nextLeaf));
			return;
		}

		// Hang next from the shared leaf and find which subtrees hold shared leaves.
		int nextRoot = nextLeaves.get(shared);
		UnrootedTree.Rooted rooted = new UnrootedTree.Rooted(next, nextRoot);
		boolean[] holdsShared = new boolean[next.nodeCount()];
		for (int i = rooted.order.size() - 1; i >= 0; i--)
		{
			int v = rooted.order.get(i);
			if (next.isLeaf(v) && mergedLeaves.containsKey(next.taxon(v)))
				holdsShared[v] = true;
			if (holdsShared[v] && rooted.parent[v] >= 0)
				holdsShared[rooted.parent[v]] = true;
		}

		for (int v : rooted.order)
		{
			int parent = rooted.parent[v];
			if (parent < 0 || holdsShared[v] || !holdsShared[parent])
				continue;
			// v heads a largest clade of missing leaves; its siblings' shared leaves place it.
			List<Integer> siblingLeaves = new ArrayList<Integer>();
			if (parent != nextRoot)
				sharedLeaves(next, parent, rooted.parent[parent], holdsShared, siblingLeaves);
			attach(merged, shared, siblingLeaves, next, v, parent);
		}
	}

	/**
	 * Collects the taxon numbers of the shared leaves in the subtree at v, seen from from.
	 */
	private static void sharedLeaves(UnrootedTree tree, int v, int from, boolean[] holdsShared,
			List<Integer> taxa)
	{
		if (!holdsShared[v])
			return;
		if (tree.isLeaf(v))
			taxa.add(tree.taxon(v));
		for (int w : tree.neighbours(v))
			if (w != from)
				sharedLeaves(tree, w, v, holdsShared, taxa);
	}

	/**
	 * Puts a copy of the clade of next at v (seen from its parent) into merged, as a sibling of
	 * the node joining the given shared leaves when merged hangs from its leaf anchor; with no
	 * such leaves, next to anchor itself.
	 */
	private static void attach(UnrootedTree merged, int anchor, List<Integer> siblingLeaves,
			UnrootedTree next, int v, int parent)
	{
		Map<Integer, Integer> leaves = merged.leafNodes();
		int anchorNode = leaves.get(anchor);
		int clade = copy(next, v, parent, merged);
		if (merged.neighbours(anchorNode).isEmpty())
		{
			// merged is the anchor leaf alone.
			merged.addEdge(anchorNode, clade);
			return;
		}

		UnrootedTree.Rooted rooted = new UnrootedTree.Rooted(merged, anchorNode);
		int join = anchorNode;
		if (!siblingLeaves.isEmpty())
		{
			join = leaves.get(siblingLeaves.get(0));
			for (int i = 1; i < siblingLeaves.size(); i++)
				join = commonAncestor(rooted, join, leaves.get(siblingLeaves.get(i)));
		}
		int above = join == anchorNode ? merged.neighbours(anchorNode).get(0) : rooted.parent[join];
		merged.addEdge(merged.subdivide(join, above), clade);
	}

	private static int commonAncestor(UnrootedTree.Rooted rooted, int a, int b)
	{
		while (rooted.depth[a] > rooted.depth[b])
			a = rooted.parent[a];
		while (rooted.depth[b] > rooted.depth[a])
			b = rooted.parent[b];
		while (a != b)
		{
			a = rooted.parent[a];
			b = rooted.parent[b];
		}
		return a;
	}

	/**
	 * Copies the subtree of source at v, seen from its neighbour from (-1 for all of the tree),
	 * into target.
	 *
	 * @return the id of v's copy in target
	 */
	private static int copy(UnrootedTree source, int v, int from, UnrootedTree target)
	{
		int copy = target.addNode(source.isLeaf(v) ? Integer.valueOf(source.taxon(v)) : null);
		for (int w : source.neighbours(v))
			if (w != from)
				target.addEdge(copy, copy(source, w, v, target));
		return copy;
	}

	/**
	 * @return a node of tree at which an edge to another tree can be added without giving v a
	 *         second neighbour when it is a leaf: the leaf itself when it stands alone, otherwise a
	 *         new node on its edge
	 */
	private static int edgeNode(UnrootedTree tree, int v)
	{
		if (!tree.isLeaf(v) || tree.neighbours(v).isEmpty())
			return v;
		return tree.subdivide(v, tree.neighbours(v).get(0));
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
		return ScriptLines.execute("SubtreeMerge", command, display, logger);
	}

	/**
	 * Ends this server's process by shutting down its ORB.
	 */
	public void remove()
	{
		logger.info("SubtreeMerge removed");
		Facilitator.getInstance().getORB().shutdown(false);
	}

	public static void main(String[] args) throws Exception
	{
		Facilitator.initialize("SubtreeMerge", args, null);
		Facilitator f = Facilitator.getInstance();
		f.publishIOR(PoaUtil.activate_object(f.getRootPOA(), new SubtreeMerge(), null));
		f.getORB().run();
	}
}
