/*
 * Marshals arrays of Tree as a CORBA sequence: a long element count, then each element written by
 * TreeHelper. The cached TypeCode is an alias over a sequence of Tree.
 */
package org.lanreno.LanrenoIDL;

public final class TreeSeqHelper 
{
	private static org.omg.CORBA.TypeCode typeCode = null;
	public static void insert ( org.omg.CORBA.Any any, Tree[] s )
	{
		any.type ( type() );
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write ( out, s );
		any.read_value ( out.create_input_stream(), type() );
	}
	public static Tree[] extract ( org.omg.CORBA.Any any )
	{
		return read ( any.create_input_stream() );
	}
	public static org.omg.CORBA.TypeCode type ()
	{
		if ( typeCode == null ) 
		{
			// A bound of 0 in create_sequence_tc means there is no upper limit on the element
			// count.
			typeCode = org.omg.CORBA.ORB.init().create_alias_tc ( id(), "TreeSeq", org.omg.CORBA.ORB.init().create_sequence_tc(0,TreeHelper.type()));
		}
		return typeCode;
	}
	public static String id ()
	{
		return "IDL:LanrenoIDL/TreeSeq:1.0";
	}
	public static Tree[] read ( org.omg.CORBA.portable.InputStream istr )
	{
		// The count is taken straight from the stream. A count of 0 gives an empty array and reads
		// nothing more.
		int length = istr.read_long();
		Tree[] s = new Tree[length];
		for(int i=0; i!=s.length;++i)
		{
			s[i]=TreeHelper.read(istr);
		}
	return s;
	}
	public static void write ( org.omg.CORBA.portable.OutputStream ostr, Tree[] s )
	{
		ostr.write_long(s.length);
		for(int i=0; i!=s.length;++i)
		{
			TreeHelper.write(ostr,s[i]);
		}
	}
}
