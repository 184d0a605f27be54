/*
 * Client-side proxy for a tree supplier object reached through a CORBA ORB. Each operation either
 * sends a request or, when the reference is colocated, calls the servant directly. On the remote
 * path, arguments are marshalled into a request, sent with _invoke, and the reply is unmarshalled.
 * On the local path, the call goes straight to the servant between _servant_preinvoke and
 * _servant_postinvoke. Every operation runs inside a loop that is repeated only after a
 * RemarshalException. The one declared user exception is rebuilt from the reply by its repository
 * id, and any other id becomes a RuntimeException.
 */
package org.lanreno.LanrenoIDL.api1;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extending ObjectImpl makes _request, _invoke, _is_local and the servant hooks forward to the
 * Delegate the ORB attaches to this reference. A stub built with the no-argument constructor has
 * no delegate, so calling any operation before one is set fails inside ObjectImpl.
 */
public class _TreeSupplierStub extends ObjectImpl implements TreeSupplier {
    
    // Constructors
    public _TreeSupplierStub() {
        super();
    }

    /**
     * Repository ids this reference reports through _ids(), starting with its own interface and
     * followed by the interfaces it also answers for. The same array instance is returned on every
     * call.
     */
    private String[] ids = { "IDL:LanrenoIDL_api1/TreeSupplier:1.0", "IDL:LanrenoIDL_api1/LifeCycle:1.0", "IDL:LanrenoIDL_api1/Scriptable:1.0", "IDL:LanrenoIDL_api1/SequentialTreeSupplier:1.0" };

    public String[] _ids() {
        return ids; } 

    /**
     * Sends fromIndex and toIndex as 32-bit CORBA longs, then the out-of-range mode, in that
     * order. The server reads them in the same order, so reordering these writes corrupts the
     * request. For example, getTrees(2, 5, oorb) writes 2, then 5, then the encoded mode, and
     * reads back a tree sequence.
     */
    public Tree[] getTrees (int fromIndex, int toIndex, org.lanreno.LanrenoIDL.api1.SequentialTreeSupplierPackage.OutOfRangeBehavior oorb) throws org.lanreno.LanrenoIDL.api1.ApplicationException {
        final String opName = "getTrees";
        // Every path inside this loop returns or throws except the empty RemarshalException catch.
        // On that path control comes back here and _is_local() is tested again, so a retry may
        // take the local branch even if the first attempt was remote.
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    // Passing true asks for a response, so _invoke waits for the server's reply
                    // instead of returning immediately.
                    OutputStream _os = _request(opName, true);
                    _os.write_long(fromIndex);
                    _os.write_long(toIndex);
                    org.lanreno.LanrenoIDL.api1.SequentialTreeSupplierPackage.OutOfRangeBehaviorHelper.write(_os,oorb);
                    // A user exception raised by the server is not returned as a stream here;
                    // _invoke throws it as portable.ApplicationException, whose reply stream is
                    // positioned at the exception body.
                    _is = _invoke(_os);
                    Tree[] _result = TreeSeqHelper.read(_is);
                    return _result;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    // Only this repository id matches the exception declared by the method, and
                    // the helper unmarshals its fields from the reply stream before it is
                    // rethrown.
                    if (_id.equals(     "IDL:LanrenoIDL_api1/ApplicationException:1.0")) {
                        throw org.lanreno.LanrenoIDL.api1.ApplicationExceptionHelper.read(_ax.getInputStream());
                    }
                    // Any other id keeps nothing from the reply body; only the id survives, in the
                    // message.
                    throw new RuntimeException("Unexpected exception " + _id); 
                } finally {
                    // Runs on every exit from the remote branch, including the retry path. Each
                    // reply stream is therefore handed back to the ORB before the method returns,
                    // throws or starts the next attempt.
                    _releaseReply(_is); 
                } 
            } else {
                // Passing _opsClass asks the ORB for a servant that implements the operations
                // interface, which is what makes the cast below valid.
                ServantObject _so = _servant_preinvoke(opName, _opsClass);
                // A null result is not retried through the remote path; it ends the call with an
                // UNKNOWN system exception.
                if(_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                TreeSupplierOperations _localServant=(TreeSupplierOperations)_so.servant;
                Tree[] _result;
                try {
                    // Exceptions from the servant propagate as they are, without the repository-id
                    // mapping used on the remote path.
                    _result=_localServant.getTrees(fromIndex, toIndex, oorb); 
                } finally {
                    // Pairs with the successful _servant_preinvoke above, so the ORB's per-call
                    // state is released even when the servant throws.
                    _servant_postinvoke(_so); 
                } 
                return _result; 
            } 
        } 
    
    } 
    /**
     * Takes no arguments and declares no user exception. Any ApplicationException in the reply is
     * therefore reported as a RuntimeException carrying only its id.
     */
    public String getUIXml () {
        final String opName = "getUIXml";
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request(opName, true);
                    _is = _invoke(_os);
                    // The reply body is a single CORBA string.
                    String _result = _is.read_string();
                    return _result;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    throw new RuntimeException("Unexpected exception " + _id); 
                } finally {
                    _releaseReply(_is); 
                } 
            } else {
                ServantObject _so = _servant_preinvoke(opName, _opsClass);
                if(_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                TreeSupplierOperations _localServant=(TreeSupplierOperations)_so.servant;
                String _result;
                try {
                    _result=_localServant.getUIXml(); 
                } finally {
                    _servant_postinvoke(_so); 
                } 
                return _result; 
            } 
        } 
    
    } 

    /**
     * The reply body is one 32-bit CORBA long, read straight into the int result with no range
     * conversion.
     */
    public int getCurrentTreeIndex () {
        final String opName = "getCurrentTreeIndex";
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request(opName, true);
                    _is = _invoke(_os);
                    int _result = _is.read_long();
                    return _result;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    throw new RuntimeException("Unexpected exception " + _id); 
                } finally {
                    _releaseReply(_is); 
                } 
            } else {
                ServantObject _so = _servant_preinvoke(opName, _opsClass);
                if(_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                TreeSupplierOperations _localServant=(TreeSupplierOperations)_so.servant;
                int _result;
                try {
                    _result=_localServant.getCurrentTreeIndex(); 
                } finally {
                    _servant_postinvoke(_so); 
                } 
                return _result; 
            } 
        } 
    
    } 
    /**
     * Has no arguments and no result, but the reply stream is still obtained from _invoke so the
     * finally block can release it.
     */
    public void remove () {
        final String opName = "remove";
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request(opName, true);
                    _is = _invoke(_os);
                    return;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    throw new RuntimeException("Unexpected exception " + _id); 
                } finally {
                    _releaseReply(_is); 
                } 
            } else {
                ServantObject _so = _servant_preinvoke(opName, _opsClass);
                if(_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                TreeSupplierOperations _localServant=(TreeSupplierOperations)_so.servant;
                try {
                    _localServant.remove(); 
                } finally {
                    _servant_postinvoke(_so); 
                } 
                return; 
            } 
        } 
    
    } 

    /**
     * Only command travels in the request; the incoming value of display is never written. This
     * makes display an output-only holder on the remote path.
     */
    public boolean execute (String command, StringHolder display) {
        final String opName = "execute";
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request(opName, true);
                    _os.write_string(command);
                    _is = _invoke(_os);
                    // The reply holds the boolean result first and then the display string, and
                    // the two reads must stay in this order. The holder's previous value is
                    // replaced, so display must be a non-null StringHolder.
                    boolean _result = _is.read_boolean();
                    display.value = _is.read_string();
                    return _result;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    throw new RuntimeException("Unexpected exception " + _id); 
                } finally {
                    _releaseReply(_is); 
                } 
            } else {
                ServantObject _so = _servant_preinvoke(opName, _opsClass);
                if(_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                TreeSupplierOperations _localServant=(TreeSupplierOperations)_so.servant;
                boolean _result;
                try {
                    // On the local path the servant receives the caller's holder and is
                    // responsible for filling display itself.
                    _result=_localServant.execute(command, display); 
                } finally {
                    _servant_postinvoke(_so); 
                } 
                return _result; 
            } 
        } 
    
    } 

    /**
     * Same request shape as getCurrentTreeIndex: no arguments, and one 32-bit long in the reply.
     */
    public int getNumTrees (){
        final String opName = "getNumTrees";
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request(opName, true);
                    _is = _invoke(_os);
                    int _result = _is.read_long();
                    return _result;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    throw new RuntimeException("Unexpected exception " + _id); 
                } finally {
                    _releaseReply(_is); 
                } 
            } else {
                ServantObject _so = _servant_preinvoke(opName, _opsClass);
                if(_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                TreeSupplierOperations _localServant=(TreeSupplierOperations)_so.servant;
                int _result;
                try {
                    _result=_localServant.getNumTrees(); 
                } finally {
                    _servant_postinvoke(_so); 
                } 
                return _result; 
            } 
        } 

    }

    /**
     * Writes the count n followed by the out-of-range mode. The reply is a tree sequence read with
     * TreeSeqHelper, as in getTrees.
     */
    public Tree[] getNextTrees (int n, org.lanreno.LanrenoIDL.api1.SequentialTreeSupplierPackage.OutOfRangeBehavior oorb) throws org.lanreno.LanrenoIDL.api1.ApplicationException {
        final String opName = "getNextTrees";
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request(opName, true);
                    _os.write_long(n);
                    org.lanreno.LanrenoIDL.api1.SequentialTreeSupplierPackage.OutOfRangeBehaviorHelper.write(_os,oorb);
                    _is = _invoke(_os);
                    Tree[] _result = TreeSeqHelper.read(_is);
                    return _result;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    // Same id match as in getTrees; an ApplicationException from the server
                    // becomes the declared exception, and other ids become RuntimeException.
                    if (_id.equals(     "IDL:LanrenoIDL_api1/ApplicationException:1.0")) {
                        throw org.lanreno.LanrenoIDL.api1.ApplicationExceptionHelper.read(_ax.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id); 
                } finally {
                    _releaseReply(_is); 
                } 
            } else {
                ServantObject _so = _servant_preinvoke(opName, _opsClass);
                if(_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                TreeSupplierOperations _localServant=(TreeSupplierOperations)_so.servant;
                Tree[] _result;
                try {
                    _result=_localServant.getNextTrees(n, oorb); 
                } finally {
                    _servant_postinvoke(_so); 
                } 
                return _result; 
            } 
        } 
    
    } 
    /**
     * Sends the target index and mode, and the reply carries no data. An out-of-range jump can
     * still come back as the declared ApplicationException.
     */
    public void jumpToTreeIndex (int treeIndex, org.lanreno.LanrenoIDL.api1.SequentialTreeSupplierPackage.OutOfRangeBehavior oorb) throws org.lanreno.LanrenoIDL.api1.ApplicationException {
        final String opName = "jumpToTreeIndex";
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request(opName, true);
                    _os.write_long(treeIndex);
                    org.lanreno.LanrenoIDL.api1.SequentialTreeSupplierPackage.OutOfRangeBehaviorHelper.write(_os,oorb);
                    _is = _invoke(_os);
                    // Returning here still runs the finally block, so the empty reply is released.
                    return;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    if (_id.equals(     "IDL:LanrenoIDL_api1/ApplicationException:1.0")) {
                        throw org.lanreno.LanrenoIDL.api1.ApplicationExceptionHelper.read(_ax.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id); 
                } finally {
                    _releaseReply(_is); 
                } 
            } else {
                ServantObject _so = _servant_preinvoke(opName, _opsClass);
                if(_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                TreeSupplierOperations _localServant=(TreeSupplierOperations)_so.servant;
                try {
                    _localServant.jumpToTreeIndex(treeIndex, oorb); 
                } finally {
                    _servant_postinvoke(_so); 
                } 
                return; 
            } 
        } 
    
    } 
    /**
     * The mode is the only argument. The reply is a single Tree read with TreeHelper, not a
     * sequence.
     */
    public Tree getNextTree (org.lanreno.LanrenoIDL.api1.SequentialTreeSupplierPackage.OutOfRangeBehavior oorb) throws org.lanreno.LanrenoIDL.api1.ApplicationException {
        final String opName = "getNextTree";
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request(opName, true);
                    org.lanreno.LanrenoIDL.api1.SequentialTreeSupplierPackage.OutOfRangeBehaviorHelper.write(_os,oorb);
                    _is = _invoke(_os);
                    Tree _result = TreeHelper.read(_is);
                    return _result;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    if (_id.equals(     "IDL:LanrenoIDL_api1/ApplicationException:1.0")) {
                        throw org.lanreno.LanrenoIDL.api1.ApplicationExceptionHelper.read(_ax.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id); 
                } finally {
                    _releaseReply(_is); 
                } 
            } else {
                ServantObject _so = _servant_preinvoke(opName, _opsClass);
                if(_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                TreeSupplierOperations _localServant=(TreeSupplierOperations)_so.servant;
                Tree _result;
                try {
                    _result=_localServant.getNextTree(oorb); 
                } finally {
                    _servant_postinvoke(_so); 
                } 
                return _result; 
            } 
        } 
    
    } 
    /**
     * Writes treeIndex then the mode, and reads back a single Tree. Together with getTrees and
     * getNextTree, this is one of the operations that unmarshal a tree structure rather than a
     * primitive.
     */
    public Tree getTree (int treeIndex, org.lanreno.LanrenoIDL.api1.SequentialTreeSupplierPackage.OutOfRangeBehavior oorb) throws org.lanreno.LanrenoIDL.api1.ApplicationException {
        final String opName = "getTree";
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request(opName, true);
                    _os.write_long(treeIndex);
                    org.lanreno.LanrenoIDL.api1.SequentialTreeSupplierPackage.OutOfRangeBehaviorHelper.write(_os,oorb);
                    _is = _invoke(_os);
                    Tree _result = TreeHelper.read(_is);
                    return _result;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    if (_id.equals(     "IDL:LanrenoIDL_api1/ApplicationException:1.0")) {
                        // Rebuilds the declared exception from the reply so that callers catch the
                        // same type on both the remote and local paths.
                        throw org.lanreno.LanrenoIDL.api1.ApplicationExceptionHelper.read(_ax.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id); 
                } finally {
                    _releaseReply(_is); 
                } 
            } else {
                ServantObject _so = _servant_preinvoke(opName, _opsClass);
                if(_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                TreeSupplierOperations _localServant=(TreeSupplierOperations)_so.servant;
                Tree _result;
                try {
                    // A local call skips marshalling completely, so the servant receives the
                    // caller's oorb object itself rather than a copy decoded from a stream.
                    _result=_localServant.getTree(treeIndex, oorb); 
                } finally {
                    _servant_postinvoke(_so); 
                } 
                return _result; 
            } 
        } 
    
    } 

    // Class fields
    public static final Class _opsClass = org.lanreno.LanrenoIDL.api1.TreeSupplierOperations.class;

}
