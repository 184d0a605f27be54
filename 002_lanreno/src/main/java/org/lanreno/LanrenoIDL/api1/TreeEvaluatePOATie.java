package org.lanreno.LanrenoIDL.api1;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

/**
* Tie class to delegate the implementation of the TreeEvaluate interface
*/

public class TreeEvaluatePOATie extends TreeEvaluatePOA
{


	/**
	* Field to hold the delegator
	*/
  private TreeEvaluateOperations _delegate;

  /**
   * Stays null unless passed to the constructor; _default_POA then falls back to the inherited
   * default.
   */
  private POA _poa;
  /**
  * Constructor to create the TreeEvaluate Tie object
  * @param delegate is an instance of a class implementing TreeEvaluateOperations
  */
  public TreeEvaluatePOATie(TreeEvaluateOperations delegate)
  {
    // No POA is recorded here, so _default_POA returns the superclass default.
    _delegate = delegate;
  }
  /**
  * Constructor to create the TreeEvaluate Tie object
  * @param delegate is an instance of a class implementing TreeEvaluateOperations
  * @param poa is the poa object of the object
  */
  public TreeEvaluatePOATie(TreeEvaluateOperations delegate, POA poa)
  {
    _delegate = delegate;
    _poa = poa;
  }
  /**
  * Narrowing for the TreeEvaluate ties
  */
  public TreeEvaluate _this()
  {
    // The reference comes from _this_object, so the servant must be usable by a POA at this point.
    return TreeEvaluateHelper.narrow(_this_object());
  }
  /**
  * Narrowing for orb TreeEvaluate ties
  * @param orb is an instance of the Orb
  */
  public TreeEvaluate _this(org.omg.CORBA.ORB orb)
  {
    return TreeEvaluateHelper.narrow(_this_object(orb));
  }
  /**
  * Delegator implementation of TreeEvaluateOperations
  */
  public TreeEvaluateOperations _delegate()
  {
    return _delegate;
  }
  /**
  * Delegator implementation for setting of TreeEvaluateOperations
  * @param delegate is an instance of a class implementing TreeEvaluateOperations
  */
  public void _delegate(TreeEvaluateOperations delegate)
  {
    // Each forwarding method reads _delegate at call time, so a replacement applies to the next
    // call. A null delegate makes every forwarded call throw NullPointerException.
    _delegate = delegate;
  }
  /**
  * default poa
  */
  public POA _default_POA()
  {
    // A POA given at construction takes precedence over the inherited default.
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
   * delegates the evaluateTree call to the delegator
   */
  public Tree evaluateTree (org.omg.CosEventChannelAdmin.ProxyPushConsumer proxyConsumer)
  {

    return _delegate.evaluateTree(proxyConsumer);
  } // evaluateTree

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
   * delegates the setMatrix call to the delegator
   */
  public void setMatrix (DataMatrix characters) throws BadArgException
  {
    // BadArgException from the delegate propagates unchanged to the caller.
    _delegate.setMatrix(characters);
  } // setMatrix

  // implementation of the IDL interface
  /**
   * delegates the execute call to the delegator
   */
  public boolean execute (java.lang.String methodName, StringHolder display)
  {
    // display is an out parameter; the delegate is expected to set display.value.
    return _delegate.execute(methodName,display);
  } // execute

} // class TreeEvaluatePOATie
