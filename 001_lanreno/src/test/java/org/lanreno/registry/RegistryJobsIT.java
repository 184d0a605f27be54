/*
 * Checks the shared registry program from outside. One test connects to the registry's fixed
 * corbaloc address with an ORB of its own. The other runs RegistryAppClient, checks what the
 * client printed, and checks what the registry printed when it launched a service.
 */
package org.lanreno.registry;

import static org.junit.Assert.*;

import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lanreno.LanrenoIDL.api1.Registry;
import org.lanreno.LanrenoIDL.api1.RegistryEntryInfo;
import org.lanreno.LanrenoIDL.api1.RegistryHelper;
import org.lanreno.ProgramRun;
import org.omg.CORBA.ORB;

/**
 * The registry and its client as the README starts them, from lib/ on loopback.
 */
public class RegistryJobsIT
{
	static ProgramRun registry;

	@BeforeClass
	public static void startRegistry() throws Exception
	{
		registry = ProgramRun.registry();
	}

	@Test
	public void registryPrintsItsIorAndServesAtCorbaloc() throws Exception
	{
		assertTrue(registry.output(), registry.output().contains("\nIOR:"));
		Properties props = new Properties();
		// Selects JacORB through the standard ORB properties; without them, ORB.init uses whatever
		// default the runtime supplies.
		props.setProperty("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
		props.setProperty("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
		ORB orb = ORB.init(new String[0], props);
		// Connects through port 1060 on loopback and the object key, not through the printed IOR.
		// A query with all wildcards must return an entry whose registryInstanceID is "local".
		Registry ref = RegistryHelper.narrow(orb.string_to_object("corbaloc::127.0.0.1:1060/LanrenoRegistry"));
		RegistryEntryInfo first = ref.findFirst(new RegistryEntryInfo("*", "*", "*", "*"));
		assertEquals("local", first.registryInstanceID);
		orb.shutdown(false);
	}

	@Test
	public void clientListsEntriesThenLaunchesAndRemovesATreeImprove() throws Exception
	{
		ProgramRun client = ProgramRun.start("org.lanreno.registry.RegistryAppClient");
		String out = client.waitForExit(60);
		assertTrue(out, out.contains("local|IDL:LanrenoIDL_api1/ReadNexus:1.0|ReadNexus|NEXUS file reader (stand-in)"));
		assertTrue(out, out.contains("GUI Xml file: " + new java.io.File("xml/gui/recidcm3.xml").getAbsolutePath()));
		assertTrue(out, out.contains("And now I'm going to call remove() on it"));
		assertFalse(out, out.contains("no TreeImprover entries found"));

		// The registry's own output must show the command line it used to launch RecIDcm3Impl with
		// the -LanrenoIOR option.
		assertTrue(registry.output(), registry.output().contains("org.lanreno.service_impl.RecIDcm3Impl, -LanrenoIOR"));
		// remove() ended the launched process
		assertTrue(ProgramRun.noneRunning("org.lanreno.service_impl.RecIDcm3Impl", 20));
	}
}
