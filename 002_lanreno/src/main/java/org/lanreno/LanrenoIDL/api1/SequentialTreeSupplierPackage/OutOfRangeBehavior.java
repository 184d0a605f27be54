package org.lanreno.LanrenoIDL.api1.SequentialTreeSupplierPackage;

/**
 * Enum with exactly one shared instance per value, so instances can be compared with == or by
 * value(). RAISE_EXCEPTION asks the servant to fail with ApplicationException on an out-of-range
 * index; CLAMP asks it to move the index to the nearest valid one.
 */
public final class OutOfRangeBehavior implements org.omg.CORBA.portable.IDLEntity{
  private int value = -1;
  public static final int _RAISE_EXCEPTION = 0;
  public static final OutOfRangeBehavior RAISE_EXCEPTION = new OutOfRangeBehavior (_RAISE_EXCEPTION);
  public static final int _CLAMP = 1;
  public static final OutOfRangeBehavior CLAMP = new OutOfRangeBehavior (_CLAMP);
  public int value() { return value; }
  public static OutOfRangeBehavior from_int(int value) {
    switch (value) {
      case _RAISE_EXCEPTION:
       return RAISE_EXCEPTION;
      case _CLAMP:
       return CLAMP;
       default:
       throw new org.omg.CORBA.BAD_PARAM ();
    }
  }
  /**
   * readResolve maps a deserialized copy back to its shared constant, which keeps == comparisons
   * valid.
   */
  protected OutOfRangeBehavior (int i) { value = i; }Object readResolve () throws java.io.ObjectStreamException { return from_int (value ()); }
}
