/*
 * Holds a String[] for out and inout TaxonInfoSeq arguments, delegating its TypeCode, read and
 * write to TaxonInfoSeqHelper.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TaxonInfoSeqHolder implements org.omg.CORBA.portable.Streamable{
  public String[] value;
  public TaxonInfoSeqHolder() { }
  public TaxonInfoSeqHolder(String[] initial) { value = initial; }
  public org.omg.CORBA.TypeCode _type(){ return TaxonInfoSeqHelper.type (); }
  public void _read(org.omg.CORBA.portable.InputStream in) { value = TaxonInfoSeqHelper.read (in); }
  public void _write(org.omg.CORBA.portable.OutputStream out) { TaxonInfoSeqHelper.write (out,value);
}
}
