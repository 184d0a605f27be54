/*
 * Enum-style class with two shared instances, whose values are 0 and 1; from_int maps an int back
 * to the shared instance and throws BAD_PARAM for any other int.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TargetType implements org.omg.CORBA.portable.IDLEntity{
  private int value = -1;
  public static final int _IOR_TARGET_TYPE = 0;
  public static final TargetType IOR_TARGET_TYPE = new TargetType (_IOR_TARGET_TYPE);
  public static final int _REGISTRY_TARGET_TYPE = 1;
  public static final TargetType REGISTRY_TARGET_TYPE = new TargetType (_REGISTRY_TARGET_TYPE);
  public int value() { return value; }
  public static TargetType from_int(int value) {
    switch (value) {
      case _IOR_TARGET_TYPE:
       return IOR_TARGET_TYPE;
      case _REGISTRY_TARGET_TYPE:
       return REGISTRY_TARGET_TYPE;
       default:
       throw new org.omg.CORBA.BAD_PARAM ();
    }
  }
  /**
   * readResolve replaces a deserialized copy with the shared instance, so identity checks such as
   * the != tests in TargetReference keep working.
   */
  protected TargetType (int i) { value = i; }Object readResolve () throws java.io.ObjectStreamException { return from_int (value ()); }
}
