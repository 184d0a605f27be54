/*
 * Server-side skeleton for ReadNexus. The ORB hands each request to _invoke, which maps the
 * operation name to a switch case and reads that operation's arguments from the request stream. It
 * then calls the matching abstract method implemented by a subclass or tie and writes the result
 * into the reply. The eight operations include those inherited from Scriptable and LifeCycle. A
 * NexusException from the two reading calls becomes an exception reply; other exceptions propagate
 * out of _invoke.
 */
package org.lanreno.LanrenoIDL.api1;

import java.util.Hashtable;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.Servant;

public abstract class ReadNexusPOA extends Servant
	implements InvokeHandler, ReadNexusOperations
{
	/**
	 * Case numbers must match the switch below; a name missing here is rejected with
	 * BAD_OPERATION.
	 */
	private static final Hashtable m_opsHash = new Hashtable();
	static
	{
		m_opsHash.put ("getUIXml", new Integer(0));
		m_opsHash.put ("remove", new Integer(1));
		m_opsHash.put ("getCharacters", new Integer(2));
		m_opsHash.put ("getTrees", new Integer(3));
		m_opsHash.put ("readStringAsNexus", new Integer(4));
		m_opsHash.put ("execute", new Integer(5));
		m_opsHash.put ("getTaxa", new Integer(6));
		m_opsHash.put ("readNexusFile", new Integer(7));
	}
	/**
	 * Repository ids reported for this servant: ReadNexus first, then the two interfaces it
	 * inherits.
	 */
	private String[] ids = { "IDL:LanrenoIDL_api1/ReadNexus:1.0", "IDL:LanrenoIDL_api1/LifeCycle:1.0", "IDL:LanrenoIDL_api1/Scriptable:1.0"};
	public org.lanreno.LanrenoIDL.api1.ReadNexus _this()
	{
		return org.lanreno.LanrenoIDL.api1.ReadNexusHelper.narrow(_this_object());
	}
	public org.lanreno.LanrenoIDL.api1.ReadNexus _this(org.omg.CORBA.ORB orb)
	{
		return org.lanreno.LanrenoIDL.api1.ReadNexusHelper.narrow(_this_object(orb));
	}
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
		throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		// Get the "operation" that corresponds to the requested method.
		Integer opsIndex = (Integer) m_opsHash.get ( method );
		if ( null == opsIndex )
			throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
		short _arg0, _arg1;
		String _arg0_string;
		StringHolder _arg1_holder;
		boolean _result;
		switch ( opsIndex.intValue() )
		{
			case 0:		// getUIXml
				_out = handler.createReply();
				_out.write_string(getUIXml());
				break;
			case 1:		// remove
				// remove sends a reply with an empty body.
				_out = handler.createReply();
				remove();
				break;
			case 2:		// getCharacters
				// Each get call takes a single short block index, which is passed straight through
				// with no range check here.
				_arg0 = _input.read_short();
				_out = handler.createReply();
				org.lanreno.LanrenoIDL.api1.DataMatrixHelper.write(_out, getCharacters(_arg0));
				break;
			case 3:		// getTrees
				_arg0 = _input.read_short();
				_out = handler.createReply();
				org.lanreno.LanrenoIDL.api1.TreeSeqHelper.write(_out, getTrees(_arg0));
				break;
			case 4:		// readStringAsNexus
				try
				{
					// The content string must be read before the block mask, matching the order
					// the caller marshals them.
					_arg0_string = _input.read_string();
					_arg1 = _input.read_short();
					_out = handler.createReply();
					org.lanreno.LanrenoIDL.api1.ReadNexusPackage.NumBlockReadSequenceHelper.write(_out, readStringAsNexus(_arg0_string, _arg1));
					} catch (org.lanreno.LanrenoIDL.api1.NexusException _ex0)
				{
					// Replaces the normal reply created before the call, so the client receives
					// only the NexusException.
					_out = handler.createExceptionReply();
					org.lanreno.LanrenoIDL.api1.NexusExceptionHelper.write (_out, _ex0 );
				}
				break;
			case 5:		// execute
				_arg0_string = _input.read_string();
				// A fresh holder collects the display text. The boolean result is written first
				// and the display string second, so clients must read them in that order.
				_arg1_holder = new StringHolder();
				_out = handler.createReply();
				_result = execute(_arg0_string, _arg1_holder);
				_out.write_boolean(_result);
				_out.write_string(_arg1_holder.value);
				break;
			case 6:		// getTaxa
				_arg0 = _input.read_short();
				_out = handler.createReply();
				org.lanreno.LanrenoIDL.api1.TaxonInfoSeqHelper.write(_out, getTaxa(_arg0));
				break;
			case 7:		// readNexusFile
				try
				{
					_arg0_string = _input.read_string();
					_arg1 = _input.read_short();
					_out = handler.createReply();
					org.lanreno.LanrenoIDL.api1.ReadNexusPackage.NumBlockReadSequenceHelper.write(_out, readNexusFile(_arg0_string, _arg1));
					} catch (org.lanreno.LanrenoIDL.api1.NexusException _ex0)
				{
					_out = handler.createExceptionReply();
					org.lanreno.LanrenoIDL.api1.NexusExceptionHelper.write (_out, _ex0 );
				}
				break;
		}
		return _out;
	}
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id)
	{
		return ids;
	}
} // class ReadNexusPOA
