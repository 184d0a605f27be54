package org.lanreno.util.tree;

/**
 * 
 * A basic exception wrapper to handle a tree parse errors
 *
 */

public class TreeParseException extends Exception {

	public TreeParseException () {
		
	}
	
	/**
	 * Constructor with message and cause.
	 * @param msg
	 * @param cause
	 */
	public TreeParseException (String msg, Throwable cause) {
		super (msg, cause);
	}
	
	/**
	 * With cause
	 * @param cause
	 */
	public TreeParseException (Throwable cause) {
		// TreeGeneration uses this to wrap PAL's own pal.tree.TreeParseException, which has the
		// same simple name.
		super (cause);
	}
	
	/**
	 * With message (no subexception)
	 * @param msg
	 */
	public TreeParseException (String msg) {
		super (msg);
	}
}
