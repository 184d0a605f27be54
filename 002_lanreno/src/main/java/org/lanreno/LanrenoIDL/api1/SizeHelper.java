/*
 * Marshals the Size alias as an unsigned 16-bit CORBA value held in a Java short. Its alias
 * TypeCode is built on first use and then cached in _type.
 */
package org.lanreno.LanrenoIDL.api1;

/**
* A helper class for typedef definition
* 
*/
public final class SizeHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	/**
	 * Writes the value into a scratch stream, then loads that encoding into the Any under the Size
	 * TypeCode.
	 */
	public static void insert(org.omg.CORBA.Any any,short val)
	{
		any.type(type());
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}
	public static short extract(org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			_type = org.omg.CORBA.ORB.init().create_alias_tc(SizeHelper.id(), "Size",org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(4)));
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:LanrenoIDL_api1/Size:1.0";
	}
	public static short read(org.omg.CORBA.portable.InputStream _in)
	{
		short _result;
		// Only the bit pattern is kept, so an unsigned 40000 reads back here as -25536.
		_result = _in.read_ushort();
		return _result;
	}
	public static void write(org.omg.CORBA.portable.OutputStream _out,short _s)
	{
		_out.write_ushort(_s);
	}
}
