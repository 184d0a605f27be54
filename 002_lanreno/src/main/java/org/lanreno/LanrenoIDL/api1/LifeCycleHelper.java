/*
 * Turns general CORBA object references into LifeCycle references and moves them through streams
 * and Any as object references. read and extract both pass through the checked narrow, so a
 * reference that does not support the interface raises BAD_PARAM. type builds a new interface
 * TypeCode on every call instead of caching one.
 */
package org.lanreno.LanrenoIDL.api1;

/**
* A helper class for inheritance definition
* 
*/
public final class LifeCycleHelper
{
	public static void insert(org.omg.CORBA.Any any,LifeCycle val)
	{
		any.insert_Object(val);
	}
	public static LifeCycle extract(org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object());
	}
	public static org.omg.CORBA.TypeCode type()
	{
		return org.omg.CORBA.ORB.init().create_interface_tc("IDL:LanrenoIDL_api1/LifeCycle:1.0","LifeCycle");
	}
	public static String id()
	{
		return "IDL:LanrenoIDL_api1/LifeCycle:1.0";
	}
	public static LifeCycle read(org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object());
	}
	public static void write(org.omg.CORBA.portable.OutputStream _out,LifeCycle val)
	{
		_out.write_Object(val);
	}
	/**
	 * A null argument fails both instanceof tests and raises BAD_PARAM, while the overload for
	 * CORBA objects returns null for it.
	 */
	public static LifeCycle narrow(java.lang.Object obj)
	{
		if (obj instanceof org.lanreno.LanrenoIDL.api1.LifeCycle)
		{
			return (org.lanreno.LanrenoIDL.api1.LifeCycle)obj;
		}
		else
		if (obj instanceof org.omg.CORBA.Object)
		{
			return narrow((org.omg.CORBA.Object)obj);
		}
		
		throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
	}
	public static LifeCycle narrow(org.omg.CORBA.Object _obj)
	{
		if (_obj == null)
		{
			return null;
		}
		else
		{
			try
			{
				// Succeeds when the reference already implements LifeCycle, such as a stub made by
				// an earlier narrow.
				return (org.lanreno.LanrenoIDL.api1.LifeCycle)_obj;
			}
			catch (ClassCastException c)
			{
				// Reached only when the reference is not already a LifeCycle. The _is_a check may
				// ask the remote object, and on a match its delegate is reused in a new stub.
				if(_obj._is_a("IDL:LanrenoIDL_api1/LifeCycle:1.0"))
				{
					org.lanreno.LanrenoIDL.api1._LifeCycleStub stub;
					stub = new org.lanreno.LanrenoIDL.api1._LifeCycleStub();
					stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)_obj)._get_delegate());
					return stub;
				}
				
				throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
			}
		}
	}
	
	public static LifeCycle unchecked_narrow(org.omg.CORBA.Object _obj)
	{
		if (_obj == null)
		{
			return null;
		}
		else
		{
			try
			{
				// Unlike narrow, no _is_a check is made: any ObjectImpl delegate is wrapped, so a
				// reference of another type is not caught here.
				return (org.lanreno.LanrenoIDL.api1.LifeCycle)_obj;
			}
			catch (ClassCastException c)
			{
				org.lanreno.LanrenoIDL.api1._LifeCycleStub stub;
				stub = new org.lanreno.LanrenoIDL.api1._LifeCycleStub();
				stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)_obj)._get_delegate());
				return stub;
			}
		}
	}
}
