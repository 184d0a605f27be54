package org.lanreno.LanrenoIDL.api1;

/**
 *   TreeDecompose
 * <p>
 *  	Translate a tree to decomposed terminals (e.g. to quartette )
 * </p>
 */


public interface TreeDecompose extends org.lanreno.LanrenoIDL.api1.TreeDecomposeOperations,
	org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity,org.lanreno.LanrenoIDL.api1.Scriptable,
	org.lanreno.LanrenoIDL.api1.LifeCycle 
{
}
