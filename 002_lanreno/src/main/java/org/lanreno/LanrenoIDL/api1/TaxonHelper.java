/*
 * Handles Taxon, an IDL alias carried as a plain Java int. read and write move one long each, and
 * the cached alias TypeCode wraps a primitive TypeCode, so insert tags an Any with the Taxon
 * repository id.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TaxonHelper{
private static org.omg.CORBA.TypeCode _type = null;
public static void insert(org.omg.CORBA.Any any, int s) { any.type (type ()); org.omg.CORBA.portable.OutputStream out = any.create_output_stream (); write (out, s); any.read_value (out.create_input_stream (), type ()); }
public static int extract(org.omg.CORBA.Any any) { return read (any.create_input_stream ()); }
public static org.omg.CORBA.TypeCode type () {
  if (_type == null) {
    // Built on the first call and reused afterwards; insert also goes through this method, so from
    // then on it tags each Any with the same cached TypeCode.
    _type = org.omg.CORBA.ORB.init ().create_alias_tc (id (), "Taxon", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)));
  }
  return _type;
}
public static String id() { return "IDL:LanrenoIDL_api1/Taxon:1.0"; }
public static int read(org.omg.CORBA.portable.InputStream _in) {
int _result;
 _result = _in.read_long (); return _result; }
public static void write(org.omg.CORBA.portable.OutputStream _out, int _s) {_out.write_long (_s);
}
}
