/*
 * Holds a TreePrune reference in a mutable box for use as an out or inout argument; marshalling
 * and the type code come from TreePruneHelper.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TreePruneHolder implements org.omg.CORBA.portable.Streamable
{
  public org.lanreno.LanrenoIDL.api1.TreePrune value = null;

  public TreePruneHolder ()
  {
  }

  public TreePruneHolder (org.lanreno.LanrenoIDL.api1.TreePrune initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = org.lanreno.LanrenoIDL.api1.TreePruneHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    org.lanreno.LanrenoIDL.api1.TreePruneHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.lanreno.LanrenoIDL.api1.TreePruneHelper.type ();
  }

}
