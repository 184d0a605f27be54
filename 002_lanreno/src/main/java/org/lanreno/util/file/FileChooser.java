package org.lanreno.util.file;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * File chooser that can filter by extensions and asks before overwriting
 * an existing file.
 */
public class FileChooser extends JFileChooser {

    private static final long serialVersionUID = 8173527724991790463L;
    String[] strmyExts;

    /**
     * Creates a new FileChooser object.
     */
    public FileChooser() {
    }

    /**
     * Creates a new FileChooser object.
     *
     * @param strDir starting directory
     */
    public FileChooser(String strDir) {
        super(strDir);
    }

    /**
     * Creates a new FileChooser object.
     *
     * @param strDir starting directory
     * @param strExts extensions to offer as filters
     */
    public FileChooser(String strDir, String[] strExts) {
        super(strDir);
        strmyExts = strExts;
        addFilter();
    }

    /**
     * Creates a new FileChooser object.
     *
     * @param strExts extensions to offer as filters
     */
    public FileChooser(String[] strExts) {
        strmyExts = strExts;
        addFilter();
    }

    /**
     * Adds one filter per extension.
     */
    private void addFilter() {
        // strmyExts must not be null here; each extension becomes its own entry in the filter
        // list.
        for (int i = 0; i < strmyExts.length; i++) {
            addChoosableFileFilter(new Filter(strmyExts[i]));
        }
    }

    /**
     * Approval goes through validateFile first; returning early keeps the chooser open so the user
     * can pick another name.
     */
    public void approveSelection() {
        if (!validateFile(getSelectedFile())) {
            return;
        }

        super.approveSelection();
    }

    /**
     * Make sure file is actually usable - if exists, check if want to
     * overwrite
     *
     * @param file the selected file
     */
    private boolean validateFile(File file) {
        // A file that does not exist passes without a prompt; for an existing one only an explicit
        // Yes accepts it, so No or closing the prompt keeps the chooser open.
        return (!file.exists() ||
        (JOptionPane.showConfirmDialog(null, "File exists, overwrite?",
                "Overwrite File?", JOptionPane.YES_NO_OPTION) ==
        JOptionPane.YES_OPTION));
    }
}
