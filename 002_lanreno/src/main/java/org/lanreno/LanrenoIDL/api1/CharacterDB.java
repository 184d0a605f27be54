package org.lanreno.LanrenoIDL.api1;

/**
 * Main interface to the multistate character database.  
 * This interface provides functions for loading, retrieving, and saving 
 * character-state data organized as matrices.
 * <P>
 * The character database allows multiple taxon groups and multiple character 
 * sets. A taxon group is simply a set of taxa.
 * A character set is a set of characters. Note that when we say "matrix" 
 * in this interface, we are talking about a character set in a taxon group.
 */
public interface CharacterDB extends CharacterDBOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, Scriptable
{
}
