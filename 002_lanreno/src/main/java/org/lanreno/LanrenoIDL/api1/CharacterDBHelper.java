/*
 * Converts CharacterDB references to and from Any values and CORBA streams, and narrows generic
 * references to CharacterDB. narrow checks the target with _is_a before wrapping it in a stub;
 * unchecked_narrow wraps without asking. The TypeCode is built fresh on each call.
 */
package org.lanreno.LanrenoIDL.api1;

public final class CharacterDBHelper
{
  public static void insert (org.omg.CORBA.Any any, CharacterDB s)
  {
    any.insert_Object(s);
  }

  public static CharacterDB extract (org.omg.CORBA.Any any)
  {
    return narrow(any.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    return org.omg.CORBA.ORB.init().create_interface_tc (id(), "CharacterDB");
  }

  public static String id ()
  {
    return "IDL:LanrenoIDL_api1/CharacterDB:1.0";
  }

  public static CharacterDB read (org.omg.CORBA.portable.InputStream in)
  {
    return narrow (in.read_Object ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, CharacterDB s)
  {
    _out.write_Object(s);
  }

  /**
   * Chosen only when the argument's static type is java.lang.Object; a null passed this way fails
   * both instanceof tests and raises BAD_PARAM, whereas the org.omg.CORBA.Object overload returns
   * null.
   */
  public static CharacterDB narrow (java.lang.Object obj)
  {
    if (obj instanceof CharacterDB)
      return (CharacterDB)obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow ((org.omg.CORBA.Object)obj);
    else
      throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
  }

  public static CharacterDB narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    try
    {
      return (CharacterDB)obj;
    }
    catch (ClassCastException c)
    {
      // If _is_a succeeds, the new stub shares the original reference's delegate; otherwise
      // BAD_PARAM is thrown.
      if (obj._is_a (id()))
      {
        _CharacterDBStub stub = new _CharacterDBStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return stub;
      }
      else
        throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
    }
  }

  public static CharacterDB unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    try
    {
      return (CharacterDB)obj;
    }
    catch (ClassCastException c)
    {
      _CharacterDBStub stub = new _CharacterDBStub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub;
    }
  }
}
