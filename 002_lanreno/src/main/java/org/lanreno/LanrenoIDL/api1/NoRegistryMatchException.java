package org.lanreno.LanrenoIDL.api1;

/**
* NoRegistryMatchException Exception when no matches are found in a registry lookup.
*/
public final class NoRegistryMatchException
	extends org.omg.CORBA.UserException
{
	/**
	* msg cause of exception
	*/
	public String msg = "";

	public NoRegistryMatchException ()
	{
		super(NoRegistryMatchExceptionHelper.id());
	}

	/**
	 * _reason only lengthens the local message. The helper sends just msg.
	 */
	public NoRegistryMatchException (String _reason, String _msg)
	{
		super(NoRegistryMatchExceptionHelper.id() + " " + _reason);
		msg = _msg;
	}

	public NoRegistryMatchException (String _msg)
	{
		super(NoRegistryMatchExceptionHelper.id());
		msg = _msg;
	}
}
