/*
 * Wraps a Target in a mutable holder so it can travel as an out or inout argument, with its type,
 * read and write all delegated to TargetHelper.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TargetHolder implements org.omg.CORBA.portable.Streamable{
  public Target value;
  public TargetHolder() { }
  public TargetHolder(Target initial) { value = initial; }
  public org.omg.CORBA.TypeCode _type(){ return TargetHelper.type (); }
  public void _read(org.omg.CORBA.portable.InputStream in) { value = TargetHelper.read (in); }
  public void _write(org.omg.CORBA.portable.OutputStream out) { TargetHelper.write (out,value);
}
}
