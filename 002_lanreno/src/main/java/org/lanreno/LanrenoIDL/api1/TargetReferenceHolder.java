/*
 * Holds a TargetReference for out and inout arguments, delegating its TypeCode, read and write to
 * TargetReferenceHelper.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TargetReferenceHolder implements org.omg.CORBA.portable.Streamable{
  public TargetReference value;
  public TargetReferenceHolder() { }
  public TargetReferenceHolder(TargetReference initial) { value = initial; }
  public org.omg.CORBA.TypeCode _type(){ return TargetReferenceHelper.type (); }
  public void _read(org.omg.CORBA.portable.InputStream in) { value = TargetReferenceHelper.read (in); }
  public void _write(org.omg.CORBA.portable.OutputStream out) { TargetReferenceHelper.write (out,value);
}
}
