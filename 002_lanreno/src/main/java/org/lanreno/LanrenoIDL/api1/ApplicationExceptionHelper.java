/*
 * Converts ApplicationException to and from CORBA streams and Any values, and supplies its
 * repository ID and TypeCode. On the wire it is the repository ID string followed by msg, so write
 * and read must keep that order; insert and extract both go through them.
 */
package org.lanreno.LanrenoIDL.api1;

public final class ApplicationExceptionHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Built on the first call and cached in _type; it describes an exception with one unbounded
      // string member named msg.
      _type =
        org.omg.CORBA.ORB.init().create_exception_tc (ApplicationExceptionHelper.id(), "ApplicationException",
          new org.omg.CORBA.StructMember[] {
            new org.omg.CORBA.StructMember ("msg", org.omg.CORBA.ORB.init ().create_string_tc(0),
              null)});
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any any, ApplicationException s)
  {
    any.type (type ());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value (out.create_input_stream (), type ());
  }

  public static ApplicationException extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:LanrenoIDL_api1/ApplicationException:1.0";
  }

  public static ApplicationException read (org.omg.CORBA.portable.InputStream in)
  {
    ApplicationException result = new ApplicationException();
    // read and discard ID
    if (!in.read_string().equals(id()))
      throw new org.omg.CORBA.MARSHAL("wrong id");
    // Reached only after the leading string matched id(), because any other ID throws MARSHAL
    // before msg is read.
    result.msg = in.read_string ();
    return result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, ApplicationException s)
  {
    // write ID
    out.write_string (id ());
    out.write_string (s.msg);
  }
}
