/*
 * Converts between TreeMerge references and the CORBA forms they travel in: an Any, a marshalling
 * stream, or a plain object reference. Extract, read and the public narrow overloads all lead into
 * one private narrow, which returns a local TreeMerge as it is and otherwise wraps the reference's
 * delegate in a new _TreeMergeStub. The repository id from id() is the one key shared by the
 * interface type code and the _is_a check.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TreeMergeHelper
{
  public static void insert (org.omg.CORBA.Any a, org.lanreno.LanrenoIDL.api1.TreeMerge that)
  {
    a.insert_Object (that);
  }

  public static org.lanreno.LanrenoIDL.api1.TreeMerge extract (org.omg.CORBA.Any a)
  {
    return narrow (a.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    return org.omg.CORBA.ORB.init ().create_interface_tc (org.lanreno.LanrenoIDL.api1.TreeMergeHelper.id (), "TreeMerge");
  }

  public static String id ()
  {
    return "IDL:LanrenoIDL_api1/TreeMerge:1.0";
  }

  public static org.lanreno.LanrenoIDL.api1.TreeMerge read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, org.lanreno.LanrenoIDL.api1.TreeMerge value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * Accepts any Java object. A TreeMerge comes back cast, and another CORBA reference goes through
   * the checked narrow. Anything else, null included since it fails both instanceof tests, raises
   * BAD_PARAM.
   */
  public static org.lanreno.LanrenoIDL.api1.TreeMerge narrow (java.lang.Object obj)
  {
    if (obj instanceof org.lanreno.LanrenoIDL.api1.TreeMerge)
      return (org.lanreno.LanrenoIDL.api1.TreeMerge)obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow ((org.omg.CORBA.Object)obj);
    else
      throw new org.omg.CORBA.BAD_PARAM ("Failed to narrow in helper");
  }

  public static org.lanreno.LanrenoIDL.api1.TreeMerge narrow (org.omg.CORBA.Object obj)
  {
    return narrow (obj, false);
  }

  public static org.lanreno.LanrenoIDL.api1.TreeMerge unchecked_narrow (org.omg.CORBA.Object obj)
  {
    return narrow (obj, true);
  }

  // an unchecked narrow wraps the object in a stub without asking for its type
  private static org.lanreno.LanrenoIDL.api1.TreeMerge narrow (org.omg.CORBA.Object obj, boolean unchecked)
  {
    // A nil reference maps to null rather than to an error, so read and extract pass it through as
    // null.
    if (obj == null)
      return null;
    else if (obj instanceof org.lanreno.LanrenoIDL.api1.TreeMerge)
      return (org.lanreno.LanrenoIDL.api1.TreeMerge)obj;
    else if (unchecked || obj._is_a (id ()))
    {
      org.lanreno.LanrenoIDL.api1._TreeMergeStub stub = new org.lanreno.LanrenoIDL.api1._TreeMergeStub ();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub;
    }
    else
      throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
  }

}
