/*
 * Tests that SearchPath.findFile can locate python on the PATH, adding the PATHEXT extensions on
 * Windows. It passes only on a machine whose PATH holds such a file, and prints the path it found.
 */
package org.lanreno.util.misc;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import org.lanreno.util.Config;

public class SearchPathTest extends TestCase {
    
    //----------------------
    // Constants
    //----------------------

    // Trying to find the Python executable
    static final String FILE_TO_FIND = "python";
    
    
    //----------------------
    // Tests
    //----------------------
    
    public static void main(String[] args) {
        TestRunner.run (SearchPathTest.class);
    }
    
    public SearchPathTest(String arg0) {
        super(arg0);
    }
    
    protected void setUp() throws Exception {
        super.setUp();
    }
    
    protected void tearDown() throws Exception {
        super.tearDown();
    }
    
    public void testFindFile() 
    {
        // Test finding a file on the PATH
        
        String path = Config.getInstance().getEnv ("PATH");
        assertTrue ("Can't get PATH from environment", path != null);
        String ext = null;
        if (Config.getInstance().isWindowsPlatform())
        {
            ext = Config.getInstance().getEnv ("PATHEXT");
            // On Windows the test fails outright without PATHEXT, since findFile would then try
            // only the bare name.
            assertTrue ("Can't get PATHEXT from environment", ext != null);
        }
        // findFile uses the exists tester, so any existing file named python matches, executable
        // or not.
        String fullPath = SearchPath.findFile (FILE_TO_FIND, path, ext);
        assertTrue ("Didn't find " + FILE_TO_FIND + " on path " + path, fullPath != null);
        System.out.println ("Found " + fullPath);
    }
    
    public void testSearch() {}
}
