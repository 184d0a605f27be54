/*
 * Runs ReadNexusClient as a separate program against the shared registry and checks what it
 * prints. For the sample file that is taxa, a tree with its score and a matrix row; for a broken
 * file it is an error naming the file and the line.
 */
package org.lanreno.nexus;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lanreno.ProgramRun;

/**
 * ReadNexusClient as the README runs it: the registry launches the ReadNexus service, which reads
 * the file.
 */
public class ReadNexusJobIT
{
	@BeforeClass
	public static void startRegistry() throws Exception
	{
		ProgramRun.registry();
	}

	@Test
	public void printsTaxaTreesAndMatrixOfTheSample() throws Exception
	{
		String out = ProgramRun.start(ReadNexusClient.class.getName(), "-filename", "help/sampleFiles/sample.nex").waitForExit(60);
		assertTrue(out, out.contains("taxa from block 0: \nHomo\nPan\n"));
		assertTrue(out, out.contains("primates: (((0,1),2),3,(4,(5,6))); score="));
		assertTrue(out, out.contains("Papio      ACTTCAGTTATAACATCGGATTGCTGACCAGTA??TCGGY"));
		// After the client exits, the ReadNexusImpl process the registry launched must also end
		// within 20 seconds.
		assertTrue(ProgramRun.noneRunning("org.lanreno.stubs.ReadNexusImpl", 20));
	}

	@Test
	public void syntaxErrorGivesTheNexusExceptionLine() throws Exception
	{
		File file = File.createTempFile("broken", ".nex");
		file.deleteOnExit();
		FileWriter writer = new FileWriter(file);
		writer.write("#NEXUS\nbegin trees;\n  tree t = (a,c);\nend;\n");
		writer.close();
		String out = ProgramRun.start(ReadNexusClient.class.getName(), "-filename", file.getPath()).waitForExit(60);
		assertTrue(out, out.contains("Nexus exception (" + file.getPath() + ", line=3).taxon 'a' of tree 't' is not in a taxa block"));
	}
}
