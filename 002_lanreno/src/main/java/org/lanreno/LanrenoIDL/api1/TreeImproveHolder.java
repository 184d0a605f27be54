package org.lanreno.LanrenoIDL.api1;

/**
* This class is a Java class generated according to the CORBA to Java mapping specifications
* Holder class for TreeImprove
*/

public final class TreeImproveHolder
	implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until set or read; writing null passes null to write_Object.
   */
  public TreeImprove value = null;

  public TreeImproveHolder ()
  {
  }

  public TreeImproveHolder (TreeImprove initial)
  {
    value = initial;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.lanreno.LanrenoIDL.api1.TreeImproveHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    // Narrows on read, so a reference of another type throws BAD_PARAM.
    value = org.lanreno.LanrenoIDL.api1.TreeImproveHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    org.lanreno.LanrenoIDL.api1.TreeImproveHelper.write(out,value);
  }

}
