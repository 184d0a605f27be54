package org.lanreno.guigen;

import java.awt.Color;
import java.awt.Component;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.apache.log4j.Logger;
import org.lanreno.util.misc.ExpressionParser;
import org.lanreno.util.misc.StringHelper;

/**
 *Handles validation of user input. There are 3 type of validation
 *(datatype, tests on individual elements, and tests on all elements).
 */
public class InputValidator
{
	//logger
	private static Logger logger = Logger.getLogger(InputValidator.class.getName());
	//lanreno main panel
	private ServiceCommandPanel cmdPnl;

	//parses logical expressions
	private ExpressionParser expressionParser;

        private PanelFactory panelFactory;

	protected InputValidator(ServiceCommandPanel pnl, PanelFactory panelFactory)
	{
		this.cmdPnl = pnl;
                this.panelFactory = panelFactory;

		//create the expression parser object
		this.expressionParser = new ExpressionParser();
	}

	/**
	 *returns true if all user inputs are valid datatypes and adhere to required logical
	 *requirements (tests) if any
	 */
	protected boolean allInputsValid() throws Exception
        {
		// Each error is appended with a leading newline, so the buffer holds one message per line
		// and stays empty when every parameter passes.
		StringBuffer sbErrors = new StringBuffer();

		for (int i=0; i < cmdPnl.getAllCmdParams().length; i++)
		{
                    // Controls are looked up by datatype; a parameter whose datatype has no
                    // control is skipped and can never fail.
                    Object controlObj =  panelFactory.getGControlObj(cmdPnl.getAllCmdParams()[i].getDatatype());
                    if (controlObj != null) {
                        Class CL = controlObj.getClass();
                        // The mandatory check runs first, and the datatype and test checks run
                        // only if it passes, so each parameter reports at most one message.
                        String strError = this.getMissingDataError(controlObj, CL, cmdPnl.getAllCmdParams()[i]);

                        if (strError == null)
                                strError = this.getParamInputError(controlObj, CL, cmdPnl.getAllCmdParams()[i]);

                        if (strError != null)
                        {
                                sbErrors.append("\n" + strError);
                                // Highlighting is set here as well because a missing-data error
                                // skips getParamInputError, which would otherwise set it.
                                this.setParamDisplay(controlObj, CL, cmdPnl.getAllCmdParams()[i], true);
                        }
                        else
                        {
                            //if inValid user input set the border back to control
                            //back to default
                            //the user may have already corrected what was wrong and run paramInputError again

                            //clear the border of the in valid GControl if needed
                            this.setParamDisplay(controlObj, CL, cmdPnl.getAllCmdParams()[i], false);
                          
                        }
                    }
		}
		// One appended error is at least two characters, newline plus text. An empty error string
		// adds only the newline and does not count as a failure.
		if (sbErrors.length() > 1)
		{
                        cmdPnl.setHasError(true);
                        cmdPnl.setErrorMessage(sbErrors.toString());

			return false;
		}
		else
		{
                    //clear any error message
                    cmdPnl.setHasError(false);
                    cmdPnl.setErrorMessage("");

                    return true;
		}

	}
        /**
         * Only mandatory parameters whose component is available are checked. The control class
         * must expose a public isEntryNull(CmdParam); otherwise getMethod throws and the whole
         * validation aborts.
         */
        private String getMissingDataError(Object controlObj, Class CL, CmdParam cmdParam)
            throws Exception
        {
            //pass along required parameters
            if (cmdParam.isIsMandatory() && cmdParam.getIsComponentAvailable()) {
                Object args[] = {
                    cmdParam
                };
                Class params[] = {CmdParam.class};
                Method meth = CL.getMethod("isEntryNull", params);

                Boolean entryIsNull = (Boolean) meth.invoke(controlObj, args);

                // Compared by identity, so the entry counts as missing only when the result is the
                // Boolean.TRUE instance, which autoboxing and Boolean.valueOf both return.
                if (entryIsNull == Boolean.TRUE){
                    return "Entry required for: " + cmdParam.getLabel();
                }
            }
            return null;
        }
        /**
         * Delegates to the control's public getInValidDatatypeErrMessage(CmdParam); a null result
         * means the datatype is valid.
         */
        protected String getDatatypeError(Object controlObj, Class CL, CmdParam cmdParam)
            throws Exception
        {
              Object args[] = {
                cmdParam
            };
            Class params[] = {CmdParam.class};
            Method meth = CL.getMethod("getInValidDatatypeErrMessage", params);

           return (String) meth.invoke(controlObj, args);
            
        }
        private void setParamDisplay(Object controlObj, Class CL, CmdParam cmdParam, boolean hasError) 
            throws Exception
        {
            
            Object args[] = {
                cmdParam, hasError
            };
            // The lookup uses the boxed Boolean type, so the control must declare
            // setControlDisplay(CmdParam, Boolean); a primitive boolean parameter would not be
            // found.
            Class params[] = {CmdParam.class, Boolean.class};
            Method meth = CL.getMethod("setControlDisplay", params);
            meth.invoke(controlObj, args);
            
        }
        private void setCmdParamValue(Object controlObj, Class CL, CmdParam cmdParam)
            throws Exception
        {
            Object args[] = {
                cmdParam
            };
            Class params[] = {CmdParam.class};
            // Copies the control's current entry into cmdParam so that tests and $Name references
            // read it.
            Method meth = CL.getMethod("setCmdParamValue", params);
            meth.invoke(controlObj, args);
        }
        /**
         * Returns null, meaning no error, when no control exists for the parameter's datatype.
         */
        protected String getParamInputError(CmdParam cmdParam) throws Exception
        {
             Object controlObj =  panelFactory.getGControlObj(cmdParam.getDatatype());
             if (controlObj != null) {
                Class CL = controlObj.getClass();
                return this.getParamInputError(controlObj, CL, cmdParam);
             }
             return null;
        }
        private String getParamInputError(Object controlObj, Class CL, CmdParam cmdParam)
            throws Exception
        {

            // Order matters: the value is copied only after the datatype check passes, because
            // tests read cmdParam.getValue() and may assume a valid datatype.
            String strError = this.getDatatypeError(controlObj, CL, cmdParam);

            if (strError == null) {
                //set value of paramInput for use by testsFailed
                this.setCmdParamValue(controlObj, CL, cmdParam);
                strError = this.getTestsFailedError(controlObj, CL, cmdParam);
            }

            if (strError == null) {
             // The display is updated in both directions so that a corrected entry loses its
             // highlight.
             this.setParamDisplay(controlObj, CL, cmdParam, false);
            }
            else {
               this.setParamDisplay(controlObj, CL, cmdParam, true);
            }
            return strError;

        }
        /**
         * Refreshes test results only. Nested parameters are reached through the recursion in
         * runCmdParamTests.
         */
        protected void runTestOnAllParams() {
            //flush out current values for command parameter objects
            for (int i=0; i < this.cmdPnl.getCmdParams().length; i++) {
                this.runCmdParamTests(this.cmdPnl.getCmdParams()[i]);
            }
        }
        /**
        *determines if the command parameters had passed it's requirement test
	 */
	protected String getTestsFailedError(Object controlObj, Class CL, CmdParam cmdParam)
        {
            //refresh the test results of all command parameters
            for (int i = 0; i < cmdPnl.getCmdParams().length; i++) {
                // Every parameter is refreshed, not just this one, because a test can read another
                // parameter's value through a $Name operand.
                runCmdParamTests(cmdPnl.getCmdParams()[i]);
            }
            //test if command parameters input meets it's test expression
		if (!cmdPnl.getRootPanel().isValidationOff() && cmdParam.getValue() != null && cmdParam.getValue().length() > 0
				&& cmdParam.getRequirementTestExpression() != null && !this.isTestExpressionPassed(cmdParam.getTests(), cmdParam.getRequirementTestExpression()))
		{
			// Reached only with validation on, a non-empty value and a requirement expression that
			// evaluates false. An empty value never fails its tests.
			cmdParam.getValueComponent().setBackground(Color.YELLOW);
			cmdParam.getValueComponent().repaint();
			return cmdParam.getRequirementTestExpressionMessage();
		}
                        //passed all test so do not display any messages
                        return null;
        }


	/**
	 * *checks if a user input parameter is in a correct 'valid' format
	 *
	 *@return descriptive error message if error otherwise null
	 */
	protected String DELETETHISgetParamInputError(CmdParam cmdParam)

	{
		//get the component to see if it exists in this cmd parameter
		Component c = cmdParam.getValueComponent();

		// Starts empty rather than null, so this method returns an empty string, not null, when
		// nothing fails.
		String strError = "";

		//if the cmd parameter has a text box component then there maybe a problem
		//component does not exist when multiple cmd params have same name
		//e.g. when the same cmd param name appears with different flag names
		if (c != null)
                {
                    // The three text datatypes are matched case-insensitively and assume the
                    // component is a JTextField; any other component throws ClassCastException.
                    if (cmdParam.getDatatype().equalsIgnoreCase("Integer")
                            || cmdParam.getDatatype().equalsIgnoreCase("Float")
                            || cmdParam.getDatatype().equalsIgnoreCase("String"))
                    {

                        JTextField t = (JTextField) c;

                        //regardless reset the background to the original color
                        //and if an error ocurrs sets it to highlight to yellow

                        t.setBackground(Color.WHITE);
                        // String values are never parsed. Empty text or validation being off also
                        // skips parsing.
                        if (t.getText().length() > 0
                                && !cmdPnl.getRootPanel().isValidationOff() && !cmdParam.getDatatype().equalsIgnoreCase("String")
                                && t.getText().length() > 0)
                        {
                          // Integer.parseInt rejects '3.5' and values beyond the int range, such
                          // as '3000000000'.
                          if (cmdParam.getDatatype().equalsIgnoreCase("Integer")){
                            try
                            {
                                    //handle integer
                                    Integer.parseInt(t.getText());
                            }
                            catch (java.lang.NumberFormatException ex)
                            {
                                    // Returning here skips setValue, so cmdParam keeps its
                                    // previous value while the field is highlighted.
                                    t.setBackground(Color.YELLOW);
                                    t.repaint();
                                    return ("'" + t.getText() + "'" + " is not a valid Integer");
                            }
                          }
                          else if (cmdParam.getDatatype().equalsIgnoreCase("Float")){
                            // Parsed as a double, so '1e3', '-0.5' and 'Infinity' all pass as
                            // Float.
                            try
                            {
                                    //handle float
                                    Double.parseDouble(t.getText());
                            }
                            catch (java.lang.NumberFormatException ex)
                            {
                                    t.setBackground(Color.YELLOW);
                                    t.repaint();
                                    return ("'" + t.getText() + "'" + " is not a valid float");
                            }
                            
                          }
                        }

                        //set the value of the cmd param to the text field's text
                        cmdParam.setValue(t.getText());
                    }


                    // There is no datatype check for infile, and the value is copied only when the
                    // component is a text field.
                    if (cmdParam.getDatatype().equalsIgnoreCase("infile"))
                    {
                        //if an infile let the server handle the file name validation
                        JTextField myTxt = null;
                        if (c instanceof JTextField)
                        {
                            myTxt = (JTextField) c;
                            myTxt.setBackground(Color.WHITE);

                            cmdParam.setValue(myTxt.getText());
                        }
                    }
                    else if (cmdParam.getDatatype().equalsIgnoreCase("Excl"))
                    {
                        //handle exclusive lists e.g. menu
                            JComboBox cbo = (JComboBox) c;
                            //need to refresh it's current value
                            if (cbo != null)
                            {
                                //set background to white color so if an error occurs
                                //indicate a corrected error is in progress to the user
                                //by setting the background back to white
                                cbo.setBackground(Color.WHITE);
                                // With no selection the previous value is kept. A selected item
                                // that is not a ListItem is logged and also leaves the value
                                // unchanged.
                                if ((cbo.getSelectedItem() != null))
                                {

                                    try
                                    {
                                        //select the value from the selected ListItem
                                        ListItem v = (ListItem) cbo.getSelectedItem();
                                        cmdParam.setValue(v.getValue());
                                    }
                                    catch (Exception ex)
                                    {
                                        logger.error("", ex);
                                    }
                                }
                            }
                    }
                    else if (cmdParam.getDatatype().equalsIgnoreCase("Boolean"))
                    {
                        //handle checkbox components (DataType = Boolean)
                        JCheckBox chk = (JCheckBox) c;
                        // Both branches store the same expression, giving the string 'true' or
                        // 'false'.
                        if (chk.isSelected())
                                //store value as true
                                cmdParam.setValue(String.valueOf(chk.isSelected()));
                        else
                                //store value as false
                                cmdParam.setValue(String.valueOf(chk.isSelected()));
                    }

                    //perform all individual test once the datatype of all input has been verified
                    //is of the correct datatype (no datatype errors).
                    //such as determine of conditional test expressions are true
                    //a list control with no value is considered null and would not have
                    //and return false for tests like 'NOT_NULL'
                    //Tests may assume a valid datatype

                    //refresh the status of each test to see if is currently passed or
                    //failed based on other user inputs
                    
                    for (int i=0; i < this.cmdPnl.getCmdParams().length; i++)
                    {
                            this.runCmdParamTests(cmdPnl.getCmdParams()[i]);
                    }

					//test if value passes all tests
					if (!cmdPnl.getRootPanel().isValidationOff() && cmdParam.getValue() != null && cmdParam.getValue().length() > 0
									&& cmdParam.getRequirementTestExpression() != null && !this.isTestExpressionPassed(cmdParam.getTests(), cmdParam.getRequirementTestExpression()))
					{
						cmdParam.getValueComponent().setBackground(Color.YELLOW);
						cmdParam.getValueComponent().repaint();
						// strError is still empty here, so only the requirement message is
						// returned.
						return (strError + cmdParam.getRequirementTestExpressionMessage());
					}

                }
		//passed all test so do not display any messages
		return strError;
	}

	/**
	*for each specified test within a test expression determines if it's value
	*equates to true or false
	*then substitutes the corresponding test expression that was used to
	*represent that test with a value of '1'=true or '0'=false
	*determine if the whole expression is true by reducing the expression
	*to a single value by using the mathmatical equivalants of 'and' as *
	*meaning both a '1' and a '1' must be the value's of the two statements
	*being 'anded' otherwise the result is zero or false
	*<p>e.g. ((1*1)+(0*1))
	*means that the inner expression equates to 1*1=1 true and
	*0*1=0 false which the overall expression is 1+0 = 1 true
	*<p>must call this method for all parameters in all responding
	*panels for each request for updating the passing status of all tests
	 */
	 protected boolean isTestExpressionPassed(Test[] tests, String testExpression)
	 {
		//substitute and 'anded' tests that are true with 1 other with 0
		for (int i=0; i < tests.length; i++)
		{
			// Test names are substituted as whole words (t1 does not match inside t10) after
			// lowercasing and trimming, so matching ignores case. For '(t1 and t2) or t3' with t1 and
			// t3 passed and t2 failed, the expression becomes '(1 * 0) + 1', which is 1 and passes.
			if (tests[i].isIsTestPassed())
				testExpression = testExpression.toLowerCase().trim().replaceAll("(?<!\\w)" + Pattern.quote(tests[i].getTestName().toLowerCase().trim()) + "(?!\\w)", "1");
			else
				testExpression = testExpression.toLowerCase().trim().replaceAll("(?<!\\w)" + Pattern.quote(tests[i].getTestName().toLowerCase().trim()) + "(?!\\w)", "0");
		  }
		//replace ' and ' all lowercased with '*'
		testExpression = StringHelper.replace(testExpression.toLowerCase().trim(), "and", "*");
		//replace ' or ' all lowercased with '+'
		testExpression = StringHelper.replace(testExpression.toLowerCase().trim(), "or", "+");


		// Starts at 1.0 and evaluation errors are swallowed, so an expression the parser cannot
		// evaluate counts as passed. Any non-zero result passes, e.g. '1 + 1' gives 2.
		double result= 1.0;
		try
		{
			result = this.expressionParser.evaluateExpression(testExpression);
		}
		catch (Exception ex)
		{
		}
		if (result == 0.0)
			return false;
		else
			return true;
	 }

	 /**
	  *runs all tests of each parameter and determines if each tests is passed or failed
	  *once the results are set they can be used to determine if a whole test
	  *expression is true or false
	  *<p>using the results at a a low level such as individual test is inefficient.
	  *the decision process for evaluating testing is as follows
	  *every control has a test
	  *every test may depend on some other object
	  *for every change in the interface the value of the test must be refreshed
	  *other wise the overall structure will not be able to refresh properly
	  *even though current individual tests may be true or false
	  *the change on how the expression will evaluate must be. As a rule what
	  *it is currently's true or false to what it's false or true or failed
	  *base on a condition that has changed so calling this method to refresh each
	  *individual test is anticipated and needed for the current change to be detected
	  *based on it's expression tests and it's individual test. Call for all parameters in all panels
	  *every time the value is changed. Not once per panel per change of value.
	 **/
	 private void runCmdParamTests(CmdParam cmdParam)
	 {
	 	//test if current value passes tests if any
		//test results should reflect the current values
		//operands missing from a test are carried over from the previous test
                String leftOp = null;
                String rightOp = null;
                String op = null;

		// A null test array skips this loop, but nested parameters are still processed below.
		for (int i=0; cmdParam.getTests() != null && i < cmdParam.getTests().length; i++)
                {
                    Test t = cmdParam.getTests()[i];
                    //test individual test

                     if (t.getLeftOperand() != null)
                             leftOp = t.getLeftOperand();
                     if (t.getOperator() != null)
                             op = t.getOperator();
                     if (t.getRightOperand() != null)
                             rightOp = t.getRightOperand();

                     //evaluate if individual expression is true or false and set appropriate
                     //member variable to keep track of the information
                     Boolean isPassed = this.isExpressionTrue(leftOp, op, rightOp);

                     //an expression that cannot be evaluated counts as failed
                     if (isPassed != null)
                     {
                             t.setIsTestPassed(isPassed.booleanValue());
                     }
                     else
                             t.setIsTestPassed(false);
                 }
                //initialize testing on conditional parameters if associated with current parameter
                if (cmdParam.getCmdParams() != null)
                {
                        for (int i = 0; i < cmdParam.getCmdParams().length; i++)
                        {
                                // Recurses into nested parameters so their tests are refreshed
                                // together with the parent's. The nesting must not contain cycles.
                                this.runCmdParamTests(cmdParam.getCmdParams()[i]);
                        }
                }

	  }

	  private Boolean isExpressionTrue(String left_operand
	     , String operator, String right_operand)
	  {
	     Boolean bReturn = null;
	  		// $Name operands are replaced by that parameter's current value before comparison.
	  		String strLeftOp = this.resolveOperand(left_operand);
			String strRightOp = this.resolveOperand(right_operand);
			// Returns null, which counts as failed, when the left operand cannot be resolved or
			// there is no operator.
			if (strLeftOp != null && operator != null)
			{
				// Numeric comparison happens only when both sides parse as numbers, e.g. '5'
				// less_than '10' is true. A numeric left with a missing right falls to the string
				// branch, where null and not_null are then evaluated.
				if (isNumeric(strLeftOp) && strRightOp != null && isNumeric(strRightOp))
				{
					Double dblLeftOp = Double.valueOf(strLeftOp);
					Double dblRightOp = Double.valueOf(strRightOp);

                                        //evaluate the double values against expr
					bReturn = this.evaluateExpression(dblLeftOp, operator, dblRightOp);
				}
				else
				{
					bReturn = this.evaluateExpression(strLeftOp, operator, strRightOp);
				}
			}

	    return bReturn;
	  }

  /**
  *if it's an expression starting with '$CmdParamName' then value of the specified
  *cmd param must be used to determine it's expressions actual value
  *otherwise it's just the value
 	 */
  private String resolveOperand(String operand)
  {
    //if the operand is missing (null) or its first char is not $ then return just the expression
    //since object values are referenced by the name (prefixed with $) of the
    //object variable in which the value is set when it's' class is instantiated
  	if (operand == null || operand.indexOf("$") != 0)
		return operand;

  	//else it's equivalent to the value of the specified cmd param
  	CmdParam cmdParam = this.getCmdParamFromName(operand.substring(1, operand.length()));

  	// Only a '$' in the first position marks a reference, and the lookup is by name, trimmed and
  	// case-insensitive. An unknown name resolves to null; on the left side the test then fails.
  	if (cmdParam == null)
		return null;
  	else
  		return cmdParam.getValue();
  }
  /**
  *returns the CmdParam object associated with a specified CmdParam object name
 	 */
	 private CmdParam getCmdParamFromName(String cmdParamName)
    {
        for (int i=0; i < cmdPnl.getAllCmdParams().length; i++)
        {
                // Null entries are skipped, and the first match wins when names repeat.
                if (cmdPnl.getAllCmdParams()[i] != null && cmdPnl.getAllCmdParams()[i].getName().trim().equalsIgnoreCase( cmdParamName.trim()))
                        return cmdPnl.getAllCmdParams()[i];
        }
        return null;
    }
	  /**
	   * Called only with two parsed numbers from isExpressionTrue, so 'null' always yields false
	   * and 'not_null' true here. An unknown operator returns null, which counts as failed.
	   */
	  private static Boolean evaluateExpression(Double left_operand, String operator, Double right_operand)
	  {
	  	Boolean bReturn = null;
	  	try
	  	{
			if (operator.equalsIgnoreCase("null"))
			{
				bReturn = Boolean.valueOf(left_operand == null);
			}
			else if (operator.equalsIgnoreCase("not_null"))
			{
				bReturn = Boolean.valueOf(left_operand != null);

			}
			else if (operator.equalsIgnoreCase("greater_than"))
			{
				bReturn = Boolean.valueOf(left_operand > right_operand);
			}
			else if (operator.equalsIgnoreCase("less_than"))
			{
				bReturn = Boolean.valueOf(left_operand < right_operand);
			}
			else if (operator.equalsIgnoreCase("equals"))
			{
				// Exact double equality, so '1' and '1.00' are equal.
				bReturn = Boolean.valueOf(left_operand.doubleValue() == right_operand.doubleValue());
			}
			else if (operator.equalsIgnoreCase("does_not_equal"))
			{
				bReturn = Boolean.valueOf(left_operand.doubleValue() != right_operand.doubleValue());
			}
                        else if (operator.equalsIgnoreCase("IsInteger")){
                            try {
                                // 3.0 is an integer and 3.5 is not; the right operand is ignored.
                                bReturn = Boolean.valueOf(Math.floor(left_operand.doubleValue()) == left_operand.doubleValue());
                            }
                            catch (Exception e)
                            {
                                bReturn = false;
                            }
                        }
                        else if (operator.equalsIgnoreCase("IsFloat")){
                           // Any numeric value passes IsFloat.
                           bReturn = true;
                        }
			return bReturn;
	  	}
	  	catch (Exception ex)
	  	{
                    logger.error("", ex);
	  	}
          return null;
	  }
	/**
	 * String comparison for operands that are not both numeric. greater_than and less_than are not
	 * handled and return null.
	 */
	private static Boolean evaluateExpression(String left_operand, String operator
		, String right_operand)
	{
		Boolean bReturn = null;
		try
		{
			if (operator.equalsIgnoreCase("null"))
			{
				// A whitespace-only value counts as null here.
				if (left_operand == null || left_operand.trim().length() <= 0)
					bReturn = Boolean.valueOf(true);
				else
					bReturn = Boolean.valueOf(false);
			}
			else if (operator.equalsIgnoreCase("not_null"))
			{
				if (left_operand == null || left_operand.trim().length() ==0)
					bReturn = Boolean.valueOf(false);
				else
					bReturn = Boolean.valueOf(true);

			}
			else if (operator.equalsIgnoreCase("equals"))
			{
				// Case-insensitive. A null right operand gives false; a null left operand throws,
				// is logged, and the method returns null.
				bReturn = Boolean.valueOf(left_operand.equalsIgnoreCase(right_operand));
			}
			return bReturn;
		}
		catch (Exception ex)
		{
			logger.error("", ex);
		}
		return null;
  }
  private static boolean isNumeric(String s)
   {
            try
            {
                    // Accepts anything Double.parseDouble does, including surrounding whitespace,
                    // '1e3', 'NaN' and 'Infinity'.
                    Double.parseDouble(s);
                    return true;
            }
            catch (NumberFormatException e)
            {
                    return false;
            }
   }

}
