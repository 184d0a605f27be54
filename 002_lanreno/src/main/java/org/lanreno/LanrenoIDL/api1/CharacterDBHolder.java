/*
 * Holds a CharacterDB reference in a public value field for out and inout use; reading and writing
 * delegate to CharacterDBHelper.
 */
package org.lanreno.LanrenoIDL.api1;

public final class CharacterDBHolder implements org.omg.CORBA.portable.Streamable
{
  public CharacterDB value;

  public CharacterDBHolder()
  {
  }

  public CharacterDBHolder(CharacterDB initial)
  {
    value = initial;
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return CharacterDBHelper.type();
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = CharacterDBHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream _out)
  {
    CharacterDBHelper.write(_out, value);
  }
}
