/*
 * Server-side skeleton for ChDBFactory. The ORB calls _invoke with an operation name, which
 * m_opsHash maps to a switch case that reads the arguments, calls the subclass's build and writes
 * the returned CharacterDB reference.
 */
package org.lanreno.LanrenoIDL.api1;

abstract public class ChDBFactoryPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, ChDBFactoryOperations
{
  static private final java.util.Hashtable m_opsHash = new java.util.Hashtable();
  static
  {
    m_opsHash.put ( "build", new java.lang.Integer(0));
  }
  private String[] ids = {"IDL:LanrenoIDL_api1/ChDBFactory:1.0"};
  public ChDBFactory _this()
  {
    return ChDBFactoryHelper.narrow(_this_object());
  }

  public ChDBFactory _this(org.omg.CORBA.ORB orb)
  {
    return ChDBFactoryHelper.narrow(_this_object(orb));
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    throws org.omg.CORBA.SystemException
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // Dispatch on the operation name
 	java.lang.Integer opsIndex = (java.lang.Integer)m_opsHash.get ( method );
	// Any name not in m_opsHash is rejected with BAD_OPERATION before anything is read.
	if ( null == opsIndex ) {
	  throw new org.omg.CORBA.BAD_OPERATION(method + ( " not found"));
	}
	switch ( opsIndex.intValue() ) {
	  case 0: // build
	  {
	    String securityKey = _input.read_string();
	    // The securityKey argument is read from _input before the reply is created; the reply then
	    // carries only the reference returned by build.
	    _out = handler.createReply();
	    CharacterDBHelper.write ( _out, build(securityKey));
	    break;
	  }
	}
	return _out;
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
      return ids;
  }
} // class ChDBFactoryPOA
