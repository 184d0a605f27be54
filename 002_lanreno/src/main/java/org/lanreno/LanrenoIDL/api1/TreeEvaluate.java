package org.lanreno.LanrenoIDL.api1;

/**
 *   TreeEvaluate
 * <p>
 *  	Evaluate a tree given some datasets
 * </p>
 */


public interface TreeEvaluate extends org.lanreno.LanrenoIDL.api1.TreeEvaluateOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity,org.lanreno.LanrenoIDL.api1.Scriptable,org.lanreno.LanrenoIDL.api1.LifeCycle 
{
}
