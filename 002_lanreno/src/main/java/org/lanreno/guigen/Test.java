package org.lanreno.guigen;

import org.w3c.dom.Element;

/**
 * One named comparison of a parameter, read from a test element of the gui XML:
 * &lt;test name="t1" left="$MaxIterations" operator="greater_than" right="0"/&gt;.
 * An operand is a literal or $Name, the current value of that parameter on the same panel. A
 * missing operand or operator is null, and InputValidator then carries over the one of the
 * previous test of the same parameter. Test expressions combine the names with and/or.
 */
public class Test
{
	private String testName;
	private String leftOperand;
	private String operator;
	private String rightOperand;
	/** Runtime result, set by InputValidator each time the tests are run */
	private boolean isTestPassed;

	Test(Element element)
	{
		testName = Util.getAttribute(element, "name");
		leftOperand = Util.getAttribute(element, "left");
		operator = Util.getAttribute(element, "operator");
		rightOperand = Util.getAttribute(element, "right");
	}

	public String getTestName()
	{
		return testName;
	}

	public String getLeftOperand()
	{
		return leftOperand;
	}

	public String getOperator()
	{
		return operator;
	}

	public String getRightOperand()
	{
		return rightOperand;
	}

	public boolean isIsTestPassed()
	{
		return isTestPassed;
	}

	public void setIsTestPassed(boolean isTestPassed)
	{
		this.isTestPassed = isTestPassed;
	}
}
