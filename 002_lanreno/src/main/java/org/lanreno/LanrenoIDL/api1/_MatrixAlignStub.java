/*
 * Every operation follows one pattern: while the reference is not local, it builds a two-way
 * request, writes the arguments with the helper classes, invokes it and reads the reply, starting
 * again from scratch when the ORB throws RemarshalException. Once the reference is local, the call
 * goes straight to the servant returned by _servant_preinvoke, cast to MatrixAlignOperations, the
 * interface loaded into _opsClass, and _servant_postinvoke runs in a finally block after it. Only
 * setInputMatrix maps an application exception to a declared user exception; every other id
 * becomes a RuntimeException. The three repository ids let the stub answer _is_a for LifeCycle and
 * Scriptable as well as MatrixAlign.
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
import org.omg.CosEventChannelAdmin.ProxyPushConsumer;
import org.omg.CosEventChannelAdmin.ProxyPushConsumerHelper;

/**
 * Client-side proxy for MatrixAlign. Each operation marshals its arguments in IDL parameter
 * order, or calls the servant directly when the ORB reports the object as local.
 */
public class _MatrixAlignStub extends ObjectImpl
        implements MatrixAlign {

    //	Data
    private String[] ids =
	    {"IDL:LanrenoIDL_api1/MatrixAlign:1.0", "IDL:LanrenoIDL_api1/LifeCycle:1.0", "IDL:LanrenoIDL_api1/Scriptable:1.0"};
    /**
     * operationsClass is declared later without an initializer, so the value stored here survives.
     */
    public static final java.lang.Class _opsClass =
        ((_MatrixAlignStub.operationsClass == null)
            ? (_MatrixAlignStub.operationsClass =
                _MatrixAlignStub.classForName(
                        "org.lanreno.LanrenoIDL.api1.MatrixAlignOperations"))
            : _MatrixAlignStub.operationsClass);
    /**
     * Package-private cache for the class that classForName loads while the static initializer for
     * _opsClass runs.
     */
    static java.lang.Class operationsClass;

    /**
     * These ids are what _is_a checks against for this stub, so the order has MatrixAlign first
     * and its two base interfaces after it.
     */
    public String[] _ids() { return ids; }


    //	IDL operations
    public void setTaxa(String[] taxondefs) {
	// _is_local is checked again on each pass, so a retried call can switch to the local path when
	// the ORB now reports the object as local.
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		// The true argument asks for a reply, so _invoke blocks until the server answers or
		// throws.
		OutputStream _os = _request("setTaxa", true);
		TaxonInfoSeqHelper.write(_os, taxondefs);
		_is = _invoke(_os);
		return;
	    } catch(RemarshalException _rx) {
		// retry the request
	    } catch(ApplicationException _ax) {
		// setTaxa declares no user exceptions, so any application exception id is unexpected here
		// and is surfaced only by its repository id.
		String _id = _ax.getId();
		throw new RuntimeException("Unexpected exception " + _id);
	    } finally {
		// Runs on success, on retry and on failure alike, so the reply stream is handed back even
		// when _is is still null because _invoke threw.
		_releaseReply(_is);
	    }
	}

	// ORB is local
	ServantObject _so = _servant_preinvoke("setTaxa", _opsClass);
	// A null ServantObject means the ORB could not give a local servant for this operation, and
	// the call fails instead of retrying remotely.
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	// The servant must implement MatrixAlignOperations, the class passed as _opsClass, or this
	// cast throws ClassCastException.
	MatrixAlignOperations _localServant = (MatrixAlignOperations)_so.servant;
	try {
	    _localServant.setTaxa(taxondefs);
	    return;
	} finally {
	    // Paired with _servant_preinvoke whether the servant call returns or throws.
	    _servant_postinvoke(_so);
	}
    }
    /**
     * The only operation here with a declared user exception; the remote path recognises
     * BadArgException by its repository id.
     */
    public void setInputMatrix(DataMatrix characters) throws BadArgException {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("setInputMatrix", true);
		DataMatrixHelper.write(_os, characters);
		_is = _invoke(_os);
		return;
	    } catch(RemarshalException _rx) {
		// retry the request
	    } catch(ApplicationException _ax) {
		String _id = _ax.getId();
		if (_id.equals("IDL:LanrenoIDL_api1/BadArgException:1.0")) {
		    // The exception body is read from the reply stream that the ApplicationException
		    // carries and then thrown as the checked BadArgException.
		    throw BadArgExceptionHelper.read(_ax.getInputStream());
		}
		// Any other id, such as a user exception not declared in IDL, is wrapped with only its id
		// and loses its body.
		throw new RuntimeException("Unexpected exception " + _id);
	    } finally {
		_releaseReply(_is);
	    }
	}

	// ORB is local
	ServantObject _so = _servant_preinvoke("setInputMatrix", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	MatrixAlignOperations _localServant = (MatrixAlignOperations)_so.servant;
	try {
	    _localServant.setInputMatrix(characters);
	    return;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    public void setGuideTree(Tree tree) {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("setGuideTree", true);
		TreeHelper.write(_os, tree);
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
	ServantObject _so = _servant_preinvoke("setGuideTree", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	MatrixAlignOperations _localServant = (MatrixAlignOperations)_so.servant;
	try {
	    _localServant.setGuideTree(tree);
	    return;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    /**
     * The consumer is sent as an object reference, so the server can reach it while it builds the
     * tree.
     */
    public Tree getTree(ProxyPushConsumer push) {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("getTree", true);
		// A null consumer is written as a nil reference by the standard write_Object contract.
		ProxyPushConsumerHelper.write(_os, push);
		_is = _invoke(_os);
		// The tree is unmarshalled only after a normal reply; on an exception reply nothing is
		// read here.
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
	MatrixAlignOperations _localServant = (MatrixAlignOperations)_so.servant;
	try {
	    Tree _result =  _localServant.getTree(push);
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    /**
     * No arguments are marshalled, so the request body is empty and the reply holds a single
     * string.
     */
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
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	MatrixAlignOperations _localServant = (MatrixAlignOperations)_so.servant;
	try {
	    String _result =  _localServant.getUIXml();
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    /**
     * The score comes back as an IDL double, read as an eight-byte value.
     */
    public double getScore() {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("getScore", true);
		_is = _invoke(_os);
		double _result = _is.read_double();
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
	ServantObject _so = _servant_preinvoke("getScore", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	MatrixAlignOperations _localServant = (MatrixAlignOperations)_so.servant;
	try {
	    double _result =  _localServant.getScore();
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
	MatrixAlignOperations _localServant = (MatrixAlignOperations)_so.servant;
	try {
	    _localServant.remove();
	    return;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    /**
     * display is an out parameter: on the remote path its value is overwritten from the reply, so
     * it must not be null.
     */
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
		// The out value is stored only after the boolean has been read successfully; an exception
		// before this leaves display as it was.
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
	MatrixAlignOperations _localServant = (MatrixAlignOperations)_so.servant;
	try {
	    // On the local path the holder goes to the servant unchanged, so the servant itself sets
	    // display.value.
	    boolean _result =  _localServant.execute(command, display);
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    /**
     * The matrix is read field by field by DataMatrixHelper in the order m_taxa, m_matrix,
     * m_stateLookup, m_numStates.
     */
    public DataMatrix getAlignedMatrix() {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("getAlignedMatrix", true);
		_is = _invoke(_os);
		DataMatrix _result = DataMatrixHelper.read(_is);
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
	ServantObject _so = _servant_preinvoke("getAlignedMatrix", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	MatrixAlignOperations _localServant = (MatrixAlignOperations)_so.servant;
	try {
	    DataMatrix _result =  _localServant.getAlignedMatrix();
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    public String[] getTaxa() {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("getTaxa", true);
		_is = _invoke(_os);
		// Read with TaxonInfoSeqHelper, the same helper setTaxa writes with, so the two calls use
		// the same wire form.
		String[] _result = TaxonInfoSeqHelper.read(_is);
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
	ServantObject _so = _servant_preinvoke("getTaxa", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	MatrixAlignOperations _localServant = (MatrixAlignOperations)_so.servant;
	try {
	    String[] _result =  _localServant.getTaxa();
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }

    /**
     * Called during static initialisation; a failure here surfaces when the stub class is first
     * initialised.
     */
    static java.lang.Class classForName(String className) {
        try {
            try {
                return java.lang.Class.forName(className);
            } catch(java.lang.ClassNotFoundException exc) {
                // Turns the checked ClassNotFoundException into an unchecked error while keeping
                // the original as its cause.
                throw new java.lang.NoClassDefFoundError().initCause(exc);
            }
        }
        catch (Throwable error) {
            // The throw keyword is there so the method compiles with no return after it; rethrow
            // itself throws before returning.
            throw rethrow(error);
        }
    }

    /**
     * Throws any Throwable unchanged without declaring it. It never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased at run time, so it never throws ClassCastException, and the
        // caller's inferred RuntimeException type means no checked exception has to be declared.
        throw (T) t;
    }

}
