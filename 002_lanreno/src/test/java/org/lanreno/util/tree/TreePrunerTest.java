/*
 * Pruning keeps only the listed taxa and drops nodes left with one child, so keeping 0, 2, 4, 5
 * gives ((0,2),(4,5)); both prunes start from the tree set.
 */
package org.lanreno.util.tree;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TreePrunerTest
{
	@Test
	public void prunesToTheGivenTaxonNumbers() throws Exception
	{
		TreePruner pruner = new TreePruner();
		pruner.setTree("(((0,1),(2,3)),(4,5));");
		assertEquals("((0,2),(4,5));", pruner.pruneTree(new int[] {0, 2, 4, 5}));
		assertEquals("(1,(4,5));", pruner.pruneTree(new int[] {1, 4, 5}));
	}
}
