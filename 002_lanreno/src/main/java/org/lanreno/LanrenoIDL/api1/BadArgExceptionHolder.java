/*
 * Holds a BadArgException in a public value field for Streamable use; its TypeCode, reading and
 * writing all go through BadArgExceptionHelper.
 */
package org.lanreno.LanrenoIDL.api1;

public final class BadArgExceptionHolder implements org.omg.CORBA.portable.Streamable
{
  public BadArgException value;

  public BadArgExceptionHolder()
  {
  }

  public BadArgExceptionHolder(BadArgException initial)
  {
    value = initial;
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return BadArgExceptionHelper.type();
  }

  public void _read(org.omg.CORBA.portable.InputStream _in)
  {
    value = BadArgExceptionHelper.read(_in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream _out)
  {
    BadArgExceptionHelper.write(_out, value);
  }
}
