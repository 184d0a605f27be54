/*
 * Carries a RawMatrix value for out and inout parameters, reading and writing it through
 * RawMatrixHelper.
 */
package org.lanreno.LanrenoIDL.api1;

final public class RawMatrixHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until it is set by a constructor, by _read or by the caller.
	 */
	public short[][] value = null;
	public RawMatrixHolder ()
	{
	}
	public RawMatrixHolder (short[][] initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return org.lanreno.LanrenoIDL.api1.RawMatrixHelper.type ();
	}
	public void _read ( org.omg.CORBA.portable.InputStream i)
	{
		value = org.lanreno.LanrenoIDL.api1.RawMatrixHelper.read (i);
	}
	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		org.lanreno.LanrenoIDL.api1.RawMatrixHelper.write (o, value);
	}
}
