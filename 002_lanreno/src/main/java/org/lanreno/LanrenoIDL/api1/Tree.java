/*
 * Plain IDL struct holding Newick text, a score, a leaf set of ints and a name; the no-arg
 * constructor leaves m_name empty and the other fields null.
 */
package org.lanreno.LanrenoIDL.api1;

public final class Tree implements org.omg.CORBA.portable.IDLEntity{
  public String  m_newick;
  public TreeScore m_score;
  public int[] m_leafSet;
  public String  m_name = "";
  public Tree(){  }
  public Tree(String  _m_newick, TreeScore _m_score, int[] _m_leafSet, String  _m_name){
    m_newick = _m_newick;
    m_score = _m_score;
    m_leafSet = _m_leafSet;
    m_name = _m_name;
  }
}
