package org.lanreno.guigen;

import org.w3c.dom.Element;

/**
 * One item of a choice list (datatype Excl): the value stored in the CmdParam when it is chosen
 * and the text the list shows. Items come from the gui XML (&lt;item value="..."
 * default="true"&gt;text&lt;/item&gt;) and from the registry wrapper.
 */
public class ListItem
{
	private String value;
	private String text;
	private boolean isDefault;

	/**
	 * @param value the value stored in the parameter, e.g. a registry string
	 * @param text the text shown in the list; null shows the value
	 * @param isDefault true if the item is chosen when the form opens
	 */
	public ListItem(String value, String text, boolean isDefault)
	{
		this.value = value;
		this.text = (text == null ? value : text);
		this.isDefault = isDefault;
	}

	ListItem(Element element)
	{
		this(Util.getAttribute(element, "value"),
				element.getTextContent().trim().length() > 0 ? element.getTextContent().trim() : null,
				CmdParam.isTrue(Util.getAttribute(element, "default")));
	}

	public String getValue()
	{
		return value;
	}

	public boolean isIsDefault()
	{
		return isDefault;
	}

	/**
	 * The text the choice list shows.
	 */
	public String toString()
	{
		return text;
	}
}
