package org.lanreno.guigen.controls;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.lanreno.guigen.CmdParam;

/**
 * An input file parameter (Infile): a path field with a Browse button. The path is not checked
 * here; the service checks it.
 */
public class GInFile extends GTextField
{
	public String[] getDatatypes()
	{
		return new String[] {"Infile"};
	}

	/**
	 * Returns a panel with the field and the button; the field is the value component, and its
	 * availability also applies to the button.
	 */
	public Component getComponent(CmdParam cmdParam)
	{
		final JTextField txt = createTextField(cmdParam, 150);
		final JButton btnBrowse = new JButton("Browse...");
		btnBrowse.setFont(new Font("Arial", Font.BOLD, 10));
		btnBrowse.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				choose(txt);
			}
		});
		txt.addPropertyChangeListener("enabled", new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent e)
			{
				btnBrowse.setEnabled(txt.isEnabled());
			}
		});
		JPanel pnl = new JPanel(new BorderLayout(5, 0));
		pnl.add(txt, BorderLayout.CENTER);
		pnl.add(btnBrowse, BorderLayout.EAST);
		cmdParam.setValueComponent(txt);
		return pnl;
	}

	/**
	 * The chooser's JFileChooser file selection mode.
	 */
	protected int getFileSelectionMode()
	{
		return JFileChooser.FILES_ONLY;
	}

	/**
	 * Opens a chooser at the current entry; a chosen path replaces the entry and is checked, a
	 * cancel keeps it.
	 */
	private void choose(JTextField txt)
	{
		JFileChooser chooser = new JFileChooser();
		chooser.setFileSelectionMode(getFileSelectionMode());
		if (txt.getText().trim().length() > 0)
			chooser.setSelectedFile(new File(txt.getText().trim()));
		if (chooser.showOpenDialog(txt) == JFileChooser.APPROVE_OPTION)
		{
			txt.setText(chooser.getSelectedFile().getAbsolutePath());
			panelFactory.validateComponentInput(txt);
		}
	}
}
