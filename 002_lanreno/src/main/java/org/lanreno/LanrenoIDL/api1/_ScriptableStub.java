/*
 * A CORBA client proxy for a remote scriptable object, with two operations: one fetches UI XML,
 * and one executes a command and reports display text. Each call tries a colocated servant first,
 * through _servant_preinvoke and the cached _opsClass, and otherwise sends a request and decodes
 * the reply in declared order. A RemarshalException repeats the attempt, and any application
 * exception becomes a RuntimeException carrying its repository id.
 */
package org.lanreno.LanrenoIDL.api1;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _ScriptableStub extends ObjectImpl implements Scriptable {

    /**
     * Returns the __ids array itself, which holds a single repository id.
     */
    public String[] _ids() {
        return this.__ids;
    }

    public String getUIXml() {
        while (true) {
            if (this._is_local()) {
                final ServantObject _so = _servant_preinvoke("getUIXml", _ScriptableStub._opsClass);
                if (_so == null) {
                    // No colocated servant is available, and the call fails rather than falling
                    // back to the remote path.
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

            InputStream _is = null;
            try {
                final OutputStream _os = _request("getUIXml", true);
                _is = _invoke(_os);
                final String _result = _is.read_string();
                return _result;
            }
            catch (org.omg.CORBA.portable.ApplicationException _ax) {
                final String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            catch (RemarshalException _rx) {
                // The ORB asked for the request to be sent again, so the loop restarts from the
                // local check.
                continue;
            }
            finally {
                // This also runs when _invoke threw, with _is still null.
                _releaseReply(_is);
            }
        }
    }

    public boolean execute(final String commandXml, final StringHolder display) {
        while (true) {
            if (this._is_local()) {
                final ServantObject _so = _servant_preinvoke("execute", _ScriptableStub._opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                final ScriptableOperations _localServant = (ScriptableOperations)_so.servant;
                try {
                    return _localServant.execute(commandXml, display);
                }
                finally {
                    this._servant_postinvoke(_so);
                }
            }

            InputStream _is = null;
            try {
                final OutputStream _os = _request("execute", true);
                _os.write_string(commandXml);
                _is = _invoke(_os);
                final boolean _result = _is.read_boolean();
                // The boolean result precedes the out parameter in the reply and must be read
                // first. display has to be non-null for this assignment.
                display.value = _is.read_string();
                return _result;
            }
            catch (org.omg.CORBA.portable.ApplicationException _ax) {
                final String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            catch (RemarshalException _rx) {
                continue;
            }
            finally {
                _releaseReply(_is);
            }
        }
    }

    static Class loadClass(final String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            // Turns the checked exception into an Error so the static initializer below can call
            // this; a missing interface then fails class initialization.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }

    private String[] __ids;
    // Operations interface resolved once and cached, used for local servant dispatch
    public static final Class _opsClass = ((_ScriptableStub.operationsClass == null) ? (_ScriptableStub.operationsClass = loadClass("org.lanreno.LanrenoIDL.api1.ScriptableOperations")) : _ScriptableStub.operationsClass);
    /**
     * This is null while _opsClass is initialized, because it is declared later and has no
     * initializer, so the class is loaded exactly then.
     */
    static Class operationsClass;
    
    public _ScriptableStub() {
        this.__ids = new String[] { "IDL:LanrenoIDL_api1/Scriptable:1.0" };
    }
}
