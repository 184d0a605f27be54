/*
 * Converts between TreePrune references and their CORBA carriers: an Any, a marshalling stream, or
 * a general object reference. Every inbound path (extract, read, both public narrows,
 * unchecked_narrow) ends in the private narrow. That method keeps local TreePrune instances
 * unchanged and otherwise builds a _TreePruneStub sharing the reference's delegate. id() supplies
 * the repository id used by the type code and by the _is_a test.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TreePruneHelper
{
  public static void insert (org.omg.CORBA.Any a, org.lanreno.LanrenoIDL.api1.TreePrune that)
  {
    a.insert_Object (that);
  }

  public static org.lanreno.LanrenoIDL.api1.TreePrune extract (org.omg.CORBA.Any a)
  {
    return narrow (a.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    return org.omg.CORBA.ORB.init ().create_interface_tc (org.lanreno.LanrenoIDL.api1.TreePruneHelper.id (), "TreePrune");
  }

  public static String id ()
  {
    return "IDL:LanrenoIDL_api1/TreePrune:1.0";
  }

  public static org.lanreno.LanrenoIDL.api1.TreePrune read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, org.lanreno.LanrenoIDL.api1.TreePrune value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * A TreePrune is simply cast, and another CORBA reference goes through the checked narrow. Any
   * other object, or null, which matches neither instanceof test, raises BAD_PARAM.
   */
  public static org.lanreno.LanrenoIDL.api1.TreePrune narrow (java.lang.Object obj)
  {
    if (obj instanceof org.lanreno.LanrenoIDL.api1.TreePrune)
      return (org.lanreno.LanrenoIDL.api1.TreePrune)obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow ((org.omg.CORBA.Object)obj);
    else
      throw new org.omg.CORBA.BAD_PARAM ("Failed to narrow in helper");
  }

  public static org.lanreno.LanrenoIDL.api1.TreePrune narrow (org.omg.CORBA.Object obj)
  {
    return narrow (obj, false);
  }

  public static org.lanreno.LanrenoIDL.api1.TreePrune unchecked_narrow (org.omg.CORBA.Object obj)
  {
    return narrow (obj, true);
  }

  // an unchecked narrow wraps the object in a stub without asking for its type
  private static org.lanreno.LanrenoIDL.api1.TreePrune narrow (org.omg.CORBA.Object obj, boolean unchecked)
  {
    // A nil reference comes back as null instead of failing, so read and extract pass it through
    // unchanged.
    if (obj == null)
      return null;
    else if (obj instanceof org.lanreno.LanrenoIDL.api1.TreePrune)
      return (org.lanreno.LanrenoIDL.api1.TreePrune)obj;
    else if (unchecked || obj._is_a (id ()))
    {
      org.lanreno.LanrenoIDL.api1._TreePruneStub stub = new org.lanreno.LanrenoIDL.api1._TreePruneStub ();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub;
    }
    else
      throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
  }

}
