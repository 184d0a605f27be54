/*
 * Handles the Xml type, an alias of an unbounded CORBA string. Xml values travel exactly as plain
 * strings; only the TypeCode carries the alias name and repository id.
 */
package org.lanreno.LanrenoIDL;

public final class XmlHelper 
{
	private static org.omg.CORBA.TypeCode typeCode = null;
	public static void insert ( org.omg.CORBA.Any any, String s )
	{
		any.type ( type() );
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write ( out, s );
		any.read_value ( out.create_input_stream(), type() );
	}
	public static String extract ( org.omg.CORBA.Any any )
	{
		return read ( any.create_input_stream() );
	}
	public static org.omg.CORBA.TypeCode type ()
	{
		if ( typeCode == null ) {
			// Created on the first call and reused after that. A string bound of 0 means there is
			// no length limit.
			typeCode = org.omg.CORBA.ORB.init().create_alias_tc ( id(), "Xml", org.omg.CORBA.ORB.init().create_string_tc(0));
		}
		return typeCode;
	}
	public static String id ()
	{
		return "IDL:LanrenoIDL/Xml:1.0";
	}
	public static String read ( org.omg.CORBA.portable.InputStream istr )
	{
		String result = istr.read_string();
		return result;
	}
	public static void write ( org.omg.CORBA.portable.OutputStream ostr, String s )
	{
		ostr.write_string ( s );
	}
}
