package org.lanreno.registry;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * The RegistryCollection is the container for a collection
 * of RegistryEntry to be included in the registry via the
 * local configuration file.
 * */
public class RegistryCollection
{
	//the elements of the XML configuration file
	public String version;
	/**
	 * load() copies this ID into every entry read from the file.
	 */
	public String registryInstanceID;
	/** prefix for commands in execution sequence - local invocations only */
	public String[] commandPrefix;
	/** suffix for commands in execution sequence - local invocations only */
	public String[] commandSuffix;
	/** the registry entries of the configuration file */
	public ArrayList entries = null;

	public RegistryCollection(String p_registryInstanceID)
	{
		registryInstanceID = p_registryInstanceID;
	}
	public RegistryCollection(){}

	/**
	 * Marshall to XML and save a collection of registry entries to a file
	 *
	 * @param entries    list of registry entries
	 * @param filename   file to save XML output to (created if doesn't already exist)
	 */
	public void save(ArrayList entries, String filename) throws Exception
	{
		// Entries are stored on this object so the marshaller writes them together with the other
		// public fields.
		this.entries = entries;

		FileWriter writer = new FileWriter(filename);
		try {
			Marshaller.marshal(this, writer);
		} finally {
			writer.close();
		}
	}

	/**
	 * Load a registry config file.
	 * 
	 * @param file - the registry configuration file
	 */
	static RegistryCollection load(File file) throws Exception
	{
		FileReader reader = new FileReader(file);
		RegistryCollection rc;
		try {
			rc = (RegistryCollection) Unmarshaller.unmarshal(org.lanreno.registry.RegistryCollection.class, reader);
		} finally {
			reader.close();
		}
		// A file with no entry elements gives an empty list.
		if (rc.entries == null)
			rc.entries = new ArrayList();
		// Each entry gets the collection's registryInstanceID so that matches() can compare it per
		// entry.
		for (int i=0; i < rc.entries.size(); i++)
		{
			RegistryEntry e = (RegistryEntry)rc.entries.get(i);
			//add the registry instance ID to the entry
			e.registryInstanceID = rc.registryInstanceID;
			// An empty commandline array becomes null, so later code only has to test for null.
			if ((e.commandline != null) && (e.commandline.length<1))
				e.commandline = null;
		}
		return rc;
	}

}
