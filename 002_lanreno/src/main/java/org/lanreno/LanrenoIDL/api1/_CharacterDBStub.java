/*
 * Client-side proxy for the character database interface; the reference also answers to the
 * Scriptable repository ID. Every operation has the same shape. While the target is remote, it
 * writes the arguments into a request in a fixed order, invokes it, reads the result from the
 * reply and releases the reply. A RemarshalException restarts the loop, and a declared exception
 * becomes a RuntimeException that names its repository ID. When the target lives in the same ORB,
 * the call goes to the servant obtained from preinvoke, and each preinvoke is matched by a
 * postinvoke. Argument types and order on the wire have to match what the server reads.
 */
package org.lanreno.LanrenoIDL.api1;

import org.lanreno.LanrenoIDL.api1.CharacterDBPackage.stringArrayHelper;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _CharacterDBStub extends ObjectImpl
        implements CharacterDB {

    //	Data
    private String[] ids =
	    {"IDL:LanrenoIDL_api1/CharacterDB:1.0", "IDL:LanrenoIDL_api1/Scriptable:1.0"};
    /**
     * operationsClass is still null when this initialiser runs, so the operations class is always
     * loaded here. The same Class is then reused by every preinvoke in this stub.
     */
    public static final java.lang.Class _opsClass =
        ((_CharacterDBStub.operationsClass == null)
            ? (_CharacterDBStub.operationsClass = 
                _CharacterDBStub.classForName("org.lanreno.LanrenoIDL.api1.CharacterDBOperations"))
            : _CharacterDBStub.operationsClass);
    static java.lang.Class operationsClass;

    /**
     * This returns the field's own array, not a copy. The second entry lets this reference also
     * pass as Scriptable.
     */
    public String[] _ids() { return ids; }


    //	IDL operations
    public String getUIXml() {
	// The condition is re-evaluated after each remarshal, so a retried call may end up on the
	// local servant path instead of being sent again.
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		// The true flag asks for a reply; without it there would be no reply stream to read the
		// result string from.
		OutputStream _os = _request("getUIXml", true);
		_is = _invoke(_os);
		String _result = _is.read_string();
		return _result;
	    } catch(RemarshalException _rx) {
		// retry the request
	    } catch(ApplicationException _ax) {
		// Only the repository ID of the declared exception is kept; its body is not read from the
		// reply.
		String _id = _ax.getId();
		throw new RuntimeException("Unexpected exception " + _id);
	    } finally {
		// Every attempt gives its reply stream back before the loop repeats or the method exits;
		// _is stays null if _invoke threw.
		_releaseReply(_is);
	    }
	}

	// ORB is local
	ServantObject _so = _servant_preinvoke("getUIXml", _opsClass);
	// A null servant object means direct calls are not possible, and the method fails with UNKNOWN
	// rather than falling back to the remote path.
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	// The cast depends on _opsClass having been passed to preinvoke.
	CharacterDBOperations _localServant = (CharacterDBOperations)_so.servant;
	try {
	    String _result =  _localServant.getUIXml();
	    return _result;
	} finally {
	    // postinvoke runs even if the servant throws, so the borrowed servant is always handed
	    // back.
	    _servant_postinvoke(_so);
	}
    }
    public String makeTaxa(String[] taxa) {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("makeTaxa", true);
		// The taxa array is marshalled by the same helper that getTaxa and getAnyTaxa use to read
		// their results.
		stringArrayHelper.write(_os, taxa);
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
	ServantObject _so = _servant_preinvoke("makeTaxa", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	// On the local path the caller's array reference goes straight to the servant without being
	// marshalled.
	CharacterDBOperations _localServant = (CharacterDBOperations)_so.servant;
	try {
	    String _result =  _localServant.makeTaxa(taxa);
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
		// display is an out parameter. The reply carries the boolean first and the display string
		// second, and they must be read in that order. The holder is filled only on success.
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
	CharacterDBOperations _localServant = (CharacterDBOperations)_so.servant;
	try {
	    // The caller's holder object itself goes to the servant, so display ends up with whatever
	    // value the servant assigns to it.
	    boolean _result =  _localServant.execute(command,display);
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    public String makeMatrix(String taxaID, int numberOfCharacters) {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("makeMatrix", true);
		_os.write_string(taxaID);
		// write_long writes a 32-bit IDL long, matching Java int. For example, makeMatrix("t1",
		// 12) sends the string t1 followed by the value 12.
		_os.write_long(numberOfCharacters);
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
	ServantObject _so = _servant_preinvoke("makeMatrix", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	CharacterDBOperations _localServant = (CharacterDBOperations)_so.servant;
	try {
	    String _result =  _localServant.makeMatrix(taxaID, numberOfCharacters);
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    public String[] getTaxa(String taxaID) {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("getTaxa", true);
		_os.write_string(taxaID);
		_is = _invoke(_os);
		// The result is decoded with the same helper that makeTaxa and findTaxa use for their
		// argument.
		String[] _result = stringArrayHelper.read(_is);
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
	CharacterDBOperations _localServant = (CharacterDBOperations)_so.servant;
	try {
	    String[] _result =  _localServant.getTaxa(taxaID);
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    public String[] getAnyTaxa() {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		// No arguments are sent, so the request carries only the operation name.
		OutputStream _os = _request("getAnyTaxa", true);
		_is = _invoke(_os);
		String[] _result = stringArrayHelper.read(_is);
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
	ServantObject _so = _servant_preinvoke("getAnyTaxa", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	CharacterDBOperations _localServant = (CharacterDBOperations)_so.servant;
	try {
	    String[] _result =  _localServant.getAnyTaxa();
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
		_is = _invoke(_os);
		// The reply body is a single string and nothing else.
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
	CharacterDBOperations _localServant = (CharacterDBOperations)_so.servant;
	try {
	    String _result =  _localServant.getDatabaseName();
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    public String findMatrix(String matrixID) {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("findMatrix", true);
		// findMatrix sends one string and reads one string back, the same shape as getMatrix but
		// keyed by a matrix ID.
		_os.write_string(matrixID);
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
	ServantObject _so = _servant_preinvoke("findMatrix", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	CharacterDBOperations _localServant = (CharacterDBOperations)_so.servant;
	try {
	    String _result =  _localServant.findMatrix(matrixID);
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    public void putState(String matrixID, int whichCharacter, int whichTaxon, String state) {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("putState", true);
		_os.write_string(matrixID);
		// The arguments go out as string, int, int, string. Swapping the two ints would still
		// unmarshal on the server but would address the wrong cell.
		_os.write_long(whichCharacter);
		_os.write_long(whichTaxon);
		_os.write_string(state);
		_is = _invoke(_os);
		// Although nothing is returned, a reply is still requested, so the method returns only
		// after the server has answered or raised an exception.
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
	ServantObject _so = _servant_preinvoke("putState", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	CharacterDBOperations _localServant = (CharacterDBOperations)_so.servant;
	try {
	    _localServant.putState(matrixID, whichCharacter, whichTaxon, state);
	    return;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    public int getNumberOfCharacters(String matrixID) {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("getNumberOfCharacters", true);
		_os.write_string(matrixID);
		_is = _invoke(_os);
		// read_long yields a Java int, matching the 32-bit count the server writes.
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
	ServantObject _so = _servant_preinvoke("getNumberOfCharacters", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	CharacterDBOperations _localServant = (CharacterDBOperations)_so.servant;
	try {
	    int _result =  _localServant.getNumberOfCharacters(matrixID);
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    public String findTaxa(String[] taxa) {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("findTaxa", true);
		// The array is marshalled exactly as in makeTaxa; only the operation name differs.
		stringArrayHelper.write(_os, taxa);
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
	CharacterDBOperations _localServant = (CharacterDBOperations)_so.servant;
	try {
	    String _result =  _localServant.findTaxa(taxa);
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    /**
     * The order must be matrixID, character, taxon. The server reads them back in that order.
     */
    public String getState(String matrixID, int whichCharacter, int whichTaxon) {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("getState", true);
		_os.write_string(matrixID);
		_os.write_long(whichCharacter);
		_os.write_long(whichTaxon);
		_is = _invoke(_os);
		// The state comes back as a single string, with no holder involved.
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
	ServantObject _so = _servant_preinvoke("getState", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	CharacterDBOperations _localServant = (CharacterDBOperations)_so.servant;
	try {
	    // Local callers pass the same three values straight through, so both paths see the same
	    // matrix, character and taxon arguments.
	    String _result =  _localServant.getState(matrixID, whichCharacter, whichTaxon);
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    public int getNumberOfMatrices(String taxaID) {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("getNumberOfMatrices", true);
		_os.write_string(taxaID);
		_is = _invoke(_os);
		// The count is read as a 32-bit int; the value is the server's answer for this taxaID,
		// with no checks here.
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
	ServantObject _so = _servant_preinvoke("getNumberOfMatrices", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	CharacterDBOperations _localServant = (CharacterDBOperations)_so.servant;
	try {
	    int _result =  _localServant.getNumberOfMatrices(taxaID);
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }
    public String getMatrix(String taxaID, int whichMatrix) {
	while (!this._is_local()) {
	    InputStream _is = null;
	    try {
		OutputStream _os = _request("getMatrix", true);
		_os.write_string(taxaID);
		// whichMatrix follows taxaID, the same string-then-int layout that makeMatrix uses.
		_os.write_long(whichMatrix);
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
	ServantObject _so = _servant_preinvoke("getMatrix", _opsClass);
	if (_so == null) {
	    throw new UNKNOWN("local invocations not supported!");
	}
	// The servant path goes through the same servant object preinvoke returned for this operation
	// name.
	CharacterDBOperations _localServant = (CharacterDBOperations)_so.servant;
	try {
	    String _result =  _localServant.getMatrix(taxaID, whichMatrix);
	    return _result;
	} finally {
	    _servant_postinvoke(_so);
	}
    }

    /**
     * A ClassNotFoundException is wrapped in a NoClassDefFoundError that keeps the original as its
     * cause.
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
     * Through erasure the cast is a no-op, so t is rethrown unchanged; the RuntimeException return
     * type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
