/*
 * Encodes RegistryEntryInfo arrays as an IDL sequence: a 32-bit count followed by each element,
 * written through RegistryEntryInfoHelper. type() wraps an unbounded sequence TypeCode in an alias
 * named RegistryEntryInfoSeq. insert and extract use write and read to move arrays into and out of
 * Any values.
 */
package org.lanreno.LanrenoIDL.api1;

public final class RegistryEntryInfoSeqHelper
{
  private static String  _id = "IDL:LanrenoIDL_api1/RegistryEntryInfoSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, org.lanreno.LanrenoIDL.api1.RegistryEntryInfo[] that)
  {
    a.type (type ());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static org.lanreno.LanrenoIDL.api1.RegistryEntryInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Cached after the first call; the element TypeCode comes from RegistryEntryInfoHelper.type().
    if (__typeCode == null)
    {
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = org.lanreno.LanrenoIDL.api1.RegistryEntryInfoHelper.type ();
      // A bound of 0 marks the sequence as unbounded.
      _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (org.lanreno.LanrenoIDL.api1.RegistryEntryInfoSeqHelper.id (), "RegistryEntryInfoSeq", _tcOf_members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static org.lanreno.LanrenoIDL.api1.RegistryEntryInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    org.lanreno.LanrenoIDL.api1.RegistryEntryInfo value[] = null;
    // The array is sized from the count before any element is read; a count of 0 gives an empty
    // array and reads nothing more.
    int _len0 = istream.read_long ();
    value = new org.lanreno.LanrenoIDL.api1.RegistryEntryInfo[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = org.lanreno.LanrenoIDL.api1.RegistryEntryInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, org.lanreno.LanrenoIDL.api1.RegistryEntryInfo[] value)
  {
    // The count comes first so that read can size its array; for three entries the stream holds
    // the number 3 and then twelve strings.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      org.lanreno.LanrenoIDL.api1.RegistryEntryInfoHelper.write (ostream, value[_i0]);
  }

}
