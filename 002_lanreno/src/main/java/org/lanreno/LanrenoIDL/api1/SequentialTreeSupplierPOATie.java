/*
 * Forwards SequentialTreeSupplier requests to a replaceable delegate. The skeleton superclass
 * dispatches each request to a method here, and the method passes the same arguments to the
 * delegate and returns its result. This covers the Scriptable and LifeCycle operations as well.
 */
package org.lanreno.LanrenoIDL.api1;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

/**
* Tie servant that forwards SequentialTreeSupplier operations to a delegate
* 
*/
public class SequentialTreeSupplierPOATie extends SequentialTreeSupplierPOA
{
	/**
	 * If this is null, every operation throws NullPointerException; it can be replaced through
	 * _delegate(...).
	 */
	private SequentialTreeSupplierOperations _delegate;

	private POA _poa;
	public SequentialTreeSupplierPOATie(SequentialTreeSupplierOperations delegate)
	{
		_delegate = delegate;
	}
	public SequentialTreeSupplierPOATie(SequentialTreeSupplierOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}
	public SequentialTreeSupplier _this()
	{
		return SequentialTreeSupplierHelper.narrow(_this_object());
	}
	public SequentialTreeSupplier _this(org.omg.CORBA.ORB orb)
	{
		return SequentialTreeSupplierHelper.narrow(_this_object(orb));
	}
	public SequentialTreeSupplierOperations _delegate()
	{
		return _delegate;
	}
	public void _delegate(SequentialTreeSupplierOperations delegate)
	{
		_delegate = delegate;
	}
	/**
	 * Uses the POA supplied at construction, or the superclass default when it is null or was not
	 * given.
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

	public int getCurrentTreeIndex()
	{
		return _delegate.getCurrentTreeIndex();
	}

	/**
	 * An ApplicationException from the delegate propagates unchanged, so the skeleton can turn it
	 * into an exception reply.
	 */
	public org.lanreno.LanrenoIDL.api1.Tree getNextTree(org.lanreno.LanrenoIDL.api1.SequentialTreeSupplierPackage.OutOfRangeBehavior oorb)
		throws org.lanreno.LanrenoIDL.api1.ApplicationException
	{
		return _delegate.getNextTree(oorb);
	}

	public void remove()
	{
		_delegate.remove();
	}

	public org.lanreno.LanrenoIDL.api1.Tree[] getNextTrees(int numTrees, org.lanreno.LanrenoIDL.api1.SequentialTreeSupplierPackage.OutOfRangeBehavior oorb)
		throws org.lanreno.LanrenoIDL.api1.ApplicationException
	{
		return _delegate.getNextTrees(numTrees, oorb);
	}

	public int getNumTrees()
	{
		return _delegate.getNumTrees();
	}

	public boolean execute(java.lang.String command, StringHolder display)
	{
		return _delegate.execute(command, display);
	}

}
