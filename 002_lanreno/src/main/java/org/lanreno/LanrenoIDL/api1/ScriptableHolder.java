/*
 * Carries a Scriptable reference as an out or in-out parameter. value is marshalled through
 * ScriptableHelper, and _read overwrites it with the reference read from the stream.
 */
package org.lanreno.LanrenoIDL.api1;

/**
* an holder mapping for an IDL interface
* 
*/
public final class ScriptableHolder
	implements org.omg.CORBA.portable.Streamable
{
	public Scriptable value;

	public ScriptableHolder()
	{
	}
	public ScriptableHolder(Scriptable initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return ScriptableHelper.type();
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = ScriptableHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream _out)
	{
		ScriptableHelper.write(_out,value);
	}
}
