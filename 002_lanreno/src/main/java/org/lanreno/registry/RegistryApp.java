/*
 * Starts the registry server. It initializes the Facilitator, takes its ORB and Registry, prints
 * the registry's IOR both as a string and in parsed form, then blocks in orb.run() to serve
 * requests.
 */
package org.lanreno.registry;

import java.io.PrintWriter;

import org.apache.log4j.Logger;
import org.lanreno.LanrenoIDL.api1.Registry;
import org.lanreno.communication.Facilitator;
import org.lanreno.util.LanrenoLogger;
import org.jacorb.orb.ParsedIOR;
import org.jacorb.orb.util.PrintIOR;
import org.omg.CORBA.ORB;

public class RegistryApp 
{
        //app name and Logger used for this class
	private static final String applicationName = "lanreno.registry";
	/**
	 * The logger is static, so it is set up at class load, before main runs.
	 */
	private static Logger logger = LanrenoLogger.initializeLogger (applicationName, org.lanreno.registry.RegistryApp.class.getName());
	
	public static void main (String[] args)
    {
		Facilitator facilitator = null;
		try 
		{
			Facilitator.initialize (applicationName,args, null);
			facilitator = Facilitator.getInstance();
			ORB orb = facilitator.getORB();
            Registry registry = facilitator.getRegistry();

			//print registry IOR
            String ior = orb.object_to_string (registry); 
            System.out.println (ior);
            // ParsedIOR takes the JacORB ORB class, so this cast needs the ORB to be a JacORB one.
            ParsedIOR pior = new ParsedIOR((org.jacorb.orb.ORB) orb, ior); 
            PrintIOR.printIOR(orb, pior, new PrintWriter(System.out, true));

			//wait for requests
            orb.run();
        } 
        catch (Exception e) 
		{
			// Any exception, including one thrown from orb.run(), is logged as fatal and main
			// returns.
			logger.fatal ("",e);
			
        } 
    }

}
