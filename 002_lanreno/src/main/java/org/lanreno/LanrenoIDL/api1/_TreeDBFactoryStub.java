/*
 * Client-side CORBA stub for TreeDBFactory, whose single operation builds a TreeDB for a client
 * id. The call either goes over the wire through the usual loop, which retries on
 * RemarshalException, or goes directly to a local servant when the object is local.
 */
package org.lanreno.LanrenoIDL.api1;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _TreeDBFactoryStub extends org.omg.CORBA.portable.ObjectImpl
									implements org.lanreno.LanrenoIDL.api1.TreeDBFactory
{

	private String[] ids = {"IDL:LanrenoIDL_api1/TreeDBFactory:1.0"};

	public String[] _ids () {
		return ids;
	}

	/**
	 * The class is loaded once here and kept, because the later cache field
	 * has no initializer.
	 */
	public final static Class _opsClass = _TreeDBFactoryStub.treeDBFactoryOperationsClass == null ? (_TreeDBFactoryStub.treeDBFactoryOperationsClass = loadClass("org.lanreno.LanrenoIDL.api1.TreeDBFactoryOperations")) : _TreeDBFactoryStub.treeDBFactoryOperationsClass;
	static Class treeDBFactoryOperationsClass;

	/**
	 * Writes clientID as a string and reads back a TreeDB reference via TreeDBHelper; no user
	 * exceptions are declared, so any application exception becomes a RuntimeException.
	 */
	public TreeDB build(final String clientID)
	{
		while (true) {
			if (!this._is_local()) {
				InputStream _in = null;
				try {
					final OutputStream _out = this._request("build", true);
					_out.write_string(clientID);
					_in = this._invoke(_out);
					final TreeDB _result = TreeDBHelper.read(_in);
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
		// A null ServantObject raises UNKNOWN; otherwise the servant's result is returned after
		// the finally block calls postinvoke.
		final ServantObject _so = this._servant_preinvoke("build", _TreeDBFactoryStub._opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		final TreeDBFactoryOperations _localServant = (TreeDBFactoryOperations)_so.servant;
		try {
			final TreeDB _result = _localServant.build(clientID);
			return _result;
		}
		finally {
			this._servant_postinvoke(_so);
		}
	}

	/**
	 * Converts the checked lookup failure into an Error that keeps the cause, so a missing
	 * operations class stops this stub from initializing.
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
