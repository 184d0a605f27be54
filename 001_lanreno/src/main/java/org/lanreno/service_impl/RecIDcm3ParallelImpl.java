package org.lanreno.service_impl;

import org.apache.log4j.Logger;
import org.lanreno.LanrenoIDL.api1.Tree;
import org.lanreno.util.LanrenoLogger;
import org.omg.CORBA.StringHolder;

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
	volatile boolean calculationsDone = false;
	volatile Tree tree;

	/** the keys of the lines that set each pooled module: by registry string (two), by IOR */
	private static final String[][] MODULE_KEYS = {
		{ "smallTreeImproveReg", "setSmallTreeInferenceModule", "smallTreeImproveIOR" },
		{ "decomposeReg", "setTreeDecompModule", "decomposeIOR" },
		{ "mergeReg", "setTreeMergeModule", "mergeIOR" },
		{ "refineReg", "setTreeRefineModule", "refineIOR" } };
	/** the registry string each pooled module was set from, in MODULE_KEYS order; null if by IOR */
	private final String[] moduleRegs = new String[MODULE_KEYS.length];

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
		disposePools();
		super.shutdown_services();
	}


	/**
	 * Each pool removes the objects it obtained itself.
	 */
	private void disposePools(){
		if (treeImprovePool != null)
			treeImprovePool.dispose(this);
		if (treeMergePool != null)
			treeMergePool.dispose(this);
		if (treeDecomposePool != null)
			treeDecomposePool.dispose(this);
		if (treeRefinePool != null)
			treeRefinePool.dispose(this);
	}


	/**
	 * Remembers the registry string of each pooled module that a successful line sets, so that its
	 * pool can get more objects of the same entry.
	 */
	protected boolean executeLine(String command, StringHolder result)
	{
		boolean done = super.executeLine(command, result);
		String[] pair = command.split("=", 2);
		for (int m = 0; done && pair.length == 2 && m < MODULE_KEYS.length; m++)
			for (int k = 0; k < MODULE_KEYS[m].length; k++)
				if (pair[0].trim().equalsIgnoreCase(MODULE_KEYS[m][k]))
					moduleRegs[m] = k < 2 ? stripSemicolon(pair[1].trim()) : null;
		return done;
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
     * Runs the recursion on a separate DCMSubtreeImprover started at level, then polls every 50
     * ms until imDone is called.
     */
    protected Tree recursiveDCM(Tree subTree, int level) throws Exception 
	{	
    	// Reset before starting the worker so a completion from the previous iteration does not
    	// end this wait.
    	calculationsDone = false;
    	DCMSubtreeImprover recursor = new DCMSubtreeImprover(
    		subTree, level, this, this);
    	recursor.start();
    	// wait until imDone is called
    	while (!calculationsDone){
    		try{	
    		Thread.sleep(50);
    		} catch (Exception e){}
    	}
		System.out.println("==================this iteration done!");
		if (tree == null)
			throw new Exception("The recursion failed; see the log of DCMSubtreeImprover");
		return tree;   		
	}         
      

	/**
	 * After the parent checks, disposes the pools of an earlier run and builds new ones from data,
	 * each seeded with the module the execute lines set.
	 */
	protected void verifyInit() throws Exception {
		super.verifyInit();
		disposePools();
		treeImprovePool = new TreeImprovePool( data );
		treeMergePool = new TreeMergePool( data );
		treeDecomposePool = new TreeDecomposePool( data );
		treeRefinePool = new TreeRefinePool( data );
		treeImprovePool.seed( smallTreeImprove, moduleRegs[0] );
		treeDecomposePool.seed( decompose, moduleRegs[1] );
		treeMergePool.seed( merge, moduleRegs[2] );
		treeRefinePool.seed( refine, moduleRegs[3] );
	}


} // end RecIDcm3ParallelImpl
