/*
 * Forwards each TreeEvaluate operation either through the ORB or straight to an in-process
 * servant. While the object is remote, a method opens a two-way request, writes its in-arguments
 * with the generated helpers, invokes it, and decodes the reply. The finally block hands the reply
 * stream back to the ORB whether the method returned or threw. The local path wraps the servant
 * call in _servant_preinvoke and _servant_postinvoke, using the operations class that is looked up
 * once during class initialization.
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
 * Client-side proxy for TreeEvaluate. Each operation marshals its arguments in IDL parameter
 * order, or calls the servant directly when the ORB reports the object as local.
 */
public class _TreeEvaluateStub extends ObjectImpl
        implements TreeEvaluate {

    //	Data
    private String[] ids =
	    {"IDL:LanrenoIDL_api1/TreeEvaluate:1.0", "IDL:LanrenoIDL_api1/LifeCycle:1.0", "IDL:LanrenoIDL_api1/Scriptable:1.0"};
    /**
     * operationsClass is declared later without an initializer, so the value stored here survives.
     */
    public static final java.lang.Class _opsClass =
        ((_TreeEvaluateStub.operationsClass == null)
            ? (_TreeEvaluateStub.operationsClass =
                _TreeEvaluateStub.classForName(
                        "org.lanreno.LanrenoIDL.api1.TreeEvaluateOperations"))
            : _TreeEvaluateStub.operationsClass);
    /**
     * Static initialization sets this through the _opsClass initializer. If classForName throws at
     * that point, the whole stub class fails to initialize.
     */
    static java.lang.Class operationsClass;

    /**
     * Returns the same array on each call, not a copy.
     */
    public String[] _ids() { return ids; }


    //	IDL operations
    public String getUIXml() {
	// The loop tests locality again on every pass, so a request that raised RemarshalException can
	// finish on the local path instead of being resent.
	while (!this._is_local()) {
	    // _is starts as null, so _releaseReply gets null when _request or _invoke throws before
	    // any reply exists.
	    InputStream _is = null;
	    try {
		// The true flag asks for a response, so _invoke blocks until the server replies.
		OutputStream _os = _request("getUIXml", true);
		_is = _invoke(_os);
		String _result = _is.read_string();
		return _result;
	    } catch(RemarshalException _rx) {
		// retry the request
	    } catch(ApplicationException _ax) {
		// getUIXml declares no user exceptions, so any exception id that reaches this point is
		// wrapped in an unchecked RuntimeException that carries only the repository id.
		String _id = _ax.getId();
		throw new RuntimeException("Unexpected exception " + _id);
	    } finally {
		_releaseReply(_is);
	    }
	}

	// ORB is local
	ServantObject _so = _servant_preinvoke("getUIXml", _opsClass);
	// A null ServantObject means the ORB supplied no usable local servant. That is reported as the
	// CORBA system exception UNKNOWN, and the call is not retried remotely.
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	// The cast holds because _opsClass, passed to _servant_preinvoke, names this operations
	// interface.
	TreeEvaluateOperations _localServant = (TreeEvaluateOperations)_so.servant;
	try {
	    String _result =  _localServant.getUIXml();
	    return _result;
	} finally {
	    // Runs even when the servant throws, so every successful _servant_preinvoke is paired with
	    // a postinvoke.
	    _servant_postinvoke(_so);
	}
    }
    /**
     * The consumer goes over the wire as an object reference, not a copy.
     */
    public Tree evaluateTree(ProxyPushConsumer output) {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("evaluateTree", true);
		ProxyPushConsumerHelper.write(_os, output);
		_is = _invoke(_os);
		// The reply is decoded with TreeHelper, the same helper setTree uses to encode a Tree.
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
	ServantObject _so = _servant_preinvoke("evaluateTree", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	TreeEvaluateOperations _localServant = (TreeEvaluateOperations)_so.servant;
	try {
	    // On the local path the servant receives the caller's own Java reference to the consumer.
	    Tree _result =  _localServant.evaluateTree(output);
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    public void setTree(Tree theTree) {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("setTree", true);
		TreeHelper.write(_os, theTree);
		_is = _invoke(_os);
		// There is no result to read, because _invoke has already waited for the reply. The
		// finally block still releases that reply.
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
	TreeEvaluateOperations _localServant = (TreeEvaluateOperations)_so.servant;
	try {
	    _localServant.setTree(theTree);
	    return;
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
	TreeEvaluateOperations _localServant = (TreeEvaluateOperations)_so.servant;
	try {
	    _localServant.remove();
	    return;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    public void setMatrix(DataMatrix matrix) throws BadArgException {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("setMatrix", true);
		DataMatrixHelper.write(_os, matrix);
		_is = _invoke(_os);
		return;
	    } catch(RemarshalException _rx) {
		// retry the request
	    } catch(ApplicationException _ax) {
		String _id = _ax.getId();
		// Only the BadArgException id is rebuilt into its typed exception, by reading its body
		// from the exception's own stream. Every other id becomes a RuntimeException.
		if (_id.equals("IDL:LanrenoIDL_api1/BadArgException:1.0")) {
		    throw BadArgExceptionHelper.read(_ax.getInputStream());
		}
		throw new RuntimeException("Unexpected exception " + _id);
	    } finally {
		_releaseReply(_is);
	    }
	}

	// ORB is local
	ServantObject _so = _servant_preinvoke("setMatrix", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	TreeEvaluateOperations _localServant = (TreeEvaluateOperations)_so.servant;
	try {
	    _localServant.setMatrix(matrix);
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
		// Only command is marshalled. display is an out parameter, so its current value is never
		// sent.
		_os.write_string(command);
		_is = _invoke(_os);
		// The reply carries the boolean result before the out string, the order the POA writes
		// them.
		boolean _result = _is.read_boolean();
		// Overwrites the holder's value. display must be non-null, or this line throws after the
		// server has already run the command.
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
	TreeEvaluateOperations _localServant = (TreeEvaluateOperations)_so.servant;
	try {
	    // The servant gets the caller's own holder and sets display.value on it directly.
	    boolean _result =  _localServant.execute(command, display);
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }

    /**
     * A missing class becomes NoClassDefFoundError, with the ClassNotFoundException kept as its
     * cause. The outer catch passes that Error, or any other Throwable, on unchanged.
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
            // rethrow never returns. The throw keyword only tells the compiler that this path ends
            // here.
            throw rethrow(error);
        }
    }

    /**
     * Throws any Throwable unchanged without declaring it. It never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
