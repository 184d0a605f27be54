/*
 * Client-side CORBA proxy for a TreeMerge object, offering the merge operation together with the
 * LifeCycle and Scriptable ones. Each method first loops over remote attempts that write a
 * request, invoke it and read the reply, retrying when the ORB signals a remarshal. If the
 * reference is local it calls the servant instead, bracketed by _servant_preinvoke and
 * _servant_postinvoke.
 */
package org.lanreno.LanrenoIDL.api1;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _TreeMergeStub extends ObjectImpl implements TreeMerge {
    /**
     * Lists TreeMerge first and then the two inherited interfaces whose operations this stub also
     * forwards.
     */
    private String[] ids = {"IDL:LanrenoIDL_api1/TreeMerge:1.0", "IDL:LanrenoIDL_api1/LifeCycle:1.0", "IDL:LanrenoIDL_api1/Scriptable:1.0"};

    public String[] _ids() {
        return ids;
    }

    public String getUIXml() {
        // An empty RemarshalException catch sends control back to this test, so a relocated
        // reference can switch to the local branch.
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
                // Application exceptions are not expected here and surface as a RuntimeException
                // naming the repository id.
                throw new RuntimeException("Unexpected exception " + _id);
            } finally {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getUIXml", _opsClass);
        // A null ServantObject means no local dispatch is possible, and UNKNOWN is thrown.
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TreeMergeOperations _localServant = (TreeMergeOperations) _so.servant;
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
        TreeMergeOperations _localServant = (TreeMergeOperations) _so.servant;
        try {
            _localServant.remove();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * The whole array is marshalled through TreeSeqHelper as a single argument, and the one merged
     * tree is read back from the reply.
     */
    public Tree mergeTrees(Tree[] trees) {
        while (!_is_local()) {
            InputStream _is = null;
            try {
                OutputStream _os = _request("mergeTrees", true);
                TreeSeqHelper.write(_os, trees);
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
        ServantObject _so = _servant_preinvoke("mergeTrees", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TreeMergeOperations _localServant = (TreeMergeOperations) _so.servant;
        Tree _result;
        try {
            // Locally the servant receives the caller's array itself, not a marshalled copy.
            _result = _localServant.mergeTrees(trees);
        } finally {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Returns a boolean and fills display.value with text taken from the reply or set by the
     * servant.
     */
    public boolean execute(String command, StringHolder display) {
        while (!_is_local()) {
            InputStream _is = null;

            try {
                OutputStream _os = _request("execute", true);
                _os.write_string(command);
                _is = _invoke(_os);
                // The return value precedes the out parameter in the reply, and display must be
                // non-null for the assignment.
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
            TreeMergeOperations _localServant = (TreeMergeOperations) _so.servant;

            boolean _result;
            try {
                _result = _localServant.execute(command, display);
            } finally {
                // Runs even if the servant throws, so the ServantObject obtained above is always
                // released.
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
     * Runs before the class's static field is declared textually, so that field is null and
     * classOf loads TreeMergeOperations, keeping the result there.
     */
    public static final Class _opsClass = _TreeMergeStub.treeMergeOperationsClass == null ? (_TreeMergeStub.treeMergeOperationsClass = classOf("org.lanreno.LanrenoIDL.api1.TreeMergeOperations")) : _TreeMergeStub.treeMergeOperationsClass;
    static Class treeMergeOperationsClass;

}
