/*
 * Marshals TreeDecompose object references to and from Any values and portable streams, and
 * converts untyped references to the TreeDecompose type. read and extract both go through narrow.
 * narrow passes an existing TreeDecompose through unchanged, or verifies the repository id from
 * id() with _is_a and builds a _TreeDecomposeStub around the reference's delegate. Anything else
 * throws BAD_PARAM.
 */
package org.lanreno.LanrenoIDL.api1;

final public class TreeDecomposeHelper
{
	public static void insert (org.omg.CORBA.Any a, org.lanreno.LanrenoIDL.api1.TreeDecompose that)
	{
		a.insert_Object (that);
	}

	public static org.lanreno.LanrenoIDL.api1.TreeDecompose extract (org.omg.CORBA.Any a)
	{
		return narrow (a.extract_Object ());
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		// A new interface TypeCode is created on each call from the id and the name TreeDecompose,
		// using the ORB returned by ORB.init().
		return org.omg.CORBA.ORB.init().create_interface_tc (org.lanreno.LanrenoIDL.api1.TreeDecomposeHelper.id (), "TreeDecompose");
	}

	public static String id ()
	{
		return "IDL:LanrenoIDL_api1/TreeDecompose:1.0";
	}

	public static org.lanreno.LanrenoIDL.api1.TreeDecompose read (org.omg.CORBA.portable.InputStream istream)
	{
		return narrow (istream.read_Object ());
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, org.lanreno.LanrenoIDL.api1.TreeDecompose value)
	{
		ostream.write_Object (value);
	}

	/**
	 * A plain Java object, or null, is not a CORBA Object and so raises BAD_PARAM. A CORBA
	 * reference goes on to the typed overload.
	 */
	public static org.lanreno.LanrenoIDL.api1.TreeDecompose narrow (java.lang.Object obj)
	{
		if (obj instanceof org.lanreno.LanrenoIDL.api1.TreeDecompose)
			return (org.lanreno.LanrenoIDL.api1.TreeDecompose)obj;
		else if (obj instanceof org.omg.CORBA.Object)
			return narrow ((org.omg.CORBA.Object)obj);
		else
			throw new org.omg.CORBA.BAD_PARAM ("Failed to narrow in helper");
	}

	/**
	 * null maps to null. Otherwise the remote type must answer true to _is_a for the TreeDecompose
	 * id, or BAD_PARAM is thrown.
	 */
	public static org.lanreno.LanrenoIDL.api1.TreeDecompose narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof org.lanreno.LanrenoIDL.api1.TreeDecompose)
			return (org.lanreno.LanrenoIDL.api1.TreeDecompose)obj;
		else if (!obj._is_a (id ()))
			throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
		else
		{
			// The stub takes over the existing delegate, so it shares the original reference's
			// connection to the target.
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
			org.lanreno.LanrenoIDL.api1._TreeDecomposeStub stub = new org.lanreno.LanrenoIDL.api1._TreeDecomposeStub ();
			stub._set_delegate(delegate);
			return stub;
		}
	}

	/**
	 * No _is_a check is made here; any non-null reference that is not already a TreeDecompose is
	 * wrapped in a stub unconditionally.
	 */
	public static org.lanreno.LanrenoIDL.api1.TreeDecompose unchecked_narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof org.lanreno.LanrenoIDL.api1.TreeDecompose)
			return (org.lanreno.LanrenoIDL.api1.TreeDecompose)obj;
		else
		{
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
			org.lanreno.LanrenoIDL.api1._TreeDecomposeStub stub = new org.lanreno.LanrenoIDL.api1._TreeDecomposeStub ();
			stub._set_delegate(delegate);
			return stub;
		}
	}

}
