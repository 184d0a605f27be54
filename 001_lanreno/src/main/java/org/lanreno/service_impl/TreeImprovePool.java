package org.lanreno.service_impl;

import org.lanreno.LanrenoIDL.api1.DataMatrix;
import org.lanreno.LanrenoIDL.api1.TreeImprove;
import org.lanreno.LanrenoIDL.api1.TreeImproveHelper;

/**
 * Pool of small tree improvers for the parallel recursion; objects it obtains get the matrix.
 */
class TreeImprovePool extends ModulePool<TreeImprove>
{
	TreeImprovePool( DataMatrix data )
	{
		super( data );
	}

	protected TreeImprove narrow( org.omg.CORBA.Object obj )
	{
		return TreeImproveHelper.narrow( obj );
	}

	protected void ready( TreeImprove improver ) throws Exception
	{
		improver.setMatrix( data );
	}
}
