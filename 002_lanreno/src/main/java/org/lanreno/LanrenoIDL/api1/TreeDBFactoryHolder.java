/*
 * Holds a TreeDBFactory reference for out and inout arguments, delegating its TypeCode, read and
 * write to TreeDBFactoryHelper.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TreeDBFactoryHolder implements org.omg.CORBA.portable.Streamable{
  public TreeDBFactory value;
  public TreeDBFactoryHolder(){}
  public TreeDBFactoryHolder(TreeDBFactory initial) { value = initial; }
  public org.omg.CORBA.TypeCode _type(){ return TreeDBFactoryHelper.type (); }
  public void _read(org.omg.CORBA.portable.InputStream in) { value = TreeDBFactoryHelper.read (in); }
  public void _write(org.omg.CORBA.portable.OutputStream out) { TreeDBFactoryHelper.write (out,value);
}
}
