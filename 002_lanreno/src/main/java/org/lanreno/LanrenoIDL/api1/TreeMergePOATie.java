/*
 * Lets an object that only implements TreeMergeOperations act as a TreeMerge servant. Every
 * operation is forwarded to the held delegate, which can be swapped at run time. An optional POA
 * given at construction overrides the inherited default POA.
 */
package org.lanreno.LanrenoIDL.api1;

public class TreeMergePOATie extends TreeMergePOA
{

  // Constructors
  public TreeMergePOATie (TreeMergeOperations delegate) {
    // The delegate is stored as given; a null delegate only shows up when a forwarded call is made
    // on it.
    this._delegate = delegate;
  }

  public TreeMergePOATie (TreeMergeOperations delegate, org.omg.PortableServer.POA poa) {
    this._delegate = delegate;
    this._poa = poa;
  }

  public org.lanreno.LanrenoIDL.api1.TreeMerge _this() 
  {
    return org.lanreno.LanrenoIDL.api1.TreeMergeHelper.narrow(
    super._this_object());
  }

  public org.lanreno.LanrenoIDL.api1.TreeMerge _this(org.omg.CORBA.ORB orb) 
  {
    return org.lanreno.LanrenoIDL.api1.TreeMergeHelper.narrow(
    super._this_object(orb));
  }


  public TreeMergeOperations _delegate () {
    return this._delegate;
  }

  public void _delegate (TreeMergeOperations delegate) {
    this._delegate = delegate;
  }

  /**
   * Falls back to the inherited default only when no POA was passed to the two-argument
   * constructor.
   */
  public org.omg.PortableServer.POA _default_POA () {
    if (_poa != null)
      return _poa;

    return super._default_POA ();
  }

  private TreeMergeOperations _delegate;

  private org.omg.PortableServer.POA _poa;


  public String getUIXml () {
    return _delegate.getUIXml ();
  }

  public void remove () {
    _delegate.remove ();
  }

  public boolean execute (String command, org.omg.CORBA.StringHolder display) {
    return _delegate.execute (command, display);
  }

  public org.lanreno.LanrenoIDL.api1.Tree mergeTrees (org.lanreno.LanrenoIDL.api1.Tree[] trees) {
    return _delegate.mergeTrees (trees);
  }

} // class TreeMergePOATie
