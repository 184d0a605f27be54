package org.lanreno.LanrenoIDL.api1;

/**
 * An exception related to one or more of the functions arguments.
 */
public final class BadArgException extends org.omg.CORBA.UserException
{
  public BadArgException ()
  {
    super(BadArgExceptionHelper.id());
  }

  /**
   * The reason follows the repository id in the Java message; only msg is marshalled.
   */
  public BadArgException (String _reason,
    String msg)
  {
    super(BadArgExceptionHelper.id() + " " + _reason);
    this.msg = msg;
  }

  public BadArgException (String msg)
  {
    super(BadArgExceptionHelper.id());
    this.msg = msg;
  }

  public String msg="";
}
