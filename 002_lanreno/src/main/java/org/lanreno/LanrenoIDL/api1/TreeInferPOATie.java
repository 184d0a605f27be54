package org.lanreno.LanrenoIDL.api1;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

/**
* Tie class to delegate the implementation of the TreeInfer interface
*/

public class TreeInferPOATie extends TreeInferPOA
{


	/**
	* Field to hold the delegator
	*/
  private TreeInferOperations _delegate;

  /**
   * Stays null unless supplied; _default_POA then uses the superclass default.
   */
  private POA _poa;
  /**
  * Constructor to create the TreeInfer Tie object
  * @param delegate is an instance of a class implementing TreeInferOperations
  */
  public TreeInferPOATie(TreeInferOperations delegate)
  {
    _delegate = delegate;
  }
  /**
  * Constructor to create the TreeInfer Tie object
  * @param delegate is an instance of a class implementing TreeInferOperations
  * @param poa is the poa object of the object
  */
  public TreeInferPOATie(TreeInferOperations delegate, POA poa)
  {
    _delegate = delegate;
    _poa = poa;
  }
  /**
  * Narrowing for the TreeInfer ties
  */
  public TreeInfer _this()
  {
    // Relies on _this_object, so the servant must be usable by a POA at this point.
    return TreeInferHelper.narrow(_this_object());
  }
  /**
  * Narrowing for orb TreeInfer ties
  * @param orb is an instance of the Orb
  */
  public TreeInfer _this(org.omg.CORBA.ORB orb)
  {
    return TreeInferHelper.narrow(_this_object(orb));
  }
  /**
  * Delegator implementation of TreeInferOperations
  */
  public TreeInferOperations _delegate()
  {
    return _delegate;
  }
  /**
  * Delegator implementation for setting of TreeInferOperations
  * @param delegate is an instance of a class implementing TreeInferOperations
  */
  public void _delegate(TreeInferOperations delegate)
  {
    // Read on every call, so a swap applies to the next call. A null delegate makes every
    // forwarded call throw NullPointerException.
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
   * delegates the remove call to the delegator
   */
  public void remove ()
  {
    _delegate.remove();
  } // remove

  // implementation of the IDL interface
  /**
   * delegates the inferTree call to the delegator
   */
  public Tree inferTree (org.omg.CosEventChannelAdmin.ProxyPushConsumer proxyConsumer)
  {

    return _delegate.inferTree(proxyConsumer);
  } // inferTree

  // implementation of the IDL interface
  /**
   * delegates the setMatrix call to the delegator
   */
  public void setMatrix (DataMatrix characters) throws BadArgException
  {
    // BadArgException propagates; TreeInferPOA turns it into an exception reply.
    _delegate.setMatrix(characters);
  } // setMatrix

  // implementation of the IDL interface
  /**
   * delegates the execute call to the delegator
   */
  public boolean execute (java.lang.String methodName, StringHolder display)
  {
    // The delegate sets display.value, which TreeInferPOA writes after the boolean.
    return _delegate.execute(methodName,display);
  } // execute

} // class TreeInferPOATie
