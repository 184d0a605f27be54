/*
 * Converts RecursiveScriptable references to and from Any values and CORBA streams. It narrows
 * generic object references to this type, building a _RecursiveScriptableStub for remote
 * references that pass the repository id check.
 */
package org.lanreno.LanrenoIDL.api1;

final public class RecursiveScriptableHelper
{
	public static void insert (org.omg.CORBA.Any a, RecursiveScriptable that)
	{
		a.insert_Object (that);
	}
	public static RecursiveScriptable extract (org.omg.CORBA.Any a)
	{
		return narrow (a.extract_Object ());
	}
	public static org.omg.CORBA.TypeCode type ()
	{
		// A new interface TypeCode is built on each call.
		return org.omg.CORBA.ORB.init ().create_interface_tc(id(), "RecursiveScriptable");
	}
	public static String id ()
	{
		return "IDL:LanrenoIDL_api1/RecursiveScriptable:1.0";
	}
	public static RecursiveScriptable read (org.omg.CORBA.portable.InputStream istream)
	{
		return narrow (istream.read_Object ());
	}
	public static void write (org.omg.CORBA.portable.OutputStream ostream, RecursiveScriptable value)
	{
		ostream.write_Object ((org.omg.CORBA.Object) value);
	}
	/**
	 * A null passed as java.lang.Object falls through both instanceof tests and raises BAD_PARAM;
	 * the CORBA.Object overload instead returns null for it.
	 */
	public static RecursiveScriptable narrow (java.lang.Object obj)
	{
		if (obj instanceof RecursiveScriptable)
		{
			return (RecursiveScriptable) obj;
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
	public static RecursiveScriptable narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		try
		{
			return (RecursiveScriptable) obj;
		}
		catch (ClassCastException c)
		{
			// A failed cast means the reference is not a local RecursiveScriptable. _is_a asks it
			// whether it supports this repository id, and only then is its delegate moved into a
			// new stub.
			if (obj._is_a(id()))
			{
				_RecursiveScriptableStub stub = new _RecursiveScriptableStub();
				stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
				return stub;
			}
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static RecursiveScriptable unchecked_narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		try
		{
			return (RecursiveScriptable) obj;
		}
		catch (ClassCastException c)
		{
			// There is no _is_a check here, so the stub is made whatever the target actually
			// supports.
			_RecursiveScriptableStub stub = new _RecursiveScriptableStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			return stub;
		}
	}
}
