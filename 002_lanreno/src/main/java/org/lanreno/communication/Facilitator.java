package org.lanreno.communication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.lanreno.LanrenoIDL.api1.ReadNexus;
import org.lanreno.LanrenoIDL.api1.ReadNexusHelper;
import org.lanreno.LanrenoIDL.api1.Registry;
import org.lanreno.LanrenoIDL.api1.RegistryEntryInfo;
import org.lanreno.LanrenoIDL.api1.RegistryHelper;
import org.lanreno.registry.RegistryConfigError;
import org.lanreno.registry.RegistryUtil;
import org.lanreno.util.LanrenoLogger;
import org.lanreno.util.LanrenoProperties;
import org.lanreno.util.Config;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * This class facilitates communication.  Particularly, this class creates 
 * objects and functionality that are useful to other parts of this system.
 */

public class Facilitator {

    private static final String defaultApplicationName = "Default";
    private static final String REGISTRY_ID = "LanrenoRegistry";
    public static final String REGISTRY_APPLICATION_NAME = "lanreno.registry";
    static final String DEFAULT_PORT = "1060";
    private static Logger logger = LanrenoLogger.getLogger(Facilitator.class.getName());
    /**
     * Process-wide singleton, set only by initialize.
     */
    private static Facilitator m_instance = null;

    String m_applicationName;
    ORB m_orb;
    POA m_rootPOA;
    Registry m_registry;
    String m_iorFile;
    String m_implName;
    POA m_poa;
    String m_port;

    private Facilitator(){}

    /**
     * A call before initialize logs a fatal message and ends the JVM with status 1 rather than
     * returning null.
     */
    public static synchronized Facilitator getInstance()
    {
        if (m_instance == null) 
	{
	    logger.fatal("Facilitator.initialize(application_name) must be called before Lanreno services are "
			 + "called.");
            new Exception().printStackTrace();
            System.exit(1);
        }

        return m_instance;
    }


    /** Public static method to initialize the LANRENO core.
     * Instantiates the ORB, registry etc. Must be called
     * before the Facilitator is used.
     * The application name defaults to "Default".
     */
    public static void initialize() throws RegistryConfigError, Exception
    { 
	initialize(defaultApplicationName); 
    }

    /** Public static method to initialize the LANRENO core.
     * Instantiates the ORB, registry etc. Must be called
     * before the Facilitator is used.
     */
    public static void initialize(String applicationName) throws RegistryConfigError, Exception
    { 
	initialize(applicationName, new String[0], null); 
    }


    /** Public static method to initialize the LANRENO core.
     * Instantiates the ORB, registry etc. Must be called
     * before the Facilitator is used.
     * Client applications should call this method with ORB-specific 
     * command line arguments and Java Properties objects to be passed
     * to the underlying ORB.
     */
    public static synchronized void initialize(String applicationName, String[] commandLineArguments, 
					       Properties properties)
	throws RegistryConfigError, Exception
    {
        // Later calls return at once; their name, arguments and properties are ignored.
        if (m_instance != null) 
	{
            // Already initialized; silently continue
            return;
        }

        Facilitator instance = new Facilitator( );
        if (applicationName == null)
            applicationName = defaultApplicationName;

        // The logger is replaced so later messages carry the application name.
        logger = LanrenoLogger.initializeLogger(applicationName,
					       Facilitator.class.getName());

        instance.m_applicationName = applicationName;
        // Stored before the ORB and registry are set up, so from here on further initialize calls
        // return immediately even if a later step throws.
        m_instance = instance;
        instance.initializeORB(commandLineArguments, properties);
        instance.initializeRegistry();
    }

    private void initializeORB(String[] commandLineArguments, Properties properties) throws Exception
    {
        // A caller-supplied Properties object is modified in place.
        Properties new_properties = properties;
        if (new_properties == null)
            new_properties = new Properties();

        // JacORB is required: instantiateRegistry casts the ORB to org.jacorb.orb.ORB.
        new_properties.setProperty("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
        new_properties.setProperty("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
        // set OAPort
        // determine default oaport
        if (registryIsColocated())
        {
            // A colocated registry listens on a fixed port, default 1060, so its corbaloc address
            // is predictable.
            m_port = Config.getInstance().getProperties().getProperty("lanreno.registry.port");
            if (m_port == null)
            {
                logger.warn("lanreno.registry.port not found in lanreno_config.properties. Using " + DEFAULT_PORT);
                m_port = DEFAULT_PORT;
            }
        }

        // detect if the user has overridden the OAPort
        for (int i = 0; i < commandLineArguments.length; i++)
        {
            // Expects "lanreno.registry.port=2000"; skipping key length plus one character gives
            // "2000". The last matching argument wins, colocated or not.
            if (commandLineArguments[i].startsWith("lanreno.registry.port"))
            {
                String option_key = "lanreno.registry.port";
                m_port = commandLineArguments[i].substring(option_key.length()+1, commandLineArguments[i].length());
            }
        }

        if (m_port != null)
        {
            new_properties.setProperty("OAPort", m_port);
        }

        if (m_applicationName != null)
            new_properties.setProperty("jacorb.implname", m_applicationName);

        // merge props into the lanreno properties, overriding existing entries
        LanrenoProperties lanreno_properties = Config.getInstance().getProperties();
        // Entries set above override those from the config file before the ORB reads them.
        lanreno_properties.putAll(new_properties);

        m_orb = ORB.init(commandLineArguments, lanreno_properties.getORBProperties());

        for (int i = 0; i < commandLineArguments.length; i++)
        {
            if (commandLineArguments[i].equals("-LanrenoIOR"))
            {
                i++;
                if (i < commandLineArguments.length)
                    m_iorFile = commandLineArguments[i];
            }
        }

        m_rootPOA =
            POAHelper.narrow(m_orb.resolve_initial_references("RootPOA"));

        // Without activating the manager, servants on the root POA would not receive requests.
        m_rootPOA.the_POAManager().activate();
    }

    /** determines if we should instantiate a registry or not.
     */
    private boolean registryIsColocated()
    {
		// "<app>.use_colocated_registry" counts as true when it parses to a nonzero integer; a
		// non-numeric value counts as 0. The registry application itself is always colocated.
		int colocated = 0;
		Config config = Config.getInstance();
		String tmp = config.getProperties().getProperty(m_applicationName + ".use_colocated_registry");

		if (tmp != null)
		{
			try
			{
				colocated = Integer.parseInt(tmp);
			}
			catch (NumberFormatException e)
			{
			}
		}
		return (colocated != 0 || REGISTRY_APPLICATION_NAME.equals(m_applicationName));
    }

    private void initializeRegistry() throws RegistryConfigError, Exception
    {
        if (registryIsColocated() )
        {
            instantiateRegistry();
        }
        else
        {
            connectToRegistry();
        }

    }

    private void connectToRegistry() throws Exception
    {
        String ior = Config.getInstance().getProperties().getProperty("lanreno.registry.ior");
        // A missing or empty IOR aborts startup, as does a reference that narrows to null.
        if (ior == null || ior.length() == 0)
        {
            String msg = "lanreno.registry.ior property not found!";
            throw new Exception(msg);
        }
        // resolve the registry from the configured IOR string
        try
        {
            org.omg.CORBA.Object obj = m_orb.string_to_object(ior);
            m_registry = RegistryHelper.narrow(obj);
        }
        catch (SystemException e)
        {
            throw new Exception("Error connecting to registry at " + ior, e);
        }
        if (m_registry == null)
        {
            String msg = "Error narrowing lanreno.registry.ior reference!";
            throw new Exception(msg);
        }

        logger.info("Connected to registry");
    }

    private void instantiateRegistry() throws RegistryConfigError, Exception
    {
        // A persistent, user-ID POA together with the fixed OAPort keeps the registry reference
        // stable across restarts.
        m_poa = PoaUtil.create_basic_POA(m_rootPOA, m_rootPOA.the_POAManager(),
            "registryPOA", true, true);
        m_registry = RegistryUtil.createRegistry(m_orb, m_poa, REGISTRY_ID);

        String ior = m_orb.object_to_string(m_registry);

        // JacORB-specific: register the object key so the registry is reachable via corbaloc
        ((org.jacorb.orb.ORB) m_orb).addObjectKey(REGISTRY_ID, ior);

        logger.info("Instantiated a registry at corbaloc::<host>:" + m_port +
            "/" + REGISTRY_ID);
    }

    /**
     * Writes nothing unless -LanrenoIOR was given; an existing file is overwritten.
     */
    public void publishIOR(org.omg.CORBA.Object objRef) throws FileNotFoundException
    {
        String ior = getORB().object_to_string(objRef);
        PrintWriter ps;
        String iorfile;
        if ((iorfile = getIORFilename()) != null)
        {
            logger.info("Writing ior to " + iorfile);
            ps = new PrintWriter(new FileOutputStream(new File(iorfile)));
            ps.println(ior);
            ps.close();
        }
    }

    public org.omg.CORBA.ORB getORB()
    {
        return m_orb;
    }

    public POA getRootPOA()
    {
        return m_rootPOA;
    }

    public Registry getRegistry()
    {
        return m_registry;
    }

    public String getIORFilename()
    {
        return m_iorFile;
    }

    public String getRegistryApplicationName()
    {
        return REGISTRY_APPLICATION_NAME;
    }

    /** Get a ReadNexus from the registry.
     */
    public ReadNexus getNexusReader() throws java.lang.Exception
    {
        // Only the interface id is constrained; the other fields are "*", and the first matching
        // entry is used.
        RegistryEntryInfo criteria =
            new RegistryEntryInfo("*", ReadNexusHelper.id(), "*", "*");
        RegistryEntryInfo entry = m_registry.findFirst(criteria);
        ReadNexus reader = ReadNexusHelper.narrow(m_registry.getObject(entry));
        if (reader == null)
        {
            throw new Exception("Error connecting to Nexus file reader (narrow failed)");
        }
        return reader;
    }
}
