/*
 * Client proxy for TreeRefine. setTree takes a Tree, setMatrix takes a DataMatrix and refineTree
 * returns a Tree, alongside getUIXml, remove and execute. Each operation either sends a two-way
 * request, writing arguments through the type helpers and reading the result the same way, or
 * calls the colocated servant through its operations interface between _servant_preinvoke and
 * _servant_postinvoke. No operation declares a user exception, so any user exception id in a reply
 * becomes a RuntimeException carrying that id. The operations interface is loaded by name once,
 * when the class initialises.
 */
package org.lanreno.LanrenoIDL.api1;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side proxy for TreeRefine. Each operation marshals its arguments in IDL parameter order,
 * or calls the servant directly when the ORB reports the object as local.
 */
public class _TreeRefineStub extends ObjectImpl
        implements TreeRefine {

    //	Data
    private String[] ids =
	    {"IDL:LanrenoIDL_api1/TreeRefine:1.0", "IDL:LanrenoIDL_api1/LifeCycle:1.0", "IDL:LanrenoIDL_api1/Scriptable:1.0"};
    /**
     * This always takes the loading branch, because operationsClass still holds its default null
     * when this initializer runs. operationsClass then keeps the value set here, because its
     * declaration has no initializer.
     */
    public static final java.lang.Class _opsClass =
        ((_TreeRefineStub.operationsClass == null)
            ? (_TreeRefineStub.operationsClass =
                _TreeRefineStub.classForName(
                        "org.lanreno.LanrenoIDL.api1.TreeRefineOperations"))
            : _TreeRefineStub.operationsClass);
    static java.lang.Class operationsClass;

    /**
     * Repository ids for TreeRefine, followed by LifeCycle and Scriptable, the interfaces it also
     * implements.
     */
    public String[] _ids() { return ids; }


    //	IDL operations
    public String getUIXml() {
	// The loop repeats only after a RemarshalException, and each pass asks _is_local again, so a
	// retried call can end up on the local branch.
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("getUIXml", true);
		_is = _invoke(_os);
		String _result = _is.read_string();
		return _result;
	    } catch(RemarshalException _rx) {
		// retry the request
	    } catch(ApplicationException _ax) {
		String _id = _ax.getId();
		throw new RuntimeException("Unexpected exception " + _id);
	    } finally {
		// The reply is released on every way out of the try, even when _invoke failed and _is is
		// still null.
		_releaseReply(_is);
	    }
	}

	// ORB is local
	ServantObject _so = _servant_preinvoke("getUIXml", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	TreeRefineOperations _localServant = (TreeRefineOperations)_so.servant;
	try {
	    String _result =  _localServant.getUIXml();
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    public void setTree(Tree t) {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("setTree", true);
		TreeHelper.write(_os, t);
		// No result is read, but because the request is two-way, _invoke returns only once the
		// server has replied.
		_is = _invoke(_os);
		return;
	    } catch(RemarshalException _rx) {
		// retry the request
	    } catch(ApplicationException _ax) {
		String _id = _ax.getId();
		throw new RuntimeException("Unexpected exception " + _id);
	    } finally {
		_releaseReply(_is);
	    }
	}

	// ORB is local
	ServantObject _so = _servant_preinvoke("setTree", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	TreeRefineOperations _localServant = (TreeRefineOperations)_so.servant;
	try {
	    _localServant.setTree(t);
	    return;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    public Tree refineTree() {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("refineTree", true);
		_is = _invoke(_os);
		// The returned Tree is read through TreeHelper, the same helper setTree uses to write one,
		// so both directions share one wire layout.
		Tree _result = TreeHelper.read(_is);
		return _result;
	    } catch(RemarshalException _rx) {
		// retry the request
	    } catch(ApplicationException _ax) {
		String _id = _ax.getId();
		throw new RuntimeException("Unexpected exception " + _id);
	    } finally {
		_releaseReply(_is);
	    }
	}

	// ORB is local
	ServantObject _so = _servant_preinvoke("refineTree", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	TreeRefineOperations _localServant = (TreeRefineOperations)_so.servant;
	try {
	    Tree _result =  _localServant.refineTree();
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    public void remove() {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("remove", true);
		_is = _invoke(_os);
		// No arguments and no result, but the call is two-way, so it returns only after the
		// server has answered.
		return;
	    } catch(RemarshalException _rx) {
		// retry the request
	    } catch(ApplicationException _ax) {
		String _id = _ax.getId();
		throw new RuntimeException("Unexpected exception " + _id);
	    } finally {
		_releaseReply(_is);
	    }
	}

	// ORB is local
	ServantObject _so = _servant_preinvoke("remove", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	TreeRefineOperations _localServant = (TreeRefineOperations)_so.servant;
	try {
	    _localServant.remove();
	    return;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    /**
     * Unlike the other setMatrix operations, TreeRefine's declares no user exception.
     */
    public void setMatrix(DataMatrix m) {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("setMatrix", true);
		// The matrix is written whole through DataMatrixHelper into this single request.
		DataMatrixHelper.write(_os, m);
		_is = _invoke(_os);
		return;
	    } catch(RemarshalException _rx) {
		// retry the request
	    } catch(ApplicationException _ax) {
		// Because setMatrix declares no user exception, even an id that another operation would
		// recognise ends in a RuntimeException here.
		String _id = _ax.getId();
		throw new RuntimeException("Unexpected exception " + _id);
	    } finally {
		_releaseReply(_is);
	    }
	}

	// ORB is local
	ServantObject _so = _servant_preinvoke("setMatrix", _opsClass);
	// A null ServantObject ends the call with UNKNOWN, and the remote branch is not tried again.
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	TreeRefineOperations _localServant = (TreeRefineOperations)_so.servant;
	try {
	    _localServant.setMatrix(m);
	    return;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    public boolean execute(String command, StringHolder display) {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("execute", true);
		_os.write_string(command);
		_is = _invoke(_os);
		// The reply carries the boolean result before the out string, the order the POA writes
		// them.
		boolean _result = _is.read_boolean();
		display.value = _is.read_string();
		return _result;
	    } catch(RemarshalException _rx) {
		// retry the request
	    } catch(ApplicationException _ax) {
		String _id = _ax.getId();
		throw new RuntimeException("Unexpected exception " + _id);
	    } finally {
		_releaseReply(_is);
	    }
	}

	// ORB is local
	ServantObject _so = _servant_preinvoke("execute", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	TreeRefineOperations _localServant = (TreeRefineOperations)_so.servant;
	try {
	    // On the local path the servant writes display.value directly, while the remote path sets
	    // it from the reply instead.
	    boolean _result =  _localServant.execute(command, display);
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }

    /**
     * A ClassNotFoundException is wrapped in a NoClassDefFoundError with the original as its
     * cause, and other errors pass through unchanged via rethrow.
     */
    static java.lang.Class classForName(String className) {
        try {
            try {
                return java.lang.Class.forName(className);
            } catch(java.lang.ClassNotFoundException exc) {
                throw new java.lang.NoClassDefFoundError().initCause(exc);
            }
        }
        catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * The unchecked, erased cast lets t be thrown as it is, without a throws clause for checked
     * types. The method never returns normally, and its RuntimeException return type exists only
     * so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
