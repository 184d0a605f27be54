package org.lanreno.LanrenoIDL.api1;

public final class DataMatrix implements org.omg.CORBA.portable.IDLEntity{
  /**
   * Taxon labels. The taxon number is the index, so the first taxon is 0.
   */
  public String[] m_taxa;
  /**
   * One row of state codes per taxon, in the order of m_taxa.
   */
  public short[][] m_matrix;
  /**
   * m_stateLookup[code] lists the basic states (0 to m_numStates-1) that the code stands for.
   */
  public short[][] m_stateLookup;
  /**
   * Number of basic states. Sent as an unsigned short.
   */
  public short m_numStates;
  public DataMatrix(){  }
  public DataMatrix(String[] _m_taxa, short[][] _m_matrix, short[][] _m_stateLookup, short _m_numStates){
    m_taxa = _m_taxa;
    m_matrix = _m_matrix;
    m_stateLookup = _m_stateLookup;
    m_numStates = _m_numStates;
  }
}
