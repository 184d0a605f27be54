/*
 * A CORBA client proxy for a remote object that hands out trees one after another. It can report
 * the tree count and the current index, return the next tree or a batch of them under an
 * out-of-range policy, run script commands and be removed. Every method tries a colocated servant
 * through _servant_preinvoke first, then falls back to marshalling a request, reading the reply in
 * declared order and releasing it. RemarshalException retries the attempt. The next-tree
 * operations rethrow their declared ApplicationException typed, and every other application
 * exception becomes a RuntimeException.
 */
package org.lanreno.LanrenoIDL.api1;

import org.lanreno.LanrenoIDL.api1.SequentialTreeSupplierPackage.OutOfRangeBehavior;
import org.lanreno.LanrenoIDL.api1.SequentialTreeSupplierPackage.OutOfRangeBehaviorHelper;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _SequentialTreeSupplierStub extends ObjectImpl implements SequentialTreeSupplier {

    /**
     * Returns the same __ids array each call, listing three repository ids.
     */
    public String[] _ids() {
        return this.__ids;
    }

    public String getUIXml() {
        // The loop repeats only on a remarshal request, and each pass decides again between the
        // local and the remote path.
        while (true) {
            if (this._is_local()) {
                // A null ServantObject means no colocated servant, and the method throws UNKNOWN
                // instead of trying the remote path.
                final ServantObject _so = _servant_preinvoke("getUIXml", _SequentialTreeSupplierStub._opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                final SequentialTreeSupplierOperations _localServant = (SequentialTreeSupplierOperations)_so.servant;
                try {
                    return _localServant.getUIXml();
                }
                finally {
                    // The postinvoke sits in finally so it always pairs with the preinvoke, even
                    // if the servant throws.
                    this._servant_postinvoke(_so);
                }
            }

            InputStream _is = null;
            try {
                // true requests a reply, so _invoke waits for the server and returns the stream
                // the result is read from.
                final OutputStream _os = _request("getUIXml", true);
                _is = _invoke(_os);
                final String _result = _is.read_string();
                return _result;
            }
            catch (org.omg.CORBA.portable.ApplicationException _ax) {
                final String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            catch (RemarshalException _rx) {
                // The request has to be sent again, for example after a location forward, so the
                // attempt starts over.
                continue;
            }
            finally {
                // This runs after the result is read and on failure too, when _is may still be
                // null.
                _releaseReply(_is);
            }
        }
    }

    public int getCurrentTreeIndex() {
        while (true) {
            if (this._is_local()) {
                final ServantObject _so = _servant_preinvoke("getCurrentTreeIndex", _SequentialTreeSupplierStub._opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                final SequentialTreeSupplierOperations _localServant = (SequentialTreeSupplierOperations)_so.servant;
                try {
                    return _localServant.getCurrentTreeIndex();
                }
                finally {
                    this._servant_postinvoke(_so);
                }
            }

            InputStream _is = null;
            try {
                final OutputStream _os = _request("getCurrentTreeIndex", true);
                _is = _invoke(_os);
                // read_long reads an IDL long, a 32-bit value that maps directly to a Java int.
                final int _result = _is.read_long();
                return _result;
            }
            catch (org.omg.CORBA.portable.ApplicationException _ax) {
                final String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            catch (RemarshalException _rx) {
                continue;
            }
            finally {
                _releaseReply(_is);
            }
        }
    }

    public Tree getNextTree(final OutOfRangeBehavior behavior) throws ApplicationException {
        while (true) {
            if (this._is_local()) {
                final ServantObject _so = _servant_preinvoke("getNextTree", _SequentialTreeSupplierStub._opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                final SequentialTreeSupplierOperations _localServant = (SequentialTreeSupplierOperations)_so.servant;
                try {
                    return _localServant.getNextTree(behavior);
                }
                finally {
                    this._servant_postinvoke(_so);
                }
            }

            InputStream _is = null;
            try {
                final OutputStream _os = _request("getNextTree", true);
                // The out-of-range policy is the only argument, and it must be written before
                // _invoke sends the request.
                OutOfRangeBehaviorHelper.write(_os, behavior);
                _is = _invoke(_os);
                final Tree _result = TreeHelper.read(_is);
                return _result;
            }
            catch (org.omg.CORBA.portable.ApplicationException _ax) {
                final String _id = _ax.getId();
                // A matching repository id means the server raised the declared exception. Its
                // body is decoded from the exception's stream so the caller receives the typed
                // exception.
                if (_id.equals("IDL:LanrenoIDL_api1/ApplicationException:1.0")) {
                    throw ApplicationExceptionHelper.read(_ax.getInputStream());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            catch (RemarshalException _rx) {
                continue;
            }
            finally {
                _releaseReply(_is);
            }
        }
    }

    public void remove() {
        while (true) {
            if (this._is_local()) {
                final ServantObject _so = _servant_preinvoke("remove", _SequentialTreeSupplierStub._opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                final SequentialTreeSupplierOperations _localServant = (SequentialTreeSupplierOperations)_so.servant;
                try {
                    _localServant.remove();
                    return;
                }
                finally {
                    this._servant_postinvoke(_so);
                }
            }

            InputStream _is = null;
            try {
                final OutputStream _os = _request("remove", true);
                // Only the operation name is sent; the call waits for the reply, but nothing is
                // read from it.
                _is = _invoke(_os);
                return;
            }
            catch (org.omg.CORBA.portable.ApplicationException _ax) {
                final String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            catch (RemarshalException _rx) {
                continue;
            }
            finally {
                _releaseReply(_is);
            }
        }
    }

    public Tree[] getNextTrees(final int requestNum, final OutOfRangeBehavior behavior) throws ApplicationException {
        while (true) {
            if (this._is_local()) {
                final ServantObject _so = _servant_preinvoke("getNextTrees", _SequentialTreeSupplierStub._opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                final SequentialTreeSupplierOperations _localServant = (SequentialTreeSupplierOperations)_so.servant;
                try {
                    // The local servant receives requestNum and behavior unchanged, and its array
                    // is returned directly.
                    return _localServant.getNextTrees(requestNum, behavior);
                }
                finally {
                    this._servant_postinvoke(_so);
                }
            }

            InputStream _is = null;
            try {
                final OutputStream _os = _request("getNextTrees", true);
                // requestNum is written before behavior, and that order must match the operation's
                // parameter order for the server to decode it.
                _os.write_long(requestNum);
                OutOfRangeBehaviorHelper.write(_os, behavior);
                _is = _invoke(_os);
                // TreeSeqHelper decodes the returned sequence into a Tree array.
                final Tree[] _result = TreeSeqHelper.read(_is);
                return _result;
            }
            catch (org.omg.CORBA.portable.ApplicationException _ax) {
                final String _id = _ax.getId();
                if (_id.equals("IDL:LanrenoIDL_api1/ApplicationException:1.0")) {
                    throw ApplicationExceptionHelper.read(_ax.getInputStream());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            catch (RemarshalException _rx) {
                continue;
            }
            finally {
                _releaseReply(_is);
            }
        }
    }

    public int getNumTrees() {
        while (true) {
            if (this._is_local()) {
                final ServantObject _so = _servant_preinvoke("getNumTrees", _SequentialTreeSupplierStub._opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                final SequentialTreeSupplierOperations _localServant = (SequentialTreeSupplierOperations)_so.servant;
                try {
                    return _localServant.getNumTrees();
                }
                finally {
                    this._servant_postinvoke(_so);
                }
            }

            InputStream _is = null;
            try {
                final OutputStream _os = _request("getNumTrees", true);
                _is = _invoke(_os);
                // The tree count arrives as a 32-bit IDL long.
                final int _result = _is.read_long();
                return _result;
            }
            catch (org.omg.CORBA.portable.ApplicationException _ax) {
                final String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            catch (RemarshalException _rx) {
                continue;
            }
            finally {
                _releaseReply(_is);
            }
        }
    }

    public boolean execute(final String commandXml, final StringHolder display) {
        while (true) {
            if (this._is_local()) {
                final ServantObject _so = _servant_preinvoke("execute", _SequentialTreeSupplierStub._opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                final SequentialTreeSupplierOperations _localServant = (SequentialTreeSupplierOperations)_so.servant;
                try {
                    return _localServant.execute(commandXml, display);
                }
                finally {
                    this._servant_postinvoke(_so);
                }
            }

            InputStream _is = null;
            try {
                final OutputStream _os = _request("execute", true);
                // The command text is sent as a CORBA string; the reply then carries the boolean
                // result followed by the display text.
                _os.write_string(commandXml);
                _is = _invoke(_os);
                final boolean _result = _is.read_boolean();
                // The out parameter is read after the return value, and display must be non-null
                // to receive it.
                display.value = _is.read_string();
                return _result;
            }
            catch (org.omg.CORBA.portable.ApplicationException _ax) {
                final String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            catch (RemarshalException _rx) {
                continue;
            }
            finally {
                _releaseReply(_is);
            }
        }
    }

    static Class loadClass(final String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            // Wrapping in an Error lets the static initializer call this without a checked
            // exception, and a missing interface fails class initialization.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }

    private String[] __ids;
    // Operations interface resolved once and cached, used for local servant dispatch
    public static final Class _opsClass = ((_SequentialTreeSupplierStub.operationsClass == null) ? (_SequentialTreeSupplierStub.operationsClass = loadClass("org.lanreno.LanrenoIDL.api1.SequentialTreeSupplierOperations")) : _SequentialTreeSupplierStub.operationsClass);
    /**
     * Still null when _opsClass is initialized, since it is declared later without an initializer,
     * so the interface is loaded then.
     */
    static Class operationsClass;
    
    public _SequentialTreeSupplierStub() {
        // The first id is this stub's own interface, followed by two further interfaces it also
        // answers to.
        this.__ids = new String[] { "IDL:LanrenoIDL_api1/SequentialTreeSupplier:1.0", "IDL:LanrenoIDL_api1/LifeCycle:1.0", "IDL:LanrenoIDL_api1/Scriptable:1.0" };
    }
}
