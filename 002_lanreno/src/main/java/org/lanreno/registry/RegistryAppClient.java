/*
 * Test client for a running registry. It takes the registry IOR from the first argument or from
 * the lanreno.registry.ior config property, turns it into an object with the ORB, and narrows it
 * to Registry. testRegistry then lists every entry with its GUI XML path, looks up the first
 * TreeImprove entry, gets that object through the registry and calls remove() on it.
 */
package org.lanreno.registry;


import org.lanreno.LanrenoIDL.api1.ApplicationException;
import org.lanreno.LanrenoIDL.api1.NoRegistryMatchException;
import org.lanreno.LanrenoIDL.api1.Registry;
import org.lanreno.LanrenoIDL.api1.RegistryEntryInfo;
import org.lanreno.LanrenoIDL.api1.RegistryHelper;
import org.lanreno.LanrenoIDL.api1.TreeImprove;
import org.lanreno.LanrenoIDL.api1.TreeImproveHelper;
import org.lanreno.communication.Facilitator;
import org.lanreno.util.Config;
import org.omg.CORBA.ORB;

public class RegistryAppClient
{
 	
	public static void main (String[] args)
    {
		Facilitator facilitator = null;
		try 
		{
			Facilitator.initialize ("RegistryAppClient",args,null);
			facilitator = Facilitator.getInstance();
			ORB orb = facilitator.getORB();

			//get the IOR reference to the registry 
            Registry registry = null;
            String ior=null;
			// The first argument, if given, is the IOR; otherwise it is read from the
			// lanreno.registry.ior config property.
			if (args.length > 0)
				ior = args[0];
			else
				ior = Config.getInstance().getProperties().getProperty("lanreno.registry.ior");
			// A null or empty IOR only prints a hint naming the config file.
			if ((ior==null) ||(ior.equals("") ) )
			{
				System.err.println ("You must either specify the LANRENO Registry ior on the command line or set 'lanreno.registry.ior' in " + Config.getInstance().getConfigFileName());
				
			}
        
			System.out.println ("Connecting to " + ior);
            // string_to_object parses the IOR text, and narrow checks that the remote object
            // supports the Registry interface.
            org.omg.CORBA.Object obj = orb.string_to_object (ior);
			registry = RegistryHelper.narrow (obj);
			if (registry != null)
				testRegistry (registry);
			else
				System.out.println ("RegistryHelper.narrow returned null");
	
       }
 		catch(Throwable t)
        {
            System.err.println(t.getMessage());
            t.printStackTrace();
        }
		
    }
    static void testRegistry (Registry registry)
    {
		// All four fields are "*", which matchesAll treats as a wildcard, so every entry matches.
		RegistryEntryInfo match = new RegistryEntryInfo ("*","*","*","*");
        RegistryEntryInfo[] entries = registry.find (match);
		System.out.println ("Here are the registry entries and their gui xml file paths");
		try
		{
			for (int i = 0; i < entries.length; i++)
			{
				String tmpStr = RegistryUtil.entryToString (entries[i]);
				System.out.println (tmpStr);
				System.out.println ("\tGUI Xml file: " +  registry.getUiXml(entries[i]));	
				
			}
			System.out.println ("I'm going to get the first TreeImprover I can find");
			// Only repositoryID is narrowed to the TreeImprove interface ID. The other fields stay
			// "*".
			match.repositoryID = TreeImproveHelper.id();
			RegistryEntryInfo tiEntry = registry.findFirst (match);
			// The entry from findFirst carries a concrete registryInstanceID, which getObject
			// needs to pick a registry.
			TreeImprove ti = TreeImproveHelper.narrow(registry.getObject(tiEntry));
			System.out.println ("And now I'm going to call remove() on it");
			ti.remove();
		}
		catch (NoRegistryMatchException e)
		{
			// Reached when findFirst or getObject finds no matching entry.
			System.err.println ("no TreeImprover entries found");
			System.err.println (e.msg);
		}
		catch (ApplicationException e)
		{
			System.err.println (e.msg);
			e.printStackTrace();
		}
		
	}
	
}
