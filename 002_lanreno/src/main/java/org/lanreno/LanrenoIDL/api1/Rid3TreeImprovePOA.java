/*
 * Server-side skeleton for Rid3TreeImprove. _invoke looks up the requested operation name, reads
 * the arguments in IDL order, calls the subclass's implementation, and writes the return value and
 * any out arguments into the reply. The operations come from the interfaces Rid3TreeImprove
 * extends. Only the setMatrix case catches a user exception and turns it into an exception reply.
 */
package org.lanreno.LanrenoIDL.api1;

public abstract class Rid3TreeImprovePOA extends org.omg.PortableServer.Servant
 implements org.lanreno.LanrenoIDL.api1.Rid3TreeImproveOperations, org.omg.CORBA.portable.InvokeHandler
{

  // maps operation names to dispatch indices in _invoke
  private static final java.util.Hashtable m_opsHash= new java.util.Hashtable();
  /**
   * Eight names map to indices 0 through 7, and each index has its own case in _invoke; lookups
   * are case-sensitive.
   */
  static 
  {
    m_opsHash.put("getUIXml", new Integer(0));
    m_opsHash.put("setTree", new Integer(1));
    m_opsHash.put("executeRecursive", new Integer(2));
    m_opsHash.put("setTaxa", new Integer(3));
    m_opsHash.put("remove", new Integer(4));
    m_opsHash.put("improveTree", new Integer(5));
    m_opsHash.put("setMatrix", new Integer(6));
    m_opsHash.put("execute", new Integer(7));
  }

  /**
   * The five repository IDs that _all_interfaces reports for this servant, with Rid3TreeImprove
   * first.
   */
  private String[] ids = {"IDL:LanrenoIDL_api1/Rid3TreeImprove:1.0", "IDL:LanrenoIDL_api1/LifeCycle:1.0", "IDL:LanrenoIDL_api1/Scriptable:1.0", "IDL:LanrenoIDL_api1/RecursiveScriptable:1.0", "IDL:LanrenoIDL_api1/TreeImprove:1.0"};
  public org.lanreno.LanrenoIDL.api1.Rid3TreeImprove _this() 
  {
    // Gets this servant's object reference and narrows it to Rid3TreeImprove through
    // Rid3TreeImproveHelper.
    return org.lanreno.LanrenoIDL.api1.Rid3TreeImproveHelper.narrow(super._this_object());
  }

  public org.lanreno.LanrenoIDL.api1.Rid3TreeImprove _this(org.omg.CORBA.ORB orb) 
  {
    return org.lanreno.LanrenoIDL.api1.Rid3TreeImproveHelper.narrow(super._this_object(orb));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // An unknown name, including one that differs only in letter case, raises BAD_OPERATION before
    // any input is read.
    Integer __method = (Integer)m_opsHash.get ( method );
    if ( null == __method ) 
      throw new org.omg.CORBA.BAD_OPERATION(method + " not found");

    switch (__method.intValue())
    {

       case 0:  // getUIXml
       {
         // There are no arguments to read; the reply holds only the returned string.
         out = handler.createReply();
         String $result = null;
         $result = this.getUIXml ();
         out.write_string ($result);
         break;
       } // case


       case 1:  // setTree
       {
         // The tree is decoded before the reply is started; setTree returns nothing, so no data is
         // written to the reply.
         org.lanreno.LanrenoIDL.api1.Tree tree = org.lanreno.LanrenoIDL.api1.TreeHelper.read (_input);
         out = handler.createReply();
          this.setTree (tree);
         break;
       } // case


       case 2:  // executeRecursive
       {
         org.lanreno.LanrenoIDL.api1.CommandObject command = org.lanreno.LanrenoIDL.api1.CommandObjectHelper.read (_input);
         // Out parameter. The reply carries the boolean return value first and then display.value,
         // the IDL order of return before out arguments.
         org.omg.CORBA.StringHolder display = new org.omg.CORBA.StringHolder ();
         out = handler.createReply();
         boolean $result = false;
         $result = this.executeRecursive (command, display);
         out.write_boolean ($result);
         out.write_string (display.value);
         break;
       } // case


       case 3:  // setTaxa
       {
         // The taxa arrive as a sequence and are decoded into an int array by TaxonSeqHelper.
         int taxa[] = org.lanreno.LanrenoIDL.api1.TaxonSeqHelper.read (_input);
         out = handler.createReply();
          this.setTaxa (taxa);
         break;
       } // case


       case 4:  // remove
       {
         // remove takes no arguments and returns nothing, so the reply carries no data.
         out = handler.createReply();
          this.remove ();
         break;
       } // case


       case 5:  // improveTree
       {
         // The argument is an event-channel proxy consumer reference passed on to improveTree; the
         // tree it returns is encoded with TreeHelper.
         org.omg.CosEventChannelAdmin.ProxyPushConsumer proxyConsumer = org.omg.CosEventChannelAdmin.ProxyPushConsumerHelper.read (_input);
         out = handler.createReply();
         org.lanreno.LanrenoIDL.api1.Tree $result = null;
         $result = this.improveTree (proxyConsumer);
         org.lanreno.LanrenoIDL.api1.TreeHelper.write (out, $result);
         break;
       } // case


       case 6:  // setMatrix
       {
         try {
           // A BadArgException from setMatrix discards the normal reply and sends an exception
           // reply instead.
           org.lanreno.LanrenoIDL.api1.DataMatrix matrix = org.lanreno.LanrenoIDL.api1.DataMatrixHelper.read (_input);
           out = handler.createReply();
            this.setMatrix (matrix);
         } // try
         catch (org.lanreno.LanrenoIDL.api1.BadArgException ex) {
           out = handler.createExceptionReply();
           org.lanreno.LanrenoIDL.api1.BadArgExceptionHelper.write(out, ex);
         } // catch
         break;
       } // case


       case 7:  // execute
       {
         // The command arrives as a plain string, unlike the CommandObject read for
         // executeRecursive; the reply has the same layout, the boolean followed by the display
         // text.
         String command = _input.read_string ();
         org.omg.CORBA.StringHolder display = new org.omg.CORBA.StringHolder ();
         out = handler.createReply();
         boolean $result = false;
         $result = this.execute (command, display);
         out.write_boolean ($result);
         out.write_string (display.value);
         break;
       } // case


       default:
        break;
    }
    return out;
  }// _invoke

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] obj_id)
  {
    // Returns the same array for every POA and object ID.
    return ids;
  }


} // class Rid3TreeImprovePOA
