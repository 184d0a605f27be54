/*
 * Boxes a TreeParseException wherever a Streamable is needed, passing reading, writing and the
 * type code to TreeParseExceptionHelper.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TreeParseExceptionHolder implements org.omg.CORBA.portable.Streamable
{
  public org.lanreno.LanrenoIDL.api1.TreeParseException value = null;

  public TreeParseExceptionHolder ()
  {
  }

  public TreeParseExceptionHolder (org.lanreno.LanrenoIDL.api1.TreeParseException initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a new exception decoded from the stream, which must begin with the
    // exception's repository id.
    value = org.lanreno.LanrenoIDL.api1.TreeParseExceptionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    org.lanreno.LanrenoIDL.api1.TreeParseExceptionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.lanreno.LanrenoIDL.api1.TreeParseExceptionHelper.type ();
  }

}
