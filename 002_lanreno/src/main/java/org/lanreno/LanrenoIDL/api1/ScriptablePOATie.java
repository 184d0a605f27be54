/*
 * Forwards Scriptable requests to a replaceable ScriptableOperations delegate. The skeleton
 * superclass dispatches getUIXml and execute here, and both are passed on unchanged.
 */
package org.lanreno.LanrenoIDL.api1;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

/**
* Tie servant that forwards Scriptable operations to a delegate
* 
*/
public class ScriptablePOATie extends ScriptablePOA
{
	private ScriptableOperations _delegate;

	private POA _poa;
	public ScriptablePOATie(ScriptableOperations delegate)
	{
		_delegate = delegate;
	}
	public ScriptablePOATie(ScriptableOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}
	public Scriptable _this()
	{
		return ScriptableHelper.narrow(_this_object());
	}
	public Scriptable _this(org.omg.CORBA.ORB orb)
	{
		return ScriptableHelper.narrow(_this_object(orb));
	}
	public ScriptableOperations _delegate()
	{
		return _delegate;
	}
	/**
	 * Later requests go to the new delegate; with a null delegate, both operations throw
	 * NullPointerException.
	 */
	public void _delegate(ScriptableOperations delegate)
	{
		_delegate = delegate;
	}
	/**
	 * Uses the POA given to the two-argument constructor, or the superclass default when it is
	 * null or was never given.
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

	public boolean execute(java.lang.String command, StringHolder display)
	{
		return _delegate.execute(command, display);
	}

}
