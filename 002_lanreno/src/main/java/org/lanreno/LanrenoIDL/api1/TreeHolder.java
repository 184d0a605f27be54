package org.lanreno.LanrenoIDL.api1;

/**
* This class is a Java class generated according to the CORBA to Java mapping specifications
* Holder class for Tree
*/

public final class TreeHolder
	implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until set or read; _write with a null value fails inside TreeHelper.write.
   */
  public Tree value = null;

  public TreeHolder ()
  {
  }

  public TreeHolder (Tree initial)
  {
    value = initial;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.lanreno.LanrenoIDL.api1.TreeHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    // Replaces value with a newly read Tree instead of filling the existing one.
    value = org.lanreno.LanrenoIDL.api1.TreeHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    org.lanreno.LanrenoIDL.api1.TreeHelper.write(out,value);
  }

}
