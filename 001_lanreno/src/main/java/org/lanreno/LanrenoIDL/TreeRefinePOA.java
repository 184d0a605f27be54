/*
 * Dispatches incoming CORBA requests for the TreeRefine interface to the abstract operations that
 * a subclass or a tie supplies. _invoke maps the operation name to a case number, unmarshals any
 * arguments, calls the matching operation and marshals its result into the reply. _all_interfaces
 * gives the ORB the repository ids that this servant answers to.
 */
package org.lanreno.LanrenoIDL;

public abstract class TreeRefinePOA extends org.omg.PortableServer.Servant 
	implements org.omg.CORBA.portable.InvokeHandler, TreeRefineOperations
{
	/**
	 * Filled once at class load. The numbers only index the switch in _invoke, so each key and its
	 * case must stay in step.
	 */
	static private final java.util.Hashtable m_opsHash = new java.util.Hashtable();
	static
	{
		m_opsHash.put ( "getUIXml", new Integer(0));
		m_opsHash.put ( "refineTree", new Integer(1));
		m_opsHash.put ( "remove", new Integer(2));
		m_opsHash.put ( "setTree", new Integer(3));
		m_opsHash.put ( "setMatrix", new Integer(4));
		m_opsHash.put ( "execute", new Integer(5));
	}
	private String[] ids = {"IDL:LanrenoIDL/TreeRefine:1.0", "IDL:LanrenoIDL/LifeCycle:1.0", "IDL:LanrenoIDL/Scriptable:1.0"};
	public TreeRefine _this()
	{
		return TreeRefineHelper.narrow(_this_object());
	}
	public TreeRefine _this(org.omg.CORBA.ORB orb)
	{
		return TreeRefineHelper.narrow(_this_object(orb));
	}
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
		throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.portable.OutputStream out = null;
		Integer methodIndex = (Integer)m_opsHash.get ( method );
		// An operation name not in the table is rejected with BAD_OPERATION before anything is
		// read from the input.
		if ( null == methodIndex ) 
			throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
		switch ( methodIndex.intValue() )
		{   
			case 0:  // LanrenoIDL/TreeRefine/getUIXml
			{
				out = handler.createReply();
				out.write_string(getUIXml());
				break;
			}
			case 1:  // LanrenoIDL/TreeRefine/refineTree
			{
				out = handler.createReply();
				TreeHelper.write(out,refineTree());
				break;
			}
			case 2:  // LanrenoIDL/TreeRefine/remove
			{
				out = handler.createReply();
				remove();
				break;
			}
			case 3:  // LanrenoIDL/TreeRefine/setTree
			{
				// The argument is read from the request before the reply stream is created, as in
				// the other cases that take arguments.
				Tree t = TreeHelper.read(_input);
				out = handler.createReply();
				setTree(t);
				break;
			}
			case 4:  // LanrenoIDL/TreeRefine/setMatrix
			{
				DataMatrix characters = DataMatrixHelper.read(_input);
				out = handler.createReply();
				setMatrix(characters);
				break;
			}
			case 5:  // LanrenoIDL/Scriptable/execute
			{
				String command = _input.read_string();
				org.omg.CORBA.StringHolder result = new org.omg.CORBA.StringHolder();
				out = handler.createReply();
				// The boolean return value is written first and then the string that execute left
				// in the holder, so the client must read them in that order.
				out.write_boolean(execute(command,result));
				out.write_string(result.value);
				break;
			}
		}
		return out;
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId){return ids;    } 
}
