/*
 * Unit tests of RecIDcm3Impl, all in one JVM. setUp starts Facilitator as the registry application
 * on a port of its own and reads the sample NEXUS file once into a shared matrix and tree.
 * withModules activates stub servants on the root POA and passes their IORs to execute. The tests
 * cover how execute parses lines, the time and subset-size limits, fix_tree, improveTree with tree
 * events counted by a Listener, and recursiveDCM on a tree without a leaf set.
 */
package org.lanreno.service_impl;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lanreno.LanrenoIDL.api1.DataMatrix;
import org.lanreno.LanrenoIDL.api1.NO_SCORE_TYPE;
import org.lanreno.LanrenoIDL.api1.Tree;
import org.lanreno.LanrenoIDL.api1.TreeHelper;
import org.lanreno.LanrenoIDL.api1.TreeScore;
import org.lanreno.communication.EventConsumer;
import org.lanreno.communication.EventSupplier;
import org.lanreno.communication.Facilitator;
import org.lanreno.communication.PoaUtil;
import org.lanreno.stubs.BinaryRefine;
import org.lanreno.stubs.NJTreeImprove;
import org.lanreno.stubs.ReadNexusImpl;
import org.lanreno.stubs.SubtreeDecompose;
import org.lanreno.stubs.SubtreeMerge;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.Servant;

/**
 * The rules Rec-I-DCM3 rests on, in one process: the modules are the stand-ins' servants.
 */
public class RecIDcm3ImplTest
{
	static ORB orb;
	static DataMatrix matrix;
	static Tree starTree;

	@BeforeClass
	public static void setUp() throws Exception
	{
		// colocated registry on a port of its own: execute() asks Facilitator for the registry
		Facilitator.initialize(Facilitator.REGISTRY_APPLICATION_NAME, new String[] {"lanreno.registry.port=1062"}, null);
		orb = Facilitator.getInstance().getORB();
		ReadNexusImpl reader = new ReadNexusImpl();
		reader.readNexusFile(new java.io.File("help/sampleFiles/sample.nex").getAbsolutePath(), (short) -1);
		matrix = reader.getCharacters((short) 0);
		// The second tree of block 0 is the start tree for each improve test here, and
		// RecIDcm3JobsIT uses the same one.
		starTree = reader.getTrees((short) 0)[1];
	}

	static String ior(Servant servant) throws Exception
	{
		// Activates the servant on the root POA and returns its stringified IOR, the form that
		// execute's IOR lines take.
		return orb.object_to_string(PoaUtil.activate_object(Facilitator.getInstance().getRootPOA(), servant, null));
	}

	static RecIDcm3Impl withModules() throws Exception
	{
		RecIDcm3Impl rec = new RecIDcm3Impl();
		// Each IOR line ends in a semicolon, and the two improvers are separate NJTreeImprove
		// servants; execute must accept all five lines.
		assertTrue(rec.execute("bigTreeImproveIOR=" + ior(new NJTreeImprove()) + ";\n"
			+ "smallTreeImproveIOR=" + ior(new NJTreeImprove()) + ";\n"
			+ "decomposeIOR=" + ior(new SubtreeDecompose()) + ";\n"
			+ "mergeIOR=" + ior(new SubtreeMerge()) + ";\n"
			+ "refineIOR=" + ior(new BinaryRefine()) + ";", new StringHolder()));
		return rec;
	}

	/** @return the taxon numbers in a newick, in order */
	static List leaves(String newick)
	{
		List leaves = new ArrayList();
		// Splits on parentheses, commas and semicolons, then drops any ':' branch length and skips
		// blank tokens. For example, "((0,1):0.5,2);" gives [0, 1, 2]. A token that is not an
		// integer throws NumberFormatException.
		for (String token : newick.split("[(),;]"))
			if (!token.split(":")[0].trim().equals(""))
				leaves.add(Integer.valueOf(token.split(":")[0].trim()));
		return leaves;
	}

	static class Listener extends EventConsumer
	{
		List trees = new ArrayList();

		Listener(ORB orb)
		{
			super(orb);
		}

		public void push(Any data) throws org.omg.CosEventComm.Disconnected
		{
			// Keeps the names of Tree events only; other event types on the channel are ignored.
			if (data.type().equivalent(TreeHelper.type()))
				trees.add(TreeHelper.extract(data).m_name);
		}
	}

	@Test
	public void executeParsesLinesAndReportsTheFirstThatFails() throws Exception
	{
		RecIDcm3Impl rec = new RecIDcm3Impl();
		StringHolder result = new StringHolder();
		// The test expects leading spaces, a trailing semicolon, a line without '=', an unknown
		// key and a CRLF ending to leave the result true while both numbers are set.
		assertTrue(rec.execute(" setMaxTaxaSubsetSize = 4;\nno equals sign\r\nunknownKey=1\nmaxRecursionLevel=2", result));
		assertEquals(4, rec.maxSubsetSize);
		assertEquals(2, rec.maxRecursionLevel);

		// The bad number stops execute and is reported by its line. The later
		// setMaxTaxaSubsetSize=9 is never applied, so the size stays 4.
		assertFalse(rec.execute("setMaxRecursionLevels=abc\nsetMaxTaxaSubsetSize=9", result));
		assertEquals("Recidcm3 was unable to execute 'setMaxRecursionLevels=abc'", result.value);
		assertEquals(4, rec.maxSubsetSize);

		// a Params line before its module is set
		assertFalse(rec.execute("LargeTreeInferenceModuleParams=seed=1", result));
	}

	@Test
	public void iorLinesTakeATrailingSemicolonAndParamsReachTheModule() throws Exception
	{
		RecIDcm3Impl rec = withModules();
		assertNotNull(rec.getScriptableObjectRef(new org.lanreno.LanrenoIDL.api1.Target(null, "TreeRefineModule")));
		// With modules set, the Params line that failed before now succeeds.
		assertTrue(rec.execute("LargeTreeInferenceModuleParams=seed=1", new StringHolder()));
		// the stand-in refuses a line without '='
		assertFalse(rec.execute("TreeMergeModuleParams=nokey", new StringHolder()));
	}

	@Test
	public void limitsAndTreeRules() throws Exception
	{
		RecIDcm3Impl rec = new RecIDcm3Impl();
		// With no limit set, even the largest elapsed time does not count as exceeded.
		assertFalse(rec.timeExceeded(Long.MAX_VALUE));
		rec.execute("setMaxAnalysisTime=2\nsetMaxTaxaSubsetSize=3", new StringHolder());
		// The limit is in hours. With 2, 7,200,000 ms is still allowed, and one millisecond more
		// exceeds it.
		assertFalse(rec.timeExceeded(2 * 3600 * 1000L));
		assertTrue(rec.timeExceeded(2 * 3600 * 1000L + 1));

		// maxSubsetSize is 3 here. A tree with a null leaf set counts as small enough, three
		// leaves are small enough, and four are not.
		assertTrue(rec.smallEnough(new Tree("(0,1);", null, null, "")));
		assertTrue(rec.smallEnough(new Tree("", null, new int[] {0, 1, 2}, "")));
		assertFalse(rec.smallEnough(new Tree("", null, new int[] {0, 1, 2, 3}, "")));

		// fix_tree trims the newick and appends the semicolon, and it fills a null score with the
		// no-score variant. A score that is set comes back as the same object.
		Tree fixed = RecIDcm3Impl.fix_tree(new Tree(" (0,1) ", null, new int[] {0, 1}, ""));
		assertEquals("(0,1);", fixed.m_newick);
		assertEquals(NO_SCORE_TYPE.value, fixed.m_score.discriminator());
		TreeScore score = new TreeScore();
		score.doubleScore(1.5);
		assertSame(score, RecIDcm3Impl.fix_tree(new Tree("(0,1);", score, new int[] {0, 1}, "")).m_score);
	}

	@Test
	public void improveTreeRunsMaxIterationsOverEveryTaxon() throws Exception
	{
		RecIDcm3Impl rec = withModules();
		rec.execute("setMaxIterations=2\nsetMaxTaxaSubsetSize=4", new StringHolder());
		rec.setMatrix(matrix);
		rec.setTree(starTree);
		Listener listener = new Listener(orb);
		// Two iterations with subsets of at most 4 of the 7 taxa. The sorted leaves must equal
		// 0..6, so each taxon appears exactly once, and the listener gets one tree per iteration.
		Tree result = rec.improveTree(listener.asObject());

		List leaves = leaves(result.m_newick);
		java.util.Collections.sort(leaves);
		assertEquals(java.util.Arrays.asList(0, 1, 2, 3, 4, 5, 6), leaves);
		assertEquals(2, listener.trees.size());
		assertTrue(listener.trees.toString(), ((String) listener.trees.get(1)).startsWith("Iteration 2 ("));
	}

	@Test
	public void improveTreeWithoutMatrixOrModuleGivesTheEmptyTree() throws Exception
	{
		RecIDcm3Impl rec = withModules();
		rec.setTree(starTree);
		// With modules but no matrix, improveTree returns a tree whose newick is empty; with a
		// matrix but no modules, it returns a tree with an empty leaf set.
		assertEquals("", rec.improveTree(null).m_newick);

		RecIDcm3Impl noModules = new RecIDcm3Impl();
		noModules.setMatrix(matrix);
		noModules.setTree(starTree);
		Tree empty = noModules.improveTree(null);
		assertEquals(0, empty.m_leafSet.length);
	}

	@Test
	public void subtreeWithoutLeafSetGoesToTheSmallImprover() throws Exception
	{
		RecIDcm3Impl rec = withModules();
		rec.execute("setMaxTaxaSubsetSize=3", new StringHolder());
		rec.setMatrix(matrix);
		// Before calling recursiveDCM directly at level 0, the test gives the small improver the
		// matrix and sets a notifier built with a null first argument.
		rec.smallTreeImprove.setMatrix(matrix);
		rec.notifier = new EventSupplier(null, orb);
		// A three-taxon tree with a null leaf set and maxSubsetSize 3 must go to the small
		// improver, whose result has a leaf set of 3.
		Tree result = rec.recursiveDCM(new Tree("(0,(1,2));", null, null, "local"), 0);
		assertEquals(3, result.m_leafSet.length);
	}
}
