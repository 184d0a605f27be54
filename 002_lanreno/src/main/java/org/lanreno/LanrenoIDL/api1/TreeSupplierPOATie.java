/*
 * Tie servant for TreeSupplier. Request dispatch comes from TreeSupplierPOA, while each of the ten
 * operations is passed unchanged to a TreeSupplierOperations delegate. This includes any
 * ApplicationException the delegate throws, which the inherited _invoke turns into an exception
 * reply. The delegate can be replaced at runtime, and a POA given at construction is returned by
 * _default_POA in place of the Servant default.
 */
package org.lanreno.LanrenoIDL.api1;

import org.lanreno.LanrenoIDL.api1.SequentialTreeSupplierPackage.OutOfRangeBehavior;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class TreeSupplierPOATie extends TreeSupplierPOA
{

    /**
     * Receives all forwarded calls. Swapping it through the setter redirects later requests to the
     * new object.
     */
    private TreeSupplierOperations _delegate;

    /**
     * Stays null unless the two-argument constructor is used, in which case _default_POA returns
     * it.
     */
    private POA _poa;
    public TreeSupplierPOATie(TreeSupplierOperations delegate)
    {
        _delegate = delegate;
    }

    public TreeSupplierPOATie(TreeSupplierOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }

    /**
     * Narrows this tie's object reference through TreeSupplierHelper to give a typed TreeSupplier.
     */
    public TreeSupplier _this()
    {
        return TreeSupplierHelper.narrow(_this_object());
    }

    public TreeSupplier _this(org.omg.CORBA.ORB orb)
    {
        return TreeSupplierHelper.narrow(_this_object(orb));
    }

    public TreeSupplierOperations _delegate()
    {
        return _delegate;
    }

    public void _delegate(TreeSupplierOperations delegate)
    {
        _delegate = delegate;
    }

    /**
     * Returns the POA given at construction, or the Servant default when none was given.
     */
    public POA _default_POA()
    {
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    /**
     * Checking the index range and applying the out-of-range behavior are left entirely to the
     * delegate; the tie adds no checks.
     */
    public Tree[] getTrees (int fromIndex, int toIndex, OutOfRangeBehavior oorb) throws ApplicationException {
        return _delegate.getTrees (fromIndex, toIndex, oorb);
    } // getTrees

    public String getUIXml ()
    {
        return _delegate.getUIXml ();
    } // getUIXml

    public int getCurrentTreeIndex ()
    {
        return _delegate.getCurrentTreeIndex ();
    } // getCurrentTreeIndex

    public void remove ()
    {
        _delegate.remove ();
    } // remove

    /**
     * display is passed straight through, so the delegate must fill display.value for the reply
     * that _invoke writes.
     */
    public boolean execute (String command, StringHolder display)
    {
        return _delegate.execute (command, display);
    } // execute

    public int getNumTrees ()
    {
        return _delegate.getNumTrees ();
    } // getNumTrees

    public Tree[] getNextTrees (int n, OutOfRangeBehavior oorb) throws ApplicationException {
        return _delegate.getNextTrees (n, oorb);
    } // getNextTrees

    /**
     * Any ApplicationException from the delegate propagates unchanged to _invoke, which marshals
     * it.
     */
    public void jumpToTreeIndex (int treeIndex, OutOfRangeBehavior oorb) throws ApplicationException {
        _delegate.jumpToTreeIndex (treeIndex, oorb);
    } // jumpToTreeIndex

    public Tree getNextTree (OutOfRangeBehavior oorb) throws ApplicationException {
        return _delegate.getNextTree (oorb);
    } // getNextTree

    public Tree getTree (int treeIndex, OutOfRangeBehavior oorb) throws ApplicationException {
        return _delegate.getTree (treeIndex, oorb);
    } // getTree

} // class TreeSupplierPOATie
