/*
 * Marshals the Tree struct to and from CORBA streams and Any values, and describes it with a
 * TypeCode. write and read handle the four fields in one fixed order (newick, score, leaf set,
 * name), so the two must change together; insert and TreeHolder both rely on the TypeCode that
 * type() caches.
 */
package org.lanreno.LanrenoIDL.api1;

/**
* Helper class for the Tree concrete IDL type.
*/

public final class TreeHelper
{
  /**
   * Cached struct TypeCode; it stays null until the first type() call builds it, and every later
   * call reuses it.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Member order here matches the order read and write use on the wire; m_name gets an
      // unbounded string TypeCode, since the bound given is 0.
      _type = org.omg.CORBA.ORB.init().create_struct_tc(org.lanreno.LanrenoIDL.api1.TreeHelper.id(),"Tree",new org.omg.CORBA.StructMember[]{
									 new org.omg.CORBA.StructMember("m_newick", org.lanreno.LanrenoIDL.api1.NewickStringHelper.type(),null),
									 new org.omg.CORBA.StructMember("m_score", org.lanreno.LanrenoIDL.api1.TreeScoreHelper.type(),null),
									 new org.omg.CORBA.StructMember("m_leafSet", org.lanreno.LanrenoIDL.api1.TaxonSeqHelper.type(),null),
									 new org.omg.CORBA.StructMember("m_name", org.omg.CORBA.ORB.init().create_string_tc(0),null)
	       });
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any any, Tree s)
  {
    any.type(type());
    // insert encodes the struct into a scratch output stream, then loads the Any from that
    // stream's input side under this TypeCode, so the Any holds the encoded value.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }

  public static Tree extract (org.omg.CORBA.Any any)
  {
    // Decodes the Any's contents with the same field order that write used to fill it.
    return read(any.create_input_stream());
  }

  public static String id ()
  {
    return "IDL:LanrenoIDL_api1/Tree:1.0";
  }

  public static Tree read (org.omg.CORBA.portable.InputStream istream)
  {
    // Each field is read in the order write emits it; reordering either method alone breaks
    // decoding.
    Tree value = new Tree();
    value.m_newick = istream.read_string();
    value.m_score = org.lanreno.LanrenoIDL.api1.TreeScoreHelper.read(istream);
    value.m_leafSet = org.lanreno.LanrenoIDL.api1.TaxonSeqHelper.read(istream);
    value.m_name = istream.read_string();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Tree value)
  {
    ostream.write_string(value.m_newick);
    org.lanreno.LanrenoIDL.api1.TreeScoreHelper.write(ostream, value.m_score);
    org.lanreno.LanrenoIDL.api1.TaxonSeqHelper.write(ostream, value.m_leafSet);
    ostream.write_string(value.m_name);
  }

}
