/*
 * Holds a TargetType for out and inout arguments, delegating its TypeCode, read and write to
 * TargetTypeHelper.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TargetTypeHolder implements org.omg.CORBA.portable.Streamable{
  public TargetType value;
  public TargetTypeHolder() { }
  public TargetTypeHolder(TargetType initial) { value = initial; }
  public org.omg.CORBA.TypeCode _type(){ return TargetTypeHelper.type (); }
  public void _read(org.omg.CORBA.portable.InputStream in) { value = TargetTypeHelper.read (in); }
  public void _write(org.omg.CORBA.portable.OutputStream out) { TargetTypeHelper.write (out,value);
}
}
