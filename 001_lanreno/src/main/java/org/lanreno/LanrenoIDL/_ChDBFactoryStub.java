/*
 * Client proxy for ChDBFactory. build either calls a servant in the same process directly, or
 * sends clientID in a remote request and reads back a CharacterDB reference.
 */
package org.lanreno.LanrenoIDL;

public class _ChDBFactoryStub extends org.omg.CORBA.portable.ObjectImpl
	implements ChDBFactory
{
	private String[] ids = {"IDL:LanrenoIDL/ChDBFactory:1.0"};
	public String[] _ids() { return ids; }
	public CharacterDB build ( String clientID )
	{
		while ( true )
		{
			// if we're fully local, use servant optimization
			if ( _is_local() )
			{
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke( "build", _opsClass );
				if (so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				ChDBFactoryOperations object = (ChDBFactoryOperations)so.servant;
				try {
					return object.build(clientID);
				} finally {
					_servant_postinvoke(so);
				}
			}
			org.omg.CORBA.portable.InputStream _input = null;
			// otherwise make a remote request
			try {
				org.omg.CORBA.portable.OutputStream _output = _request ( "build", true );
				_output.write_string ( clientID );
				_input = _invoke(_output);
				// unmarshal result
				return CharacterDBHelper.read ( _input );
			} catch ( org.omg.CORBA.portable.ApplicationException _exception ) {
				String _exception_id = _exception.getId();
				throw new RuntimeException("Unexpected exception " + _exception_id);
			} catch ( org.omg.CORBA.portable.RemarshalException _exception ) {
			// On a RemarshalException the loop sends the request again, and may take the local
			// path this time.
			continue;
			} finally {
				// _input is still null here if the request failed before a reply arrived.
				_releaseReply ( _input );
			}
		}
	}
/**
 * opsClassCache is still null when this line runs, so the class is loaded here and cached. A
 * missing class becomes a NoClassDefFoundError with the cause attached.
 */
public static final Class _opsClass = _ChDBFactoryStub.opsClassCache == null? (_ChDBFactoryStub.opsClassCache = classForName("org.lanreno.LanrenoIDL.ChDBFactoryOperations")): _ChDBFactoryStub.opsClassCache  ;
static Class opsClassCache;
static Class classForName(String className) {
	try {
		return Class.forName(className);
	} catch(ClassNotFoundException e) {
		throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
	}
}
}
