/*
 * Wraps a RegistryEntryInfo so it can be passed where the ORB reads and writes a Streamable, as
 * for out and inout arguments; each method defers to RegistryEntryInfoHelper.
 */
package org.lanreno.LanrenoIDL.api1;

public final class RegistryEntryInfoHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; a value must be set before _write, because the helper reads its fields directly.
   */
  public org.lanreno.LanrenoIDL.api1.RegistryEntryInfo value = null;

  public RegistryEntryInfoHolder ()
  {
  }

  public RegistryEntryInfoHolder (org.lanreno.LanrenoIDL.api1.RegistryEntryInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = org.lanreno.LanrenoIDL.api1.RegistryEntryInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    org.lanreno.LanrenoIDL.api1.RegistryEntryInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.lanreno.LanrenoIDL.api1.RegistryEntryInfoHelper.type ();
  }

}
