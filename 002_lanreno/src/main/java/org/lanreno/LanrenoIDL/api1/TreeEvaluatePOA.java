/*
 * Dispatches incoming TreeEvaluate requests to this servant. _invoke maps the operation name to a
 * case through a static table, reads the arguments from the request, and calls the matching
 * method. It then writes any result into a reply, or a BadArgException into an exception reply for
 * setMatrix. Subclasses implement the operations, and _this returns the activated reference
 * narrowed through TreeEvaluateHelper.
 */
package org.lanreno.LanrenoIDL.api1;

/**
 *   TreeEvaluate
 * <p>
 *  	Evaluate a tree given some datasets
 * </p>
 */


public abstract class TreeEvaluatePOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, TreeEvaluateOperations
{

	/**
	 * The number stored for each name selects a case in _invoke. A name with no entry throws
	 * BAD_OPERATION.
	 */
	private static final java.util.Hashtable m_opsHash = new java.util.Hashtable ();
	static
	{
		m_opsHash.put ( "getUIXml", new java.lang.Integer(0));
		m_opsHash.put ( "evaluateTree", new java.lang.Integer(1));
		m_opsHash.put ( "setTree", new java.lang.Integer(2));
		m_opsHash.put ( "remove", new java.lang.Integer(3));
		m_opsHash.put ( "setMatrix", new java.lang.Integer(4));
		m_opsHash.put ( "execute", new java.lang.Integer(5));
	}
	/**
	 * TreeEvaluate comes first, followed by the LifeCycle and Scriptable ids it inherits.
	 * _all_interfaces returns this array regardless of its arguments.
	 */
	private String[] ids = {"IDL:LanrenoIDL_api1/TreeEvaluate:1.0", "IDL:LanrenoIDL_api1/LifeCycle:1.0", "IDL:LanrenoIDL_api1/Scriptable:1.0"};
	public TreeEvaluate _this ()
	{
		return TreeEvaluateHelper.narrow(super._this_object());
	}

	public TreeEvaluate _this (org.omg.CORBA.ORB orb)
	{
		return TreeEvaluateHelper.narrow(super._this_object(orb));
	}

	public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
		throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		java.lang.Integer __method = (java.lang.Integer)m_opsHash.get ( method );
		if(null == __method) 
			throw new org.omg.CORBA.BAD_OPERATION (method+" not found");
		switch (__method.intValue ())
		{

			case 0:  // Scriptable.getUIXml
			{


				_out = handler.createReply();

				String _result = this.getUIXml();
				_out.write_string(_result);
				break;
			}
			case 1:  // TreeEvaluate.evaluateTree
			{
				// The consumer reference is read with the standard CosEventChannelAdmin helper and
				// passed to evaluateTree. The returned Tree is written into the reply.
				org.omg.CosEventChannelAdmin.ProxyPushConsumer _arg0=org.omg.CosEventChannelAdmin.ProxyPushConsumerHelper.read(_input);



				_out = handler.createReply();

				Tree _result = this.evaluateTree(_arg0);
				TreeHelper.write(_out, _result);
				break;
			}
			case 2:  // TreeEvaluate.setTree
			{
				Tree _arg0=TreeHelper.read(_input);



				_out = handler.createReply();

				// setTree has no result, so the reply carries only what createReply set up.
				this.setTree(_arg0);
				break;
			}
			case 3:  // LifeCycle.remove
			{


				_out = handler.createReply();

				this.remove();
				break;
			}
			case 4:  // TreeEvaluate.setMatrix
			{
				// setMatrix is the only case here that catches a user exception. A BadArgException
				// becomes an exception reply written by BadArgExceptionHelper; any other exception
				// propagates out of _invoke.
				try {
				DataMatrix _arg0=DataMatrixHelper.read(_input);



				_out = handler.createReply();

				this.setMatrix(_arg0);
				break;
				} 
				catch(BadArgException ex) {
					_out = handler.createExceptionReply();
					org.lanreno.LanrenoIDL.api1.BadArgExceptionHelper.write(_out, ex);
				}
				// Reached only after the catch branch has written the exception reply, because the
				// normal path breaks inside the try.
				break;
			}
			case 5:  // Scriptable.execute
			{
				String _arg0=_input.read_string();
				// execute fills this empty holder. The reply then sends the boolean result
				// followed by the holder's string, in that order.
				org.omg.CORBA.StringHolder _arg1 = new org.omg.CORBA.StringHolder ();


				_out = handler.createReply();

				boolean _result = this.execute(_arg0,_arg1);
				_out.write_boolean(_result);
				_out.write_string(_arg1.value);
				break;
			}
		}
		return _out;
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return ids;
	}

}
