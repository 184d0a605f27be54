/*
 * Tie-style servant for TreeRefine. It inherits the request dispatch of TreeRefinePOA and passes
 * each operation unchanged to a separate TreeRefineOperations delegate, so the implementing class
 * need not extend the servant base. The delegate can be replaced at runtime through the setter,
 * and a POA given at construction overrides the default POA.
 */
package org.lanreno.LanrenoIDL.api1;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class TreeRefinePOATie extends TreeRefinePOA
{

    /**
     * Receives every forwarded call. Replacing it through _delegate(TreeRefineOperations)
     * redirects all later requests on this servant.
     */
    private TreeRefineOperations _delegate;

    /**
     * Stays null unless the two-argument constructor is used.
     */
    private POA _poa;
    public TreeRefinePOATie(TreeRefineOperations delegate)
    {
        _delegate = delegate;
    }

    public TreeRefinePOATie(TreeRefineOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }

    public TreeRefine _this()
    {
        return TreeRefineHelper.narrow(_this_object());
    }

    public TreeRefine _this(org.omg.CORBA.ORB orb)
    {
        return TreeRefineHelper.narrow(_this_object(orb));
    }

    public TreeRefineOperations _delegate()
    {
        return _delegate;
    }

    public void _delegate(TreeRefineOperations delegate)
    {
        _delegate = delegate;
    }

    /**
     * Returns the POA passed at construction, or the Servant default when none was given.
     */
    public POA _default_POA()
    {
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    public String getUIXml ()
    {
        return _delegate.getUIXml ();
    } // getUIXml

    public void setTree (Tree t)
    {
        _delegate.setTree (t);
    } // setTree

    public Tree refineTree ()
    {
        return _delegate.refineTree ();
    } // refineTree

    public void remove ()
    {
        _delegate.remove ();
    } // remove

    public void setMatrix (DataMatrix characters)
    {
        _delegate.setMatrix (characters);
    } // setMatrix

    public boolean execute (String command, StringHolder display)
    {
        return _delegate.execute (command, display);
    } // execute

} // class TreeRefinePOATie
