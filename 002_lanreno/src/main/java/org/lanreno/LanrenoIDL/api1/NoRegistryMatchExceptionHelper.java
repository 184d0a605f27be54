/*
 * Marshals NoRegistryMatchException, whose wire form is its repository id followed by the msg
 * string, and supplies its cached exception type code with that single member.
 */
package org.lanreno.LanrenoIDL.api1;

public final class NoRegistryMatchExceptionHelper
{
	private static String _id = "IDL:LanrenoIDL_api1/NoRegistryMatchException:1.0";

	private static org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			_type = org.omg.CORBA.ORB.init ().create_exception_tc (org.lanreno.LanrenoIDL.api1.NoRegistryMatchExceptionHelper.id (),"NoRegistryMatchException",
				new org.omg.CORBA.StructMember[]
				{
					new org.omg.CORBA.StructMember (
					"msg", // name
					org.omg.CORBA.ORB.init ().create_string_tc (0), // type
					null) // IDL
				});
		}
		return _type;
	}

	public static void insert (org.omg.CORBA.Any a, NoRegistryMatchException that)
	{
		// The type code is set, the exception is written to a scratch stream, and that stream is
		// read back into the Any under the same type code.
		a.type (type ());
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static NoRegistryMatchException extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	public static String id ()
	{
		return _id;
	}

	public static NoRegistryMatchException read (org.omg.CORBA.portable.InputStream istream)
	{
		NoRegistryMatchException value = new NoRegistryMatchException();
		String _id = istream.read_string();
		// A leading id other than this exception's raises MARSHAL, and msg is not read.
		if (!_id.equals (id ()))
		{
			throw new org.omg.CORBA.MARSHAL ("wrong id");
		}

		value.msg = istream.read_string ();
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, NoRegistryMatchException value)
	{
		ostream.write_string (id ());
		ostream.write_string (value.msg );
	}

}
