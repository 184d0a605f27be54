package org.lanreno.guigen;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JFrame;
import javax.swing.JTextArea;

import org.apache.log4j.Logger;
import org.lanreno.util.LanrenoLogger;

public class TestGui implements Observer {

	static Logger logger = LanrenoLogger.getLogger(TestGui.class.getName());
	private JTextArea taOutput = new JTextArea();

	/**
	 * The service name may be null; it is passed straight on as the display name.
	 */
	public TestGui(String serviceName, File xmlFile) throws Exception {
		try {
			//build the command panel from the XML file
			ServiceCommandPanel cmdpnl = new ServiceCommandPanel(xmlFile);
			cmdpnl.setServiceDisplayName(serviceName); //if we have one, so the TreeNode is displayed correctly
			showFrames(cmdpnl, "Test gui for " + xmlFile.getAbsolutePath());
		}
		catch (Exception ex) {
			throw ex;
		}

	}

	public void update(Observable o, Object arg) {
		if (arg instanceof String) {
			String strStatusMessage = (String)arg;
			taOutput.setText( taOutput.getText() + "\n " + strStatusMessage);
		}
	}

	/**
	 * show the command panel in a centered frame along with a status window
	 * @param cmdpnl
	 * @param title
	 * @throws java.lang.Exception
	 */
	private void showFrames(ServiceCommandPanel cmdpnl, String title) throws Exception {
		try {
			JFrame frame = new JFrame();			
			frame.setSize(350,350);
			// pack() below recomputes the size from the panel, overriding the 350x350 set here.
			frame.setContentPane(cmdpnl.getServicePanel());
			cmdpnl.getServicePanel().repaint();
			frame.setTitle(title);
			// Closing this frame ends the JVM, taking the status window with it.
			frame.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
			frame.pack();
			// position frame in screen center
			Dimension   screenSize   =   Toolkit.getDefaultToolkit().getScreenSize();
			Dimension   frameSize   =   frame.getSize();
			// A 1280x1024 screen and a 400x300 frame give (440, 362).
			frame.setLocation(   (screenSize.width   -   frameSize.width)   /   2,
								 (screenSize.height   -   frameSize.height)   /   2   );
			StatusWindow statusWindow = new StatusWindow();
			// Registered before the frame is shown, so messages the panel posts once visible reach
			// the status window.
			cmdpnl.addObserver(statusWindow);
			frame.setVisible(true);
		}
		catch (Exception ex) {
			throw ex;
		}
	}
}
