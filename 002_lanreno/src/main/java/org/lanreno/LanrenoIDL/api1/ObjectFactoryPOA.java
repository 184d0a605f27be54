/*
 * Server-side skeleton for ObjectFactory. _invoke looks the operation name up in a static table,
 * reads the two string arguments in order, and calls the abstract build method that a subclass or
 * tie supplies. It then writes either the returned object reference or a marshalled
 * ApplicationException into the reply.
 */
package org.lanreno.LanrenoIDL.api1;

import java.util.Hashtable;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.Servant;

public abstract class ObjectFactoryPOA extends Servant
	implements InvokeHandler, ObjectFactoryOperations
{
	/**
	 * Maps each accepted operation name to its switch case. build is the only entry, so any other
	 * name ends in BAD_OPERATION before any argument is read.
	 */
	private static final Hashtable m_opsHash = new Hashtable();
	static
	{
		m_opsHash.put ("build", new Integer(0));
	}
	private String[] ids = { "IDL:LanrenoIDL_api1/ObjectFactory:1.0"};
	public org.lanreno.LanrenoIDL.api1.ObjectFactory _this()
	{
		return org.lanreno.LanrenoIDL.api1.ObjectFactoryHelper.narrow(_this_object());
	}
	public org.lanreno.LanrenoIDL.api1.ObjectFactory _this(org.omg.CORBA.ORB orb)
	{
		return org.lanreno.LanrenoIDL.api1.ObjectFactoryHelper.narrow(_this_object(orb));
	}
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
		throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		// Get the "operation" that corresponds to the requested method.
		Integer opsIndex = (Integer) m_opsHash.get ( method );
		if ( null == opsIndex )
			throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
		String _arg1;
		String _arg0;
		switch ( opsIndex.intValue() )
		{
			case 0:
				try
				{
					// Arguments leave the stream in the order the caller wrote them: the
					// repository id first, then the application name. Swapping these two reads
					// would pair the values wrongly.
					_arg0 = _input .read_string ( );
					_arg1 = _input .read_string ( );
						_out = handler.createReply();
					_out .write_Object(build( _arg0, _arg1) );
				}
				catch (org.lanreno.LanrenoIDL.api1.ApplicationException _ex0)
				{
					// The normal reply created above is dropped, and an exception reply carrying
					// the ApplicationException is sent instead.
					_out = handler.createExceptionReply();
					org.lanreno.LanrenoIDL.api1.ApplicationExceptionHelper.write (_out, _ex0 );
				}
				break;
		}
		return _out;
	}
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id)
	{
		return ids;
	}
} // class ObjectFactoryPOA
