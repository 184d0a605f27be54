/*
 * Converts ReadNexus references to and from Any values and CORBA streams. It also narrows generic
 * object references to ReadNexus, wrapping remote ones in a _ReadNexusStub.
 */
package org.lanreno.LanrenoIDL.api1;

final public class ReadNexusHelper
{
	public static void insert (org.omg.CORBA.Any a, ReadNexus that)
	{
		a.insert_Object (that);
	}
	public static ReadNexus extract (org.omg.CORBA.Any a)
	{
		return narrow (a.extract_Object ());
	}
	public static org.omg.CORBA.TypeCode type ()
	{
		// Builds a new interface TypeCode on every call rather than caching one.
		return org.omg.CORBA.ORB.init ().create_interface_tc(id(), "ReadNexus");
	}
	public static String id ()
	{
		return "IDL:LanrenoIDL_api1/ReadNexus:1.0";
	}
	public static ReadNexus read (org.omg.CORBA.portable.InputStream istream)
	{
		return narrow (istream.read_Object ());
	}
	public static void write (org.omg.CORBA.portable.OutputStream ostream, ReadNexus value)
	{
		ostream.write_Object ((org.omg.CORBA.Object) value);
	}
	/**
	 * A null passed through this overload fails both instanceof tests and raises BAD_PARAM,
	 * whereas the CORBA.Object overload returns null for it.
	 */
	public static ReadNexus narrow (java.lang.Object obj)
	{
		if (obj instanceof ReadNexus)
		{
			return (ReadNexus) obj;
        }
        else if (obj instanceof org.omg.CORBA.Object)
        {
            return narrow((org.omg.CORBA.Object) obj);
        }
        else
        {
			throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
        }
    }
	public static ReadNexus narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		try
		{
			return (ReadNexus) obj;
		}
		catch (ClassCastException c)
		{
			// The cast failed, so the reference is asked whether it supports the ReadNexus
			// repository id, which can mean a remote call. Only on a yes is its delegate moved
			// into a new stub.
			if (obj._is_a(id()))
			{
				_ReadNexusStub stub = new _ReadNexusStub();
				stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
				return stub;
			}
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static ReadNexus unchecked_narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		try
		{
			return (ReadNexus) obj;
		}
		catch (ClassCastException c)
		{
			// Unlike narrow, no _is_a check is made, so the stub is built whatever the target
			// supports.
			_ReadNexusStub stub = new _ReadNexusStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			return stub;
		}
	}
}
