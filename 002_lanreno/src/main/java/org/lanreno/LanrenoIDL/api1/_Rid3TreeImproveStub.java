/*
 * A CORBA client proxy for a remote tree-improvement object, giving one method per operation. Each
 * operation runs the same loop. If the ORB reports the target as colocated, the servant is called
 * directly between _servant_preinvoke and _servant_postinvoke. Otherwise the arguments are
 * marshalled into a request, the reply is read back in declared order and the reply stream is
 * released. A RemarshalException restarts the loop, the one declared user exception is rethrown
 * typed, and any other application exception becomes a RuntimeException naming its repository id.
 */
package org.lanreno.LanrenoIDL.api1;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CosEventChannelAdmin.ProxyPushConsumer;
import org.omg.CosEventChannelAdmin.ProxyPushConsumerHelper;

public class _Rid3TreeImproveStub extends ObjectImpl implements Rid3TreeImprove {

    /**
     * Hands back the __ids array itself on every call, not a copy. The ORB's type checks, such as
     * _is_a, may consult this list.
     */
    public String[] _ids() {
        return this.__ids;
    }

    public String getUIXml() {
        // The loop only repeats when the ORB throws RemarshalException. Each new attempt checks
        // again whether the target is local.
        while (true) {
            if (this._is_local()) {
                // The servant is requested under the operations interface held in _opsClass, which
                // is the type the cast below relies on. A null result means no colocated servant
                // is available, and there is no fallback to the remote path, so the call fails
                // with UNKNOWN.
                final ServantObject _so = _servant_preinvoke("getUIXml", _Rid3TreeImproveStub._opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                final Rid3TreeImproveOperations _localServant = (Rid3TreeImproveOperations)_so.servant;
                try {
                    return _localServant.getUIXml();
                }
                finally {
                    // Placing the postinvoke in finally means it pairs with the preinvoke even
                    // when the servant throws.
                    this._servant_postinvoke(_so);
                }
            }

            InputStream _is = null;
            try {
                // Passing true asks for a reply, so _invoke blocks until the server answers and
                // returns the reply stream to read results from.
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
                continue;
            }
            finally {
                // This runs after the result has been read, and also when _invoke failed, in which
                // case _is is still null.
                _releaseReply(_is);
            }
        }
    }

    public void setTree(final Tree tree) {
        while (true) {
            if (this._is_local()) {
                final ServantObject _so = _servant_preinvoke("setTree", _Rid3TreeImproveStub._opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                final Rid3TreeImproveOperations _localServant = (Rid3TreeImproveOperations)_so.servant;
                try {
                    _localServant.setTree(tree);
                    return;
                }
                finally {
                    this._servant_postinvoke(_so);
                }
            }

            InputStream _is = null;
            try {
                // Void operations still request a reply, so the caller waits for the server and
                // remote exceptions reach it; nothing is read from the reply.
                final OutputStream _os = _request("setTree", true);
                // Arguments must be written before _invoke, because that is where the request is
                // sent.
                TreeHelper.write(_os, tree);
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

    public boolean executeRecursive(final CommandObject obj, final StringHolder display) {
        while (true) {
            if (this._is_local()) {
                final ServantObject _so = _servant_preinvoke("executeRecursive", _Rid3TreeImproveStub._opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                final Rid3TreeImproveOperations _localServant = (Rid3TreeImproveOperations)_so.servant;
                try {
                    // On the local path the servant receives the caller's own holder and fills
                    // display itself.
                    return _localServant.executeRecursive(obj, display);
                }
                finally {
                    this._servant_postinvoke(_so);
                }
            }

            InputStream _is = null;
            try {
                final OutputStream _os = _request("executeRecursive", true);
                CommandObjectHelper.write(_os, obj);
                _is = _invoke(_os);
                // The reply holds the boolean return value first and the out parameter second, and
                // they must be read in that order. A null display fails only here, after the
                // remote call has already completed.
                final boolean _result = _is.read_boolean();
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

    public void setTaxa(final int[] taxa) {
        while (true) {
            if (this._is_local()) {
                final ServantObject _so = _servant_preinvoke("setTaxa", _Rid3TreeImproveStub._opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                final Rid3TreeImproveOperations _localServant = (Rid3TreeImproveOperations)_so.servant;
                try {
                    _localServant.setTaxa(taxa);
                    return;
                }
                finally {
                    this._servant_postinvoke(_so);
                }
            }

            InputStream _is = null;
            try {
                final OutputStream _os = _request("setTaxa", true);
                // TaxonSeqHelper marshals the whole int array as the taxon sequence argument.
                TaxonSeqHelper.write(_os, taxa);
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

    public void remove() {
        while (true) {
            if (this._is_local()) {
                final ServantObject _so = _servant_preinvoke("remove", _Rid3TreeImproveStub._opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                final Rid3TreeImproveOperations _localServant = (Rid3TreeImproveOperations)_so.servant;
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
                // remove sends only the operation name, with no arguments, and reads no result.
                final OutputStream _os = _request("remove", true);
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

    public Tree improveTree(final ProxyPushConsumer ppc) {
        while (true) {
            if (this._is_local()) {
                final ServantObject _so = _servant_preinvoke("improveTree", _Rid3TreeImproveStub._opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                final Rid3TreeImproveOperations _localServant = (Rid3TreeImproveOperations)_so.servant;
                try {
                    return _localServant.improveTree(ppc);
                }
                finally {
                    this._servant_postinvoke(_so);
                }
            }

            InputStream _is = null;
            try {
                final OutputStream _os = _request("improveTree", true);
                // The consumer is marshalled as an object reference, so the server calls back to
                // that same consumer object rather than receiving a copy.
                ProxyPushConsumerHelper.write(_os, ppc);
                _is = _invoke(_os);
                // The improved tree is the operation's return value, decoded from the reply by
                // TreeHelper.
                final Tree _result = TreeHelper.read(_is);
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

    public void setMatrix(final DataMatrix matrix) throws BadArgException {
        while (true) {
            if (this._is_local()) {
                final ServantObject _so = _servant_preinvoke("setMatrix", _Rid3TreeImproveStub._opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                final Rid3TreeImproveOperations _localServant = (Rid3TreeImproveOperations)_so.servant;
                try {
                    _localServant.setMatrix(matrix);
                    return;
                }
                finally {
                    this._servant_postinvoke(_so);
                }
            }

            InputStream _is = null;
            try {
                final OutputStream _os = _request("setMatrix", true);
                DataMatrixHelper.write(_os, matrix);
                _is = _invoke(_os);
                return;
            }
            catch (org.omg.CORBA.portable.ApplicationException _ax) {
                final String _id = _ax.getId();
                // BadArgException is the only user exception this operation declares. A matching
                // id means its body is decoded from the exception's stream and thrown typed to the
                // caller.
                if (_id.equals("IDL:LanrenoIDL_api1/BadArgException:1.0")) {
                    throw BadArgExceptionHelper.read(_ax.getInputStream());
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

    public boolean execute(final String commandXml, final StringHolder display) {
        while (true) {
            if (this._is_local()) {
                final ServantObject _so = _servant_preinvoke("execute", _Rid3TreeImproveStub._opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                final Rid3TreeImproveOperations _localServant = (Rid3TreeImproveOperations)_so.servant;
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
                // The command text goes out as a CORBA string. The boolean result and the display
                // text then come back in that order.
                _os.write_string(commandXml);
                _is = _invoke(_os);
                final boolean _result = _is.read_boolean();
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

    /**
     * Wraps a ClassNotFoundException in NoClassDefFoundError with the original as its cause. This
     * lets the static _opsClass initializer call it without handling a checked exception, and a
     * missing interface then stops this class from initializing.
     */
    static Class loadClass(final String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }

    /**
     * Holds the repository ids that _ids() returns; it is set only by the constructor.
     */
    private String[] __ids;
    // Operations interface resolved once and cached, used for local servant dispatch
    public static final Class _opsClass = ((_Rid3TreeImproveStub.operationsClass == null) ? (_Rid3TreeImproveStub.operationsClass = loadClass("org.lanreno.LanrenoIDL.api1.Rid3TreeImproveOperations")) : _Rid3TreeImproveStub.operationsClass);
    /**
     * This field has no initializer, so it is still null while _opsClass above is being
     * initialized, and loadClass therefore runs once at that point.
     */
    static Class operationsClass;
    
    public _Rid3TreeImproveStub() {
        // Five ids in all: the first is this stub's own interface, and the remaining four are
        // further interfaces it also answers to.
        this.__ids = new String[] { "IDL:LanrenoIDL_api1/Rid3TreeImprove:1.0", "IDL:LanrenoIDL_api1/LifeCycle:1.0", "IDL:LanrenoIDL_api1/Scriptable:1.0", "IDL:LanrenoIDL_api1/RecursiveScriptable:1.0", "IDL:LanrenoIDL_api1/TreeImprove:1.0" };
    }
}
