/*
 * Serves TreeImprove requests on the server side. The ORB calls _invoke with an operation name,
 * which m_opsHash maps to a case number; each case decodes arguments from the request stream,
 * calls the abstract operation a subclass supplies, and writes the result into the reply. Each
 * case with arguments reads them before calling createReply.
 */
package org.lanreno.LanrenoIDL.api1;

public abstract class TreeImprovePOA extends org.omg.PortableServer.Servant
	implements org.lanreno.LanrenoIDL.api1.TreeImproveOperations, org.omg.CORBA.portable.InvokeHandler
{
/**
 * Maps each IDL operation name to its switch case in _invoke; a renumbered entry must be matched
 * by the case labels.
 */
private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();
static
{
m_opsHash.put ( "getUIXml", new java.lang.Integer(0));
m_opsHash.put ( "setTree", new java.lang.Integer(1));
m_opsHash.put ( "remove", new java.lang.Integer(2));
m_opsHash.put ( "setTaxa", new java.lang.Integer(3));
m_opsHash.put ( "improveTree", new java.lang.Integer(4));
m_opsHash.put ( "setMatrix", new java.lang.Integer(5));
m_opsHash.put ( "execute", new java.lang.Integer(6));
}
  /**
   * Repository ids reported to the POA as supported, with the most derived interface first.
   */
  private String[] ids = {"IDL:LanrenoIDL_api1/TreeImprove:1.0", "IDL:LanrenoIDL_api1/LifeCycle:1.0", "IDL:LanrenoIDL_api1/Scriptable:1.0"};
  public org.lanreno.LanrenoIDL.api1.TreeImprove _this() 
  {
    return org.lanreno.LanrenoIDL.api1.TreeImproveHelper.narrow(_this_object());
  }
  public org.lanreno.LanrenoIDL.api1.TreeImprove _this(org.omg.CORBA.ORB orb) 
  {
    return org.lanreno.LanrenoIDL.api1.TreeImproveHelper.narrow(_this_object(orb));
  }
  public org.omg.CORBA.portable.OutputStream _invoke(String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // An operation name not in the table yields null here, which is answered with BAD_OPERATION.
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

       case 1:  // LanrenoIDL_api1/TreeImprove/setTree
       {
         org.lanreno.LanrenoIDL.api1.Tree treeParam = org.lanreno.LanrenoIDL.api1.TreeHelper.read (in);
         out = $rh.createReply();
         setTree (treeParam);
         break;
       }

       case 2:
       {
         out = $rh.createReply();
         remove ();
         break;
       }

       case 3:  // LanrenoIDL_api1/TreeImprove/setTaxa
       {
         int taxaParam[] = org.lanreno.LanrenoIDL.api1.TaxonSeqHelper.read (in);
         out = $rh.createReply();
         setTaxa (taxaParam);
         break;
       }

       case 4:  // LanrenoIDL_api1/TreeImprove/improveTree
       {
         org.omg.CosEventChannelAdmin.ProxyPushConsumer __arg0 = org.omg.CosEventChannelAdmin.ProxyPushConsumerHelper.read (in);
         out = $rh.createReply();
         // improveTree runs after the reply is opened, and its Tree result is marshalled straight
         // into that reply.
         org.lanreno.LanrenoIDL.api1.TreeHelper.write (out, improveTree (__arg0));
         break;
       }

       case 5:  // LanrenoIDL_api1/TreeImprove/setMatrix
       {
         // If setMatrix throws BadArgException, an exception reply carrying the encoded exception
         // replaces the normal reply opened above.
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

       case 6:
       {
         String methodName = in.read_string ();
         // execute fills this holder as an out parameter; the reply carries the boolean result
         // first, then the holder's string.
         org.omg.CORBA.StringHolder param = new org.omg.CORBA.StringHolder (); 
         out = $rh.createReply();
         out.write_boolean ( execute ( methodName, param ) );
         out.write_string ( param.value );
         break;
       }

  // Not reached for names in m_opsHash, since each of its seven values has a case; it would return
  // a null stream.
  default:
    break;
  }

  return out;
}

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return ids;
  }

} // abstract class TreeImprovePOA
