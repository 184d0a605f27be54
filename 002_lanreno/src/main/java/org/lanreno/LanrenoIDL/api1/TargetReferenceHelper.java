/*
 * Marshals TargetReference unions to CORBA streams and Any values. On the wire a value is the
 * TargetType enum, followed by one string for whichever branch the enum selects, and read and
 * write follow that same order. insert reuses write and then reloads the Any from the written
 * bytes. type() caches the union TypeCode, which is built on the enum TypeCode from
 * TargetTypeHelper.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TargetReferenceHelper{
private static org.omg.CORBA.TypeCode _type;
/**
 * The TypeCode is set first, s is encoded into a stream made by the Any, and the Any then reads
 * that stream back, so its contents come from the encoded form of s.
 */
public static void insert(org.omg.CORBA.Any any, TargetReference s) {
  any.type (type ());
  org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
  write (out, s);
  any.read_value (out.create_input_stream (), type ());
}
public static TargetReference extract(org.omg.CORBA.Any any) {
  return read (any.create_input_stream ());
}
public static String id() { return "IDL:LanrenoIDL_api1/TargetReference:1.0"; }
public static TargetReference  read (org.omg.CORBA.portable.InputStream in) {
 TargetReference result = new TargetReference ();
 TargetType disc;
 // The discriminator must be read first because it decides which branch the following string
 // fills; for example, a leading 1 selects REGISTRY_TARGET_TYPE, so the next string becomes
 // registryInfo.
 disc = TargetTypeHelper.read (in);
 switch (disc.value ()) {
    case TargetType._IOR_TARGET_TYPE:
      {
        String  _var = null;
        _var = in.read_string ();
        result.ior (_var);
        break;
      }
    case TargetType._REGISTRY_TARGET_TYPE:
      {
        String  _var = null;
        _var = in.read_string ();
        result.registryInfo (_var);
        break;
      }
    // Not reached for stream input, because TargetType.from_int throws BAD_PARAM for anything
    // other than 0 or 1.
    default:
  }
  return result;
} // read
public static void write(org.omg.CORBA.portable.OutputStream out, TargetReference s) {
// s must have a branch set, because a null discriminator throws NullPointerException inside
// TargetTypeHelper.write before anything is written.
TargetTypeHelper.write (out, s.discriminator ());
 switch (s.discriminator ().value ()) {
    case TargetType._IOR_TARGET_TYPE:
    {
      out.write_string (s.ior ());
    }
    break;
    case TargetType._REGISTRY_TARGET_TYPE:
    {
      out.write_string (s.registryInfo ());
    }
    break;
    default:
  }
} // write
public static org.omg.CORBA.TypeCode type () {
  // Built once and cached. ior sits at index 0 and registryInfo at index 1, in declaration order,
  // and each member is labelled with its discriminator value.
  if (_type == null) {
    {
      org.omg.CORBA.UnionMember[] _members0 = new org.omg.CORBA.UnionMember [2];
      org.omg.CORBA.Any _a0 = null, _a1 = null;
      _a0 = org.omg.CORBA.ORB.init ().create_any ();
      TargetTypeHelper.insert (_a0, TargetType.IOR_TARGET_TYPE);
      _members0[0] = new org.omg.CORBA.UnionMember (
        "ior",
        _a0,
        org.omg.CORBA.ORB.init ().create_string_tc (0),
        null
        );
      _a1 = org.omg.CORBA.ORB.init ().create_any ();
      TargetTypeHelper.insert (_a1, TargetType.REGISTRY_TARGET_TYPE);
      _members0[1] = new org.omg.CORBA.UnionMember (
        "registryInfo",
        _a1,
        org.omg.CORBA.ORB.init ().create_string_tc (0),
        null
        );
      _type = org.omg.CORBA.ORB.init ().create_union_tc (id (), "TargetReference", TargetTypeHelper.type (), _members0);
    }
  }
  return _type;
}
}
