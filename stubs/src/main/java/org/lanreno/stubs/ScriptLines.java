package org.lanreno.stubs;

import org.apache.log4j.Logger;
import org.omg.CORBA.StringHolder;

/**
 * Helper of the stand-ins for the outside servers; it is not a server itself.
 * <p>
 * Scriptable.execute for a stand-in: the stand-ins have no settings, so each
 * <code>key=value</code> line (a trailing ';' allowed) is accepted and logged, and nothing else
 * changes. Lines are separated by newlines or carriage returns; blank lines are skipped.
 * </p>
 */
final class ScriptLines
{
	private ScriptLines()
	{
	}

	/**
	 * @param service name of the stand-in, for the log and the message
	 * @param commands lines of <code>key=value</code>
	 * @param result receives a message: what was accepted, or the line that was refused
	 * @param logger logger of the stand-in
	 * @return false at the first non-blank line without a key and '=', true otherwise
	 */
	static boolean execute(String service, String commands, StringHolder result, Logger logger)
	{
		logger.info(service + " execute: " + commands);
		String accepted = "";
		String[] lines = commands == null ? new String[0] : commands.split("[\n\r]");
		for (int i = 0; i < lines.length; i++)
		{
			String line = lines[i].trim();
			if (line.endsWith(";"))
				line = line.substring(0, line.length() - 1).trim();
			if (line.length() == 0)
				continue;

			int eq = line.indexOf('=');
			if (eq <= 0)
			{
				setResult(result, service + " cannot execute '" + lines[i] + "': expected key=value");
				logger.warn(service + " refused '" + lines[i] + "'");
				return false;
			}
			String key = line.substring(0, eq).trim();
			logger.info(service + " has no setting '" + key + "'; accepted '" + line + "' without effect");
			accepted += (accepted.length() == 0 ? "" : ", ") + key;
		}
		setResult(result, service + " accepted: " + accepted);
		return true;
	}

	private static void setResult(StringHolder result, String message)
	{
		if (result != null)
			result.value = message;
	}
}
