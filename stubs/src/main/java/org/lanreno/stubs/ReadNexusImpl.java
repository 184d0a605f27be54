package org.lanreno.stubs;

import java.io.EOFException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jebl.evolution.graphs.Node;
import jebl.evolution.io.ImportException;
import jebl.evolution.io.NexusImporter;
import jebl.evolution.sequences.Sequence;
import jebl.evolution.sequences.SequenceType;
import jebl.evolution.sequences.State;
import jebl.evolution.taxa.Taxon;
import jebl.evolution.trees.RootedTree;

import org.apache.log4j.Logger;
import org.lanreno.LanrenoIDL.api1.DataMatrix;
import org.lanreno.LanrenoIDL.api1.NexusException;
import org.lanreno.LanrenoIDL.api1.ReadNexusPOA;
import org.lanreno.LanrenoIDL.api1.Tree;
import org.lanreno.communication.Facilitator;
import org.lanreno.communication.PoaUtil;
import org.lanreno.util.LanrenoLogger;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.StringHolder;

/**
 * Stand-in for the outside ReadNexus server: reads a NEXUS file with JEBL's NexusImporter
 * (libjebl2-java) and hands out its taxa, trees and characters blocks.
 * <p>
 * Taxa, characters (or data) and trees blocks are read; other blocks are skipped. A taxon's
 * number is its index in the taxa block it belongs to, the first taxon being 0. A data block, or a
 * characters block read before any taxa block, brings its own taxa and so also counts as a taxa
 * block. Trees get newick whose leaves are labelled with taxon numbers, and their sorted numbers
 * as the leaf set. A characters block becomes a DataMatrix with a row per taxon of the taxa block
 * in force; a state's code is its NEXUS symbol as a char value, and m_stateLookup maps each code
 * used to its basic states (one for a plain symbol, several for an ambiguity symbol, none for a
 * gap or missing data). A parse error is a NexusException with the file name, JEBL's line number
 * and JEBL's message.
 * </p>
 */
public class ReadNexusImpl extends ReadNexusPOA
{
	static Logger logger = LanrenoLogger.getLogger(ReadNexusImpl.class.getName());

	/** the parser's file position is not known, so NexusException.filePos is this */
	private static final int UNKNOWN_FILE_POSITION = -1;

	/** the label list of each taxa block read, in file order */
	private final List<String[]> taxaBlocks = new ArrayList<String[]>();
	/** the trees of each trees block read, in file order */
	private final List<Tree[]> treesBlocks = new ArrayList<Tree[]>();
	/** the matrix of each characters or data block read, in file order */
	private final List<DataMatrix> charactersBlocks = new ArrayList<DataMatrix>();

	/**
	 * NexusImporter that tells its parser's current line.
	 */
	private static class LineNexusImporter extends NexusImporter
	{
		LineNexusImporter(Reader reader)
		{
			super(reader);
		}

		int getLineNumber()
		{
			return helper.getLineNumber();
		}
	}

	/**
	 * Reads a NEXUS file; the blocks read replace those of an earlier read.
	 *
	 * @param filePath the file, as the server sees it
	 * @param blocksToRead NEXUS_*_BLOCK_BIT values ORed together; -1 reads all
	 * @return the number of blocks read of each kind: [0] taxa, [1] trees, [2] characters
	 * @throws NexusException if the file cannot be read or does not parse
	 */
	public short[] readNexusFile(String filePath, short blocksToRead) throws NexusException
	{
		logger.info("readNexusFile " + filePath);
		Reader reader;
		try
		{
			reader = new FileReader(filePath);
		}
		catch (IOException e)
		{
			throw new NexusException("cannot open the file: " + e.getMessage(), filePath,
					UNKNOWN_FILE_POSITION, 0);
		}
		try
		{
			return read(reader, filePath, blocksToRead);
		}
		finally
		{
			try
			{
				reader.close();
			}
			catch (IOException e)
			{
				logger.warn("closing " + filePath, e);
			}
		}
	}

	/**
	 * Same as readNexusFile, with the NEXUS text itself; errors name the file "(string)".
	 */
	public short[] readStringAsNexus(String nexusContent, short blocksToRead) throws NexusException
	{
		return read(new StringReader(nexusContent), "(string)", blocksToRead);
	}

	/**
	 * Reads block after block until JEBL's findNextBlock meets the end of the input.
	 */
	private short[] read(Reader reader, String fileName, short blocksToRead) throws NexusException
	{
		taxaBlocks.clear();
		treesBlocks.clear();
		charactersBlocks.clear();

		boolean wantTaxa = (blocksToRead & NEXUS_TAXA_BLOCK_BIT) != 0;
		boolean wantTrees = (blocksToRead & NEXUS_TREES_BLOCK_BIT) != 0;
		boolean wantCharacters = (blocksToRead & NEXUS_CHARACTERS_BLOCK_BIT) != 0;

		LineNexusImporter importer = new LineNexusImporter(reader);
		// The taxa in force: those of the last taxa block, or of a block that brought its own.
		List<Taxon> taxa = null;
		NexusImporter.NexusBlock block = null;
		try
		{
			while (true)
			{
				try
				{
					block = importer.findNextBlock();
				}
				catch (EOFException end)
				{
					break;
				}

				if (block == NexusImporter.NexusBlock.TAXA)
				{
					taxa = importer.parseTaxaBlock();
					if (wantTaxa)
						taxaBlocks.add(labels(taxa));
				}
				else if (block == NexusImporter.NexusBlock.CHARACTERS
						|| block == NexusImporter.NexusBlock.DATA)
				{
					// A data block always defines its taxa anew.
					boolean ownTaxa = block == NexusImporter.NexusBlock.DATA || taxa == null;
					List<Sequence> sequences = block == NexusImporter.NexusBlock.DATA
						? importer.parseDataBlock(null)
						: importer.parseCharactersBlock(taxa);
					if (ownTaxa)
					{
						taxa = new ArrayList<Taxon>();
						for (Sequence sequence : sequences)
							taxa.add(sequence.getTaxon());
						if (wantTaxa)
							taxaBlocks.add(labels(taxa));
					}
					if (wantCharacters)
						charactersBlocks.add(toDataMatrix(sequences, taxa, fileName, importer.getLineNumber()));
				}
				else if (block == NexusImporter.NexusBlock.TREES)
				{
					List<jebl.evolution.trees.Tree> trees = importer.parseTreesBlock(taxa);
					if (wantTrees)
						treesBlocks.add(toTrees(trees, taxa, fileName, importer.getLineNumber()));
				}
				// findNextBlock skips blocks it does not know; DISTANCES and UNALIGNED are skipped
				// here.
				else
					importer.findEndBlock();
			}
		}
		catch (ImportException e)
		{
			throw parseError(e.getMessage(), fileName, importer.getLineNumber());
		}
		catch (EOFException e)
		{
			throw parseError("unexpected end of file in the " + block + " block", fileName,
					importer.getLineNumber());
		}
		catch (IOException e)
		{
			throw parseError(e.toString(), fileName, importer.getLineNumber());
		}
		catch (RuntimeException e)
		{
			// JEBL also fails with runtime exceptions on some malformed input.
			throw parseError(e.toString(), fileName, importer.getLineNumber());
		}

		logger.info("read " + taxaBlocks.size() + " taxa, " + treesBlocks.size() + " trees and "
				+ charactersBlocks.size() + " characters blocks from " + fileName);
		return new short[] { (short) taxaBlocks.size(), (short) treesBlocks.size(),
				(short) charactersBlocks.size() };
	}

	private NexusException parseError(String message, String fileName, int line)
	{
		logger.warn("NEXUS error in " + fileName + ", line " + line + ": " + message);
		return new NexusException(message, fileName, UNKNOWN_FILE_POSITION, line);
	}

	private static String[] labels(List<Taxon> taxa)
	{
		String[] labels = new String[taxa.size()];
		for (int i = 0; i < labels.length; i++)
			labels[i] = taxa.get(i).getName();
		return labels;
	}

	/**
	 * @return the number of each taxon by its name
	 */
	private static Map<String, Integer> numbers(List<Taxon> taxa)
	{
		Map<String, Integer> numbers = new HashMap<String, Integer>();
		for (int i = 0; taxa != null && i < taxa.size(); i++)
			numbers.put(taxa.get(i).getName(), i);
		return numbers;
	}

	/**
	 * Builds the matrix of a characters block: one row per taxon in force, in its order.
	 */
	private static DataMatrix toDataMatrix(List<Sequence> sequences, List<Taxon> taxa,
			String fileName, int line) throws NexusException
	{
		Map<String, Integer> numbers = numbers(taxa);
		if (sequences.isEmpty())
			return new DataMatrix(labels(taxa), new short[taxa.size()][0], new short[0][], (short) 0);

		SequenceType type = sequences.get(0).getSequenceType();
		if (type.getCodeLength() != 1)
			throw new NexusException("data type " + type.getName() + " is not read", fileName,
					UNKNOWN_FILE_POSITION, line);
		int numStates = type.getCanonicalStateCount();

		int length = 0;
		for (Sequence sequence : sequences)
			length = Math.max(length, sequence.getLength());

		short[][] rows = new short[taxa.size()][];
		Map<Character, short[]> lookup = new HashMap<Character, short[]>();
		for (Sequence sequence : sequences)
		{
			Integer number = numbers.get(sequence.getTaxon().getName());
			if (number == null)
				throw new NexusException("taxon '" + sequence.getTaxon().getName()
						+ "' of the matrix is not in the taxa block", fileName, UNKNOWN_FILE_POSITION, line);
			State[] states = sequence.getStates();
			short[] row = new short[length];
			for (int j = 0; j < length; j++)
			{
				// A short row ends in missing data.
				State state = j < states.length ? states[j] : type.getUnknownState();
				char code = j < states.length ? state.getCode().charAt(0) : '?';
				row[j] = (short) code;
				if (!lookup.containsKey(code))
					lookup.put(code, basicStates(state, code, numStates));
			}
			rows[number] = row;
		}

		// A taxon without a row is missing data throughout.
		for (int i = 0; i < rows.length; i++)
			if (rows[i] == null)
			{
				rows[i] = new short[length];
				Arrays.fill(rows[i], (short) '?');
				lookup.put('?', new short[0]);
			}

		int maxCode = 0;
		for (char code : lookup.keySet())
			maxCode = Math.max(maxCode, code);
		short[][] stateLookup = new short[maxCode + 1][];
		for (int code = 0; code <= maxCode; code++)
		{
			short[] basic = lookup.get((char) code);
			stateLookup[code] = basic == null ? new short[0] : basic;
		}
		return new DataMatrix(labels(taxa), rows, stateLookup, (short) numStates);
	}

	/**
	 * @return the basic states (canonical state indices) a state stands for, none for a gap or
	 *         missing data
	 */
	private static short[] basicStates(State state, char code, int numStates)
	{
		if (state.isGap() || code == '?')
			return new short[0];
		List<Short> basic = new ArrayList<Short>();
		for (State canonical : state.getCanonicalStates())
			if (canonical.getIndex() < numStates)
				basic.add((short) canonical.getIndex());
		short[] result = new short[basic.size()];
		for (int i = 0; i < result.length; i++)
			result[i] = basic.get(i);
		Arrays.sort(result);
		return result;
	}

	/**
	 * Turns JEBL trees into IDL trees whose leaves are taxon numbers.
	 */
	private static Tree[] toTrees(List<jebl.evolution.trees.Tree> trees, List<Taxon> taxa,
			String fileName, int line) throws NexusException
	{
		Map<String, Integer> numbers = numbers(taxa);
		Tree[] result = new Tree[trees.size()];
		for (int i = 0; i < result.length; i++)
		{
			jebl.evolution.trees.Tree tree = trees.get(i);
			Object name = tree.getAttribute("name");
			String treeName = name == null ? "tree " + (i + 1) : name.toString();
			if (!(tree instanceof RootedTree))
				throw new NexusException("tree '" + treeName + "' is not rooted in JEBL's reading",
						fileName, UNKNOWN_FILE_POSITION, line);

			RootedTree rooted = (RootedTree) tree;
			List<Integer> leaves = new ArrayList<Integer>();
			StringBuilder newick = new StringBuilder();
			String unknown = writeNewick(rooted, rooted.getRootNode(), numbers, leaves, newick);
			if (unknown != null)
				throw new NexusException("taxon '" + unknown + "' of tree '" + treeName
						+ "' is not in a taxa block", fileName, UNKNOWN_FILE_POSITION, line);
			newick.append(';');

			int[] leafSet = new int[leaves.size()];
			for (int j = 0; j < leafSet.length; j++)
				leafSet[j] = leaves.get(j);
			Arrays.sort(leafSet);
			result[i] = UnrootedTree.idlTree(newick.toString(), leafSet, treeName);
		}
		return result;
	}

	/**
	 * Appends the newick of the subtree at node, leaves written as taxon numbers, with branch
	 * lengths when the tree has them.
	 *
	 * @return the name of a leaf taxon that has no number, or null when all have one
	 */
	private static String writeNewick(RootedTree tree, Node node, Map<String, Integer> numbers,
			List<Integer> leaves, StringBuilder newick)
	{
		if (tree.isExternal(node))
		{
			String name = tree.getTaxon(node).getName();
			Integer number = numbers.get(name);
			if (number == null)
				return name;
			leaves.add(number);
			newick.append(number);
		}
		else
		{
			newick.append('(');
			List<Node> children = tree.getChildren(node);
			for (int i = 0; i < children.size(); i++)
			{
				if (i > 0)
					newick.append(',');
				String unknown = writeNewick(tree, children.get(i), numbers, leaves, newick);
				if (unknown != null)
					return unknown;
			}
			newick.append(')');
		}
		if (tree.hasLengths() && !tree.isRoot(node))
			newick.append(':').append(tree.getLength(node));
		return null;
	}

	/**
	 * @return the labels of the blockIndex-th taxa block read, first block 0
	 */
	public String[] getTaxa(short blockIndex)
	{
		check(blockIndex, taxaBlocks.size(), "taxa");
		return taxaBlocks.get(blockIndex);
	}

	/**
	 * @return the trees of the blockIndex-th trees block read, first block 0
	 */
	public Tree[] getTrees(short blockIndex)
	{
		check(blockIndex, treesBlocks.size(), "trees");
		return treesBlocks.get(blockIndex);
	}

	/**
	 * @return the matrix of the blockIndex-th characters block read, first block 0
	 */
	public DataMatrix getCharacters(short blockIndex)
	{
		check(blockIndex, charactersBlocks.size(), "characters");
		return charactersBlocks.get(blockIndex);
	}

	private static void check(short blockIndex, int count, String kind)
	{
		if (blockIndex < 0 || blockIndex >= count)
			throw new BAD_PARAM("no " + kind + " block " + blockIndex + "; " + count + " were read");
	}

	/**
	 * @return an empty string: this stand-in has no user interface description
	 */
	public String getUIXml()
	{
		return "";
	}

	/**
	 * Accepts key=value lines without effect; this stand-in has no settings.
	 */
	public boolean execute(String command, StringHolder display)
	{
		return ScriptLines.execute("ReadNexus", command, display, logger);
	}

	/**
	 * Ends this server's process by shutting down its ORB.
	 */
	public void remove()
	{
		logger.info("ReadNexus removed");
		Facilitator.getInstance().getORB().shutdown(false);
	}

	public static void main(String[] args) throws Exception
	{
		Facilitator.initialize("ReadNexus", args, null);
		Facilitator f = Facilitator.getInstance();
		f.publishIOR(PoaUtil.activate_object(f.getRootPOA(), new ReadNexusImpl(), null));
		f.getORB().run();
	}
}
