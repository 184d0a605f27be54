/*
 * Dispatches incoming Scriptable requests for a servant subclass. _invoke looks up the operation
 * name in a static table to get an index, unmarshals the arguments, and calls the abstract
 * operation the subclass supplies. It then writes the result into a reply stream. Any name missing
 * from the table raises BAD_OPERATION.
 */
package org.lanreno.LanrenoIDL.api1;

import org.omg.CORBA.StringHolder;

/**
* Skeleton servant that dispatches Scriptable requests
* 
*/
public abstract class ScriptablePOA extends org.omg.PortableServer.Servant
                                           implements org.omg.CORBA.portable.InvokeHandler, ScriptableOperations
{
	private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();
	static
	{
		m_opsHash.put ( "getUIXml", new java.lang.Integer(0));
		// Each number must equal a case label in _invoke; a new operation needs both a table entry
		// and a case.
		m_opsHash.put ( "execute", new java.lang.Integer(1));
	}
	private String[] ids = {"IDL:LanrenoIDL_api1/Scriptable:1.0"};
	public Scriptable _this()
	{
		return ScriptableHelper.narrow(_this_object());
	}
	public Scriptable _this(org.omg.CORBA.ORB orb)
	{
		return ScriptableHelper.narrow(_this_object(orb));
	}
	public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
		throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		java.lang.Integer opsIndex = (java.lang.Integer)m_opsHash.get ( method );
		if ( null == opsIndex )
			throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
		switch ( opsIndex.intValue() )
		{
			case 0: // LanrenoIDL_api1::Scriptable::getUIXml
			{
				_out = handler.createReply();
				_out.write_string( getUIXml() );

				break;
			}

			// Reads the command and passes a fresh, empty holder for the out parameter. It then
			// writes the boolean result before the holder's value, which is the order the reply is
			// read back.
			case 1: // LanrenoIDL_api1::Scriptable::execute
			{
				java.lang.String _arg0=_input.read_string();
				StringHolder _arg1=new StringHolder();
				_out = handler.createReply();
				_out.write_boolean( execute(_arg0, _arg1) );
				_out.write_string( _arg1.value);

				break;
			}

		}
		return _out;
	}
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id)
	{
		return ids;
	}
}
