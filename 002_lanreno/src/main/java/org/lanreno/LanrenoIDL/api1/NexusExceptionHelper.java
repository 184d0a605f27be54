/*
 * Marshals NexusException to and from CORBA streams and Any values, and supplies its exception
 * type code. On the wire the repository id comes first, followed by errorMsg, fileName, filePos
 * and lineNumber, and read and write must keep that same order.
 */
package org.lanreno.LanrenoIDL.api1;

public final class NexusExceptionHelper
{
	private static String _id = "IDL:LanrenoIDL_api1/NexusException:1.0";

	private static org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type ()
	{
		// The type code is built once and cached in _type. Its member list mirrors the field order
		// that read and write use, with unbounded string codes for the two strings.
		if (_type == null)
		{
			_type = org.omg.CORBA.ORB.init ().create_exception_tc (org.lanreno.LanrenoIDL.api1.NexusExceptionHelper.id (),"NexusException",
				new org.omg.CORBA.StructMember[]
				{
					new org.omg.CORBA.StructMember (
					"errorMsg", // name
					org.omg.CORBA.ORB.init ().create_string_tc (0), // type
					null), // IDL
					new org.omg.CORBA.StructMember (
					"fileName", // name
					org.omg.CORBA.ORB.init ().create_string_tc (0), // type
					null), // IDL
					new org.omg.CORBA.StructMember (
					"filePos", // name
					org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)), // type
					null), // IDL
					new org.omg.CORBA.StructMember (
					"lineNumber", // name
					org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)), // type
					null) // IDL
				});
		}
		return _type;
	}

	public static void insert (org.omg.CORBA.Any a, NexusException that)
	{
		a.type (type ());
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static NexusException extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	public static String id ()
	{
		return _id;
	}

	public static NexusException read (org.omg.CORBA.portable.InputStream istream)
	{
		NexusException value = new NexusException();
		String _id = istream.read_string();
		// read expects the id first and throws MARSHAL on any other id before any field is read.
		if (!_id.equals (id ()))
		{
			throw new org.omg.CORBA.MARSHAL ("wrong id");
		}

		value.errorMsg = istream.read_string ();
		value.fileName = istream.read_string ();
		// filePos and lineNumber travel as 32-bit CORBA longs, which match Java int.
		value.filePos = istream.read_long ();
		value.lineNumber = istream.read_long ();
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, NexusException value)
	{
		ostream.write_string (id ());
		ostream.write_string (value.errorMsg );
		ostream.write_string (value.fileName );
		ostream.write_long (value.filePos );
		ostream.write_long (value.lineNumber );
	}

}
