/*
 * Joins the TreeMerge operations with the CORBA object, Scriptable and LifeCycle types into one
 * remote interface.
 */
package org.lanreno.LanrenoIDL.api1;

public interface TreeMerge extends org.lanreno.LanrenoIDL.api1.TreeMergeOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, org.lanreno.LanrenoIDL.api1.Scriptable, org.lanreno.LanrenoIDL.api1.LifeCycle
{
} // TreeMerge
