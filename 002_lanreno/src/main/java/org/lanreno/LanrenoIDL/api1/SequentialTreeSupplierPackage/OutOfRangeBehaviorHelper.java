/*
 * Converts OutOfRangeBehavior values to and from CORBA streams and Any values, building the enum
 * TypeCode on the first call to type and caching it in _type. insert writes the value through
 * write and loads the result into the Any under that TypeCode, and extract reads it back through
 * read.
 */
package org.lanreno.LanrenoIDL.api1.SequentialTreeSupplierPackage;

public final class OutOfRangeBehaviorHelper{
private static org.omg.CORBA.TypeCode _type=null;
public static org.omg.CORBA.TypeCode type () {
  if (_type==null){
    // The label order must match the ordinals in OutOfRangeBehavior, with RAISE_EXCEPTION at 0
    // and CLAMP at 1.
    _type = org.omg.CORBA.ORB.init ().create_enum_tc (id (), "OutOfRangeBehavior", new String[]{"RAISE_EXCEPTION", "CLAMP"});
  }
  return _type;
}
public static void insert(org.omg.CORBA.Any any, OutOfRangeBehavior s) {
  any.type (type ());
  org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
  write (out, s);
  any.read_value (out.create_input_stream (), type ());
}
public static OutOfRangeBehavior extract(org.omg.CORBA.Any any) {
  return read (any.create_input_stream ());
}
public static String id() {
  return "IDL:LanrenoIDL_api1/SequentialTreeSupplier/OutOfRangeBehavior:1.0";
}
public static OutOfRangeBehavior  read (org.omg.CORBA.portable.InputStream in) {
  return OutOfRangeBehavior.from_int (in.read_long ());
}
/**
 * Only the ordinal goes on the wire, as a 32-bit long, and read turns it back into a constant
 * through from_int.
 */
public static void write(org.omg.CORBA.portable.OutputStream out, OutOfRangeBehavior s) {
  out.write_long (s.value ());
}
}
