package org.lanreno.LanrenoIDL.api1;

/**
 * TaxonSeq has no class of its own and travels as a plain int[] of taxon numbers.
 */
public final class TaxonSeqHelper{
private static org.omg.CORBA.TypeCode _type = null;
public static void insert(org.omg.CORBA.Any any, int[] s) { any.type (type ()); org.omg.CORBA.portable.OutputStream out = any.create_output_stream (); write (out, s); any.read_value (out.create_input_stream (), type ()); }
public static int[] extract(org.omg.CORBA.Any any) { return read (any.create_input_stream ()); }
public static org.omg.CORBA.TypeCode type () {
  if (_type == null) {
    // Unbounded sequence (bound 0) of Taxon, wrapped in the TaxonSeq alias.
    _type = org.omg.CORBA.ORB.init ().create_alias_tc (id (), "TaxonSeq", org.omg.CORBA.ORB.init ().create_sequence_tc (0, TaxonHelper.type ()));
  }
  return _type;
}
public static String id() { return "IDL:LanrenoIDL_api1/TaxonSeq:1.0"; }
public static int[] read(org.omg.CORBA.portable.InputStream _in) {
int[] _result;
// The element count comes first, then that many 32-bit longs. A negative count makes the array
// allocation throw.
int _l_result0 = _in.read_long ();
_result = new int[_l_result0];
_in.read_long_array (_result, 0, _l_result0);
 return _result; }
/**
 * Writes the length and then the elements, mirroring read.
 */
public static void write(org.omg.CORBA.portable.OutputStream _out, int[] _s) {_out.write_long (_s.length);
_out.write_long_array (_s, 0, _s.length);
}
}
