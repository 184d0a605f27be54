package org.lanreno.guigen.controls;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JComponent;
import javax.swing.JTextField;

import org.lanreno.guigen.CmdParam;
import org.lanreno.guigen.JMultiLineToolTip;
import org.lanreno.guigen.PanelFactory;

/**
 * Base of the controls that PanelFactory loads by reflection and looks up by datatype. One
 * instance serves every parameter of its datatypes on one panel, so what belongs to a parameter
 * lives in its CmdParam and components. A control's listeners hand its value component to
 * PanelFactory.validateComponentInput, which checks the entry and refreshes the panel.
 */
public abstract class GControl
{
	protected PanelFactory panelFactory;

	public void setPanelFactory(PanelFactory panelFactory)
	{
		this.panelFactory = panelFactory;
	}

	/**
	 * The datatypes (as in the gui XML, case-insensitive) this control serves.
	 */
	public abstract String[] getDatatypes();

	/**
	 * Builds the widget for cmdParam, showing its value. A compound widget registers its inner
	 * value component with cmdParam.setValueComponent before it is returned.
	 */
	public abstract Component getComponent(CmdParam cmdParam) throws Exception;

	/**
	 * Shows cmdParam's value (null clears the entry) without firing the control's listeners.
	 */
	public abstract void setEntry(CmdParam cmdParam);

	/**
	 * True if nothing is entered.
	 */
	public abstract Boolean isEntryNull(CmdParam cmdParam);

	/**
	 * Copies the entry into cmdParam's value.
	 */
	public abstract void setCmdParamValue(CmdParam cmdParam);

	/**
	 * The message for an entry that is not of the datatype, or null; any entry is valid here.
	 */
	public String getInValidDatatypeErrMessage(CmdParam cmdParam)
	{
		return null;
	}

	/**
	 * Highlights the value component in yellow on an error, white otherwise.
	 */
	public void setControlDisplay(CmdParam cmdParam, Boolean hasError)
	{
		Component c = cmdParam.getValueComponent();
		if (c != null)
		{
			c.setBackground(hasError.booleanValue() ? Color.YELLOW : Color.WHITE);
			c.repaint();
		}
	}

	/**
	 * Checks the field's entry when it loses the focus (not temporarily) and on Enter.
	 */
	protected void addValidationListeners(final JTextField txt)
	{
		txt.addFocusListener(new FocusAdapter()
		{
			public void focusLost(FocusEvent e)
			{
				if (!e.isTemporary())
					panelFactory.validateComponentInput(txt);
			}
		});
		txt.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				panelFactory.validateComponentInput(txt);
			}
		});
	}

	/**
	 * Sets the parameter's tooltip on c, one line per "\n".
	 */
	protected static void setToolTip(JComponent c, CmdParam cmdParam)
	{
		c.setToolTipText(JMultiLineToolTip.toHtml(cmdParam.getToolTipText()));
	}
}
