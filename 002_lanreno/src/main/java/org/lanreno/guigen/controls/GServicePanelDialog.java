package org.lanreno.guigen.controls;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JButton;

import org.apache.log4j.Logger;
import org.lanreno.guigen.CmdParam;
import org.lanreno.guigen.PostObject;
import org.lanreno.guigen.ServiceCommandPanel;
import org.lanreno.util.LanrenoLogger;

/**
 * A "dialog" parameter: a button that opens, as a dialog, the form of the registry entry named by
 * the parameter's value (its default). The dialog's "Set Parameters" sends its commands; from
 * then on the root panel's ServiceCommands hold the dialog panel's commands as a child targeted
 * at this parameter. The dialog's status messages go to the observers of the root panel, and
 * Cancel closes the dialog.
 */
public class GServicePanelDialog extends GControl
{
	private static Logger logger = LanrenoLogger.getLogger(GServicePanelDialog.class.getName());
	/** Client property of the button: the dialog panel, kept for the next opening */
	private static final String DIALOG_PANEL = "guigen.dialogPanel";

	public String[] getDatatypes()
	{
		return new String[] {"dialog"};
	}

	public Component getComponent(final CmdParam cmdParam)
	{
		final JButton btn = new JButton(cmdParam.getLabel());
		btn.setFont(new Font("Arial", Font.BOLD, 12));
		setToolTip(btn, cmdParam);
		btn.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				try
				{
					openDialog(cmdParam, btn);
				}
				catch (Exception ex)
				{
					logger.error("", ex);
				}
			}
		});
		return btn;
	}

	private void openDialog(final CmdParam cmdParam, JButton btn) throws Exception
	{
		ServiceCommandPanel pnl = (ServiceCommandPanel) btn.getClientProperty(DIALOG_PANEL);
		if (pnl == null)
		{
			String uixml = null;
			if (panelFactory.getRegistryWrapper() != null)
				uixml = panelFactory.getRegistryWrapper().getUiXml(cmdParam.getValue());
			if (uixml == null)
			{
				logger.warn("No gui XML for " + cmdParam.getValue());
				return;
			}
			final ServiceCommandPanel dialogPanel = new ServiceCommandPanel(cmdParam.getValue(), uixml,
					panelFactory.getRootPanel(), cmdParam.getLabel());
			dialogPanel.addObserver(new Observer()
			{
				public void update(Observable o, Object arg)
				{
					PostObject po = (PostObject) arg;
					if (po.getType() == PostObject.COMMAND_OBJECT)
						cmdParam.setServiceCommandPanel(dialogPanel);
					else if (po.getType() == PostObject.MESSAGE)
						panelFactory.getRootPanel().notifyObservers(po);
					else if (po.getType() == PostObject.QUIT)
						dialogPanel.closePanelAsDialog();
				}
			});
			btn.putClientProperty(DIALOG_PANEL, dialogPanel);
			pnl = dialogPanel;
		}
		pnl.showPanelAsDialog(btn);
	}

	public void setEntry(CmdParam cmdParam)
	{
	}

	public Boolean isEntryNull(CmdParam cmdParam)
	{
		return Boolean.valueOf(cmdParam.getValue() == null || cmdParam.getValue().trim().length() == 0);
	}

	/**
	 * The value (the registry entry) does not change.
	 */
	public void setCmdParamValue(CmdParam cmdParam)
	{
	}
}
