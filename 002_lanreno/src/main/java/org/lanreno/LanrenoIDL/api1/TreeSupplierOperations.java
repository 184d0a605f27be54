/*
 * Operations that TreeSupplier adds on top of sequential supply: access to trees by range, by
 * single index and by jumping to an index. Each takes an OutOfRangeBehavior and may raise
 * ApplicationException.
 */
package org.lanreno.LanrenoIDL.api1;

import org.lanreno.LanrenoIDL.api1.SequentialTreeSupplierPackage.OutOfRangeBehavior;

public interface TreeSupplierOperations  extends SequentialTreeSupplierOperations
{
    Tree[] getTrees (int fromIndex, int toIndex, OutOfRangeBehavior oorb) throws ApplicationException;
    Tree getTree (int treeIndex, OutOfRangeBehavior oorb) throws ApplicationException;
    void jumpToTreeIndex (int treeIndex, OutOfRangeBehavior oorb) throws ApplicationException;
} // interface TreeSupplierOperations
