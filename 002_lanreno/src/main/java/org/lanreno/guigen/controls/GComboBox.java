package org.lanreno.guigen.controls;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.ListModel;

import org.apache.log4j.Logger;
import org.lanreno.guigen.CmdParam;
import org.lanreno.guigen.ListItem;
import org.lanreno.util.LanrenoLogger;

/**
 * A choice list for Excl parameters: the items of the gui XML, then the registry's items for the
 * parameter (those whose value is not listed already). The item whose value is the parameter's
 * value is chosen, else none.
 */
public class GComboBox extends GControl
{
	private static Logger logger = LanrenoLogger.getLogger(GComboBox.class.getName());
	/** Client property set while setEntry chooses an item, so the listener ignores it */
	private static final String SETTING_ENTRY = "guigen.settingEntry";

	public String[] getDatatypes()
	{
		return new String[] {"Excl"};
	}

	public Component getComponent(CmdParam cmdParam)
	{
		DefaultComboBoxModel<ListItem> items = new DefaultComboBoxModel<ListItem>(cmdParam.getValueObjects());
		try
		{
			ListItem[] regItems = null;
			if (panelFactory.getRegistryWrapper() != null)
				regItems = panelFactory.getRegistryWrapper().getListItems(cmdParam);
			for (int i = 0; regItems != null && i < regItems.length; i++)
			{
				if (indexOf(items, regItems[i].getValue()) < 0)
					items.addElement(regItems[i]);
			}
		}
		catch (Exception e)
		{
			logger.error("No registry items for " + cmdParam.getName(), e);
		}
		final JComboBox<ListItem> cbo = new JComboBox<ListItem>(items);
		setToolTip(cbo, cmdParam);
		cbo.setSelectedIndex(indexOf(items, cmdParam.getValue()));
		cbo.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				// On a sub-panel only a choice made while the list has the focus counts
				if (e.getStateChange() == ItemEvent.SELECTED && cbo.getClientProperty(SETTING_ENTRY) == null
						&& (panelFactory.isRootPanel() || cbo.hasFocus()))
					panelFactory.validateComponentInput(cbo);
			}
		});
		return cbo;
	}

	private static int indexOf(ListModel<ListItem> items, String value)
	{
		for (int i = 0; value != null && i < items.getSize(); i++)
		{
			if (value.equals(items.getElementAt(i).getValue()))
				return i;
		}
		return -1;
	}

	public void setEntry(CmdParam cmdParam)
	{
		JComboBox<ListItem> cbo = (JComboBox<ListItem>) cmdParam.getValueComponent();
		cbo.putClientProperty(SETTING_ENTRY, Boolean.TRUE);
		cbo.setSelectedIndex(indexOf(cbo.getModel(), cmdParam.getValue()));
		cbo.putClientProperty(SETTING_ENTRY, null);
	}

	public Boolean isEntryNull(CmdParam cmdParam)
	{
		return Boolean.valueOf(((JComboBox) cmdParam.getValueComponent()).getSelectedItem() == null);
	}

	/**
	 * With no item chosen the value is kept.
	 */
	public void setCmdParamValue(CmdParam cmdParam)
	{
		ListItem item = (ListItem) ((JComboBox) cmdParam.getValueComponent()).getSelectedItem();
		if (item != null)
			cmdParam.setValue(item.getValue());
	}
}
