package org.lanreno.LanrenoIDL.api1;

/**
* interface inheritance definition
* 
*/
public interface Scriptable 
    extends org.lanreno.LanrenoIDL.api1.ScriptableOperations,org.omg.CORBA.Object,org.omg.CORBA.portable.IDLEntity
{
} // interface Scriptable
