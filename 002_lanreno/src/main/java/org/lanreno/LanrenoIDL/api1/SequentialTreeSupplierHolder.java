/*
 * Holds a SequentialTreeSupplier reference for out and in-out parameters. _read and _write marshal
 * value through SequentialTreeSupplierHelper, so a value that was read has already gone through
 * narrow.
 */
package org.lanreno.LanrenoIDL.api1;

/**
* an holder mapping for an IDL interface
* 
*/
public final class SequentialTreeSupplierHolder
	implements org.omg.CORBA.portable.Streamable
{
	public SequentialTreeSupplier value;

	public SequentialTreeSupplierHolder()
	{
	}
	public SequentialTreeSupplierHolder(SequentialTreeSupplier initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return SequentialTreeSupplierHelper.type();
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = SequentialTreeSupplierHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream _out)
	{
		SequentialTreeSupplierHelper.write(_out,value);
	}
}
