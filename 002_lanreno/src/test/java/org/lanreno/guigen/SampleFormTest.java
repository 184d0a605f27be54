/*
 * Runs the sample form file and checks the fields it builds, its default command block, an
 * availability rule, the error listing and what Launch and Cancel post. Before each test a fresh
 * panel is built and its posts are recorded both as "type:data" strings and as raw data objects.
 */
package org.lanreno.guigen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;
import org.lanreno.guigen.command.ServiceCommands;

/**
 * The sample form xml/gui/recidcm3.xml.
 */
public class SampleFormTest
{
	/**
	 * The command block expected from the form's defaults: one "name=value;" line per parameter
	 * with a value, in form order. Module values are registry strings with four '|'-separated
	 * fields.
	 */
	private static final String DEFAULT_COMMANDS = "setMaxIterations=5;\nsetMaxTaxaSubsetSize=50;\n"
			+ "setMaxRecursionLevels=0;\nsetMaxAnalysisTime=0;\n"
			+ "setLargeTreeInferenceModule=local|IDL:LanrenoIDL_api1/TreeImprove:1.0|NJTreeImprove|Neighbour-joining tree improver (stand-in);\n"
			+ "setSmallTreeInferenceModule=local|IDL:LanrenoIDL_api1/TreeImprove:1.0|NJTreeImprove|Neighbour-joining tree improver (stand-in);\n"
			+ "setTreeDecompModule=local|IDL:LanrenoIDL_api1/TreeDecompose:1.0|SubtreeDecompose|Subtree leaf-set decomposer (stand-in);\n"
			+ "setTreeMergeModule=local|IDL:LanrenoIDL_api1/TreeMerge:1.0|SubtreeMerge|Subtree merger (stand-in);\n"
			+ "setTreeRefineModule=local|IDL:LanrenoIDL_api1/TreeRefine:1.0|BinaryRefine|Multifurcation refiner (stand-in);\n";
	private ServiceCommandPanel pnl;
	/**
	 * JUnit creates a new instance for each test, so this list starts empty in every test.
	 */
	private List<Object> data = new ArrayList<Object>();
	private List<String> posts;

	@Before
	public void build() throws Exception
	{
		// The path is relative, so the tests must run with the project folder as the working
		// directory.
		pnl = Forms.build(new File("xml/gui/recidcm3.xml"), null);
		posts = Forms.record(pnl, data);
	}

	@Test
	public void buildsAFieldPerParamAndTheCommandBlockFromTheValues()
	{
		assertEquals(9, pnl.getAllCmdParams().length);
		for (CmdParam p : pnl.getAllCmdParams())
			assertEquals(p.getName(), p.getDatatype().equals("Integer") ? JTextField.class : JComboBox.class,
					p.getValueComponent().getClass());
		assertEquals(DEFAULT_COMMANDS, pnl.txtCmdBlock.getText());

		Forms.enter(pnl, "MaxIterations", "12");
		// Only the MaxIterations line changes; the other lines keep their defaults.
		assertEquals(DEFAULT_COMMANDS.replace("setMaxIterations=5;", "setMaxIterations=12;"), pnl.txtCmdBlock.getText());
	}

	@Test
	public void anAvailabilityRuleDisablesTheSmallTreeModuleAndPostsItsMessage()
	{
		// Emptying MaxSubsetSize disables the small tree module, posts its availability message as
		// a type-2 post and drops its line from the block.
		Forms.enter(pnl, "MaxSubsetSize", "");
		CmdParam small = Forms.param(pnl, "SmallTreeInferenceModule");
		assertFalse(small.getValueComponent().isEnabled());
		assertTrue(posts.contains("2:" + small.getAvailabilityTestExpressionMessage()));
		assertFalse(pnl.txtCmdBlock.getText().contains("setSmallTreeInferenceModule"));

		// A nonzero recursion level makes the module available again, so the rule depends on both
		// fields.
		Forms.enter(pnl, "MaxRecursionLevels", "3");
		assertTrue(small.getValueComponent().isEnabled());
	}

	@Test
	public void checkForErrorsListsMissingEntriesAndFailedRequirements() throws Exception
	{
		((JTextField) Forms.param(pnl, "MaxSubsetSize").getValueComponent()).setText("");
		((JTextField) Forms.param(pnl, "MaxIterations").getValueComponent()).setText("-1");
		((JTextField) Forms.param(pnl, "MaxAnalysisTime").getValueComponent()).setText("1.5");
		// The messages come one per line, each after a leading newline: the failed MaxIterations
		// requirement, the missing MaxSubsetSize and the non-integer MaxAnalysisTime.
		assertFalse(pnl.getInputValidator().allInputsValid());
		assertEquals("\nMaximum iterations must be 0 (no limit) or more\nEntry required for: Maximum subset size"
				+ "\n'1.5' is not a valid Integer", pnl.getErrorMessage());

		((JTextField) Forms.param(pnl, "MaxIterations").getValueComponent()).setText("0");
		((JTextField) Forms.param(pnl, "MaxSubsetSize").getValueComponent()).setText("0");
		((JTextField) Forms.param(pnl, "MaxAnalysisTime").getValueComponent()).setText("2");
		assertFalse(pnl.getInputValidator().allInputsValid());
		// Once every entry parses, a MaxSubsetSize of 0 still fails its requirement until
		// MaxRecursionLevels is set to 4.
		assertEquals("\n" + Forms.param(pnl, "MaxSubsetSize").getRequirementTestExpressionMessage(), pnl.getErrorMessage());
		Forms.enter(pnl, "MaxRecursionLevels", "4");
		assertTrue(pnl.getInputValidator().allInputsValid());
	}

	@Test
	public void launchSendsTheServiceCommandsToTheObserversAndCancelPostsQuit() throws Exception
	{
		// The first post is type 3, carrying the ServiceCommands; its commands are the default
		// lines without newlines, and it has no child commands.
		Forms.button(pnl.getServicePanel(), "Launch").doClick();
		ServiceCommands sc = (ServiceCommands) data.get(0);
		assertTrue(posts.get(0).startsWith("3:"));
		assertEquals(Arrays.asList(DEFAULT_COMMANDS.split("\n")), Arrays.asList(sc.getCommands()));
		assertEquals(0, sc.getChildren().length);
		assertTrue(posts.contains("2:Service Launched"));

		Forms.button(pnl.getServicePanel(), "Cancel").doClick();
		// Cancel's last post is type 4 with no data.
		assertEquals("4:null", posts.get(posts.size() - 1));
	}
}
