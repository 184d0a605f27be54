/*
 * Carries a ReadNexus reference for out and inout parameters, marshalling it through
 * ReadNexusHelper.
 */
package org.lanreno.LanrenoIDL.api1;

final public class ReadNexusHolder implements org.omg.CORBA.portable.Streamable
{
	public ReadNexus value = null;
	public ReadNexusHolder ()
	{
	}
	public ReadNexusHolder (ReadNexus initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return org.lanreno.LanrenoIDL.api1.ReadNexusHelper.type ();
	}
	public void _read ( org.omg.CORBA.portable.InputStream i)
	{
		// Reading goes through ReadNexusHelper.read, which narrows the reference and so may raise
		// BAD_PARAM.
		value = org.lanreno.LanrenoIDL.api1.ReadNexusHelper.read (i);
	}
	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		org.lanreno.LanrenoIDL.api1.ReadNexusHelper.write (o, value);
	}
}
