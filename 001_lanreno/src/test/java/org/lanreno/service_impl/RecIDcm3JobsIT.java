/*
 * Integration tests of the Rec-I-DCM3 service, each part running in a process of its own. Before
 * each test the shared registry launches RecIDcm3Impl, and the service's lines name registry
 * entries of stub modules for it to launch. Each test sets the modules and runs improveTree on the
 * sample's second tree. It then checks that every taxon comes back exactly once, and that remove
 * ends the service and all four stub programs. One test sets the modules with execute lines, the
 * other with executeRecursive and a command tree.
 */
package org.lanreno.service_impl;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lanreno.LanrenoIDL.api1.CommandObject;
import org.lanreno.LanrenoIDL.api1.DataMatrix;
import org.lanreno.LanrenoIDL.api1.ReadNexus;
import org.lanreno.LanrenoIDL.api1.Registry;
import org.lanreno.LanrenoIDL.api1.RegistryEntryInfo;
import org.lanreno.LanrenoIDL.api1.Rid3TreeImprove;
import org.lanreno.LanrenoIDL.api1.Rid3TreeImproveHelper;
import org.lanreno.LanrenoIDL.api1.Target;
import org.lanreno.LanrenoIDL.api1.TargetReference;
import org.lanreno.LanrenoIDL.api1.Tree;
import org.lanreno.ProgramRun;
import org.lanreno.communication.Facilitator;
import org.lanreno.registry.RegistryUtil;
import org.omg.CORBA.StringHolder;

/**
 * A client of the Rec-I-DCM3 service: the registry launches the service, and the service has the
 * registry launch its four modules.
 */
public class RecIDcm3JobsIT
{
	static Registry registry;
	static DataMatrix matrix;
	static Tree starTree;
	Rid3TreeImprove rec;

	@BeforeClass
	public static void readSample() throws Exception
	{
		ProgramRun.registry();
		// Initializes Facilitator as a client, after which it supplies the registry reference and
		// a nexus reader. The reader is removed once the matrix and trees are read.
		Facilitator.initialize("RecIDcm3Client", new String[0], null);
		registry = Facilitator.getInstance().getRegistry();
		ReadNexus reader = Facilitator.getInstance().getNexusReader();
		reader.readNexusFile(new java.io.File("help/sampleFiles/sample.nex").getAbsolutePath(), (short) -1);
		matrix = reader.getCharacters((short) 0);
		starTree = reader.getTrees((short) 0)[1];
		reader.remove();
	}

	static String module(String applicationName) throws Exception
	{
		// Turns the first registry entry with that application name into the registry string that
		// the set...Module lines take.
		return RegistryUtil.entryToString(Facilitator.getInstance().getRegistry().findFirst(new RegistryEntryInfo("*", "*", applicationName, "*")));
	}

	@Before
	public void launchService() throws Exception
	{
		// Each test ends by removing its service, so a new one is fetched from the registry before
		// each test. The lookup uses the RecIDcm3 entry of the Rid3TreeImprove type.
		rec = Rid3TreeImproveHelper.narrow(registry.getObject(registry.findFirst(
			new RegistryEntryInfo("*", Rid3TreeImproveHelper.id(), "RecIDcm3", "*"))));
	}

	private void improveAndRemove(RecIDcm3ImplTest.Listener listener) throws Exception
	{
		rec.setMatrix(matrix);
		rec.setTree(starTree);
		Tree result = rec.improveTree(listener == null ? null : listener.asObject());
		List leaves = RecIDcm3ImplTest.leaves(result.m_newick);
		java.util.Collections.sort(leaves);
		assertEquals(result.m_newick, Arrays.asList(0, 1, 2, 3, 4, 5, 6), leaves);

		rec.remove();
		// Matches '.Name -LanrenoIOR' in command lines, the form in which the registry launches
		// services; each one must be gone within 20 seconds.
		for (String main : new String[] {"RecIDcm3Impl", "NJTreeImprove", "SubtreeDecompose", "SubtreeMerge", "BinaryRefine"})
			assertTrue(main + " still runs", ProgramRun.noneRunning("." + main + " -LanrenoIOR", 20));
	}

	@Test
	public void executeLinesThenImproveTreeThenRemove() throws Exception
	{
		StringHolder result = new StringHolder();
		// Mixes trailing semicolons, spaces around '=' and every setter. setMaxAnalysisTime=1 is
		// one hour, since the limit is in hours.
		assertTrue(result.value, rec.execute("setMaxIterations=1\nsetMaxTaxaSubsetSize=4;\nsetMaxRecursionLevels=3\nsetMaxAnalysisTime=1\n"
			+ "setLargeTreeInferenceModule=" + module("NJTreeImprove") + "\n"
			+ "setSmallTreeInferenceModule=" + module("NJTreeImprove") + ";\n"
			+ "setTreeDecompModule=" + module("SubtreeDecompose") + "\n"
			+ "setTreeMergeModule=" + module("SubtreeMerge") + "\n"
			+ " setTreeRefineModule = " + module("BinaryRefine") + ";\n"
			+ "LargeTreeInferenceModuleParams=seed=1", result));

		RecIDcm3ImplTest.Listener listener = new RecIDcm3ImplTest.Listener(Facilitator.getInstance().getORB());
		improveAndRemove(listener);
		// setMaxIterations=1, so exactly one tree event reaches the listener.
		assertEquals(1, listener.trees.size());
	}

	@Test
	public void executeRecursiveSetsModulesThroughTheCommandTree() throws Exception
	{
		TargetReference reference = new TargetReference();
		// Each target carries an empty registryInfo. The root holds three strings of lines, and
		// each child passes seed=1 to the module its target names.
		reference.registryInfo("");
		String[] modules = {"LargeTreeInferenceModule", "SmallTreeInferenceModule", "TreeDecompModule", "TreeMergeModule", "TreeRefineModule"};
		CommandObject[] children = new CommandObject[modules.length];
		for (int i = 0; i < modules.length; i++)
			children[i] = new CommandObject(new Target(reference, modules[i]), new String[] {"seed=1"}, new CommandObject[0]);
		CommandObject root = new CommandObject(new Target(reference, "RecIDcm3"), new String[] {
			"setMaxIterations=1\nsetMaxTaxaSubsetSize=4",
			"setLargeTreeInferenceModule=" + module("NJTreeImprove") + "\nsetSmallTreeInferenceModule=" + module("NJTreeImprove"),
			"setTreeDecompModule=" + module("SubtreeDecompose") + "\nsetTreeMergeModule=" + module("SubtreeMerge")
				+ "\nsetTreeRefineModule=" + module("BinaryRefine")}, children);
		StringHolder result = new StringHolder();
		// executeRecursive must succeed; the run then passes a null listener, so improveTree sends
		// its events nowhere.
		assertTrue(result.value, rec.executeRecursive(root, result));
		improveAndRemove(null);
	}
}
