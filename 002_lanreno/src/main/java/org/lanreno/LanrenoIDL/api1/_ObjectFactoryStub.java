/*
 * Forwards ObjectFactory.build calls along one of two paths. For a remote object it marshals the
 * two strings into a two-way request and reads back an object reference. For a colocated servant
 * it calls the servant through the ORB's preinvoke and postinvoke hooks. The servant's operations
 * interface is loaded by name once, when the class initialises, and is cached in _opsClass for the
 * local path. A user exception in a remote reply is turned back into the api1
 * ApplicationException, and any other user exception becomes a RuntimeException.
 */
package org.lanreno.LanrenoIDL.api1;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client proxy for ObjectFactory, whose only operation is build. The api1 ApplicationException
 * is spelled out in full, because org.omg.CORBA.portable.ApplicationException is the one the ORB
 * throws for any user exception in the reply.
 */
public class _ObjectFactoryStub extends ObjectImpl
        implements ObjectFactory {

    //	Data
    private String[] ids =
	    {"IDL:LanrenoIDL_api1/ObjectFactory:1.0"};
    /**
     * This initializer runs during class initialisation, while operationsClass still holds null,
     * so the class is always loaded here. operationsClass is declared without an initializer, so
     * its later declaration does not reset the value stored here.
     */
    public static final java.lang.Class _opsClass =
        ((_ObjectFactoryStub.operationsClass == null)
            ? (_ObjectFactoryStub.operationsClass =
                _ObjectFactoryStub.classForName(
                        "org.lanreno.LanrenoIDL.api1.ObjectFactoryOperations"))
            : _ObjectFactoryStub.operationsClass);
    static java.lang.Class operationsClass;

    public String[] _ids() { return ids; }


    //	IDL operations
    /**
     * The result is an untyped reference; callers narrow it themselves.
     */
    public org.omg.CORBA.Object build(String category, String appName) throws org.lanreno.LanrenoIDL.api1.ApplicationException {
	// The loop repeats only after a RemarshalException, and _is_local is checked again on each
	// pass, so a retried call may end up on the local path below.
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("build", true);
		_os.write_string(category);
		_os.write_string(appName);
		_is = _invoke(_os);
		org.omg.CORBA.Object _result = _is.read_Object();
		return _result;
	    } catch(RemarshalException _rx) {
		// retry the request
	    } catch(org.omg.CORBA.portable.ApplicationException _ax) {
		String _id = _ax.getId();
		if (_id.equals("IDL:LanrenoIDL_api1/ApplicationException:1.0")) {
		    throw org.lanreno.LanrenoIDL.api1.ApplicationExceptionHelper.read(_ax.getInputStream());
		}
		throw new RuntimeException("Unexpected exception " + _id);
	    } finally {
		_releaseReply(_is);
	    }
	}

	// ORB is local
	ServantObject _so = _servant_preinvoke("build", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	ObjectFactoryOperations _localServant = (ObjectFactoryOperations)_so.servant;
	try {
	    org.omg.CORBA.Object _result =  _localServant.build(category, appName);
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
                throw new java.lang.NoClassDefFoundError().initCause(exc);
            }
        }
        catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
