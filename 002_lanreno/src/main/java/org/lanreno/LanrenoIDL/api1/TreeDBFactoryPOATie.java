/*
 * Tie servant that forwards build to a separate TreeDBFactoryOperations object, so an
 * implementation need not extend TreeDBFactoryPOA; the delegate can be replaced later through
 * _delegate(...).
 */
package org.lanreno.LanrenoIDL.api1;

public class TreeDBFactoryPOATie extends TreeDBFactoryPOA{
  private TreeDBFactoryOperations _delegate;
  private org.omg.PortableServer.POA _poa;
  public TreeDBFactoryPOATie(TreeDBFactoryOperations delegate) {
    _delegate = delegate;
  }
  public TreeDBFactoryPOATie(TreeDBFactoryOperations delegate, org.omg.PortableServer.POA poa) {
    _delegate = delegate;
    _poa = poa;
  }
  public TreeDBFactory _this() { return TreeDBFactoryHelper.narrow (_this_object());}
  public TreeDBFactory _this(org.omg.CORBA.ORB orb) { return TreeDBFactoryHelper.narrow (_this_object (orb));}
  public TreeDBFactoryOperations _delegate() { return _delegate; }
  public void _delegate(TreeDBFactoryOperations delegate) { _delegate = delegate;}
  /**
   * Returns the POA given at construction if there is one, and otherwise falls back to the
   * servant's default POA.
   */
  public org.omg.PortableServer.POA _default_POA() { if (_poa != null) return _poa;
    else return super._default_POA();
  }
  /**
   * Forwards directly, so a null delegate makes this throw NullPointerException.
   */
  public TreeDB build(String clientID){ return _delegate.build(clientID);
}
}
