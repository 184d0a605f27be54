/*
 * Converts generic object references into Rid3TreeImprove references and carries them through
 * streams and Any values. read and extract decode a reference and pass it to narrow. narrow
 * returns the reference unchanged if it already implements Rid3TreeImprove; otherwise it confirms
 * the type with _is_a and wraps the reference's delegate in a _Rid3TreeImproveStub.
 * unchecked_narrow does the same wrapping without the check.
 */
package org.lanreno.LanrenoIDL.api1;

public final class Rid3TreeImproveHelper
{

  public static void insert (org.omg.CORBA.Any a, org.lanreno.LanrenoIDL.api1.Rid3TreeImprove that)
  {
    a.insert_Object (that);
  }

  public static org.lanreno.LanrenoIDL.api1.Rid3TreeImprove extract (org.omg.CORBA.Any a)
  {
    return narrow (a.extract_Object ());
  }

  /**
   * Repository ID used both for the interface TypeCode and for the _is_a test in narrow.
   */
  private static String __id = "IDL:LanrenoIDL_api1/Rid3TreeImprove:1.0";
  public static org.omg.CORBA.TypeCode type ()
  {
    // Not cached: each call asks the ORB for a new interface TypeCode.
    return org.omg.CORBA.ORB.init ().create_interface_tc (org.lanreno.LanrenoIDL.api1.Rid3TreeImproveHelper.id (), "Rid3TreeImprove");
  }

  public static String id ()
  {
    return __id;
  }

  public static org.lanreno.LanrenoIDL.api1.Rid3TreeImprove read (org.omg.CORBA.portable.InputStream istream)
  {
    // A nil reference on the stream comes back as null.
    return narrow (istream.read_Object ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, org.lanreno.LanrenoIDL.api1.Rid3TreeImprove value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static org.lanreno.LanrenoIDL.api1.Rid3TreeImprove narrow (java.lang.Object obj)
  {
    // A Java object of neither kind, including null, makes this overload throw BAD_PARAM.
    if (obj instanceof org.lanreno.LanrenoIDL.api1.Rid3TreeImprove)
      return (org.lanreno.LanrenoIDL.api1.Rid3TreeImprove)obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow ((org.omg.CORBA.Object) obj);
    throw new org.omg.CORBA.BAD_PARAM ("Failed to narrow in helper");
  }

  public static org.lanreno.LanrenoIDL.api1.Rid3TreeImprove narrow (org.omg.CORBA.Object obj)
  {
    // A nil reference narrows to null without error.
    if (obj == null)
      return null;
    else if (obj instanceof org.lanreno.LanrenoIDL.api1.Rid3TreeImprove)
      return (org.lanreno.LanrenoIDL.api1.Rid3TreeImprove)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
    else
    {
      // Copying the delegate makes the stub a second Java view of the same reference; the cast
      // requires obj to be an ObjectImpl.
      org.lanreno.LanrenoIDL.api1._Rid3TreeImproveStub stub = new org.lanreno.LanrenoIDL.api1._Rid3TreeImproveStub ();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
      return stub;
    }
  }

  /**
   * Makes no _is_a check, so any non-null reference is wrapped without an error here, whatever
   * interface it has.
   */
  public static org.lanreno.LanrenoIDL.api1.Rid3TreeImprove unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof org.lanreno.LanrenoIDL.api1.Rid3TreeImprove)
      return (org.lanreno.LanrenoIDL.api1.Rid3TreeImprove)obj;
    else
    {
      org.lanreno.LanrenoIDL.api1._Rid3TreeImproveStub stub = new org.lanreno.LanrenoIDL.api1._Rid3TreeImproveStub ();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
      return stub;
    }
  }

}
