/*
 * Turns generic CORBA object references into Registry references and moves them through streams
 * and Any values. read and extract both pass the decoded reference to narrow. narrow returns an
 * object that already is a Registry unchanged; for any other reference of that type it wraps the
 * reference's delegate in a _RegistryStub.
 */
package org.lanreno.LanrenoIDL.api1;

public final class RegistryHelper
{

  public static void insert (org.omg.CORBA.Any a, org.lanreno.LanrenoIDL.api1.Registry that)
  {
    a.insert_Object (that);
  }

  public static org.lanreno.LanrenoIDL.api1.Registry extract (org.omg.CORBA.Any a)
  {
    return narrow (a.extract_Object ());
  }

  private static String __id = "IDL:LanrenoIDL_api1/Registry:1.0";
  public static org.omg.CORBA.TypeCode type ()
  {
    // Unlike the struct helpers, this creates a new interface TypeCode on every call instead of
    // caching it.
    return org.omg.CORBA.ORB.init ().create_interface_tc (org.lanreno.LanrenoIDL.api1.RegistryHelper.id (), "Registry");
  }

  public static String id ()
  {
    return __id;
  }

  public static org.lanreno.LanrenoIDL.api1.Registry read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, org.lanreno.LanrenoIDL.api1.Registry value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static org.lanreno.LanrenoIDL.api1.Registry narrow (java.lang.Object obj)
  {
    // A null argument passes neither test and ends in BAD_PARAM, whereas the CORBA.Object overload
    // returns null for null.
    if (obj instanceof org.lanreno.LanrenoIDL.api1.Registry)
      return (org.lanreno.LanrenoIDL.api1.Registry)obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow ((org.omg.CORBA.Object) obj);
    throw new org.omg.CORBA.BAD_PARAM ("Failed to narrow in helper");
  }

  public static org.lanreno.LanrenoIDL.api1.Registry narrow (org.omg.CORBA.Object obj)
  {
    // A null reference returns null, and a local Registry is returned as is. Any other reference
    // is asked through _is_a whether it supports this repository ID; if it does not, BAD_PARAM is
    // thrown.
    if (obj == null)
      return null;
    else if (obj instanceof org.lanreno.LanrenoIDL.api1.Registry)
      return (org.lanreno.LanrenoIDL.api1.Registry)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
    else
    {
      // The new stub shares the original reference's delegate, so calls made through the stub use
      // the same ORB binding; the cast requires obj to be an ObjectImpl.
      org.lanreno.LanrenoIDL.api1._RegistryStub stub = new org.lanreno.LanrenoIDL.api1._RegistryStub ();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
      return stub;
    }
  }

  public static org.lanreno.LanrenoIDL.api1.Registry unchecked_narrow (org.omg.CORBA.Object obj)
  {
    // Works like narrow but makes no _is_a check, so a reference to any interface is wrapped
    // without an error being raised here.
    if (obj == null)
      return null;
    else if (obj instanceof org.lanreno.LanrenoIDL.api1.Registry)
      return (org.lanreno.LanrenoIDL.api1.Registry)obj;
    else
    {
      org.lanreno.LanrenoIDL.api1._RegistryStub stub = new org.lanreno.LanrenoIDL.api1._RegistryStub ();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
      return stub;
    }
  }

}
