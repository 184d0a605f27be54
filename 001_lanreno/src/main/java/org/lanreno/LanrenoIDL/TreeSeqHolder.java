/*
 * Wraps a Tree array as an out or in-out argument: _read replaces value with a freshly read array
 * and _write sends the current one.
 */
package org.lanreno.LanrenoIDL;

public final class TreeSeqHolder
	implements org.omg.CORBA.portable.Streamable
{
	public Tree[] value;
	public TreeSeqHolder ()
	{
	}
	public TreeSeqHolder (Tree[] initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return TreeSeqHelper.type();
	}
	public void _read ( org.omg.CORBA.portable.InputStream istr )
	{
		this.value = TreeSeqHelper.read ( istr );
	}
	public void _write ( org.omg.CORBA.portable.OutputStream ostr )
	{
		TreeSeqHelper.write ( ostr, this.value );
	}
}
