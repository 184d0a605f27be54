package org.lanreno.LanrenoIDL.api1;

/**
 * Servant that forwards every TreeDB operation to a separate TreeDBOperations object, so the
 * implementation need not extend TreeDBPOA.
 */
public class TreeDBPOATie extends org.lanreno.LanrenoIDL.api1.TreeDBPOA
{
	//constructors
	public TreeDBPOATie (TreeDBOperations delegate)
	{
		// With no POA given, _default_POA falls back to the inherited default.
		_delegate = delegate;
	}

	public TreeDBPOATie (TreeDBOperations delegate, org.omg.PortableServer.POA poa)
	{
		_delegate = delegate;
		_poa = poa;

	}

	public org.lanreno.LanrenoIDL.api1.TreeDB _this ()
	{
		return org.lanreno.LanrenoIDL.api1.TreeDBHelper.narrow( super._this_object());
	}

	public org.lanreno.LanrenoIDL.api1.TreeDB _this (org.omg.CORBA.ORB orb)
	{
		return org.lanreno.LanrenoIDL.api1.TreeDBHelper.narrow( super._this_object (orb));
	}

	public TreeDBOperations _delegate ()
	{ return _delegate; }
	/**
	 * Every forwarded call reads this field, so a null delegate makes each call throw
	 * NullPointerException.
	 */
	public void _delegate (TreeDBOperations delegate)
	{ _delegate = delegate; }
	public org.omg.PortableServer.POA _default_POA ()
	{
		// A POA passed to the constructor overrides the inherited default.
		if (_poa != null)
			return _poa;
		else
			 return super._default_POA ();
	}

	public String getUIXml ( ) // XML file describing the UI for this object
	{
		return _delegate.getUIXml();
	}

	public int getNumberOfTrees ( // How Many trees per search string
		String taxaID
	)
	{
		return _delegate.getNumberOfTrees(taxaID);
	}

	public Tree getTree ( // get tree by search string, and number of tree
		String taxaID, 		int which
	)
	{
		return _delegate.getTree(taxaID, which);
	}

	public String findTaxa ( // find all trees that contain this list of terminals
		String[] names
	)
	{
		return _delegate.findTaxa(names);
	}

	public String getDatabaseName ( // Database name
	)
	{
		return _delegate.getDatabaseName();
	}

	public String setTaxa ( // Make this taxa active
		String[] names
	)
	{
		return _delegate.setTaxa(names);
	}

	public void putTree (
		String taxaID, 		Tree t
	)
	{
		_delegate.putTree(taxaID, t);
	}

	public boolean execute (
		String jythonCommand, 		org.omg.CORBA.StringHolder output
	)
	{
		return _delegate.execute(jythonCommand, output);
	}

	private TreeDBOperations _delegate;

	private org.omg.PortableServer.POA _poa;
}
