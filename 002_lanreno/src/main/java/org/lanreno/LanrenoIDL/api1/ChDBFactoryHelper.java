/*
 * Converts ChDBFactory object references to and from Any values and CORBA streams, and turns
 * generic references into ChDBFactory. read and extract route through narrow, so a reference that
 * is neither a local ChDBFactory nor an object passing the _is_a check is rejected with BAD_PARAM;
 * unchecked_narrow skips that check.
 */
package org.lanreno.LanrenoIDL.api1;

public final class ChDBFactoryHelper
{
  public static void insert (org.omg.CORBA.Any any, ChDBFactory s)
  {
    any.insert_Object(s);
  }

  public static ChDBFactory extract (org.omg.CORBA.Any any)
  {
    return narrow(any.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // A new interface TypeCode is built on every call; nothing is cached here.
    return org.omg.CORBA.ORB.init().create_interface_tc (id(), "ChDBFactory");
  }

  public static String id ()
  {
    return "IDL:LanrenoIDL_api1/ChDBFactory:1.0";
  }

  public static ChDBFactory read (org.omg.CORBA.portable.InputStream in)
  {
    return narrow (in.read_Object ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, ChDBFactory s)
  {
    _out.write_Object(s);
  }

  public static ChDBFactory narrow (java.lang.Object obj)
  {
    if (obj instanceof ChDBFactory)
      return (ChDBFactory)obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow ((org.omg.CORBA.Object)obj);
    else
      throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
  }

  public static ChDBFactory narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    try
    {
      // A local implementation or an existing stub casts directly; anything else falls into the
      // catch block.
      return (ChDBFactory)obj;
    }
    catch (ClassCastException c)
    {
      // _is_a asks the target whether it supports the ChDBFactory repository ID; on success, a
      // fresh stub takes over the original reference's delegate so its calls reach the same
      // target.
      if (obj._is_a (id()))
      {
        _ChDBFactoryStub stub = new _ChDBFactoryStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return stub;
      }
      else
        throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
    }
  }

  public static ChDBFactory unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    try
    {
      return (ChDBFactory)obj;
    }
    catch (ClassCastException c)
    {
      _ChDBFactoryStub stub = new _ChDBFactoryStub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub;
    }
  }
}
