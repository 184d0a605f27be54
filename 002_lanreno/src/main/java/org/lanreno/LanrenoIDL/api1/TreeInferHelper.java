/*
 * Converts TreeInfer references to and from Any values and CORBA streams, and narrows generic
 * references to this interface. read and extract both use the checked narrow, which returns the
 * object itself when it already implements TreeInfer and otherwise wraps its ORB delegate in a
 * _TreeInferStub.
 */
package org.lanreno.LanrenoIDL.api1;

/**
* Helper class for the TreeInfer concrete IDL type.
*/

public final class TreeInferHelper
{

  public static void insert (org.omg.CORBA.Any any, TreeInfer s)
  {
    any.insert_Object(s);
  }

  public static TreeInfer extract (org.omg.CORBA.Any any)
  {
    return narrow(any.extract_Object());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // A new interface TypeCode is built from the repository id on every call; none is cached.
    return org.omg.CORBA.ORB.init().create_interface_tc(org.lanreno.LanrenoIDL.api1.TreeInferHelper.id(), "TreeInfer");
  }

  public static String id ()
  {
    return "IDL:LanrenoIDL_api1/TreeInfer:1.0";
  }

  public static TreeInfer read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow(istream.read_Object());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, TreeInfer value)
  {
    ostream.write_Object(value);
  }

  public static TreeInfer narrow (java.lang.Object obj)
  {
    // A null argument fails both instanceof tests, so it leads to BAD_PARAM instead of a null
    // result.
    if (obj instanceof org.lanreno.LanrenoIDL.api1.TreeInfer)
      return (org.lanreno.LanrenoIDL.api1.TreeInfer)obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow((org.omg.CORBA.Object)obj);
    throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
  }

  public static TreeInfer narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    try
    {
      return (org.lanreno.LanrenoIDL.api1.TreeInfer)obj;
    }
    catch (ClassCastException c)
    {
      // Queries the object for this repository id; a negative answer falls through to BAD_PARAM.
      if (obj._is_a(id()))
      {
		org.lanreno.LanrenoIDL.api1._TreeInferStub stub = new org.lanreno.LanrenoIDL.api1._TreeInferStub();
		stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		return stub;
      }
    }
    throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
  }

  /**
   * Like narrow but without the _is_a query, so any non-null reference that is not already a
   * TreeInfer is wrapped in a stub.
   */
  public static TreeInfer unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    try
    {
      return (org.lanreno.LanrenoIDL.api1.TreeInfer)obj;
    }
    catch (ClassCastException c)
    {
      org.lanreno.LanrenoIDL.api1._TreeInferStub stub = new org.lanreno.LanrenoIDL.api1._TreeInferStub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub;
    }
  }

}
