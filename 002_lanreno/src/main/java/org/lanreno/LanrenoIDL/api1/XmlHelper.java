/*
 * Converts the Xml type, an alias for an unbounded string, to and from streams as a plain CORBA
 * string. read and write call the stream's string methods directly, and insert and extract send an
 * Any through them. type() builds the alias TypeCode once and caches it.
 */
package org.lanreno.LanrenoIDL.api1;

public final class XmlHelper
{

    public static void insert(org.omg.CORBA.Any any, String s)
    {
        any.type(type());
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static String extract(org.omg.CORBA.Any any)
    {
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode _type = null;
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
            _type = org.omg.CORBA.ORB.init().create_alias_tc(org.lanreno.LanrenoIDL.api1.XmlHelper.id(), "Xml", org.omg.CORBA.ORB.init().create_string_tc(0));
        return _type;
    }

    public static String id()
    {
        return "IDL:LanrenoIDL_api1/Xml:1.0";
    }

    public static String read(org.omg.CORBA.portable.InputStream in)
    {
        String _result;
        _result = in.read_string();
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, String s)
    {
        out.write_string(s);
    }

}
