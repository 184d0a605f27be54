/*
 * Lets a client query a registry. find returns an array of entries for a template, findFirst
 * returns one entry, getObject returns an object reference for an entry, getUiXml returns a
 * string, and registryInstanceID returns an identifier for the registry itself. Every query sends
 * a single RegistryEntryInfo, written by RegistryEntryInfoHelper, as its only argument. Remote
 * calls loop until they return or throw, retrying on RemarshalException and checking locality
 * again each time. A user exception in a reply is matched by repository id against the exceptions
 * the method declares, and an id that matches none becomes a RuntimeException.
 */
package org.lanreno.LanrenoIDL.api1;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side proxy for Registry. The api1 ApplicationException that getObject may raise is
 * spelled out in full, because org.omg.CORBA.portable.ApplicationException is the one the ORB
 * throws for any user exception in the reply.
 */
public class _RegistryStub extends ObjectImpl
        implements Registry {

    //	Data
    private String[] ids =
	    {"IDL:LanrenoIDL_api1/Registry:1.0"};
    /**
     * operationsClass is declared later without an initializer, so the value stored here survives.
     */
    public static final java.lang.Class _opsClass =
        ((_RegistryStub.operationsClass == null)
            ? (_RegistryStub.operationsClass =
                _RegistryStub.classForName(
                        "org.lanreno.LanrenoIDL.api1.RegistryOperations"))
            : _RegistryStub.operationsClass);
    /**
     * The _opsClass initializer fills this field while the class loads.
     */
    static java.lang.Class operationsClass;

    /**
     * Holds a single id, so this stub claims no base interfaces, unlike the Scriptable-based
     * stubs.
     */
    public String[] _ids() { return ids; }


    //	IDL operations
    public org.omg.CORBA.Object getObject(RegistryEntryInfo details) throws org.lanreno.LanrenoIDL.api1.ApplicationException, NoRegistryMatchException {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("getObject", true);
		// The whole RegistryEntryInfo struct is the request body; nothing else is sent.
		RegistryEntryInfoHelper.write(_os, details);
		_is = _invoke(_os);
		// The ORB turns the reference in the reply into an org.omg.CORBA.Object, and the caller
		// must narrow it to the interface it expects.
		org.omg.CORBA.Object _result = _is.read_Object();
		return _result;
	    } catch(RemarshalException _rx) {
		// retry the request
	    } catch(org.omg.CORBA.portable.ApplicationException _ax) {
		String _id = _ax.getId();
		// Two user exceptions are possible, and their ids differ, so the order of these two checks
		// does not matter. The api1 ApplicationException is rebuilt from the exception's own
		// stream and thrown as this method's checked exception.
		if (_id.equals("IDL:LanrenoIDL_api1/ApplicationException:1.0")) {
		    throw org.lanreno.LanrenoIDL.api1.ApplicationExceptionHelper.read(_ax.getInputStream());
		}
		if (_id.equals("IDL:LanrenoIDL_api1/NoRegistryMatchException:1.0")) {
		    throw NoRegistryMatchExceptionHelper.read(_ax.getInputStream());
		}
		// An id that matches neither declared exception is never decoded; only the id survives, in
		// the message.
		throw new RuntimeException("Unexpected exception " + _id);
	    } finally {
		// Runs on every exit, so each attempt's reply is released before a retry builds a new
		// request.
		_releaseReply(_is);
	    }
	}

	// ORB is local
	ServantObject _so = _servant_preinvoke("getObject", _opsClass);
	// With no ServantObject for a local call, the method throws UNKNOWN instead of trying a remote
	// request.
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	RegistryOperations _localServant = (RegistryOperations)_so.servant;
	try {
	    org.omg.CORBA.Object _result =  _localServant.getObject(details);
	    return _result;
	} finally {
	    // Releases the borrowed servant even if getObject throws one of its declared exceptions.
	    _servant_postinvoke(_so);
	}
    }
    public String getUiXml(RegistryEntryInfo value_has_wildcard) throws NoRegistryMatchException {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("getUiXml", true);
		// The parameter keeps its given name; the struct is written exactly as in the other
		// methods.
		RegistryEntryInfoHelper.write(_os, value_has_wildcard);
		_is = _invoke(_os);
		String _result = _is.read_string();
		return _result;
	    } catch(RemarshalException _rx) {
		// retry the request
	    } catch(org.omg.CORBA.portable.ApplicationException _ax) {
		String _id = _ax.getId();
		// NoRegistryMatchException is the only exception declared here, so an api1
		// ApplicationException id in this reply ends as a RuntimeException.
		if (_id.equals("IDL:LanrenoIDL_api1/NoRegistryMatchException:1.0")) {
		    throw NoRegistryMatchExceptionHelper.read(_ax.getInputStream());
		}
		throw new RuntimeException("Unexpected exception " + _id);
	    } finally {
		_releaseReply(_is);
	    }
	}

	// ORB is local
	ServantObject _so = _servant_preinvoke("getUiXml", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	RegistryOperations _localServant = (RegistryOperations)_so.servant;
	try {
	    String _result =  _localServant.getUiXml(value_has_wildcard);
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    public RegistryEntryInfo[] find(RegistryEntryInfo should_be_wildcard) {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("find", true);
		RegistryEntryInfoHelper.write(_os, should_be_wildcard);
		_is = _invoke(_os);
		// find declares no user exception, so every user exception id in its reply becomes a
		// RuntimeException.
		RegistryEntryInfo[] _result = RegistryEntryInfoSeqHelper.read(_is);
		return _result;
	    } catch(RemarshalException _rx) {
		// retry the request
	    } catch(org.omg.CORBA.portable.ApplicationException _ax) {
		String _id = _ax.getId();
		throw new RuntimeException("Unexpected exception " + _id);
	    } finally {
		_releaseReply(_is);
	    }
	}

	// ORB is local
	ServantObject _so = _servant_preinvoke("find", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	RegistryOperations _localServant = (RegistryOperations)_so.servant;
	try {
	    RegistryEntryInfo[] _result =  _localServant.find(should_be_wildcard);
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    /**
     * registryInstanceID is a readonly IDL attribute, so its getter goes on the wire as
     * _get_registryInstanceID, the name RegistryPOA dispatches on.
     */
    public String registryInstanceID() {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("_get_registryInstanceID", true);
		_is = _invoke(_os);
		String _result = _is.read_string();
		return _result;
	    } catch(RemarshalException _rx) {
		// retry the request
	    } catch(org.omg.CORBA.portable.ApplicationException _ax) {
		String _id = _ax.getId();
		throw new RuntimeException("Unexpected exception " + _id);
	    } finally {
		_releaseReply(_is);
	    }
	}

	// ORB is local
	ServantObject _so = _servant_preinvoke("_get_registryInstanceID", _opsClass);
	// The same null-servant rule applies to the attribute getter as to the operations.
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	RegistryOperations _localServant = (RegistryOperations)_so.servant;
	try {
	    // The local servant is called through its Java accessor, while the preinvoke above still
	    // names the wire operation.
	    String _result =  _localServant.registryInstanceID();
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    public RegistryEntryInfo findFirst(RegistryEntryInfo may_have_wildcard) throws NoRegistryMatchException {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("findFirst", true);
		RegistryEntryInfoHelper.write(_os, may_have_wildcard);
		_is = _invoke(_os);
		// The single struct in the reply is read with the same helper that wrote the template.
		RegistryEntryInfo _result = RegistryEntryInfoHelper.read(_is);
		return _result;
	    } catch(RemarshalException _rx) {
		// retry the request
	    } catch(org.omg.CORBA.portable.ApplicationException _ax) {
		String _id = _ax.getId();
		if (_id.equals("IDL:LanrenoIDL_api1/NoRegistryMatchException:1.0")) {
		    // Lets a caller tell a missing match apart from other failures, since
		    // NoRegistryMatchException is the only exception findFirst declares.
		    throw NoRegistryMatchExceptionHelper.read(_ax.getInputStream());
		}
		throw new RuntimeException("Unexpected exception " + _id);
	    } finally {
		_releaseReply(_is);
	    }
	}

	// ORB is local
	ServantObject _so = _servant_preinvoke("findFirst", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	RegistryOperations _localServant = (RegistryOperations)_so.servant;
	try {
	    RegistryEntryInfo _result =  _localServant.findFirst(may_have_wildcard);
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
                // A missing class becomes a NoClassDefFoundError that keeps the
                // ClassNotFoundException as its cause.
                throw new java.lang.NoClassDefFoundError().initCause(exc);
            }
        }
        catch (Throwable error) {
            // rethrow never returns, so this throw only meets Java's rule that the method must
            // return or throw.
            throw rethrow(error);
        }
    }

    /**
     * Throws any Throwable unchanged without declaring it. It never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast is erased, so any Throwable, checked or not, leaves unchanged.
        throw (T) t;
    }

}
