/*
 * Mutable container that makes a NoRegistryMatchException Streamable. _read replaces value with a
 * fresh instance from NoRegistryMatchExceptionHelper, and _write sends whatever value currently
 * holds.
 */
package org.lanreno.LanrenoIDL.api1;

final public class NoRegistryMatchExceptionHolder	implements org.omg.CORBA.portable.Streamable
{
	public NoRegistryMatchException value;

	public NoRegistryMatchExceptionHolder ()
	{
	}

	public NoRegistryMatchExceptionHolder (NoRegistryMatchException initial)
	{
		value = initial;
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return org.lanreno.LanrenoIDL.api1.NoRegistryMatchExceptionHelper.type ();
	}
	public void _read (org.omg.CORBA.portable.InputStream _in)
	{
		value = org.lanreno.LanrenoIDL.api1.NoRegistryMatchExceptionHelper.read (_in);
	}
	public void _write (org.omg.CORBA.portable.OutputStream _out)
	{
		org.lanreno.LanrenoIDL.api1.NoRegistryMatchExceptionHelper.write (_out, value);
	}
}
