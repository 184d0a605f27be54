/*
 * Converts TreeDBFactory references to and from CORBA streams and Any values, and narrows generic
 * references to this interface. narrow checks the remote type with _is_a before wrapping the
 * reference's delegate in a _TreeDBFactoryStub, while unchecked_narrow wraps the delegate without
 * that check. type() builds a fresh interface TypeCode on every call instead of caching it.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TreeDBFactoryHelper{
public static void insert(org.omg.CORBA.Any any, TreeDBFactory s) {any.insert_Object (s);}
public static TreeDBFactory extract(org.omg.CORBA.Any any) {return narrow (any.extract_Object ()); }
public static org.omg.CORBA.TypeCode type () {return org.omg.CORBA.ORB.init ().create_interface_tc ("IDL:LanrenoIDL_api1/TreeDBFactory:1.0", "TreeDBFactory"); }
public static String id() {return "IDL:LanrenoIDL_api1/TreeDBFactory:1.0"; }
public static TreeDBFactory  read (org.omg.CORBA.portable.InputStream in) {return narrow (in.read_Object () );}
public static void write(org.omg.CORBA.portable.OutputStream _out, TreeDBFactory s){  _out.write_Object (s); }
public static TreeDBFactory narrow(java.lang.Object obj) {
 if (obj instanceof TreeDBFactory) return (TreeDBFactory) obj;
 else if (obj instanceof org.omg.CORBA.Object) return narrow ((org.omg.CORBA.Object) obj);
 // Reached for any object that is neither a TreeDBFactory nor a CORBA object, including null,
 // since null fails both instanceof tests.
 throw new org.omg.CORBA.BAD_PARAM ("Failed to narrow in helper");
}
public static TreeDBFactory narrow(org.omg.CORBA.Object obj) {
  if (obj == null) return null;
  try {
    // An object that already implements the interface is returned as it is; any other object fails
    // the cast, and the repository-id check below runs instead.
    return (TreeDBFactory) obj;
  } catch (ClassCastException c) {
    if (obj._is_a ("IDL:LanrenoIDL_api1/TreeDBFactory:1.0")) {
      // The stub shares the original reference's delegate, so calls made through it reach the same
      // remote object.
      _TreeDBFactoryStub stub = new _TreeDBFactoryStub ();
      stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ());
      return stub;
    }
    throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
  }
}
public static TreeDBFactory unchecked_narrow(org.omg.CORBA.Object obj) {
  if (obj == null) return null;
  try {
    return (TreeDBFactory) obj;
  } catch (ClassCastException c) {
    // With no _is_a check, a reference of the wrong type is wrapped anyway; an argument that is
    // not an ObjectImpl throws ClassCastException at the cast on the next line.
    _TreeDBFactoryStub stub = new _TreeDBFactoryStub ();
    stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ());
    return stub;
  }
}
}
