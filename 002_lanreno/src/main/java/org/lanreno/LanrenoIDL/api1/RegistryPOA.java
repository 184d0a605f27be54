/*
 * Server-side skeleton for Registry. The ORB gives _invoke an operation name and an argument
 * stream; _invoke decodes the arguments, calls the matching abstract RegistryOperations method on
 * the subclass and encodes the result into a reply. User exceptions that the operations declare
 * are caught and sent back as exception replies. _this returns a Registry reference for the
 * servant.
 */
package org.lanreno.LanrenoIDL.api1;

public abstract class RegistryPOA extends org.omg.PortableServer.Servant
 implements org.lanreno.LanrenoIDL.api1.RegistryOperations, org.omg.CORBA.portable.InvokeHandler
{

  // maps operation names to dispatch indices in _invoke
  private static final java.util.Hashtable m_opsHash= new java.util.Hashtable();
  /**
   * Filled once when the class loads; each index in the table has a matching case in _invoke.
   */
  static 
  {
    m_opsHash.put("getObject", new Integer(0));
    m_opsHash.put("getUiXml", new Integer(1));
    m_opsHash.put("find", new Integer(2));
    m_opsHash.put("_get_registryInstanceID", new Integer(3));
    m_opsHash.put("findFirst", new Integer(4));
  }

  /**
   * The only repository ID this servant reports through _all_interfaces.
   */
  private String[] ids = {"IDL:LanrenoIDL_api1/Registry:1.0"};
  public org.lanreno.LanrenoIDL.api1.Registry _this() 
  {
    // Gets this servant's object reference and narrows it to Registry through RegistryHelper.
    return org.lanreno.LanrenoIDL.api1.RegistryHelper.narrow(super._this_object());
  }

  public org.lanreno.LanrenoIDL.api1.Registry _this(org.omg.CORBA.ORB orb) 
  {
    return org.lanreno.LanrenoIDL.api1.RegistryHelper.narrow(super._this_object(orb));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // Names are matched exactly, so a name not in the table, such as getUIXml, raises
    // BAD_OPERATION before any argument is read.
    Integer __method = (Integer)m_opsHash.get ( method );
    if ( null == __method ) 
      throw new org.omg.CORBA.BAD_OPERATION(method + " not found");

    switch (__method.intValue())
    {

       case 0:  // api1/Registry/getObject
       {
         try {
           // The argument struct is decoded before the reply is started, in the field order
           // RegistryEntryInfoHelper uses.
           org.lanreno.LanrenoIDL.api1.RegistryEntryInfo details = org.lanreno.LanrenoIDL.api1.RegistryEntryInfoHelper.read (_input);
           // The normal reply is created before getObject runs; if getObject throws a declared
           // exception, out is replaced by an exception reply and the returned reference is never
           // written.
           out = handler.createReply();
           out.write_Object(this.getObject (details));
         } // try
         catch (org.lanreno.LanrenoIDL.api1.ApplicationException ex1) {
           // Each declared user exception is encoded with its own helper; exceptions not caught
           // here propagate out of _invoke.
           out = handler.createExceptionReply();
           org.lanreno.LanrenoIDL.api1.ApplicationExceptionHelper.write(out, ex1);
         } // catch
         catch (org.lanreno.LanrenoIDL.api1.NoRegistryMatchException ex2) {
           out = handler.createExceptionReply();
           org.lanreno.LanrenoIDL.api1.NoRegistryMatchExceptionHelper.write(out, ex2);
         } // catch
         break;
       } // case


       case 1:  // api1/Registry/getUiXml
       {
         try {
           org.lanreno.LanrenoIDL.api1.RegistryEntryInfo value_has_wildcard = org.lanreno.LanrenoIDL.api1.RegistryEntryInfoHelper.read (_input);
           out = handler.createReply();
           String $result = null;
           // A NoRegistryMatchException from getUiXml skips write_string, and the response becomes
           // an exception reply.
           $result = this.getUiXml (value_has_wildcard);
           out.write_string ($result);
         } // try
         catch (org.lanreno.LanrenoIDL.api1.NoRegistryMatchException ex) {
           out = handler.createExceptionReply();
           org.lanreno.LanrenoIDL.api1.NoRegistryMatchExceptionHelper.write(out, ex);
         } // catch
         break;
       } // case


       case 2:  // api1/Registry/find
       {
         // find declares no user exceptions, so there is no try block; anything it throws
         // propagates out of _invoke.
         org.lanreno.LanrenoIDL.api1.RegistryEntryInfo should_be_wildcard = org.lanreno.LanrenoIDL.api1.RegistryEntryInfoHelper.read (_input);
         out = handler.createReply();
         org.lanreno.LanrenoIDL.api1.RegistryEntryInfo $result[] = null;
         $result = this.find (should_be_wildcard);
         // The result is written with its length first; find must return an array, possibly empty,
         // because the helper reads its length.
         org.lanreno.LanrenoIDL.api1.RegistryEntryInfoSeqHelper.write (out, $result);
         break;
       } // case


       case 3:  // api1/Registry/_get_registryInstanceID
       {
         // Reading an attribute needs no arguments, so nothing is taken from the input stream.
         out = handler.createReply();
         String $result = null;
         $result = this.registryInstanceID ();
         out.write_string ($result);
         break;
       } // case


       case 4:  // api1/Registry/findFirst
       {
         try {
           org.lanreno.LanrenoIDL.api1.RegistryEntryInfo may_have_wildcard = org.lanreno.LanrenoIDL.api1.RegistryEntryInfoHelper.read (_input);
           out = handler.createReply();
           org.lanreno.LanrenoIDL.api1.RegistryEntryInfo $result = null;
           $result = this.findFirst (may_have_wildcard);
           // The result is written as a single struct; findFirst must return a non-null entry,
           // because the helper reads its fields directly.
           org.lanreno.LanrenoIDL.api1.RegistryEntryInfoHelper.write (out, $result);
         } // try
         catch (org.lanreno.LanrenoIDL.api1.NoRegistryMatchException ex) {
           out = handler.createExceptionReply();
           org.lanreno.LanrenoIDL.api1.NoRegistryMatchExceptionHelper.write(out, ex);
         } // catch
         break;
       } // case


       // Never reached, because unknown names are rejected before the switch.
       default:
        break;
    }
    return out;
  }// _invoke

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] obj_id)
  {
    // Returns the same array whatever POA and object ID are passed.
    return ids;
  }


} // class RegistryPOA
