/*
 * Java form of an IDL union keyed by TargetType: each setter also sets the discriminator, and each
 * getter throws BAD_OPERATION unless its own branch is the one currently selected.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TargetReference implements org.omg.CORBA.portable.IDLEntity{
  private TargetType discriminator;
  private String  ior;
  private String  registryInfo;
  public TargetReference(){  }
  
  public TargetType discriminator() { return discriminator; }
  /**
   * A new instance has a null discriminator, so both getters throw until a setter has run.
   */
  public String  ior() { if (discriminator != TargetType.IOR_TARGET_TYPE) throw new org.omg.CORBA.BAD_OPERATION ();return ior; }
  public void ior(String  _x) { discriminator = TargetType.IOR_TARGET_TYPE; ior = _x; }
  public String  registryInfo() { if (discriminator != TargetType.REGISTRY_TARGET_TYPE) throw new org.omg.CORBA.BAD_OPERATION ();return registryInfo; }
  public void registryInfo(String  _x) { discriminator = TargetType.REGISTRY_TARGET_TYPE; registryInfo = _x; }
}
