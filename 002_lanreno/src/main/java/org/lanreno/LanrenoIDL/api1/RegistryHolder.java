/*
 * Holds a Registry reference as a Streamable: reading narrows the decoded reference through
 * RegistryHelper, and the TypeCode comes from RegistryHelper.type().
 */
package org.lanreno.LanrenoIDL.api1;

public final class RegistryHolder implements org.omg.CORBA.portable.Streamable
{
  public org.lanreno.LanrenoIDL.api1.Registry value = null;

  public RegistryHolder ()
  {
  }

  public RegistryHolder (org.lanreno.LanrenoIDL.api1.Registry initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // A nil reference on the stream leaves value null, because narrow passes null through.
    value = org.lanreno.LanrenoIDL.api1.RegistryHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    org.lanreno.LanrenoIDL.api1.RegistryHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.lanreno.LanrenoIDL.api1.RegistryHelper.type ();
  }

}
