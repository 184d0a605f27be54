/*
 * Command-line client that asks the Facilitator for a Nexus reader service, has it parse the file
 * named by -filename, then prints the taxa, trees and character matrices it found. readNexusFile
 * returns one block count per block kind, and each count drives a loop over the reader's per-block
 * getters, which take a short block index. Facilitator.initialize must run before getInstance. The
 * reader is released with remove() in the finally block.
 */
package org.lanreno.nexus;

import java.io.File;

import org.lanreno.LanrenoIDL.api1.DataMatrix;
import org.lanreno.LanrenoIDL.api1.NexusException;
import org.lanreno.LanrenoIDL.api1.ReadNexus;
import org.lanreno.LanrenoIDL.api1.Tree;
import org.lanreno.communication.Facilitator;
import org.lanreno.datatypes.DataMatrixWrapper;
import org.lanreno.datatypes.TreeWrapper;
import org.omg.CORBA.SystemException;

public class ReadNexusClient
{
 	
	public static void main (String[] args)
    {
		ReadNexus reader=null;
		try 
		{
			Facilitator.initialize ("ReadNexusClient",args,null);
			Facilitator facilitator = Facilitator.getInstance();
			
			//get the file name ot read
			String searchName = null;
            // Only the first -filename flag is used. If it is the last argument, searchName stays
            // null and the program exits below.
            for (int i=0; i < args.length; i++) 
			{
                if (args[i].equals ("-filename"))
				{
                    // For example, with args {"-filename","a.nex"}, i becomes 1, which is less
                    // than 2, so searchName is "a.nex".
                    if (++i < args.length)
                        searchName = args[i];
                    break;
                }
            }
            if (searchName == null)
			{
                System.err.println ("Specify filename on command line with '-filename <name>'");
                System.exit(1);
            }
			File searchFile = new File (searchName);
            // The name is resolved against this process's working directory before it is sent to
            // the reader.
            String filename = searchFile.getAbsolutePath ();

			//get the nexus reader and read the file
			reader = facilitator.getNexusReader ();
			System.out.println ("calling readNexusFile on " + filename);
			// The result holds one count per block kind, read through the ReadNexus index
			// constants below.
			short[] blocksRead = reader.readNexusFile (filename,(short)-1);
			// The three lookups below index into this array, so a shorter result ends the run.
			if (blocksRead.length < 3)
			{
                System.err.println ("expected read at least 3 blocks: taxa, trees, then chars!");
                System.exit(1);
            }
			
			//get taxa blocks and print
			int nTaxaBlocks = blocksRead[ReadNexus.NEXUS_TAXA_BLOCK_INDEX];
			if (nTaxaBlocks > 0)
			{
				System.out.println ("Taxa Blocks: ");
			    for (int i = 0; i < nTaxaBlocks; i++)
				{
			    	// The loop index is cast to short to match the reader's signature, so blocks
			    	// are addressed 0 to nTaxaBlocks-1.
			    	String[] taxa = reader.getTaxa ((short)i);
				    System.out.println ("taxa from block " + i + ": ");
					for (int j = 0; j < taxa.length; j++)
						System.out.println (taxa[j]);
					System.out.println("");
			    }
			}
			
			//get tree blocks and print
			int nTreesBlocks = blocksRead[ReadNexus.NEXUS_TREES_BLOCK_INDEX];
			if (nTreesBlocks > 0)
			{
				System.out.println ("Trees Blocks: ");
			    for (int i = 0; i < nTreesBlocks; i++)
				{
			    	Tree[] trees = reader.getTrees ((short)i);
				    System.out.println ("trees from block " + i + ": ");
					for (int j = 0; j < trees.length; j++)
					{
						Tree t = trees[j];
						System.out.println(TreeWrapper.asString(t));
					}
			    }
			}
			
			//get character block and print
			int nCharsBlocks = blocksRead[ReadNexus.NEXUS_CHARACTERS_BLOCK_INDEX];
			if (nCharsBlocks > 0)
			{
				System.out.println ("Character Blocks: ");
			    for (int i = 0; i < nCharsBlocks; i++)
				{
			    	DataMatrix dataMatrix = reader.getCharacters ((short)i);
				    System.out.println ("Matrix from block " + i + ": ");
					System.out.println (DataMatrixWrapper.asString(dataMatrix));
			    }
			}
	    }
	
		
		catch (NexusException ne)
		{
			
			// The message combines the file name, line number and text carried by the
			// NexusException.
			String msg = "Nexus exception ("+ ne.fileName +", line=" 
			             + ne.lineNumber + ")." + ne.errorMsg;
			System.out.println(msg);
            ne.printStackTrace();
            
		}
 		catch(Throwable t)
        {
            System.err.println(t.getMessage());
            t.printStackTrace();
        }
        finally
        {		
			// reader is still null if the failure came before getNexusReader returned. Any
			// SystemException from remove is dropped so the finally block throws nothing.
			if (reader != null)
				try
				{
					reader.remove();					
				}
				catch (SystemException se) {}
        }
        		
    }
	
}
