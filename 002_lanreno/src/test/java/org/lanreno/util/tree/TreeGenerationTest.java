package org.lanreno.util.tree;

import junit.framework.TestCase;

/**
 * Tests for the TreeGeneration class.
 *
 */

public class TreeGenerationTest extends TestCase {
	private TreeGeneration treeGeneration = null;
	
	//a no polytomy character tree
	private String newickTree = "(((a:1,b:2):1,(c:4,d:3):1):1,(e:2,f:1.11):1)";  

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		// Construction writes a temporary file in the configured tmp directory, so every test
		// needs that directory to be writable.
		treeGeneration = new TreeGeneration (0, newickTree );
	}

	/*
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		treeGeneration = null;
		super.tearDown();
	}

	/**
	 * Test method for {@link org.lanreno.util.tree.TreeGeneration#getInternalNodeCount()}.
	 */
	public void testGetInternalNodeCount() {
		// The root, ((a,b),(c,d)), (a,b), (c,d) and (e,f) make five internal nodes.
		int expectedReturn = 5;
		int actualReturn = treeGeneration.getInternalNodeCount();
		assertEquals ("return value", expectedReturn, actualReturn);
	}

	/**
	 * Test method for {@link org.lanreno.util.tree.TreeGeneration#getExternalNodeCount()}.
	 */
	public void testGetExternalNodeCount() {
		// Leaves a through f make six external nodes.
		int expectedReturn = 6;
		int actualReturn = treeGeneration.getExternalNodeCount();
		assertEquals ("return value", expectedReturn, actualReturn);
	}

	/**
	 * Test method for {@link org.lanreno.util.tree.TreeGeneration#getNewickTree()}.
	 */
	public void testGetNewickTree() {
		// The tree has no trailing ';', so this also checks that the semicolon added for parsing
		// is not stored.
		String expectedReturn = newickTree;
		String actualReturn = treeGeneration.getNewickTree();
		assertEquals ("return value", expectedReturn, actualReturn);
	}

	/**
	 * Test method for {@link org.lanreno.util.tree.TreeGeneration#isValidNewickTree(java.lang.String)}.
	 */
	public void testIsValidNewickTree() {
		
		boolean actualReturn = TreeGeneration.isValidNewickTree (newickTree);
		assertTrue (actualReturn);
	}

	/**
	 * Test method for {@link org.lanreno.util.tree.TreeGeneration#isValidNewickTreeWithBranchLengths(java.lang.String)}.
	 */
	public void testIsValidNewickTreeWithBranchLengths() {
		// The root's children both have length 1, so the sum 2 is above zero.
		boolean actualReturn = TreeGeneration.isValidNewickTreeWithBranchLengths (newickTree);
		assertTrue (actualReturn);
	}

}
