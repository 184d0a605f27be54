/*
 * Serves TreeInfer requests on the server side. _invoke looks the operation name up in m_opsHash,
 * switches on the case number, decodes any arguments from the request, calls the abstract
 * operation a subclass supplies, and writes results into the reply stream it returns.
 */
package org.lanreno.LanrenoIDL.api1;

public abstract class TreeInferPOA extends org.omg.PortableServer.Servant
	implements org.lanreno.LanrenoIDL.api1.TreeInferOperations, org.omg.CORBA.portable.InvokeHandler
{
/**
 * Operation names mapped to the case numbers used in _invoke; the two must stay aligned.
 */
private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();
static
{
m_opsHash.put ( "getUIXml", new java.lang.Integer(0));
m_opsHash.put ( "remove", new java.lang.Integer(1));
m_opsHash.put ( "inferTree", new java.lang.Integer(2));
m_opsHash.put ( "setMatrix", new java.lang.Integer(3));
m_opsHash.put ( "execute", new java.lang.Integer(4));
}
  /**
   * Repository ids returned to the POA, most derived interface first.
   */
  private String[] ids = {"IDL:LanrenoIDL_api1/TreeInfer:1.0", "IDL:LanrenoIDL_api1/LifeCycle:1.0", "IDL:LanrenoIDL_api1/Scriptable:1.0"};
  public org.lanreno.LanrenoIDL.api1.TreeInfer _this() 
  {
    return org.lanreno.LanrenoIDL.api1.TreeInferHelper.narrow(_this_object());
  }
  public org.lanreno.LanrenoIDL.api1.TreeInfer _this(org.omg.CORBA.ORB orb) 
  {
    return org.lanreno.LanrenoIDL.api1.TreeInferHelper.narrow(_this_object(orb));
  }
  public org.omg.CORBA.portable.OutputStream _invoke(String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // Names absent from the table give null, which is answered with BAD_OPERATION.
    java.lang.Integer __method = (java.lang.Integer)m_opsHash.get ( $method );
    if ( null == __method ) 
       throw new org.omg.CORBA.BAD_OPERATION(new StringBuffer().append($method).append(" not found").toString()); 

    switch ( __method.intValue() )
    {

       case 0:
       {
         out = $rh.createReply();
         out.write_string (getUIXml());
         break;
       }

       case 1:
       {
         out = $rh.createReply();
         remove ();
         break;
       }

       case 2:  // LanrenoIDL_api1/TreeInfer/inferTree
       {
         org.omg.CosEventChannelAdmin.ProxyPushConsumer __arg0 = org.omg.CosEventChannelAdmin.ProxyPushConsumerHelper.read (in);
         out = $rh.createReply();
         // inferTree runs after the reply is opened, and its Tree result is written directly into
         // that reply.
         org.lanreno.LanrenoIDL.api1.TreeHelper.write (out, inferTree (__arg0));
         break;
       }

       case 3:  // LanrenoIDL_api1/TreeInfer/setMatrix
       {
         // A BadArgException from setMatrix replaces the normal reply with an exception reply
         // holding the encoded exception.
         try {
           org.lanreno.LanrenoIDL.api1.DataMatrix matrixParam = org.lanreno.LanrenoIDL.api1.DataMatrixHelper.read (in);
           out = $rh.createReply();
           setMatrix (matrixParam);
         } catch (org.lanreno.LanrenoIDL.api1.BadArgException $ex) {
           out = $rh.createExceptionReply ();
           org.lanreno.LanrenoIDL.api1.BadArgExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 4:
       {
         String methodName = in.read_string ();
         // The holder receives execute's out string; the reply holds the boolean result, then that
         // string.
         org.omg.CORBA.StringHolder param = new org.omg.CORBA.StringHolder (); 
         out = $rh.createReply();
         out.write_boolean ( execute ( methodName, param ) ); 
         out.write_string ( param.value );
         break;
       }

  // Not reached for the five mapped names, since each has a case; it would return a null stream.
  default:
    break;
  }

  return out;
}

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return ids;
  }

} // abstract class TreeInferPOA
