/*
 * Marshals CharStateLookup, an alias for a sequence of StateSet values held as short[][]; each row
 * is encoded by StateSetHelper. insert and extract on Any go through the same read and write.
 */
package org.lanreno.LanrenoIDL.api1;

public final class CharStateLookupHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  public static void insert (org.omg.CORBA.Any any, short [][] s)
  {
    any.type (type ());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value (out.create_input_stream (), type ());
  }

  public static short [][] extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      _type = org.omg.CORBA.ORB.init().create_alias_tc (id(),"CharStateLookup",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.lanreno.LanrenoIDL.api1.StateSetHelper.type()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:LanrenoIDL_api1/CharStateLookup:1.0";
  }

  public static short [][] read (org.omg.CORBA.portable.InputStream _in)
  {
    short [][] _s;
  // The leading 32-bit count sets the outer array size, and rows are then read one by one; a count
  // of zero yields an empty outer array.
  int _len2 = _in.read_long();
  _s = new short[_len2][];
  for (int _i2=0; _i2<_s.length; _i2++)
      _s[_i2]=org.lanreno.LanrenoIDL.api1.StateSetHelper.read(_in);
    return _s;
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, short [][] _s)
  {
  // For {{1,2},{3}}, the count 2 is written, then each row through StateSetHelper.
  _out.write_long(_s.length);
  for (int _i2=0; _i2<_s.length; _i2++)
    org.lanreno.LanrenoIDL.api1.StateSetHelper.write(_out, _s[_i2]);
  }
}
