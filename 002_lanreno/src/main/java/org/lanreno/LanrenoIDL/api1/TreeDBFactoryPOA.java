/*
 * Server-side skeleton for TreeDBFactory. The ORB calls _invoke with an operation name, which a
 * static table maps to a case number. That case unmarshals the arguments, calls the subclass's
 * build and writes the result into a reply stream.
 */
package org.lanreno.LanrenoIDL.api1;

public abstract class TreeDBFactoryPOA extends org.omg.PortableServer.Servant  implements org.omg.CORBA.portable.InvokeHandler, TreeDBFactoryOperations{
/**
 * Shared by all instances and filled once when the class loads; each key is an operation name and
 * each value is its case number in _invoke.
 */
static private final java.util.Hashtable m_opsHash = new java.util.Hashtable ();
static {
    m_opsHash.put ("build", new java.lang.Integer (0));
}
  private String[] ids = {"IDL:LanrenoIDL_api1/TreeDBFactory:1.0"};
  public TreeDBFactory _this() { return TreeDBFactoryHelper.narrow (_this_object());}
  public TreeDBFactory _this(org.omg.CORBA.ORB orb) { return TreeDBFactoryHelper.narrow (_this_object (orb));}

  public org.omg.CORBA.portable.OutputStream _invoke(String  method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException{
    org.omg.CORBA.portable.OutputStream _out = null;
java.lang.Integer opsIndex = (java.lang.Integer)m_opsHash.get ( method );
    // Any name missing from the table raises BAD_OPERATION, with the name included in the message.
    if ( null == opsIndex )
      throw new org.omg.CORBA.BAD_OPERATION (method + " not found");
    switch ( opsIndex.intValue () ) {
       case 0: // build
       {
         String clientID=_input.read_string ();
              _out = handler.createReply ();
         // The reply stream exists before build runs, and the returned TreeDB is written as an
         // object reference through TreeDBHelper.
         TreeDBHelper.write ( _out, build(clientID) );
             break;
       }
    }
return _out;}
/**
 * Reports the single repository id in ids, whatever POA or object id is passed in.
 */
public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id) { return ids;}
}
