package org.lanreno.service_impl;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lanreno.LanrenoIDL.api1.Registry;
import org.lanreno.LanrenoIDL.api1.RegistryEntryInfo;
import org.lanreno.LanrenoIDL.api1.Rid3TreeImprove;
import org.lanreno.LanrenoIDL.api1.Rid3TreeImproveHelper;
import org.lanreno.LanrenoIDL.api1.Tree;
import org.lanreno.ProgramRun;
import org.lanreno.communication.Facilitator;
import org.lanreno.stubs.ReadNexusImpl;
import org.omg.CORBA.StringHolder;

/**
 * A client of the parallel Rec-I-DCM3 service: the registry launches it from its entry
 * RecIDcm3Parallel, and the service has the registry launch its modules, the pools more of them.
 */
public class RecIDcm3ParallelJobIT
{
	/** the launched service, as its command line shows it */
	static final String SERVICE = "org.lanreno.service_impl.RecIDcm3Impl -parallel";

	static ProgramRun registryRun;
	static Registry registry;
	Rid3TreeImprove service;

	@BeforeClass
	public static void connect() throws Exception
	{
		registryRun = ProgramRun.registry();
		Facilitator.initialize("RecIDcm3ParallelClient", new String[0], null);
		registry = Facilitator.getInstance().getRegistry();
	}

	@Before
	public void launchService() throws Exception
	{
		service = Rid3TreeImproveHelper.narrow(registry.getObject(registry.findFirst(
			new RegistryEntryInfo("*", "*", "RecIDcm3Parallel", "*"))));
	}

	/** @return the registry's output from mark on, once the service has ended */
	static String removeAndOutputSince(Rid3TreeImprove service, int mark) throws Exception
	{
		service.remove();
		assertTrue(SERVICE + " still runs", ProgramRun.noneRunning(SERVICE, 20));
		Thread.sleep(300);
		return registryRun.output().substring(mark);
	}

	/**
	 * Two levels of recursion below a root at level 0: the root and both of
	 * its subsets are decomposed, three times a run.
	 */
	@Test
	public void improveTreeGivesEveryTaxonOnceAndRemoveEndsEveryProcess() throws Exception
	{
		ReadNexusImpl reader = new ReadNexusImpl();
		reader.readNexusFile("help/sampleFiles/sample.nex", (short) -1);
		int mark = registryRun.output().length();
		StringHolder result = new StringHolder();
		assertTrue(result.value, service.execute("setMaxIterations=1\nsetMaxTaxaSubsetSize=2\nsetMaxRecursionLevels=2\n"
			+ "setLargeTreeInferenceModule=" + RecIDcm3JobsIT.module("NJTreeImprove") + "\n"
			+ "setSmallTreeInferenceModule=" + RecIDcm3JobsIT.module("NJTreeImprove") + "\n"
			+ "setTreeDecompModule=" + RecIDcm3JobsIT.module("SubtreeDecompose") + "\n"
			+ "setTreeMergeModule=" + RecIDcm3JobsIT.module("SubtreeMerge") + "\n"
			+ "setTreeRefineModule=" + RecIDcm3JobsIT.module("BinaryRefine") + ";", result));
		service.setMatrix(reader.getCharacters((short) 0));
		service.setTree(reader.getTrees((short) 0)[0]);
		Tree tree = service.improveTree(null);

		List leaves = RecIDcm3ImplTest.leaves(tree.m_newick);
		Collections.sort(leaves);
		assertEquals(tree.m_newick, Arrays.asList(0, 1, 2, 3, 4, 5, 6), leaves);

		// a second run gets new pools; those of the first give back what they obtained
		assertEquals(tree.m_newick, service.improveTree(null).m_newick);
		String output = removeAndOutputSince(service, mark);
		assertEquals(output, 6, output.split("leaves split at a centroid", -1).length - 1);
		for (String main : new String[] {"NJTreeImprove", "SubtreeDecompose", "SubtreeMerge", "BinaryRefine"})
			assertTrue(main + " still runs", ProgramRun.noneRunning("org.lanreno.stubs." + main + " -LanrenoIOR", 20));
	}

	/** shutdown_services with no pools yet */
	@Test
	public void removeBeforeAnyRunEndsTheProcess() throws Exception
	{
		service.remove();
		assertTrue(SERVICE + " still runs", ProgramRun.noneRunning(SERVICE, 20));
	}

	/** verifyInit checks the references first */
	@Test
	public void improveTreeWithModulesUnsetLogsWhich() throws Exception
	{
		int mark = registryRun.output().length();
		assertEquals("", service.improveTree(null).m_newick);
		String output = removeAndOutputSince(service, mark);
		assertTrue(output, output.contains("Missing bigTreeImprove object references"));
	}
}
