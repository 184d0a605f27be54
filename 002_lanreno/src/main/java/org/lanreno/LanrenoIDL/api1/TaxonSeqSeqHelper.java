/*
 * Marshals TaxonSeqSeq, a sequence of TaxonSeq rows held as int[][]. The wire form is a long row
 * count, followed by each row as encoded by TaxonSeqHelper. The cached alias TypeCode wraps an
 * unbounded sequence of the TaxonSeqHelper type.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TaxonSeqSeqHelper{
private static org.omg.CORBA.TypeCode _type = null;
public static void insert(org.omg.CORBA.Any any, int[][] s) { any.type (type ()); org.omg.CORBA.portable.OutputStream out = any.create_output_stream (); write (out, s); any.read_value (out.create_input_stream (), type ()); }
public static int[][] extract(org.omg.CORBA.Any any) { return read (any.create_input_stream ()); }
public static org.omg.CORBA.TypeCode type () {
  if (_type == null) {
    _type = org.omg.CORBA.ORB.init ().create_alias_tc (id (), "TaxonSeqSeq", org.omg.CORBA.ORB.init ().create_sequence_tc (0, TaxonSeqHelper.type ()));
  }
  return _type;
}
public static String id() { return "IDL:LanrenoIDL_api1/TaxonSeqSeq:1.0"; }
public static int[][] read(org.omg.CORBA.portable.InputStream _in) {
int[][] _result;
int _l_result0 = _in.read_long ();
// Only the outer dimension is allocated here, and each row comes from TaxonSeqHelper.read, so rows
// may differ in length; for example, a count of 2 gives an array that holds two independently read
// rows.
_result = new int[_l_result0][];
for(int _i0=0;_i0<_result.length;_i0++){
   _result[_i0] = TaxonSeqHelper.read (_in);
}
 return _result; }
/**
 * The row count goes out first, which is what read expects; a null outer array throws
 * NullPointerException at _s.length.
 */
public static void write(org.omg.CORBA.portable.OutputStream _out, int[][] _s) {_out.write_long (_s.length);
for(int _i0=0;_i0<_s.length;_i0++)
{TaxonSeqHelper.write (_out,_s[_i0]);
}
}
}
