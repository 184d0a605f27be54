/*
 * Converts TreeSeq, an alias for an unbounded sequence of Tree, to and from streams. A sequence
 * travels as a long element count followed by each Tree in index order through TreeHelper, and
 * insert and extract reuse the same read and write through an Any.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TreeSeqHelper
{

    public static void insert(org.omg.CORBA.Any any, org.lanreno.LanrenoIDL.api1.Tree[] s)
    {
        any.type(type());
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static org.lanreno.LanrenoIDL.api1.Tree[] extract(org.omg.CORBA.Any any)
    {
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode _type = null;
    public static org.omg.CORBA.TypeCode type()
    {
        // Bound 0 in create_sequence_tc marks the sequence as unbounded, and the alias wraps it
        // under the TreeSeq repository ID. The result is built once and cached.
        if (_type == null)
            _type = org.omg.CORBA.ORB.init().create_alias_tc(org.lanreno.LanrenoIDL.api1.TreeSeqHelper.id(), "TreeSeq", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.lanreno.LanrenoIDL.api1.TreeHelper.type()));
        return _type;
    }

    public static String id()
    {
        return "IDL:LanrenoIDL_api1/TreeSeq:1.0";
    }

    public static org.lanreno.LanrenoIDL.api1.Tree[] read(org.omg.CORBA.portable.InputStream in)
    {
        org.lanreno.LanrenoIDL.api1.Tree[] _result;
        // The count read here sizes the array before any element is read. For example, a count of
        // 3 produces a three-element array filled by three TreeHelper.read calls, and a count of 0
        // gives an empty array.
        int _l_result23 = in.read_long();
        _result = new org.lanreno.LanrenoIDL.api1.Tree[_l_result23];
        for (int i = 0; i < _result.length; i++)
            _result[i] = org.lanreno.LanrenoIDL.api1.TreeHelper.read(in);
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, org.lanreno.LanrenoIDL.api1.Tree[] s)
    {
        // The length goes first so that read can size its array. s must not be null, because its
        // length is read unconditionally.
        out.write_long(s.length);
        for (int i = 0; i < s.length; i++)
            org.lanreno.LanrenoIDL.api1.TreeHelper.write(out, s[i]);
    }

}
