/*
 * Lets a TreeDecompose servant forward every call to a separate TreeDecomposeOperations object
 * instead of subclassing the skeleton. getUIXml, remove, leafSetDecompose and execute each call
 * the same method on _delegate, which can be swapped through the _delegate setter. _default_POA
 * returns the POA given at construction, or the inherited default when none was given.
 */
package org.lanreno.LanrenoIDL.api1;

/**
 *   TreeDecompose
 * <p>
 *  	Translate a tree to decomposed terminals (e.g. to quartette )
 * </p>
 */


public class TreeDecomposePOATie extends org.lanreno.LanrenoIDL.api1.TreeDecomposePOA
{
	//constructors
	public TreeDecomposePOATie (TreeDecomposeOperations delegate)
	{
		// _poa stays null with this constructor, so _default_POA falls back to the Servant
		// default.
		_delegate = delegate;
	}

	public TreeDecomposePOATie (TreeDecomposeOperations delegate, org.omg.PortableServer.POA poa)
	{
		_delegate = delegate;
		_poa = poa;

	}

	public org.lanreno.LanrenoIDL.api1.TreeDecompose _this ()
	{
		return org.lanreno.LanrenoIDL.api1.TreeDecomposeHelper.narrow( super._this_object());
	}

	public org.lanreno.LanrenoIDL.api1.TreeDecompose _this (org.omg.CORBA.ORB orb)
	{
		return org.lanreno.LanrenoIDL.api1.TreeDecomposeHelper.narrow( super._this_object (orb));
	}

	public TreeDecomposeOperations _delegate ()
	{ return _delegate; }
	public void _delegate (TreeDecomposeOperations delegate)
	{ _delegate = delegate; }
	public org.omg.PortableServer.POA _default_POA ()
	{
		if (_poa != null)
			return _poa;
		else
			 return super._default_POA ();
	}

	public String getUIXml ( ) // XML file describing the UI for this object
	{
		return _delegate.getUIXml();
	}

	public void remove ( )
	{
		_delegate.remove();
	}

	public int[][] leafSetDecompose ( // Decompose into grouped lists
		Tree aTree
	)
	throws TreeParseException
	{
		// A TreeParseException from the delegate passes through here unchanged. The skeleton's
		// _invoke turns it into an exception reply.
		return _delegate.leafSetDecompose(aTree);
	}

	public boolean execute (
		String jythonCommand, 		org.omg.CORBA.StringHolder output
	)
	{
		return _delegate.execute(jythonCommand, output);
	}

	/**
	 * Set by the constructors or the setter. If it is null, each forwarded call throws
	 * NullPointerException.
	 */
	private TreeDecomposeOperations _delegate;

	private org.omg.PortableServer.POA _poa;
}
