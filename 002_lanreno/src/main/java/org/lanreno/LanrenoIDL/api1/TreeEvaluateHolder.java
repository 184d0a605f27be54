/*
 * Holds a TreeEvaluate reference so it can be passed as a CORBA parameter. _read and _write
 * marshal the public value field through TreeEvaluateHelper, and _type returns that helper's
 * TypeCode. value starts null with the no-argument constructor.
 */
package org.lanreno.LanrenoIDL.api1;

final public class TreeEvaluateHolder      implements org.omg.CORBA.portable.Streamable
{
	public org.lanreno.LanrenoIDL.api1.TreeEvaluate value;

	public TreeEvaluateHolder ()
	{
	}

	public TreeEvaluateHolder (final org.lanreno.LanrenoIDL.api1.TreeEvaluate initial)
	{
		value = initial;
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return org.lanreno.LanrenoIDL.api1.TreeEvaluateHelper.type ();
	}

	public void _read (final org.omg.CORBA.portable.InputStream istream)
	{
		value = org.lanreno.LanrenoIDL.api1.TreeEvaluateHelper.read (istream);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream ostream)
	{
		org.lanreno.LanrenoIDL.api1.TreeEvaluateHelper.write (ostream, value);
	}

}
