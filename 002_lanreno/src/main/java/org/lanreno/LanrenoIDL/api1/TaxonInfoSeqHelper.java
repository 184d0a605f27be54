/*
 * Marshals TaxonInfoSeq, a sequence of TaxonInfo strings held as String[]. The wire form is a long
 * count followed by each string in index order. Its TypeCode is an alias over an unbounded
 * sequence of the TaxonInfoHelper type, cached after first use.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TaxonInfoSeqHelper{
private static org.omg.CORBA.TypeCode _type = null;
public static void insert(org.omg.CORBA.Any any, String[] s) { any.type (type ()); org.omg.CORBA.portable.OutputStream out = any.create_output_stream (); write (out, s); any.read_value (out.create_input_stream (), type ()); }
public static String[] extract(org.omg.CORBA.Any any) { return read (any.create_input_stream ()); }
public static org.omg.CORBA.TypeCode type () {
  if (_type == null) {
    _type = org.omg.CORBA.ORB.init ().create_alias_tc (id (), "TaxonInfoSeq", org.omg.CORBA.ORB.init ().create_sequence_tc (0, TaxonInfoHelper.type ()));
  }
  return _type;
}
public static String id() { return "IDL:LanrenoIDL_api1/TaxonInfoSeq:1.0"; }
public static String[] read(org.omg.CORBA.portable.InputStream _in) {
String[] _result;
// The count read first sizes the array; for example, 2 followed by "a" and "b" yields {"a","b"}, a
// count of 0 gives an empty array, and a negative count throws NegativeArraySizeException.
int _l_result0 = _in.read_long ();
_result = new String[_l_result0];
for(int _i0=0;_i0<_result.length;_i0++){
   _result[_i0] = _in.read_string ();
}
 return _result; }
/**
 * The length goes out before the elements, which is the order read expects, and a null array
 * throws NullPointerException here.
 */
public static void write(org.omg.CORBA.portable.OutputStream _out, String[] _s) {_out.write_long (_s.length);
for(int _i0=0;_i0<_s.length;_i0++)
{_out.write_string (_s[_i0]);
}
}
}
