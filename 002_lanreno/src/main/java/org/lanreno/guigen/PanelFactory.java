/*
 * Builds the Swing form for one service-command panel from its tree of CmdParam entries and keeps
 * that form in step with user input. buildPanel first loads the control factories by reflection
 * and flattens the parameter tree. It then lays out one GridBag row per parameter, followed by a
 * button row, a "Commands" label and a read-only command preview. Edits flow back through
 * validateComponentInput, which validates a parameter, re-evaluates availability tests, refreshes
 * the preview and may add a child panel to the service tree. The root panel also holds the service
 * tree and card area in a split pane and sends launch or cancel notifications to its observers.
 */
package org.lanreno.guigen;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JToolTip;
import javax.swing.ScrollPaneConstants;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.lanreno.guigen.command.ServiceCommands;

public class PanelFactory extends JPanel
{
    private static final long serialVersionUID = -871788058952307399L;
    private static org.apache.log4j.Logger logger = org.apache.log4j.Logger.getLogger(PanelFactory.class.getName());
    /**
     * The panel being built here; rootPanel is the top-level panel that owns the service tree, the
     * card area and the observers, and equals cmdPnl only when isRootPanel is true.
     */
    private ServiceCommandPanel cmdPnl; 
    private ServiceCommandPanel rootPanel;
    /**
     * Grid that receives every parameter row, the button row and the command preview; rows are
     * indexed by intRow.
     */
    private JPanel pnlMain = new JPanel();
    private BorderLayout borderLayout1 = new BorderLayout();
    private JScrollPane jScrollPane1 = new JScrollPane();
    private JSplitPane jSplitPane1 = new JSplitPane();
    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    private CardLayout cardLayout = new CardLayout();
    /**
     * Scratch slot for the control returned by the current processParam call; it is reset to null
     * at the start of every call.
     */
    private Component myParamComponent; 
    private JTextArea lblPanelPath;
    protected JTextArea txtStatusMessages = new JTextArea();
    /**
     * Next free GridBag row in pnlMain; processParam advances it once per parameter, so the
     * buttons and preview land below all parameter rows.
     */
    private int intRow;
    private String strDefaultCommands;
    private JButton btnLaunch;
    private JButton btnCancel;
    private JPanel buttonPanel;
    private RegistryWrapper registryWrapper;
    private JScrollPane jScrPnTxtCmdBlock = new JScrollPane();
    /**
     * Set only on the root panel, where it names the card that shows this panel's own form.
     */
    private DefaultMutableTreeNode ServiceTreeNode;
    private boolean isRootPanel;
    private InputValidator inputValidator;
    /**
     * Parallel lists filled by buildControlFactoryArrayLists: entry k of the keys is a lower-cased
     * datatype and entry k of the values is the factory object that builds controls for it.
     */
    private ArrayList arrlGControlFactoryKeys;
    private ArrayList arrlGControlFactoryValues;

    /**
     * Prepended to each factories entry to form the fully qualified class name loaded by
     * Class.forName.
     */
    private static final String CONTROLS_PACKAGE = "org.lanreno.guigen.controls.";
    /**
     * Order matters: if two factories report the same datatype, the earlier one here wins, because
     * getGControlObj returns the first match from indexOf.
     */
    private static final String [] factories = {  
            "GTextField", "GComboBox", "GInFile", 
            "GCheckBox", "GDirChooser", "GServicePanelDialog"
    };
    
    /**
     * Does no setup; buildPanel must be called before any other method, because it creates the
     * validator, the factory lists and the flattened parameter array that the rest of the class
     * uses.
     */
    protected PanelFactory()
    {
    }
    /**
     * Builds and returns the panel; rootPanel must be non-null even for a child panel, since the
     * command preview is sized from the root's card area. Any factory loading or control creation
     * failure is thrown to the caller.
     */
    protected JPanel buildPanel(ServiceCommandPanel serviceCommandPanel, String serviceName, 
            boolean isRootPanel, final ServiceCommandPanel rootPanel) throws Exception
    {
        // Must run first: processParam below looks up each parameter's control factory in the
        // lists built here.
        buildControlFactoryArrayLists();
        JPanel retPanel = new JPanel();
        this.cmdPnl 	= serviceCommandPanel;
        this.isRootPanel = isRootPanel;
        // Flattens the parameter tree into cmdPnl's all-params array so getComponentParamObj can
        // search it linearly.
        buildAllCmdParams(cmdPnl.getCmdParams());
        this.rootPanel = rootPanel; 
        inputValidator = new InputValidator (cmdPnl, this);
        cmdPnl.setInputValidator(inputValidator);
        retPanel.setLayout(borderLayout1);
        pnlMain.setLayout(gridBagLayout1);
        
        JPanel rightPanel = new JPanel();
        BorderLayout borderLayout2 = new BorderLayout();
        rightPanel.setLayout(borderLayout2);
        rightPanel.add(pnlMain, BorderLayout.WEST);
        lblPanelPath = new JTextArea();
        
        // A blank or null service name leaves the path header out entirely; only the empty text
        // area is created.
        if (serviceName != null && serviceName.trim().length() > 0)
        {
            lblPanelPath.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
            lblPanelPath.setLineWrap(true);
            lblPanelPath.setEditable(false);
            lblPanelPath.setFocusable(false);
            lblPanelPath.setBackground(java.awt.Color.lightGray);
            lblPanelPath.setWrapStyleWord(true);
            lblPanelPath.setAlignmentX(Component.CENTER_ALIGNMENT);
            lblPanelPath.setAlignmentY(Component.CENTER_ALIGNMENT);
            lblPanelPath.setText(" " + serviceName + " ");
            rightPanel.add(lblPanelPath, BorderLayout.NORTH);
        }
        jScrollPane1.getViewport().add(rightPanel);
        cmdPnl.txtCmdBlock.setEditable(false);
        cmdPnl.txtCmdBlock.setLineWrap(true);
        cmdPnl.txtCmdBlock.setWrapStyleWord(true);
        // The root panel shows the service tree beside a card area. Its own form becomes the first
        // card, keyed by the tree root's hashCode, the same string key used when child panels are
        // added in getUi. Divider location 0 keeps the tree collapsed until a child panel appears.
        if (this.isRootPanel)
        {
            
            ServiceTreeNode = this.rootPanel.getServiceTree().rootNode;
            cmdPnl.getPnlCards().setLayout(cardLayout);
            cmdPnl.getPnlCards().add(String.valueOf(ServiceTreeNode.hashCode()), jScrollPane1);
            jSplitPane1.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
            jSplitPane1.setDividerSize(5);
            jSplitPane1.setDividerLocation(0);
            jSplitPane1.add(cmdPnl.getPnlCards(), JSplitPane.BOTTOM);
            jSplitPane1.add(this.rootPanel.getServiceTree(), JSplitPane.TOP);
            retPanel.add(jSplitPane1, BorderLayout.CENTER);
            cmdPnl.setIsVisited(true);
        }
        else
        {
            retPanel.add(jScrollPane1, BorderLayout.CENTER);
        }
        //process all the CmdParams by type and add to panel
        for (int i = 0; i < cmdPnl.getCmdParams().length; i++)
        {
            CmdParam cmdParam = cmdPnl.getCmdParams()[i];
            processParam(cmdParam, 0);
        }
        
        //Add the buttons/control buttons
        JButton btnErrCheck = new JButton("Check for Errors"){
        	private static final long serialVersionUID = -5636671125511448917L;
        	// Use a multi-line tooltip
            public JToolTip createToolTip() {
                return new JMultiLineToolTip();
            } 
        }; //Check for errors button

       // add a panel just for this button row so can add all at once later
        buttonPanel = new JPanel(); 
        buttonPanel.setLayout(new GridBagLayout()); 
        btnErrCheck.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        btnErrCheck.setToolTipText("Click to run error check on all parameters on this panel ");
        buttonPanel.add(btnErrCheck, new GridBagConstraints(0, 0, 1, 1, 0.0, 
        		0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, 
                new Insets(10, 0, 15, 10), 0, 0)); 
        btnErrCheck.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                runErrCheck(); 
            } 
        });
        //Generate 'Launch' button if a rootPanel
        if (isRootPanel && !this.rootPanel.isHideNotifyButton()) {
            btnLaunch = new JButton();
            setNotifyButtonText(serviceCommandPanel.getNotifyButtonDisplayMode());
            btnLaunch.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
            buttonPanel.add(btnLaunch, new GridBagConstraints(1, 0, 1, 1, 0.0, 
        		0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, 
        		new Insets(10, 0, 15, 10), 0, 0));
                     
            btnLaunch.addActionListener(new ActionListener()
            {
                 public void actionPerformed(ActionEvent e) {
                     try
                     {
                         launchService();
                     }
                     catch (Exception ex)
                     {
                         // Exceptions from the launch path are logged here and are not passed on
                         // to Swing's event thread.
                         logger.error("", ex);
                     }
                 }
            });
        }
        //Generate 'Cancel' button if a rootPanel
        if (isRootPanel && !this.rootPanel.isHideCancelButton()) {
        	btnCancel = new JButton("Cancel");
        	btnCancel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        	buttonPanel.add(btnCancel, new GridBagConstraints(2, 0, 1, 1, 0.0, 
        		0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, 
        		new Insets(10, 0, 15, 10), 0, 0));
            
            btnCancel.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e) {
                    try
                    {
                            cancelService(); 
                    }
                    catch (Exception ex)
                    {
                        logger.error("", ex);
                    }
                }
            });
        }
        // add the buttonPanel to pnlMain
        pnlMain.add(buttonPanel, new GridBagConstraints(0, intRow, 3, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(15, 5, 0, 0), 0, 0));
        
        // add label for commands
        intRow++;
        JLabel cmdLbl = new JLabel("Commands");
        pnlMain.add(cmdLbl, new GridBagConstraints(0, intRow, 2, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 30, 0, 0), 0, 0));
        //Add Scroll pane for txtCmdBlock
        //Width is derived from the card panel width
        intRow++;
        jScrPnTxtCmdBlock.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        // The preview width follows the root's card area minus 70 pixels at build time; for
        // example, a 900-pixel card area gives an 830 by 230 preview.
        jScrPnTxtCmdBlock.setPreferredSize(new Dimension((this.rootPanel.getPnlCards().getWidth() - 70), 230)); 
        pnlMain.add(jScrPnTxtCmdBlock, new GridBagConstraints(0, intRow, 2, 1, 0.0, 0.0,
                   GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 30, 15, 0), 0, 0));
        intRow++;
        jScrPnTxtCmdBlock.getViewport().add(cmdPnl.txtCmdBlock, null);

        // initialize command block
        if (strDefaultCommands != null && strDefaultCommands.trim().length() > 0)
        {
            setCmdBlock(strDefaultCommands);
            cmdPnl.clearAll(cmdPnl.getCmdParams());
        }
        else
        {
            setCmdBlock(cmdPnl.getCommandsAsString(null,""));
        }
        // Only resizes matter; on each one the preview is re-fitted to the card area's current
        // width.
        pnlMain.addComponentListener(new ComponentListener()
        {
            public void componentResized(ComponentEvent e)
            {
                setSizeTxtCmdBlock();
            }

            public void componentMoved(ComponentEvent e)
            {
            }

            public void componentHidden(ComponentEvent e)
            {
            }

            public void componentShown(ComponentEvent e)
            {
            }
        });
        // Enables or disables fields from their availability tests before returning, then writes
        // the preview again from the values as they now stand.
        setAvailabilityAllFields();
        setCmdBlock(cmdPnl.getCommandsAsString(null, ""));
        return retPanel;
    }
   
	/**
	 * Instantiates each factory class by reflection through its public no-argument constructor,
	 * hands it this PanelFactory through setPanelFactory, and records every datatype it reports.
	 * For example, a factory reporting {"Text","String"} adds keys "text" and "string", both
	 * pointing to that one instance. Factories are therefore shared by every parameter of the same
	 * datatype on this panel.
	 */
	private void buildControlFactoryArrayLists() throws Exception {
		Object obj = null;  
	    Class CL = null;
	    Method meth = null;
	    Object [] args = new Object [] { this }; // passed to setPanelFactory
	    						// of each GControl* factory
	    Class [] params = new Class [] { PanelFactory.class };
	    String [] datatypes = null;

	    // Parallel key/value lists mapping datatype to its control factory
	    arrlGControlFactoryKeys = new ArrayList();
	    arrlGControlFactoryValues = new ArrayList();
	    int k = 0;
        // k equals the number of entries added so far, so add(k, ...) appends and keeps both lists
        // aligned.
        for (int i = 0; i < factories.length; i++) {
        	obj = Class.forName(CONTROLS_PACKAGE + 
        			factories[i]).newInstance();
        	CL = obj.getClass();
        	meth = CL.getMethod("setPanelFactory", params);
        	meth.invoke(obj, args);
        	meth = CL.getMethod("getDatatypes", null);
        	datatypes = (String[]) meth.invoke(obj, null);
        	
        	for (int j = 0; j < datatypes.length; j++) {
		        arrlGControlFactoryKeys.add(k, datatypes[j].toLowerCase());
		        arrlGControlFactoryValues.add(k, obj);
		        k++;
		    }
	    }
	    arrlGControlFactoryKeys.trimToSize();
	    arrlGControlFactoryValues.trimToSize();
	}
	
	
	/**
	 * Case-insensitive lookup, because keys were stored lower-cased; a null or unknown datatype
	 * yields null, and callers then skip building or syncing a control.
	 */
	protected Object getGControlObj(String datatype) {
		if (datatype != null) {
			int index = arrlGControlFactoryKeys.indexOf(datatype.toLowerCase());
			if (index > -1) {
				return arrlGControlFactoryValues.get(index);
			}
	    }
	    return null;
	}
	
    // Sets panel width and height for txtCmdBlock
    private void setSizeTxtCmdBlock()
    {
        // The resized preview is 80 pixels narrower than the card area and only 100 pixels high,
        // shorter than the 230 used at build time.
        jScrPnTxtCmdBlock.setPreferredSize(new Dimension(rootPanel.getPnlCards().getWidth() - 80, 100)); 
        jScrPnTxtCmdBlock.setSize(rootPanel.getPnlCards().getWidth() - 80, 100);
    } 
    /**
     * Sends a QUIT notice with no data to the root panel's observers; nothing on the form is
     * changed.
     */
    private void cancelService()
    {        
    	logger.debug("IN CANCELSERVICE");
        PostObject po = new PostObject(PostObject.QUIT, null); // cancel notification
        rootPanel.notifyObservers(po);
    }

    /**
     * Unless final validation is off on the root, every panel in the service tree is checked; each
     * failing panel is flagged so the tree can draw it in red. If any fail, a message is shown and
     * nothing is sent.
     */
    private void launchService()
    {
        try
        {
            ServiceCommandPanel[] panels = null;
            boolean bErrors = false;
            int i = 0;
            if (!rootPanel.isFinalValidationOff())
            {
                panels = rootPanel.getServiceTree().getAllPanels();
                for (i = 0; i < panels.length; i++)
                {
                    if (!panels[i].getInputValidator().allInputsValid())
                    {
                        panels[i].setHasError(true);
                        bErrors = true;
                    }
                }
            }
            // bErrors can only be true after the loop has run, so panels is non-null here and i
            // equals panels.length.
            if (bErrors)
            {
                rootPanel.getServiceTree().repaint();
                String errMsg = null;
                // With exactly one panel its own error message is shown alone; otherwise a generic
                // notice is shown, followed by the first panel's message when it is non-empty.
                if (i == 1 && panels[0].getErrorMessage() != null)
                    errMsg = panels[0].getErrorMessage();
                else if (panels[0].getErrorMessage() != null && panels[0].getErrorMessage().length() > 0)
                    errMsg = "Panels in red have errors which must first be corrected \n\n"
                            + " Errors on this panel are:\n" + panels[0].getErrorMessage();
                else
                    errMsg = "Panels in red have errors which must first be corrected";
                JOptionPane.showMessageDialog(null, errMsg);
            }
            else
            {
                ServiceCommands serviceCommands = rootPanel.getServiceCommands();
                Object obj = null;
                // An optional convertor turns the collected service commands into whatever object
                // observers expect; without one, the ServiceCommands object itself is posted.
                if (rootPanel.getServiceCommandsConvertor() != null)
                    obj = rootPanel.getServiceCommandsConvertor().convertServiceCommandsObj(serviceCommands);
                else
                    obj = serviceCommands;

                // Messages are suppressed only while observers handle the command object; the
                // finally block clears the flag again even if an observer throws.
                rootPanel.setSuppressMessages(true);
                PostObject postObject = new PostObject(PostObject.COMMAND_OBJECT, obj); // service commands object
                rootPanel.notifyObservers(postObject);
                rootPanel.setSuppressMessages(false);
                // The same PostObject is reused as a status message. Mode 2 matches the "Set
                // Parameters" button text and reports "Parameters Sent"; any other mode reports
                // "Service Launched".
                postObject.setType(PostObject.MESSAGE); // status message
                if (rootPanel.getNotifyButtonDisplayMode() == 2)
                	postObject.setData(new String("Parameters Sent"));
                else
	                {
	        	        postObject.setData(new String("Service Launched"));
	                }
                rootPanel.notifyObservers(postObject);
                if (rootPanel.isDialog())
                    rootPanel.closePanelAsDialog();
            }
        }
        catch (Exception ex)
        {
            logger.error("", ex);
        }
        finally
        {
            rootPanel.setSuppressMessages(false);
        }
    }
    /**
     * Checks only this panel's inputs, unlike launchService, which checks every panel in the tree.
     */
    private void runErrCheck()
    {
    	try {
    		if (!inputValidator.allInputsValid())
            {
                cmdPnl.getServicePanel().repaint();
                JOptionPane.showMessageDialog(null, cmdPnl.getErrorMessage());
            }
            else
                JOptionPane.showMessageDialog(null, "No errors were found"); 
    	}
    	catch(Exception e)
    	{
    		e.printStackTrace();
    		logger.error(e);
    	}
    }  

	/**
	 * Adds one row for cmdParam and then recurses into its children with 15 more pixels of indent,
	 * so a grandchild's label sits at 15 + 30 = 45 pixels from the left.
	 */
	private void processParam(CmdParam cmdParam, int intInset) throws Exception
    {
        myParamComponent = null;
        boolean addLabel = false;
        if (cmdParam.getLabel() != null)
            addLabel = true;
        // A "dialog" parameter gets no separate label; its control is a button placed in the label
        // column instead.
        if (cmdParam.getDatatype() != null && cmdParam.getDatatype().equalsIgnoreCase("dialog"))
            addLabel = false;
        
        if(addLabel)
            addComponentLabel(cmdParam, cmdParam.getToolTipText(), intRow, intInset);
        if (cmdParam.getDatatype() != null)
        {
        	Object obj = getGControlObj(cmdParam.getDatatype());
        	if (obj != null) {
        		Class CL = obj.getClass();
        		Object [] args = new Object [] {cmdParam}; 
        		Class [] params = new Class [] { CmdParam.class };
        	    // Every factory must expose a public getComponent(CmdParam) that returns the Swing
        	    // control; a null result leaves the row without a control.
        	    Method meth = CL.getMethod("getComponent", params); 
        	    myParamComponent = (Component) meth.invoke(obj, args);

        		if (myParamComponent != null)
                {
                    // The first component stays bound to the parameter; a value component that
                    // already exists is not replaced.
                    if (cmdParam.getValueComponent() == null)
                    {
                        cmdParam.setValueComponent(myParamComponent);
                    }
                    if (!cmdParam.getDatatype().equalsIgnoreCase("dialog"))
                    {
                        // Ordinary controls go in column 1, right of the label in column 0; their
                        // left inset stays fixed at 5, so only labels and dialog buttons show
                        // nesting depth.
                        pnlMain.add(myParamComponent, new GridBagConstraints(1, intRow, 3, 1, 0.0, 0.0,
                            GridBagConstraints.WEST, GridBagConstraints.NONE,
                            new Insets(15, 5, 0, 0), 0, 0));
                    }
                    else
                    //Add button dialog to left most column
                    {
                        pnlMain.add(myParamComponent, new GridBagConstraints(0, intRow, 3, 1, 0.0,
                                0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, 
                                new Insets(15, intInset + 15, 0, 0), 0, 0));
                    }
                }
        	}
        }
        // The row advances even when no label or control was added, so every parameter uses one
        // row.
        intRow++;
        if (cmdParam.getCmdParams() != null)
        {
            CmdParam[] cmdParams = cmdParam.getCmdParams();
            for (int i = 0; i < cmdParams.length; i++)
            {
                processParam(cmdParams[i], intInset + 15);
            }
        }
    }

    /**
     * Entry point for a control's edit. A valid value refreshes availability, the command preview
     * and any child panel. An invalid one shows the error, clears the parameter and returns focus
     * to the control. Components not bound to a parameter on this panel are ignored.
     */
    public void validateComponentInput(Component c)
    {
        try
        {
            CmdParam cmdParam = getComponentParamObj(c);
            if (cmdParam != null)
            {
                String err = inputValidator.getParamInputError(cmdParam);
                if (err == null)
                {
                    setAvailabilityAllFields();
                    setCmdBlock(cmdPnl.getCommandsAsString(null, ""));
                    getUi(c);
                }
                else
                {
                    JOptionPane.showMessageDialog(this, err);
                    // clearParameter syncs the control with the null value and then calls back
                    // into this method, so the cleared value is validated in turn.
                    clearParameter(cmdParam);
                    c.requestFocus(); 
                }
                // If the panel was already marked as having an error, the full check is run again
                // so that state is re-evaluated after this edit.
                if (cmdPnl.hasError())
                {
                    inputValidator.allInputsValid();
                }
            }
        }
        catch (Exception e)
        {
        	e.printStackTrace(); 
    		logger.error(e);
        }
    }
    
    protected void clearParameter(CmdParam cmdParam) throws Exception
    {
        cmdParam.setValue(null);
        synchComponentWithCmdParam(cmdParam);
    }

    /**
     * Pushes the parameter's current value into its control through the factory's
     * setEntry(CmdParam), found by datatype; with no factory the control is left as it is, but
     * validation still runs.
     */
    protected void synchComponentWithCmdParam(CmdParam cmdParam) throws Exception
    {
    	Object obj = getGControlObj(cmdParam.getDatatype());
    	if (obj != null) {
    		Class CL = obj.getClass();
			Object [] args = new Object [] {cmdParam}; 
			Class [] params = new Class [] { CmdParam.class };
    		Method meth = CL.getMethod("setEntry", params); 
    	    meth.invoke(obj, args);
    	}
        //Next line just makes sure no errors were introduced
        validateComponentInput(cmdParam.getValueComponent());
    }

    // Set the notify button text. Mode 2 sends parameters and shows
    // "Set Parameters"; any other mode shows "Launch".
    protected void setNotifyButtonText(int notifyButtonDisplayMode)  
    {
    	// btnLaunch exists only when the root panel's notify button is not hidden, so this must be
    	// called only in that case.
    	if (notifyButtonDisplayMode == 2)
    		btnLaunch.setText("Set Parameters");
    	else
    		btnLaunch.setText("Launch");
    	btnLaunch.repaint();        
    }
    /**
     * Places the label in column 0 at gridRow, indented by 15 plus the nesting inset, and binds it
     * to the parameter so availability changes can enable or disable it.
     */
    private void addComponentLabel(CmdParam cmdParam, String toolTipText, 
            final int gridRow, final int intInset)
    {
        JLabel myLabel = new JLabel(cmdParam.getLabel()){
        	private static final long serialVersionUID = -7236697567023872948L;
        	// Use a multi-line tooltip
        	public JToolTip createToolTip() {
                return new JMultiLineToolTip();
            }
        };
        // Wrap long tooltips at the first space after every 100 characters
        if(toolTipText!=null && toolTipText.length()>100)
        {
        	StringBuffer sb = new StringBuffer();
        	int startPos=0,endPos=1;
        	while(endPos>-1)
        	{
        	// indexOf returns -1 once no space remains past the next mark, which ends the loop;
        	// the rest is appended after it.
        	endPos=toolTipText.indexOf(" ", startPos+100);//could be -1
        	if(endPos>startPos)
        	{
	        	sb.append(toolTipText.substring(startPos, endPos)+" \n");	
	        	startPos=endPos;
	        	
        	}
        	}
        	sb.append(toolTipText.substring(startPos,toolTipText.length()));
        	// The wrapped text replaces the parameter's own tooltip, so it is stored already
        	// wrapped.
        	cmdParam.setToolTipText(sb.toString());
        }
        if (cmdParam.getToolTipText() != null)
            myLabel.setToolTipText(cmdParam.getToolTipText() + " ");
        cmdParam.setLabelComponent(myLabel);
        pnlMain.add(myLabel, new GridBagConstraints(0, gridRow, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 15 + intInset, 0, 0), 0, 0));
    }
    private void setCmdBlock(final String commandBlock)
    {
        try
        {
            cmdPnl.txtCmdBlock.setText(commandBlock);
        }
        catch (Exception ex)
        {
            logger.error("", ex);
        }
    }
    /**
     * When the parameter has a non-blank value, any child panel it opened before is removed. If
     * the registry has UI XML for the value, a new child panel is built, added under the selected
     * tree node, or under the root when nothing is selected, and registered as a card under its
     * node's hashCode. With no RegistryWrapper set, nothing is added.
     */
    private void getUi(Component c) throws Exception
    {
        CmdParam cmdParam = getComponentParamObj(c);
        if (cmdParam != null && cmdParam.getValue() != null && cmdParam.getValue().trim().length() > 0)
        {
            if (cmdParam.getServiceCommandPanel() != null)
            {
                rootPanel.removePanelFromServiceTree(cmdParam.getServiceCommandPanel());
            }
            String uixml = null;
            if (registryWrapper != null)
                uixml = registryWrapper.getUiXml(cmdParam.getValue());
            if (uixml != null && uixml.length() > 0)
            {
                DefaultMutableTreeNode parentNode = null;
                TreePath parentPath = rootPanel.getServiceTree().tree.getSelectionPath();
                if (parentPath == null)
                {
                    // No selection, are root:
                    parentNode = rootPanel.getServiceTree().rootNode;
                }
                else
                {
                    parentNode = (DefaultMutableTreeNode) parentPath.getLastPathComponent();
                }
                // Builds the new node's path as the parent's path followed by " > " and the
                // parameter's label; an older panel found at that same path is removed first, so
                // one path never holds two panels.
                String newPanelNodePath = rootPanel.getServiceTree().getNodePathAsString(parentNode).trim() + " > "
                        + cmdParam.getLabel();
                ServiceCommandPanel pnl = new ServiceCommandPanel(cmdParam.getValue(), uixml, rootPanel,
                        cmdParam.getLabel());
                ServiceCommandPanel oldPnl = rootPanel.getServiceTree().getPanelObjFromNodePath(newPanelNodePath);
                if (oldPnl != null)
                {
                    rootPanel.getServiceTree().removePanelObjectNode(oldPnl);
                }
                DefaultMutableTreeNode ServiceTreeNode = rootPanel.getServiceTree().addObject(pnl);
                rootPanel.addPanelToCardPanel(String.valueOf(ServiceTreeNode.hashCode()), pnl);
                cmdParam.setServiceCommandPanel(pnl);
                // A divider still near its collapsed position is opened to 250 pixels so the new
                // tree entry can be seen.
                if (jSplitPane1.getDividerLocation() < 20)
                {
                    jSplitPane1.setDividerLocation(250);
                }
            }
        }
    }
    /**
     * Linear search of the flattened parameter array, comparing each bound value component with
     * equals; the first match wins, and null is returned when no parameter owns c.
     */
    public CmdParam getComponentParamObj(Component c)
    {
        for (int i = 0; i < cmdPnl.getAllCmdParams().length; i++)
        {
            if (cmdPnl.getAllCmdParams()[i] != null 
            		&& cmdPnl.getAllCmdParams()[i].getValueComponent() != null
                    && cmdPnl.getAllCmdParams()[i].getValueComponent().equals(c))
                return cmdPnl.getAllCmdParams()[i];
        }
        return null;
    }
    /**
     * All availability tests are evaluated against fresh values before any field is changed; the
     * preview is then rebuilt, because disabled fields can change the generated commands.
     */
    protected void setAvailabilityAllFields()
    {    
        // Get the most current values on the panel 
    	inputValidator.runTestOnAllParams();
    	// Now enable/disable each field using its availability test
        for (int i = 0; i<cmdPnl.getCmdParams().length;i++)
        {
            setFieldAvailability(cmdPnl.getCmdParams()[i]);
        }
        setCmdBlock(cmdPnl.getCommandsAsString(null, ""));
    }

    /**
     * Only parameters with an availability expression are tested. A failing test disables the
     * parameter's control, label and every descendant. The parameter's children are then visited
     * in turn, so a child with its own expression ends up with its own test's result rather than
     * the parent's.
     */
    private void setFieldAvailability(CmdParam cmdParam)
    {
        if (cmdParam.getAvailabilityTestExpression()!=null)
        {
            boolean isTestPassed = inputValidator.isTestExpressionPassed(cmdParam.getTests(), cmdParam
                    .getAvailabilityTestExpression());  
            // The message is posted only when a control that was available becomes unavailable,
            // not again on later refreshes while it stays disabled.
            if (!isTestPassed && cmdParam.getIsComponentAvailable()&&
                    cmdParam.getAvailabilityTestExpressionMessage() != null)
            {
                PostObject po = new PostObject(PostObject.MESSAGE, new String(cmdParam.getAvailabilityTestExpressionMessage()));
                rootPanel.notifyObservers(po);
            }
            if (cmdParam.getValueComponent() != null)
            {
                cmdParam.getValueComponent().setEnabled(isTestPassed);
                cmdParam.setIsComponentAvailable(isTestPassed);
                
            }
            if (cmdParam.getLabelComponent() != null)
            {
                cmdParam.getLabelComponent().setEnabled(isTestPassed);
            }
            setAvailabilityAllSubCmdParams(cmdParam, isTestPassed);
        }
        
        if (cmdParam.getCmdParams() != null)
        {
            CmdParam[] cmdParams = cmdParam.getCmdParams();
            for (int i = 0; i < cmdParams.length; i++)
            {
                setFieldAvailability(cmdParams[i]);
            }
        }
    }

    /**
     * Forces every descendant at any depth to the given state; a descendant's available flag
     * changes only if it has a value component.
     */
    private void setAvailabilityAllSubCmdParams(CmdParam cmdParam, boolean bAvailability)
    {
        if (cmdParam.getCmdParams() != null)
        {
            CmdParam[] cmdParams = cmdParam.getCmdParams();
            for (int i = 0; i < cmdParams.length; i++)
            {
                if (cmdParams[i].getValueComponent() != null)
                {
                    cmdParams[i].getValueComponent().setEnabled(bAvailability);
                    cmdParams[i].setIsComponentAvailable(bAvailability);
                }
                if (cmdParams[i].getLabelComponent() != null)
                {
                    cmdParams[i].getLabelComponent().setEnabled(bAvailability);
                }
                setAvailabilityAllSubCmdParams(cmdParams[i], bAvailability);
            }
        }
    }

    /**
     * Write cursor into the flattened array, shared by the recursive buildAllCmdParams calls so
     * that each parameter is followed directly by its descendants in depth-first order.
     */
    int index = 0;

    /**
     * The array is sized once from the total parameter count and only when not yet present; each
     * parameter is then stored at index before its children are recursed into.
     */
    private void buildAllCmdParams(CmdParam[] cmdParams)
    {

        if (cmdPnl.getAllCmdParams() == null)
        {
            int i = getCmdParamCount(cmdParams, 0);
            cmdPnl.setAllCmdParams(new CmdParam[i]);
        }
        for (int i = 0; i < cmdParams.length; i++)
        {
            cmdPnl.getAllCmdParams()[index] = cmdParams[i];
            index++;
            if (cmdParams[i].getCmdParams() != null)
                buildAllCmdParams(cmdParams[i].getCmdParams());
        }
    }

    /**
     * Counts every parameter at any depth. For example, two top-level parameters, where the first
     * has three children, give 2 + 3 = 5.
     */
    private int getCmdParamCount(CmdParam[] cmdParams, int count)
    {
        int myCount = count;
        for (int i = 0; i < cmdParams.length; i++)
        {
            myCount++;
            if (cmdParams[i].getCmdParams() != null)
                myCount = getCmdParamCount(cmdParams[i].getCmdParams(), myCount); // Recursive
        }
        return myCount;
    }

    public RegistryWrapper getRegistryWrapper()
    {
        return registryWrapper;
    }

    /**
     * Sub-panels are loaded in getUi only once a wrapper has been set.
     */
    protected void setRegistryWrapper(RegistryWrapper registryWrapper)
    {
        this.registryWrapper = registryWrapper;
    }

    public boolean isRootPanel()
    {
        return isRootPanel;
    }

    public ServiceCommandPanel getRootPanel()
    {
        return rootPanel;
    }
}
