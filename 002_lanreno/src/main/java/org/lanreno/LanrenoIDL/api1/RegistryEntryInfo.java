package org.lanreno.LanrenoIDL.api1;

/**
 * IDL struct with four string fields. RegistryEntryInfoHelper writes and reads them in this
 * declaration order, and the no-arg constructor leaves each one as an empty string.
 */
public final class RegistryEntryInfo implements org.omg.CORBA.portable.IDLEntity
{
  // identification:  where to look
  public String registryInstanceID = "";
  public String repositoryID = "";

  // person readable tags for UI,etc
  public String applicationName = "";
  public String description = "";

  public RegistryEntryInfo ()
  {
  } // ctor

  public RegistryEntryInfo (String _registryInstanceID, String _repositoryID, String _applicationName, String _description)
  {
    registryInstanceID = _registryInstanceID;
    repositoryID = _repositoryID;
    applicationName = _applicationName;
    description = _description;
  } // ctor

} // class RegistryEntryInfo
