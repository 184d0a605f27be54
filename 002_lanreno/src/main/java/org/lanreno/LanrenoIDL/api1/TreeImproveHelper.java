/*
 * Converts TreeImprove references to and from Any values and CORBA streams, and narrows generic
 * references to this interface. read and extract both pass through the checked narrow, which
 * returns the object itself when it already implements TreeImprove and otherwise wraps its ORB
 * delegate in a _TreeImproveStub.
 */
package org.lanreno.LanrenoIDL.api1;

/**
* Helper class for the TreeImprove concrete IDL type.
*/

public final class TreeImproveHelper
{

  public static void insert (org.omg.CORBA.Any any, TreeImprove s)
  {
    any.insert_Object(s);
  }

  public static TreeImprove extract (org.omg.CORBA.Any any)
  {
    return narrow(any.extract_Object());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // Each call builds a new interface TypeCode from the repository id; unlike the struct helper,
    // nothing is cached.
    return org.omg.CORBA.ORB.init().create_interface_tc(org.lanreno.LanrenoIDL.api1.TreeImproveHelper.id(), "TreeImprove");
  }

  public static String id ()
  {
    return "IDL:LanrenoIDL_api1/TreeImprove:1.0";
  }

  public static TreeImprove read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow(istream.read_Object());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, TreeImprove value)
  {
    ostream.write_Object(value);
  }

  public static TreeImprove narrow (java.lang.Object obj)
  {
    // A null argument matches neither instanceof test, so it ends in BAD_PARAM here rather than
    // returning null.
    if (obj instanceof org.lanreno.LanrenoIDL.api1.TreeImprove)
      return (org.lanreno.LanrenoIDL.api1.TreeImprove)obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow((org.omg.CORBA.Object)obj);
    throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
  }

  public static TreeImprove narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    try
    {
      return (org.lanreno.LanrenoIDL.api1.TreeImprove)obj;
    }
    catch (ClassCastException c)
    {
      // Asks the object whether it supports this repository id; when it does not, control falls
      // through to BAD_PARAM.
      if (obj._is_a(id()))
      {
		org.lanreno.LanrenoIDL.api1._TreeImproveStub stub = new org.lanreno.LanrenoIDL.api1._TreeImproveStub();
		stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		return stub;
      }
    }
    throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
  }

  /**
   * Same path as narrow but without the _is_a query, so any non-null reference that is not already
   * a TreeImprove gets wrapped in a stub.
   */
  public static TreeImprove unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    try
    {
      return (org.lanreno.LanrenoIDL.api1.TreeImprove)obj;
    }
    catch (ClassCastException c)
    {
      org.lanreno.LanrenoIDL.api1._TreeImproveStub stub = new org.lanreno.LanrenoIDL.api1._TreeImproveStub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub;
    }
  }

}
