package org.lanreno.LanrenoIDL.api1;

/**
* Operations of the LifeCycle interface
* 
*/
public interface LifeCycleOperations
{

    /**
    * Java mapping for an operation. Releases the object; the reply carries no body.
    * 
    */
    void remove()
    ;
}
