/*
 * Registry servant that forwards each operation unchanged to a RegistryOperations delegate, so the
 * implementation only has to implement RegistryOperations and need not extend RegistryPOA.
 * RegistryPOA's _invoke calls the methods here, and each passes the call to whichever delegate is
 * current. A POA given to the constructor overrides the default POA.
 */
package org.lanreno.LanrenoIDL.api1;

public class RegistryPOATie extends RegistryPOA
{
  /**
   * Set by the constructors or by the _delegate setter; a null delegate makes every operation
   * throw NullPointerException.
   */
  private org.lanreno.LanrenoIDL.api1.RegistryOperations _delegate;
  /**
   * Stays null unless the two-argument constructor is used.
   */
  private org.omg.PortableServer.POA _poa;

  public RegistryPOATie(org.lanreno.LanrenoIDL.api1.RegistryOperations  delegate) {
    this._delegate = delegate;
  }
  public RegistryPOATie (org.lanreno.LanrenoIDL.api1.RegistryOperations  delegate, org.omg.PortableServer.POA poa) {
    this._delegate = delegate;
    this._poa = poa;
  }
  public org.lanreno.LanrenoIDL.api1.Registry _this()
  {
    return org.lanreno.LanrenoIDL.api1.RegistryHelper.narrow(super._this_object());
  }
  public org.lanreno.LanrenoIDL.api1.Registry _this(org.omg.CORBA.ORB orb)
  {
    return org.lanreno.LanrenoIDL.api1.RegistryHelper.narrow(super._this_object(orb));
  }
  public org.lanreno.LanrenoIDL.api1.RegistryOperations  _delegate() {
    return this._delegate;
  }
  /**
   * Calls made after this go to the new delegate.
   */
  public void _delegate(org.lanreno.LanrenoIDL.api1.RegistryOperations  delegate) {
    this._delegate = delegate;
  }
  public org.omg.PortableServer.POA _default_POA()
  {
    // A POA passed to the constructor takes precedence; otherwise the inherited default is used.
    if (_poa != null) {
      return _poa;
    }
    else {
      return super._default_POA();
    }
  }
  public org.omg.CORBA.Object getObject (org.lanreno.LanrenoIDL.api1.RegistryEntryInfo details) throws org.lanreno.LanrenoIDL.api1.ApplicationException, org.lanreno.LanrenoIDL.api1.NoRegistryMatchException
  {
    return _delegate.getObject (details);
  } // getObject

  public String getUiXml (org.lanreno.LanrenoIDL.api1.RegistryEntryInfo value_has_wildcard) throws org.lanreno.LanrenoIDL.api1.NoRegistryMatchException
  {
    return _delegate.getUiXml (value_has_wildcard);
  } // getUiXml

  public org.lanreno.LanrenoIDL.api1.RegistryEntryInfo[] find (org.lanreno.LanrenoIDL.api1.RegistryEntryInfo should_be_wildcard)
  {
    return _delegate.find (should_be_wildcard);
  } // find

  public String registryInstanceID ()
  {
    return _delegate.registryInstanceID ();
  } // registryInstanceID

  public org.lanreno.LanrenoIDL.api1.RegistryEntryInfo findFirst (org.lanreno.LanrenoIDL.api1.RegistryEntryInfo match) throws org.lanreno.LanrenoIDL.api1.NoRegistryMatchException
  {
    return _delegate.findFirst (match);
  } // findFirst

} // class RegistryPOATie
