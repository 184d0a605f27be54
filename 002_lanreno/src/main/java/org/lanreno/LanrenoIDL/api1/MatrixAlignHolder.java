/*
 * Mutable container for a MatrixAlign reference that makes it Streamable. Reads and writes go
 * through MatrixAlignHelper, so an incoming reference is narrowed.
 */
package org.lanreno.LanrenoIDL.api1;

public final class MatrixAlignHolder	implements org.omg.CORBA.portable.Streamable
{
	public MatrixAlign value;

	public MatrixAlignHolder ()
	{
	}

	public MatrixAlignHolder (MatrixAlign initial)
	{
		value = initial;
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return org.lanreno.LanrenoIDL.api1.MatrixAlignHelper.type ();
	}
	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = org.lanreno.LanrenoIDL.api1.MatrixAlignHelper.read (in);
	}
	public void _write (org.omg.CORBA.portable.OutputStream _out)
	{
		org.lanreno.LanrenoIDL.api1.MatrixAlignHelper.write (_out, value);
	}
}
