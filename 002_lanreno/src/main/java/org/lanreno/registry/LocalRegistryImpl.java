/*
 * Serves the registry read once from a registry file. find and findFirst scan the loaded entries
 * in file order, and getObject turns the first matching entry into a CORBA object according to its
 * entry type. Objects of SHARED_OBJECT and FACTORY entries are cached per entry in sharedObjects,
 * while PROCESS_PER_OBJECT entries start a new process on every call. launch builds the command
 * line, starts the process in the application root and polls a fresh temporary file until the
 * child writes its IOR there, giving up after the configured retries.
 */
package org.lanreno.registry;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.lanreno.LanrenoIDL.api1.ApplicationException;
import org.lanreno.LanrenoIDL.api1.NoRegistryMatchException;
import org.lanreno.LanrenoIDL.api1.ObjectFactoryHelper;
import org.lanreno.LanrenoIDL.api1.RegistryEntryInfo;
import org.lanreno.LanrenoIDL.api1.RegistryPOA;
import org.lanreno.util.Config;
import org.lanreno.util.LanrenoLogger;
import org.omg.CORBA.ORB;

/**
 * The registry of this machine: the entries of a registry file (see RegistryCollection). It hands
 * out objects by entry type, launching the entry's command line where it must.
 */
public class LocalRegistryImpl extends RegistryPOA
{
	private static Logger logger = LanrenoLogger.getLogger(org.lanreno.registry.LocalRegistryImpl.class.getName());

	private ORB orb;
	private RegistryCollection collection;
	/** objects of SHARED_OBJECT and FACTORY entries, launched once */
	private Map sharedObjects = new HashMap();
	/**
	 * Makes each IOR file name distinct; it is increased only under the lock in nextIorFilename.
	 */
	private int launchCount = 0;

	public LocalRegistryImpl(ORB orb, File registryFile) throws Exception
	{
		this.orb = orb;
		collection = RegistryCollection.load(registryFile);
		logger.info("Loaded " + collection.entries.size() + " registry entries from " + registryFile);
	}

	public String registryInstanceID()
	{
		return collection.registryInstanceID;
	}

	/**
	 * Every match is returned in file order; when nothing matches, the result is an empty array.
	 */
	public RegistryEntryInfo[] find(RegistryEntryInfo matchInfo)
	{
		List matches = new ArrayList();
		for (int i = 0; i < collection.entries.size(); i++)
		{
			RegistryEntry entry = (RegistryEntry) collection.entries.get(i);
			if (entry.matches(matchInfo))
				matches.add(entry.getEntryInfo());
		}
		return (RegistryEntryInfo[]) matches.toArray(new RegistryEntryInfo[matches.size()]);
	}

	public RegistryEntryInfo findFirst(RegistryEntryInfo matchInfo) throws NoRegistryMatchException
	{
		return findEntry(matchInfo).getEntryInfo();
	}

	/**
	 * PROCESS_PER_OBJECT launches a process per call; SHARED_OBJECT uses the entry's ior, or
	 * launches once; FACTORY gets its ObjectFactory the same way and calls build.
	 */
	public org.omg.CORBA.Object getObject(RegistryEntryInfo matchInfo) throws ApplicationException, NoRegistryMatchException
	{
		RegistryEntry entry = findEntry(matchInfo);
		switch (entry.getEntryType())
		{
		case RegistryEntry.PROCESS_PER_OBJECT:
			return launch(entry);
		case RegistryEntry.SHARED_OBJECT:
			return sharedObject(entry);
		case RegistryEntry.FACTORY:
			return ObjectFactoryHelper.narrow(sharedObject(entry)).build(entry.repositoryID, entry.applicationName);
		default:
			throw new ApplicationException("Unknown entry type " + entry.getEntryType() + " for " + entry);
		}
	}

	/**
	 * @return the entry's gui xml file; a relative name is taken in Config's xml/gui folder
	 */
	public String getUiXml(RegistryEntryInfo matchInfo) throws NoRegistryMatchException
	{
		// Returns an empty string, not null, when the entry names no gui file.
		String fileName = findEntry(matchInfo).getUiXmlFilename();
		if (fileName == null || fileName.equals(""))
			return "";
		File file = new File(fileName);
		// A relative name such as "recidcm3.xml" is resolved under the configured xml gui folder;
		// an absolute path is returned unchanged.
		return file.isAbsolute() ? fileName : new File(Config.getInstance().getXmlGuiDir(), fileName).getPath();
	}

	private RegistryEntry findEntry(RegistryEntryInfo matchInfo) throws NoRegistryMatchException
	{
		// The first match in file order wins, so findFirst and getObject never return a later
		// matching entry.
		for (int i = 0; i < collection.entries.size(); i++)
		{
			RegistryEntry entry = (RegistryEntry) collection.entries.get(i);
			if (entry.matches(matchInfo))
				return entry;
		}
		throw new NoRegistryMatchException("", "No registry entry matches " + RegistryUtil.entryToString(matchInfo));
	}

	/**
	 * Synchronized, so concurrent requests for the same entry launch it at most once. While one
	 * launch polls, other shared lookups wait for it.
	 */
	private synchronized org.omg.CORBA.Object sharedObject(RegistryEntry entry) throws ApplicationException
	{
		org.omg.CORBA.Object obj = (org.omg.CORBA.Object) sharedObjects.get(entry);
		if (obj == null)
		{
			// A non-empty ior in the entry is resolved directly and no process is started.
			obj = (entry.getIor() != null && !entry.getIor().equals("")) ? orb.string_to_object(entry.getIor()) : launch(entry);
			sharedObjects.put(entry, obj);
		}
		return obj;
	}

	private synchronized String nextIorFilename()
	{
		// For example, the third launch asks for a temporary name starting "ior3_".
		return Config.getInstance().getUniqueTmpFilename("ior" + (++launchCount) + "_", ".txt");
	}

	/**
	 * Start commandPrefix + commandline + "-LanrenoIOR file" + commandSuffix in the application
	 * root, with commandenv added to the environment, and wait for the IOR that the launched
	 * program publishes (Facilitator.publishIOR) to the file.
	 */
	private org.omg.CORBA.Object launch(RegistryEntry entry) throws ApplicationException
	{
		if (entry.getCommandline() == null)
			throw new ApplicationException("Registry entry " + entry + " has no commandline");
		Config config = Config.getInstance();
		File iorFile = new File(nextIorFilename());
		List command = new ArrayList();
		// The argument order is prefix, entry command line, "-LanrenoIOR" and the file path, then
		// suffix.
		if (collection.commandPrefix != null)
			command.addAll(Arrays.asList(collection.commandPrefix));
		command.addAll(Arrays.asList(entry.getCommandline()));
		command.add("-LanrenoIOR");
		command.add(iorFile.getPath());
		if (collection.commandSuffix != null)
			command.addAll(Arrays.asList(collection.commandSuffix));

		// inheritIO sends the child's output to this process's own streams.
		ProcessBuilder builder = new ProcessBuilder(command).directory(new File(config.getAppRoot())).inheritIO();
		String[] env = entry.getCommandenv();
		for (int i = 0; env != null && i < env.length; i++)
		{
			int eq = env[i].indexOf('=');
			// eq > 0 skips items without '=' or starting with it. The split is at the first '=',
			// so "A=b=c" sets A to "b=c".
			if (eq > 0)
				builder.environment().put(env[i].substring(0, eq), env[i].substring(eq + 1));
		}
		logger.info("Launching " + command);
		Process process;
		try
		{
			process = builder.start();
		}
		catch (Exception e)
		{
			throw new ApplicationException("Could not launch " + command + ": " + e.getMessage());
		}

		try
		{
			// The loop runs retryCount + 1 times, each doing a read and then a sleep. With a count
			// of 3 and a 500 ms interval there are four reads, yet the timeout message reports
			// 1500 ms.
			for (int i = 0; i <= config.getRegistryRetryCount(); i++)
			{
				String ior = readIor(iorFile);
				if (ior != null)
					return orb.string_to_object(ior);
				// A child that exits without writing fails at once instead of waiting out the
				// remaining retries.
				if (!process.isAlive())
					throw new ApplicationException(entry + " exited with code " + process.exitValue() + " before publishing its IOR");
				Thread.sleep(config.getRegistryRetryInterval());
			}
			// A child that never published is stopped before the error is raised.
			process.destroy();
			throw new ApplicationException(entry + " did not publish its IOR within "
				+ (config.getRegistryRetryCount() * config.getRegistryRetryInterval()) + " ms");
		}
		catch (InterruptedException e)
		{
			process.destroy();
			throw new ApplicationException("Interrupted while waiting for " + entry);
		}
		finally
		{
			// The IOR file is removed on success, on timeout and on interruption alike.
			iorFile.delete();
		}
	}

	/**
	 * @return the IOR once the file holds a whole line, else null
	 */
	private static String readIor(File iorFile)
	{
		if (!iorFile.exists())
			return null;
		try
		{
			BufferedReader reader = new BufferedReader(new FileReader(iorFile));
			String ior = reader.readLine();
			// The file must be longer than its first line, meaning a line terminator has been
			// written. For example, "IOR:abc" (7 bytes) reads as not ready, while "IOR:abc\n" (8
			// bytes) is returned.
			boolean complete = iorFile.length() > 0 && ior != null && iorFile.length() > ior.length();
			reader.close();
			return complete ? ior.trim() : null;
		}
		catch (Exception e)
		{
			// A read failure counts as not written yet, so the next poll tries again.
			return null;
		}
	}
}
