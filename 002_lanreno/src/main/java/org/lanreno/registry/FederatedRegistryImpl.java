/*
 * Registry servant that groups other Registry objects, keyed by their registryInstanceID and kept
 * in insertion order. find queries each member whose key equals the requested registryInstanceID,
 * or every member when that ID is a wildcard, and concatenates their results up to an optional
 * limit. getObject and getUiXml forward to the single member named by the request's
 * registryInstanceID. registryInstanceID returns a field that no shown method assigns after
 * construction.
 */
package org.lanreno.registry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.lanreno.LanrenoIDL.api1.ApplicationException;
import org.lanreno.LanrenoIDL.api1.NoRegistryMatchException;
import org.lanreno.LanrenoIDL.api1.Registry;
import org.lanreno.LanrenoIDL.api1.RegistryEntryInfo;
import org.lanreno.LanrenoIDL.api1.RegistryPOA;
import org.lanreno.util.LanrenoLogger;

public class FederatedRegistryImpl extends RegistryPOA 
{
    private static Logger logger = LanrenoLogger.getLogger (org.lanreno.registry.FederatedRegistryImpl.class.getName());
	private String m_registryInstanceID = "";
	/**
	 * Maps an ID string to a Registry. The insertion order sets the order of find results, and
	 * adding a second registry with the same ID replaces the first.
	 */
	private LinkedHashMap m_registries = new LinkedHashMap();
	
	public FederatedRegistryImpl() throws Exception 
	{      
		super();  
		
	}
	
	public void add (Registry registry) throws ApplicationException
	{
		// The key comes from a call on the registry object itself, so it is read once, at add
		// time.
		m_registries.put (registry.registryInstanceID(), registry);
	}
	/////////////////////////////////////
	//implemented Registry methods below
	///////////////////////////////////////
	public String registryInstanceID () 
	{
		return m_registryInstanceID;
	}
	public RegistryEntryInfo[] find(RegistryEntryInfo matchInfo)
    {
		// A limit of 0 means no limit, so every match from every matching member is returned.
		return find (matchInfo, 0);
	}

	public RegistryEntryInfo findFirst(RegistryEntryInfo matchInfo)
		throws NoRegistryMatchException
	{
       // A limit of 1 stops the search after the first match. An empty result becomes
       // NoRegistryMatchException carrying the query text.
       RegistryEntryInfo[] matches = find (matchInfo, 1);
        if (matches.length > 0)
			return matches[0];
		else
			throw new NoRegistryMatchException ("", RegistryUtil.entryToString(matchInfo));
	}


	public org.omg.CORBA.Object getObject (RegistryEntryInfo matchInfo) 
		throws ApplicationException, NoRegistryMatchException 
	{
		// Forwarding needs exactly one member, so a wildcard ID (null, empty or "*") or an unknown
		// ID is rejected rather than searched.
		String hostname = matchInfo.registryInstanceID;
		Registry registry = null;
		//if hostname is wildcard or not federated, throw exception
        if (RegistryEntry.matchesAll(hostname) || ((registry = (Registry)m_registries.get (hostname)) == null))
			throw new NoRegistryMatchException("", "No registry entry matches hostname: " + hostname);
		else
			return registry.getObject (matchInfo);
		
	}
	
	public String getUiXml (RegistryEntryInfo matchInfo) throws NoRegistryMatchException
	{
		
		String hostname = matchInfo.registryInstanceID;
		Registry registry = null;
		//if hostname is wildcard or not federated, throw exception
        if (RegistryEntry.matchesAll(hostname) || ((registry = (Registry)m_registries.get (hostname)) == null))
			throw new NoRegistryMatchException("", "No registry entry matches hostname: " + hostname);
		else
			return registry.getUiXml (matchInfo);
	}	
	///////////////////////////////////
	//private methods
	///////////////////////////////////
	private RegistryEntryInfo[] find(RegistryEntryInfo matchInfo, int localLimit)
	{
		
		RegistryEntryInfo[] matchesArray = null;
		ArrayList matches = new ArrayList();;
		String hostname = matchInfo.registryInstanceID;
		int found = 0;
		// The loop condition also stops visiting members once the limit is reached. For example,
		// with limit 1 and a first member that returns 3 entries, the inner loop adds one entry
		// and breaks, and the outer loop then ends.
		for (Iterator it = m_registries.entrySet().iterator(); it.hasNext () && (localLimit == 0 || found < localLimit); ) 
		{
			Map.Entry pairs = (Map.Entry)it.next();
        	Registry registry = (Registry)pairs.getValue();
			String key = (String)pairs.getKey();
			if (registry == null)
			{
				logger.warn ("Warning, null object in list of federated registries");
				continue;
			}
			if (key == null)
			{
				logger.warn ("Warning, null key in list of federated registries");
				continue;
			}
			
			// A wildcard hostname lets every member through. Otherwise only the member stored
			// under exactly that key is queried.
			if (!RegistryEntry.matchesAll(hostname) && 
				!key.equals(hostname))
			{
				continue;
			}
			// The full query is passed on unchanged, so each member applies its own matching to
			// the other fields.
			RegistryEntryInfo[] entries = registry.find (matchInfo);
			for (int i = 0; i < entries.length; i++)
			{
				// The limit is checked before each add, so found never exceeds localLimit.
				if ((localLimit != 0) && (found == localLimit))
					break;
				found++;
				matches.add(entries[i]);
			}
			
		}
		
		// When nothing matched, an empty array is returned, never null.
		if (matches.size() > 0) 
		{
			matchesArray = new RegistryEntryInfo[matches.size()];
			matchesArray = (RegistryEntryInfo[])(matches.toArray(matchesArray));
		}
		else
			matchesArray = new RegistryEntryInfo[0];
		
        return matchesArray;
    }
	
}
