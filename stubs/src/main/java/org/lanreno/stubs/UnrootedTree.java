package org.lanreno.stubs;

import java.io.PushbackReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lanreno.LanrenoIDL.api1.Tree;
import org.lanreno.LanrenoIDL.api1.TreeParseException;
import org.lanreno.LanrenoIDL.api1.TreeScore;

import pal.tree.Node;
import pal.tree.ReadTree;

/**
 * Helper of the stand-ins for the outside tree servers (SubtreeDecompose, SubtreeMerge,
 * BinaryRefine, NJTreeImprove); it is not a server itself.
 * <p>
 * An unrooted tree whose leaves are labelled with taxon numbers, kept as an undirected graph:
 * node ids index the adjacency lists, a leaf has its taxon number and an internal node has none.
 * Newick is read with PAL's ReadTree; a root with two children is not kept as a node, so every
 * internal node has at least three neighbours. Newick is written rooted on the edge of the
 * smallest taxon number, e.g. <code>(0,((1,2),3));</code>, so a tree whose internal nodes all
 * have three neighbours prints with exactly two children per internal node.
 * </p>
 */
final class UnrootedTree
{
	/** neighbours of each node */
	private final List<List<Integer>> adjacent = new ArrayList<List<Integer>>();
	/** taxon number of each node, null for an internal node */
	private final List<Integer> taxa = new ArrayList<Integer>();

	/**
	 * Reads a newick string whose leaf labels are taxon numbers. A string without a comma is a
	 * tree of at most one leaf (for example <code>3;</code> or <code>(3);</code>), which PAL does
	 * not read, so it is taken apart here.
	 *
	 * @param newick tree text; the trailing ';' may be missing; null or blank is the empty tree
	 * @throws TreeParseException if PAL cannot read it, or a leaf label is not a taxon number or
	 *         occurs twice
	 */
	static UnrootedTree parse(String newick) throws TreeParseException
	{
		UnrootedTree tree = new UnrootedTree();
		String text = newick == null ? "" : newick.trim();
		if (text.endsWith(";"))
			text = text.substring(0, text.length() - 1).trim();

		if (text.indexOf(',') < 0)
		{
			// At most one leaf: drop brackets and a branch length.
			String label = text.replace("(", "").replace(")", "");
			int colon = label.indexOf(':');
			if (colon >= 0)
				label = label.substring(0, colon);
			if (label.trim().length() > 0)
				tree.addNode(taxonNumber(label));
			return tree;
		}

		Node root;
		try
		{
			root = new ReadTree(new PushbackReader(new StringReader(text + ";"))).getRoot();
		}
		catch (pal.tree.TreeParseException e)
		{
			throw new TreeParseException("cannot read newick '" + newick + "': " + e.getMessage());
		}

		if (root.getChildCount() == 2)
		{
			// A root with two children joins its two subtrees by one edge.
			tree.addEdge(tree.copy(root.getChild(0)), tree.copy(root.getChild(1)));
		}
		else
			tree.copy(root);

		// A taxon number may name one leaf only.
		Map<Integer, Integer> seen = new HashMap<Integer, Integer>();
		for (int v = 0; v < tree.nodeCount(); v++)
			if (tree.isLeaf(v) && seen.put(tree.taxon(v), v) != null)
				throw new TreeParseException("taxon " + tree.taxon(v) + " occurs twice in '" + newick + "'");
		return tree;
	}

	/**
	 * Reads an IDL tree: its newick, or, when the newick has no leaves, its leaf set (one leaf
	 * alone, several joined at one node), so that a leaf set given without newick still counts.
	 *
	 * @throws TreeParseException as parse does
	 */
	static UnrootedTree of(Tree idlTree) throws TreeParseException
	{
		UnrootedTree tree = parse(idlTree.m_newick);
		if (tree.nodeCount() > 0 || idlTree.m_leafSet == null || idlTree.m_leafSet.length == 0)
			return tree;

		int[] leaves = idlTree.m_leafSet.clone();
		Arrays.sort(leaves);
		if (leaves.length == 1)
			tree.addNode(leaves[0]);
		else if (leaves.length == 2)
			tree.addEdge(tree.addNode(leaves[0]), tree.addNode(leaves[1]));
		else
		{
			int centre = tree.addNode(null);
			for (int i = 0; i < leaves.length; i++)
				tree.addEdge(centre, tree.addNode(leaves[i]));
		}
		return tree;
	}

	/**
	 * Adds the PAL subtree below and including node as nodes of this tree.
	 *
	 * @return the id of the copy of node
	 */
	private int copy(Node node) throws TreeParseException
	{
		if (node.isLeaf())
			return addNode(taxonNumber(node.getIdentifier().getName()));

		int v = addNode(null);
		for (int i = 0; i < node.getChildCount(); i++)
			addEdge(v, copy(node.getChild(i)));
		return v;
	}

	/**
	 * @return the taxon number a leaf label stands for; quotes and blanks are ignored
	 */
	private static Integer taxonNumber(String label) throws TreeParseException
	{
		String text = label == null ? "" : label.replace("'", "").trim();
		try
		{
			return Integer.valueOf(text);
		}
		catch (NumberFormatException e)
		{
			throw new TreeParseException("leaf label '" + label + "' is not a taxon number");
		}
	}

	/**
	 * @param taxon taxon number of a new leaf, or null for a new internal node
	 * @return the id of the new node
	 */
	int addNode(Integer taxon)
	{
		adjacent.add(new ArrayList<Integer>());
		taxa.add(taxon);
		return taxa.size() - 1;
	}

	void addEdge(int a, int b)
	{
		adjacent.get(a).add(b);
		adjacent.get(b).add(a);
	}

	void removeEdge(int a, int b)
	{
		adjacent.get(a).remove(Integer.valueOf(b));
		adjacent.get(b).remove(Integer.valueOf(a));
	}

	/**
	 * Puts a new internal node on the edge a-b.
	 *
	 * @return the id of the new node
	 */
	int subdivide(int a, int b)
	{
		int m = addNode(null);
		removeEdge(a, b);
		addEdge(a, m);
		addEdge(m, b);
		return m;
	}

	int nodeCount()
	{
		return taxa.size();
	}

	List<Integer> neighbours(int v)
	{
		return adjacent.get(v);
	}

	boolean isLeaf(int v)
	{
		return taxa.get(v) != null;
	}

	/**
	 * @return the taxon number of leaf v
	 */
	int taxon(int v)
	{
		return taxa.get(v).intValue();
	}

	/**
	 * @return the node of each taxon number
	 */
	Map<Integer, Integer> leafNodes()
	{
		Map<Integer, Integer> leaves = new HashMap<Integer, Integer>();
		for (int v = 0; v < nodeCount(); v++)
			if (isLeaf(v))
				leaves.put(taxa.get(v), v);
		return leaves;
	}

	/**
	 * @return the taxon numbers of the leaves, sorted
	 */
	int[] leafSet()
	{
		List<Integer> leaves = new ArrayList<Integer>(leafNodes().keySet());
		int[] set = new int[leaves.size()];
		for (int i = 0; i < set.length; i++)
			set[i] = leaves.get(i).intValue();
		Arrays.sort(set);
		return set;
	}

	/**
	 * The tree hung from node root: parent[v] is v's neighbour towards root (-1 for root, and
	 * for nodes not connected to root), and order lists the reached nodes so that each comes
	 * before its children.
	 */
	static final class Rooted
	{
		final int[] parent;
		final int[] depth;
		final List<Integer> order = new ArrayList<Integer>();

		Rooted(UnrootedTree tree, int root)
		{
			parent = new int[tree.nodeCount()];
			depth = new int[tree.nodeCount()];
			Arrays.fill(parent, -1);
			boolean[] reached = new boolean[tree.nodeCount()];
			reached[root] = true;
			order.add(root);
			// Breadth first, so order also runs by distance from root.
			for (int i = 0; i < order.size(); i++)
			{
				int v = order.get(i);
				for (int w : tree.neighbours(v))
					if (!reached[w])
					{
						reached[w] = true;
						parent[w] = v;
						depth[w] = depth[v] + 1;
						order.add(w);
					}
			}
		}
	}

	/**
	 * @return newick text ending in ';', rooted on the edge of the smallest taxon number;
	 *         <code>;</code> for a tree without leaves
	 */
	String toNewick()
	{
		Map<Integer, Integer> leaves = leafNodes();
		if (leaves.isEmpty())
			return ";";
		int first = leaves.get(leafSet()[0]);
		if (neighbours(first).isEmpty())
			return taxon(first) + ";";

		int next = neighbours(first).get(0);
		if (isLeaf(next))
			return "(" + taxon(first) + "," + taxon(next) + ");";
		StringBuilder text = new StringBuilder();
		text.append('(').append(taxon(first)).append(',');
		write(next, first, text);
		return text.append(");").toString();
	}

	/**
	 * Writes the subtree at v, seen from its neighbour parent.
	 */
	private void write(int v, int parent, StringBuilder text)
	{
		if (isLeaf(v))
		{
			text.append(taxon(v));
			return;
		}
		text.append('(');
		boolean firstChild = true;
		for (int w : neighbours(v))
		{
			if (w == parent)
				continue;
			if (!firstChild)
				text.append(',');
			write(w, v, text);
			firstChild = false;
		}
		text.append(')');
	}

	/**
	 * @return an IDL tree of this tree: its newick, sorted leaf set, no score, and the name
	 */
	Tree toIdlTree(String name)
	{
		return idlTree(toNewick(), leafSet(), name);
	}

	/**
	 * @return an IDL tree with every field set and a score of noScore(0)
	 */
	static Tree idlTree(String newick, int[] leafSet, String name)
	{
		TreeScore score = new TreeScore();
		score.noScore(0);
		return new Tree(newick, score, leafSet, name);
	}
}
