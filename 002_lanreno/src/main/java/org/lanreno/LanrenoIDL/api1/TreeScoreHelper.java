/*
 * Converts TreeScore unions to and from CORBA streams and Any values, and builds their TypeCode.
 * write sends the discriminator as a long, followed by the value of the active branch. read
 * reverses this and rebuilds the union through its setters, so the discriminator is restored
 * together with the value. insert and extract send an Any through the same write and read.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TreeScoreHelper
{

    /**
     * Sets the Any's type, writes the union into a temporary output stream, then loads those bytes
     * back into the Any as its value.
     */
    public static void insert(org.omg.CORBA.Any any, TreeScore s)
    {
        any.type(type());
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static TreeScore extract(org.omg.CORBA.Any any)
    {
        return read(any.create_input_stream());
    }

    /**
     * Built lazily by type() on its first call and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode _type = null;
    public static String id()
    {
        return "IDL:LanrenoIDL_api1/TreeScore:1.0";
    }

    public static TreeScore read(org.omg.CORBA.portable.InputStream in)
    {
        TreeScore result = new TreeScore();
        // The discriminator comes first on the wire. For example, a stream holding 1 and then 2.5
        // yields a TreeScore whose doubleScore() returns 2.5.
        int disc = in.read_long();
        switch (disc)
        {
            case 0:
            {
                int _intScore = in.read_long();
                result.intScore(_intScore);
                break;
            }

            case 1:
            {
                double _doubleScore = in.read_double();
                result.doubleScore(_doubleScore);
                break;
            }

            case 2:
            {
                double _noScore = in.read_double();
                result.noScore(_noScore);
                break;
            }

            // Any other label carries no member value, so only the discriminator is kept.
            default:
                result.__default(disc);
                break;
        }

        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, TreeScore s)
    {
        out.write_long(s.discriminator());
        // For a discriminator outside 0 to 2 only the label is written, which matches read's
        // default branch, which reads nothing further.
        switch (s.discriminator())
        {
            case 0:
                out.write_long(s.intScore());
                break;
            case 1:
                out.write_double(s.doubleScore());
                break;
            case 2:
                out.write_double(s.noScore());
                break;
        }
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            // Members are stored in declaration order, each labelled with its discriminator value.
            org.omg.CORBA.UnionMember[] members0 = new org.omg.CORBA.UnionMember[3];
            org.omg.CORBA.Any label_any;

            label_any = org.omg.CORBA.ORB.init().create_any();
            label_any.insert_long(0);
            // Each member's label Any holds its discriminator value, and its TypeCode kind matches
            // the stream call used for that branch. The union's discriminator uses the same
            // primitive kind as intScore.
            members0[0] = new org.omg.CORBA.UnionMember("intScore", label_any, org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null);
            label_any = org.omg.CORBA.ORB.init().create_any();
            label_any.insert_long(1);
            members0[1] = new org.omg.CORBA.UnionMember("doubleScore", label_any, org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null);
            label_any = org.omg.CORBA.ORB.init().create_any();
            label_any.insert_long(2);
            members0[2] = new org.omg.CORBA.UnionMember("noScore", label_any, org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null);
            _type = org.omg.CORBA.ORB.init().create_union_tc(org.lanreno.LanrenoIDL.api1.TreeScoreHelper.id(), "TreeScore", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), members0);
        }
        return _type;
    }

}
