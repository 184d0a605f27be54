/*
 * Converts ObjectFactory references to and from Any values and streams, and narrows generic
 * references. Incoming references pass through narrow, which returns a local ObjectFactory as it
 * is. Otherwise it wraps the reference's delegate in a _ObjectFactoryStub once _is_a confirms the
 * type.
 */
package org.lanreno.LanrenoIDL.api1;

public final class ObjectFactoryHelper
{
	public static void insert (org.omg.CORBA.Any a, ObjectFactory that)
	{
		a.insert_Object (that);
	}

	public static ObjectFactory extract (org.omg.CORBA.Any a)
	{
		return narrow (a.extract_Object ());
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		return org.omg.CORBA.ORB.init ().create_interface_tc (ObjectFactoryHelper.id (), "ObjectFactory");
	}

	public static String id ()
	{
		return "IDL:LanrenoIDL_api1/ObjectFactory:1.0";
	}

	public static ObjectFactory read (org.omg.CORBA.portable.InputStream istream)
	{
		return narrow (istream.read_Object ());
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, ObjectFactory value)
	{
		ostream.write_Object ((org.omg.CORBA.Object) value);
	}

	public static ObjectFactory narrow (java.lang.Object obj)
	{
		// A Java object that is neither an ObjectFactory nor a CORBA object cannot be narrowed and
		// raises BAD_PARAM.
		if (obj instanceof ObjectFactory)
			return (ObjectFactory)obj;
		else if (obj instanceof org.omg.CORBA.Object)
			return narrow ((org.omg.CORBA.Object)obj);
		throw new org.omg.CORBA.BAD_PARAM ("Failed to narrow in helper");
	}

	public static ObjectFactory narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		try
		{
			return (ObjectFactory)obj;
		}
		catch (ClassCastException e) {}
		if (obj._is_a (id ()))
		{
			_ObjectFactoryStub stub;
			stub = new _ObjectFactoryStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
	}

	/**
	 * Skips the _is_a check that narrow makes, so this method never raises BAD_PARAM for a
	 * non-null reference.
	 */
	public static ObjectFactory unchecked_narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		try
		{
			return (ObjectFactory)obj;
		}
		catch (ClassCastException e) {}
		_ObjectFactoryStub stub;
		stub = new _ObjectFactoryStub();
		stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		return stub;

	}

}
