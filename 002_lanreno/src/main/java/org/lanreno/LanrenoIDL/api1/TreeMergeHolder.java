/*
 * Holds a TreeMerge reference in a mutable box so it can serve as an out or inout argument;
 * reading, writing and the type code all go through TreeMergeHelper.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TreeMergeHolder implements org.omg.CORBA.portable.Streamable
{
  public org.lanreno.LanrenoIDL.api1.TreeMerge value = null;

  public TreeMergeHolder ()
  {
  }

  public TreeMergeHolder (org.lanreno.LanrenoIDL.api1.TreeMerge initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = org.lanreno.LanrenoIDL.api1.TreeMergeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    org.lanreno.LanrenoIDL.api1.TreeMergeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.lanreno.LanrenoIDL.api1.TreeMergeHelper.type ();
  }

}
