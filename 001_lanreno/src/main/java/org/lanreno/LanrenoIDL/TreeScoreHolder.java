/*
 * Carries a TreeScore as an out or in-out argument: _read fills value through TreeScoreHelper and
 * _write sends the current value.
 */
package org.lanreno.LanrenoIDL;

public final class TreeScoreHolder
	implements org.omg.CORBA.portable.Streamable
{
	public TreeScore value;
	public TreeScoreHolder ()
	{
	}
	public TreeScoreHolder (TreeScore initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return TreeScoreHelper.type();
	}
	public void _read ( org.omg.CORBA.portable.InputStream istr )
	{
		this.value = TreeScoreHelper.read ( istr );
	}
	public void _write ( org.omg.CORBA.portable.OutputStream ostr )
	{
		TreeScoreHelper.write ( ostr, this.value );
	}
}
