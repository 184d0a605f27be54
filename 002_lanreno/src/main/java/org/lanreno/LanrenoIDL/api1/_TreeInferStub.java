/*
 * Client-side CORBA proxy for a TreeInfer object, with the same shape as the other stubs in this
 * package. For each operation it either writes a request, invokes it remotely and reads the reply,
 * or, when the reference is collocated, dispatches to the servant fetched with _servant_preinvoke
 * and released with _servant_postinvoke. Retries after RemarshalException loop back to the
 * locality test. The class constant _opsClass, set during class initialisation, is the interface
 * the local servant is cast to.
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

public class _TreeInferStub extends ObjectImpl implements TreeInfer {
    /**
     * The first entry is the TreeInfer repository id; the two that follow belong to the inherited
     * LifeCycle and Scriptable interfaces.
     */
    private String[] ids = {"IDL:LanrenoIDL_api1/TreeInfer:1.0", "IDL:LanrenoIDL_api1/LifeCycle:1.0", "IDL:LanrenoIDL_api1/Scriptable:1.0"};

    public String[] _ids() {
        return ids;
    }

    public String getUIXml() {
        // Repeats while the reference stays remote. After a RemarshalException the empty catch
        // lets the loop test locality again, so the call may finish through the servant branch.
        while (!_is_local()) {
            InputStream _is = null;
            try {
                OutputStream _os = _request("getUIXml", true);
                _is = _invoke(_os);
                String _result = _is.read_string();
                return _result;
            } catch (RemarshalException _rx) {
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                // Only the repository id survives in the message; the exception's reply body is
                // left unread.
                throw new RuntimeException("Unexpected exception " + _id);
            } finally {
                // Releases the reply stream whether the attempt returned, threw or is about to
                // retry.
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getUIXml", _opsClass);
        // Without a ServantObject there is no way to run the call locally, so UNKNOWN is thrown.
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TreeInferOperations _localServant = (TreeInferOperations) _so.servant;
        String _result;
        try {
            _result = _localServant.getUIXml();
        } finally {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    public void remove() {
        while (!_is_local()) {
            InputStream _is = null;
            try {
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
        TreeInferOperations _localServant = (TreeInferOperations) _so.servant;
        try {
            _localServant.remove();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends the consumer reference as the only argument and returns the tree unmarshalled from the
     * reply with TreeHelper.
     */
    public Tree inferTree(ProxyPushConsumer proxyConsumer) {
        while (!_is_local()) {
            InputStream _is = null;
            try {
                OutputStream _os = _request("inferTree", true);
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
        ServantObject _so = _servant_preinvoke("inferTree", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TreeInferOperations _localServant = (TreeInferOperations) _so.servant;
        Tree _result;
        try {
            // The servant gets the same consumer object, with no marshalling, and its tree is
            // returned once the servant has been released.
            _result = _localServant.inferTree(proxyConsumer);
        } finally {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Declares BadArgException, which is the reason its handler compares the reply id instead of
     * always throwing a RuntimeException.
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
                // A matching id means the reply stream holds a BadArgException body, which
                // BadArgExceptionHelper reads so the caller receives the typed exception.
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
            TreeInferOperations _localServant = (TreeInferOperations) _so.servant;

            try {
                _localServant.setMatrix(characters);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * The command string is the only input, and results come back both as the boolean return value
     * and in display.value.
     */
    public boolean execute(String command, StringHolder display) {
        while (!_is_local()) {
            InputStream _is = null;

            try {
                OutputStream _os = _request("execute", true);
                _os.write_string(command);
                _is = _invoke(_os);
                // Reply order is the return value first, then the out string. The holder must be
                // non-null, since its field is assigned without a check.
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
            TreeInferOperations _localServant = (TreeInferOperations) _so.servant;

            boolean _result;
            try {
                _result = _localServant.execute(command, display);
            } finally {
                _servant_postinvoke(_so);
            }

            return _result;
        }
    }

    static Class classOf(String clzz) {
        try {
            return Class.forName(clzz);
        } catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }

    }

    /**
     * Because this initialiser runs before treeInferOperationsClass is declared in textual order,
     * that field is still null and classOf resolves the interface; the field then caches it.
     */
    public static final Class _opsClass = _TreeInferStub.treeInferOperationsClass == null ? (_TreeInferStub.treeInferOperationsClass = classOf("org.lanreno.LanrenoIDL.api1.TreeInferOperations")) : _TreeInferStub.treeInferOperationsClass;
    static Class treeInferOperationsClass;

}
