/*
 * Marshals BadArgException to and from CORBA streams and Any values with the same layout as the
 * other exception helper: the repository ID string, then msg.
 */
package org.lanreno.LanrenoIDL.api1;

public final class BadArgExceptionHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Created on first use and kept in _type for later calls.
      _type =
        org.omg.CORBA.ORB.init().create_exception_tc (BadArgExceptionHelper.id(), "BadArgException",
          new org.omg.CORBA.StructMember[] {
            new org.omg.CORBA.StructMember ("msg", org.omg.CORBA.ORB.init ().create_string_tc(0),
              null)});
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any any, BadArgException s)
  {
    // The Any's type is set first, the exception is written to a scratch output stream, and the
    // Any is then loaded from that stream's input view so it holds the encoded value.
    any.type (type ());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value (out.create_input_stream (), type ());
  }

  public static BadArgException extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:LanrenoIDL_api1/BadArgException:1.0";
  }

  public static BadArgException read (org.omg.CORBA.portable.InputStream in)
  {
    BadArgException result = new BadArgException();
    // read and discard ID
    if (!in.read_string().equals(id()))
      throw new org.omg.CORBA.MARSHAL("wrong id");
    // Only reached when the ID check passed; a mismatch raises MARSHAL instead.
    result.msg = in.read_string ();
    return result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, BadArgException s)
  {
    // write ID
    out.write_string (id ());
    out.write_string (s.msg);
  }
}
