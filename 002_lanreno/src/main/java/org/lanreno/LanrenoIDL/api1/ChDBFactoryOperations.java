package org.lanreno.LanrenoIDL.api1;

/**
 * Operations a ChDBFactory servant implements, either by extending ChDBFactoryPOA or through
 * ChDBFactoryPOATie.
 */
public interface ChDBFactoryOperations
{

  /**
   * Returns a handle to the character database associated with a given securityKey.
	 * @param securityKey key identifying the client
	 * @return a handle to the character database associated with the key.
   */
  CharacterDB build (String securityKey);
} // interface ChDBFactoryOperations
