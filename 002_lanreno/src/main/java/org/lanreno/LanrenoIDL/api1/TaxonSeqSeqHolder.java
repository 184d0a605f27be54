/*
 * Holds an int[][] for out and inout TaxonSeqSeq arguments, delegating its TypeCode, read and
 * write to TaxonSeqSeqHelper.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TaxonSeqSeqHolder implements org.omg.CORBA.portable.Streamable{
  public int[][] value;
  public TaxonSeqSeqHolder() { }
  public TaxonSeqSeqHolder(int[][] initial) { value = initial; }
  public org.omg.CORBA.TypeCode _type(){ return TaxonSeqSeqHelper.type (); }
  public void _read(org.omg.CORBA.portable.InputStream in) { value = TaxonSeqSeqHelper.read (in); }
  public void _write(org.omg.CORBA.portable.OutputStream out) { TaxonSeqSeqHelper.write (out,value);
}
}
