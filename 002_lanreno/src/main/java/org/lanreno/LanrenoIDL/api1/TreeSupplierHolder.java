/*
 * Carrier for a TreeSupplier out or inout parameter. _read narrows the incoming reference through
 * TreeSupplierHelper.read, and _write sends value as a plain object reference.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TreeSupplierHolder implements org.omg.CORBA.portable.Streamable
{
    public TreeSupplier value;

    public TreeSupplierHolder()
    {
    }

    public TreeSupplierHolder(TreeSupplier initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = TreeSupplierHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        TreeSupplierHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return TreeSupplierHelper.type();
    }

}
