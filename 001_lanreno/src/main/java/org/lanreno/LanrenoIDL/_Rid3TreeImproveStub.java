/*
 * Client-side CORBA stub for the Rid3TreeImprove interface. Each method either marshals its
 * arguments into a request, sends it through the ObjectImpl delegate and unmarshals the reply, or,
 * when the target object is local, passes the call directly to the servant. Every method has the
 * same two paths: a retry loop for the remote case that starts over on RemarshalException, then a
 * local path enclosed by _servant_preinvoke and _servant_postinvoke. The static _opsClass is
 * resolved once during class initialization, and the local path passes it to _servant_preinvoke.
 */
package org.lanreno.LanrenoIDL;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CosEventChannelAdmin.ProxyPushConsumer;
import org.omg.CosEventChannelAdmin.ProxyPushConsumerHelper;

public class _Rid3TreeImproveStub extends org.omg.CORBA.portable.ObjectImpl
								  implements org.lanreno.LanrenoIDL.Rid3TreeImprove
{

	/**
	 * Repository ids returned by _ids: the first is Rid3TreeImprove's, followed by four other
	 * LanrenoIDL interface ids, all at version 1.0.
	 */
	private String[] ids = {"IDL:LanrenoIDL/Rid3TreeImprove:1.0",
			"IDL:LanrenoIDL/TreeImprove:1.0",
			"IDL:LanrenoIDL/RecursiveScriptable:1.0",
			"IDL:LanrenoIDL/Scriptable:1.0",
			"IDL:LanrenoIDL/LifeCycle:1.0"};

	/**
	 * Returns the field itself rather than a copy, so every caller shares the same array object.
	 */
	public String[] _ids () {
		return ids;
	}

	/**
	 * Static initializers run in textual order, so when this runs the cache field below still
	 * holds its default null. The operations class is loaded and stored there, and the later
	 * declaration has no initializer, so it leaves the stored value in place. If the class cannot
	 * be found, loadClass throws NoClassDefFoundError and class initialization fails.
	 */
	public final static Class _opsClass = _Rid3TreeImproveStub.rid3TreeImproveOperationsClass == null ? (_Rid3TreeImproveStub.rid3TreeImproveOperationsClass = loadClass("org.lanreno.LanrenoIDL.Rid3TreeImproveOperations")) : _Rid3TreeImproveStub.rid3TreeImproveOperationsClass;
	static Class rid3TreeImproveOperationsClass;

	/**
	 * Sends no arguments; the reply body is a single string, which is returned as is.
	 */
	public String getUIXml()
	{
		// The loop serves only the remote path: it returns on success, repeats the whole request
		// on RemarshalException, and reaches break only when the object is local.
		while (true) {
			if (!this._is_local()) {
				InputStream _in = null;
				try {
					// The true flag marks a two-way request, so _invoke returns the reply stream.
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
					// Runs on return, retry and exception alike; _in is still null if _invoke did
					// not return a stream.
					this._releaseReply(_in);
				}
			}
			break;
		}
		final ServantObject _so = this._servant_preinvoke("getUIXml", _Rid3TreeImproveStub._opsClass);
		// A null ServantObject is reported as the CORBA system exception UNKNOWN; there is no
		// fallback to a remote request.
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		final Rid3TreeImproveOperations _localServant = (Rid3TreeImproveOperations)_so.servant;
		try {
			return _localServant.getUIXml();
		}
		finally {
			this._servant_postinvoke(_so);
		}
	}

	/**
	 * Sends the taxon int array; the reply carries no values, so it is only obtained and then
	 * released.
	 */
	public void setTaxa(final int[] taxa)
	{
		while (true) {
			if (!this._is_local()) {
				InputStream _in = null;
				try {
					final OutputStream _out = this._request("setTaxa", true);
					TaxonSeqHelper.write(_out, taxa);
					_in = this._invoke(_out);
					return;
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
		final ServantObject _so = this._servant_preinvoke("setTaxa", _Rid3TreeImproveStub._opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		final Rid3TreeImproveOperations _localServant = (Rid3TreeImproveOperations)_so.servant;
		try {
			_localServant.setTaxa(taxa);
		}
		finally {
			this._servant_postinvoke(_so);
		}
	}

	/**
	 * Marshals the tree with TreeHelper and expects an empty reply; the local path passes
	 * treeParam to the servant unchanged.
	 */
	public void setTree(final Tree treeParam)
	{
		while (true) {
			if (!this._is_local()) {
				InputStream _in = null;
				try {
					final OutputStream _out = this._request("setTree", true);
					TreeHelper.write(_out, treeParam);
					_in = this._invoke(_out);
					return;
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
		final ServantObject _so = this._servant_preinvoke("setTree", _Rid3TreeImproveStub._opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		final Rid3TreeImproveOperations _localServant = (Rid3TreeImproveOperations)_so.servant;
		try {
			_localServant.setTree(treeParam);
		}
		finally {
			this._servant_postinvoke(_so);
		}
	}

	public void remove()
	{
		while (true) {
			if (!this._is_local()) {
				InputStream _in = null;
				try {
					final OutputStream _out = this._request("remove", true);
					_in = this._invoke(_out);
					return;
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
		final ServantObject _so = this._servant_preinvoke("remove", _Rid3TreeImproveStub._opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		final Rid3TreeImproveOperations _localServant = (Rid3TreeImproveOperations)_so.servant;
		try {
			_localServant.remove();
		}
		finally {
			this._servant_postinvoke(_so);
		}
	}

	/**
	 * Sends a reference to an event-channel proxy push consumer and returns the Tree that
	 * TreeHelper reads from the reply.
	 */
	public Tree improveTree(final ProxyPushConsumer proxyConsumer)
	{
		while (true) {
			if (!this._is_local()) {
				InputStream _in = null;
				try {
					final OutputStream _out = this._request("improveTree", true);
					ProxyPushConsumerHelper.write(_out, proxyConsumer);
					_in = this._invoke(_out);
					final Tree _result = TreeHelper.read(_in);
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
		final ServantObject _so = this._servant_preinvoke("improveTree", _Rid3TreeImproveStub._opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		final Rid3TreeImproveOperations _localServant = (Rid3TreeImproveOperations)_so.servant;
		try {
			return _localServant.improveTree(proxyConsumer);
		}
		finally {
			this._servant_postinvoke(_so);
		}
	}

	/**
	 * The only method in this stub that declares a user exception, so its ApplicationException
	 * handler checks for one repository id before falling back.
	 */
	public void setMatrix(final DataMatrix characters) throws BadArgException
	{
		while (true) {
			if (!this._is_local()) {
				InputStream _in = null;
				try {
					final OutputStream _out = this._request("setMatrix", true);
					DataMatrixHelper.write(_out, characters);
					_in = this._invoke(_out);
					return;
				}
				catch (RemarshalException ex) {
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex) {
					final String _id = _ex.getId();
					// For this id, BadArgExceptionHelper rebuilds the exception from the reply's
					// exception stream, and it is thrown as the declared checked type; any other
					// id becomes a RuntimeException.
					if (_id.equals("IDL:LanrenoIDL/BadArgException:1.0")) {
						throw BadArgExceptionHelper.read(_ex.getInputStream());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally {
					this._releaseReply(_in);
				}
			}
			break;
		}
		final ServantObject _so = this._servant_preinvoke("setMatrix", _Rid3TreeImproveStub._opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		final Rid3TreeImproveOperations _localServant = (Rid3TreeImproveOperations)_so.servant;
		try {
			_localServant.setMatrix(characters);
		}
		finally {
			this._servant_postinvoke(_so);
		}
	}

	/**
	 * Returns a boolean and also delivers the display text by writing it into the caller's
	 * StringHolder.
	 */
	public boolean executeRecursive(final CommandObject commandObjectParam, final StringHolder display)
	{
		while (true) {
			if (!this._is_local()) {
				InputStream _in = null;
				try {
					final OutputStream _out = this._request("executeRecursive", true);
					CommandObjectHelper.write(_out, commandObjectParam);
					_in = this._invoke(_out);
					// Reply values arrive with the return value first and the out parameter
					// second, so these two reads must stay in this order.
					final boolean _result = _in.read_boolean();
					// display must be non-null, since its value field is assigned directly.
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
		final ServantObject _so = this._servant_preinvoke("executeRecursive", _Rid3TreeImproveStub._opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		final Rid3TreeImproveOperations _localServant = (Rid3TreeImproveOperations)_so.servant;
		try {
			return _localServant.executeRecursive(commandObjectParam, display);
		}
		finally {
			this._servant_postinvoke(_so);
		}
	}

	/**
	 * Same reply layout as executeRecursive, but the command is sent as a plain string instead of
	 * a CommandObject.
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
		final ServantObject _so = this._servant_preinvoke("execute", _Rid3TreeImproveStub._opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		final Rid3TreeImproveOperations _localServant = (Rid3TreeImproveOperations)_so.servant;
		try {
			return _localServant.execute(command, display);
		}
		finally {
			this._servant_postinvoke(_so);
		}
	}

	/**
	 * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError that
	 * keeps the original as its cause, so it can be called from a static field initializer.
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
