package org.lanreno.LanrenoIDL.api1;

import org.omg.CORBA.StringHolder;

/**
* Operations of the Scriptable interface
* 
*/
public interface ScriptableOperations
{

    /**
    * Java mapping for an operation
    * 
    */
    java.lang.String getUIXml()
    ;
	/**
	* Java mapping for an operation
	* 
	*/
	boolean execute(java.lang.String command, StringHolder display)
	;
}
