/*
 * Server-side base for TreePrune objects. The ORB passes each request to _invoke, which maps the
 * operation name to a switch case, reads the arguments, calls the abstract operation and writes
 * the reply. Subclasses implement getUIXml, setTree, pruneTree, remove and execute. _this narrows
 * the activated servant to a TreePrune reference.
 */
package org.lanreno.LanrenoIDL.api1;

public abstract class TreePrunePOA extends org.omg.PortableServer.Servant
 implements org.lanreno.LanrenoIDL.api1.TreePruneOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Each of the five operation names maps to a case label in _invoke's switch, so these numbers
   * and the labels must change together.
   */
  private static final java.util.Hashtable m_opsHash = new java.util.Hashtable ();
  static
  {
    m_opsHash.put ("getUIXml", new java.lang.Integer (0));
    m_opsHash.put ("setTree", new java.lang.Integer (1));
    m_opsHash.put ("pruneTree", new java.lang.Integer (2));
    m_opsHash.put ("remove", new java.lang.Integer (3));
    m_opsHash.put ("execute", new java.lang.Integer (4));
  }
  /**
   * Returned by _all_interfaces: TreePrune's own repository id first, followed by the LifeCycle
   * and Scriptable ids it inherits.
   */
  private String[] ids = {"IDL:LanrenoIDL_api1/TreePrune:1.0", "IDL:LanrenoIDL_api1/LifeCycle:1.0", "IDL:LanrenoIDL_api1/Scriptable:1.0"};
  public org.lanreno.LanrenoIDL.api1.TreePrune _this() 
  {
    return org.lanreno.LanrenoIDL.api1.TreePruneHelper.narrow(
    super._this_object());
  }

  public org.lanreno.LanrenoIDL.api1.TreePrune _this(org.omg.CORBA.ORB orb) 
  {
    return org.lanreno.LanrenoIDL.api1.TreePruneHelper.narrow(
    super._this_object(orb));
  }


  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh) throws org.omg.CORBA.SystemException
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)m_opsHash.get ($method);
    // Names absent from the table fail with BAD_OPERATION before any argument is read, so an
    // unknown request never reaches a subclass.
    if (null == __method)
      throw new org.omg.CORBA.BAD_OPERATION (new StringBuffer().append($method).append(" not found").toString());

    switch (__method.intValue ())
    {


       case 0:  // api1/Scriptable/getUIXml
       {
         out = $rh.createReply();
         out.write_string (this.getUIXml ());
         break;
       }


       case 1:  // api1/TreePrune/setTree
       {
         // The tree argument is fully unmarshalled before the reply is created, and setTree
         // returns nothing, so the reply has an empty body.
         org.lanreno.LanrenoIDL.api1.Tree t = org.lanreno.LanrenoIDL.api1.TreeHelper.read (in);
         out = $rh.createReply();
         this.setTree (t);
         break;
       }


       case 2:  // api1/TreePrune/pruneTree
       {
         // The subset arrives as an int sequence read through TaxonSeqHelper; the tree pruneTree
         // returns is written back through TreeHelper.
         int subset[] = org.lanreno.LanrenoIDL.api1.TaxonSeqHelper.read (in);
         out = $rh.createReply();
         org.lanreno.LanrenoIDL.api1.Tree $result = null;
         $result = this.pruneTree (subset);
         org.lanreno.LanrenoIDL.api1.TreeHelper.write (out, $result);
         break;
       }


       case 3:  // api1/LifeCycle/remove
       {

         out = $rh.createReply();
         this.remove ();
         break;
       }


       case 4:  // api1/Scriptable/execute
       {
         // The command is read first and display starts empty for execute to fill. The reply holds
         // the boolean result and then display.value, in that order.
         String cmd = in.read_string ();
         org.omg.CORBA.StringHolder display = new org.omg.CORBA.StringHolder ();
         out = $rh.createReply();
         boolean $result = false;
         $result = this.execute (cmd, display);
         out.write_boolean ($result);
         out.write_string (display.value);
         break;
       }

       default:
         break;
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return ids;
  }

} // class TreePrunePOA
