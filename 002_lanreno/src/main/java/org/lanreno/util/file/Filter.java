package org.lanreno.util.file;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File filter that accepts directories and existing files with a given
 * extension.
 */
public class Filter extends FileFilter {
    private String strmyExt;

    /**
     * Creates a new Filter object.
     * 
     * @param strExt
     *                the extension to accept
     */
    public Filter(String strExt) {
        strmyExt = strExt;
    }

    /**
     * Method check for accepting the files
     * 
     * @param f :
     *                the file to check
     * @return true if the file is a directory or an existing file with the
     *         extension
     */
    public boolean accept(File f) {
        // Directories are always accepted so the user can still move through them.
        if (f.isDirectory())
            return true;

        // Only existing files can match, and the comparison is made against the lower-cased
        // extension, so strmyExt has to be given in lower case.
        if (f.exists()) {
            lanrenoFile fileToCompare = new lanrenoFile(f.getPath());
            return fileToCompare.doesExtMatch(strmyExt);
        } else {
            return false;
        }
    }

    /**
     * Method getDescription
     * 
     * @return the description of this filter
     */
    public String getDescription() {
        // For "txt" this gives "files (*.txt)"; with no extension set the description is empty.
        return (strmyExt != null) ? "files (*." + strmyExt + ")" : "";
    }
}
