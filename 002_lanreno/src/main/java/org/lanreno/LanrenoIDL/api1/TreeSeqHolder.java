/*
 * Holds a Tree array for TreeSeq out and inout parameters, and hands stream reads, writes and its
 * TypeCode to TreeSeqHelper. _read replaces value with a freshly read array rather than filling
 * the existing one.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TreeSeqHolder implements org.omg.CORBA.portable.Streamable
{
    public org.lanreno.LanrenoIDL.api1.Tree[] value;

    public TreeSeqHolder()
    {
    }

    public TreeSeqHolder(org.lanreno.LanrenoIDL.api1.Tree[] initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = org.lanreno.LanrenoIDL.api1.TreeSeqHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        org.lanreno.LanrenoIDL.api1.TreeSeqHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return org.lanreno.LanrenoIDL.api1.TreeSeqHelper.type();
    }

}
