/*
 * Skeleton for LifeCycle servants: a subclass implements remove, and _invoke looks up the
 * operation name of each request in m_opsHash and calls the matching method. A name missing from
 * the table raises BAD_OPERATION.
 */
package org.lanreno.LanrenoIDL.api1;

/**
* Skeleton servant that dispatches LifeCycle requests
* 
*/
public abstract class LifeCyclePOA extends org.omg.PortableServer.Servant
                                           implements org.omg.CORBA.portable.InvokeHandler, LifeCycleOperations
{
	private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();
	static
	{
		m_opsHash.put ( "remove", new java.lang.Integer(0));
	}
	/**
	 * The only repository id this servant reports through _all_interfaces; the same array is
	 * returned each time.
	 */
	private String[] ids = {"IDL:LanrenoIDL_api1/LifeCycle:1.0"};
	public LifeCycle _this()
	{
		return LifeCycleHelper.narrow(_this_object());
	}
	public LifeCycle _this(org.omg.CORBA.ORB orb)
	{
		return LifeCycleHelper.narrow(_this_object(orb));
	}
	public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
		throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		// Maps an operation name to its switch case; only remove, at 0, is registered.
		java.lang.Integer opsIndex = (java.lang.Integer)m_opsHash.get ( method );
		if ( null == opsIndex )
			throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
		switch ( opsIndex.intValue() )
		{
			case 0: // LanrenoIDL_api1::LifeCycle::remove
			{
				// No arguments and no result: the reply has no body.
				_out = handler.createReply();
				remove();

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
