/*
 * CORBA user exception that carries an error message, a file name, a position and a line number,
 * and is marshalled by NexusExceptionHelper.
 */
package org.lanreno.LanrenoIDL.api1;

/**
* NexusException carries an error message and its location in a file.
*/
public final class NexusException
	extends org.omg.CORBA.UserException
{
	/**
	* errorMsg cause of exception
	*/
	public String errorMsg = "";
	public String fileName = "";
	public int filePos = 0;
	public int lineNumber = 0;

	public NexusException ()
	{
		super(NexusExceptionHelper.id());
	}

	public NexusException (String _reason, String _errorMsg, String _fileName, int _filePos, int _lineNumber)
	{
		// The reason is appended to the repository id after a space to form the message, while the
		// four-argument form uses the bare id.
		super(NexusExceptionHelper.id() + " " + _reason);
		errorMsg = _errorMsg;
		fileName = _fileName;
		filePos = _filePos;
		lineNumber = _lineNumber;
	}

	public NexusException (String _errorMsg, String _fileName, int _filePos, int _lineNumber)
	{
		super(NexusExceptionHelper.id());
		errorMsg = _errorMsg;
		fileName = _fileName;
		filePos = _filePos;
		lineNumber = _lineNumber;
	}
}
