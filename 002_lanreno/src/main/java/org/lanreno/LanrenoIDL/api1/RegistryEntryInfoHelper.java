/*
 * Converts RegistryEntryInfo values to and from CORBA streams and Any values, and describes them
 * with a struct TypeCode. write and read handle the four string fields in one fixed order. insert
 * and extract are built on write and read, so that order must match the member order declared in
 * type().
 */
package org.lanreno.LanrenoIDL.api1;

public final class RegistryEntryInfoHelper
{
  /**
   * Repository ID returned by id(); it also names the struct in the TypeCode built by type().
   */
  private static String  _id = "IDL:LanrenoIDL_api1/RegistryEntryInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, org.lanreno.LanrenoIDL.api1.RegistryEntryInfo that)
  {
    // The type is set first, then the value is written into a stream and read back, so the Any
    // holds its own encoded copy of the struct together with its TypeCode.
    a.type (type ());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static org.lanreno.LanrenoIDL.api1.RegistryEntryInfo extract (org.omg.CORBA.Any a)
  {
    // Decodes from the Any's stream with read; no check is made here that the Any's TypeCode is
    // this struct's.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // The TypeCode is built on the first call and kept in this static field, so later calls return
    // the same object.
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      // A bound of 0 makes each member an unbounded string; a string TypeCode of this kind is
      // created again for each of the four members.
      _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
      _members0[0] = new org.omg.CORBA.StructMember (
        "registryInstanceID",
        _tcOf_members0,
        null);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
      _members0[1] = new org.omg.CORBA.StructMember (
        "repositoryID",
        _tcOf_members0,
        null);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
      _members0[2] = new org.omg.CORBA.StructMember (
        "applicationName",
        _tcOf_members0,
        null);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
      _members0[3] = new org.omg.CORBA.StructMember (
        "description",
        _tcOf_members0,
        null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (org.lanreno.LanrenoIDL.api1.RegistryEntryInfoHelper.id (), "RegistryEntryInfo", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static org.lanreno.LanrenoIDL.api1.RegistryEntryInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are read in the same order write emits them: instance ID, repository ID, application
    // name, description.
    org.lanreno.LanrenoIDL.api1.RegistryEntryInfo value = new org.lanreno.LanrenoIDL.api1.RegistryEntryInfo ();
    value.registryInstanceID = istream.read_string ();
    value.repositoryID = istream.read_string ();
    value.applicationName = istream.read_string ();
    value.description = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, org.lanreno.LanrenoIDL.api1.RegistryEntryInfo value)
  {
    // A null value throws NullPointerException before anything is written; a default-constructed
    // RegistryEntryInfo has all four fields set to empty strings, so it writes without error.
    ostream.write_string (value.registryInstanceID);
    ostream.write_string (value.repositoryID);
    ostream.write_string (value.applicationName);
    ostream.write_string (value.description);
  }

}
