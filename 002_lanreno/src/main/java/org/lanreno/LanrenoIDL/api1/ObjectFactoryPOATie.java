/*
 * Tie servant that lets any ObjectFactoryOperations implementation be exported without extending
 * the skeleton. The inherited _invoke calls build here, and build forwards to the current
 * delegate.
 */
package org.lanreno.LanrenoIDL.api1;

import org.omg.PortableServer.POA;

// D E L E G A T I O N
public class ObjectFactoryPOATie extends ObjectFactoryPOA
{
	private ObjectFactoryOperations _delegate;
	private POA _poa;
	public ObjectFactoryPOATie(ObjectFactoryOperations delegate)
	{
		_delegate = delegate;
	}
	/**
	 * The POA given here is what _default_POA returns in place of the inherited default.
	 */
	public ObjectFactoryPOATie(ObjectFactoryOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}
	public org.lanreno.LanrenoIDL.api1.ObjectFactory _this()
	{
		return org.lanreno.LanrenoIDL.api1.ObjectFactoryHelper.narrow(_this_object());
	}
	public org.lanreno.LanrenoIDL.api1.ObjectFactory _this(org.omg.CORBA.ORB orb)
	{
		return org.lanreno.LanrenoIDL.api1.ObjectFactoryHelper.narrow(_this_object(orb));
	}
	public ObjectFactoryOperations _delegate()
	{
		return _delegate;
	}
	/**
	 * Swaps the implementation that later build calls reach, without re-exporting the servant.
	 */
	public void _delegate(ObjectFactoryOperations delegate)
	{
		_delegate = delegate;
	}
	public POA _default_POA()
	{
		if(_poa != null)
		{
			return _poa;
		}
	else
		{
			return super._default_POA();
		}
	}

	public org.omg.CORBA.Object build(String repositoryID, String appName)
		throws org.lanreno.LanrenoIDL.api1.ApplicationException
	{
		return _delegate .build(repositoryID, appName );
	}
} // class ObjectFactoryPOATie
