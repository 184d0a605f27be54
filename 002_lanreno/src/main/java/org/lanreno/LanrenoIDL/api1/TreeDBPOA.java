/*
 * Server-side skeleton for TreeDB. The ORB calls _invoke with an operation name, and a static
 * table maps the name to a case number. The case reads the arguments from the request stream,
 * calls the matching method on this servant, and writes the result into a reply stream. Subclasses
 * supply the operations themselves. _this narrows the servant's reference through TreeDBHelper,
 * and _all_interfaces reports the TreeDB and Scriptable ids.
 */
package org.lanreno.LanrenoIDL.api1;

public abstract class TreeDBPOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, TreeDBOperations
{

	/**
	 * Maps each operation name to its case number in _invoke. A new operation needs both an entry
	 * here and a matching case; without the entry, calls to it fail with BAD_OPERATION.
	 */
	private static final java.util.Hashtable m_opsHash = new java.util.Hashtable ();
	static
	{
		m_opsHash.put ( "getUIXml", new java.lang.Integer(0));
		m_opsHash.put ( "getNumberOfTrees", new java.lang.Integer(1));
		m_opsHash.put ( "getTree", new java.lang.Integer(2));
		m_opsHash.put ( "findTaxa", new java.lang.Integer(3));
		m_opsHash.put ( "getDatabaseName", new java.lang.Integer(4));
		m_opsHash.put ( "setTaxa", new java.lang.Integer(5));
		m_opsHash.put ( "putTree", new java.lang.Integer(6));
		m_opsHash.put ( "execute", new java.lang.Integer(7));
	}
	/**
	 * The most-derived id comes first, then the Scriptable base. _all_interfaces returns this same
	 * array for every POA and object id.
	 */
	private String[] ids = {"IDL:LanrenoIDL_api1/TreeDB:1.0", "IDL:LanrenoIDL_api1/Scriptable:1.0"};
	public TreeDB _this ()
	{
		return TreeDBHelper.narrow(super._this_object());
	}

	public TreeDB _this (org.omg.CORBA.ORB orb)
	{
		return TreeDBHelper.narrow(super._this_object(orb));
	}

	public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
		throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		// The lookup is an exact, case-sensitive string match. An unknown name throws
		// BAD_OPERATION before any argument is read.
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
			case 1:  // TreeDB.getNumberOfTrees
			{
				String _arg0=_input.read_string();



				_out = handler.createReply();

				int _result = this.getNumberOfTrees(_arg0);
				_out.write_long(_result);
				break;
			}
			case 2:  // TreeDB.getTree
			{
				String _arg0=_input.read_string();
				// Arguments must be read in the order the caller wrote them: the string first,
				// then a 32-bit CORBA long, which is read into a Java int.
				int _arg1=_input.read_long();



				_out = handler.createReply();

				Tree _result = this.getTree(_arg0,_arg1);
				TreeHelper.write(_out, _result);
				break;
			}
			case 3:  // TreeDB.findTaxa
			{
				String _arg0[]=org.lanreno.LanrenoIDL.api1.TreeDBPackage.stringArrayHelper.read(_input);



				_out = handler.createReply();

				String _result = this.findTaxa(_arg0);
				_out.write_string(_result);
				break;
			}
			case 4:  // TreeDB.getDatabaseName
			{


				_out = handler.createReply();

				String _result = this.getDatabaseName();
				_out.write_string(_result);
				break;
			}
			case 5:  // TreeDB.setTaxa
			{
				String _arg0[]=org.lanreno.LanrenoIDL.api1.TreeDBPackage.stringArrayHelper.read(_input);



				_out = handler.createReply();

				String _result = this.setTaxa(_arg0);
				_out.write_string(_result);
				break;
			}
			case 6:  // TreeDB.putTree
			{
				String _arg0=_input.read_string();
				Tree _arg1=TreeHelper.read(_input);



				_out = handler.createReply();

				// putTree returns nothing, so the reply holds only what createReply set up.
				this.putTree(_arg0,_arg1);
				break;
			}
			case 7:  // Scriptable.execute
			{
				String _arg0=_input.read_string();
				// The holder starts empty and execute fills it. The reply then carries the boolean
				// result first and the holder's string second, and the caller must read them back
				// in that order.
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
