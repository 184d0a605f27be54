package org.lanreno.util.tree;

import java.io.PrintWriter;
import java.io.PushbackReader;
import java.io.StringReader;
import java.io.StringWriter;

import pal.tree.ReadTree;
import pal.tree.Tree;
import pal.tree.TreeRestricter;
import pal.tree.TreeUtils;

/**
 * Restricts a tree to a subset of its leaves. Leaves are labelled with taxon numbers, the
 * numbering that Tree.m_leafSet holds.
 */
public class TreePruner {

	private Tree palTree = null;

	/**
	 * @param newickTree the tree to prune from, in Newick form
	 */
	public void setTree(String newickTree) throws TreeParseException {
		try {
			palTree = new ReadTree(new PushbackReader(new StringReader(newickTree)));
		}
		catch (pal.tree.TreeParseException ex) {
			throw new TreeParseException(ex);
		}
	}

	/**
	 * @param leafSet the taxon numbers of the leaves to keep
	 * @return the Newick form of the tree restricted to those leaves
	 */
	public String pruneTree(int[] leafSet) throws TreeParseException {
		if (palTree == null)
			throw new TreeParseException("pruneTree called before setTree");
		String[] names = new String[leafSet.length];
		for (int i = 0; i < leafSet.length; i++) {
			names[i] = String.valueOf(leafSet[i]);
		}
		Tree pruned = new TreeRestricter(palTree, names, true).generateTree();
		StringWriter newick = new StringWriter();
		TreeUtils.printNH(pruned, new PrintWriter(newick), false, false);
		return newick.toString().trim();
	}
}
