/*
 * Holds a Rid3TreeImprove reference as a Streamable, passing decoding, encoding and the TypeCode
 * request to Rid3TreeImproveHelper.
 */
package org.lanreno.LanrenoIDL.api1;

public final class Rid3TreeImproveHolder implements org.omg.CORBA.portable.Streamable
{
  public org.lanreno.LanrenoIDL.api1.Rid3TreeImprove value = null;

  public Rid3TreeImproveHolder ()
  {
  }

  public Rid3TreeImproveHolder (org.lanreno.LanrenoIDL.api1.Rid3TreeImprove initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Decoding goes through narrow, so a reference whose object fails the _is_a test raises
    // BAD_PARAM here.
    value = org.lanreno.LanrenoIDL.api1.Rid3TreeImproveHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    org.lanreno.LanrenoIDL.api1.Rid3TreeImproveHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.lanreno.LanrenoIDL.api1.Rid3TreeImproveHelper.type ();
  }

}
