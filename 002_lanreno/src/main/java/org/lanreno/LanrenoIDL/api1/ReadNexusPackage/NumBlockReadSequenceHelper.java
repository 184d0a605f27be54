package org.lanreno.LanrenoIDL.api1.ReadNexusPackage;

/**
* A helper class for typedef definition
* 
*/
public final class NumBlockReadSequenceHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	public static void insert(org.omg.CORBA.Any any,short[] val)
	{
		any.type(type());
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}
	public static short[] extract(org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			_type = org.omg.CORBA.ORB.init().create_alias_tc(NumBlockReadSequenceHelper.id(), "NumBlockReadSequence",org.omg.CORBA.ORB.init().create_sequence_tc(0,org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(2))));
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:LanrenoIDL_api1/ReadNexus/NumBlockReadSequence:1.0";
	}
	/**
	 * Element i is the number of blocks read of the kind at ReadNexus NEXUS_*_BLOCK_INDEX i. The
	 * wire form is a 32-bit length followed by that many shorts.
	 */
	public static short[] read(org.omg.CORBA.portable.InputStream _in)
	{
		short[] _result;
		int _l_result = _in.read_long();
		_result = new short[_l_result];
		_in.read_short_array(_result,0,_result.length);
		return _result;
	}
	public static void write(org.omg.CORBA.portable.OutputStream _out,short[] _s)
	{
		_out.write_long(_s.length);
		_out.write_short_array(_s,0,_s.length);
	}
}
