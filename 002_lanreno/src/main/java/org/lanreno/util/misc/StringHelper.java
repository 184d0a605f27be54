package org.lanreno.util.misc;

/**
 * String utilities.
 */
public class StringHelper
{
	/**
	 * Replaces every occurrence of find in src with repl, as plain text (no regular expression),
	 * left to right. A null src, or a null or empty find, returns src unchanged.
	 */
	public static String replace(String src, String find, String repl)
	{
		if (src == null || find == null || find.length() == 0)
			return src;
		return src.replace(find, repl);
	}
}
