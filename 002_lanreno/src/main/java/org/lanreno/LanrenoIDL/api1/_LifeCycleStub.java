/*
 * Client-side proxy with a single operation, remove, which takes no arguments and returns nothing.
 * A remote target gets a "remove" request that expects a reply and is retried on
 * RemarshalException. A target in the same ORB is reached through the servant borrowed via
 * preinvoke and returned via postinvoke. The operations interface class is resolved once during
 * static initialisation for that servant lookup.
 */
package org.lanreno.LanrenoIDL.api1;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _LifeCycleStub extends ObjectImpl
        implements LifeCycle {

    //	Data
    private String[] ids =
	    {"IDL:LanrenoIDL_api1/LifeCycle:1.0"};
    /**
     * operationsClass is still null here, so the class is always loaded during initialisation.
     */
    public static final java.lang.Class _opsClass =
        ((_LifeCycleStub.operationsClass == null)
            ? (_LifeCycleStub.operationsClass =
                _LifeCycleStub.classForName(
                        "org.lanreno.LanrenoIDL.api1.LifeCycleOperations"))
            : _LifeCycleStub.operationsClass);
    static java.lang.Class operationsClass;

    public String[] _ids() { return ids; }


    //	IDL operations
    public void remove() {
	// The condition is re-checked after each remarshal, so a retry may switch to the local path.
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("remove", true);
		// The reply has no body; it is fetched only so the call completes, and it is released in
		// finally.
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
	ServantObject _so = _servant_preinvoke("remove", _opsClass);
	// Without a servant the call fails with UNKNOWN instead of being sent remotely.
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	LifeCycleOperations _localServant = (LifeCycleOperations)_so.servant;
	try {
	    _localServant.remove();
	    return;
	} finally {
	    _servant_postinvoke(_so);
	}
    }

    /**
     * Wraps a ClassNotFoundException in a NoClassDefFoundError that keeps its cause.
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
     * The erased cast rethrows t unchanged, without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
