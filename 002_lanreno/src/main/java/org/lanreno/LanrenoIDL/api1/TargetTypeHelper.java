/*
 * Encodes TargetType on CORBA streams as a single long that holds its value. It also builds the
 * enum TypeCode on first use and caches it, with member names in the same 0, 1 order as the
 * values.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TargetTypeHelper{
private static org.omg.CORBA.TypeCode _type=null;
public static org.omg.CORBA.TypeCode type () {
  if (_type==null){
    _type = org.omg.CORBA.ORB.init ().create_enum_tc (id (), "TargetType", new String[]{"IOR_TARGET_TYPE", "REGISTRY_TARGET_TYPE"});
  }
  return _type;
}
public static void insert(org.omg.CORBA.Any any, TargetType s) {
  any.type (type ());
  org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
  write (out, s);
  any.read_value (out.create_input_stream (), type ());
}
public static TargetType extract(org.omg.CORBA.Any any) {
  return read (any.create_input_stream ());
}
public static String id() {
  return "IDL:LanrenoIDL_api1/TargetType:1.0";
}
public static TargetType  read (org.omg.CORBA.portable.InputStream in) {
  // A long other than 0 or 1 makes from_int throw BAD_PARAM, so no instance is ever created for an
  // unknown value.
  return TargetType.from_int (in.read_long ());
}
public static void write(org.omg.CORBA.portable.OutputStream out, TargetType s) {
  out.write_long (s.value ());
}
}
