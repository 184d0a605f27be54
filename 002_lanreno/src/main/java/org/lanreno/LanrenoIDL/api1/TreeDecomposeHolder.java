/*
 * Streamable container for a TreeDecompose reference. _read fills value from a stream and _write
 * sends value, both through TreeDecomposeHelper, and _type returns that helper's TypeCode. value
 * is null after the no-argument constructor until one of these sets it.
 */
package org.lanreno.LanrenoIDL.api1;

final public class TreeDecomposeHolder      implements org.omg.CORBA.portable.Streamable
{
	public org.lanreno.LanrenoIDL.api1.TreeDecompose value;

	public TreeDecomposeHolder ()
	{
	}

	public TreeDecomposeHolder (final org.lanreno.LanrenoIDL.api1.TreeDecompose initial)
	{
		value = initial;
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return org.lanreno.LanrenoIDL.api1.TreeDecomposeHelper.type ();
	}

	public void _read (final org.omg.CORBA.portable.InputStream istream)
	{
		value = org.lanreno.LanrenoIDL.api1.TreeDecomposeHelper.read (istream);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream ostream)
	{
		org.lanreno.LanrenoIDL.api1.TreeDecomposeHelper.write (ostream, value);
	}

}
