package org.lanreno.LanrenoIDL.api1.CharacterDBPackage;

/**
* A helper class for typedef definition
* 
*/
public final class stringArrayHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	public static void insert(org.omg.CORBA.Any any,String[] val)
	{
		any.type(type());
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}
	public static String[] extract(org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			// Unbounded sequence of unbounded strings.
			_type = org.omg.CORBA.ORB.init().create_alias_tc(stringArrayHelper.id(), "stringArray",org.omg.CORBA.ORB.init().create_sequence_tc(0,org.omg.CORBA.ORB.init().create_string_tc(0)));
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:LanrenoIDL_api1/CharacterDB/stringArray:1.0";
	}
	/**
	 * The wire form is a 32-bit length followed by that many strings. A negative length makes the
	 * array allocation throw.
	 */
	public static String[] read(org.omg.CORBA.portable.InputStream _in)
	{
		String[] _result;
		int _l_result = _in.read_long();
		_result = new String[_l_result];
		for (int i=0;i<_result.length;i++)
		{
			_result[i] = _in.read_string();
		}
		return _result;
	}
	public static void write(org.omg.CORBA.portable.OutputStream _out,String[] _s)
	{
		_out.write_long(_s.length);
		for (int i=0; i<_s.length; i++)
		{
			_out.write_string(_s[i]);
		}
	}
}
