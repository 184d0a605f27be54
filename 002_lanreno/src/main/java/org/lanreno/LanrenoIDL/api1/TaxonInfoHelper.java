/*
 * Handles TaxonInfo, an IDL alias carried as a Java String. read and write move one string each,
 * and the cached alias TypeCode wraps a string TypeCode carrying the TaxonInfo repository id.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TaxonInfoHelper{
private static org.omg.CORBA.TypeCode _type = null;
public static void insert(org.omg.CORBA.Any any, String s) { any.type (type ()); org.omg.CORBA.portable.OutputStream out = any.create_output_stream (); write (out, s); any.read_value (out.create_input_stream (), type ()); }
public static String extract(org.omg.CORBA.Any any) { return read (any.create_input_stream ()); }
public static org.omg.CORBA.TypeCode type () {
  if (_type == null) {
    // A bound of 0 in create_string_tc marks the string as unbounded, so the TypeCode sets no
    // length limit on a TaxonInfo value.
    _type = org.omg.CORBA.ORB.init ().create_alias_tc (id (), "TaxonInfo", org.omg.CORBA.ORB.init ().create_string_tc (0));
  }
  return _type;
}
public static String id() { return "IDL:LanrenoIDL_api1/TaxonInfo:1.0"; }
public static String read(org.omg.CORBA.portable.InputStream _in) {
String _result;
 _result = _in.read_string (); return _result; }
public static void write(org.omg.CORBA.portable.OutputStream _out, String _s) {_out.write_string (_s);
}
}
