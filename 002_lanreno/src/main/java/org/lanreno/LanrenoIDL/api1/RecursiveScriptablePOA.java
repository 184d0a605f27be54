/*
 * Skeleton for RecursiveScriptable. _invoke maps the operation name to a case, reads the
 * arguments, calls the abstract method and writes the reply. executeRecursive and execute share
 * one reply layout: a boolean result followed by the display string from a fresh StringHolder.
 * They differ only in whether the command arrives as a CommandObject or a plain string.
 */
package org.lanreno.LanrenoIDL.api1;

import java.util.Hashtable;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.Servant;

public abstract class RecursiveScriptablePOA extends Servant
	implements InvokeHandler, RecursiveScriptableOperations
{
	/**
	 * Three operations: getUIXml, executeRecursive and execute. Names outside this table raise
	 * BAD_OPERATION.
	 */
	private static final Hashtable m_opsHash = new Hashtable();
	static
	{
		m_opsHash.put ("getUIXml", new Integer(0));
		m_opsHash.put ("executeRecursive", new Integer(1));
		m_opsHash.put ("execute", new Integer(2));
	}
	/**
	 * Ids returned by _all_interfaces: this interface, then the Scriptable interface it extends.
	 */
	private String[] ids = { "IDL:LanrenoIDL_api1/RecursiveScriptable:1.0", "IDL:LanrenoIDL_api1/Scriptable:1.0"};
	public RecursiveScriptable _this()
	{
		return RecursiveScriptableHelper.narrow(_this_object());
	}
	public RecursiveScriptable _this(org.omg.CORBA.ORB orb)
	{
		return RecursiveScriptableHelper.narrow(_this_object(orb));
	}
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
		throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		// Get the "operation" that corresponds to the requested method.
		Integer opsIndex = (Integer) m_opsHash.get ( method );
		if ( null == opsIndex )
			throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
		CommandObject _arg0;
		StringHolder _arg1;
		String _arg0_string;
		boolean _result;
		switch ( opsIndex.intValue() )
		{
			case 0:		// getUIXml
				_out = handler.createReply();
				_out.write_string(getUIXml());
				break;
			case 1:		// executeRecursive
				// The CommandObject is fully read before the reply stream is created.
				_arg0 = CommandObjectHelper.read(_input);
				_arg1 = new StringHolder();
				_out = handler.createReply();
				_result = executeRecursive(_arg0, _arg1);
				_out.write_boolean(_result);
				_out.write_string(_arg1.value);
				break;
			case 2:		// execute
				_arg0_string = _input.read_string();
				_arg1 = new StringHolder();
				_out = handler.createReply();
				_result = execute(_arg0_string, _arg1);
				_out.write_boolean(_result);
				_out.write_string(_arg1.value);
				break;
		}
		return _out;
	}
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id)
	{
		return ids;
	}
} // class RecursiveScriptablePOA
