package org.lanreno.LanrenoIDL.api1;

/**
* class definition
* 
*/
public final class Target  implements org.omg.CORBA.portable.IDLEntity {
  /**
  * field definition
  */
  public TargetReference reference;
  /**
  * field definition
  */
  public String uiId = "";
  // Constructor
 public Target() {
 }
  /**
   * Stores both arguments as given, so a null uiId replaces the empty-string default.
   */
  public Target(TargetReference reference, String uiId)
  {
    this.reference = reference;
    this.uiId = uiId;
  }
} // class Target
