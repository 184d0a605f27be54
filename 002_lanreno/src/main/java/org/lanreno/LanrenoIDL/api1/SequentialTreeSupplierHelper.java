/*
 * Converts SequentialTreeSupplier references to and from CORBA transport forms: Any values,
 * marshalled streams, and generic object references. read and extract run the unmarshalled
 * reference through narrow. The caller gets the object itself when it already implements the
 * interface, otherwise a new stub that shares the reference's ORB delegate.
 */
package org.lanreno.LanrenoIDL.api1;

/**
* A helper class for inheritance definition
* 
*/
public final class SequentialTreeSupplierHelper
{
	public static void insert(org.omg.CORBA.Any any,SequentialTreeSupplier val)
	{
		any.insert_Object(val);
	}
	public static SequentialTreeSupplier extract(org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object());
	}
	public static org.omg.CORBA.TypeCode type()
	{
		// Creates a new interface TypeCode on each call, from the same repository id that id()
		// returns.
		return org.omg.CORBA.ORB.init().create_interface_tc("IDL:LanrenoIDL_api1/SequentialTreeSupplier:1.0","SequentialTreeSupplier");
	}
	public static String id()
	{
		return "IDL:LanrenoIDL_api1/SequentialTreeSupplier:1.0";
	}
	public static SequentialTreeSupplier read(org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object());
	}
	public static void write(org.omg.CORBA.portable.OutputStream _out,SequentialTreeSupplier val)
	{
		_out.write_Object(val);
	}
	/**
	 * A null argument here fails both instanceof checks and throws BAD_PARAM, whereas the
	 * CORBA.Object overload returns null for null.
	 */
	public static SequentialTreeSupplier narrow(java.lang.Object obj)
	{
		if (obj instanceof org.lanreno.LanrenoIDL.api1.SequentialTreeSupplier)
		{
			return (org.lanreno.LanrenoIDL.api1.SequentialTreeSupplier)obj;
		}
		else
		if (obj instanceof org.omg.CORBA.Object)
		{
			return narrow((org.omg.CORBA.Object)obj);
		}
		
		throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
	}
	public static SequentialTreeSupplier narrow(org.omg.CORBA.Object _obj)
	{
		if (_obj == null)
		{
			return null;
		}
		else
		{
			try
			{
				return (org.lanreno.LanrenoIDL.api1.SequentialTreeSupplier)_obj;
			}
			catch (ClassCastException c)
			{
				// Asks the object, perhaps remotely, whether it supports the
				// SequentialTreeSupplier id. Only a positive answer yields a stub bound to its
				// delegate; otherwise BAD_PARAM is thrown.
				if(_obj._is_a("IDL:LanrenoIDL_api1/SequentialTreeSupplier:1.0"))
				{
					org.lanreno.LanrenoIDL.api1._SequentialTreeSupplierStub stub;
					stub = new org.lanreno.LanrenoIDL.api1._SequentialTreeSupplierStub();
					stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)_obj)._get_delegate());
					return stub;
				}
				
				throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
			}
		}
	}
	
	/**
	 * Omits the _is_a query: any non-null reference that is not already a SequentialTreeSupplier
	 * is wrapped in a stub without checking its type.
	 */
	public static SequentialTreeSupplier unchecked_narrow(org.omg.CORBA.Object _obj)
	{
		if (_obj == null)
		{
			return null;
		}
		else
		{
			try
			{
				return (org.lanreno.LanrenoIDL.api1.SequentialTreeSupplier)_obj;
			}
			catch (ClassCastException c)
			{
				org.lanreno.LanrenoIDL.api1._SequentialTreeSupplierStub stub;
				stub = new org.lanreno.LanrenoIDL.api1._SequentialTreeSupplierStub();
				stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)_obj)._get_delegate());
				return stub;
			}
		}
	}
}
