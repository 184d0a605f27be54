package org.lanreno.util.misc;

import org.nfunk.jep.JEP;

/**
 * One JEP instance is created here and reused for every expression this object evaluates.
 */
public class ExpressionParser {

	//jeps are used to parse and evaluate mathematical expressions
	JEP myParser;
	
	public ExpressionParser () {
		myParser = new JEP();
	}
	
	/**
	 * evaluate a mathematical expression
	 * @param expression the expression to be parsed
	 * @return the value of the expression if it parses correctly
	 */
	public double evaluateExpression (String expression) throws Exception{
		myParser.parseExpression(expression);
		// A failed parse gives no usable value, so it becomes an exception rather than a returned
		// number.
		if (!myParser.hasError()) {
			return myParser.getValue();
		}
		else {
			throw new Exception ("Expression could not be parsed");
		}
	}

}
