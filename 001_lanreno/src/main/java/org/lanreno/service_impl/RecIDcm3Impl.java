package org.lanreno.service_impl;

import org.apache.log4j.Logger;
import org.lanreno.LanrenoIDL.api1.CommandObject;
import org.lanreno.LanrenoIDL.api1.DataMatrix;
import org.lanreno.LanrenoIDL.api1.LifeCycle;
import org.lanreno.LanrenoIDL.api1.RecursiveScriptable;
import org.lanreno.LanrenoIDL.api1.RecursiveScriptableHelper;
import org.lanreno.LanrenoIDL.api1.Registry;
import org.lanreno.LanrenoIDL.api1.Rid3TreeImprovePOA;
import org.lanreno.LanrenoIDL.api1.Scriptable;
import org.lanreno.LanrenoIDL.api1.Target;
import org.lanreno.LanrenoIDL.api1.Tree;
import org.lanreno.LanrenoIDL.api1.TreeDecompose;
import org.lanreno.LanrenoIDL.api1.TreeDecomposeHelper;
import org.lanreno.LanrenoIDL.api1.TreeImprove;
import org.lanreno.LanrenoIDL.api1.TreeImproveHelper;
import org.lanreno.LanrenoIDL.api1.TreeMerge;
import org.lanreno.LanrenoIDL.api1.TreeMergeHelper;
import org.lanreno.LanrenoIDL.api1.TreeRefine;
import org.lanreno.LanrenoIDL.api1.TreeRefineHelper;
import org.lanreno.LanrenoIDL.api1.TreeScore;
import org.lanreno.communication.EventSupplier;
import org.lanreno.communication.Facilitator;
import org.lanreno.communication.PoaUtil;
import org.lanreno.datatypes.TreeWrapper;
import org.lanreno.registry.RegistryUtil;
import org.lanreno.util.LanrenoLogger;
import org.lanreno.util.tree.TreeParseException;
import org.lanreno.util.tree.TreePruner;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CosEventChannelAdmin.ProxyPushConsumer;

/** 
 * Recursive iterative DCM3 implementation.
 */
public class RecIDcm3Impl
    extends Rid3TreeImprovePOA
{
	/**
	 * Class-wide logger; the parallel subclass declares its own, which hides this one there.
	 */
	static Logger logger = LanrenoLogger.getLogger(RecIDcm3Impl.class.getName());

    /* **** data members *******************************************************/
    
    /** dataset */
    protected DataMatrix data;
    /** starting tree */
    protected Tree initialTree;
    /** remote reference to largeTreeImprove (i.e. TreeImprove that can handle
     * a large starting tree) */
    private TreeImprove bigTreeImprove;
    /** remote reference to smallTreeImprove (i.e. TreeImprove that is
     * invoked only when a subset of the starting tree is very small)*/
    protected TreeImprove smallTreeImprove;
    /** remote reference to TreeDecompose  */
    protected TreeDecompose decompose;
    /** remote reference to TreeRefine */
    protected TreeRefine refine;
    /** remote reference to TreeMerge */
    protected TreeMerge merge;

    /** used to prune trees */
    public TreePruner treePruner = new TreePruner();

    /** maximum number of taxa that can be passed to smallTreeImprove */
    protected int maxSubsetSize = 0;
    /** maximum depth for recursion */
    protected int maxRecursionLevel = 0;
    /** maximum number of iterations */
    private int maxIterations = 0;
    /** maximum number of hours to spend on an analysis */
    private int maxRunHours = 0;

    /** ORB reference */
    private ORB orb;

    protected EventSupplier notifier = null;
    
    /**
     * The ORB is used to turn IOR strings into remote references and is shut down by remove().
     */
    public RecIDcm3Impl()
	throws Exception
    {
		orb = org.lanreno.communication.Facilitator.
			getInstance().getORB();
    }


    /**
     * Start of the service, as the registry launches it (with -LanrenoIOR file): serves one
     * RecIDcm3Impl until remove() shuts the ORB down.
     */
    public static void main(String[] args) throws Exception
    {
	Facilitator.initialize("recidcm3", args, null);
	Facilitator facilitator = Facilitator.getInstance();
	facilitator.publishIOR(PoaUtil.activate_object(facilitator.getRootPOA(), java.util.Arrays.asList(args).contains("-parallel") ? new RecIDcm3ParallelImpl() : new RecIDcm3Impl(), null));
	facilitator.getORB().run();
    }



    /**
     * Executes the commands of this scriptable, then the commands of
     * each child target, recursing into children that are themselves
     * recursive scriptables.
     * 
     * @param commandTree is the command object version of this
     *        scriptable
     *
     * @param result is an arbitrary message if the job succeeded or a
     *        description of the failure if the job failed.
     *
     * @return false if *any* portion of the tree's execution fails.
     */
    public boolean executeRecursive(
				    CommandObject commandTree, 
				    StringHolder result)
    {	
    	Scriptable childTarget;
		RecursiveScriptable robj;
		logger.debug("Entering executeRecursive");
		
		// A null holder is set to an empty string so callers always get a non-null message on
		// success.
		if (result.value == null) {
			result.value = "";
		}

		try
		{
			// Execute the commands for the current command tree.
		    for (int i = 0; i < commandTree.commands.length; i++) {
				if (!execute(commandTree.commands[i], result)) {
				    return false;
				}
		    }
		    
		    // Execute the commands for each of the children; an unknown
		    // target ends processing successfully.
		    for (int i = 0; i < commandTree.children.length; i++) {
				// A child with an unrecognised uiId, or whose module reference has not been set
				// yet, ends the whole walk with success. Any remaining children are skipped.
				if ((childTarget = getScriptableObjectRef(commandTree.children[i]
										  .commandTarget)) == null) {
				    return true;
				}
				
				// Plain scriptables receive their commands one at a time. Recursive ones receive
				// the whole child subtree.
				if (!childTarget._is_a(RecursiveScriptableHelper.id())) {
				    for (int j = 0; j < commandTree.children[i].commands.length;
						 j++) {
					if (!childTarget.execute(
							 commandTree.children[i].commands[j],
							 result)) {
					    return false;
					}
				    } // end for 
				} else {
				    // The unchecked narrow is enough because _is_a has just confirmed the type. It
				    // avoids a second remote type check.
				    robj = org.lanreno.LanrenoIDL.api1.
					RecursiveScriptableHelper.
					unchecked_narrow(childTarget);
				    
				    if (!robj.executeRecursive(commandTree.children[i],
							       result)) {
					return false;
				    }				    
				} // end if/else
		    } // end for	    
		} // end try
		catch(Exception e)
		{
			// On any exception the result holder keeps whatever message was last written to it.
			logger.error("Recidcm3Impl.executeRecursive caught exception.", e);
			return false;
		}

		return true;
    }


    /**
     * Maps a target's uiId, compared case-insensitively, to the held reference. This returns null
     * for unknown ids and for modules not yet configured.
     */
    protected Scriptable getScriptableObjectRef(Target target)
    {
		if (target.uiId.equalsIgnoreCase("LargeTreeInferenceModule"))
			return bigTreeImprove;
		else if (target.uiId.equalsIgnoreCase("SmallTreeInferenceModule"))
			return smallTreeImprove;
		else if (target.uiId.equalsIgnoreCase("TreeRefineModule"))
			return refine;
		else if (target.uiId.equalsIgnoreCase("TreeMergeModule"))
		    return merge;
		else if (target.uiId.equalsIgnoreCase("TreeDecompModule"))
			return decompose;
		else
		{
			logger.debug("Unknown target.uiID = " + target.uiId);
			return null;
		}
    }


    /**
     * Execute a command on this scriptable. Each invocation can
     * contain multiple commands separated by newlines
     *
     * @param commands is a list of commands terminated by
     *        newlines
     *
     * @param result is an arbitrary message if the job succeeded or a
     *        description of the failure if the job failed.
     *
     * @return true if the command was executed successfully, false otherwise
     */
    public boolean execute(String commands, StringHolder result)
    {
    logger.info("Execute: " + commands);

	boolean retval = true;	   
    
	// Splitting on a single CR or LF turns CRLF into an extra empty line, which the blank check
	// below skips.
	String[] lines = commands.split("[\n\r]");
	
	for ( int i = 0 ; i < lines.length; i++ )
	{
	    if ( ! lines[i].trim().equals(""))
	    {
		retval = this.executeLine(lines[i], result);
		if ( ! retval)
		{
		    // Replaces any message written by the failing line with the text of that line.
		    result.value = "Recidcm3 was unable to execute '" + lines[i] + "'";
		    break;
		}
	    }
	}
    
	if (result.value == null) {
		result.value = "";
	}	
	return retval;
    }

    protected boolean executeLine(String command, StringHolder result)
    {
	String [] pair = null;
	boolean retval = true;
	Registry registry = Facilitator.getInstance().getRegistry();

	// The limit of 2 keeps '=' inside the value. For example, "refineParams=a=1" gives key
	// "refineParams" and value "a=1".
	pair = command.split("=", 2);
	    
	try
	{		
	    // A line without '=' is ignored and counts as success.
	    if ( pair.length <= 1)
		return retval;

	    String pair0 = pair[0].trim();
	    String pair1 = pair[1].trim();

	    // A non-numeric value throws NumberFormatException, which is caught and logged below. The
	    // field keeps its previous value.
	    if ( pair0.equalsIgnoreCase("maxSubsetSize")
		 || pair0.equalsIgnoreCase("setMaxTaxaSubsetSize"))
		maxSubsetSize = Integer.parseInt(stripSemicolon(pair1));
	    else if ( pair0.equalsIgnoreCase("maxRecursionLevel")
		      || pair0.equalsIgnoreCase("setMaxRecursionLevels"))
		maxRecursionLevel = Integer.parseInt(stripSemicolon(pair1));
	    else if ( pair0.equalsIgnoreCase("maxIterations")
		      || pair0.equalsIgnoreCase("setMaxIterations"))
		maxIterations = Integer.parseInt(stripSemicolon(pair1));
            else if ( pair0.equalsIgnoreCase("maxRunHours") 
                      || pair0.equalsIgnoreCase("setMaxAnalysisTime"))
                maxRunHours = Integer.parseInt(stripSemicolon(pair1));
	    else if ( pair0.equalsIgnoreCase("bigTreeImproveReg") 
		      || pair0.equalsIgnoreCase("setLargeTreeInferenceModule"))
	    {
		// The registry form is resolved to an IOR and re-dispatched as the matching IOR command,
		// so narrowing happens in one place.
		String tmpCommand;
		tmpCommand = ("bigTreeImproveIOR="
			      + RegistryUtil.registryStringToIOR(stripSemicolon(pair1),
							registry, orb));
		return this.executeLine(tmpCommand, result);
	    }
	    else if ( pair0.equalsIgnoreCase("smallTreeImproveReg")
		      || pair0.equalsIgnoreCase("setSmallTreeInferenceModule"))
	    {
		String tmpCommand;
		tmpCommand = ("smallTreeImproveIOR="
			      + RegistryUtil.registryStringToIOR(stripSemicolon(pair1),
							registry, orb));
		return this.executeLine(tmpCommand, result);
	    }
	    else if ( pair0.equalsIgnoreCase("mergeReg") 
		      || pair0.equalsIgnoreCase("setTreeMergeModule"))
	    {
		String tmpCommand;
		tmpCommand = ("mergeIOR="
			      + RegistryUtil.registryStringToIOR(stripSemicolon(pair1),
							registry, orb));
		return this.executeLine(tmpCommand, result);
	    }
	    else if ( pair0.equalsIgnoreCase("decomposeReg")
		      || pair0.equalsIgnoreCase("setTreeDecompModule"))
	    {
		String tmpCommand;
		tmpCommand = ("decomposeIOR="
			      + RegistryUtil.registryStringToIOR(stripSemicolon(pair1),
							registry, orb));
		return this.executeLine(tmpCommand, result);
	    }
	    else if ( pair0.equalsIgnoreCase("refineReg") 
		      || pair0.equalsIgnoreCase("setTreeRefineModule"))
	    {
		String tmpCommand;
		tmpCommand = ("refineIOR="
			      + RegistryUtil.registryStringToIOR(stripSemicolon(pair1),
							registry, orb));
		return this.executeLine(tmpCommand, result);
	    }
            else if ( pair0.equalsIgnoreCase("bigTreeImproveIOR")) {
                // A reference that narrows to null leaves the field null and makes the line fail.
                bigTreeImprove = TreeImproveHelper.narrow(orb.string_to_object(stripSemicolon(pair1)));            
	            if (bigTreeImprove == null )
		            retval = false;
		    }

            else if ( pair0.equalsIgnoreCase("smallTreeImproveIOR")) {
                smallTreeImprove = TreeImproveHelper.
                                        narrow(orb.string_to_object(stripSemicolon(pair1)));            
                if (smallTreeImprove == null )
                    retval = false;
            }

            else if ( pair0.equalsIgnoreCase("mergeIOR")) {
                merge = TreeMergeHelper.narrow(orb.string_to_object(stripSemicolon(pair1)));            
                if (merge == null )
                    retval = false;
            }
            else if ( pair0.equalsIgnoreCase("decomposeIOR")) {
                decompose = TreeDecomposeHelper.
                                        narrow(orb.string_to_object(stripSemicolon(pair1)));
                if (decompose == null )
                    retval = false;
            }

            else if ( pair0.equalsIgnoreCase("refineIOR")) {
                refine = TreeRefineHelper.narrow(orb.string_to_object(stripSemicolon(pair1)));            
                if (refine == null )
                    retval = false;
            }
            else if ( pair0.equalsIgnoreCase("bigTreeImproveParams")
	      || pair0.equalsIgnoreCase("LargeTreeInferenceModuleParams"))
            {
		// Params lines forward their value to the module's own execute. The module must already be
		// set by an earlier line; otherwise the thrown exception is caught and logged below.
		if ( bigTreeImprove == null )
		    throw new Exception("Attempt to set large tree improve params before setting large tree improver");

		logger.debug("Calling bigTreeImprove.execute("+pair1+")");
		retval = bigTreeImprove.execute(pair1, result);	
            }
            else if ( pair0.equalsIgnoreCase("smallTreeImproveParams")
	      || pair0.equalsIgnoreCase("SmallTreeInferenceModuleParams"))
            {
		if ( smallTreeImprove == null )
		    throw new Exception("Attempt to set small tree improve params before setting small tree improver");
		logger.debug("Calling smallTreeImprove.execute("+pair1+")");
		retval = smallTreeImprove.execute(pair1, result);	
            }
            else if ( pair0.equalsIgnoreCase("mergeParams")
 	      || pair0.equalsIgnoreCase("TreeMergeModuleParams"))
            {
		if ( merge == null )
		    throw new Exception("Attempt to set merge tree params before setting tree merger");
		logger.debug("Calling merge.execute("+pair1+")");
		retval = merge.execute(pair1, result);	
            }
            else if ( pair0.equalsIgnoreCase("decomposeParams")
	      || pair0.equalsIgnoreCase("TreeDecompModuleParams"))
            {
		if ( decompose == null )
		    throw new Exception("Attempt to set decompose params before setting tree decomposer");
		logger.debug("Calling decompose.execute("+pair1+")");
		retval = decompose.execute(pair1, result);	
            }
            else if ( pair0.equalsIgnoreCase("refineParams")
 		      || pair0.equalsIgnoreCase("TreeRefineModuleParams"))
            {
		if ( refine == null )
		    throw new Exception("Attempt to set tree refiner params before setting tree refiner");
		logger.debug("Calling refine.execute("+pair1+")");
		retval = refine.execute(pair1, result);
            }
	    else
		logger.warn("unrecognized command:" + command);
	}
	catch ( Exception e )
	{
		// A line that throws has failed.
		logger.error("Recidcm3Impl.execute(" + command + ") caught exception", e);		
		retval = false;
	}

	return retval;
    }


    /**
     * Only one trailing semicolon is removed: "12;;" becomes "12;".
     */
    protected String stripSemicolon(String line)
    {
	if (line.endsWith(";")) {
	    return line.substring(0, line.length()-1);
	}
	else
	    return line;
    }


    /**
     * OBJECT_NOT_EXIST is ignored because the object is already gone. Other failures are logged
     * rather than thrown, so the next removal still runs.
     */
    public void removeObject( LifeCycle obj)
    {
	try {
	    if ( obj != null ) {
		obj.remove();
	    }
	}
	catch ( OBJECT_NOT_EXIST oexcep )
	{
	}
	catch ( SystemException se) {
	    logger.error("", se	);
	}
	catch ( Exception e )
	{
	    logger.error("", e);
	}

    }


    /**
     * Remove all remote object references. Merely calls
     * remove on each remote object reference
     * that is not null.
     */
    protected void shutdown_services()
    {
	removeObject(bigTreeImprove);
	removeObject(smallTreeImprove);
	removeObject(decompose);
	removeObject(refine);
	removeObject(merge);
    }


    /**
     * Call shutdown_services to remove remote references
     * and shut down the ORB.
     */
    public void remove()
    {
	shutdown_services();
	// With false, shutdown does not wait for pending requests to complete.
	orb.shutdown( false );
    }


    /**
     * A scriptable must provide an XML version of it functionality
     * that can be used in an external user interface (possibly one of
     * its own). This service returns an empty string.
     *
     * @return String containing valid XML for this Scriptable.
     */
    public String getUIXml()
    {
	return "";
    }


    /**
     * Set the matrix to be analyzed.
     */
    public void setMatrix( DataMatrix characters )
    {
	data = characters;
    }


    /**
     * Set the initial tree.
     */
    public void setTree ( Tree tree )
    {
	initialTree = tree;
    }


    /**
     * Set the subset of taxa to be analyzed. Not supported
     * for this program.
     */
    public void setTaxa(int[] taxa)
    {	
	//no-op -- not supported
    }


    /**
     * Formats a duration with unbounded hours. Example: 3723000 ms gives 1h:2m:3s, and 90000000 ms
     * gives 25h:0m:0s.
     */
    protected String millisToTimeStamp(long millis)
    {    
	final long millisPerHour = 1000*60*60;
	final long millisPerMinute = 1000*60;

	long hours = millis / millisPerHour;
	long minutes = (millis - (hours * millisPerHour)) / millisPerMinute;
	long seconds = (millis - (hours * millisPerHour)
			  - (minutes * millisPerMinute)) / 1000;
	return hours + "h:" + minutes + "m:" + seconds + "s";
    }


    public Tree improveTree(ProxyPushConsumer pushConsumer) 
    {
	Tree currentTree = initialTree;
	Tree previousTree = null; // used when maxRunHours is exceeded
	int count = 0;
	// Cleared first so the finally block disconnects only a supplier created by this call.
	notifier = null;
	long elapsedTime = 0;

	try {
	    notifier = new EventSupplier(pushConsumer,orb);

	    // Must run before the setMatrix calls below, because it guarantees the references are
	    // non-null.
	    verifyInit();

	    notifier.sendEvent("Recidcm3 service verifed that all services can be reached.");

	    smallTreeImprove.setMatrix(data);
	    bigTreeImprove.setMatrix(data);
	    refine.setMatrix(data);

	    long startTime = System.currentTimeMillis();


	    // count is incremented before the test, so with maxIterations=3 iterations 1 to 3 run and
	    // count 4 stops the loop.
	    while (!done(++count, elapsedTime) ) {
		// The pruner is reset to the current tree each iteration so that decompositions prune the
		// tree being improved.
		treePruner.setTree(currentTree.m_newick);
		logger.info("RECIDCM3: beginning iteration " + count);
		notifier.sendEvent("RECIDCM3: beginning iteration " + count);

		currentTree = recursiveDCM(currentTree, 0);

		logger.info("RECIDCM3: recursiveDCM returned tree = "
		    + currentTree.m_newick);
		currentTree = improveBigTree(currentTree, data);

		elapsedTime = System.currentTimeMillis() - startTime;
		// An iteration that ends past the time limit is discarded and the previous tree is kept.
		// If this happens on the first iteration, previousTree is null and the empty tree is
		// returned.
		if (timeExceeded(elapsedTime)) {
		    currentTree = previousTree;
		    logger.warn("MaxRunHours exceeded, discarding iteration " + count);
		    break;
		}

		previousTree = currentTree;
		logger.info("RECIDCM3: improveBigTree returned tree = "
		    + currentTree.m_newick);
		logger.info("RECIDCM3: iteration: " + count + "; tree score  " +
                    TreeWrapper.scoreToString(currentTree.m_score) + " elapsed time " + millisToTimeStamp(elapsedTime));
		
		// The name is set after logging so event listeners see the iteration number and elapsed
		// time.
		currentTree.m_name = "Iteration " + count + 
                                    " (" + millisToTimeStamp(elapsedTime) +")";
		notifier.sendEvent(currentTree);
	    }
	}    catch (Exception e) {
                             logger.error("", e);
			// Any failure returns the empty tree, not the last good iteration.
			currentTree = null;
	}
	finally {
	   if (notifier != null)
		notifier.disconnect_push_supplier();
	}	

	return currentTree == null ? TreeWrapper.createEmptyTree() : currentTree;
    } // end improveTree



    /** calls bigTreeImprove with the tree passed in method improveTree
        and then calls fix_tree on that return value */
    private Tree improveBigTree(Tree tree, DataMatrix data) 
    {
	bigTreeImprove.setTree(tree);
	return fix_tree(bigTreeImprove.improveTree(null));
    }

    /** calls smallTreeImprove with the tree passed in method
        improveTree and then calls fix_tree on that return value */
    private Tree improveSmallTree(Tree tree) 
    {
	smallTreeImprove.setTree(tree);
	return fix_tree(smallTreeImprove.improveTree(null));
    }
    
    /**
     * Synchronized so that concurrent callers do not interleave their use of the shared
     * treePruner.
     */
    synchronized Tree pruneTo( int [] decomposition ) throws TreeParseException 
    {
	Tree p = new Tree();
	p.m_newick = treePruner.pruneTree(decomposition);
	// The leaf set is the decomposition itself, so smallEnough measures the subset size.
	p.m_leafSet = decomposition;
	return fix_tree(p);
    }
   

    protected Tree recursiveDCM(Tree subTree, int level) throws Exception {

	// Indents log and event text by four spaces per recursion level.
	String prefix="";
	for (int i=0; i< level; i++) {
	   prefix += "    ";
	}
	// a tree without a leaf set is small (smallEnough)
	int size = subTree.m_leafSet == null ? 0 : subTree.m_leafSet.length;

	notifier.sendEvent(prefix + "subtree size=" + size + 
				", level= " + level);

	logger.info(prefix + "RECIDCM3:recursiveDCM subtree size=" +
	    size +
	    " maxSize=" + maxSubsetSize + 
	    " recursionLevel=" + level + 
	    " maxRecursionLevel=" + maxRecursionLevel);

	// A limit of zero disables that test. With both limits zero, every call decomposes, and
	// termination rests on what decompose returns.
	if ((maxSubsetSize > 0 && smallEnough(subTree)) ||
	    (maxRecursionLevel > 0 && (level >= maxRecursionLevel))) {
		logger.info(prefix + "Improving subTree " + subTree.m_newick);
		
		notifier.sendEvent(prefix + "Improving " + subTree.m_newick);
		return improveSmallTree(subTree);
	}
	else {
	    try {
			logger.info(" - Decomposing subTree");

		notifier.sendEvent(prefix + "Decomposing " + subTree.m_newick);

		// Each row is a leaf set; each one is pruned from the iteration's tree and solved
		// separately.
		int[][] decompositions = decompose.leafSetDecompose(subTree);  
		
		Tree[] resultTrees = new Tree[decompositions.length];
		for (int i = 0; i< decompositions.length; i++) {
		    Tree p = pruneTo(decompositions[i]);
		    p.m_name = "subset " + i;
                    logger.info(prefix + "RECIDCM3: pruned tree  " + p.m_newick);
		    resultTrees[i] = recursiveDCM(p, level+1);
                    logger.info( prefix + "RECIDCM3: resultTrees[" + i + "] = " +
                        resultTrees[i].m_newick);
		}

		
		notifier.sendEvent(prefix + "Merging subtrees");
		logger.info(prefix + "RECIDCM3:recursiveDCM Merging subtrees");

		// Subtrees are merged and then refined. Every remote result passes through fix_tree.
		Tree recomposed = fix_tree(merge.mergeTrees(resultTrees));
                logger.info(prefix + "RECIDCM3: merged Tree = " + recomposed.m_newick);

		refine.setTree(recomposed);		
		Tree refined = fix_tree(refine.refineTree());
		
		return refined;
	    }
	    catch (Exception e) {
                   // Each enclosing level logs and rethrows, so a deep failure is logged once per
                   // level.
                   logger.error("", e);
		   throw e;
	    }
	}
    }

    /** returns true if subTree's set of taxa is no larger than maxSubsetSize */
    protected boolean smallEnough(Tree subTree) {

	// A null tree or leaf set counts as small and goes to the small-tree improver.
	if (subTree == null || subTree.m_leafSet == null)
	    return true;

	return (subTree.m_leafSet.length <= maxSubsetSize);
    }

    
    /**
     * && binds tighter than ||. A maxIterations of zero means no iteration limit.
     */
    private boolean done(int iterations, long elapsedMillis) 
    {
	// Adding 1 ms makes the loop stop when elapsed time equals the limit exactly, not only when it
	// exceeds it.
	return (maxIterations > 0) && (iterations > maxIterations) 
	    || timeExceeded(elapsedMillis+1);// add 1 ms to the elapsed time
    }


    /** @return whether or not the elapsed run time of this
	job exceeds the maximum allowed run time. A maxRunHours
	of zero means there is no limit.*/
    protected boolean timeExceeded(long elapsedMillis) {

	// The 1000L forces long arithmetic; with int the product overflows above 596 hours. Example: 2
	// hours gives 7200000 ms.
	return (maxRunHours > 0) && 
	       (elapsedMillis > (maxRunHours * 1000L * 60 * 60));
    }


    /**
     * References are checked before data, so a missing reference is reported first.
     */
    protected void verifyInit() throws Exception {

	if ( bigTreeImprove == null )
	    throw new Exception("Missing bigTreeImprove object references");

	if ( smallTreeImprove == null )
	    throw new Exception("Missing smallTreeImprove object references");

	if ( decompose == null )
	    throw new Exception("Missing decompose object references");

	if ( refine == null )
	    throw new Exception("Missing refine object references");

	if ( merge == null )
	    throw new Exception("Missing merge object references");

	logger.info("Recidcm3Impl verifyInit maxSubsetSize=" 
		+maxSubsetSize+" maxRecursionLevel=" 
		+maxRecursionLevel+" maxIterations=" 
		+maxIterations+" maxRunHours=" 
		+maxRunHours);

	if ( data == null )
	    throw new Exception("setMatrix was not (successfully) called "+
		" before improveTree");
    }

    /** appends a semicolon to the tree if necessary and
     * assigns a default score if one is mising. */
    protected static Tree fix_tree(Tree t)
    {
    	// Mutates and returns the same object. A semicolon anywhere prevents appending: "(a,b)"
    	// becomes "(a,b);".
    	t.m_newick = t.m_newick.trim();
		if (t.m_newick.lastIndexOf(';') == -1)
			t.m_newick = t.m_newick + ";";

		if (t.m_score == null) {
		    // A missing score is replaced by a noScore value of 0.0.
		    t.m_score = new TreeScore();
		    t.m_score.noScore(0.0);
		}

    	return t;
    }   
    
    
} // end Recidcm3Impl
