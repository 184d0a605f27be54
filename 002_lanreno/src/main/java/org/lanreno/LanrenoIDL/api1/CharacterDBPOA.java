/*
 * Server-side skeleton for CharacterDB, including the Scriptable operations getUIXml and execute.
 * _invoke looks the operation name up in m_opsHash, and the matching case reads the arguments from
 * _input in declaration order, creates the reply, calls the subclass implementation and writes the
 * result. Subclasses supply every operation; this class only moves data between the ORB streams
 * and those methods.
 */
package org.lanreno.LanrenoIDL.api1;

abstract public class CharacterDBPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, CharacterDBOperations
{
  /**
   * Maps each operation name to its case number in _invoke. The numbers mean nothing beyond
   * matching the switch, so adding an operation needs both a new entry and a new case.
   */
  static private final java.util.Hashtable m_opsHash = new java.util.Hashtable();
  static
  {
    m_opsHash.put ( "getUIXml", new java.lang.Integer(0));
    m_opsHash.put ( "makeTaxa", new java.lang.Integer(1));
    m_opsHash.put ( "execute", new java.lang.Integer(2));
    m_opsHash.put ( "makeMatrix", new java.lang.Integer(3));
    m_opsHash.put ( "getTaxa", new java.lang.Integer(4));
    m_opsHash.put ( "getAnyTaxa", new java.lang.Integer(5));
    m_opsHash.put ( "getDatabaseName", new java.lang.Integer(6));
    m_opsHash.put ( "findMatrix", new java.lang.Integer(7));
    m_opsHash.put ( "putState", new java.lang.Integer(8));
    m_opsHash.put ( "getNumberOfCharacters", new java.lang.Integer(9));
    m_opsHash.put ( "findTaxa", new java.lang.Integer(10));
    m_opsHash.put ( "getState", new java.lang.Integer(11));
    m_opsHash.put ( "getNumberOfMatrices", new java.lang.Integer(12));
    m_opsHash.put ( "getMatrix", new java.lang.Integer(13));
  }
  /**
   * Repository IDs returned by _all_interfaces: CharacterDB first, then the Scriptable interface
   * it extends.
   */
  private String[] ids = {"IDL:LanrenoIDL_api1/CharacterDB:1.0", "IDL:LanrenoIDL_api1/Scriptable:1.0"};
  public CharacterDB _this()
  {
    return CharacterDBHelper.narrow(_this_object());
  }

  public CharacterDB _this(org.omg.CORBA.ORB orb)
  {
    return CharacterDBHelper.narrow(_this_object(orb));
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    throws org.omg.CORBA.SystemException
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // Dispatch on the operation name
 	java.lang.Integer opsIndex = (java.lang.Integer)m_opsHash.get ( method );
	// Unknown operation names raise BAD_OPERATION before anything is read from _input.
	if ( null == opsIndex ) {
	  throw new org.omg.CORBA.BAD_OPERATION(method + ( " not found"));
	}
	switch ( opsIndex.intValue() ) {
	  case 0: // getUIXml
	  {
	    _out = handler.createReply();
	    _out.write_string(getUIXml());
	    break;
	  }
	  case 1: // makeTaxa
	  {
	    // The names sequence is decoded by stringArrayHelper, the same helper getTaxa and
	    // getAnyTaxa use to encode their results.
	    String[] names = org.lanreno.LanrenoIDL.api1.CharacterDBPackage.stringArrayHelper.read(_input);
	    _out = handler.createReply();
	    _out.write_string(makeTaxa(names));
	    break;
	  }
	  case 2: // execute
	  {
	    String command = _input.read_string();
	    org.omg.CORBA.StringHolder output= new org.omg.CORBA.StringHolder();
	    _out = handler.createReply();
	    // execute has an out parameter: the StringHolder starts empty and is filled by the
	    // implementation. The reply carries the boolean return value first, then output.value, so
	    // readers of the reply must take them in that order.
	    _out.write_boolean(execute(command,/*out*/ output));
	    _out.write_string(output.value);
	    break;
	  }
	  case 3: // makeMatrix
	  {
	    String taxaName = _input.read_string();
	    // A CORBA long maps to a 32-bit int, so numChars and the other integer arguments use
	    // read_long and write_long.
	    int numChars = _input.read_long();
	    _out = handler.createReply();
	    _out.write_string(makeMatrix(taxaName, numChars));
	    break;
	  }
	  case 4: // getTaxa
	  {
	    String taxaName = _input.read_string();
	    _out = handler.createReply();
	    org.lanreno.LanrenoIDL.api1.CharacterDBPackage.stringArrayHelper.write(_out, getTaxa(taxaName));
	    break;
	  }
	  case 5: // getAnyTaxa
	  {
	    _out = handler.createReply();
	    org.lanreno.LanrenoIDL.api1.CharacterDBPackage.stringArrayHelper.write(_out, getAnyTaxa());
	    break;
	  }
	  case 6: // getDatabaseName
	  {
	    _out = handler.createReply();
	    _out.write_string(getDatabaseName());
	    break;
	  }
	  case 7: // findMatrix
	  {
	    String uniqueMatrixIdentifier = _input.read_string();
	    _out = handler.createReply();
	    _out.write_string(findMatrix(uniqueMatrixIdentifier));
	    break;
	  }
	  case 8: // putState
	  {
	    String uniqueMatrixIdentifier = _input.read_string();
	    int chari = _input.read_long();
	    int taxon = _input.read_long();
	    String state = _input.read_string();
	    _out = handler.createReply();
	    // putState returns nothing, so the reply stays empty; as in the other cases, it is created
	    // before the call.
	    putState(uniqueMatrixIdentifier, chari, taxon, state);
	    break;
	  }
	  case 9: // getNumberOfCharacters
	  {
	    String uniqueMatrixIdentifier = _input.read_string();
	    _out = handler.createReply();
	    _out.write_long(getNumberOfCharacters(uniqueMatrixIdentifier));
	    break;
	  }
	  case 10: // findTaxa
	  {
	    String[] names = org.lanreno.LanrenoIDL.api1.CharacterDBPackage.stringArrayHelper.read(_input);
	    _out = handler.createReply();
	    _out.write_string(findTaxa(names));
	    break;
	  }
	  case 11: // getState
	  {
	    String uniqueMatrixIdentifier = _input.read_string();
	    // Arguments come in the same order as for putState, without the final state string:
	    // identifier, character index, taxon index.
	    int chari = _input.read_long();
	    int taxon = _input.read_long();
	    _out = handler.createReply();
	    _out.write_string(getState(uniqueMatrixIdentifier, chari, taxon));
	    break;
	  }
	  case 12: // getNumberOfMatrices
	  {
	    String taxaName = _input.read_string();
	    _out = handler.createReply();
	    _out.write_long(getNumberOfMatrices(taxaName));
	    break;
	  }
	  case 13: // getMatrix
	  {
	    String taxaName = _input.read_string();
	    int index = _input.read_long();
	    _out = handler.createReply();
	    _out.write_string(getMatrix(taxaName, index));
	    break;
	  }
	}
	// This stays null only if the switch matches no case, which cannot happen for any name
	// m_opsHash contains.
	return _out;
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
      return ids;
  }
} // class CharacterDBPOA
