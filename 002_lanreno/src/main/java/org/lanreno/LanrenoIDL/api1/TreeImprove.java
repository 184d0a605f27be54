/*
 * Joins the TreeImprove operations with the CORBA object, Scriptable and LifeCycle types into one
 * remote interface.
 */
package org.lanreno.LanrenoIDL.api1;

public interface TreeImprove extends org.lanreno.LanrenoIDL.api1.TreeImproveOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, org.lanreno.LanrenoIDL.api1.Scriptable, org.lanreno.LanrenoIDL.api1.LifeCycle
{
} // TreeImprove
