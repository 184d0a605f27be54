/*
 * Concrete MatrixAlign servant that forwards every operation MatrixAlignPOA dispatches to a
 * MatrixAlignOperations object, so an implementation can live outside the POA class hierarchy. The
 * delegate can be swapped at run time through _delegate(...), and later calls go to the new
 * object. An optional POA given at construction is what _default_POA returns.
 */
package org.lanreno.LanrenoIDL.api1;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CosEventChannelAdmin.ProxyPushConsumer;
import org.omg.PortableServer.POA;

public class MatrixAlignPOATie
	extends MatrixAlignPOA
{

	private MatrixAlignOperations _delegate;

	private POA _poa;

	public MatrixAlignPOATie ( MatrixAlignOperations delegate )
	{
		_delegate = delegate;
	}

	public MatrixAlignPOATie ( MatrixAlignOperations delegate, POA poa )
	{
		_delegate = delegate;
		_poa = poa;
	}

	public org.lanreno.LanrenoIDL.api1.MatrixAlign _this()
	{
		return MatrixAlignHelper.narrow(_this_object());
	}

	public org.lanreno.LanrenoIDL.api1.MatrixAlign _this(
		ORB orb )
	{
		return MatrixAlignHelper.narrow(_this_object(orb));
	}

	public MatrixAlignOperations _delegate()
	{
		return _delegate;
	}

	public void _delegate( MatrixAlignOperations delegate )
	{
		_delegate = delegate;
	}

	public POA _default_POA()
	{
		// The one-argument constructor leaves _poa null, and then the base class default is used.
		if (_poa != null)
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}

	public void setTaxa( String[] taxondefs )
	{
		_delegate.setTaxa( taxondefs );
	}

	/**
	 * A BadArgException from the delegate propagates unchanged, so MatrixAlignPOA can turn it into
	 * an exception reply.
	 */
	public void setInputMatrix( DataMatrix characters ) throws BadArgException
	{
		_delegate.setInputMatrix( characters );
	}

	public void setGuideTree( Tree atree )
	{
		_delegate.setGuideTree( atree );
	}

	public Tree getTree( ProxyPushConsumer push )
	{
		return _delegate.getTree( push );
	}

	public String getUIXml()
	{
		return _delegate.getUIXml();
	}

	public double getScore()
	{
		return _delegate.getScore();
	}

	public void remove()
	{
		_delegate.remove();
	}

	public boolean execute( String xmlCmds, StringHolder xmlReturn )
	{
		return _delegate.execute( xmlCmds, xmlReturn );
	}

	public DataMatrix getAlignedMatrix()
	{
		return _delegate.getAlignedMatrix();
	}

	public String[] getTaxa()
	{
		return _delegate.getTaxa();
	}
}
