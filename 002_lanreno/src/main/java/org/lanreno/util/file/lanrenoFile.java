package org.lanreno.util.file;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This class is part of a Java implementation of the LANRENO file utility
 * code, providing basic / helper file functionality.
 */
public class lanrenoFile extends File {
	private static final long serialVersionUID = -8824047304542811980L;
	/**
	 * Column delimiter for parse(). It is passed to String.split, so it is read as a regex; the
	 * default is a tab.
	 */
	private String strDelimiter;

	/**
	 * Creates a new lanrenoFile object.
	 * 
	 * @param strPathName :
	 *            path of the file
	 */
	public lanrenoFile(String strPathName) {
		super(strPathName);
		strDelimiter = "\t";
	}

	/**
	 * Creates a new lanrenoFile object.
	 * 
	 * @param strPathName :
	 *            path of the file
	 * @param strDelimiter :
	 *            column delimiter used when parsing the file
	 */
	public lanrenoFile(String strPathName, String strDelimiter) {
		super(strPathName);
		this.strDelimiter = strDelimiter;
	}

	/**
	 * This method fills the file objet with content of strContent
	 * 
	 * @param strContent :
	 *            String : String to be used for filling the content.
	 * @throws IOException
	 *             if the file cannot be written
	 */
	public void fillFromString(String strContent) throws IOException {
		// writeBytes keeps only the low eight bits of each char; an existing file is replaced, not
		// appended to.
		DataOutputStream output_stream = new DataOutputStream(
				new FileOutputStream(getPath()));
		output_stream.writeBytes(strContent);
		output_stream.close();
	}

	/**
	 * This method is similar to Unix " cat " to append content of text to an
	 * existing file
	 * 
	 * @param text :
	 *            String : text to be appented to the file
	 * @throws Exception :
	 *             if the file cannot be read or written
	 */
	public void appendText(String text) throws Exception {
		appendText(this, text);
	}
	
	/**
	 * Writes the content of this file followed by text into outputFile.
	 * 
	 * @param outputFile
	 *            :lanrenoFile : file to be written
	 * @param text :
	 *            String : text to be appented
	 * @throws Exception :
	 *             if a file cannot be read or written
	 */
	public void appendText(lanrenoFile outputFile, String text) throws Exception {
		PrintWriter writer = null;

		try {
			// The content is read before the FileWriter opens, because opening outputFile
			// truncates it; when outputFile is this file the old text is already in memory.
			String content = getContent();
			writer = new PrintWriter(new BufferedWriter(
					new FileWriter(outputFile)));
			writer.print(content);
			// The text goes on a line of its own: content "a\n" plus text "b" gives "a\n\nb\n".
			writer.print("\n" + text + "\n");
		} catch (IOException e) {
			throw e;
		} finally {
			if (writer != null)
				writer.close();
		}
	}

	/**
	 * This method copies the content of the current file object into destination
	 * file given by their string path names
	 * 
	 * @param strOutPathName
	 *            :String : Name of the destination file
	 * @throws IOException :
	 *             if a file cannot be read or written
	 */
	public void copy(String strOutPathName) throws IOException {
		int bytes_read = 0;
		// Copies in 512-byte chunks; the destination is created or truncated.
		byte[] buffer = new byte[512];

		FileInputStream fin = new FileInputStream(getPath());
		FileOutputStream fout = null;

		try {
			fout = new FileOutputStream(strOutPathName);
			while ((bytes_read = fin.read(buffer)) != -1) {
				fout.write(buffer, 0, bytes_read);
			}
		} finally {
			fin.close();
			if (fout != null)
				fout.close();
		}
	}

	/**
	 * Method getExtension.
	 * 
	 * @return the lower-case extension, or an empty string if there is none
	 */
	public String getExtension() {
		String strExtension = "";
		int i = getName().lastIndexOf('.');

		// i > 0 means a name like ".profile" has no extension, and a trailing dot gives none
		// either; "Data.TXT" gives "txt".
		if ((i > 0) && (i < getName().length() - 1)) {
			strExtension = getName().substring(i + 1).toLowerCase();
		}

		return strExtension;
	}
	
	/**
	 * This method returns if this file has the specified extension
	 * @param strExt The extension to match against
	 * @return true if there's a match, false otherwise
	 */
	public boolean doesExtMatch(String strExt)
	{
		// The match is case-sensitive against the lower-cased extension, so "TXT" never matches;
		// an empty strExt matches names without an extension.
		return(getExtension().equals(strExt));
	}
	
	/**
	 * This method returns the content of the current file object
	 * 
	 * @return String : Current content of the file object
	 * @throws IOException :
	 *             if the file cannot be read
	 */
	public String getContent() throws IOException {
		StringBuffer sb = new StringBuffer();
		BufferedReader in = null;
		String strTemp;

		try {
			// A missing file gives an empty string rather than an exception.
			if (!exists())
				return "";
			in = new BufferedReader(new FileReader(getPath()));

			// Every line, including the last, gets "\n", so CRLF endings become "\n" and a file
			// with no final newline gains one.
			while ((strTemp = in.readLine()) != null) {
				sb.append(strTemp + "\n");
			}

			in.close();

			return sb.toString();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Searches a given text block for a key value pair (KEY = VALUE).
	 * 
	 * @param textBlock :
	 *            The text to search
	 * @param key :
	 *            The key to search for
	 * @param delimiter :
	 *            Delimiter between key and value
	 * @param caseSensitive :
	 *            Flag : search case sensitively if true
	 * @return the value, or null if the key was not found
	 */
	public String getValue(String textBlock, String key, String delimiter,
			boolean caseSensitive) {

		int startPos = 0;
		int endPos = textBlock.length();
		String strTextBlock;
		String strKey;
		String strDelimiter;

		if (!caseSensitive) {
			strTextBlock = textBlock.toLowerCase();
			strKey = key.toLowerCase();
			strDelimiter = delimiter.toLowerCase();
		} else {
			strTextBlock = textBlock;
			strKey = key;
			strDelimiter = delimiter;
		}

		// Null is returned when the key does not occur in the block, or no delimiter follows it.
		if (strTextBlock.indexOf(strKey, 0) < 0)
			return null;
		// The value starts after the first occurrence of the key, then after the next delimiter,
		// then after any whitespace. "Name = Foo;" with key "name", delimiter "=" and
		// caseSensitive false gives "foo", in lower case.
		startPos = strTextBlock.indexOf(strKey, 0) + strKey.length();
		startPos = strTextBlock.indexOf(strDelimiter, startPos);
		// No delimiter after the key: no value either.
		if (startPos < 0)
			return null;
		startPos += strDelimiter.length();

		Pattern pChar = Pattern.compile("[\\S]");
		Matcher m = pChar.matcher(strTextBlock.substring(startPos));
		if (m.find()) {
			startPos += m.start();
		}

		pChar = Pattern.compile("[;\\s\\n]"); // whitespace also ends the value,
												// so only the first token is
												// returned if no ; exists
		m = pChar.matcher(strTextBlock.substring(startPos));
		if (m.find()) {
			endPos = startPos + m.start();
		}

		// With no ";" or whitespace after the value, it runs to the end of the block.
		return strTextBlock.substring(startPos, endPos);
	}

	/**
	 * This function returns a sub block of text starting with the begin quoted
	 * phrase and ending with end quoted phrase.
	 * 
	 * @param startText :
	 *            The start text to begin appending the content.
	 * @param endText :
	 *            The end text to stop appending the content.
	 * @param beginLine :
	 *            The line in the file to start searching for startText. Note:
	 *            Text blocks starting before the beginLine will not be
	 *            processed.
	 * @param caseSensitive :
	 *            Flag indicating if the search for open-quote and close-quote
	 *            literals will be performed case-sensitively, i.e. a value of
	 *            true indicates the search was case sensitive
	 * @throws Exception :
	 *             if the file cannot be read
	 * @return String : the text block, or null if none was found
	 */
	public String getStrTextBlock(String startText, String endText,
			int beginLine, boolean caseSensitive) throws Exception {
		int intLineCounter = 0;

		BufferedReader bfIn = new BufferedReader(new FileReader(this));

		// Make sure that we start from the beginning line,
		try {
			// Skips the first beginLine lines; 0 starts the search at the first line.
			for (; intLineCounter < beginLine; intLineCounter++) {
				bfIn.readLine();
			}
		} catch (Exception ex) {
			bfIn.close();
			return null;
		}

		StringBuffer sb = new StringBuffer();
		String strCurrLine = null;
		String strCurrLinetoEval = null;
		int startPos = 0;
		int endPos = 0;

		try {
			Pattern pStart;
			Pattern pEnd;
			String startTextToMatch;
			String endTextToMatch;

			if (!caseSensitive) {
				startTextToMatch = startText.toLowerCase();
				endTextToMatch = endText.toLowerCase();
			} else {
				startTextToMatch = startText;
				endTextToMatch = endText;
			}

			// The texts are compiled as regexes, but positions come from plain indexOf, so the two
			// agree only when the texts hold no regex metacharacters.
			pStart = Pattern.compile(startTextToMatch);
			pEnd = Pattern.compile(endTextToMatch);

			while ((strCurrLine = bfIn.readLine()) != null) {
				if (!caseSensitive) {
					// Lines are trimmed, and lower-cased when not case-sensitive, before matching.
					strCurrLinetoEval = strCurrLine.toLowerCase().trim();
				} else {
					strCurrLinetoEval = strCurrLine.trim();
				}

				if (pStart.matcher(strCurrLinetoEval).find()) {
					sb.append(strCurrLinetoEval + "\n");
					startPos = strCurrLinetoEval.indexOf(startTextToMatch);

					if (pEnd.matcher(strCurrLinetoEval).find(startPos)) {
						endPos = strCurrLinetoEval.indexOf(endTextToMatch,
								startPos);
						// When both texts are on one line, the result runs from the start text up
						// to the end text, excluding it: "begin x end" gives "begin x ".
						return sb.substring(startPos, endPos);
					} else {
						// endPos counts what sb holds: each line as appended plus its "\n".
						endPos = strCurrLinetoEval.length() + 1;
						while ((strCurrLine = bfIn.readLine()) != null) {
							sb.append(strCurrLine + "\n");

							if (!caseSensitive) {
								strCurrLinetoEval = strCurrLine.toLowerCase()
										.trim();
							} else {
								strCurrLinetoEval = strCurrLine.trim();
							}

							if (pEnd.matcher(strCurrLinetoEval).find()) {
								// sb holds this line untrimmed, so its leading blanks count too.
								endPos += strCurrLine.indexOf(strCurrLine.trim())
										+ strCurrLinetoEval.indexOf(endTextToMatch);
								return sb.substring(startPos, endPos);
							} else {
								endPos += strCurrLine.length() + 1;
							}
						}
					}
				}
			}
		} catch (Exception ex) {
			throw ex;
		} finally {
			bfIn.close();
		}

		// Null when the start text never appears after beginLine, or no end text follows it.
		return null;
	}

	/**
	 * This method returns the xy values in double [][] for specified parameter
	 * 
	 * @param strParameter :
	 *            Parameter name for getting the xy values
	 * @return double[][] :Values of x and y Values in double[][] , null in case
	 *         of error
	 */
	public double[][] getParameterValues(String strParameter) {
		int intNumColumn = 0;
		double[][] doubleArrayData;

		// Only read errors give null; a file with fewer than two lines or a non-numeric cell
		// throws.
		try {
			String[][] strArray2D = parse();

			// Row 1 holds the column names; the last match wins, and column 0 is used when nothing
			// matches.
			for (int i = 0; i < strArray2D[1].length; i++) {
				if (strParameter.equalsIgnoreCase(strArray2D[1][i])) {
					intNumColumn = i;
				}
			}

			// Rows 0 and 1 are headers, so n lines give n-2 pairs, with x taken from column 0 and
			// y from the matched column.
			doubleArrayData = new double[strArray2D.length - 2][2];

			for (int j = 0; j < doubleArrayData.length; j++) {
				doubleArrayData[j][0] = Double
						.parseDouble(strArray2D[j + 2][0]);
				doubleArrayData[j][1] = Double
						.parseDouble(strArray2D[j + 2][intNumColumn]);
			}

			return doubleArrayData;
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * This method set the name of the file into the given JTextFile object,
	 * using JFileChooser tool
	 * 
	 * @param panel :
	 *            JPanel : Pane object into which the JFileChooser tool will be
	 *            added to
	 * @param txtf :
	 *            JTxtField : Text Field where the name of the file will be added
	 * @param strExts :
	 *            String[] : List of extensions which should be used to filtre
	 *            the chosen file
	 */
	public static void setFileName(JPanel panel, JTextField txtf,
			String[] strExts) {
		JFileChooser jfcFile = new JFileChooser();
		int intResult = jfcFile.showOpenDialog(panel);
		String strFileChosen;

		if (intResult == JFileChooser.APPROVE_OPTION) {
			strFileChosen = jfcFile.getSelectedFile().getAbsolutePath();

			lanrenoFile fileChosen = new lanrenoFile(strFileChosen);

			// The field is set only when the chosen file exists and has one of the given
			// extensions.
			for (int i = 0; i < strExts.length; i++) {
				if (fileChosen.doesExtMatch(strExts[i]) && fileChosen.exists())
					txtf.setText(strFileChosen);
			}

			// If no extension matched, the field is cleared, as it is on cancel.
			if (txtf.getText().equals(strFileChosen) == false)
				txtf.setText("");
		} else
			txtf.setText("");
	}

	/**
	 * Same method as setFileName but used to get a file instead of text *
	 */

	public static File chooseFile(String[] strExts, String defaultDir,
			JPanel view) {
		JFileChooser jfcFile = new JFileChooser(defaultDir);
		File file = new File(defaultDir);
		jfcFile.setCurrentDirectory(file);
		int intResult = jfcFile.showOpenDialog(view);

		if (intResult == JFileChooser.APPROVE_OPTION) {
			lanrenoFile fileChosen = new lanrenoFile(jfcFile.getSelectedFile()
					.getAbsolutePath());
			for (int i = 0; i < strExts.length; i++)
				if (fileChosen.doesExtMatch(strExts[i]) && fileChosen.exists())
					return fileChosen;
			return null;
		} else
			return null;

	}

	/**
	 * Returns null on cancel, and for a typed name that does not exist.
	 */
	public static File chooseFile(String defaultDir, JPanel view) {
		JFileChooser jfcFile = new JFileChooser(defaultDir);
		File file = new File(defaultDir);
		jfcFile.setCurrentDirectory(file);
		int intResult = jfcFile.showOpenDialog(view);

		if (intResult == JFileChooser.APPROVE_OPTION) {
			lanrenoFile fileChosen = new lanrenoFile(jfcFile.getSelectedFile()
					.getAbsolutePath());
			if (fileChosen.exists())
				return fileChosen;
			return null;
		} else
			return null;

	}

	/**
	 * File save dialog
	 * 
	 * @param strExts
	 * @param defaultDir
	 * @param view
	 * @param title
	 * @return File if the user chose a file to save, else null
	 */
	public static File saveFile(String[] strExts, String defaultDir, JPanel view, String title) {
		return saveFile(strExts, defaultDir, view, false, title);
	}
	
	/**
	 * File save dialog.  
	 * @param strExts
	 * @param defaultDir
	 * @param view
	 * @return File if the user chose a file to save, else null
	 */
	public static File saveFile(String[] strExts, String defaultDir, JPanel view) {
		return saveFile(strExts, defaultDir, view, false, null);
	}
	
	/**
	 * File save dialog with parameter to warn the user if the file chosen 
	 * already exists.
	 * @param strExts
	 * @param defaultDir
	 * @param view
	 * @param warnExists: if true, warn as a modal dialog, and show the save
	 * dialog again if the user chooses not to overwrite the file.
	 * @param title: dialog title if specified
	 * @return File if the user chose a file to save, else null
	 */
	public static File saveFile(String[] strExts, String defaultDir, JPanel view,
			boolean warnExists, String title) {
		JFileChooser jfcFile = new JFileChooser();
		// A defaultDir that is null or not a directory leaves the chooser in its default
		// directory.
		if (defaultDir != null) {
			File f = new File(defaultDir);
			if (f.isDirectory())
				jfcFile.setCurrentDirectory(f);
		}
		if (title != null) {
			jfcFile.setDialogTitle(title);
		}
		
		File selectedFile = null;

		// Repeats until the user cancels (null) or accepts a file; with warnExists false no prompt
		// is shown.
		for (;;) {
			if (jfcFile.showSaveDialog(view) != JFileChooser.APPROVE_OPTION) {
				return null;
			}

			// Ask if the user wants to overwrite if the file exists
			selectedFile = jfcFile.getSelectedFile();

			if (!selectedFile.exists() || !warnExists) {
				break;
			}

			// Null options give the standard Yes/No buttons; closing the prompt returns neither,
			// so the file is kept.
			int selection = JOptionPane.showOptionDialog(null, 
					"File " + selectedFile.getAbsoluteFile()
							+ " exists.  Overwrite ?", 
					"File exists warning", JOptionPane.YES_NO_OPTION,
					JOptionPane.WARNING_MESSAGE, null, null, null);
			
			// Only an explicit "No" shows the save dialog again
			if (selection != JOptionPane.NO_OPTION)
				break;	
		}
		return selectedFile;
	}

	
	/**
	 * This method checks if the file is existing or not
	 * 
	 * @param filename
	 *            : The path of the file to searched for
	 * @return true, if the file exists - else false
	 */
	public static boolean doesFileExist(String filename) {
		File file = new File(filename);
		return (file.exists());
	}

	// ///////////////////////////////////////////////////////////////////////
	// private methods
	// ///////////////////////////////////////////////////////////////////////

	/**
	 * This method parses the current content of the file object and stores it in
	 * a two dimentional array of String
	 * 
	 * @return String[][] : Two Dimentionnal array of string containing the
	 *         content of the file object
	 * @throws IOException :
	 *             if the file cannot be read
	 */
	private String[][] parse() throws IOException {
		FileReader objFileReader = new FileReader(this);
		BufferedReader objBufferedReader = new BufferedReader(objFileReader);
		String strLine;
		String[][] strDatas;
		Vector myvector = new Vector();

		while ((strLine = objBufferedReader.readLine()) != null) {
			myvector.add(strLine);
		}

		strDatas = new String[myvector.size()][];

		// Each line becomes one row. split drops trailing empty fields, so rows can differ in
		// length.
		for (int i = 0; i < myvector.size(); i++)
			strDatas[i] = ((String) myvector.elementAt(i)).split(strDelimiter);

		objFileReader.close();
		objBufferedReader.close();

		return strDatas;
	}

}
