/*
 * Converts DataMatrix values to and from the CORBA stream form and Any, and describes them by a
 * struct TypeCode. read and write handle the four fields in turn through the helpers of their
 * member types, so both sides must use the same order. insert writes the value to a fresh output
 * stream and loads the Any from it with this TypeCode; extract decodes the Any's contents through
 * read.
 */
package org.lanreno.LanrenoIDL.api1;

/**
* Helper class for the DataMatrix concrete IDL type.
*/

public final class DataMatrixHelper
{
  /**
   * Built on the first call to type and returned on every later one.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // The member order must match the field order used by read and write: m_taxa, m_matrix,
      // m_stateLookup, m_numStates.
      _type = org.omg.CORBA.ORB.init().create_struct_tc(org.lanreno.LanrenoIDL.api1.DataMatrixHelper.id(),"DataMatrix",new org.omg.CORBA.StructMember[]{
									 new org.omg.CORBA.StructMember("m_taxa", org.lanreno.LanrenoIDL.api1.TaxonInfoSeqHelper.type(),null),
									 new org.omg.CORBA.StructMember("m_matrix", org.lanreno.LanrenoIDL.api1.RawMatrixHelper.type(),null),
									 new org.omg.CORBA.StructMember("m_stateLookup", org.lanreno.LanrenoIDL.api1.CharStateLookupHelper.type(),null),
									 new org.omg.CORBA.StructMember("m_numStates", org.lanreno.LanrenoIDL.api1.SizeHelper.type(),null)
	       });
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any any, DataMatrix s)
  {
    any.type(type());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }

  public static DataMatrix extract (org.omg.CORBA.Any any)
  {
    return read(any.create_input_stream());
  }

  public static String id ()
  {
    // Repository id used as the TypeCode id; peers must use the same string.
    return "IDL:LanrenoIDL_api1/DataMatrix:1.0";
  }

  public static DataMatrix read (org.omg.CORBA.portable.InputStream istream)
  {
    // Each member helper consumes its part of the stream in turn, so a stream not written in this
    // order misreads every field after the first mismatch.
    DataMatrix value = new DataMatrix();
    value.m_taxa = org.lanreno.LanrenoIDL.api1.TaxonInfoSeqHelper.read(istream);
    value.m_matrix = org.lanreno.LanrenoIDL.api1.RawMatrixHelper.read(istream);
    value.m_stateLookup = org.lanreno.LanrenoIDL.api1.CharStateLookupHelper.read(istream);
    value.m_numStates = org.lanreno.LanrenoIDL.api1.SizeHelper.read(istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, DataMatrix value)
  {
    // The three sequences are dereferenced, so a null value or a null sequence field throws
    // NullPointerException.
    org.lanreno.LanrenoIDL.api1.TaxonInfoSeqHelper.write(ostream, value.m_taxa);
    org.lanreno.LanrenoIDL.api1.RawMatrixHelper.write(ostream, value.m_matrix);
    org.lanreno.LanrenoIDL.api1.CharStateLookupHelper.write(ostream, value.m_stateLookup);
    org.lanreno.LanrenoIDL.api1.SizeHelper.write(ostream, value.m_numStates);
  }

}
