/*
 * Marshals RawMatrix, a sequence of Characters values held in Java as short[][], to and from CORBA
 * streams and Any values. It also builds the matching alias TypeCode once.
 */
package org.lanreno.LanrenoIDL.api1;

final public class RawMatrixHelper
{
	/**
	 * Filled on the first call to type() and reused afterwards.
	 */
	private static org.omg.CORBA.TypeCode _type = null;
	public static void insert (org.omg.CORBA.Any a, short[][] that)
	{
		// The value is written to a scratch stream and read back into the Any, so the Any holds
		// the marshalled form under the RawMatrix TypeCode.
		a.type (type ());
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}
	public static short[][] extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			// A bound of 0 makes the sequence unbounded; the element type comes from
			// CharactersHelper.
			_type = org.omg.CORBA.ORB.init ().create_alias_tc (org.lanreno.LanrenoIDL.api1.RawMatrixHelper.id (), "RawMatrix", org.omg.CORBA.ORB.init ().create_sequence_tc(0, org.lanreno.LanrenoIDL.api1.CharactersHelper.type()));
		}
		return _type;
	}
	public static String id ()
	{
		return "IDL:LanrenoIDL_api1/RawMatrix:1.0";
	}
	public static short[][] read (org.omg.CORBA.portable.InputStream istream)
	{
		short[][] value = null;
		short[] _l_value1;
		// The leading long is the row count. For example, a stream starting with 3 gives three
		// rows, each then read as one Characters value.
		value = new short[istream.read_long()][];
		for ( int _l_index0 = 0; _l_index0 < value.length; ++_l_index0)
		{
			_l_value1 = org.lanreno.LanrenoIDL.api1.CharactersHelper.read (istream);
			value[_l_index0] = _l_value1;
		}
		return value;
	}
	public static void write (org.omg.CORBA.portable.OutputStream ostream, short[][] value)
	{
		ostream.write_long ( value.length);
		for ( int _l_index0 = 0; _l_index0 < value.length; ++_l_index0)
		{
			org.lanreno.LanrenoIDL.api1.CharactersHelper.write (ostream, value[_l_index0]);
		}
	}
}
