/*
 * Adapts any TreePruneOperations implementation into a TreePrune servant by forwarding each
 * operation to a replaceable delegate. A POA supplied at construction overrides the inherited
 * default POA.
 */
package org.lanreno.LanrenoIDL.api1;

public class TreePrunePOATie extends TreePrunePOA
{

  // Constructors
  public TreePrunePOATie (TreePruneOperations delegate) {
    // A null delegate is accepted here and only fails when an operation is forwarded to it.
    this._delegate = delegate;
  }

  public TreePrunePOATie (TreePruneOperations delegate, org.omg.PortableServer.POA poa) {
    this._delegate = delegate;
    this._poa = poa;
  }

  public org.lanreno.LanrenoIDL.api1.TreePrune _this() 
  {
    return org.lanreno.LanrenoIDL.api1.TreePruneHelper.narrow(
    super._this_object());
  }

  public org.lanreno.LanrenoIDL.api1.TreePrune _this(org.omg.CORBA.ORB orb) 
  {
    return org.lanreno.LanrenoIDL.api1.TreePruneHelper.narrow(
    super._this_object(orb));
  }


  public TreePruneOperations _delegate () {
    return this._delegate;
  }

  /**
   * Replacing the delegate redirects later calls; calls already running keep the object they
   * started with.
   */
  public void _delegate (TreePruneOperations delegate) {
    this._delegate = delegate;
  }

  public org.omg.PortableServer.POA _default_POA () {
    // Returns the stored POA when the two-argument constructor supplied one, and otherwise the
    // inherited default.
    if (_poa != null)
      return _poa;

    return super._default_POA ();
  }

  private TreePruneOperations _delegate;

  private org.omg.PortableServer.POA _poa;


  public String getUIXml () {
    return _delegate.getUIXml ();
  }

  public void setTree (org.lanreno.LanrenoIDL.api1.Tree t) {
    _delegate.setTree (t);
  }

  public org.lanreno.LanrenoIDL.api1.Tree pruneTree (int[] subset) {
    return _delegate.pruneTree (subset);
  }

  public void remove () {
    _delegate.remove ();
  }

  public boolean execute (String command, org.omg.CORBA.StringHolder display) {
    return _delegate.execute (command, display);
  }

} // class TreePrunePOATie
