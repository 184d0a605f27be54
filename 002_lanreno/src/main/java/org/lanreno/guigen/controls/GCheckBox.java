package org.lanreno.guigen.controls;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

import org.lanreno.guigen.CmdParam;

/**
 * A check box for Boolean parameters; the value is "true" or "false". A default of "true" (in any
 * case) checks it, any other default leaves it unchecked, and no default leaves the value unset
 * until the box is checked.
 */
public class GCheckBox extends GControl
{
	public String[] getDatatypes()
	{
		return new String[] {"Boolean"};
	}

	public Component getComponent(CmdParam cmdParam)
	{
		final JCheckBox chk = new JCheckBox();
		setToolTip(chk, cmdParam);
		if (cmdParam.getValue() != null)
		{
			chk.setSelected(cmdParam.getValue().equalsIgnoreCase("true"));
			cmdParam.setValue(String.valueOf(chk.isSelected()));
		}
		// Fires on the user's clicks only, not on setSelected
		chk.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				panelFactory.validateComponentInput(chk);
			}
		});
		return chk;
	}

	public void setEntry(CmdParam cmdParam)
	{
		((JCheckBox) cmdParam.getValueComponent()).setSelected("true".equalsIgnoreCase(cmdParam.getValue()));
	}

	/**
	 * A check box always has an entry.
	 */
	public Boolean isEntryNull(CmdParam cmdParam)
	{
		return Boolean.FALSE;
	}

	public void setCmdParamValue(CmdParam cmdParam)
	{
		cmdParam.setValue(String.valueOf(((JCheckBox) cmdParam.getValueComponent()).isSelected()));
	}
}
