/*
 * Servant that forwards the remove operation to a LifeCycleOperations object held in a field, so
 * the implementation need not extend LifeCyclePOA; a POA given at construction replaces the
 * default POA.
 */
package org.lanreno.LanrenoIDL.api1;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class LifeCyclePOATie
	extends LifeCyclePOA
{

	private LifeCycleOperations _delegate;

	private POA _poa;

	public LifeCyclePOATie ( LifeCycleOperations delegate )
	{
		_delegate = delegate;
	}

	public LifeCyclePOATie ( LifeCycleOperations delegate, POA poa )
	{
		_delegate = delegate;
		_poa = poa;
	}

	public org.lanreno.LanrenoIDL.api1.LifeCycle _this()
	{
		return LifeCycleHelper.narrow(_this_object());
	}

	public org.lanreno.LanrenoIDL.api1.LifeCycle _this(
		ORB orb )
	{
		return LifeCycleHelper.narrow(_this_object(orb));
	}

	public LifeCycleOperations _delegate()
	{
		return _delegate;
	}

	public void _delegate( LifeCycleOperations delegate )
	{
		_delegate = delegate;
	}

	public POA _default_POA()
	{
		// A null _poa, as the one-argument constructor leaves it, falls back to the inherited
		// default.
		if (_poa != null)
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}

	public void remove()
	{
		_delegate.remove();
	}
}
