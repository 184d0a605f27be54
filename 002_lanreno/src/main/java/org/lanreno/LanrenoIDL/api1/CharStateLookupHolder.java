/*
 * Holds a short[][] CharStateLookup value in a public field so it can serve as an out or inout
 * argument; stream access and the TypeCode delegate to CharStateLookupHelper.
 */
package org.lanreno.LanrenoIDL.api1;

public final class CharStateLookupHolder implements org.omg.CORBA.portable.Streamable
{
  public short [][] value;

  public CharStateLookupHolder ()
  {
  }

  public CharStateLookupHolder (short [][] initial)
  {
    value = initial;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CharStateLookupHelper.type ();
  }

  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = CharStateLookupHelper.read (in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    CharStateLookupHelper.write (out,value);
  }
}
