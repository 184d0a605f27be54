package org.lanreno.LanrenoIDL.api1;

/**
 * build returns an untyped reference, so callers must narrow it before using any typed operation.
 */
public interface ObjectFactoryOperations
{
	/**
	* build
	* 
	* Notes:
	*  Create a new object of a specified category and type.<br>
	* @param category
	* @param appName
	* @see ApplicationException
	*/
	public org.omg.CORBA.Object build( String category, String appName) 	throws 		ApplicationException ;
} // interface ObjectFactoryOperations
