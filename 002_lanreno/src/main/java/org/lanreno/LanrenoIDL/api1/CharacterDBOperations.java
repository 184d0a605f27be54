package org.lanreno.LanrenoIDL.api1;

/**
 * Operations a CharacterDB servant implements, including those inherited from Scriptable. Matrices
 * are named by the strings returned from getMatrix, findMatrix or makeMatrix, and those strings
 * are passed back to putState, getState and getNumberOfCharacters. Character and taxon indexes
 * start at zero. getMatrix takes an index from 0 to getNumberOfMatrices minus one, so with 3
 * matrices the valid indexes are 0, 1 and 2. getNumberOfCharacters returns zero for an unknown
 * matrix rather than failing.
 */
public interface CharacterDBOperations extends ScriptableOperations
{

  /**
	 * Returns the name of the database in which the matrix should be found.
   */
  String getDatabaseName ();

  /**
   * Returns the names of all taxonomic groups found on the server.
	 * Returns an empty array if no taxonomic groups are found.
	 * <P>
	 * @return Array of taxa group names
   */
  String[] getAnyTaxa ();

  /**
   * Returns the names of all taxa found for a particular taxonomic group.
	 * <P>
   * @param taxaName the name of the taxonomic group we are getting taxa for.
	 * @return Array of taxon  names.
   */
  String[] getTaxa (String taxaName);

  /**
   * Finds the taxonomic group made of the given taxon names.
	 * @param names the taxon names
   */
  String findTaxa (String[] names);

  /**
   * Creates a taxonomic group from the given taxon names.
   */
  String makeTaxa (String[] names);

  /**
   * Gets the number of matrices that use the specified taxonomic group.
   * <P>
	 * @param taxaName The name of the taxa group
	 * @return Number of matrices that use the specified taxonomic group.
   */
  int getNumberOfMatrices (String taxaName);

  /**
   * Gets a list of all matrices that use a particular taxon group.
	 * The retrieved strings are the unique identifiers for the matrices.
   * <P>
	 * @param taxaName the name of the taxonomic group
	 * @param index the index of the matrix we want, 0<=index<NumberOfMatrices
	 * @return String reference for the matrix
   */
  String getMatrix (String taxaName, int index);

  /**
   * Retrieves the matrix with the specified unique identifier
   */
  String findMatrix (String uniqueMatrixIdentifier);

  /**
   * Makes a new matrix on the server
   */
  String makeMatrix (String taxaName, int numChars);

  /**
   * Returns the number of characters in the matrix identified by the specified unique identifier.
   * Returns zero if the matrix could not be found.
	 * <P>
   * @param uniqueMatrixIdentifier the unique string identifying the matrix
	 * @return number of characters in the matrix
   */
  int getNumberOfCharacters (String uniqueMatrixIdentifier);

  /**
   * Sets the state for the character/taxon pair
	 * to be <i>state</i> in matrix <i>uniqueMatrixIdentifier</i>.
   * <P>
	 * @param uniqueMatrixIdentifier uniquely identifies the matrix
   * @param chari character index (first character is numbered zero)
   * @param taxon taxon index (first taxon is numbered zero)
   * @param state string describing the state
   */
  void putState (String uniqueMatrixIdentifier, int chari, int taxon, String state);

  /**
   * Gets the state for the character/taxon pair <i>chari</i> and <i>taxon</i>.
   * <P>
   * @param uniqueMatrixIdentifier the unique string identifying the matrix on the server.
	 * Get this string by calling either getMatrix or findMatrix.
   * @param chari character index (first character is numbered zero)
   * @param taxon taxon index (first taxon is numbered zero)
   */
  String getState (String uniqueMatrixIdentifier, int chari, int taxon);
} // interface CharacterDBOperations
