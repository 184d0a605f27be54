package org.lanreno.registry;

import java.io.File;

import org.lanreno.LanrenoIDL.api1.Registry;
import org.lanreno.LanrenoIDL.api1.RegistryEntryInfo;
import org.lanreno.LanrenoIDL.api1.RegistryHelper;
import org.lanreno.communication.PoaUtil;
import org.lanreno.util.Config;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/**
 * Static helpers around the registry: building the colocated registry, and the one-line
 * "registry string" form of an entry that clients pass around (for example as the value of
 * setLargeTreeInferenceModule=).
 */
public class RegistryUtil
{
	/** Separates the four fields of a registry string; repository ids contain ':' */
	public static final String SEPARATOR = "|";

	/**
	 * Build the registry served by this process: a FederatedRegistryImpl holding the local
	 * registry read from the configured registry file.
	 *
	 * @param orb the ORB of this process
	 * @param poa a USER_ID POA to activate both servants on
	 * @param id object id of the returned registry; the local one gets id + ".local"
	 */
	public static Registry createRegistry(ORB orb, POA poa, String id) throws RegistryConfigError, Exception
	{
		FederatedRegistryImpl federated = new FederatedRegistryImpl();
		// null when lanreno.registry.file.ignore is set: the registry then holds no entries
		String fileName = Config.getInstance().getRegistryFileName();
		if (fileName != null)
		{
			File file = new File(fileName);
			if (!file.exists())
				throw new RegistryConfigError("Registry file not found: " + fileName);
			LocalRegistryImpl local = new LocalRegistryImpl(orb, file);
			federated.add(RegistryHelper.narrow(PoaUtil.activate_object(poa, local, id + ".local")));
		}
		return RegistryHelper.narrow(PoaUtil.activate_object(poa, federated, id));
	}

	/**
	 * @return registryInstanceID|repositoryID|applicationName|description
	 */
	public static String entryToString(RegistryEntryInfo info)
	{
		return info.registryInstanceID + SEPARATOR + info.repositoryID + SEPARATOR
			+ info.applicationName + SEPARATOR + info.description;
	}

	/**
	 * Resolve a registry string, as entryToString gives it, to the IOR of an object that the
	 * registry hands out for the first matching entry (launching it if need be).
	 */
	public static String registryStringToIOR(String regString, Registry registry, ORB orb) throws Exception
	{
		String[] fields = regString.split("\\" + SEPARATOR, 4);
		if (fields.length < 4)
			throw new Exception("Not a registry string: " + regString);
		RegistryEntryInfo info = registry.findFirst(new RegistryEntryInfo(fields[0], fields[1], fields[2], fields[3]));
		return orb.object_to_string(registry.getObject(info));
	}
}
