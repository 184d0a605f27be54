/*
 * Mutable container that makes an ObjectFactory reference Streamable. _read narrows the incoming
 * reference via ObjectFactoryHelper.read, _write marshals the current value, and _type reports the
 * interface type code.
 */
package org.lanreno.LanrenoIDL.api1;

public final class ObjectFactoryHolder	implements org.omg.CORBA.portable.Streamable
{
	public ObjectFactory value;

	public ObjectFactoryHolder ()
	{
	}

	public ObjectFactoryHolder (ObjectFactory initial)
	{
		value = initial;
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return org.lanreno.LanrenoIDL.api1.ObjectFactoryHelper.type ();
	}
	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = org.lanreno.LanrenoIDL.api1.ObjectFactoryHelper.read (in);
	}
	public void _write (org.omg.CORBA.portable.OutputStream _out)
	{
		org.lanreno.LanrenoIDL.api1.ObjectFactoryHelper.write (_out, value);
	}
}
