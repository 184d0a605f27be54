/*
 * Builds one process-wide configuration object while the class loads. It finds
 * lanreno_config.properties on the classpath, switches to a user copy in ~/.lanreno if one exists,
 * loads it into LanrenoProperties, points Log4j at the same file, detects the OS and reads the
 * process environment. From those properties and the install root it sets the temp, registry,
 * help, XML and image paths and the tool flags, most of them once. Tool paths and the script and
 * Nexus directories are read from the properties on each call instead, and their setters write
 * back to the file. Any exception during construction leaves the instance unusable, and
 * getInstance then returns null.
 */
package org.lanreno.util;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.lanreno.util.misc.Hostname;

/**
 * Singleton holding the install paths, the OS and the settings from lanreno_config.properties. It
 * is built once, when the class loads.
 */
public class Config
{
    /**
     * Declared before m_instance so it exists when the constructor logs. The name uses whatever
     * prefix LanrenoLogger holds when Config loads, and initializeLogger sets that prefix before
     * it calls getInstance.
     */
    private static Logger logger = LanrenoLogger.getLogger(Config.class.getName());

    /** Constants **/
    public static final String OSUNKNOWN = "unknown";
    /**
     * Codes returned by getOS and compared by isWindowsPlatform, isMacintosh and isLinux;
     * Environment also compares against OSWINDOWS.
     */
    public static final String OSWINDOWS = "win";
    public static final String OSMAC     = "mac";
    public static final String OSLINUX   = "linux";

    public static final String NEXUS_EXT = "nex";

    public static final String RELEASE_VERSION = "Change me!!! in org/lanreno/util/Config.java";

    /**
     * Keys of directory settings whose getters accept a value only if it names an existing
     * directory, otherwise falling back to sampleFilesDir.
     */
    public static final String DEFAULT_NEXUS_FILE_DIR_PROPERTY   = "lanreno.application.defaultNexusFileDir";
    public static final String DEFAULT_SCRIPT_FILE_DIR_PROPERTY  = "lanreno.application.defaultScriptFileDir";
    public static final String DEFAULT_RESULTS_FILE_DIR_PROPERTY = "lanreno.application.defaultResultsFileDir";

    /** Application property constants **/

    public static final String PAUP_PROPERTY        = "lanreno.registry.paup";
    /**
     * Keys read by the tool getters on each call and rewritten in the properties file by their
     * setters.
     */
    public static final String RAXML_PROPERTY        = "lanreno.registry.raxml";
    public static final String PYTHON_PROPERTY      = "lanreno.registry.python";
    public static final String JAVA_PROPERTY        = "lanreno.registry.java";
    public static final String USER_HOME_PROPERTY   = "lanreno.registry.user_home";

    /** Additional constants and variables **/

    private String slash = System.getProperty("file.separator");
    /**
     * Taken from the running JVM, like slash above: ";" on Windows, ":" elsewhere.
     */
    private String pathSeparator = System.getProperty("path.separator");

    /**
     * Base for ~/.lanreno, where a user copy of the config file overrides the one on the
     * classpath.
     */
    private String userHomeDir         = System.getProperty("user.home");
    /**
     * Directory the config file is actually read from; also the default parent of tmp and of the
     * registry file.
     */
    private String userLanrenoDir       = null;
    private String configFileName      = "lanreno_config.properties";
    /**
     * Full path of the chosen config file, set by initializeAppAndUserDirs and used both for
     * LanrenoProperties and for Log4j.
     */
    private String configPathName      = null;
    private LanrenoProperties properties          = null;
    private Environment environment    = null;
    private String  osName             = null;
    private String  tmpDir             = null;
    /**
     * Stays null when lanreno.registry.file.ignore has any non-blank value.
     */
    private String  registryFileName   = null;
    /**
     * Zero unless set in the properties; the value is parsed as an int, so non-numeric text aborts
     * construction.
     */
    private int     registryRetryCount    = 0;
    private int     registryRetryInterval = 0;
    private boolean sendNexusAsString     = false;
    private String  appRoot   = null;
    private String  appBin    = null;
    private String  xmlDir    = null;
    private String  xmlGuiDir = null;
    private String  helpDir = null;
    private String  testfilesDir = null;
    private String  sampleFilesDir = null;
    private String  defaultResultsFileDir = null;
    private String  helpHS      = null;
    private String imagesDir    = null;
    /**
     * The *NotUsed flags come from getBooleanProperty, so a missing key reads as false and the
     * matching is*Used method returns true.
     */
    private boolean pythonNotUsed = false;
    private boolean paupNotUsed   = false;
    private boolean raxmlNotUsed = false;
    private String java            = null;
    private boolean javaNotUsed    = false;
    private String userHome        = null;
    private boolean userHomeNotUsed = false;

    /**
     * Default to the local host name and to the SystemRoot environment variable when the
     * properties leave them unset or blank.
     */
    private String registryHostname = null;
    private String registrySystemRoot = null;

    /** Additional Application attributes **/
    private static boolean m_initialized = false;
    /**
     * Created during class initialization, after m_initialized has been set to false. If these two
     * fields were declared the other way round, the false assignment would run after the
     * constructor and hide a successful build.
     */
    private static Config  m_instance = new Config();


	/**
	 * All constructor logic is in this method.
	 * The order in which the operations are performed
	 * does matter sometime.
	 **/

	private Config()
	{
		// Any exception from here on, such as a missing config file, a failed mkdir or a bad
		// number, is caught below and leaves m_initialized false.
		try
		{
            /** Look for and assign installation directory and and user's lanreno home directory.
             *
             * Possible locations:
             *
             * 1. Directory of lanreno_config.properties found on the classpath
             * 2. ${user.home}/.lanreno/lanreno_config.properties, used if it exists
             **/

            this.initializeAppAndUserDirs();

			// Must follow initializeAppAndUserDirs, which sets configPathName; a missing or
			// unreadable file throws here.
			properties = new LanrenoProperties(new File(configPathName));

			/** Logging is configured from the same properties file **/

			PropertyConfigurator.configure(configPathName);

            // Configure OS and Environment
			this.osName = getOS();
			// Starts a child process to capture the environment; this must happen before the
			// getEnv call for SystemRoot further down.
			this.environment = new Environment(this.osName);

            // The default tmp directory sits under userLanrenoDir, and makeRequiredDirs creates it
            // if it is missing.
            this.tmpDir = this.properties.getProperty("lanreno.tmpDir", userLanrenoDir + slash + "tmp");

            // Must come after tmpDir is set; throws if the directory is missing and cannot be
            // created.
            makeRequiredDirs();

            // getProperty turns a blank value into null, so only a non-blank ignore key skips
            // setting registryFileName.
            if (properties.getProperty("lanreno.registry.file.ignore") == null) {
                this.registryFileName = properties.getProperty("lanreno.registry.file", userLanrenoDir + slash + "lanreno_registry.xml");
            }

            String tmp;

            // parseInt works on the trimmed value: "3" gives 3, while "3s" throws
            // NumberFormatException and aborts construction.
            tmp = properties.getProperty("lanreno.registry.retryCount");
            if (tmp != null) {
                this.registryRetryCount = Integer.parseInt(tmp);
            }

            tmp = properties.getProperty("lanreno.registry.retryInterval");
            if (tmp != null) {
                this.registryRetryInterval = Integer.parseInt(tmp);
            }

            tmp = properties.getProperty("lanreno.application.sendNexusAsString");
            // Only the text "1" enables this; "true" or "yes" leave it false.
            if ((tmp != null) && (tmp.trim().equalsIgnoreCase("1"))) {
                this.sendNexusAsString = true;
                logger.debug("nexus file content to be sent as a string to Read_Nexus server");
            }

            // Paths derive from appRoot. For example, "/opt/lanreno" gives "/opt/lanreno/bin" and
            // "/opt/lanreno/help/javahelp/lanrenoHelp.hs".
            this.appBin = Config.this.appRoot + slash + "bin";
            this.xmlDir = Config.this.appRoot + slash + "xml";
            this.xmlGuiDir = this.xmlDir + slash + "gui";
            this.helpDir = this.appRoot + slash + "help";
            // Both point at help/sampleFiles, so test files and sample files share one directory.
            this.testfilesDir = this.helpDir + slash + "sampleFiles";
            this.sampleFilesDir = this.helpDir + slash + "sampleFiles";
            this.helpHS = this.helpDir + slash + "javahelp" + slash + "lanrenoHelp.hs";
            this.imagesDir = this.appRoot + slash + "images";

            // Read once here, unlike the script and Nexus directories, which are re-read on each
            // getter call. An unset key, or a path that is not an existing directory, falls back
            // to sampleFilesDir.
            defaultResultsFileDir = properties.getDirectoryProperty(DEFAULT_RESULTS_FILE_DIR_PROPERTY, sampleFilesDir);

            logger.debug("defaultResultsFileDir set to " + defaultResultsFileDir);

			this.registryHostname = properties.getProperty("lanreno.registry.hostname");
            // A blank value counts as unset, because getProperty normalizes it to null.
            if (registryHostname == null) this.registryHostname = Hostname.localHost();

            this.registrySystemRoot = properties.getProperty("lanreno.registry.system.root");
            // Takes SystemRoot from Environment, which looks it up in upper case on Windows. Where
            // the variable is absent, getEnv gives null and normalize keeps it null.
            if (registrySystemRoot == null) this.registrySystemRoot = LanrenoProperties.normalize(getEnv("SystemRoot"));

			this.pythonNotUsed = properties.getBooleanProperty("lanreno.registry.python.not.used");
			this.paupNotUsed = properties.getBooleanProperty("lanreno.registry.paup.not.used");
			this.raxmlNotUsed = properties.getBooleanProperty("lanreno.registry.raxml.not.used");

            this.java = properties.getProperty("lanreno.registry.java");
            // Without a configured value, points at the java launcher of the running JVM; for
            // example, java.home "/usr/lib/jvm/jre" gives "/usr/lib/jvm/jre/bin/java".
            if (this.java == null) this.java = System.getProperties().getProperty("java.home") + slash + "bin" + slash + "java";

            this.javaNotUsed = properties.getBooleanProperty("lanreno.registry.java.not.used");

            this.userHome = properties.getProperty("lanreno.registry.user_home");
            if (this.userHome == null) this.userHome = System.getProperties().getProperty("user.home");

            this.userHomeNotUsed = properties.getBooleanProperty("lanreno.registry.user_home.not.used");

            // Reached only if every step above succeeded; this is the flag getInstance checks.
            m_initialized = true;
		}
		catch (Exception e)
		{
			// Also printed to stderr, since Log4j may not yet be configured from the file.
			System.err.println(e);
			logger.fatal("Unexpected initialization exception", e);
		}
	}


	/** One method to get Singleton **/

	public static Config getInstance()
	{
		// Returns null rather than a half-built object when construction failed, so callers must
		// check the result.
		if (!m_initialized)
		{
			logger.fatal("Config was not properly initialized");
			return null;
		}

		return m_instance;
	}


	public String getSlash()
	{
		return slash;
	}


	  	public String getPathSeparator()
	{
		return pathSeparator;
	}


	public String getConfigFileName()
	{
		return configPathName;
	}


	public LanrenoProperties getProperties()
	{
		return this.properties;
	}


	/**
	 * Delegates to Environment, which upper-cases names on Windows. Returns null before the
	 * environment has been read or when the variable is absent.
	 */
	public String getEnv(String varName)
	{
		if (this.environment == null)
		{
			return null;
		}

		return this.environment.getEnv(varName);
	}


	public String getPython()
	{
		// Read from the properties on every call, so a value stored by setPython is visible at
		// once.
		return this.properties.getProperty(PYTHON_PROPERTY);
	}


	public void setPython(String value)
		throws Exception
	{
		// Updates the in-memory value and rewrites the config file, passing the path through
		// Pathname.escapeIfWindows first.
		this.properties.updateAndStorePathProperty(PYTHON_PROPERTY, value);
	}


	public String getPaup()
	{
		return this.properties.getProperty(PAUP_PROPERTY);
	}


	public void setPaup(String value)
		throws Exception
	{
		this.properties.updateAndStorePathProperty(PAUP_PROPERTY, value);
	}


	public String getRaxml()
	{
		return this.properties.getProperty(RAXML_PROPERTY);
	}


	public void setRaxml(String value)
		throws Exception
	{
		this.properties.updateAndStorePathProperty(RAXML_PROPERTY, value);
	}


	public String getDefaultScriptFileDir()
	{
		// Evaluated on each call, so an unset value, or one that is not an existing directory,
		// yields sampleFilesDir.
		String defaultScriptFileDir = properties.getDirectoryProperty(DEFAULT_SCRIPT_FILE_DIR_PROPERTY, sampleFilesDir);

        logger.debug("defaultScriptFileDir set to " + defaultScriptFileDir);

        return defaultScriptFileDir;
	}


	public void setDefaultScriptFileDir(String value)
		throws IOException
	{
		// Stores the value without checking it; a path that is not a directory is only bypassed
		// later by the getter's fallback.
		this.properties.updateAndStorePathProperty(DEFAULT_SCRIPT_FILE_DIR_PROPERTY, value);
	}


	public String getDefaultNexusFileDir()
	{
		String defaultNexusFileDir = properties.getDirectoryProperty(DEFAULT_NEXUS_FILE_DIR_PROPERTY, sampleFilesDir);

        logger.debug("defaultNexusFileDir set to " + defaultNexusFileDir);

        return defaultNexusFileDir;
	}


	public void setDefaultNexusFileDir(String value)
		throws IOException
	{
		this.properties.updateAndStorePathProperty(DEFAULT_NEXUS_FILE_DIR_PROPERTY, value);
	}


	public boolean isPythonUsed()
	{
		// True unless the not.used key holds something other than a missing, blank or false-like
		// value.
		return !this.pythonNotUsed;
	}


	public boolean isPaupUsed()
	{
		return !this.paupNotUsed;
	}


	public boolean isRaxmlUsed()
	{
		return !this.raxmlNotUsed;
	}


	/** Added java property **/

	public String getJava()
	{
		// Fixed at construction; unlike getPython, it does not re-read the properties.
		return this.java;
	}


	public boolean isJavaUsed()
	{
		return !this.javaNotUsed;
	}

	/** add userHome property **/

	public String getUserHome()
	{
		return this.userHome;
	}


	public boolean isUserHomeUsed()
	{
		return !this.userHomeNotUsed;
	}


	public String getRegistryHostname()
	{
		return registryHostname;
	}


	public String getRegistrySystemRoot()
	{
		return registrySystemRoot;
	}


	public String getOsName()
	{
		return this.osName;
	}


	public String getAppRoot()
	{
		return this.appRoot;
	}


	public String getAppBin()
	{
		return this.appBin;
	}

	/**
	 * Created during construction if it was missing.
	 */
	public String getTmpDir()
	{
		return this.tmpDir;
	}

	/**
	 * Null when the registry file is ignored.
	 */
	public String getRegistryFileName()
	{
		return this.registryFileName;
	}

	public int getRegistryRetryCount()
	{
		return this.registryRetryCount;
	}


	public int getRegistryRetryInterval()
	{
		return this.registryRetryInterval;
	}


	public String getXmlDir()
	{
		return this.xmlDir;
	}


	public String getXmlGuiDir()
	{
		return this.xmlGuiDir;
	}


	public String getHelpDir()
	{
		return this.helpDir;
	}


	/**
	 * Returned the directory which holds test files
	 * which are to be available to the gui. They're
	 * normally considered to be sample files.
	 *
	 * @return the directory holding test files for the GUI app
	 */

	public String getTestfilesDir()
	{
		return this.testfilesDir;
	}

	public String getSampleFilesDir()
	{
		return this.sampleFilesDir;
	}

	public String getHelpHS()
	{
		return this.helpHS;
	}

    public boolean isSendNexusAsString()
    {
        return this.sendNexusAsString;
    }

    public String getDefaultResultsFileDir()
    {
        return defaultResultsFileDir;
    }

    public String getPicturesDir()
	{
		return this.imagesDir;
	}


	/** Application private methods **/

    private void makeRequiredDirs()
        throws Exception
    {
    	// mkdirs also creates any missing parent directories; a false return becomes an exception
    	// that aborts construction.
    	File dir = new File(tmpDir);

    	if (!dir.exists()) {
            if (!dir.mkdirs()) {
    		    throw new Exception("Unable to create directory " + tmpDir);
            }
    	}
    }


	private void initializeAppAndUserDirs()
        throws Exception
    {
		/** Locate application directory from the location of the config file on the classpath.
         **/
		ClassLoader cl = Config.class.getClassLoader();
        // Looks the file up by bare name, so the first classpath entry holding
        // lanreno_config.properties wins.
        URL url = cl.getResource(configFileName);

        if (url == null) throw new Exception("Unable to locate " + configFileName + " on the classpath");

        // The URL path is percent-encoded (a space appears as "%20"), so it is decoded before use
        // as a file name; URLDecoder also turns "+" into a space.
        String appConfigFile = url.getPath();

        appConfigFile = URLDecoder.decode(appConfigFile, "UTF-8");

        File config_fp = new File(appConfigFile);

        // Only a config file on the file system passes, because a resource inside a jar gives a
        // path that names no file.
        if (!config_fp.exists()) throw new Exception("Unable to open file " + appConfigFile);

        // appRoot is two levels above the config file: "/opt/lanreno/conf/lanreno_config.properties"
        // gives "/opt/lanreno".
        appRoot = config_fp.getParentFile().getParent();

		// Locate user's lanreno directory $HOME/.lanreno.

		String systemDir = userHomeDir + slash + ".lanreno";
        File fp = new File(systemDir + slash + configFileName);

        // A copy in ~/.lanreno takes precedence. Otherwise the config file's own directory is used,
        // and the tmp and registry defaults land there too.
        if (fp.exists()) {
        //  $HOME/.lanreno/lanreno_config.properties exists, use it
            userLanrenoDir = systemDir;
        } else {
            userLanrenoDir = config_fp.getParent();
        }

        // The file loaded is thus either ~/.lanreno/lanreno_config.properties or the classpath
        // copy itself, while appRoot is derived from the classpath copy in both cases.
        configPathName = userLanrenoDir + slash + configFileName;
    }


    /** Create unique filename with timestamp, prefix and suffix all optional **/

    public String getUniqueTmpFilename(String prefix, String suffix)
    {
        // The timestamp has one-second resolution, so two calls in the same second with the same
        // prefix and suffix give the same path. For example, prefix "run_" and suffix ".nex" give
        // tmpDir/run_<timestamp>.nex.
        String filename = createTimstampSessionUID();

        if (prefix != null) {
            filename = prefix + filename;
        }

        if (suffix != null) {
            filename = filename + suffix;
        }

        return tmpDir + slash + filename;
    }


    public String createTimstampSessionUID()
    {
        // Uses the default time zone and pads each field to two digits. MONTH is zero-based, so
        // month index 2 becomes "03", day 5 becomes "05" and hour 9 becomes "09", giving the shape
        // YYYY_MM_DD_HH_mm_ss.
        final Calendar rightNow = Calendar.getInstance();

        rightNow.setTime(new Date());

        final String strYear = Integer.toString(rightNow.get(Calendar.YEAR));

        final String strMonth;
        if ((rightNow.get(Calendar.MONTH) + 1) < 10) {
            strMonth = "0" + Integer.toString(rightNow.get(Calendar.MONTH) + 1);
        }
        else {
            strMonth = Integer.toString(rightNow.get(Calendar.MONTH) + 1);
        }

        final String strDay;
        if (rightNow.get(Calendar.DAY_OF_MONTH) < 10) {
            strDay = "0" + Integer.toString(rightNow.get(Calendar.DAY_OF_MONTH));
        }
        else {
            strDay = Integer.toString(rightNow.get(Calendar.DAY_OF_MONTH));
        }

        final String strHour;
        if (rightNow.get(Calendar.HOUR_OF_DAY) < 10) {
            strHour = "0" + Integer.toString(rightNow.get(Calendar.HOUR_OF_DAY));
        }
        else {
            strHour = Integer.toString(rightNow.get(Calendar.HOUR_OF_DAY));
        }

        final String strMinute;
        if (rightNow.get(Calendar.MINUTE) < 10) {
            strMinute = "0" + Integer.toString(rightNow.get(Calendar.MINUTE));
        }
        else {
            strMinute = Integer.toString(rightNow.get(Calendar.MINUTE));
        }

        final String strSecond;
        if (rightNow.get(Calendar.SECOND) < 10) {
            strSecond = "0" + Integer.toString(rightNow.get(Calendar.SECOND));
        }
        else {
            strSecond = Integer.toString(rightNow.get(Calendar.SECOND));
        }

        return
            strYear   + "_" +
            strMonth  + "_" +
            strDay    + "_" +
            strHour   + "_" +
            strMinute + "_" +
            strSecond;
    }


	public boolean isWindowsPlatform()
	{
		// osName is set from getOS, which always returns one of the four codes.
		return this.osName.equals(OSWINDOWS);
	}


	public boolean isMacintosh()
	{
		return this.osName.equals(OSMAC);
	}


	public boolean isLinux()
	{
		return this.osName.equals(OSLINUX);
	}


	private static String getOS()
	{
		// Matches on the prefix of the JVM's os.name: "Windows ..." gives "win", "Mac OS X" gives
		// "mac" and "Linux" gives "linux". Any other name, such as "SunOS", or a missing property
		// gives "unknown".
		String os = System.getProperty("os.name");

		if (os != null)
		{
			if (os.startsWith("Windows"))
			{
				return OSWINDOWS;
			}

			if (os.startsWith("Mac"))
			{
				return OSMAC;
			}

			if (os.startsWith("Linux"))
			{
				return OSLINUX;
			}
		}

		logger.warn("getOS returns Unknown");
		return OSUNKNOWN;
	}

}// end of Config class
