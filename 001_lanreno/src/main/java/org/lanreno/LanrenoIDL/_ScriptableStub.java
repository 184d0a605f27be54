/*
 * Client-side CORBA stub for the Scriptable interface, using the same remote-or-local call pattern
 * as the Rid3TreeImprove stub. The remote path is a retry loop that marshals a request, reads its
 * reply and restarts on RemarshalException. Otherwise the call goes directly to a local servant
 * obtained through _servant_preinvoke, which is given _opsClass.
 */
package org.lanreno.LanrenoIDL;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _ScriptableStub extends org.omg.CORBA.portable.ObjectImpl
                          			implements org.lanreno.LanrenoIDL.Scriptable
{

	/**
	 * Lists only the Scriptable id, whereas the Rid3TreeImprove stub lists it among five.
	 */
	private String[] ids = {"IDL:LanrenoIDL/Scriptable:1.0"};

	public String[] _ids () {
		return ids;
	}

	/**
	 * Runs before the cache field's declaration is reached, and that declaration has no
	 * initializer, so the loaded class stored there is kept; a missing class makes class
	 * initialization fail through loadClass.
	 */
	public final static Class _opsClass = _ScriptableStub.scriptableOperationsClass == null ? (_ScriptableStub.scriptableOperationsClass = loadClass("org.lanreno.LanrenoIDL.ScriptableOperations")) : _ScriptableStub.scriptableOperationsClass;
	static Class scriptableOperationsClass;

	public java.lang.String getUIXml()
	{
		while (true) {
			if (!this._is_local()) {
				InputStream _in = null;
				try {
					final OutputStream _out = this._request("getUIXml", true);
					_in = this._invoke(_out);
					final String _result = _in.read_string();
					return _result;
				}
				catch (RemarshalException ex) {
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex) {
					final String _id = _ex.getId();
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally {
					this._releaseReply(_in);
				}
			}
			break;
		}
		final ServantObject _so = this._servant_preinvoke("getUIXml", _ScriptableStub._opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		final ScriptableOperations _localServant = (ScriptableOperations)_so.servant;
		try {
			return _localServant.getUIXml();
		}
		finally {
			this._servant_postinvoke(_so);
		}
	}

	/**
	 * Sends the command string and receives a boolean and then the display text, which goes into
	 * the caller's StringHolder; any application exception becomes a RuntimeException carrying its
	 * id.
	 */
	public boolean execute(final String command, final StringHolder display)
	{
		while (true) {
			if (!this._is_local()) {
				InputStream _in = null;
				try {
					final OutputStream _out = this._request("execute", true);
					_out.write_string(command);
					_in = this._invoke(_out);
					final boolean _result = _in.read_boolean();
					display.value = _in.read_string();
					return _result;
				}
				catch (RemarshalException ex) {
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex) {
					final String _id = _ex.getId();
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally {
					this._releaseReply(_in);
				}
			}
			break;
		}
		final ServantObject _so = this._servant_preinvoke("execute", _ScriptableStub._opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		final ScriptableOperations _localServant = (ScriptableOperations)_so.servant;
		try {
			return _localServant.execute(command, display);
		}
		finally {
			this._servant_postinvoke(_so);
		}
	}

	/**
	 * Wraps ClassNotFoundException in NoClassDefFoundError so it can be thrown from the static
	 * initializer of _opsClass.
	 */
	static Class loadClass(final String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
