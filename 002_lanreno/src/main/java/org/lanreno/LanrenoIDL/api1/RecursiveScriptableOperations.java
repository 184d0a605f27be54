/*
 * Adds executeRecursive, which takes a structured CommandObject and returns text through the
 * display holder.
 */
package org.lanreno.LanrenoIDL.api1;

import org.omg.CORBA.StringHolder;

public interface RecursiveScriptableOperations extends ScriptableOperations
{
	boolean executeRecursive(CommandObject command, StringHolder display);
} // interface RecursiveScriptableOperations
