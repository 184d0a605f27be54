/*
 * A CORBA user exception that carries a msg string, which defaults to empty; the two-argument
 * constructor puts the reason after the repository ID and a space.
 */
package org.lanreno.LanrenoIDL.api1;

/**
 * An exception related to the execution of the function.
 */ 
public final class ApplicationException extends org.omg.CORBA.UserException
{
  public ApplicationException ()
  {
    super(ApplicationExceptionHelper.id());
  }

  public ApplicationException (String _reason,
    String msg)
  {
    super(ApplicationExceptionHelper.id() + " " + _reason);
    this.msg = msg;
  }

  public ApplicationException (String msg)
  {
    super(ApplicationExceptionHelper.id());
    this.msg = msg;
  }

  public String msg="";
}
