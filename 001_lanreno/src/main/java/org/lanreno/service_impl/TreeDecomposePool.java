/*
 * Supplies ModulePool with the narrowing step for decomposers, so objects the pool gets from the
 * registry are typed as TreeDecompose; they need no readying.
 */
package org.lanreno.service_impl;

import org.lanreno.LanrenoIDL.api1.DataMatrix;
import org.lanreno.LanrenoIDL.api1.TreeDecompose;
import org.lanreno.LanrenoIDL.api1.TreeDecomposeHelper;

/**
 * Pool of tree decomposers for the parallel recursion.
 */
class TreeDecomposePool extends ModulePool<TreeDecompose>
{
	TreeDecomposePool( DataMatrix data )
	{
		super( data );
	}

	protected TreeDecompose narrow( org.omg.CORBA.Object obj )
	{
		return TreeDecomposeHelper.narrow( obj );
	}
}
