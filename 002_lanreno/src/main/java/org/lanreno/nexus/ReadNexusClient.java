package org.lanreno.nexus;

import java.io.File;
import java.util.Properties;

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
		Properties props=null;
		ReadNexus m_reader=null;
		try 
		{
			Facilitator.initialize ("ReadNexusClient",args,props);
			Facilitator facilitator = Facilitator.getInstance();
			
			//get the file name ot read
			String searchName = null;
            // Only the first "-filename" is read. A trailing "-filename" with no value leaves
            // searchName null, and the run exits below.
            for (int i=0; i < args.length; i++) 
			{
                if (args[i].equals ("-filename"))
				{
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
			// A relative name is resolved against the client's working directory before it is
			// passed to the reader.
			File searchFile = new File (searchName);
            String filename = searchFile.getAbsolutePath ();

			//get the nexus reader and read the file
			m_reader = facilitator.getNexusReader ();
			System.out.println ("calling readNexusFile on " + filename);
			// The result holds one block count per kind: index 0 is taxa, 1 is trees and 2 is
			// characters. An array shorter than three ends the run.
			short[] blocksRead = m_reader.readNexusFile (filename,(short)-1);
			if (blocksRead.length < 3)
			{
                System.err.println ("expected read at least 3 blocks: taxa, trees, then chars!");
                System.exit(1);
            }
			
			//get taxa blocks and print
			int nTaxaBlocks = blocksRead[0];
			if (nTaxaBlocks > 0)
			{
				System.out.println ("Taxa Blocks: ");
			    for (int i = 0; i < nTaxaBlocks; i++)
				{
			    	// Blocks are numbered from 0 within each kind, and the reader takes the index
			    	// as a short.
			    	String[] taxa = m_reader.getTaxa ((short)i);
				    System.out.println ("taxa from block " + i + ": ");
					for (int j = 0; j < taxa.length; j++)
						System.out.println (taxa[j]);
					System.out.println("");
			    }
			}
			
			//get tree blocks and print
			int nTreesBlocks = blocksRead[1];
			if (nTreesBlocks > 0)
			{
				System.out.println ("Trees Blocks: ");
			    for (int i = 0; i < nTreesBlocks; i++)
				{
			    	Tree[] trees = m_reader.getTrees ((short)i);
				    System.out.println ("trees from block " + i + ": ");
					for (int j = 0; j < trees.length; j++)
					{
						Tree t = trees[j];
						System.out.println(TreeWrapper.asString(t));
					}
			    }
			}
			
			//get character block and print
			int nCharsBlocks = blocksRead[2];
			if (nCharsBlocks > 0)
			{
				System.out.println ("Character Blocks: ");
			    for (int i = 0; i < nCharsBlocks; i++)
				{
			    	DataMatrix dataMatrix = m_reader.getCharacters ((short)i);
				    System.out.println ("Matrix from block " + i + ": ");
					System.out.println (DataMatrixWrapper.asString(dataMatrix));
			    }
			}
	    }
	
		
		catch (NexusException ne)
		{
			
			// NexusException carries the file name and line of the parse error.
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
			// Removing the reader here runs after both success and caught errors. A
			// SystemException from remove() is ignored. System.exit() calls inside the try do not
			// reach this block.
			if (m_reader != null)
				try
				{
					m_reader.remove();					
				}
				catch (SystemException se) {}
        }
        		
    }
	
}
