package org.lanreno.guigen;

import java.awt.Component;
import java.util.List;

import org.w3c.dom.Element;

/**
 * One parameter of a service panel, read from a param element of the gui XML, together with its
 * runtime state (value, Swing components, availability, the sub-panel it opened).
 * When it is available and has a value, a parameter with a command gives the command line
 * "command=value;" (see ServiceCommandPanel.getCommandsAsString).
 */
public class CmdParam
{
	private String name;
	private String label;
	private String datatype;
	private String command;
	private String repositoryID;
	private String toolTipText;
	private boolean isMandatory;
	private ListItem[] valueObjects;
	private Test[] tests;
	private String availabilityTestExpression;
	private String availabilityTestExpressionMessage;
	private String requirementTestExpression;
	private String requirementTestExpressionMessage;
	private CmdParam[] cmdParams;

	/** The current value; it starts as the default value, or as the default list item's value */
	private String value;
	private Component valueComponent;
	private Component labelComponent;
	private ServiceCommandPanel serviceCommandPanel;
	private boolean isComponentAvailable = true;

	CmdParam(Element element)
	{
		name = Util.getAttribute(element, "name");
		label = Util.getAttribute(element, "label");
		datatype = Util.getAttribute(element, "datatype");
		command = Util.getAttribute(element, "command");
		repositoryID = Util.getAttribute(element, "repositoryID");
		toolTipText = Util.getAttribute(element, "toolTip");
		isMandatory = isTrue(Util.getAttribute(element, "mandatory"));
		value = Util.getAttribute(element, "default");

		List<Element> elements = Util.getChildElements(element, "item");
		valueObjects = new ListItem[elements.size()];
		for (int i = 0; i < valueObjects.length; i++)
		{
			valueObjects[i] = new ListItem(elements.get(i));
			if (value == null && valueObjects[i].isIsDefault())
				value = valueObjects[i].getValue();
		}
		elements = Util.getChildElements(element, "test");
		tests = new Test[elements.size()];
		for (int i = 0; i < tests.length; i++)
			tests[i] = new Test(elements.get(i));

		for (Element e : Util.getChildElements(element, "availability"))
		{
			availabilityTestExpression = Util.getAttribute(e, "expression");
			availabilityTestExpressionMessage = getMessage(e);
		}
		for (Element e : Util.getChildElements(element, "requirement"))
		{
			requirementTestExpression = Util.getAttribute(e, "expression");
			requirementTestExpressionMessage = getMessage(e);
		}
		elements = Util.getChildElements(element, "param");
		if (elements.size() > 0)
		{
			cmdParams = new CmdParam[elements.size()];
			for (int i = 0; i < cmdParams.length; i++)
				cmdParams[i] = new CmdParam(elements.get(i));
		}
	}

	/** xs:boolean true is "true" or "1" */
	static boolean isTrue(String s)
	{
		return "true".equals(s) || "1".equals(s);
	}

	private static String getMessage(Element e)
	{
		String s = e.getTextContent().trim();
		return s.length() > 0 ? s : null;
	}

	public String getName()
	{
		return name;
	}

	public String getLabel()
	{
		return label;
	}

	public String getDatatype()
	{
		return datatype;
	}

	/**
	 * The key of this parameter's command line, e.g. setMaxIterations; null gives no line.
	 */
	public String getCommand()
	{
		return command;
	}

	/**
	 * The repository id whose registry entries a choice list offers (RegistryInterface).
	 */
	public String getRepositoryID()
	{
		return repositoryID;
	}

	public String getToolTipText()
	{
		return toolTipText;
	}

	public void setToolTipText(String toolTipText)
	{
		this.toolTipText = toolTipText;
	}

	public boolean isIsMandatory()
	{
		return isMandatory;
	}

	/**
	 * The choice list's items from the gui XML; empty if none.
	 */
	public ListItem[] getValueObjects()
	{
		return valueObjects;
	}

	/**
	 * Never null (empty if the param has no tests).
	 */
	public Test[] getTests()
	{
		return tests;
	}

	public String getAvailabilityTestExpression()
	{
		return availabilityTestExpression;
	}

	public String getAvailabilityTestExpressionMessage()
	{
		return availabilityTestExpressionMessage;
	}

	public String getRequirementTestExpression()
	{
		return requirementTestExpression;
	}

	public String getRequirementTestExpressionMessage()
	{
		return requirementTestExpressionMessage;
	}

	/**
	 * The nested parameters, or null if there are none.
	 */
	public CmdParam[] getCmdParams()
	{
		return cmdParams;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public Component getValueComponent()
	{
		return valueComponent;
	}

	public void setValueComponent(Component valueComponent)
	{
		this.valueComponent = valueComponent;
	}

	public Component getLabelComponent()
	{
		return labelComponent;
	}

	public void setLabelComponent(Component labelComponent)
	{
		this.labelComponent = labelComponent;
	}

	/**
	 * The sub-panel (or dialog panel) this parameter's value opened, or null.
	 */
	public ServiceCommandPanel getServiceCommandPanel()
	{
		return serviceCommandPanel;
	}

	public void setServiceCommandPanel(ServiceCommandPanel serviceCommandPanel)
	{
		this.serviceCommandPanel = serviceCommandPanel;
	}

	public boolean getIsComponentAvailable()
	{
		return isComponentAvailable;
	}

	public void setIsComponentAvailable(boolean isComponentAvailable)
	{
		this.isComponentAvailable = isComponentAvailable;
	}
}
