package org.lanreno.guigen;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import org.lanreno.guigen.command.ServiceCommands;
import org.lanreno.guigen.interfaces.ServiceCommandsConvertor;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * A service's form, read from its gui XML (described by xml/Guigen.xsd): the parameters
 * (CmdParam), the Swing panel that PanelFactory builds for them on the first getServicePanel(),
 * and the commands their values give. A root panel also owns the service tree and the card panel
 * that show the sub-panels opened from its choices. Its observers receive what the panels post
 * (PostObject): status messages, the ServiceCommands on Launch, and Cancel.
 */
public class ServiceCommandPanel extends Observable
{
	/** The panel's "Commands" box, which PanelFactory fills */
	JTextArea txtCmdBlock = new JTextArea();
	private JPanel pnlCards = new JPanel();
	private PanelFactory panelFactory = new PanelFactory();
	private JPanel servicePanel;
	private ServiceTree serviceTree;
	private ServiceCommandPanel rootPanel;
	private RegistryWrapper registryWrapper;
	private ServiceCommandsConvertor serviceCommandsConvertor;
	private InputValidator inputValidator;
	private CmdParam[] cmdParams;
	private CmdParam[] allCmdParams;
	/** The name attribute of the panel element */
	private String panelName;
	/** The label of the parameter that opened this sub-panel or dialog panel */
	private String label;
	/** The registry string of the entry whose form this sub-panel or dialog panel is */
	private String registryEntryUid;
	private String serviceDisplayName;
	private String errorMessage;
	private boolean isVisited;
	private boolean hasError;
	private boolean suppressMessages;
	private boolean isDialog;
	private JDialog dialog;
	private int notifyButtonDisplayMode = 1;
	private boolean hideNotifyButton;
	private boolean hideCancelButton;
	private boolean finalValidationOff;
	private boolean validationOff;

	/**
	 * A root panel from a gui XML file, without a registry.
	 */
	public ServiceCommandPanel(File xml) throws Exception
	{
		this(xml, null);
	}

	/**
	 * A root panel from a gui XML file. Its choice lists also offer the registry's items, and a
	 * chosen registry entry that has a gui opens as a sub-panel.
	 *
	 * @param registryWrapper an object whose class implements
	 *        org.lanreno.guigen.interfaces.RegistryInterface; null for none
	 */
	public ServiceCommandPanel(File xml, Object registryWrapper) throws Exception
	{
		readPanel(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml));
		if (registryWrapper != null)
			this.registryWrapper = new RegistryWrapper(registryWrapper);
		rootPanel = this;
		serviceTree = new ServiceTree(toString(), this);
	}

	/**
	 * A sub-panel from gui XML text (RegistryInterface.getUiXml). It uses the root's registry.
	 *
	 * @param registryEntryUid the registry string of the entry the XML belongs to
	 * @param label the tree label, the label of the parameter that chose the entry
	 */
	public ServiceCommandPanel(String registryEntryUid, String uixml, ServiceCommandPanel root,
			String label) throws Exception
	{
		readPanel(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(
				new InputSource(new StringReader(uixml))));
		this.registryEntryUid = registryEntryUid;
		this.rootPanel = root;
		this.registryWrapper = root.registryWrapper;
		this.label = label;
	}

	private void readPanel(Document doc) throws Exception
	{
		Element panel = doc.getDocumentElement();
		if (!panel.getNodeName().equals("panel"))
			throw new Exception("Not a gui XML: the root element is " + panel.getNodeName() + ", not panel");
		panelName = Util.getAttribute(panel, "name");
		List<Element> params = Util.getChildElements(panel, "param");
		cmdParams = new CmdParam[params.size()];
		for (int i = 0; i < cmdParams.length; i++)
			cmdParams[i] = new CmdParam(params.get(i));
	}

	/**
	 * The Swing panel, built on the first call: a split pane with the service tree for a root
	 * panel, a scroll pane for a sub-panel.
	 */
	public JPanel getServicePanel() throws Exception
	{
		if (servicePanel == null)
		{
			panelFactory.setRegistryWrapper(registryWrapper);
			servicePanel = panelFactory.buildPanel(this, toString(), rootPanel == this, rootPanel);
		}
		return servicePanel;
	}

	/**
	 * The tree label and the panel's header: the display name if set, else the label of the
	 * parameter that opened the panel, else the panel's name in the gui XML.
	 */
	public String toString()
	{
		if (serviceDisplayName != null)
			return serviceDisplayName;
		return label != null ? label : panelName;
	}

	/**
	 * Set before the first getServicePanel() to show the name in the header; null keeps the name
	 * from the gui XML.
	 */
	public void setServiceDisplayName(String serviceDisplayName)
	{
		this.serviceDisplayName = serviceDisplayName;
	}

	/**
	 * Delivers arg to the observers. PostObject messages (type 2) are dropped while messages are
	 * suppressed.
	 */
	public void notifyObservers(Object arg)
	{
		if (suppressMessages && arg instanceof PostObject && ((PostObject) arg).getType() == PostObject.MESSAGE)
			return;
		setChanged();
		super.notifyObservers(arg);
	}

	/**
	 * Appends one line "command=value;" to commands for each available parameter of params (null
	 * for this panel's) and their nested parameters, in order, that has a command and a value.
	 */
	public String getCommandsAsString(CmdParam[] params, String commands)
	{
		if (params == null)
			params = cmdParams;
		for (int i = 0; i < params.length; i++)
		{
			CmdParam p = params[i];
			if (p.getIsComponentAvailable() && p.getCommand() != null && p.getValue() != null
					&& p.getValue().trim().length() > 0)
				commands += p.getCommand() + "=" + p.getValue() + ";\n";
			if (p.getCmdParams() != null)
				commands = getCommandsAsString(p.getCmdParams(), commands);
		}
		return commands;
	}

	/**
	 * The commands of this panel, with those of its sub-panels and sent dialog panels as
	 * children: one child per available parameter whose current value opened a panel that is
	 * still in the tree (or is a dialog), targeted at the parameter's name and the panel's
	 * registry entry. Call it once the panel is built.
	 */
	public ServiceCommands getServiceCommands()
	{
		return getServiceCommands(null);
	}

	private ServiceCommands getServiceCommands(String uiId)
	{
		List<ServiceCommandPanel> panels = Arrays.asList(rootPanel.getServiceTree().getAllPanels());
		List<ServiceCommands> children = new ArrayList<ServiceCommands>();
		for (int i = 0; i < allCmdParams.length; i++)
		{
			CmdParam p = allCmdParams[i];
			ServiceCommandPanel pnl = p.getServiceCommandPanel();
			if (pnl != null && p.getIsComponentAvailable() && pnl.registryEntryUid.equals(p.getValue())
					&& (pnl.isDialog() || panels.contains(pnl)))
				children.add(pnl.getServiceCommands(p.getName()));
		}
		String commands = getCommandsAsString(null, "");
		return new ServiceCommands(uiId, registryEntryUid,
				commands.length() == 0 ? new String[0] : commands.split("\n"),
				children.toArray(new ServiceCommands[children.size()]));
	}

	/**
	 * Sets the values of params and their nested parameters to null.
	 */
	public void clearAll(CmdParam[] params)
	{
		for (int i = 0; i < params.length; i++)
		{
			params[i].setValue(null);
			if (params[i].getCmdParams() != null)
				clearAll(params[i].getCmdParams());
		}
	}

	/**
	 * Removes a sub-panel's node (with the nodes below it) from the service tree, and its card.
	 */
	public void removePanelFromServiceTree(ServiceCommandPanel pnl)
	{
		serviceTree.removePanelObjectNode(pnl);
		if (pnl.servicePanel != null)
			pnlCards.remove(pnl.servicePanel);
	}

	/**
	 * Adds a sub-panel's Swing panel to the card panel under key (its tree node's hash code).
	 */
	public void addPanelToCardPanel(String key, ServiceCommandPanel pnl) throws Exception
	{
		pnlCards.add(key, pnl.getServicePanel());
	}

	/**
	 * Shows the card of a tree node's panel.
	 */
	public void showTreeNodePanel(String key, ServiceCommandPanel pnl)
	{
		((CardLayout) pnlCards.getLayout()).show(pnlCards, key);
	}

	/**
	 * Shows this (not yet shown) panel in a dialog, as the root of a tree of its own, with a "Set
	 * Parameters" button that sends its ServiceCommands to its observers and closes the dialog.
	 * Later calls show the same dialog again.
	 *
	 * @param owner a component of the window that owns the dialog, or null
	 */
	public void showPanelAsDialog(Component owner) throws Exception
	{
		if (dialog == null)
		{
			isDialog = true;
			notifyButtonDisplayMode = 2;
			rootPanel = this;
			serviceTree = new ServiceTree(toString(), this);
			Window window = (owner == null ? null : SwingUtilities.getWindowAncestor(owner));
			dialog = new JDialog(window, toString());
			dialog.setContentPane(getServicePanel());
			dialog.pack();
			dialog.setLocationRelativeTo(owner);
		}
		dialog.setVisible(true);
	}

	public boolean isDialog()
	{
		return isDialog;
	}

	public void closePanelAsDialog()
	{
		if (dialog != null)
			dialog.setVisible(false);
	}

	public ServiceCommandPanel getRootPanel()
	{
		return rootPanel;
	}

	/**
	 * The service tree; null for a sub-panel (use getRootPanel().getServiceTree()).
	 */
	public ServiceTree getServiceTree()
	{
		return serviceTree;
	}

	public JPanel getPnlCards()
	{
		return pnlCards;
	}

	/**
	 * This panel's top-level parameters.
	 */
	public CmdParam[] getCmdParams()
	{
		return cmdParams;
	}

	/**
	 * All parameters, nested ones included, depth-first; null until the panel is built.
	 */
	public CmdParam[] getAllCmdParams()
	{
		return allCmdParams;
	}

	public void setAllCmdParams(CmdParam[] allCmdParams)
	{
		this.allCmdParams = allCmdParams;
	}

	public InputValidator getInputValidator()
	{
		return inputValidator;
	}

	public void setInputValidator(InputValidator inputValidator)
	{
		this.inputValidator = inputValidator;
	}

	public ServiceCommandsConvertor getServiceCommandsConvertor()
	{
		return serviceCommandsConvertor;
	}

	/**
	 * Launch then sends what the convertor makes of the ServiceCommands; null sends them as they
	 * are.
	 */
	public void setServiceCommandsConvertor(ServiceCommandsConvertor serviceCommandsConvertor)
	{
		this.serviceCommandsConvertor = serviceCommandsConvertor;
	}

	public void setSuppressMessages(boolean suppressMessages)
	{
		this.suppressMessages = suppressMessages;
	}

	public boolean isIsVisited()
	{
		return isVisited;
	}

	public void setIsVisited(boolean isVisited)
	{
		this.isVisited = isVisited;
	}

	public boolean hasError()
	{
		return hasError;
	}

	public void setHasError(boolean hasError)
	{
		this.hasError = hasError;
	}

	/**
	 * The errors of the last check, one per line; "" if there were none.
	 */
	public String getErrorMessage()
	{
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage)
	{
		this.errorMessage = errorMessage;
	}

	/**
	 * 2 for a "Set Parameters" button (dialog panels), else "Launch".
	 */
	public int getNotifyButtonDisplayMode()
	{
		return notifyButtonDisplayMode;
	}

	public boolean isHideNotifyButton()
	{
		return hideNotifyButton;
	}

	public boolean isHideCancelButton()
	{
		return hideCancelButton;
	}

	public boolean isFinalValidationOff()
	{
		return finalValidationOff;
	}

	public boolean isValidationOff()
	{
		return validationOff;
	}
}
