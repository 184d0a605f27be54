package org.lanreno.service_impl;

import org.apache.log4j.Logger;
import org.lanreno.LanrenoIDL.api1.Tree;
import org.lanreno.LanrenoIDL.api1.TreeDecompose;
import org.lanreno.LanrenoIDL.api1.TreeImprove;
import org.lanreno.LanrenoIDL.api1.TreeMerge;
import org.lanreno.LanrenoIDL.api1.TreeRefine;
import org.lanreno.util.LanrenoLogger;

/**
 * Thread that runs the DCM recursion of RecIDcm3Impl.recursiveDCM for one subtree at one level,
 * with module objects from the parent's pools: a small enough subtree is improved; a larger one
 * is decomposed, each subset is handled by a daughter thread at the next level, all at once, and
 * the daughters' trees are merged and refined. The result goes to the container's imDone, exactly
 * once; it is null when this subtree or any daughter failed. Sends no events: EventSupplier is
 * not known to be thread-safe.
 */
class DCMSubtreeImprover extends Thread
	implements STIContainer
{
	static Logger logger = LanrenoLogger.getLogger( DCMSubtreeImprover.class.getName() );

	private final Tree subTree;
	private final int level;
	private final RecIDcm3ParallelImpl parent;
	private final STIContainer container;

	/** daughters of a decomposed subtree, and their results by the same index */
	private DCMSubtreeImprover[] daughters;
	private Tree[] resultTrees;
	/** daughters that have not called imDone yet */
	private int pending;

	DCMSubtreeImprover( Tree subTree, int level, RecIDcm3ParallelImpl parent, STIContainer container )
	{
		this.subTree = subTree;
		this.level = level;
		this.parent = parent;
		this.container = container;
	}

	public void run()
	{
		Tree result = null;
		try {
			result = recursiveDCM();
		} catch ( Exception e ) {
			logger.error( "Subtree at level " + level + " failed", e );
		} finally {
			container.imDone( this, result );
		}
	}

	/**
	 * The steps of RecIDcm3Impl.recursiveDCM for this subtree, each pooled object held for all of
	 * its calls.
	 */
	private Tree recursiveDCM() throws Exception
	{
		// Indents log text by four spaces per recursion level.
		String prefix = "";
		for ( int i = 0; i < level; i++ )
			prefix += "    ";
		int size = subTree.m_leafSet == null ? 0 : subTree.m_leafSet.length;
		logger.info( prefix + "RECIDCM3:recursiveDCM subtree size=" + size + " maxSize="
			+ parent.maxSubsetSize + " recursionLevel=" + level + " maxRecursionLevel="
			+ parent.maxRecursionLevel );

		if ( ( parent.maxSubsetSize > 0 && parent.smallEnough( subTree ) ) ||
			( parent.maxRecursionLevel > 0 && ( level >= parent.maxRecursionLevel ) ) ) {
			logger.info( prefix + "Improving subTree " + subTree.m_newick );
			TreeImprove improver = parent.treeImprovePool.take();
			try {
				improver.setTree( subTree );
				return RecIDcm3Impl.fix_tree( improver.improveTree( null ) );
			} finally {
				parent.treeImprovePool.give( improver );
			}
		}

		logger.info( prefix + "Decomposing " + subTree.m_newick );
		int[][] decompositions;
		TreeDecompose decomposer = parent.treeDecomposePool.take();
		try {
			decompositions = decomposer.leafSetDecompose( subTree );
		} finally {
			parent.treeDecomposePool.give( decomposer );
		}

		daughters = new DCMSubtreeImprover[decompositions.length];
		resultTrees = new Tree[decompositions.length];
		for ( int i = 0; i < decompositions.length; i++ ) {
			Tree p = parent.pruneTo( decompositions[i] );
			p.m_name = "subset " + i;
			logger.info( prefix + "RECIDCM3: pruned tree  " + p.m_newick );
			daughters[i] = new DCMSubtreeImprover( p, level + 1, parent, this );
		}
		synchronized ( this ) {
			pending = daughters.length;
			for ( int i = 0; i < daughters.length; i++ )
				daughters[i].start();
			while ( pending > 0 )
				wait();
		}
		for ( int i = 0; i < resultTrees.length; i++ ) {
			if ( resultTrees[i] == null )
				throw new Exception( "subset " + i + " at level " + ( level + 1 ) + " failed" );
			logger.info( prefix + "RECIDCM3: resultTrees[" + i + "] = " + resultTrees[i].m_newick );
		}

		logger.info( prefix + "RECIDCM3:recursiveDCM Merging subtrees" );
		Tree recomposed;
		TreeMerge merger = parent.treeMergePool.take();
		try {
			recomposed = RecIDcm3Impl.fix_tree( merger.mergeTrees( resultTrees ) );
		} finally {
			parent.treeMergePool.give( merger );
		}
		logger.info( prefix + "RECIDCM3: merged Tree = " + recomposed.m_newick );

		TreeRefine refiner = parent.treeRefinePool.take();
		try {
			refiner.setTree( recomposed );
			return RecIDcm3Impl.fix_tree( refiner.refineTree() );
		} finally {
			parent.treeRefinePool.give( refiner );
		}
	}

	/**
	 * Callback from a daughter thread with its tree, null when it failed.
	 */
	public synchronized void imDone( DCMSubtreeImprover daughter, Tree daughterTree )
	{
		for ( int i = 0; i < daughters.length; i++ )
			if ( daughters[i] == daughter )
				resultTrees[i] = daughterTree;
		pending--;
		notifyAll();
	}
}
