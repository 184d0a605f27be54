package org.lanreno.guigen;

import java.awt.Dimension;
import java.awt.SystemColor;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/** StatusWindow.java
 * A simple window that displays messages in real-time.  Implements Observable
 * so clients can post status messages to the object and the window's observers
 * can react accordingly.  This may be useful to an implementing class so that
 * it doesn't have to have a gui as well for these tasks.
 */
public class StatusWindow extends Observable implements Observer {

	/**
	 * Keeps roughly the last 100 messages, each stored as "\n " plus the trimmed text.
	 */
	private JTextArea taOutput;
	private JFrame observerFrame;
	private JScrollPane jScrollPane1;
	private String serviceName;
	private String lastMsgPosted = "";
	private int lineCounter;

	public StatusWindow() {
		this.serviceName = "";
		buildStatusWindow();
	}

	public StatusWindow(String serviceName) {
		this.serviceName = serviceName;
		buildStatusWindow();
	}

	private void buildStatusWindow() {
		observerFrame = new JFrame();
		observerFrame.setSize(650, 250);
		if (serviceName != null && serviceName.trim().length() > 0)
			observerFrame.setTitle("Status message window for " + serviceName);
		observerFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		taOutput = new JTextArea();
		taOutput.setBackground(SystemColor.controlLtHighlight);
		jScrollPane1 = new JScrollPane();
		jScrollPane1.setPreferredSize(new Dimension(650,250));
		jScrollPane1.setRequestFocusEnabled(true);
		jScrollPane1.setHorizontalScrollBarPolicy(
					javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jScrollPane1.setVerticalScrollBarPolicy(
					javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPane1.getViewport().add(taOutput, null);
		observerFrame.setContentPane(jScrollPane1);
		//visible!
		observerFrame.setVisible(true);
		//add a listener for component movement events so it can resize the
		//textarea panel along with the frame
		observerFrame.addComponentListener(new ComponentListener(){
					   //when the frame is resized, also resize the textarea
					   //to match the frame size
					   public void componentResized(ComponentEvent e) {
						   jScrollPane1.setSize(observerFrame.getWidth() - 10,
												observerFrame.getHeight() - 35);
					   }
					   //not needed but must override to fulfill the interface
					   public void componentMoved(ComponentEvent e) { }
					   public void componentHidden(ComponentEvent e) { }
					   public void componentShown(ComponentEvent e) { } });
	}

	/**
	 * Accepts a String, or a PostObject whose data is a String. Any other argument is still
	 * forwarded to this window's own observers.
	 */
	public void update(Observable o, Object arg) {
		String strStatusMessage = null;
		if (arg instanceof PostObject) {
			PostObject po = (PostObject)arg;
			if (po.getData() instanceof String)
				strStatusMessage = (String)po.getData();
		}
		else if (arg instanceof String)
			strStatusMessage = (String)arg;

		if (strStatusMessage != null) {
			synchronized (this) {
				//don't insert duplicate message events
				if ( !strStatusMessage.equalsIgnoreCase(lastMsgPosted)) {

					lineCounter++;
					if (lineCounter < 100) //less than our limit - just append
						taOutput.append("\n " + strStatusMessage.trim());
					else {

						//calculate the index of the second line of text in the text area
						int pos = Math.max(taOutput.getText().indexOf("\n ", 1), 0);

						//remove all the text up to the second line in the text area
						taOutput.setText(
								  taOutput.getText().substring(pos) +
									"\n " + strStatusMessage.trim());
					}

					//move the cursor to the beginning of the last position in the text area
					taOutput.setCaretPosition(taOutput.getText().lastIndexOf("\n ") + 1);
					lastMsgPosted = strStatusMessage;
				}
			}
		}

		//set the changed flag and notify the observers of this StatusWindow
		setChanged();
		// Forwards every update, duplicates and non-text included, so chained observers see all
		// posts.
		notifyObservers(arg);
	}



	public void dispose() {
		//dispose of the frame and its contents
		observerFrame.dispose();
	}
}
