/*
 * Lets any TreeRefineOperations object serve as a TreeRefine servant without extending the
 * skeleton. Every operation the skeleton dispatches is forwarded unchanged to the current
 * delegate.
 */
package org.lanreno.LanrenoIDL;

public class TreeRefinePOATie
	extends TreeRefinePOA
{
	private TreeRefineOperations delegate;

	private org.omg.PortableServer.POA poa;
	public TreeRefinePOATie(TreeRefineOperations delegate)
	{
		this.delegate = delegate;
	}
	public TreeRefinePOATie(TreeRefineOperations delegate, org.omg.PortableServer.POA poa)
	{
		this.delegate = delegate;
		this.poa = poa;
	}
	public TreeRefine _this()
	{
		return TreeRefineHelper.narrow(_this_object());
	}
	public TreeRefine _this(org.omg.CORBA.ORB orb)
	{
		return TreeRefineHelper.narrow(_this_object(orb));
	}
	public TreeRefineOperations _delegate()
	{
		return delegate;
	}
	/**
	 * Swaps the object that all later forwarded calls go to.
	 */
	public void _delegate(TreeRefineOperations delegate)
	{
		this.delegate = delegate;
	}
	public org.omg.PortableServer.POA _default_POA()
	{
		// The POA given to the two-argument constructor is used first. The one-argument
		// constructor leaves it null, so the skeleton's default POA is used.
		if (poa != null)
			return poa;
		else
			return super._default_POA();
	}
	public String getUIXml()
	{
		return delegate.getUIXml();
	}
	public Tree refineTree()
	{
		return delegate.refineTree();
	}
	public void remove()
	{
		delegate.remove();
	}
	public void setTree(Tree t)
	{
		delegate.setTree(t);
	}
	public void setMatrix(DataMatrix characters)
	{
		delegate.setMatrix(characters);
	}
	public boolean execute ( String command, org.omg.CORBA.StringHolder result )
	{
		return delegate.execute(command,result);
	}
}
