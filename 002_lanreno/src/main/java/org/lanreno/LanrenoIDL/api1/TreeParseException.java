/*
 * A CORBA user exception carrying one text field, msg; the two-argument constructor appends its
 * reason to the repository id to form the exception message.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TreeParseException extends org.omg.CORBA.UserException
{
  public TreeParseException ()
  {
    super(TreeParseExceptionHelper.id());
  } // ctor

  public String msg = "";

  public TreeParseException (String $reason, String _msg)
  {
    super(TreeParseExceptionHelper.id() + " " + $reason);
    msg = _msg;
  } // ctor

  public TreeParseException (String _msg)
  {
    super(TreeParseExceptionHelper.id());
    msg = _msg;
  } // ctor

} // class TreeParseException
