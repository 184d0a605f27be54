package org.lanreno.guigen;

import javax.swing.JToolTip;

/**
 * A tooltip that shows each "\n"-separated line of its text on a line of its own.
 */
public class JMultiLineToolTip extends JToolTip
{
	private static final long serialVersionUID = 4136912371574376853L;

	public JMultiLineToolTip()
	{
	}

	public void setTipText(String tipText)
	{
		super.setTipText(toHtml(tipText));
	}

	/**
	 * Returns text with several lines as HTML with a line break per "\n" (Swing renders tooltip
	 * text that starts with &lt;html&gt; as HTML); other text is returned unchanged.
	 */
	public static String toHtml(String text)
	{
		if (text == null || text.indexOf('\n') < 0)
			return text;
		return "<html>" + text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\n", "<br>") + "</html>";
	}
}
