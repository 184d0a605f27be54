/*
 * Tie servant for ReadNexus. The inherited skeleton dispatches each request to one of the methods
 * here, and each of them forwards unchanged to the current ReadNexusOperations delegate. This lets
 * an implementation be exported without extending ReadNexusPOA.
 */
package org.lanreno.LanrenoIDL.api1;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

// D E L E G A T I O N
public class ReadNexusPOATie extends ReadNexusPOA
{
	private ReadNexusOperations _delegate;
	private POA _poa;
	public ReadNexusPOATie(ReadNexusOperations delegate)
	{
		_delegate = delegate;
	}
	/**
	 * Supplying a POA makes _default_POA return it instead of the inherited default.
	 */
	public ReadNexusPOATie(ReadNexusOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}
	public org.lanreno.LanrenoIDL.api1.ReadNexus _this()
	{
		return org.lanreno.LanrenoIDL.api1.ReadNexusHelper.narrow(_this_object());
	}
	public org.lanreno.LanrenoIDL.api1.ReadNexus _this(org.omg.CORBA.ORB orb)
	{
		return org.lanreno.LanrenoIDL.api1.ReadNexusHelper.narrow(_this_object(orb));
	}
	public ReadNexusOperations _delegate()
	{
		return _delegate;
	}
	/**
	 * Changes the target of all later forwarded calls; the servant itself stays the same object.
	 */
	public void _delegate(ReadNexusOperations delegate)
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
	public void remove()
	{
		_delegate .remove();
	}
	public org.lanreno.LanrenoIDL.api1.DataMatrix getCharacters(short charactersBlockIndex)
	{
		return _delegate .getCharacters(charactersBlockIndex);
	}
	public org.lanreno.LanrenoIDL.api1.Tree[] getTrees(short treesBlockIndex)
	{
		return _delegate .getTrees(treesBlockIndex);
	}
	public short[] readStringAsNexus(String nexusContent, short blocksToRead) throws org.lanreno.LanrenoIDL.api1.NexusException
	{
		return _delegate .readStringAsNexus(nexusContent, blocksToRead);
	}
	/**
	 * The delegate fills display.value, which the skeleton then writes into the reply after the
	 * boolean result.
	 */
	public boolean execute(String command, StringHolder display)
	{
		return _delegate .execute(command, display);
	}
	public String[] getTaxa(short taxaBlockIndex)
	{
		return _delegate .getTaxa(taxaBlockIndex);
	}
	public short[] readNexusFile(String filePath, short blocksToRead) throws org.lanreno.LanrenoIDL.api1.NexusException
	{
		return _delegate .readNexusFile(filePath, blocksToRead);
	}
} // class ReadNexusPOATie
