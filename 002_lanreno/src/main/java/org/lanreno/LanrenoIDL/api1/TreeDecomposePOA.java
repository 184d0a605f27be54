/*
 * Skeleton that dispatches remote TreeDecompose calls to the servant's own methods. _invoke looks
 * the operation name up in a static table and reads the arguments. It then calls getUIXml, remove,
 * leafSetDecompose or execute, and writes the result or a user exception into the reply. _this
 * narrows the activated reference through TreeDecomposeHelper.
 */
package org.lanreno.LanrenoIDL.api1;

/**
 *   TreeDecompose
 * <p>
 *  	Translate a tree to decomposed terminals (e.g. to quartette )
 * </p>
 */


public abstract class TreeDecomposePOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, TreeDecomposeOperations
{

	/**
	 * Case numbers here must match the switch in _invoke; any name missing from the table throws
	 * BAD_OPERATION.
	 */
	private static final java.util.Hashtable m_opsHash = new java.util.Hashtable ();
	static
	{
		m_opsHash.put ( "getUIXml", new java.lang.Integer(0));
		m_opsHash.put ( "remove", new java.lang.Integer(1));
		m_opsHash.put ( "leafSetDecompose", new java.lang.Integer(2));
		m_opsHash.put ( "execute", new java.lang.Integer(3));
	}
	/**
	 * Lists TreeDecompose first, then its LifeCycle and Scriptable bases; this list is what
	 * _all_interfaces returns.
	 */
	private String[] ids = {"IDL:LanrenoIDL_api1/TreeDecompose:1.0", "IDL:LanrenoIDL_api1/LifeCycle:1.0", "IDL:LanrenoIDL_api1/Scriptable:1.0"};
	public TreeDecompose _this ()
	{
		return TreeDecomposeHelper.narrow(super._this_object());
	}

	public TreeDecompose _this (org.omg.CORBA.ORB orb)
	{
		return TreeDecomposeHelper.narrow(super._this_object(orb));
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
			case 1:  // LifeCycle.remove
			{


				_out = handler.createReply();

				this.remove();
				break;
			}
			case 2:  // TreeDecompose.leafSetDecompose
			{
				// If leafSetDecompose throws TreeParseException, the normal reply stream is
				// dropped. An exception reply carrying that exception is sent instead.
				try {
				Tree _arg0=TreeHelper.read(_input);



				_out = handler.createReply();

				int _result[][] = this.leafSetDecompose(_arg0);
				org.lanreno.LanrenoIDL.api1.TaxonSeqSeqHelper.write(_out, _result);
				break;
				} 
				catch(TreeParseException ex) {
					_out = handler.createExceptionReply();
					org.lanreno.LanrenoIDL.api1.TreeParseExceptionHelper.write(_out, ex);
				}
				// Reached only from the catch branch, because the normal path already breaks
				// inside the try.
				break;
			}
			case 3:  // Scriptable.execute
			{
				String _arg0=_input.read_string();
				org.omg.CORBA.StringHolder _arg1 = new org.omg.CORBA.StringHolder ();


				// The empty StringHolder receives execute's output text. The reply writes the
				// boolean and then that text.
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
