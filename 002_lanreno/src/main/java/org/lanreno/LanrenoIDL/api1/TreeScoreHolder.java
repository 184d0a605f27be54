/*
 * Carrier for a TreeScore out or inout parameter. _read and _write delegate to TreeScoreHelper,
 * and each _read replaces value with a new instance.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TreeScoreHolder implements org.omg.CORBA.portable.Streamable
{
    public TreeScore value;

    public TreeScoreHolder()
    {
    }

    public TreeScoreHolder(TreeScore initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = TreeScoreHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        TreeScoreHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return TreeScoreHelper.type();
    }

}
