/*
 * Client-side proxy for the factory interface: build sends a client ID to the target object and
 * returns the CharacterDB reference it produces. A remote target gets a marshalled "build"
 * request, which is retried on RemarshalException. A target in the same ORB is reached by
 * borrowing its servant through preinvoke and handing it back through postinvoke. The operations
 * interface class is loaded once during class initialisation and is passed to preinvoke, so the
 * borrowed servant can be cast to it.
 */
package org.lanreno.LanrenoIDL.api1;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _ChDBFactoryStub extends ObjectImpl 
        implements ChDBFactory {

    //	Data
    private String[] ids =
	    {"IDL:LanrenoIDL_api1/ChDBFactory:1.0"};
    /**
     * This runs in static initialisation while operationsClass still holds its default null, so
     * the class is always loaded here. A missing class escapes as an error from class
     * initialisation.
     */
    public static final java.lang.Class _opsClass =
        ((_ChDBFactoryStub.operationsClass == null)
            ? (_ChDBFactoryStub.operationsClass =
                _ChDBFactoryStub.classForName(
                        "org.lanreno.LanrenoIDL.api1.ChDBFactoryOperations"))
            : _ChDBFactoryStub.operationsClass);
    static java.lang.Class operationsClass;

    public String[] _ids() { return ids; }


    //	IDL operations
    public CharacterDB build(String clientID) {
	// _is_local is checked on every pass, so after a RemarshalException a reference that has
	// become local falls through to the servant path below.
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("build", true);
		_os.write_string(clientID);
		_is = _invoke(_os);
		// The reply carries an object reference, which the helper turns into a CharacterDB.
		CharacterDB _result = CharacterDBHelper.read(_is);
		return _result;
	    } catch(RemarshalException _rx) {
		// retry the request
	    } catch(ApplicationException _ax) {
		String _id = _ax.getId();
		throw new RuntimeException("Unexpected exception " + _id);
	    } finally {
		// This releases the reply whether the call succeeded, was retried or failed; _is is still
		// null if _invoke threw.
		_releaseReply(_is);
	    }
	}

	// ORB is local
	ServantObject _so = _servant_preinvoke("build", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	ChDBFactoryOperations _localServant = (ChDBFactoryOperations)_so.servant;
	try {
	    CharacterDB _result =  _localServant.build(clientID);
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }

    /**
     * A ClassNotFoundException is turned into a NoClassDefFoundError that keeps the original as
     * its cause.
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
     * T is erased, so the cast does nothing at run time and t is thrown as it is, checked or not.
     * The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
