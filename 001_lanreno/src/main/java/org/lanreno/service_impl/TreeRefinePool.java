package org.lanreno.service_impl;

import org.lanreno.LanrenoIDL.api1.DataMatrix;
import org.lanreno.LanrenoIDL.api1.TreeRefine;
import org.lanreno.LanrenoIDL.api1.TreeRefineHelper;

/**
 * Pool of tree refiners for the parallel recursion; objects it obtains get the matrix.
 */
class TreeRefinePool extends ModulePool<TreeRefine>
{
	TreeRefinePool( DataMatrix data )
	{
		super( data );
	}

	protected TreeRefine narrow( org.omg.CORBA.Object obj )
	{
		return TreeRefineHelper.narrow( obj );
	}

	protected void ready( TreeRefine refiner ) throws Exception
	{
		refiner.setMatrix( data );
	}
}
