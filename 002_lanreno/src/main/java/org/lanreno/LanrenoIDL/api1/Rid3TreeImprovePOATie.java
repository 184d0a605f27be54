/*
 * Forwards Rid3TreeImprove requests to a replaceable Rid3TreeImproveOperations delegate. The POA
 * skeleton superclass unmarshals each request and calls the matching method here. Each method then
 * passes its arguments unchanged to the delegate and returns its result. An optional POA given at
 * construction replaces the default one.
 */
package org.lanreno.LanrenoIDL.api1;

import org.omg.CORBA.StringHolder;
import org.omg.CosEventChannelAdmin.ProxyPushConsumer;
import org.omg.PortableServer.POA;

/**
* Tie servant that forwards Rid3TreeImprove operations to a delegate
* 
*/
public class Rid3TreeImprovePOATie extends Rid3TreeImprovePOA
{
	/**
	 * Receives every forwarded call, and it can be swapped at runtime. If it is null, each
	 * operation method throws NullPointerException.
	 */
	private Rid3TreeImproveOperations _delegate;

	private POA _poa;
	public Rid3TreeImprovePOATie(Rid3TreeImproveOperations delegate)
	{
		_delegate = delegate;
	}
	public Rid3TreeImprovePOATie(Rid3TreeImproveOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}
	public Rid3TreeImprove _this()
	{
		return Rid3TreeImproveHelper.narrow(_this_object());
	}
	public Rid3TreeImprove _this(org.omg.CORBA.ORB orb)
	{
		return Rid3TreeImproveHelper.narrow(_this_object(orb));
	}
	public Rid3TreeImproveOperations _delegate()
	{
		return _delegate;
	}
	/**
	 * Calls made after this reach the new delegate; calls already running keep the delegate they
	 * read.
	 */
	public void _delegate(Rid3TreeImproveOperations delegate)
	{
		_delegate = delegate;
	}
	/**
	 * Returns the POA passed to the two-argument constructor, or the superclass default when none
	 * was given or it was null.
	 */
	public POA _default_POA()
	{
		if (_poa != null)
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}
	public java.lang.String getUIXml()
	{
		return _delegate.getUIXml();
	}

	public void setTree(Tree treeParam)
	{
		_delegate.setTree(treeParam);
	}

	public boolean executeRecursive(CommandObject commandObjectParam, StringHolder display)
	{
		return _delegate.executeRecursive(commandObjectParam, display);
	}

	public void setTaxa(int[] taxa)
	{
		_delegate.setTaxa(taxa);
	}

	public void remove()
	{
		_delegate.remove();
	}

	public Tree improveTree(ProxyPushConsumer proxyConsumer)
	{
		return _delegate.improveTree(proxyConsumer);
	}

   	public void setMatrix(DataMatrix characters)throws BadArgException
   	{
		_delegate.setMatrix(characters);
	}

	public boolean execute(java.lang.String command, StringHolder display)
	{
		return _delegate.execute(command, display);
	}

}
