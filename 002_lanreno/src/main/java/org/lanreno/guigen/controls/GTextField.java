/*
 * Provides the text field used for Integer, Float and String parameters, and the builder that
 * GInFile reuses inside its browse panel. createTextField makes a named, fixed-height field
 * showing the parameter's value and hooks the shared validation listeners. setEntry, isEntryNull,
 * getInValidDatatypeErrMessage and setCmdParamValue all reach the field through the parameter's
 * value component, so that component must already be set when they run.
 */
package org.lanreno.guigen.controls;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JTextField;

import org.lanreno.guigen.CmdParam;

/**
 * A text field for Integer, Float and String parameters. Integer and Float entries must parse
 * (unless validation is off).
 */
public class GTextField extends GControl
{
	public String[] getDatatypes()
	{
		return new String[] {"Integer", "Float", "String"};
	}

	public Component getComponent(CmdParam cmdParam)
	{
		return createTextField(cmdParam, 100);
	}

	/**
	 * A text field of the given width showing the parameter's value, with the validation
	 * listeners.
	 */
	protected JTextField createTextField(CmdParam cmdParam, int width)
	{
		JTextField txt = new JTextField();
		txt.setName(cmdParam.getName());
		txt.setPreferredSize(new Dimension(width, 21));
		setToolTip(txt, cmdParam);
		txt.setText(cmdParam.getValue());
		addValidationListeners(txt);
		return txt;
	}

	public void setEntry(CmdParam cmdParam)
	{
		((JTextField) cmdParam.getValueComponent()).setText(cmdParam.getValue());
	}

	public Boolean isEntryNull(CmdParam cmdParam)
	{
		// Trimming makes a whitespace-only entry count as empty.
		return Boolean.valueOf(getText(cmdParam).trim().length() == 0);
	}

	public String getInValidDatatypeErrMessage(CmdParam cmdParam)
	{
		String text = getText(cmdParam);
		// An empty entry is never a datatype error here; whether it is required is left to
		// isEntryNull. With validation off, nothing is parsed.
		if (text.length() == 0 || panelFactory.getRootPanel().isValidationOff())
			return null;
		try
		{
			// Only Integer and Float are parsed; any other datatype returns null. Integer.parseInt
			// does not trim, so " 7" is rejected. Double.parseDouble does trim. For example, "7.5"
			// as Integer throws and yields "'7.5' is not a valid Integer".
			if (cmdParam.getDatatype().equalsIgnoreCase("Integer"))
				Integer.parseInt(text);
			else if (cmdParam.getDatatype().equalsIgnoreCase("Float"))
				Double.parseDouble(text);
			return null;
		}
		catch (NumberFormatException e)
		{
			return "'" + text + "' is not a valid "
					+ (cmdParam.getDatatype().equalsIgnoreCase("Integer") ? "Integer" : "float");
		}
	}

	public void setCmdParamValue(CmdParam cmdParam)
	{
		cmdParam.setValue(getText(cmdParam));
	}

	private static String getText(CmdParam cmdParam)
	{
		return ((JTextField) cmdParam.getValueComponent()).getText();
	}
}
