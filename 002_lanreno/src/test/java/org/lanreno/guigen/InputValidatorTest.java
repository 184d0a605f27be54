/*
 * Exercises the entry checks: the datatype errors of text fields, the command-block line each
 * control contributes, and test expressions that drive requirement and availability rules. Each
 * test builds a small form from inline XML without a registry.
 */
package org.lanreno.guigen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * The entry checks of the controls and the test expressions.
 */
public class InputValidatorTest
{
	private static ServiceCommandPanel build(String params) throws Exception
	{
		return Forms.build(Forms.write("<panel name='Checks'>" + params + "</panel>"), null);
	}

	/**
	 * Sets the text without firing the field's action listeners, then asks the validator directly
	 * for the parameter's error.
	 */
	private static String error(ServiceCommandPanel pnl, String name, String text) throws Exception
	{
		((JTextField) Forms.param(pnl, name).getValueComponent()).setText(text);
		return pnl.getInputValidator().getParamInputError(Forms.param(pnl, name));
	}

	@Test
	public void eachControlChecksItsEntryAndGivesItsCommandLine() throws Exception
	{
		ServiceCommandPanel pnl = build("<param name='N' label='N' datatype='Integer' command='n'/>"
				+ "<param name='F' label='F' datatype='Float' command='f'/>"
				+ "<param name='S' label='S' datatype='String' command='s'/>"
				+ "<param name='B' label='B' datatype='Boolean' command='b' default='TRUE'/>"
				+ "<param name='In' label='In' datatype='Infile' command='in'/>"
				+ "<param name='Dir' label='Dir' datatype='Directory' command='dir'/>");
		// At first only B has a value, from its default TRUE; the empty fields add no lines.
		assertEquals("b=true;\n", pnl.txtCmdBlock.getText());
		assertEquals("'7.5' is not a valid Integer", error(pnl, "N", "7.5"));
		// The Float message says "float" in lower case, and a comma as decimal mark fails to
		// parse.
		assertEquals("'1,5' is not a valid float", error(pnl, "F", "1,5"));

		Forms.enter(pnl, "N", "7");
		Forms.enter(pnl, "F", "1.5");
		// A String entry is taken as typed, commas included.
		Forms.enter(pnl, "S", "1,5");
		((JCheckBox) Forms.param(pnl, "B").getValueComponent()).doClick();
		Forms.enter(pnl, "In", "/data/in.nex");
		Forms.enter(pnl, "Dir", "/data/out");
		// Lines follow the order in which the params are declared, one "command=value;" per filled
		// entry.
		assertEquals("n=7;\nf=1.5;\ns=1,5;\nb=false;\nin=/data/in.nex;\ndir=/data/out;\n", pnl.txtCmdBlock.getText());
	}

	@Test
	public void requirementTestsCombineOperatorsWithAndOrAndNameOperands() throws Exception
	{
		ServiceCommandPanel pnl = build("<param name='N' label='N' datatype='Integer'/>"
				+ "<param name='S' label='S' datatype='String'/>"
				+ "<param name='X' label='X' datatype='String'>"
				+ "<test name='small' left='$N' operator='less_than' right='10'/>"
				+ "<test name='not5' operator='does_not_equal' right='5'/>"
				+ "<test name='whole' operator='IsInteger'/>"
				+ "<test name='yes' left='$s' operator='equals' right='YES'/>"
				+ "<requirement expression='(small AND not5 and whole) or yes'>Needs N below 10 but not 5, or S yes</requirement>"
				+ "</param>");
		// With N at 7 the requirement holds even though X's own entry "x" is not an integer, so
		// not5 and whole are evaluated on N here.
		Forms.enter(pnl, "N", "7");
		assertNull(error(pnl, "X", "x"));
		Forms.enter(pnl, "N", "5");
		// N at 5 fails not5, and S is still empty, so the requirement's message is returned.
		assertEquals("Needs N below 10 but not 5, or S yes", error(pnl, "X", "x"));
		// "Yes" satisfies equals "YES" through the operand "$s", so here the comparison, the
		// operand name and the AND/and keywords all ignore case.
		Forms.enter(pnl, "S", "Yes");
		assertNull(error(pnl, "X", "x"));
	}

	/** A first test without a right operand is evaluated without a NullPointerException. */
	@Test
	public void aTestWithoutARightOperandIsEvaluated() throws Exception
	{
		ServiceCommandPanel pnl = build("<param name='S' label='S' datatype='String'/>"
				+ "<param name='X' label='X' datatype='String'><test name='given' left='$S' operator='not_null'/>"
				+ "<availability expression='given'>X needs S</availability></param>");
		// S is empty, so not_null fails and X starts unavailable; entering S makes it available.
		assertFalse(Forms.param(pnl, "X").getIsComponentAvailable());
		Forms.enter(pnl, "S", "s");
		assertTrue(Forms.param(pnl, "X").getIsComponentAvailable());
	}

	/** Test names are replaced as whole words, so t1 does not rewrite t10. */
	@Test
	public void testNamesAreReplacedAsWholeWords() throws Exception
	{
		ServiceCommandPanel pnl = build("<param name='X' label='X' datatype='String'>"
				+ "<test name='t1' left='1' operator='equals' right='1'/><test name='t10' left='1' operator='equals' right='2'/>"
				+ "<availability expression='t10'>t10 fails</availability></param>");
		// X stays unavailable because t10 compares 1 with 2; this holds only if replacing t1
		// leaves the name t10 intact.
		assertFalse(Forms.param(pnl, "X").getIsComponentAvailable());
	}
}
