/*
 * Server-side base for TreeMerge objects. The ORB hands each incoming request to _invoke, which
 * looks the operation name up in a fixed table, unmarshals the arguments, calls the matching
 * abstract operation and marshals the reply. Subclasses supply getUIXml, remove, execute and
 * mergeTrees. _this turns the servant into a narrowed TreeMerge reference.
 */
package org.lanreno.LanrenoIDL.api1;

public abstract class TreeMergePOA extends org.omg.PortableServer.Servant
 implements org.lanreno.LanrenoIDL.api1.TreeMergeOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Maps each operation name to its case label in _invoke's switch, so the numbers here must stay
   * in step with those labels.
   */
  private static final java.util.Hashtable m_opsHash = new java.util.Hashtable ();
  static
  {
    m_opsHash.put ("getUIXml", new java.lang.Integer (0));
    m_opsHash.put ("remove", new java.lang.Integer (1));
    m_opsHash.put ("execute", new java.lang.Integer (2));
    m_opsHash.put ("mergeTrees", new java.lang.Integer (3));
  }
  /**
   * Repository ids reported through _all_interfaces: the servant's own interface first, then the
   * two interfaces it inherits.
   */
  private String[] ids = {"IDL:LanrenoIDL_api1/TreeMerge:1.0", "IDL:LanrenoIDL_api1/LifeCycle:1.0", "IDL:LanrenoIDL_api1/Scriptable:1.0"};
  public org.lanreno.LanrenoIDL.api1.TreeMerge _this() 
  {
    return org.lanreno.LanrenoIDL.api1.TreeMergeHelper.narrow(
    super._this_object());
  }

  public org.lanreno.LanrenoIDL.api1.TreeMerge _this(org.omg.CORBA.ORB orb) 
  {
    return org.lanreno.LanrenoIDL.api1.TreeMergeHelper.narrow(
    super._this_object(orb));
  }


  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh) throws org.omg.CORBA.SystemException
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)m_opsHash.get ($method);
    // A name missing from the table, for example "merge" instead of "mergeTrees", fails with
    // BAD_OPERATION before anything is read from the stream.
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


       case 1:  // api1/LifeCycle/remove
       {

         out = $rh.createReply();
         this.remove ();
         break;
       }


       case 2:  // api1/Scriptable/execute
       {
         // Arguments are read before createReply. The display out parameter starts empty and is
         // filled by execute, and the reply carries the boolean result followed by display.value.
         String cmd = in.read_string ();
         org.omg.CORBA.StringHolder display = new org.omg.CORBA.StringHolder ();
         out = $rh.createReply();
         boolean $result = false;
         $result = this.execute (cmd, display);
         out.write_boolean ($result);
         out.write_string (display.value);
         break;
       }


       case 3:  // api1/TreeMerge/mergeTrees
       {
         org.lanreno.LanrenoIDL.api1.Tree trees[] = org.lanreno.LanrenoIDL.api1.TreeSeqHelper.read (in);
         out = $rh.createReply();
         org.lanreno.LanrenoIDL.api1.Tree $result = null;
         $result = this.mergeTrees (trees);
         org.lanreno.LanrenoIDL.api1.TreeHelper.write (out, $result);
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

} // class TreeMergePOA
