/*
 * Wraps an ApplicationException in a mutable value field so it can be passed where a Streamable is
 * expected; reading, writing and the TypeCode all delegate to ApplicationExceptionHelper.
 */
package org.lanreno.LanrenoIDL.api1;

public final class ApplicationExceptionHolder implements org.omg.CORBA.portable.Streamable
{
  public ApplicationException value;

  public ApplicationExceptionHolder()
  {
  }

  public ApplicationExceptionHolder(ApplicationException initial)
  {
    value = initial;
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return ApplicationExceptionHelper.type();
  }

  public void _read(org.omg.CORBA.portable.InputStream _in)
  {
    value = ApplicationExceptionHelper.read(_in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream _out)
  {
    ApplicationExceptionHelper.write(_out, value);
  }
}
