package org.lanreno.LanrenoIDL.api1;

// READ NEXUS
// Reads Nexus-formatted data, either from a file given its location
// or from a string, and gives access to the blocks that were read.
public interface ReadNexusOperations extends ScriptableOperations, LifeCycleOperations
{
	// Set the bits in a short value to indicate which blocks
	// should be read.
	short NEXUS_TAXA_BLOCK_BIT = (short)(1);
	/**
	 * Bits are ORed together into blocksToRead, e.g. taxa plus characters is 1 | 4 = 5.
	 */
	short NEXUS_TREES_BLOCK_BIT = (short)(2);
	short NEXUS_CHARACTERS_BLOCK_BIT = (short)(4);
	short NEXUS_ASSUMPTIONS_BLOCK_BIT = (short)(8);
	short NEXUS_SETS_BLOCK_BIT = (short)(16);

	// Index of the taxa block.
	short NEXUS_TAXA_BLOCK_INDEX = (short)(0);
	// Index of the trees block.
	short NEXUS_TREES_BLOCK_INDEX = (short)(1);
	// Index of the characters block.
	short NEXUS_CHARACTERS_BLOCK_INDEX = (short)(2);
	// Index of the assumptions block.
	short NEXUS_ASSUMPTIONS_BLOCK_INDEX = (short)(3);
	/**
	 * Each index is the position of the matching bit: 1 << NEXUS_SETS_BLOCK_INDEX = 1 << 4 = 16.
	 */
	short NEXUS_SETS_BLOCK_INDEX = (short)(4);
	/**
	 * Reads a Nexus file.
	 * @param filePath          Nexus file to read
	 * @param blocksToRead      Blocks to read
	 */
	short[] readNexusFile(String filePath, short blocksToRead) throws NexusException;
	/**
	 * Same as readNexusFile, but the Nexus text is passed directly instead of a file path.
	 */
	short[] readStringAsNexus(String nexusContent, short blocksToRead) throws NexusException;
	org.lanreno.LanrenoIDL.api1.DataMatrix getCharacters(short blockIndex);
	String[] getTaxa(short blockIndex);
	org.lanreno.LanrenoIDL.api1.Tree[] getTrees(short blockIndex);
	} // interface ReadNexusOperations
