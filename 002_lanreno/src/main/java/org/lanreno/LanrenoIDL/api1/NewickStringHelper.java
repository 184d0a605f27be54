/*
 * Marshals the NewickString alias, which travels as a plain CORBA string. Only its type code, an
 * alias of an unbounded string, sets it apart.
 */
package org.lanreno.LanrenoIDL.api1;

public final class NewickStringHelper
{
	private static String _id = "IDL:LanrenoIDL_api1/NewickString:1.0";

	public static void insert (org.omg.CORBA.Any a, String that)
	{
		// The Any's type is set first; the string is then written to a scratch stream and read
		// back into the Any under the same type code.
		a.type (type ());
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static String extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			_type = org.omg.CORBA.ORB.init ().create_alias_tc (id (), "NewickString", org.omg.CORBA.ORB.init ().create_string_tc (0));
		}
		return _type;
	}

	public static String id ()
	{
		return _id;
	}

	public static String read (org.omg.CORBA.portable.InputStream _in)
	{
		String _result;
		_result = _in.read_string ();
		return _result;
	}

	public static void write (org.omg.CORBA.portable.OutputStream _out, String _s)
	{
		_out.write_string (_s);
	}

}
