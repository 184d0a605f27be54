/*
 * Checks how a panel built from gui XML turns a registry entry chosen in a combo into a sub-panel.
 * The nested Registry lists two TreeImprove entries and gives each local entry a form with one
 * Rounds setting. A sub-panel hangs under the service tree's root as a node's user object and
 * shows only when its node is selected. It adds a child ServiceCommands with its uiId, its
 * registry entry uid and its own commands.
 */
package org.lanreno.guigen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Test;
import org.lanreno.guigen.command.ServiceCommands;
import org.lanreno.guigen.interfaces.RegistryInterface;
import org.lanreno.guigen.interfaces.ServiceCommandsConvertor;

/**
 * Sub-panels and dialogs opened from registry entries.
 */
public class SubPanelTest
{
	/**
	 * Entries are pipe-separated fields; getUiXml names a panel after the third field, so NJ's
	 * form is named NJTreeImprove.
	 */
	static final String NJ = "local|IDL:LanrenoIDL_api1/TreeImprove:1.0|NJTreeImprove|Neighbour-joining tree improver (stand-in)";
	static final String ML = "local|IDL:LanrenoIDL_api1/TreeImprove:1.0|MLImprove|ML tree improver";
	/**
	 * Attribute text spliced into a param element so that its combo lists the TreeImprove entries.
	 */
	static final String IMPROVERS = "datatype='Excl' repositoryID='IDL:LanrenoIDL_api1/TreeImprove:1.0'";

	/** A registry whose TreeImprove entries NJ and ML each have a form with one setting. */
	public static class Registry implements RegistryInterface
	{
		public ListItem[] getListItems(String[] keys)
		{
			return null;
		}

		public ListItem[] getListItems(CmdParam cmdParam)
		{
			// Only a repository ID contained in ML, such as the TreeImprove ID of IMPROVERS, gets
			// items; any other yields null.
			if (!ML.contains(cmdParam.getRepositoryID()))
				return null;
			return new ListItem[] {new ListItem(NJ, "NJ", false), new ListItem(ML, "ML", false)};
		}

		public String getUiXml(String uid)
		{
			if (!uid.startsWith("local|"))
				return null;
			// Only uids starting with local| get a form; its one Integer param Rounds defaults to
			// 3, which reaches a child's commands as setRounds=3;.
			return "<panel name='" + uid.split("\\|")[2] + "'><param name='Rounds' label='Rounds' datatype='Integer'"
					+ " command='setRounds' default='3'/></panel>";
		}
	}

	private static JComboBox combo(ServiceCommandPanel pnl, String name)
	{
		return (JComboBox) Forms.param(pnl, name).getValueComponent();
	}

	private static DefaultMutableTreeNode rootNode(ServiceCommandPanel pnl)
	{
		return pnl.getServiceTree().rootNode;
	}

	@Test
	public void aChosenEntryOpensItsFormAsASubPanelWhoseCommandsLaunchSends() throws Exception
	{
		ServiceCommandPanel root = Forms.build(new File("xml/gui/recidcm3.xml"), new Registry());
		// A one-element array lets the anonymous convertor hand the ServiceCommands it received
		// back to the test.
		final ServiceCommands[] sent = new ServiceCommands[1];
		root.setServiceCommandsConvertor(new ServiceCommandsConvertor()
		{
			public Object convertServiceCommandsObj(ServiceCommands serviceCommands)
			{
				sent[0] = serviceCommands;
				return "converted";
			}
		});
		List<Object> data = new ArrayList<Object>();
		Forms.record(root, data);
		JComboBox cbo = combo(root, "LargeTreeInferenceModule");
		assertEquals(2, cbo.getItemCount());
		assertEquals(ML, ((ListItem) cbo.getItemAt(1)).getValue());

		cbo.setSelectedIndex(1);
		// Choosing an entry adds a node under the root whose user object is the new sub-panel,
		// labelled from the param.
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) rootNode(root).getChildAt(0);
		ServiceCommandPanel sub = (ServiceCommandPanel) node.getUserObject();
		assertEquals("Large tree inference module", sub.toString());
		// The sub-panel stays hidden until its node is selected in the tree.
		assertFalse(sub.getServicePanel().isVisible());
		root.getServiceTree().tree.setSelectionPath(new TreePath(node.getPath()));
		assertTrue(sub.getServicePanel().isVisible());

		// Launch passes the root's commands through the convertor, so data then holds the
		// convertor's result; the commands carry setLargeTreeInferenceModule=<uid>; and one child
		// for the sub-panel.
		Forms.button(root.getServicePanel(), "Launch").doClick();
		assertEquals("converted", data.get(0));
		assertTrue(Arrays.asList(sent[0].getCommands()).contains("setLargeTreeInferenceModule=" + ML + ";"));
		assertEquals(1, sent[0].getChildren().length);
		ServiceCommands child = sent[0].getChildren()[0];
		assertEquals("LargeTreeInferenceModule " + ML, child.getUiId() + " " + child.getRegistryEntryUid());
		assertArrayEquals(new String[] {"setRounds=3;"}, child.getCommands());
	}

	/** Also: a doubled space in the node path must not hide a panel already at that path. */
	@Test
	public void anotherChoiceReplacesTheSubPanelAtItsPath() throws Exception
	{
		ServiceCommandPanel root = Forms.build(Forms.write("<panel name='Root'>"
				+ "<param name='First' label='Module' " + IMPROVERS + "/>"
				+ "<param name='Second' label='Module' " + IMPROVERS + "/></panel>"), new Registry());
		// Choosing twice on First leaves one node, holding the later choice ML.
		combo(root, "First").setSelectedIndex(0);
		combo(root, "First").setSelectedIndex(1);
		assertEquals(1, rootNode(root).getChildCount());
		assertEquals(ML, root.getServiceCommands().getChildren()[0].getRegistryEntryUid());

		// First and Second share the label Module; Second's choice replaces the sub-panel at that
		// path, so one child remains, now Second's with NJ.
		combo(root, "Second").setSelectedIndex(0);
		assertEquals(1, rootNode(root).getChildCount());
		assertEquals(1, root.getServiceCommands().getChildren().length);
		assertEquals("Second " + NJ, root.getServiceCommands().getChildren()[0].getUiId() + " "
				+ root.getServiceCommands().getChildren()[0].getRegistryEntryUid());
	}

	@Test
	public void theTreeFlagsAnErrorOnAnyPanelItRendered() throws Exception
	{
		ServiceCommandPanel root = Forms.build(Forms.write("<panel name='Root'>"
				+ "<param name='First' label='First' " + IMPROVERS + "/>"
				+ "<param name='Second' label='Second' " + IMPROVERS + "/></panel>"), new Registry());
		combo(root, "First").setSelectedIndex(0);
		combo(root, "Second").setSelectedIndex(1);
		ServiceTree tree = root.getServiceTree();
		DefaultMutableTreeNode[] rows = {rootNode(root), (DefaultMutableTreeNode) rootNode(root).getChildAt(0),
				(DefaultMutableTreeNode) rootNode(root).getChildAt(1)};
		((ServiceCommandPanel) rows[1].getUserObject()).setHasError(true);
		// Each row, the root and both children, passes through the cell renderer; hasErrorInNode
		// is asked only afterwards, with the panel of row 1 flagged.
		for (int row = 0; row < rows.length; row++)
			tree.tree.getCellRenderer().getTreeCellRendererComponent(tree.tree, rows[row], false, false, true, row, false);
		assertTrue(tree.hasErrorInNode());
	}

	@Test
	public void aDialogParamSendsItsCommandsAndCloses() throws Exception
	{
		// A dialog param shows as a button labelled Settings...; its default entry ML supplies the
		// dialog's form.
		ServiceCommandPanel root = Forms.build(Forms.write("<panel name='Root'><param name='Settings'"
				+ " label='Settings...' datatype='dialog' default='" + ML + "'/></panel>"), new Registry());
		List<String> posts = Forms.record(root, new ArrayList<Object>());
		Forms.button(root.getServicePanel(), "Settings...").doClick();
		JDialog dialog = null;
		// The dialog is found among visible windows by its title; if none matches, dialog stays
		// null and getContentPane throws NullPointerException.
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isVisible() && ((JDialog) w).getTitle().equals("Settings..."))
				dialog = (JDialog) w;
		assertEquals(0, root.getServiceCommands().getChildren().length);

		// Set Parameters hides the dialog, records 2:Parameters Sent among the posts and only then
		// adds the child with setRounds=3;.
		Forms.button(dialog.getContentPane(), "Set Parameters").doClick();
		assertFalse(dialog.isVisible());
		assertTrue(posts.contains("2:Parameters Sent"));
		ServiceCommands child = root.getServiceCommands().getChildren()[0];
		assertEquals("Settings " + ML, child.getUiId() + " " + child.getRegistryEntryUid());
		assertArrayEquals(new String[] {"setRounds=3;"}, child.getCommands());
	}
}
