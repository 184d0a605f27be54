/*
 * Holds a ChDBFactory reference in a public value field for out and inout use; reading and writing
 * delegate to ChDBFactoryHelper.
 */
package org.lanreno.LanrenoIDL.api1;

public final class ChDBFactoryHolder implements org.omg.CORBA.portable.Streamable
{
  public ChDBFactory value;

  public ChDBFactoryHolder()
  {
  }

  public ChDBFactoryHolder(ChDBFactory initial)
  {
    value = initial;
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return ChDBFactoryHelper.type();
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = ChDBFactoryHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream _out)
  {
    ChDBFactoryHelper.write(_out, value);
  }
}
