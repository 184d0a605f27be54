/*
 * Marshals TreeParseException as its repository id followed by the msg string, and builds the
 * matching exception type code. insert sets that type code, writes the exception to an output
 * stream the Any creates, and reads the bytes back into the Any. extract decodes them through
 * read.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TreeParseExceptionHelper
{
  private static String  _id = "IDL:LanrenoIDL_api1/TreeParseException:1.0";

  public static void insert (org.omg.CORBA.Any a, org.lanreno.LanrenoIDL.api1.TreeParseException that)
  {
    a.type (type ());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static org.lanreno.LanrenoIDL.api1.TreeParseException extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // The type code, with one string member named msg, is built on first use and the cached
    // instance is reused afterwards.
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [1];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
      _members0[0] = new org.omg.CORBA.StructMember (
        "msg",
        _tcOf_members0,
        null);
      __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (org.lanreno.LanrenoIDL.api1.TreeParseExceptionHelper.id (), "TreeParseException", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Expects exactly the layout write produces: if the leading string is any other id, it throws
   * MARSHAL before msg is read.
   */
  public static org.lanreno.LanrenoIDL.api1.TreeParseException read (org.omg.CORBA.portable.InputStream istream)
  {
    org.lanreno.LanrenoIDL.api1.TreeParseException value = new org.lanreno.LanrenoIDL.api1.TreeParseException ();
    // read and check the repository ID
    if (!istream.read_string ().equals (id ()))
      throw new org.omg.CORBA.MARSHAL ("wrong id");

    // Only msg follows the id, matching the single member in the type code and the order in which
    // write emits them.
    value.msg = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, org.lanreno.LanrenoIDL.api1.TreeParseException value)
  {
    // write the repository ID
    ostream.write_string (id ());

    ostream.write_string (value.msg);
  }

}
