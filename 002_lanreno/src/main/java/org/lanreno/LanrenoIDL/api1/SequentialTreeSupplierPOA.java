/*
 * Dispatches SequentialTreeSupplier requests, including the operations inherited from Scriptable
 * and LifeCycle. _invoke maps the operation name to an index through a static table and reads the
 * arguments in parameter order. It then calls the abstract operation a subclass provides and
 * marshals the result. An ApplicationException from getNextTree or getNextTrees becomes a
 * user-exception reply. A name missing from the table raises BAD_OPERATION.
 */
package org.lanreno.LanrenoIDL.api1;

import org.omg.CORBA.StringHolder;

/**
* Skeleton servant that dispatches SequentialTreeSupplier requests
* 
*/
public abstract class SequentialTreeSupplierPOA extends org.omg.PortableServer.Servant
                                           implements org.omg.CORBA.portable.InvokeHandler, SequentialTreeSupplierOperations
{
	/**
	 * The indexes follow no declaration order, but each must equal its case label below; adding an
	 * operation needs both an entry and a case.
	 */
	private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();
	static
	{
		m_opsHash.put ( "getUIXml", new java.lang.Integer(0));
		m_opsHash.put ( "getCurrentTreeIndex", new java.lang.Integer(1));
		m_opsHash.put ( "getNextTree", new java.lang.Integer(2));
		m_opsHash.put ( "remove", new java.lang.Integer(3));
		m_opsHash.put ( "getNextTrees", new java.lang.Integer(4));
		m_opsHash.put ( "getNumTrees", new java.lang.Integer(5));
		m_opsHash.put ( "execute", new java.lang.Integer(6));
	}
	/**
	 * Lists the most derived id first, then both base interfaces; _all_interfaces returns this
	 * same array for every object id.
	 */
	private String[] ids = {"IDL:LanrenoIDL_api1/SequentialTreeSupplier:1.0", "IDL:LanrenoIDL_api1/LifeCycle:1.0", "IDL:LanrenoIDL_api1/Scriptable:1.0"};
	public SequentialTreeSupplier _this()
	{
		return SequentialTreeSupplierHelper.narrow(_this_object());
	}
	public SequentialTreeSupplier _this(org.omg.CORBA.ORB orb)
	{
		return SequentialTreeSupplierHelper.narrow(_this_object(orb));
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

			case 1: // LanrenoIDL_api1::SequentialTreeSupplier::getCurrentTreeIndex
			{
				_out = handler.createReply();
				// The int result goes out as a 32-bit CORBA long.
				_out.write_long( getCurrentTreeIndex() );

				break;
			}

			// A getNextTree request reads one OutOfRangeBehavior. If getNextTree throws
			// ApplicationException, the exception reply replaces the normal reply that was already
			// created, and the exception is written into it.
			case 2: // LanrenoIDL_api1::SequentialTreeSupplier::getNextTree
			{
				try
                {
    				org.lanreno.LanrenoIDL.api1.SequentialTreeSupplierPackage.OutOfRangeBehavior _arg0=org.lanreno.LanrenoIDL.api1.SequentialTreeSupplierPackage.OutOfRangeBehaviorHelper.read(_input);
    				_out = handler.createReply();
    				org.lanreno.LanrenoIDL.api1.TreeHelper.write( _out, getNextTree(_arg0) );
                }
		    	catch ( org.lanreno.LanrenoIDL.api1.ApplicationException _ex0 )
    			{
	    			_out = handler.createExceptionReply();
	    			org.lanreno.LanrenoIDL.api1.ApplicationExceptionHelper.write( _out, _ex0 );
    			}

    			break;
			}

			// The reply is created before remove runs and has no body, since remove returns
			// nothing.
			case 3: // LanrenoIDL_api1::LifeCycle::remove
			{
				_out = handler.createReply();
				remove();

				break;
			}

			case 4: // LanrenoIDL_api1::SequentialTreeSupplier::getNextTrees
			{
				try
                {
    				// numTrees must be read before the OutOfRangeBehavior, matching the parameter
    				// order of getNextTrees.
    				int _arg0=_input.read_long();
    				org.lanreno.LanrenoIDL.api1.SequentialTreeSupplierPackage.OutOfRangeBehavior _arg1=org.lanreno.LanrenoIDL.api1.SequentialTreeSupplierPackage.OutOfRangeBehaviorHelper.read(_input);
    				_out = handler.createReply();
    				org.lanreno.LanrenoIDL.api1.TreeSeqHelper.write( _out, getNextTrees(_arg0, _arg1) );
                }
		    	catch ( org.lanreno.LanrenoIDL.api1.ApplicationException _ex0 )
    			{
	    			_out = handler.createExceptionReply();
	    			org.lanreno.LanrenoIDL.api1.ApplicationExceptionHelper.write( _out, _ex0 );
    			}

    			break;
			}

			case 5: // LanrenoIDL_api1::SequentialTreeSupplier::getNumTrees
			{
				_out = handler.createReply();
				_out.write_long( getNumTrees() );

				break;
			}

			// The holder starts empty; whatever the servant stores in it is written after the
			// boolean result.
			case 6: // LanrenoIDL_api1::Scriptable::execute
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
