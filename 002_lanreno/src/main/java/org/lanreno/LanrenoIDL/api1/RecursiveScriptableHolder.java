/*
 * Carries a RecursiveScriptable reference for out and inout parameters, marshalling it through
 * RecursiveScriptableHelper and reporting that helper's TypeCode.
 */
package org.lanreno.LanrenoIDL.api1;

final public class RecursiveScriptableHolder implements org.omg.CORBA.portable.Streamable
{
	public RecursiveScriptable value = null;
	public RecursiveScriptableHolder ()
	{
	}
	public RecursiveScriptableHolder (RecursiveScriptable initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return org.lanreno.LanrenoIDL.api1.RecursiveScriptableHelper.type ();
	}
	public void _read ( org.omg.CORBA.portable.InputStream i)
	{
		// Reading narrows the incoming reference, so a target that fails the repository id check
		// raises BAD_PARAM here.
		value = org.lanreno.LanrenoIDL.api1.RecursiveScriptableHelper.read (i);
	}
	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		org.lanreno.LanrenoIDL.api1.RecursiveScriptableHelper.write (o, value);
	}
}
