/*
 * Checks whether a given python interpreter runs and reports a supported version, returning null
 * on success or a short message naming the problem. It writes a small script into the user's home
 * directory, runs the interpreter on it with that directory as the working directory, and reads
 * the printed version from standard output while watching standard error. PYTHONTESTER wraps this
 * check so that SearchPath accepts only a candidate file that passes it.
 */
package org.lanreno.util.misc;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.log4j.Logger;
import org.lanreno.util.LanrenoLogger;
import org.lanreno.util.file.lanrenoFile;

/**
 * If the given python does not execute correctly, a simple error message String is returned that identifies the problem.  
 */

public final class PythonVersionValidator {
	static Logger logger = LanrenoLogger.getLogger(PythonVersionValidator.class.getName());

	public static final PythonVersionTester PYTHONTESTER = new PythonVersionTester();

	static final class PythonVersionTester implements SearchPath.FileTester {
		public boolean test(File f) {
			// The existence and regular-file checks short-circuit, so python is only launched for
			// a real file.
			return (f.exists() && f.isFile() && getPythonVersionCompatibilityMessage(f.getAbsolutePath()) == null);
		}
	}

	public static String getPythonVersionCompatibilityMessage(String pythonPath) {
		String slash = System.getProperty("file.separator");
		String userHomeDir = System.getProperty("user.home");
		String os = System.getProperty("os.name");
		String osVersion = System.getProperty("os.version");
		Process proc = null;
		lanrenoFile cf = null;

		try {
			// cmds[1] later takes only the bare name of this file, which resolves because the
			// process runs in this same home directory.
			String fname = userHomeDir + slash + "pythonver.py";	
			cf = new lanrenoFile(fname);
			cf.fillFromString("import sys" + "\n"
					+ "print sys.version");

			Runtime rt = Runtime.getRuntime();
			String [] cmds = new String[2] ;
			if (os.startsWith ("Windows")) {
				// On Windows the path is quoted so that a path containing spaces stays one
				// argument.
				cmds[0] = "\"" + pythonPath + "\"";
			}
			else {
				cmds[0] = pythonPath;

			}

			cmds[1] = cf.getName();
			File workingDir = new File (userHomeDir);
			try {
				proc = rt.exec (cmds, null, workingDir);
			}
			catch (Exception ex) {
				return "Unable to launch python";
			}
			String pythonVersion = "unknown";
			InputStream errIs = proc.getErrorStream();
			InputStreamReader errIsr = new InputStreamReader (errIs);
			BufferedReader errBuffer = new BufferedReader (errIsr);
			String outLine = "";
			String errStr = "";
			InputStream is = proc.getInputStream();
			InputStreamReader isr = new InputStreamReader (is);
			BufferedReader buffer = new BufferedReader (isr);
			// Standard output is read only until a version is found; because of the short-circuit,
			// standard error is read on a pass only when no output line was consumed. The loop
			// ends when both streams are exhausted.
			while ((pythonVersion.equalsIgnoreCase("unknown") && (outLine = buffer.readLine()) != null)
					|| (errStr = errBuffer.readLine()) !=null	) {
				if (errStr != null && errStr.trim().length() > 0) {
					// Any non-blank line on standard error fails the check, even if a version was
					// already seen.
					return "Error in executing python.  Check filepath.";
				}
				if (outLine != null) {

					if (outLine.trim().startsWith("2.3")) {
						pythonVersion = "2.3";
						continue;
					}
					if (outLine.trim().startsWith("2.4")) {
						pythonVersion = "2.4";
					}
				}
			}


			if (pythonVersion.equalsIgnoreCase("unknown")) {
				return "An incorrect application or a non-supported version of python was selected.  Check filepath.";
			}

			// For example, a Mac with os.version "10.3.9" and python 2.3 is rejected, while 2.4 on
			// the same system passes.
			if (os.startsWith("Mac") && pythonVersion.equalsIgnoreCase("2.3") && osVersion.startsWith("10.3")) {
				return "Mac os versions 10.3.x require python 2.4 in order to run lanreno services.  Point your browser to http://www.python.org/2.4.2, install python and relaunch the lanreno installer";
			}

		}
		catch (Exception ex) {
			logger.error("", ex);
			return "WARNING - unable to confirm compatibility between os and python versions necessary to support lanreno services";
		}
		finally {
			// The finally block runs on every return, so the script is deleted and the process
			// destroyed even on early failures.
			if (cf!= null) {
				cf.delete();
			}
			if (proc != null) {
				proc.destroy();
			}
		}
		// Null signals a compatible interpreter; PythonVersionTester relies on exactly this.
		return null;
	}


}
