/*
 * Converts MatrixAlign references to and from CORBA Any values and marshalling streams, and
 * narrows generic object references to MatrixAlign. Extraction and reading both pass through
 * narrow, so a remote reference comes back as a _MatrixAlignStub that shares the original
 * reference's delegate.
 */
package org.lanreno.LanrenoIDL.api1;

public final class MatrixAlignHelper
{
	public static void insert (org.omg.CORBA.Any a, MatrixAlign that)
	{
		a.insert_Object (that);
	}

	public static MatrixAlign extract (org.omg.CORBA.Any a)
	{
		return narrow (a.extract_Object ());
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		// Each call builds a fresh interface type code from the singleton ORB, keyed by the
		// repository id from id().
		return org.omg.CORBA.ORB.init ().create_interface_tc (MatrixAlignHelper.id (), "MatrixAlign");
	}

	public static String id ()
	{
		return "IDL:LanrenoIDL_api1/MatrixAlign:1.0";
	}

	public static MatrixAlign read (org.omg.CORBA.portable.InputStream istream)
	{
		return narrow (istream.read_Object ());
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, MatrixAlign value)
	{
		ostream.write_Object ((org.omg.CORBA.Object) value);
	}

	public static MatrixAlign narrow (java.lang.Object obj)
	{
		if (obj instanceof MatrixAlign)
			return (MatrixAlign)obj;
		else if (obj instanceof org.omg.CORBA.Object)
			return narrow ((org.omg.CORBA.Object)obj);
		throw new org.omg.CORBA.BAD_PARAM ("Failed to narrow in helper");
	}

	public static MatrixAlign narrow (org.omg.CORBA.Object obj)
	{
		// A null reference narrows to null, and an object that already implements MatrixAlign is
		// returned unchanged by the cast.
		if (obj == null)
			return null;
		try
		{
			return (MatrixAlign)obj;
		}
		catch (ClassCastException e) {}
		// If _is_a reports that the object does not support this repository id, the method raises
		// BAD_PARAM instead of building a stub.
		if (obj._is_a (id ()))
		{
			_MatrixAlignStub stub;
			stub = new _MatrixAlignStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
	}

	public static MatrixAlign unchecked_narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		try
		{
			return (MatrixAlign)obj;
		}
		catch (ClassCastException e) {}
		// Unlike narrow, this path makes no _is_a check, so the stub is built without confirming
		// the type.
		_MatrixAlignStub stub;
		stub = new _MatrixAlignStub();
		stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		return stub;

	}

}
