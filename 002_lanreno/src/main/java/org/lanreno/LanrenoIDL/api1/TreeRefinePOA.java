/*
 * Server-side dispatch for the TreeRefine remote interface. _invoke looks up the incoming
 * operation name in a static table of names and indexes, reads any arguments from the request
 * stream, calls the matching abstract operation on this servant and writes the result into the
 * reply. Subclasses such as TreeRefinePOATie supply the operation bodies. In every case the reply
 * is created before the operation runs, and none of these operations declares a user exception, so
 * a runtime failure passes straight out of _invoke.
 */
package org.lanreno.LanrenoIDL.api1;

import org.omg.CORBA.StringHolder;

public abstract class TreeRefinePOA extends org.omg.PortableServer.Servant
        implements TreeRefineOperations, org.omg.CORBA.portable.InvokeHandler
{

    /**
     * Maps each operation name received on the wire to its case in the switch in _invoke. A name
     * added here needs a matching case, or _invoke falls to the default branch and returns null.
     */
    private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();
    static
    {
        m_opsHash.put ( "getUIXml", new java.lang.Integer(0));
        m_opsHash.put ( "setTree", new java.lang.Integer(1));
        m_opsHash.put ( "refineTree", new java.lang.Integer(2));
        m_opsHash.put ( "remove", new java.lang.Integer(3));
        m_opsHash.put ( "setMatrix", new java.lang.Integer(4));
        m_opsHash.put ( "execute", new java.lang.Integer(5));
    }
    /**
     * Repository IDs reported by _all_interfaces, with the most-derived TreeRefine ID first,
     * followed by the LifeCycle and Scriptable IDs this servant also answers to.
     */
    private String[] ids = {"IDL:LanrenoIDL_api1/TreeRefine:1.0", "IDL:LanrenoIDL_api1/LifeCycle:1.0", "IDL:LanrenoIDL_api1/Scriptable:1.0"};
    /**
     * Returns a typed reference to this servant by narrowing the ORB's object reference for it
     * through TreeRefineHelper.
     */
    public TreeRefine _this()
    {
        return TreeRefineHelper.narrow(_this_object());
    }

    public TreeRefine _this(org.omg.CORBA.ORB orb)
    {
        return TreeRefineHelper.narrow(_this_object(orb));
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
            throws org.omg.CORBA.SystemException
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        //    Lookup the index for the method
        java.lang.Integer opsIndex = (java.lang.Integer)m_opsHash.get ( method );
        // An unknown name is rejected with BAD_OPERATION before anything is read from the request
        // body.
        if ( null == opsIndex )
            throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
        switch ( opsIndex.intValue() )
        {
            case 0: // getUIXml
            {
                String $result = null;
                _out = handler.createReply();
                $result = this.getUIXml ();
                _out.write_string ($result);
                break;
            }

            case 1: // setTree
            {
                // Arguments are read from the sequential input stream before the reply is created,
                // and in the same order in which they were written.
                Tree t = TreeHelper.read (_input);
                _out = handler.createReply();
                this.setTree (t);
                break;
            }

            case 2: // refineTree
            {
                Tree $result = null;
                _out = handler.createReply();
                $result = this.refineTree ();
                TreeHelper.write (_out, $result);
                break;
            }

            case 3: // remove
            {
                _out = handler.createReply();
                this.remove ();
                break;
            }

            case 4: // setMatrix
            {
                DataMatrix characters = DataMatrixHelper.read (_input);
                _out = handler.createReply();
                this.setMatrix (characters);
                break;
            }

            case 5: // execute
            {
                String command = _input.read_string ();
                StringHolder display = new StringHolder ();
                boolean $result = false;
                _out = handler.createReply();
                // display is an out parameter that the servant fills. The boolean result is
                // written first and display.value second, so whatever reads the reply must keep
                // that order.
                $result = this.execute (command, display);
                _out.write_boolean ($result);
                _out.write_string (display.value);
                break;
            }

            default:
                break;
        }
        return _out;
    }

    // Type-specific CORBA::Object operations
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id)
    {
        return ids;
    }

}
