/*
 * Marshals the Target struct by writing its reference through TargetReferenceHelper and then uiId
 * as a string. read builds a new Target from the stream in that same order. The struct TypeCode,
 * which describes both members, is built on first use and cached.
 */
package org.lanreno.LanrenoIDL.api1;

/**
*	Generated from IDL definition of struct "Target"
*/

public final class TargetHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type () 
	{
		if (_type == null)
		{
			_type = org.omg.CORBA.ORB.init().create_struct_tc(id(),"Target",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("reference",org.lanreno.LanrenoIDL.api1.TargetReferenceHelper.type(),null),new org.omg.CORBA.StructMember("uiId",org.omg.CORBA.ORB.init().create_string_tc(0),null)});
		}
		return _type;
	}

	/**
	 * Encodes the struct into a scratch stream, then loads that encoding into the Any under the
	 * Target TypeCode.
	 */
	public static void insert (org.omg.CORBA.Any a, Target s)
	{
		a.type(type());
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, s);
		a.read_value(out.create_input_stream(), type());
	}

	public static Target extract (org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:LanrenoIDL_api1/Target:1.0";
	}

	/**
	 * The fields must be read in the order write emits them; reading them in any other order would
	 * misparse the stream.
	 */
	public static Target read (org.omg.CORBA.portable.InputStream istream)
	{
		Target s = new Target();
		s.reference = org.lanreno.LanrenoIDL.api1.TargetReferenceHelper.read(istream);
		s.uiId = istream.read_string();
		return s;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, Target s)
	{
		org.lanreno.LanrenoIDL.api1.TargetReferenceHelper.write(ostream,s.reference);
		ostream.write_string(s.uiId);
	}

}
