package org.lanreno.LanrenoIDL.api1;

/**
*	Generated from IDL definition of struct "CommandObject"
*/

public final class CommandObjectHelper
{
	/**
	 * Cached after the first call to type().
	 */
	private static org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type () 
	{
		if (_type == null)
		{
			// children is a sequence of the struct being defined, so its element TypeCode is a
			// recursive reference to this id, resolved when the struct TypeCode is created.
			_type = org.omg.CORBA.ORB.init().create_struct_tc(id(),"CommandObject",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("commandTarget",org.lanreno.LanrenoIDL.api1.TargetHelper.type(),null),new org.omg.CORBA.StructMember("commands",org.omg.CORBA.ORB.init().create_sequence_tc(0,org.omg.CORBA.ORB.init().create_string_tc(0)),null),new org.omg.CORBA.StructMember("children",org.omg.CORBA.ORB.init().create_sequence_tc(0,org.omg.CORBA.ORB.init().create_recursive_tc(id())),null)});
		}
		return _type;
	}

	public static void insert (org.omg.CORBA.Any a, CommandObject s)
	{
		a.type(type());
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, s);
		a.read_value(out.create_input_stream(), type());
	}

	public static CommandObject extract (org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:LanrenoIDL_api1/CommandObject:1.0";
	}

	/**
	 * Fields are read in the order write sends them and the struct TypeCode lists them:
	 * commandTarget, commands, then children. Each child is read by a recursive call.
	 */
	public static CommandObject read (org.omg.CORBA.portable.InputStream istream)
	{
		CommandObject s = new CommandObject();
		s.commandTarget = org.lanreno.LanrenoIDL.api1.TargetHelper.read(istream);
		int _l_commands0 = istream.read_long();
		s.commands = new String[_l_commands0];
		for (int _i0=0;_i0<s.commands.length;_i0++)
		{
			s.commands[_i0] = istream.read_string();
		}
		int _l_children1 = istream.read_long();
		s.children = new CommandObject[_l_children1];
		for (int _i1=0;_i1<s.children.length;_i1++)
		{
			s.children[_i1] = org.lanreno.LanrenoIDL.api1.CommandObjectHelper.read(istream);
		}
		return s;
	}

	/**
	 * A leaf must carry an empty children array, not null.
	 */
	public static void write (org.omg.CORBA.portable.OutputStream ostream, CommandObject s)
	{
		org.lanreno.LanrenoIDL.api1.TargetHelper.write(ostream,s.commandTarget);
		ostream.write_long(s.commands.length);
		for (int _i0=0;_i0<s.commands.length;_i0++)
		{
			ostream.write_string(s.commands[_i0]);
		}
		ostream.write_long(s.children.length);
		for (int _i1=0;_i1<s.children.length;_i1++)
		{
			org.lanreno.LanrenoIDL.api1.CommandObjectHelper.write(ostream,s.children[_i1]);
		}
	}

}
