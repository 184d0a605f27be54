package org.lanreno.guigen;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXParseException;

/**
 * Helpers for the gui XML files: schema validation and reading DOM elements.
 */
public class Util
{
	/**
	 * Validates a gui XML file against a schema (Guigen.xsd).
	 *
	 * @return null when the file is valid, otherwise the validation message
	 */
	public static String getXmlValidationErrMsg(String xmlPath, String xsdPath)
	{
		Validator validator;
		try
		{
			SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
			validator = factory.newSchema(new File(xsdPath)).newValidator();
		}
		catch (Exception e)
		{
			return "The schema " + xsdPath + " could not be read: " + e.getMessage();
		}
		try
		{
			validator.validate(new StreamSource(new File(xmlPath)));
			return null;
		}
		catch (SAXParseException e)
		{
			return xmlPath + " is not valid (line " + e.getLineNumber() + ", column "
					+ e.getColumnNumber() + "): " + e.getMessage();
		}
		catch (Exception e)
		{
			return xmlPath + " could not be validated: " + e.getMessage();
		}
	}

	/**
	 * Returns the attribute's value, or null when the element does not have it.
	 */
	static String getAttribute(Element element, String name)
	{
		return element.hasAttribute(name) ? element.getAttribute(name) : null;
	}

	/**
	 * Returns the direct child elements with the given tag name, in document order.
	 */
	static List<Element> getChildElements(Element parent, String tagName)
	{
		List<Element> list = new ArrayList<Element>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
		{
			if (n instanceof Element && n.getNodeName().equals(tagName))
				list.add((Element) n);
		}
		return list;
	}
}
