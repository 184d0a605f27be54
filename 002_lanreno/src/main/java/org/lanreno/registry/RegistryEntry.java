package org.lanreno.registry;

import org.apache.log4j.Logger;
import org.lanreno.LanrenoIDL.api1.RegistryEntryInfo;
import org.lanreno.util.LanrenoLogger;

/**
 * This class represents a service/application that is available in LANRENO.
 * Entries are matched against a RegistryEntryInfo; a field given as "*",
 * empty or null in the RegistryEntryInfo matches any value, so a query can
 * return several entries.
 */
public class RegistryEntry
{
    static Logger logger = LanrenoLogger.getLogger(org.lanreno.registry.RegistryEntry.class.getName());
    /**
     * Values for entryType.
     */
    public static final int PROCESS_PER_OBJECT = 0;
    public static final int FACTORY = 1;
    public static final int SHARED_OBJECT = 2;
    public static final String LOCAL="local";
    /** repositoryID will match repositoryID from IDL stub interface
     * As in:  IDL:org/lanreno/LanrenoIDL_Algs/Cluster:1.0 */
    String repositoryID;
    String applicationName;
    String description;
    //registry instance that contains this entry
    String registryInstanceID;
    int entryType;
    String[] commandenv;
    String[] commandline;
    String ior;
    /** xml filename to be used in the GUI */
    String uiXmlFilename;

    public RegistryEntry()
    {}

    /**
     * Full constructor: one constructor and use setters/getters to access values
     */
    public RegistryEntry(String repositoryID, String applicationName, String description, int entryType, String[] commandline, String[] commandenv,
                         String ior, String uiXmlFilename)
    {
        // This constructor leaves registryInstanceID null; RegistryCollection.load sets it for
        // entries read from a file.
        this.repositoryID = repositoryID;
        this.applicationName = applicationName;
        this.description = description;
        this.entryType = entryType;
        this.commandline = commandline;
        this.commandenv = commandenv;
        this.ior = ior;
        this.uiXmlFilename = uiXmlFilename;
    }


    /**
     * The matches() method can be used to search for: registryInstanceID, repositoryID,
     * applicationName and description String names. If all of these values match or the
     * "*" "wildcard" character is used, it returns a hit (true).
     */
    public boolean matches(RegistryEntryInfo matchInfo)
    {
        String registryInstanceID = matchInfo.registryInstanceID;
        String repositoryID = matchInfo.repositoryID;
        String applicationName = matchInfo.applicationName;
        String description = matchInfo.description;
        return matches(registryInstanceID, repositoryID, applicationName, description);
    }


    /**
     * The matches() method can be used to search for: registryInstanceID, repositoryID,
     * applicationName and description String names. If all of these values match or the
     * "*" "wildcard" character is used, it returns a hit (true).
     */
    public boolean matches(String registryInstanceID, String repositoryID, String applicationName, String description)
    {
        // Each field matches when the query value is a wildcard (null, "" or "*") or equal.
        // repositoryID also matches when the requested interface is a supertype of this entry's.
        // equals() is called on this entry's fields, so a null field throws whenever the query
        // gives a concrete value for it.
        return (matchesAll(registryInstanceID) || this.registryInstanceID.equals(registryInstanceID))
		// if the user is searching for "*" values, we just accept anything
        && (matchesAll(repositoryID) || this.repositoryID.equals(repositoryID)|| typeMatches(this.repositoryID, repositoryID))
        && (matchesAll(applicationName) || this.applicationName.equals(applicationName))
        && (matchesAll(description) || this.description.equals(description));
    }

    /**
     * Check if the type of registryType is a subtype of requestedType
     *
     * @param  registryType   string representing registry entry type
     * @param  requestedType  string representing type being requested
     */
    static boolean typeMatches(String registryType, String requestedType)
    {
        //check if entry type can satisfy request type
        Class registryClass = repositoryIDToClass(registryType);
        Class requestedClass = repositoryIDToClass(requestedType);

        // This is true for the same class or a supertype. If either ID fails to resolve, the
        // result is false.
        return ( (registryClass != null) && (requestedClass != null) && requestedClass.isAssignableFrom(registryClass) );
    }

    /**
     * Convert a repositoryID to a java Class
     *
     * @param   repositoryID    repository ID of the interface
     * returns  class for specified interface, or null if it can't be found
     */
    static Class repositoryIDToClass(String repositoryID)
    {
        Class theClass = null;
        // Only IDs with exactly three ':' parts are resolved; any other count returns null without
        // logging. For example, "IDL:LanrenoIDL_api1/Tree:1.0" becomes
        // org.lanreno.LanrenoIDL.api1.Tree.
        String[] tmp = repositoryID.split(":");
        //the repositoryID should have three parts
        if (tmp.length == 3)
        {
            String name = tmp[1].replace('/', '.');
            name = name.replaceAll("LanrenoIDL_","LanrenoIDL.");
            try
            {
                // A failed lookup is logged at error level, and null is returned.
                theClass = Class.forName("org.lanreno." + name);
            }
            catch (Exception e)
            {
                logger.error("",e);
            }
        }
        return theClass;
    }

    /**
     * Check if string contains only the wildcard character '*' or is empty
     *
     * @param   str  string to check
     * returns true if string contains only the wildcard character '*', is empty or is null
     */
    static boolean matchesAll(String str)
    {
        // null, "" and "*" all count as wildcards.
        return (str == null || str.equals("") || str.equals("*"));
    }

    /**
     * If the string is null, just use the blank string - otherwise use what was
     * passed in.
     */
    static String convertNull(String str)
    {
        return (str == null) ? "" : str;
    }

    /**
     * Populate a RegistryEntryInfo from RegistryEntry data
     *
     * @return  the RegistryEntryInfo to return to remote clients
     */
    RegistryEntryInfo getEntryInfo()
    {
        // Null fields become "" because IDL string fields cannot carry null. An empty field then
        // reads as a wildcard if the info is used as a query.
        return new RegistryEntryInfo(convertNull(registryInstanceID), convertNull(repositoryID),
            convertNull(applicationName), convertNull(description) );
    }


    public String toString()
    {
        // A null field prints as "null".
        String retval = applicationName;
        retval +=  " " + description;
        return retval;
    }

    /****************************************************************
     * Getters and setters
     ***************************************************************/
    public int getEntryType()
    {
        return entryType;
    }
    public String[] getCommandline()
    {
        return commandline;
    }
    public String getDescription()
    {
        return description;
    }
    public String getApplicationName()
    {
        return applicationName;
    }
    public String getIor()
    {
        return ior;
    }
    public String getUiXmlFilename()
    {
        return uiXmlFilename;
    }
    public String[] getCommandenv()
    {
        return commandenv;
    }
    public void setRepositoryID(String repositoryID)
    {
        this.repositoryID=repositoryID;
    }
    public void setEntryType(int entryType)
    {
        this.entryType=entryType;
    }
    public void setCommandline(String[] commandline)
    {
        this.commandline=commandline;
    }
    public void setDescription(String description)
    {
        this.description=description;
    }
    public void setApplicationName(String appName)
    {
        applicationName=appName;
    }
    public void setIor(String ior)
    {
        this.ior=ior;
    }
    public void setUiXmlFilename(String filename)
    {
        uiXmlFilename=filename;
    }
    public void setCommandenv(String[] commandenv)
    {
        this.commandenv=commandenv;
    }
    public String getRepositoryID()
    {
        return repositoryID;
    }
}
