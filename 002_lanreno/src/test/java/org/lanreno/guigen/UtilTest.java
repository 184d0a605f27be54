/*
 * Validates one shipped gui XML file cleanly, then writes a form with a Number-datatype param and
 * expects the error message to name it and its line.
 */
package org.lanreno.guigen;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Validation of gui XML files against xml/Guigen.xsd.
 */
public class UtilTest
{
	@Test
	public void validatesGuiXmlAgainstTheSchema() throws Exception
	{
		assertNull(Util.getXmlValidationErrMsg("xml/gui/recidcm3.xml", "xml/Guigen.xsd"));
		String invalid = Forms.write("<panel name='P'>\n<param name='N' datatype='Number'/></panel>").getPath();
		String msg = Util.getXmlValidationErrMsg(invalid, "xml/Guigen.xsd");
		assertTrue(msg, msg.contains("line 2") && msg.contains("Number"));
	}
}
