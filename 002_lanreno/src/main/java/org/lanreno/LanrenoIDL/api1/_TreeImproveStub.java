/*
 * Client-side CORBA proxy for a TreeImprove object. Each operation marshals its arguments into a
 * request, sends it through the ORB delegate inherited from ObjectImpl, and unmarshals the reply.
 * When the ORB reports the reference as collocated, the operation instead calls the servant
 * directly. Every method has the same two stages: a remote loop that is retried after a
 * RemarshalException, then a local branch wrapped in _servant_preinvoke and _servant_postinvoke.
 * The static _opsClass, resolved once at class initialisation, names the operations interface the
 * local servant is cast to.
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

public class _TreeImproveStub extends ObjectImpl implements TreeImprove {
    /**
     * Repository ids this stub answers for: the TreeImprove id first, followed by the ids of
     * LifeCycle and Scriptable, whose operations it also carries.
     */
    private String[] ids = {"IDL:LanrenoIDL_api1/TreeImprove:1.0", "IDL:LanrenoIDL_api1/LifeCycle:1.0", "IDL:LanrenoIDL_api1/Scriptable:1.0"};

    /**
     * Returns the field itself rather than a copy, so every caller sees the same array.
     */
    public String[] _ids() {
        return ids;
    }

    /**
     * The request carries no arguments, and the reply holds the single string that is returned.
     */
    public String getUIXml() {
        // The loop only runs while the reference is remote. A RemarshalException falls into its
        // empty catch, and the condition is tested again, so a reference the ORB now finds local
        // drops into the servant branch below instead of being resent.
        while (!_is_local()) {
            InputStream _is = null;
            try {
                // The second argument asks for a response, so _invoke returns the reply stream
                // once the server has answered.
                OutputStream _os = _request("getUIXml", true);
                _is = _invoke(_os);
                String _result = _is.read_string();
                return _result;
            } catch (RemarshalException _rx) {
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                // No user exceptions are declared for this operation. Any application exception
                // reply is therefore reported as a RuntimeException carrying only its repository
                // id, and the exception body is never read.
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            } finally {
                // Runs after a return, a retry or a throw alike, handing the reply stream back to
                // the ORB; _is is still null when _invoke did not return.
                _releaseReply(_is);
            }
        }
        // Collocated path: the ORB is asked for a servant that implements the class in _opsClass.
        ServantObject _so = _servant_preinvoke("getUIXml", _opsClass);
        // A null ServantObject ends the call with UNKNOWN; no remote attempt is made at this
        // point.
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TreeImproveOperations _localServant = (TreeImproveOperations) _so.servant;
        String _result;
        try {
            _result = _localServant.getUIXml();
        } finally {
            // Sits in finally so that the servant obtained by _servant_preinvoke is released even
            // when the servant method throws.
            _servant_postinvoke(_so);
        }
        return _result;
    }

    public void remove() {
        while (!_is_local()) {
            InputStream _is = null;
            try {
                // Nothing is read from the reply before returning; the finally block still
                // releases it.
                OutputStream _os = _request("remove", true);
                _is = _invoke(_os);
                return;
            } catch (RemarshalException _rx) {
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            } finally {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("remove", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TreeImproveOperations _localServant = (TreeImproveOperations) _so.servant;
        try {
            _localServant.remove();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    public void setTree(Tree treeParam) {
        while (!_is_local()) {
            InputStream _is = null;
            try {
                OutputStream _os = _request("setTree", true);
                // The tree is the only argument. It is written after the request header and before
                // _invoke, which sends the filled stream.
                TreeHelper.write(_os, treeParam);
                _is = _invoke(_os);
                return;
            } catch (RemarshalException _rx) {
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            } finally {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("setTree", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TreeImproveOperations _localServant = (TreeImproveOperations) _so.servant;
        try {
            _localServant.setTree(treeParam);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    public void setTaxa(int[] taxa) {
        while (!_is_local()) {
            InputStream _is = null;
            try {
                OutputStream _os = _request("setTaxa", true);
                // The taxa array goes through TaxonSeqHelper; a null array reaches the helper
                // unchecked.
                TaxonSeqHelper.write(_os, taxa);
                _is = _invoke(_os);
                return;
            } catch (RemarshalException _rx) {
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            } finally {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("setTaxa", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TreeImproveOperations _localServant = (TreeImproveOperations) _so.servant;
        try {
            _localServant.setTaxa(taxa);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * The event-channel consumer is written as an object reference, and the tree built by the
     * server is read back from the reply with TreeHelper.
     */
    public Tree improveTree(ProxyPushConsumer proxyConsumer) {
        while (!_is_local()) {
            InputStream _is = null;
            try {
                OutputStream _os = _request("improveTree", true);
                ProxyPushConsumerHelper.write(_os, proxyConsumer);
                _is = _invoke(_os);
                Tree _result = TreeHelper.read(_is);
                return _result;
            } catch (RemarshalException _rx) {
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            } finally {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("improveTree", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TreeImproveOperations _localServant = (TreeImproveOperations) _so.servant;
        Tree _result;
        try {
            _result = _localServant.improveTree(proxyConsumer);
        } finally {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * setMatrix is the only operation here that declares a user exception, so its handler
     * separates BadArgException from any other application exception.
     */
    public void setMatrix(DataMatrix characters) throws BadArgException {
        while (!_is_local()) {
            InputStream _is = null;

            try {
                OutputStream _os = _request("setMatrix", true);
                DataMatrixHelper.write(_os, characters);
                _is = _invoke(_os);
                return;
            } catch (RemarshalException _rx) {
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                // A reply whose id equals BadArgException's id has its body unmarshalled from the
                // reply stream and rethrown as the checked exception. Any other id, for example
                // one naming an undeclared exception, becomes a RuntimeException.
                if (_id.equals("IDL:LanrenoIDL_api1/BadArgException:1.0")) {
                    throw BadArgExceptionHelper.read(_ax.getInputStream());
                } else {
                    throw new RuntimeException("Unexpected exception " + _id);
                }
            } finally {
                _releaseReply(_is);
            }
        }

        ServantObject _so = _servant_preinvoke("setMatrix", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        } else {
            TreeImproveOperations _localServant = (TreeImproveOperations) _so.servant;

            try {
                _localServant.setMatrix(characters);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * The boolean comes back as the return value and the display text as an out parameter through
     * the StringHolder.
     */
    public boolean execute(String command, StringHolder display) {
        while (!_is_local()) {
            InputStream _is = null;

            try {
                OutputStream _os = _request("execute", true);
                _os.write_string(command);
                _is = _invoke(_os);
                // The reply carries the return value before the out parameter, so the boolean must
                // be read first. Because display.value is assigned directly, display must not be
                // null on this path.
                boolean _result = _is.read_boolean();
                display.value = _is.read_string();
                return _result;
            } catch (RemarshalException _rx) {
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            } finally {
                _releaseReply(_is);
            }
        }

        ServantObject _so = _servant_preinvoke("execute", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        } else {
            TreeImproveOperations _localServant = (TreeImproveOperations) _so.servant;

            boolean _result;
            try {
                // On the local path the servant receives the caller's own holder and sets
                // display.value itself.
                _result = _localServant.execute(command, display);
            } finally {
                _servant_postinvoke(_so);
            }

            return _result;
        }
    }

    /**
     * Loads a class by name for the static initialiser below, rethrowing a ClassNotFoundException
     * as a NoClassDefFoundError with the original exception as its cause.
     */
    static Class classOf(String clzz) {
        try {
            return Class.forName(clzz);
        } catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }

    }

    /**
     * Static initialisers run in textual order, so treeImproveOperationsClass is still null here
     * and classOf is always called. Its result is stored in that field, which has no initialiser
     * of its own and so keeps the value.
     */
    public static final Class _opsClass = _TreeImproveStub.treeImproveOperationsClass == null ? (_TreeImproveStub.treeImproveOperationsClass = classOf("org.lanreno.LanrenoIDL.api1.TreeImproveOperations")) : _TreeImproveStub.treeImproveOperationsClass;
    static Class treeImproveOperationsClass;

}
