package org.lanreno.util.tree;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;
import org.lanreno.util.LanrenoLogger;
import org.lanreno.util.Config;
import org.lanreno.util.file.lanrenoFile;

import pal.misc.SimpleIdGroup;
import pal.tree.Node;
import pal.tree.ReadTree;
import pal.tree.Tree;
import pal.tree.TreeUtils;

/**
 *  The TreeGeneration class is use to represent a tree in it's original newick 
 *  format together with a generation number.  The class also contains a PAL representation
 *  of the newick tree.
 *
 */
public class TreeGeneration {

	static Logger logger = LanrenoLogger.getLogger(TreeGeneration.class.getName());

	//tree information
	private double dblGenNumber;
	private Tree palTree = null;
	private String newickTree = null;
	
	/**
	 * Constructor for a TreeGeneration.
	 * @param dblGeneration The generation number of the tree
	 * @param newickTree The tree in Newick form
	 * @throws TreeParseException if the tree cannot be parsed
	 */
	public TreeGeneration (double dblGeneration,  String newickTree ) throws TreeParseException, Exception {
	
		try {
			this.dblGenNumber = dblGeneration;
			// A PAL parse error is rewrapped in this package's TreeParseException. Other
			// exceptions pass through unchanged.
			setPalTree (newickTree);		
			// The string is stored as given, without the semicolon setPalTree may append to its
			// own copy.
			this.newickTree = newickTree;
			
		}
		catch (pal.tree.TreeParseException ex) {
			throw new TreeParseException (ex);
		}
	}

	private void setPalTree (String newickTree) throws TreeParseException, Exception {
		// ReadTree is given a file path here, so the string is written to a temporary file first.
		lanrenoFile fileTemp = new lanrenoFile (Config.getInstance().getTmpDir() + Config.getInstance().getSlash() + "tempTree.txt");
		
		try {
			// "(a,b)" has no ';' (-1 < 4), so one is appended. "(a,b);" has it at 5 = length-1 and
			// is left alone. An empty string stays empty, since -1 < -1 is false.
			if (newickTree.lastIndexOf (";") < newickTree.length() - 1) {  //in some cases will be > length -1
				newickTree += ";";  	   //PAL will not accept it without a semicolon
			}

			fileTemp.fillFromString(newickTree);
			palTree = new ReadTree(fileTemp.getPath());
		}
		catch (pal.tree.TreeParseException ex) {
			throw ex;
		}
		finally {
			// The temporary file is removed whether or not parsing succeeds.
			fileTemp.delete();
		}
		
	}
	public Tree getPalTree() {
		return palTree;
	}
	public String getNewickTree () {
		return newickTree;
	}
	public double getGenNumber () {
		return dblGenNumber;
	}
	
	public int getExternalNodeCount() {
		return (palTree == null) ? 0 : palTree.getExternalNodeCount();
	}
	
	public int getInternalNodeCount() {
		return (palTree == null) ? 0: palTree.getInternalNodeCount();
	}
	
	//used to check that all trees in a tree series contain the same taxa
	public String[] getstrLeafsetTaxa() {  
		// Names come back in the order of PAL's leaf id group. No sorting is done here.
		SimpleIdGroup sig = new SimpleIdGroup(TreeUtils.getLeafIdGroup(palTree));
		String[] strLeafsetTaxa = new String[sig.getIdCount()];

		for (int i= 0; i < sig.getIdCount(); i++) {
			strLeafsetTaxa[i] = sig.getName(i);
		}
		return strLeafsetTaxa;
	}
	
	/**
	 * Determine whether a given string is a valid Newick tree.
	 * @param newickTree the tree
	 * @return tree validity
	 */
	public static boolean isValidNewickTree (String newickTree) {
		boolean isValid = false;
		
		try {
			lanrenoFile fileTemp = new lanrenoFile (Config.getInstance().getTmpDir() + Config.getInstance().getSlash() + "tempTree.txt");
			// Same semicolon rule as setPalTree. Any exception, including a null string, is logged
			// and reported as invalid.
			if (newickTree.lastIndexOf (";") < newickTree.length() - 1) {  //in some cases will be > length -1
				newickTree += ";";  	   //PAL will not accept it without a semicolon
			}
			fileTemp.fillFromString(newickTree);
			isValid = isValidNewickTree (fileTemp);
			fileTemp.delete();
		}
		catch (Exception ex) {
			logger.error("", ex);
		}
		return isValid;
	}

	/**
	 * Determine whether a given string is a valid Newick tree with branch lengths.
	 * @param newickTree the tree
	 * @return tree validity
	 */
	public static boolean isValidNewickTreeWithBranchLengths (String newickTree) {
		// Valid only when the root's direct children have a positive total branch length. Deeper
		// branches are not examined. Every failure returns false; all but a parse error are logged.
		boolean isValid = false;
		
		lanrenoFile fileTemp = new lanrenoFile (Config.getInstance().getTmpDir() + Config.getInstance().getSlash() + "tempTree.txt");

		try {
			if (newickTree.lastIndexOf (";") < newickTree.length() - 1) {  //in some cases will be > length -1
				// Unlike the other two paths, the string is trimmed before the ';' is appended.
				newickTree = newickTree.trim() + ";";  	   //PAL will not accept it without a semicolon
			}
			fileTemp.fillFromString(newickTree);
			
			try {
				Tree palTree = new ReadTree(fileTemp.getPath());
				Node n = palTree.getRoot();
				double d = 0;
				for (int i = 0; i < n.getChildCount(); i++) {
					Node n2 = n.getChild(i);
					d += n2.getBranchLength();	
				}
				if (d > 0) {
					isValid = true;
				}
				
			}
			catch (pal.tree.TreeParseException ex) {} //do nothing					
		}
		catch (Exception ex) {
			logger.error("", ex);
		}
		fileTemp.delete();
		return isValid;
	}

	/**
	 *  Determine whether the given file contains a valid Newick tree.
	 *
	 */
	public static boolean isValidNewickTree (File treeFile) {
		boolean isValid = false;
		
		try {
			Tree palTree = new ReadTree(treeFile.getPath());
			Node n = palTree.getRoot();
			int i = n.getChildCount();
			// A tree is valid when PAL parses it and its root has at least one child.
			if (i > 0) {
				isValid = true;
			}
		}
		// read of data OK, parse fail will be caught here
		catch (pal.tree.TreeParseException ex) {}
		catch (IOException ex) {}
		return isValid;

	}
}
