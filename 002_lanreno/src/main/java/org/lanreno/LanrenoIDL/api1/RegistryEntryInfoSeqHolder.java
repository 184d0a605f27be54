/*
 * Holds a RegistryEntryInfo array as a Streamable, passing reads, writes and the TypeCode request
 * to RegistryEntryInfoSeqHelper.
 */
package org.lanreno.LanrenoIDL.api1;

public final class RegistryEntryInfoSeqHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; an array must be set before _write, because the helper reads value.length.
   */
  public org.lanreno.LanrenoIDL.api1.RegistryEntryInfo value[] = null;

  public RegistryEntryInfoSeqHolder ()
  {
  }

  public RegistryEntryInfoSeqHolder (org.lanreno.LanrenoIDL.api1.RegistryEntryInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the array with a newly decoded one whose length is taken from the stream.
    value = org.lanreno.LanrenoIDL.api1.RegistryEntryInfoSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    org.lanreno.LanrenoIDL.api1.RegistryEntryInfoSeqHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.lanreno.LanrenoIDL.api1.RegistryEntryInfoSeqHelper.type ();
  }

}
