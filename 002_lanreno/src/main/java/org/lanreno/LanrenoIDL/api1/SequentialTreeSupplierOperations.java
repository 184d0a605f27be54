package org.lanreno.LanrenoIDL.api1;

/**
* Operations of the SequentialTreeSupplier interface
* 
*/
public interface SequentialTreeSupplierOperations 
	extends org.lanreno.LanrenoIDL.api1.ScriptableOperations,LifeCycleOperations
{

    /**
    * Java mapping for an operation
    * 
    */
    int getNumTrees()
    ;
	/**
	* Java mapping for an operation
	* 
	*/
	int getCurrentTreeIndex()
	;
	/**
	* Java mapping for an operation
	* 
	*/
	org.lanreno.LanrenoIDL.api1.Tree[] getNextTrees(int numTrees, org.lanreno.LanrenoIDL.api1.SequentialTreeSupplierPackage.OutOfRangeBehavior oorb)
		throws org.lanreno.LanrenoIDL.api1.ApplicationException
	;
	/**
	* Java mapping for an operation
	* 
	*/
	org.lanreno.LanrenoIDL.api1.Tree getNextTree(org.lanreno.LanrenoIDL.api1.SequentialTreeSupplierPackage.OutOfRangeBehavior oorb)
		throws org.lanreno.LanrenoIDL.api1.ApplicationException
	;
} // interface SequentialTreeSupplierOperations
