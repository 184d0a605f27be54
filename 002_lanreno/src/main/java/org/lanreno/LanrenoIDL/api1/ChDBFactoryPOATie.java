/*
 * Lets a ChDBFactoryOperations object that does not extend the skeleton serve requests: the
 * skeleton dispatches to build here, which forwards to the current delegate. A POA given at
 * construction replaces the default POA.
 */
package org.lanreno.LanrenoIDL.api1;

public class ChDBFactoryPOATie extends ChDBFactoryPOA
{
  public ChDBFactoryPOATie(ChDBFactoryOperations delegate)
  {
	  _delegate = delegate;
  }
  public ChDBFactoryPOATie(ChDBFactoryOperations delegate, org.omg.PortableServer.POA poa)
  {
	  _delegate = delegate;
	  _poa = poa;
  }
  public ChDBFactory _this()
  {
    return ChDBFactoryHelper.narrow(_this_object());
  }
  public ChDBFactory _this(org.omg.CORBA.ORB orb)
  {
	  return ChDBFactoryHelper.narrow(_this_object(orb));
  }
  public ChDBFactoryOperations _delegate()
  {
    return _delegate;
  }
  public void _delegate(ChDBFactoryOperations delegate)
  {
    _delegate = delegate;
  }
  public org.omg.PortableServer.POA _default_POA()
  {
    if (_poa != null)
		return _poa;
	else
	  return super._default_POA();
  }
  /**
   * Uses whichever delegate is current at call time, so _delegate(...) changes the target for
   * later calls.
   */
  public CharacterDB build (String securityKey)
  {
    return _delegate.build ( securityKey);
  }
  private ChDBFactoryOperations _delegate;
  private org.omg.PortableServer.POA _poa;
} // class ChDBFactoryPOATie
