/*
 * Holds an int[] for out and inout TaxonSeq arguments, delegating its TypeCode, read and write to
 * TaxonSeqHelper.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TaxonSeqHolder implements org.omg.CORBA.portable.Streamable{
  public int[] value;
  public TaxonSeqHolder() { }
  public TaxonSeqHolder(int[] initial) { value = initial; }
  public org.omg.CORBA.TypeCode _type(){ return TaxonSeqHelper.type (); }
  public void _read(org.omg.CORBA.portable.InputStream in) { value = TaxonSeqHelper.read (in); }
  public void _write(org.omg.CORBA.portable.OutputStream out) { TaxonSeqHelper.write (out,value);
}
}
