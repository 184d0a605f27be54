/*
 * Test helpers that write gui XML to a temporary file and build a ServiceCommandPanel from it.
 * They also look up parameters by name and buttons by label, type into fields the way a user
 * would, and record every post the panel sends to its observers.
 */
package org.lanreno.guigen;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractButton;
import javax.swing.JTextField;

/**
 * Builds forms from gui XML text and works their fields, for the tests.
 */
class Forms
{
	static File write(String xml) throws Exception
	{
		File file = File.createTempFile("form", ".xml");
		file.deleteOnExit();
		Files.write(file.toPath(), xml.getBytes("UTF-8"));
		return file;
	}

	static ServiceCommandPanel build(File xml, Object registry) throws Exception
	{
		ServiceCommandPanel pnl = new ServiceCommandPanel(xml, registry);
		// The service panel is requested before returning, so callers can go straight to the
		// parameters' value components.
		pnl.getServicePanel();
		return pnl;
	}

	static CmdParam param(ServiceCommandPanel pnl, String name)
	{
		for (CmdParam p : pnl.getAllCmdParams())
			if (p.getName().equals(name))
				return p;
		// An unknown parameter name fails the test immediately instead of returning null.
		throw new IllegalArgumentException(name);
	}

	/** Types text into a text field and presses Enter. */
	static void enter(ServiceCommandPanel pnl, String name, String text)
	{
		JTextField txt = (JTextField) param(pnl, name).getValueComponent();
		txt.setText(text);
		// postActionEvent fires the field's action listeners as Enter would. setText alone, as
		// InputValidatorTest.error uses it, changes the text without triggering them.
		txt.postActionEvent();
	}

	static AbstractButton button(Container c, String text)
	{
		for (Component child : c.getComponents())
		{
			if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()))
				return (AbstractButton) child;
			// Depth-first search; on a hit in a child container, the search is repeated there to
			// return the button.
			if (child instanceof Container && button((Container) child, text) != null)
				return button((Container) child, text);
		}
		return null;
	}

	/** Records each post as "type:data" when it arrives (Launch reuses its PostObject). */
	static List<String> record(ServiceCommandPanel pnl, final List<Object> data)
	{
		final List<String> posts = new ArrayList<String>();
		pnl.addObserver(new Observer()
		{
			public void update(Observable o, Object arg)
			{
				PostObject po = (PostObject) arg;
				// The post is turned into a string at once because the same PostObject may carry
				// later posts; the raw data is also kept for callers.
				posts.add(po.getType() + ":" + po.getData());
				data.add(po.getData());
			}
		});
		return posts;
	}
}
