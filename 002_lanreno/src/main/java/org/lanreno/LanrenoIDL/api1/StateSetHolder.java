/*
 * Wraps a short[] StateSet for out and in-out parameters. _read replaces value with a newly
 * allocated array, and _write sends the current array through StateSetHelper.
 */
package org.lanreno.LanrenoIDL.api1;

/**
* an holder mapping for a type definition
* 
*/
public final class StateSetHolder
  implements org.omg.CORBA.portable.Streamable
{
  public short[] value;

  public StateSetHolder()
  {
  }
  public StateSetHolder(short[] initial)
  {
    value = initial;
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return StateSetHelper.type();
  }
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = StateSetHelper.read(in);
  }
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    StateSetHelper.write(out,value);
  }
}
