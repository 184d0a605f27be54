/*
 * Holds a TreeRefine reference in a mutable box for out and inout arguments, with reading, writing
 * and the type code supplied by TreeRefineHelper.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TreeRefineHolder implements org.omg.CORBA.portable.Streamable
{
  public org.lanreno.LanrenoIDL.api1.TreeRefine value = null;

  public TreeRefineHolder ()
  {
  }

  public TreeRefineHolder (org.lanreno.LanrenoIDL.api1.TreeRefine initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = org.lanreno.LanrenoIDL.api1.TreeRefineHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    org.lanreno.LanrenoIDL.api1.TreeRefineHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.lanreno.LanrenoIDL.api1.TreeRefineHelper.type ();
  }

}
