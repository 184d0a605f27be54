/*
 * Mutable container that makes a NexusException Streamable through NexusExceptionHelper, so the
 * helper's id check on read applies here too.
 */
package org.lanreno.LanrenoIDL.api1;

final public class NexusExceptionHolder	implements org.omg.CORBA.portable.Streamable
{
	public NexusException value;

	public NexusExceptionHolder ()
	{
	}

	public NexusExceptionHolder (NexusException initial)
	{
		value = initial;
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return org.lanreno.LanrenoIDL.api1.NexusExceptionHelper.type ();
	}
	public void _read (org.omg.CORBA.portable.InputStream _in)
	{
		value = org.lanreno.LanrenoIDL.api1.NexusExceptionHelper.read (_in);
	}
	public void _write (org.omg.CORBA.portable.OutputStream _out)
	{
		org.lanreno.LanrenoIDL.api1.NexusExceptionHelper.write (_out, value);
	}
}
