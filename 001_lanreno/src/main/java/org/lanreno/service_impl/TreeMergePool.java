/*
 * Supplies ModulePool with the narrowing step for mergers, so objects the pool gets from the
 * registry are typed as TreeMerge; they need no readying.
 */
package org.lanreno.service_impl;

import org.lanreno.LanrenoIDL.api1.DataMatrix;
import org.lanreno.LanrenoIDL.api1.TreeMerge;
import org.lanreno.LanrenoIDL.api1.TreeMergeHelper;

/**
 * Pool of tree mergers for the parallel recursion.
 */
class TreeMergePool extends ModulePool<TreeMerge>
{
	TreeMergePool( DataMatrix data )
	{
		super( data );
	}

	protected TreeMerge narrow( org.omg.CORBA.Object obj )
	{
		return TreeMergeHelper.narrow( obj );
	}
}
