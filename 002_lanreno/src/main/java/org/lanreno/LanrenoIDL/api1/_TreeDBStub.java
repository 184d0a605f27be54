/*
 * Gives a client typed access to a TreeDB object: count and fetch the trees stored under a string
 * key, store a tree under a taxa id, send taxa lists as string sequences, read the database name
 * and UI XML, and run a script command. Every method has two routes. The remote route writes the
 * arguments, invokes a two-way request and reads the reply, looping on RemarshalException. The
 * local route borrows the servant between _servant_preinvoke and _servant_postinvoke. No method
 * declares a user exception, so any user exception in a reply becomes a RuntimeException that
 * carries its repository id.
 */
package org.lanreno.LanrenoIDL.api1;

import org.lanreno.LanrenoIDL.api1.TreeDBPackage.stringArrayHelper;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side proxy for TreeDB. Each operation marshals its arguments in IDL parameter order,
 * or calls the servant directly when the ORB reports the object as local.
 */
public class _TreeDBStub extends ObjectImpl
        implements TreeDB {

    //	Data
    private String[] ids =
	    {"IDL:LanrenoIDL_api1/TreeDB:1.0", "IDL:LanrenoIDL_api1/Scriptable:1.0"};
    /**
     * operationsClass is declared later without an initializer, so the value stored here survives.
     */
    public static final java.lang.Class _opsClass =
        ((_TreeDBStub.operationsClass == null)
            ? (_TreeDBStub.operationsClass =
                _TreeDBStub.classForName(
                        "org.lanreno.LanrenoIDL.api1.TreeDBOperations"))
            : _TreeDBStub.operationsClass);
    /**
     * The _opsClass initializer fills this field while the class loads.
     */
    static java.lang.Class operationsClass;

    /**
     * TreeDB comes first, then Scriptable, the one other interface listed. The field is returned
     * directly, not copied.
     */
    public String[] _ids() { return ids; }


    //	IDL operations
    public String getUIXml() {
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
		_releaseReply(_is);
	    }
	}

	// ORB is local
	ServantObject _so = _servant_preinvoke("getUIXml", _opsClass);
	// A null ServantObject ends the local call with UNKNOWN; no remote attempt follows.
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	TreeDBOperations _localServant = (TreeDBOperations)_so.servant;
	try {
	    String _result =  _localServant.getUIXml();
	    return _result;
	} finally {
	    // Runs even when the servant throws, so the borrowed servant is always handed back.
	    _servant_postinvoke(_so);
	}
    }
    public int getNumberOfTrees(String m) {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("getNumberOfTrees", true);
		// The single string argument is the whole request body.
		_os.write_string(m);
		_is = _invoke(_os);
		// An IDL long is 32 bits and maps to a Java int, hence read_long for an int result.
		int _result = _is.read_long();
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
	ServantObject _so = _servant_preinvoke("getNumberOfTrees", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	TreeDBOperations _localServant = (TreeDBOperations)_so.servant;
	try {
	    int _result =  _localServant.getNumberOfTrees(m);
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    public Tree getTree(String m, int which) {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("getTree", true);
		_os.write_string(m);
		// which is written as an IDL long after m, in parameter order.
		_os.write_long(which);
		_is = _invoke(_os);
		// TreeHelper reads one Tree struct here, and putTree writes one with the same helper.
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
	ServantObject _so = _servant_preinvoke("getTree", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	TreeDBOperations _localServant = (TreeDBOperations)_so.servant;
	try {
	    Tree _result =  _localServant.getTree(m, which);
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    public String findTaxa(String[] seqs) {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("findTaxa", true);
		// stringArrayHelper writes a sequence, its length first and then each string; an empty
		// array sends only a zero length.
		stringArrayHelper.write(_os, seqs);
		_is = _invoke(_os);
		String _result = _is.read_string();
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
	ServantObject _so = _servant_preinvoke("findTaxa", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	TreeDBOperations _localServant = (TreeDBOperations)_so.servant;
	try {
	    String _result =  _localServant.findTaxa(seqs);
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    public String getDatabaseName() {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("getDatabaseName", true);
		// No arguments, so the request carries only the operation name.
		_is = _invoke(_os);
		String _result = _is.read_string();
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
	ServantObject _so = _servant_preinvoke("getDatabaseName", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	TreeDBOperations _localServant = (TreeDBOperations)_so.servant;
	try {
	    String _result =  _localServant.getDatabaseName();
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    public String setTaxa(String[] seqs) {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("setTaxa", true);
		// Written exactly as in findTaxa; only the operation name differs, and both return a
		// single string.
		stringArrayHelper.write(_os, seqs);
		_is = _invoke(_os);
		String _result = _is.read_string();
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
	ServantObject _so = _servant_preinvoke("setTaxa", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	TreeDBOperations _localServant = (TreeDBOperations)_so.servant;
	try {
	    String _result =  _localServant.setTaxa(seqs);
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    public void putTree(String taxaID, Tree t) {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("putTree", true);
		_os.write_string(taxaID);
		// The taxa id goes before the tree on the wire, matching the parameter order.
		TreeHelper.write(_os, t);
		_is = _invoke(_os);
		// No result is read, but the call is two-way, so it returns only after the reply arrives,
		// and a system exception in that reply reaches the caller.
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
	ServantObject _so = _servant_preinvoke("putTree", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	TreeDBOperations _localServant = (TreeDBOperations)_so.servant;
	try {
	    // The local servant receives the caller's Tree object itself; it is not marshalled, so
	    // changes the servant makes to it are visible to the caller.
	    _localServant.putTree(taxaID, t);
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
		// display must be a non-null holder; its earlier value is overwritten and was never sent.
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
	    // Local calls without a servant fail here, before _servant_postinvoke would be reached.
	    throw new UNKNOWN("local invocations not supported!");
	}
	TreeDBOperations _localServant = (TreeDBOperations)_so.servant;
	try {
	    boolean _result =  _localServant.execute(command, display);
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }

    static java.lang.Class classForName(String className) {
        try {
            try {
                return java.lang.Class.forName(className);
            } catch(java.lang.ClassNotFoundException exc) {
                // A missing class becomes a NoClassDefFoundError that keeps the original
                // ClassNotFoundException as its cause.
                throw new java.lang.NoClassDefFoundError().initCause(exc);
            }
        }
        catch (Throwable error) {
            // rethrow never returns, so this throw only meets Java's rule that the method must
            // return or throw. A failure here happens during class initialization and leaves the
            // stub class unusable.
            throw rethrow(error);
        }
    }

    /**
     * Throws any Throwable unchanged without declaring it. It never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast is erased, so it raises no ClassCastException and lets a checked Throwable pass
        // through undeclared.
        throw (T) t;
    }

}
