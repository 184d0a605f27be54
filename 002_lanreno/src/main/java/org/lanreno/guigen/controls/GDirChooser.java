package org.lanreno.guigen.controls;

import javax.swing.JFileChooser;

/**
 * A directory parameter (Directory): a path field with a Browse button that chooses directories.
 */
public class GDirChooser extends GInFile
{
	public String[] getDatatypes()
	{
		return new String[] {"Directory"};
	}

	protected int getFileSelectionMode()
	{
		return JFileChooser.DIRECTORIES_ONLY;
	}
}
