/*
 * Converts TreeScore unions to and from CORBA streams and Any values, and describes them with a
 * union TypeCode built on first use. On the wire the discriminator is written as a long, followed
 * by the member value for cases 0 to 2. read, write and the TypeCode labels all use the same
 * numbers.
 */
package org.lanreno.LanrenoIDL;

public final class TreeScoreHelper 
{
	private static org.omg.CORBA.TypeCode typeCode;
	public static void insert ( org.omg.CORBA.Any any, TreeScore s )
	{
		// The value is marshalled into a scratch stream from the Any and read back into the Any
		// under the union TypeCode, which is how the Any stores it.
		any.type ( type() );
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write ( out, s );
		any.read_value ( out.create_input_stream(), type() );
	}
	public static TreeScore extract ( org.omg.CORBA.Any any )
	{
		// Reads without checking the Any's TypeCode, so the Any must already hold a TreeScore.
		return read ( any.create_input_stream() );
	}
	public static org.omg.CORBA.TypeCode type ()
	{
	// Each member's label (0, 1, 2) must equal the discriminator that the TreeScore setter for
	// that member assigns.
	if ( typeCode == null ) {
		org.omg.CORBA.UnionMember[] _members = new org.omg.CORBA.UnionMember[3];
		org.omg.CORBA.Any _member_any = org.omg.CORBA.ORB.init().create_any();
		_member_any.insert_long ( (int)0 );
		_members[0] =  new org.omg.CORBA.UnionMember("intScore",_member_any,org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),null);
		_member_any = org.omg.CORBA.ORB.init().create_any();
		_member_any.insert_long ( (int)1 );
		_members[1] =  new org.omg.CORBA.UnionMember("doubleScore",_member_any,org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null);
		_member_any = org.omg.CORBA.ORB.init().create_any();
		_member_any.insert_long ( (int)2 );
		_members[2] =  new org.omg.CORBA.UnionMember("noScore",_member_any,org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null);
		typeCode = org.omg.CORBA.ORB.init().create_union_tc ( id(), "TreeScore", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), _members);
	}
	return typeCode;
	}
	public static String id ()
	{
		return "IDL:LanrenoIDL/TreeScore:1.0";
	}
	public static TreeScore read ( org.omg.CORBA.portable.InputStream istr )
	{
		TreeScore new_one = new TreeScore();
		int _dis;
		_dis = istr.read_long();
		switch ( _dis )
		{
		   case 0 : 
		   {
				int _intScore = istr.read_long();
		   		new_one.intScore(_intScore);
				break;
			}
		   case 1 : 
		   {
				double _doubleScore = istr.read_double();
		   		new_one.doubleScore(_doubleScore);
				break;
			}
		   case 2 : 
		   {
				double _noScore = istr.read_double();
		   		new_one.noScore(_noScore);
				break;
			}
		   default :
		   {
		   		// Any other discriminator, for example 3 or 7, is kept as it is and no member data
		   		// is read.
		   		new_one.__default( _dis);
			}
		}
		return new_one;
	}
	public static void write ( org.omg.CORBA.portable.OutputStream ostr, TreeScore s )
	{
		ostr.write_long ( s.discriminator() );
		// For a discriminator outside 0 to 2 only the discriminator is written, and read turns it
		// back into a union with that same discriminator.
		switch ( s.discriminator() )
		{
		   case 0 : 
		   		ostr.write_long ( s.intScore() );    
				break;
		   case 1 : 
		   		ostr.write_double ( s.doubleScore() );    
				break;
		   case 2 : 
		   		ostr.write_double ( s.noScore() );    
				break;
		}
	}
}
