/*
 * Server-side dispatch for TreeSupplier. _invoke maps the operation name to an index, reads the
 * arguments from the request in order, calls the abstract operation implemented by a subclass such
 * as TreeSupplierPOATie, and writes the result to the reply. The five operations that declare
 * ApplicationException run inside a try block, so when they throw, the normal reply is replaced by
 * an exception reply that carries the marshalled exception. The other operations write their
 * results directly.
 */
package org.lanreno.LanrenoIDL.api1;

import org.lanreno.LanrenoIDL.api1.SequentialTreeSupplierPackage.OutOfRangeBehavior;
import org.lanreno.LanrenoIDL.api1.SequentialTreeSupplierPackage.OutOfRangeBehaviorHelper;
import org.omg.CORBA.StringHolder;

public abstract class TreeSupplierPOA extends org.omg.PortableServer.Servant
        implements TreeSupplierOperations, org.omg.CORBA.portable.InvokeHandler
{

    /**
     * Lookup table from operation name to switch case. It covers TreeSupplier's own operations
     * plus those of the other interfaces listed in ids, ten entries in total.
     */
    private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();
    static
    {
        m_opsHash.put ( "getTrees", new java.lang.Integer(0));
        m_opsHash.put ( "getUIXml", new java.lang.Integer(1));
        m_opsHash.put ( "getCurrentTreeIndex", new java.lang.Integer(2));
        m_opsHash.put ( "remove", new java.lang.Integer(3));
        m_opsHash.put ( "execute", new java.lang.Integer(4));
        m_opsHash.put ( "getNumTrees", new java.lang.Integer(5));
        m_opsHash.put ( "getNextTrees", new java.lang.Integer(6));
        m_opsHash.put ( "jumpToTreeIndex", new java.lang.Integer(7));
        m_opsHash.put ( "getNextTree", new java.lang.Integer(8));
        m_opsHash.put ( "getTree", new java.lang.Integer(9));
    }
    /**
     * Repository IDs returned by _all_interfaces, most-derived first. Type checks against this
     * servant can match any of them.
     */
    private String[] ids = {"IDL:LanrenoIDL_api1/TreeSupplier:1.0", "IDL:LanrenoIDL_api1/LifeCycle:1.0", "IDL:LanrenoIDL_api1/Scriptable:1.0", "IDL:LanrenoIDL_api1/SequentialTreeSupplier:1.0"};
    public TreeSupplier _this()
    {
        return TreeSupplierHelper.narrow(_this_object());
    }

    public TreeSupplier _this(org.omg.CORBA.ORB orb)
    {
        return TreeSupplierHelper.narrow(_this_object(orb));
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
            throws org.omg.CORBA.SystemException
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        //    Lookup the index for the method
        java.lang.Integer opsIndex = (java.lang.Integer)m_opsHash.get ( method );
        // An unknown name fails with BAD_OPERATION before the request body is read.
        if ( null == opsIndex )
            throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
        switch ( opsIndex.intValue() )
        {
            case 0: // getTrees
            {
                try {
                    // All arguments are read before the reply is created, so a failure while
                    // reading them occurs before any reply exists.
                    int fromIndex = _input.read_long ();
                    int toIndex = _input.read_long ();
                    OutOfRangeBehavior oorb = OutOfRangeBehaviorHelper.read (_input);
                    Tree $result[] = null;
                    // The normal reply is created before the call. If getTrees throws, _out is
                    // reassigned to an exception reply, so nothing written to the first stream is
                    // sent.
                    _out = handler.createReply();
                    $result = this.getTrees (fromIndex, toIndex, oorb);
                    TreeSeqHelper.write (_out, $result);
                } catch (ApplicationException ex) {
                    // The exception is written through its helper into the exception reply, which
                    // becomes the stream that _invoke returns.
                    _out = handler.createExceptionReply ();
                    ApplicationExceptionHelper.write (_out, ex);
                }
                break;

            }
            case 1: // getUIXml
            {
                String $result = null;
                _out = handler.createReply();
                $result = this.getUIXml ();
                _out.write_string ($result);
                break;
            }

            case 2: // getCurrentTreeIndex
            {
                int $result = (int)0;
                _out = handler.createReply();
                // The returned index is written as a long. No input is read for this operation.
                $result = this.getCurrentTreeIndex ();
                _out.write_long ($result);
                break;
            }

            case 3: // remove
            {
                _out = handler.createReply();
                this.remove ();
                break;
            }

            case 4: // execute
            {
                // The command is the only input. display is an out parameter that the servant
                // fills, and the reply carries the boolean result first and the display text
                // second.
                String command = _input.read_string ();
                StringHolder display = new StringHolder ();
                boolean $result = false;
                _out = handler.createReply();
                $result = this.execute (command, display);
                _out.write_boolean ($result);
                // The holder starts with a null value, and this writes whatever the servant left
                // in display.value.
                _out.write_string (display.value);
                break;
            }

            case 5: // getNumTrees
            {
                int $result = (int)0;
                _out = handler.createReply();
                // Returns the count as a long with no arguments read, and no exception path exists
                // here.
                $result = this.getNumTrees ();
                _out.write_long ($result);
                break;
            }

            case 6: // getNextTrees
            {
                try {
                    // The count n and the out-of-range behavior are read in that order, matching
                    // the order in which they were sent.
                    int n = _input.read_long ();
                    OutOfRangeBehavior oorb = OutOfRangeBehaviorHelper.read (_input);
                    Tree $result[] = null;
                    _out = handler.createReply();
                    $result = this.getNextTrees (n, oorb);
                    TreeSeqHelper.write (_out, $result);
                } catch (ApplicationException ex) {
                    _out = handler.createExceptionReply ();
                    ApplicationExceptionHelper.write (_out, ex);
                }
                break;

            }
            case 7: // jumpToTreeIndex
            {
                try {
                    // jumpToTreeIndex returns nothing, so a successful call sends a reply with no
                    // body. A body is written only when ApplicationException is thrown.
                    int treeIndex = _input.read_long ();
                    OutOfRangeBehavior oorb = OutOfRangeBehaviorHelper.read (_input);
                    _out = handler.createReply();
                    this.jumpToTreeIndex (treeIndex, oorb);
                } catch (ApplicationException ex) {
                    _out = handler.createExceptionReply ();
                    ApplicationExceptionHelper.write (_out, ex);
                }
                break;

            }
            case 8: // getNextTree
            {
                try {
                    // getNextTree reads only the out-of-range behavior; no index is sent with the
                    // request.
                    OutOfRangeBehavior oorb = OutOfRangeBehaviorHelper.read (_input);
                    Tree $result = null;
                    _out = handler.createReply();
                    $result = this.getNextTree (oorb);
                    TreeHelper.write (_out, $result);
                } catch (ApplicationException ex) {
                    _out = handler.createExceptionReply ();
                    ApplicationExceptionHelper.write (_out, ex);
                }
                break;

            }
            case 9: // getTree
            {
                try {
                    // Unlike getNextTree, getTree receives an explicit index before the
                    // out-of-range behavior.
                    int treeIndex = _input.read_long ();
                    OutOfRangeBehavior oorb = OutOfRangeBehaviorHelper.read (_input);
                    Tree $result = null;
                    _out = handler.createReply();
                    $result = this.getTree (treeIndex, oorb);
                    TreeHelper.write (_out, $result);
                } catch (ApplicationException ex) {
                    _out = handler.createExceptionReply ();
                    ApplicationExceptionHelper.write (_out, ex);
                }
                break;

            }
            // Reached only by a table index with no matching case; _out then stays null and null
            // is returned.
            default:
                break;
        }
        return _out;
    }

    // Type-specific CORBA::Object operations
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id)
    {
        // Returns the same array for every POA and object id, because the arguments are not used.
        return ids;
    }

}
