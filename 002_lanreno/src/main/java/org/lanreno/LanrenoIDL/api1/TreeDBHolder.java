/*
 * Carries a TreeDB reference as a CORBA parameter. _read and _write move the public value field
 * through TreeDBHelper, and _type returns the helper's TypeCode. With the no-argument constructor
 * value stays null until _read or a direct assignment sets it.
 */
package org.lanreno.LanrenoIDL.api1;

final public class TreeDBHolder      implements org.omg.CORBA.portable.Streamable
{
	public org.lanreno.LanrenoIDL.api1.TreeDB value;

	public TreeDBHolder ()
	{
	}

	public TreeDBHolder (final org.lanreno.LanrenoIDL.api1.TreeDB initial)
	{
		value = initial;
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return org.lanreno.LanrenoIDL.api1.TreeDBHelper.type ();
	}

	public void _read (final org.omg.CORBA.portable.InputStream istream)
	{
		value = org.lanreno.LanrenoIDL.api1.TreeDBHelper.read (istream);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream ostream)
	{
		org.lanreno.LanrenoIDL.api1.TreeDBHelper.write (ostream, value);
	}

}
