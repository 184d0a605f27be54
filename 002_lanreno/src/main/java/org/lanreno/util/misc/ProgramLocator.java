package org.lanreno.util.misc;

import org.apache.log4j.Logger;
import org.lanreno.util.LanrenoLogger;

public class ProgramLocator {
	
	static Logger logger = LanrenoLogger.getLogger(ProgramLocator.class.getName());
	
	/**
	 * Try to find the paup executable on the path.
	 * @return the full path to the paup executable, or null if not found.
	 */
	public static String findPaup() {
		return SearchPath.findProgramOnPath("paup", SearchPath.EXECUTABLE);
	}

	/**
	 * Python is accepted only if it runs and reports a supported version, not just because it
	 * exists.
	 */
	public static String findPython() {
		return SearchPath.findProgramOnPath("python", PythonVersionValidator.PYTHONTESTER);
	}
	
	/**
	 * Like paup, raxmlHPC only has to pass the executable test.
	 */
	public static String findRaxml() {
		return SearchPath.findProgramOnPath("raxmlHPC", SearchPath.EXECUTABLE);
	}
}
