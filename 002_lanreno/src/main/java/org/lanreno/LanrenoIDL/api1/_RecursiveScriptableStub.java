/*
 * Client proxy for a RecursiveScriptable object, offering getUIXml, execute and executeRecursive.
 * When the object is remote, each method sends a two-way request and retries it on
 * RemarshalException. Otherwise it calls the colocated servant between _servant_preinvoke and
 * _servant_postinvoke. No operation here declares a user exception, so any user exception id in a
 * reply is reported as a RuntimeException naming that id. The operations interface used for local
 * calls is loaded once, at class initialisation.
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
 * Client-side proxy for RecursiveScriptable, which adds executeRecursive to Scriptable.
 */
public class _RecursiveScriptableStub extends ObjectImpl
        implements RecursiveScriptable {

    //	Data
    private String[] ids =
	    {"IDL:LanrenoIDL_api1/RecursiveScriptable:1.0", "IDL:LanrenoIDL_api1/Scriptable:1.0"};
    /**
     * This is resolved while operationsClass is still null at class initialisation. If
     * RecursiveScriptableOperations is missing, classForName throws NoClassDefFoundError and the
     * stub class cannot initialise.
     */
    public static final java.lang.Class _opsClass =
        ((_RecursiveScriptableStub.operationsClass == null)
            ? (_RecursiveScriptableStub.operationsClass =
                _RecursiveScriptableStub.classForName(
                        "org.lanreno.LanrenoIDL.api1.RecursiveScriptableOperations"))
            : _RecursiveScriptableStub.operationsClass);
    static java.lang.Class operationsClass;

    /**
     * The list holds the interface itself and then its base Scriptable, the types this reference
     * claims to support.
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
		// This runs on every exit from the try, including when _invoke threw and _is is still
		// null.
		_releaseReply(_is);
	    }
	}

	// ORB is local
	ServantObject _so = _servant_preinvoke("getUIXml", _opsClass);
	// A null ServantObject means the ORB gave no servant for a direct call, so the call fails with
	// UNKNOWN instead of falling back to the remote path.
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	RecursiveScriptableOperations _localServant = (RecursiveScriptableOperations)_so.servant;
	try {
	    String _result =  _localServant.getUIXml();
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    /**
     * display is an out parameter, so only the command object is sent. The whole tree of
     * children goes in the one request.
     */
    public boolean executeRecursive(CommandObject command, StringHolder display) {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("executeRecursive", true);
		CommandObjectHelper.write(_os, command);
		_is = _invoke(_os);
		// The boolean result comes first, then the display string.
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
	ServantObject _so = _servant_preinvoke("executeRecursive", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	RecursiveScriptableOperations _localServant = (RecursiveScriptableOperations)_so.servant;
	try {
	    // On this path the servant fills display itself, and nothing is copied back from a reply.
	    boolean _result =  _localServant.executeRecursive(command, display);
	    return _result;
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
	RecursiveScriptableOperations _localServant = (RecursiveScriptableOperations)_so.servant;
	try {
	    boolean _result =  _localServant.execute(command, display);
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }

    /**
     * A missing class becomes a NoClassDefFoundError with the ClassNotFoundException as its cause,
     * and any other Throwable from loading passes through unchanged.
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
     * This throws t without wrapping it. The RuntimeException return type lets callers write throw
     * rethrow(...), so the compiler sees the path end, although the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
