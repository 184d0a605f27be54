package org.lanreno.util.misc;

import java.io.File;

import org.apache.log4j.Logger;
import org.lanreno.util.LanrenoLogger;
import org.lanreno.util.Config;
import org.lanreno.util.file.Pathname;

/**
 * Used for finding programs on the search path.
 */
public class SearchPath
{
    static Logger logger = LanrenoLogger.getLogger (SearchPath.class.getName());
    
    // This will test whether the file exists.
    public static final ExistsTester   EXISTS   = new ExistsTester ();
    
    // This will test whether the file is executable
    public static final ExecutableTester   EXECUTABLE = new ExecutableTester ();
    
    /**
     * Find a file assumed to be in a known location.
     * @param name Name of the file to find (without any extension)
     * @param path the directories where to search for the file
     * @param extensions  a list of extensions to check in order (e.g. '.py:.bat')
     * @return full path to the file, or null if not found
     */
    public static String findFile (String name, String path, String extensions)
    {
        // These checks run only with assertions enabled. Otherwise a null path fails with a
        // NullPointerException in search.
        assert (name != null);
        assert (path != null);
        
        return search (name, path, extensions, EXISTS);
    }
    
    /**
     * To find a program on the search path (PATH, PATHEXT) that matches an actual executable
     * beign run. 
     * @param name Name of the program to find (without any extension)
     * @param tester used to test a candidate file
     * @return full path to the program found, or null if not found
     */
    public static String findProgramOnPath (String name, FileTester tester)
    {
        String ext = null;
        String path = Config.getInstance().getEnv ("PATH");
        // With no PATH, nothing is searched and null is returned.
        if (path == null)
        {
            logger.warn ("Can't get PATH from the environment");
            return null;
        }
        // PATHEXT is read only on Windows. If it is missing, the bare name is still tried in each
        // directory.
        if (Config.getInstance().isWindowsPlatform())
        {
            ext = Config.getInstance().getEnv ("PATHEXT");
            if (ext == null)
                logger.warn ("Can't get PATHEXT from the environment");
            
        }
        String fullPath = search (name, path, ext, tester);
        if (fullPath != null)
            logger.info ("Found " + name + " at " + fullPath);
        else
            logger.info ("Unable to find " + name + " on the search path.");
        return fullPath;
    }
    
    /**
     * Find a file, trying various extensions.
     * @param name
     * @param path
     * @param extensions
     * @return full path to the program found, or null if not found
     */
    public static String search (String name, String path, String extensions, FileTester tester)
    {
        String slash = System.getProperty ("file.separator");
        String pathSeparator = System.getProperty ("path.separator");
        // The separator, ":" or ";", has no special meaning as a regex. An empty entry, as in
        // "a::b", gives "" + slash + name, a path at the filesystem root.
        String [] dirs = path.split (pathSeparator);
        // Extensions are split on the same separator, e.g. ".COM;.EXE" gives ".COM" and ".EXE".
        String [] exts = (extensions == null)? null : extensions.split (pathSeparator);
        File theFile = null;
        int i;
        
        // Directories are searched in order. Within each one the bare name is tried first, then
        // every extension, before moving to the next directory. For dirs "a;b" and ".EXE" the
        // order is a\python, a\python.EXE, b\python, b\python.EXE.
        for (i=0; i<dirs.length; i++)
        {
            // First try with no extension at all
            StringBuffer sb = new StringBuffer (dirs[i]);
            sb.append (slash);
            sb.append (name);
            String fullPath = sb.toString();
            if (tester.test (theFile = new File (fullPath)))
                return theFile.getAbsolutePath();
             
            // Try with extensions
            if (exts != null)
            {
            	int j;
            	for (j=0; j<exts.length; j++)
            	{
            		// Extensions are appended exactly as given, so each must carry its own leading
            		// dot.
            		String nameWithExt = fullPath + exts[j];
            		if (tester.test (theFile = new File (nameWithExt)))
            			return theFile.getAbsolutePath();
            	}
            }
        }
        return null;
    }
    
    /**
     * Used to determine if a file "matches" some additional criteria.
     */
    public interface FileTester {
    	/**
    	 * The first candidate for which this returns true ends the search.
    	 */
    	public boolean test (File f);
    }
    
    /**
     * This tester determines if a file exists.
     */
    final static class ExistsTester implements FileTester {
    	public boolean test (File f) { return f.exists(); }
    }
    
    /**
     * This tester determines if a file is executable.
     */
    final static class ExecutableTester implements FileTester {
    	public boolean test (File f) 
    	{ 
    		return Pathname.canExecute (f); 
    	}
    }
}
