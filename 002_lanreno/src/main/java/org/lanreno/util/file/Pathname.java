package org.lanreno.util.file;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.log4j.Logger;
import org.lanreno.util.LanrenoLogger;
import org.lanreno.util.Config;

/**
 * Utility routines to create a well-formed pathname or test for a property
 * of the pathname.
 */
public class Pathname {

	/**
	 * The logger for log messages to the log file
	 */
	static Logger logger = LanrenoLogger.getLogger(Pathname.class.getName());

	/**
	 * If on Windows, will add excape characters for backslash instances, 
	 * if on linux, then will return exactly as given.
	 * @param pathname
	 * @return the escaped absolute path on Windows, else pathname unchanged
	 */
	public static String escapeIfWindows(String pathname)
	{
		// Only Windows paths are changed; elsewhere the path comes back as given, not made
		// absolute.
		if(File.separatorChar != '\\')
			return pathname;
		
		File file = new File(pathname);
		String absolutePath = file.getAbsolutePath();
		// Both arguments are regexes: the pattern matches one backslash and the replacement writes
		// two, so C:\a becomes C:\\a.
		String escapedPath = absolutePath.replaceAll("\\\\", "\\\\\\\\");
		return escapedPath;
		
	}
	
	/**
	 * Cheks whether the supplied pathname specifies a file that can be executed
	 * 
	 * @param pathname
	 *            The path of the file
	 * @return boolean
	 */
	public static boolean canExecute(String pathname) {
		return canExecute(new File(pathname));
	}

	public static boolean canExecute(File f) {
		// Missing paths and directories are never executable, so the platform checks below only
		// see regular files.
		if (!f.exists() || !f.isFile())
			return false;

		if (!Config.getInstance().isWindowsPlatform()) {
			return canExecute_unix(f);
		} else {
			return canExecute_windows(f);
		}
	}

	/*
	 * Returns true if f specifies an executable file on unix systems
	 */
	private static boolean canExecute_unix(File f) {

		Runtime rt = Runtime.getRuntime();

		// ls lists only this file, run in its parent directory; -F marks an executable with a
		// trailing "*", and -L lists the target of a symbolic link under the link's name.
		String cmds[] = { "ls", "-lFL", "--", f.getName() };
		File workingDir = f.getAbsoluteFile().getParentFile();

		boolean isExecutable = false;

		Process proc = null;
		BufferedReader errBuffer = null;
		BufferedReader buffer = null;

		try {
			proc = rt.exec(cmds, null, workingDir);
			String str = "";
			String errStr = "";

			errBuffer = new BufferedReader(new InputStreamReader(proc
					.getErrorStream()));
			buffer = new BufferedReader(new InputStreamReader(proc
					.getInputStream()));

			// The error stream is read only once standard output is exhausted; any non-empty error
			// line is logged as a warning.
			while (!isExecutable) {
				if ((str = buffer.readLine()) == null
						&& (errStr = errBuffer.readLine()) == null) {
					break;
				}

				if (errStr != null && errStr.trim().length() > 0) {
					logger.warn("Error in executing " + f.getName()
							+ ".  Check filepath.");
				}

				// The line counts only when it ends in the file name followed by "*".
				if (str != null && str.endsWith(f.getName() + "*")) {
					isExecutable = true;
					break;
				}
			}

			return isExecutable;
		} catch (Exception e) {
			logger
					.warn("WARNING: Unable to confirm that " + f.getName()
							+ " specifies an executable file", e);
			// Any failure to start or read the process is reported as not executable rather than
			// thrown.
			return false;
		} finally {
			try {
				if (buffer != null) {
					buffer.close();
				}

				if (errBuffer != null) {
					errBuffer.close();
				}

				if (proc != null) {
					proc.destroy();
				}
			} catch (IOException ignore) {
			}
		}
	}

	/*
	 * Returns true if f specifies an executable file on windows systems
	 */
	private static boolean canExecute_windows(File f) {
		BufferedReader buffer = null;

		// Exe files start with "MZ"
		try {
			buffer = new BufferedReader(new InputStreamReader(
					new FileInputStream(f)));
			// Only the start of the first line is checked; an empty file makes readLine return
			// null, which ends in the catch and gives false.
			if (buffer.readLine().startsWith("MZ"))
				return true;
			else
				return false;

		} catch (Exception ex) {
			logger
					.warn(
							"WARNING: Unable to confirm that "
									+ f.getName()
									+ " specifies an executable file", ex);
			return false;
		} finally {
			try {
				if (buffer != null)
					buffer.close();
			} catch (IOException ignore) {
			}
		}
	}
	
}
