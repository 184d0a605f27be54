/*
 * Declares the registry operations a servant implements; RegistryPOA decodes requests and calls
 * them, and RegistryPOATie forwards each one to a delegate.
 */
package org.lanreno.LanrenoIDL.api1;

public interface RegistryOperations 
{

  /**
   * Requests reach this method under the name _get_registryInstanceID, the form used to read an
   * IDL attribute.
   */
  String registryInstanceID ();

  public RegistryEntryInfo[] find (RegistryEntryInfo should_be_wildcard);

  public RegistryEntryInfo findFirst (RegistryEntryInfo may_have_wildcard) throws NoRegistryMatchException;

  public org.omg.CORBA.Object getObject (RegistryEntryInfo details) throws ApplicationException, NoRegistryMatchException;

  public String getUiXml (RegistryEntryInfo value_has_wildcard) throws NoRegistryMatchException;
} // interface RegistryOperations
