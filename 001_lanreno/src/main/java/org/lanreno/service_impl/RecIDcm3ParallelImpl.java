package org.lanreno.service_impl;

import org.apache.log4j.Logger;
import org.lanreno.LanrenoIDL.api1.Tree;
import org.lanreno.util.LanrenoLogger;

/** 
 * Recursive iterative DCM3 implementation that runs the recursion
 * in a separate thread.
 */
public class RecIDcm3ParallelImpl extends RecIDcm3Impl
	implements STIContainer
{
	
	/**
	 * Hides the parent's logger within this class.
	 */
	static Logger logger = LanrenoLogger.getLogger( RecIDcm3ParallelImpl.class.getName() );
	
	TreeImprovePool treeImprovePool;
	TreeMergePool treeMergePool;
	TreeDecomposePool treeDecomposePool;
	TreeRefinePool treeRefinePool;
	boolean calculationsDone = false;
	Tree tree;

    /** Default constructor */
    public RecIDcm3ParallelImpl()
	throws Exception
    {
	super();
    }

	/**
	 * Pools are disposed before the parent removes its references. The pools exist only after
	 * verifyInit has run.
	 */
	protected void shutdown_services(){
		treeImprovePool.dispose(this);
		treeMergePool.dispose(this);
		treeDecomposePool.dispose(this);
		treeRefinePool.dispose(this);
		super.shutdown_services();
	}
	
	
	
	
	/**
	 * Callback from the worker thread. The tree is stored before the flag is set.
	 */
	public void imDone(DCMSubtreeImprover daughter, 
		                            Tree daughterTree){
		tree = daughterTree;
		calculationsDone = true;
		System.out.println("==================tree returned from recursive!");
	}
	
	
    /**
     * Runs the recursion on a separate DCMSubtreeImprover started at level+1, then polls every 50
     * ms until imDone is called.
     */
    protected Tree recursiveDCM(Tree subTree, int level) throws Exception 
	{	
    	// Reset before starting the worker so a completion from the previous iteration does not
    	// end this wait.
    	calculationsDone = false;
    	DCMSubtreeImprover recursor = new DCMSubtreeImprover(
    		subTree, level+1, this, this);
    	recursor.start();
    	// wait until imDone is called
    	while (!calculationsDone){
    		try{	
    		Thread.sleep(50);
    		} catch (Exception e){}
    	}
		System.out.println("==================this iteration done!");
		return tree;   		
	}         
      

	/**
	 * Replaces the parent checks entirely by building the pools from data. References and data are
	 * not checked here.
	 */
	protected void verifyInit() throws Exception {
		treeImprovePool = new TreeImprovePool( data );
		treeMergePool = new TreeMergePool( data );
		treeDecomposePool = new TreeDecomposePool( data );
		treeRefinePool = new TreeRefinePool( data );
	}


} // end RecIDcm3ParallelImpl
