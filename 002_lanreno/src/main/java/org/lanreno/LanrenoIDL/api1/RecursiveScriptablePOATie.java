/*
 * Tie servant for RecursiveScriptable that forwards getUIXml, execute and executeRecursive
 * unchanged to a RecursiveScriptableOperations delegate, so an implementation need not extend the
 * skeleton. The optional POA given at construction overrides _default_POA.
 */
package org.lanreno.LanrenoIDL.api1;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

// D E L E G A T I O N
public class RecursiveScriptablePOATie extends RecursiveScriptablePOA
{
	private RecursiveScriptableOperations _delegate;
	private POA _poa;
	public RecursiveScriptablePOATie(RecursiveScriptableOperations delegate)
	{
		_delegate = delegate;
	}
	public RecursiveScriptablePOATie(RecursiveScriptableOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}
	public RecursiveScriptable _this()
	{
		return RecursiveScriptableHelper.narrow(_this_object());
	}
	public RecursiveScriptable _this(org.omg.CORBA.ORB orb)
	{
		return RecursiveScriptableHelper.narrow(_this_object(orb));
	}
	public RecursiveScriptableOperations _delegate()
	{
		return _delegate;
	}
	/**
	 * Later calls reach the new delegate; the servant and any references to it stay the same.
	 */
	public void _delegate(RecursiveScriptableOperations delegate)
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
	public String getUIXml()
	{
		return _delegate .getUIXml();
	}
	/**
	 * Whatever the delegate leaves in display.value is what the skeleton writes into the reply
	 * after the boolean.
	 */
	public boolean executeRecursive(CommandObject commandObjectParam, StringHolder display)
	{
		return _delegate .executeRecursive(commandObjectParam, display);
	}
	public boolean execute(String command, StringHolder display)
	{
		return _delegate .execute(command, display);
	}
} // class RecursiveScriptablePOATie
