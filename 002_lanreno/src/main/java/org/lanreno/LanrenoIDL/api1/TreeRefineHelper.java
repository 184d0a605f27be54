/*
 * Moves TreeRefine references between Java and CORBA forms: an Any, an input or output stream, or
 * a generic object reference. Every conversion toward TreeRefine passes through the private
 * narrow. That method returns an existing TreeRefine unchanged or wraps the reference's delegate
 * in a fresh _TreeRefineStub. The repository id from id() feeds both the interface type code and
 * the _is_a check.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TreeRefineHelper
{
  public static void insert (org.omg.CORBA.Any a, org.lanreno.LanrenoIDL.api1.TreeRefine that)
  {
    a.insert_Object (that);
  }

  public static org.lanreno.LanrenoIDL.api1.TreeRefine extract (org.omg.CORBA.Any a)
  {
    return narrow (a.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    return org.omg.CORBA.ORB.init ().create_interface_tc (org.lanreno.LanrenoIDL.api1.TreeRefineHelper.id (), "TreeRefine");
  }

  public static String id ()
  {
    return "IDL:LanrenoIDL_api1/TreeRefine:1.0";
  }

  public static org.lanreno.LanrenoIDL.api1.TreeRefine read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, org.lanreno.LanrenoIDL.api1.TreeRefine value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * Accepts an arbitrary Java object. A TreeRefine is cast directly, and another CORBA reference
   * gets the checked narrow. Anything else, including null, fails both tests and raises BAD_PARAM.
   */
  public static org.lanreno.LanrenoIDL.api1.TreeRefine narrow (java.lang.Object obj)
  {
    if (obj instanceof org.lanreno.LanrenoIDL.api1.TreeRefine)
      return (org.lanreno.LanrenoIDL.api1.TreeRefine)obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow ((org.omg.CORBA.Object)obj);
    else
      throw new org.omg.CORBA.BAD_PARAM ("Failed to narrow in helper");
  }

  public static org.lanreno.LanrenoIDL.api1.TreeRefine narrow (org.omg.CORBA.Object obj)
  {
    return narrow (obj, false);
  }

  public static org.lanreno.LanrenoIDL.api1.TreeRefine unchecked_narrow (org.omg.CORBA.Object obj)
  {
    return narrow (obj, true);
  }

  // an unchecked narrow wraps the object in a stub without asking for its type
  private static org.lanreno.LanrenoIDL.api1.TreeRefine narrow (org.omg.CORBA.Object obj, boolean unchecked)
  {
    // A nil reference yields null rather than an exception, so reading or extracting one gives
    // null.
    if (obj == null)
      return null;
    else if (obj instanceof org.lanreno.LanrenoIDL.api1.TreeRefine)
      return (org.lanreno.LanrenoIDL.api1.TreeRefine)obj;
    else if (unchecked || obj._is_a (id ()))
    {
      org.lanreno.LanrenoIDL.api1._TreeRefineStub stub = new org.lanreno.LanrenoIDL.api1._TreeRefineStub ();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub;
    }
    else
      throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
  }

}
