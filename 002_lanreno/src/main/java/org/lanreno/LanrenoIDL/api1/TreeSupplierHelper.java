/*
 * Converts TreeSupplier references to and from streams and Any values, and narrows generic CORBA
 * objects to TreeSupplier. References travel as plain object references. read and extract narrow
 * what they receive, which may wrap it in a _TreeSupplierStub.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TreeSupplierHelper
{

    public static void insert(org.omg.CORBA.Any any, TreeSupplier s)
    {
        any.insert_Object(s);
    }

    public static TreeSupplier extract(org.omg.CORBA.Any any)
    {
        return narrow(any.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Builds a new interface TypeCode on every call rather than caching one.
        return org.omg.CORBA.ORB.init().create_interface_tc(org.lanreno.LanrenoIDL.api1.TreeSupplierHelper.id(), "TreeSupplier");
    }

    public static String id()
    {
        return "IDL:LanrenoIDL_api1/TreeSupplier:1.0";
    }

    public static TreeSupplier read(org.omg.CORBA.portable.InputStream in)
    {
        return narrow(in.read_Object());
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, TreeSupplier s)
    {
        _out.write_Object(s);
    }

    /**
     * Accepts any Java object. An existing TreeSupplier is returned as it is, another CORBA object
     * goes to the checked narrow, and anything else raises BAD_PARAM.
     */
    public static TreeSupplier narrow(java.lang.Object obj)
    {
        if (obj instanceof TreeSupplier)
            return (TreeSupplier)obj;
        if (obj instanceof org.omg.CORBA.Object)
            return narrow((org.omg.CORBA.Object) obj);
        throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
    }

    public static TreeSupplier narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        try
        {
            // An object that already implements TreeSupplier is returned directly; otherwise the
            // cast fails and the type check below runs.
            return (TreeSupplier) obj;
        }
        catch ( ClassCastException c)
        {
            // If _is_a confirms the type, a new stub shares the original reference's delegate, so
            // both refer to the same target. Otherwise BAD_PARAM is thrown.
            if (obj._is_a("IDL:LanrenoIDL_api1/TreeSupplier:1.0"))
            {
                _TreeSupplierStub stub;
                stub = new _TreeSupplierStub();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
                return stub;
            }
            throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
        }
    }

    /**
     * Like narrow, but it skips the _is_a check and wraps any non-TreeSupplier reference in a
     * stub, so a mismatched type is not detected here.
     */
    public static TreeSupplier unchecked_narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        try
        {
            return (TreeSupplier) obj;
        }
        catch (ClassCastException c)
        {
            _TreeSupplierStub stub;
            stub = new _TreeSupplierStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
            return stub;
        }
    }

}
