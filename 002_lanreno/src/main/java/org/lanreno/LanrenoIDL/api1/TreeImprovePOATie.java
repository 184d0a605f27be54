package org.lanreno.LanrenoIDL.api1;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

/**
* Tie class to delegate the implementation of the TreeImprove interface
*/

public class TreeImprovePOATie extends TreeImprovePOA
{


	/**
	* Field to hold the delegator
	*/
  private TreeImproveOperations _delegate;

  /**
   * Stays null unless supplied; _default_POA then uses the superclass default.
   */
  private POA _poa;
  /**
  * Constructor to create the TreeImprove Tie object
  * @param delegate is an instance of a class implementing TreeImproveOperations
  */
  public TreeImprovePOATie(TreeImproveOperations delegate)
  {
    // Without a POA, the inherited default POA is used.
    _delegate = delegate;
  }
  /**
  * Constructor to create the TreeImprove Tie object
  * @param delegate is an instance of a class implementing TreeImproveOperations
  * @param poa is the poa object of the object
  */
  public TreeImprovePOATie(TreeImproveOperations delegate, POA poa)
  {
    _delegate = delegate;
    _poa = poa;
  }
  /**
  * Narrowing for the TreeImprove ties
  */
  public TreeImprove _this()
  {
    // Uses _this_object, so the servant must be usable by a POA at this point.
    return TreeImproveHelper.narrow(_this_object());
  }
  /**
  * Narrowing for orb TreeImprove ties
  * @param orb is an instance of the Orb
  */
  public TreeImprove _this(org.omg.CORBA.ORB orb)
  {
    return TreeImproveHelper.narrow(_this_object(orb));
  }
  /**
  * Delegator implementation of TreeImproveOperations
  */
  public TreeImproveOperations _delegate()
  {
    return _delegate;
  }
  /**
  * Delegator implementation for setting of TreeImproveOperations
  * @param delegate is an instance of a class implementing TreeImproveOperations
  */
  public void _delegate(TreeImproveOperations delegate)
  {
    // The delegate is read on each call, so a swap takes effect on the next call. A null delegate
    // makes every forwarded call throw NullPointerException.
    _delegate = delegate;
  }
  /**
  * default poa
  */
  public POA _default_POA()
  {
    // A POA given at construction takes precedence.
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }

  // implementation of the IDL interface
  /**
   * delegates the getUIXml call to the delegator
   */
  public java.lang.String getUIXml ()
  {
    return _delegate.getUIXml();
  } // getUIXml

  // implementation of the IDL interface
  /**
   * delegates the setTree call to the delegator
   */
  public void setTree (Tree treeParam)
  {
    _delegate.setTree(treeParam);
  } // setTree

  // implementation of the IDL interface
  /**
   * delegates the remove call to the delegator
   */
  public void remove ()
  {
    _delegate.remove();
  } // remove

  // implementation of the IDL interface
  /**
   * delegates the setTaxa call to the delegator
   */
  public void setTaxa (int[] taxaParam)
  {
    // The array is passed through without copying here.
    _delegate.setTaxa(taxaParam);
  } // setTaxa

  // implementation of the IDL interface
  /**
   * delegates the improveTree call to the delegator
   */
  public Tree improveTree (org.omg.CosEventChannelAdmin.ProxyPushConsumer proxyConsumer)
  {

    return _delegate.improveTree(proxyConsumer);
  } // improveTree

  // implementation of the IDL interface
  /**
   * delegates the setMatrix call to the delegator
   */
  public void setMatrix (DataMatrix characters) throws BadArgException
  {
    // BadArgException propagates; TreeImprovePOA turns it into an exception reply.
    _delegate.setMatrix(characters);
  } // setMatrix

  // implementation of the IDL interface
  /**
   * delegates the execute call to the delegator
   */
  public boolean execute (java.lang.String methodName, StringHolder display)
  {
    // The delegate fills display.value, which TreeImprovePOA writes back after the boolean.
    return _delegate.execute(methodName,display);
  } // execute

} // class TreeImprovePOATie
