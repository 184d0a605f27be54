/*
 * Checks the registry's matching rules against one colocated registry started once for the class.
 * find treats '*' and empty fields alike, matches subtypes of a repository ID and filters by
 * registry instance. findFirst and getObject throw NoRegistryMatchException when no concrete entry
 * fits. A private helper writes a temporary registry file to build separate LocalRegistryImpl
 * instances, one from a file with no entries and one with an entry whose launch publishes no IOR.
 */
package org.lanreno.registry;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lanreno.LanrenoIDL.api1.ApplicationException;
import org.lanreno.LanrenoIDL.api1.NoRegistryMatchException;
import org.lanreno.LanrenoIDL.api1.ReadNexusHelper;
import org.lanreno.LanrenoIDL.api1.Registry;
import org.lanreno.LanrenoIDL.api1.RegistryEntryInfo;
import org.lanreno.LanrenoIDL.api1.TreeImproveHelper;
import org.lanreno.communication.Facilitator;

/**
 * The rules the registry jobs rest on, against the colocated registry of conf/lanreno_registry.xml.
 */
public class RegistryRulesTest
{
	/**
	 * Shared by all tests; set once in startRegistry before any test runs.
	 */
	static Registry registry;

	@BeforeClass
	public static void startRegistry() throws Exception
	{
		// colocated, on a port of its own so that a running registry does not interfere
		Facilitator.initialize(Facilitator.REGISTRY_APPLICATION_NAME, new String[] {"lanreno.registry.port=1061"}, null);
		registry = Facilitator.getInstance().getRegistry();
	}

	private static List names(RegistryEntryInfo[] entries)
	{
		List names = new ArrayList();
		for (int i = 0; i < entries.length; i++)
			names.add(entries[i].applicationName);
		return names;
	}

	@Test
	public void findMatchesWildcardsAndSubtypes() throws Exception
	{
		List all = names(registry.find(new RegistryEntryInfo("*", "*", "*", "*")));
		assertTrue(all.contains("RecIDcm3") && all.contains("ReadNexus"));
		// Empty fields match as '*' does, down to the order of the results.
		assertEquals(all, names(registry.find(new RegistryEntryInfo("", "", "", ""))));

		// Rid3TreeImprove is a subtype of TreeImprove
		List improvers = names(registry.find(new RegistryEntryInfo("local", TreeImproveHelper.id(), "*", "*")));
		assertTrue(improvers.contains("RecIDcm3") && improvers.contains("NJTreeImprove"));
		assertFalse(improvers.contains("ReadNexus"));
		// The first field is the registry instance; no entry belongs to one named elsewhere.
		assertEquals(0, registry.find(new RegistryEntryInfo("elsewhere", "*", "*", "*")).length);
	}

	@Test(expected = NoRegistryMatchException.class)
	public void findFirstWithNoMatch() throws Exception
	{
		// No entry has the TreePrune ID, so findFirst throws rather than return nothing.
		registry.findFirst(new RegistryEntryInfo("*", "IDL:LanrenoIDL_api1/TreePrune:1.0", "*", "*"));
	}

	@Test(expected = NoRegistryMatchException.class)
	public void getObjectNeedsAConcreteRegistryId() throws Exception
	{
		// With '*' as registry instance, getObject throws even though ReadNexus has an entry.
		registry.getObject(new RegistryEntryInfo("*", ReadNexusHelper.id(), "*", "*"));
	}

	/** A registry of its own, from a registry file with these entries */
	private static LocalRegistryImpl local(String entries) throws Exception
	{
		// The file is deleted when the JVM exits; the writer is closed before LocalRegistryImpl
		// reads it, and the instance id written is test.
		File file = File.createTempFile("registry", ".xml");
		file.deleteOnExit();
		FileWriter writer = new FileWriter(file);
		writer.write("<registry-collection xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
			+ "<registry-instance-iD>test</registry-instance-iD>" + entries + "</registry-collection>");
		writer.close();
		return new LocalRegistryImpl(Facilitator.getInstance().getORB(), file);
	}

	@Test
	public void registryFileWithoutEntries() throws Exception
	{
		assertEquals(0, local("").find(new RegistryEntryInfo("*", "*", "*", "*")).length);
	}

	@Test
	public void launchThatNeverPublishesAnIor() throws Exception
	{
		// The command line runs true, which exits at once without publishing an IOR, so getObject
		// must fail with ApplicationException.
		LocalRegistryImpl local = local("<entries xsi:type=\"java:org.lanreno.registry.RegistryEntry\" entry-type=\"0\">"
			+ "<repository-iD>IDL:LanrenoIDL_api1/ReadNexus:1.0</repository-iD>"
			+ "<application-name>Silent</application-name><description>publishes nothing</description>"
			+ "<commandline>true</commandline></entries>");
		try
		{
			local.getObject(new RegistryEntryInfo("test", ReadNexusHelper.id(), "*", "*"));
			fail("no object can come from a launch that publishes no IOR");
		}
		catch (ApplicationException e)
		{
			// Passing e.msg as the assertion message shows the actual text on failure.
			assertTrue(e.msg, e.msg.contains("before publishing its IOR"));
		}
	}
}
