/*
 * Builds the Swing form for one service command panel from its tree of CmdParam definitions, and
 * keeps the form, the parameter values and the generated command text in step. buildPanel flattens
 * the parameters into the panel's allCmdParams array. It lays out one grid row per parameter (text
 * field, combo box, check box or file picker), then rows for the error-check and launch buttons
 * and the command text, and for the root panel wraps the cards in a split pane beside the service
 * tree. Edits run one chain: validate the edited component, recompute which fields are enabled
 * from their availability tests, then regenerate the command text. Choosing a combo item can build
 * a child ServiceCommandPanel from a UI XML file named by the registry and add it to the service
 * tree and card panel. The row counter and other fields hold state for a single buildPanel call,
 * and setRegistryWrapper must come before that call for registry-backed lists and subpanels.
 */
package org.lanreno.guigen;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;
import org.lanreno.LanrenoIDL.CommandObject;

/**
 * The instance is a JPanel, but buildPanel builds and returns a separate panel; the instance
 * itself serves as the parent for dialogs.
 */
public class PanelFactory extends JPanel {
    /**
     * Every exception caught in the handlers below is logged here with an empty message, so the
     * stack trace is the only detail.
     */
    static Logger logger = GuigenLogger.getLogger(PanelFactory.class.getName());
    /**
     * The panel whose parameters this factory lays out; it is set at the start of buildPanel and
     * read by every handler, so no handler can work before buildPanel runs.
     */
    private ServiceCommandPanel cmdPnl;
    /**
     * The panel that owns the service tree, the card panel, the observers and the default
     * directories; launch validation and subpanel creation all go through it.
     */
    private ServiceCommandPanel rootPanel;
    /**
     * Grid-bag form holding one row per parameter, then the buttons, the Commands label and the
     * command text.
     */
    private JPanel pnlMain = new JPanel();
    private BorderLayout borderLayout1 = new BorderLayout(); // Main layout declaration
    private JScrollPane jScrollPane1 = new JScrollPane(); // Main content scroll
                                                                // pane
    private JSplitPane jSplitPane1 = new JSplitPane(); // Main split of
                                                            // viewscreen and
                                                            // nav tree
    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    /**
     * Installed on the root card panel; each card is keyed by the hash code of its service tree
     * node, the same key getUi uses for subpanels.
     */
    private CardLayout cardLayout = new CardLayout();
    /**
     * Scratch slot for the value component processParam is building. It is reset to null on each
     * call and stays null for datatypes other than the text, Excl and Boolean ones, in which case
     * no value component or listeners are added.
     */
    private Component myParamComponent;
    private JTextArea lblPanelPath;
    protected JTextArea txtStatusMessages = new JTextArea();
    /**
     * Next free grid row in pnlMain. It only grows, across recursive processParam calls and the
     * button and label rows, so one buildPanel call per factory is assumed.
     */
    private int intRow; // incrementer for the row in which a component is to
                              // be placed
    private String strDefaultCommands; // if starting input data pre-loaded in
                                 // service panel
    private String lastAvailabilityMsgPosted = "";
    /**
     * Source of registry list items for Excl combos and of UI XML file names for subpanels. When
     * null, Excl combos get only guixml items, and getUi fails and logs the error.
     */
    private RegistryWrapper registryWrapper;
    private JScrollPane jScrPnTxtCmdBlock = new JScrollPane();
    /**
     * Root node of the service tree; set only for the root panel, where its hash code names the
     * first card.
     */
    private DefaultMutableTreeNode ServiceTreeNode;
    private boolean isRootPanel;
    /**
     * Validator for cmdPnl's parameters, created in buildPanel after allCmdParams is filled and
     * also handed to cmdPnl so launchService can reach the validator of every panel.
     */
    private InputValidator inputValidator;

    /**
     * Builds and returns the outer panel in this order: flatten parameters, create the validator,
     * lay out the path header and form, attach the split pane (root only), add a row per
     * parameter, add the buttons and the command text, then fill in the command text. Exceptions
     * from the layout steps reach the caller.
     */
    protected JPanel buildPanel(ServiceCommandPanel lanrenoServiceCommandPanel, String serviceName,
                                boolean isRootPanel, ServiceCommandPanel rootPanel) throws Exception {
        JPanel retPanel = new JPanel();
        this.cmdPnl = lanrenoServiceCommandPanel;
        this.isRootPanel = isRootPanel;
        // Flattening must come first: getComponentParamObj, used by every handler, searches
        // allCmdParams. Example: params A (children B, C) and D give an array of 4 in the order A,
        // B, C, D.
        buildAllCmdParams(this.cmdPnl.getCmdParams(), 0);
        this.rootPanel = rootPanel;
        inputValidator = new InputValidator(this.cmdPnl);
        this.cmdPnl.setInputValidator(inputValidator);
        try {
            retPanel.setLayout(borderLayout1);
            pnlMain.setLayout(gridBagLayout1);
            // Read-only, non-focusable, wrapping text area used as a header showing the service
            // name, padded with a space on each side.
            lblPanelPath = new JTextArea();
            lblPanelPath.setFont(new Font("Arial", Font.BOLD, 12));
            lblPanelPath.setLineWrap(true);
            lblPanelPath.setEditable(false);
            lblPanelPath.setFocusable(false);
            lblPanelPath.setBackground(Color.lightGray);
            lblPanelPath.setWrapStyleWord(true);
            lblPanelPath.setAlignmentX(Component.CENTER_ALIGNMENT);
            lblPanelPath.setAlignmentY(Component.CENTER_ALIGNMENT);
            JPanel rightPanel = new JPanel();
            BorderLayout borderLayout2 = new BorderLayout();
            rightPanel.setLayout(borderLayout2);
            // The form sits WEST, so it keeps its preferred width instead of stretching across the
            // scroll pane.
            rightPanel.add(pnlMain, java.awt.BorderLayout.WEST);
            rightPanel.add(lblPanelPath, java.awt.BorderLayout.NORTH);
            jScrollPane1.getViewport().add(rightPanel);
            // The command text is display only; in this class setCmdBlock is its only writer.
            cmdPnl.txtCmdBlock.setEditable(false);
            cmdPnl.txtCmdBlock.setLineWrap(true);
            cmdPnl.txtCmdBlock.setWrapStyleWord(true);
            lblPanelPath.setText(" " + serviceName + " ");
            if (this.isRootPanel) { // true if this is called from the root
                                    // service panel, false if it is a sub panel
                this.ServiceTreeNode = this.rootPanel.getServiceTree().rootNode;
                // create cardLayout panel for service panels
                // the panelName of each panel is the hash code for that panel
                // node
                cmdPnl.getPnlCards().setLayout(cardLayout);
                // Card names are the String of the node's hash code; the root form's scroll pane
                // becomes the first card.
                cmdPnl.getPnlCards().add(
                        String.valueOf(this.ServiceTreeNode.hashCode()), jScrollPane1);
                // build service navigation panel
                jSplitPane1.setOrientation(javax.swing.JSplitPane.HORIZONTAL_SPLIT);
                jSplitPane1.setDividerSize(5);
                // A divider at 0 starts with the tree hidden; getUi moves it to 250 once a
                // subpanel is added.
                jSplitPane1.setDividerLocation(0);
                // adding component to the divider pane
                jSplitPane1.add(cmdPnl.getPnlCards(), javax.swing.JSplitPane.BOTTOM);
                jSplitPane1.add(this.rootPanel.getServiceTree(),
                        javax.swing.JSplitPane.TOP);
                retPanel.add(jSplitPane1, java.awt.BorderLayout.CENTER);
                this.cmdPnl.setIsVisited(true);
                cmdPnl.setRegistryInfo("recidcm3 reginfo");
            } else {
                // A sub panel's result holds only its own scroll pane; no tree or split pane is
                // built for it.
                retPanel.add(jScrollPane1, java.awt.BorderLayout.CENTER);
            }
            // Build the panel for all of the section's command parameters
            for (int i = 0; i < cmdPnl.getCmdParams().length; i++) {
                CmdParam cmdParam = this.cmdPnl.getCmdParams()[i];
                processParam(cmdParam, 0);
            }
            // This button runs error check on any errors in fields on panel
            JButton btnErrCheck = new JButton("Check for Errors");
            btnErrCheck.setFont(new Font("Arial", Font.BOLD, 12));
            btnErrCheck.setToolTipText("Click to run error check on all parameters on this panel");
            // After the parameter rows, intRow is the first free row, so both buttons share it:
            // Check for Errors at column 0, Launch at column 1.
            pnlMain.add(btnErrCheck, new GridBagConstraints(0, intRow, 3, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 30,
                            15, 0), 0, 0));
            btnErrCheck.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    runErrCheck();
                }
            });

            // Only the root panel gets Launch; launchService checks every panel in the service
            // tree, not just this one.
            if (isRootPanel) {
                // This button launches the actual service
                JButton btnLaunch = new JButton("Launch");
                btnLaunch.setFont(new Font("Arial", Font.BOLD, 12));
                pnlMain.add(btnLaunch, new GridBagConstraints(1, intRow, 3, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10,
                                30, 15, 0), 0, 0));
                btnLaunch.addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent e) {

                        try {
                            launchService();
                        } catch (Exception ex) {
                            logger.error("", ex);
                        }

                    }
                });
            }
            // Move past the button row to place the Commands label.
            intRow++;
            JLabel cmdLbl = new JLabel("Commands");
            pnlMain.add(cmdLbl, new GridBagConstraints(0, intRow, 2, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 30, 0,
                            0), 0, 0));
            intRow++;
            this.jScrPnTxtCmdBlock.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            // Width follows the root card panel: with cards 600 pixels wide the text block is 530
            // wide and 230 high. The resize listener below later resets it to width minus 80 and
            // height 100.
            this.jScrPnTxtCmdBlock.setPreferredSize(new java.awt.Dimension(this.rootPanel.getPnlCards().getWidth() - 70,
                    230));
            // The post-increment leaves intRow one past the command text row.
            pnlMain.add(jScrPnTxtCmdBlock, new GridBagConstraints(0, intRow++, 2, 1, 0.0,
                    0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
                            30, 15, 0), 0, 0));
            // Adding to the viewport makes cmdPnl's txtCmdBlock the view of this scroll pane.
            jScrPnTxtCmdBlock.getViewport().add(this.cmdPnl.txtCmdBlock, null);
            if (strDefaultCommands != null && strDefaultCommands.trim().length() > 0) {
                setCmdBlock(strDefaultCommands);
                cmdPnl.clearAll(cmdPnl.getCmdParams());
            } else {
                // With no preset commands, the text is generated from the parameters' current
                // values, which already include the defaults stored by processParam.
                setCmdBlock(cmdPnl.getCommandsAsString(null, ""));
            }
        } catch (Exception ex) {
            throw ex;
        }
        pnlMain.addComponentListener(new ComponentListener() { // when the
                                                                     // viewing
                                                                     // panel is
                                                                     // resized
                                                                     // the
                                                                     // component
                                                                     // displaying
                                                                     // commands
                                                                     // is
                                                                     // resized
                                                                     // too

            @Override
            public void componentResized(ComponentEvent e) {
                setSizeTxtCmdBlock();
            }

            @Override
            public void componentMoved(ComponentEvent e) {

            }

            @Override
            public void componentHidden(ComponentEvent e) {

            }

            @Override
            public void componentShown(ComponentEvent e) {

            }
        });
        return retPanel;
    }

    /**
     * Recomputes the size from the current card panel width on each resize of the form: cards 800
     * wide give a 720 by 100 text block.
     */
    private void setSizeTxtCmdBlock() {
        this.jScrPnTxtCmdBlock.setPreferredSize(new java.awt.Dimension(this.rootPanel.getPnlCards().getWidth() - 80,
                100));
        this.jScrPnTxtCmdBlock.setSize(
                this.rootPanel.getPnlCards().getWidth() - 80, 100);

    }

    /**
     * Validates every panel in the service tree. If any fails, each failing panel is flagged so
     * the tree can paint it red and a dialog explains; otherwise the root panel's observers
     * receive the command object and then the string LaunchService. Exceptions are logged and not
     * rethrown.
     */
    private void launchService() {
        try {
            // Make sure that all inputs are valid before launching service
            ServiceCommandPanel[] panels = rootPanel.getServiceTree().getAllPanels();
            boolean bErrors = false;
            // i is declared outside the loop so its final value, panels.length, can be tested
            // afterwards.
            int i = 0;
            for (i = 0; i < panels.length; i++) {
                // Every panel is checked even after a failure, so each invalid one gets flagged;
                // this method sets the flags but does not clear them.
                if (!panels[i].getInputValidator().allInputsValid()) {
                    // the following statement signals that this panel was
                    // invalid so it
                    // can be shown in red in the tree
                    panels[i].setHasError(true);
                    bErrors = true;
                }
            }
            // An empty panel array leaves bErrors false, so panels[0] below is only read when at
            // least one panel exists.
            if (bErrors) {
                rootPanel.getServiceTree().repaint();
                String errMsg = null;
                // i == 1 means the tree held exactly one panel, so its own message is shown alone.
                // With more panels, the message of the first panel from getAllPanels is appended
                // when non-empty; otherwise only the generic text appears.
                if (i == 1 && panels[0].getErrorMessage() != null) {
                    errMsg = panels[0].getErrorMessage();
                } else if (panels[0].getErrorMessage() != null
                        && panels[0].getErrorMessage().length() > 0) {
                    errMsg = "Panels in red have errors which must first be corrected \n\n "
                            + "Errors on this panel are:\n"
                            + panels[0].getErrorMessage();
                } else {
                    errMsg = "Panels in red have errors which must first be corrected";
                }
                JOptionPane.showMessageDialog(null, errMsg);
            } else {
                // Observers get the command object first and the LaunchService signal second.
                CommandObject commandObject = this.rootPanel.getCommandObject();
                this.rootPanel.notifyObservers(commandObject);
                this.rootPanel.notifyObservers(new String("LaunchService"));
            }
        } catch (Exception ex) {
            logger.error("", ex);
        }
    }

    /**
     * Checks only this panel's inputs, unlike Launch; on failure the service panel is repainted
     * and cmdPnl's error message is shown.
     */
    private void runErrCheck() {
        if (!inputValidator.allInputsValid()) {
            cmdPnl.getServicePanel().repaint();
            JOptionPane.showMessageDialog(null, cmdPnl.getErrorMessage());
        } else {
            JOptionPane.showMessageDialog(null, "No errors were found");
        }
    }

    /**
     * Adds the grid rows for one parameter, then recursively for its children with intInset raised
     * by 15. Each parameter advances intRow by one, Infile ones by two. Text fields and check
     * boxes copy a non-null default into the parameter's value, so the first command text already
     * reflects defaults.
     */
    private void processParam(CmdParam cmdParam, int intInset) throws Exception {
        myParamComponent = null;
        String toolTipText = "";
        if (cmdParam.getToolTipText() != null) {
            toolTipText = cmdParam.getToolTipText();
        }
        // Infile parameters get a sub panel (label, path field, Browse button) spanning columns 0
        // and 1 instead of a separate label. The path field, not the sub panel, becomes the value
        // component, so lookups by component still find the parameter.
        if (cmdParam.getDatatype().equalsIgnoreCase("Infile")) {
            // Infile rows advance intRow before placement as well as after. An Infile entry
            // therefore leaves an empty row between itself and the previous parameter's row.
            intRow++;
            Component[] components = getInFilePanelComponents(cmdParam.getLabel(),
                    toolTipText);
            pnlMain.add(
                    components[0],
                    new GridBagConstraints(0, intRow, 2, 1, 0.0, 0.0,
                            GridBagConstraints.WEST, GridBagConstraints.NONE,
                            new Insets(15, 0, 10, 0), 0, 0));
            cmdParam.setValueComponent(components[1]);
        } else {
            // A null label leaves column 0 empty for this row; the value component still goes in
            // column 1.
            if (cmdParam.getLabel() != null) {
                addComponentLabel(cmdParam, toolTipText, intRow, intInset);
            }
            // Integer, Float and String all use a plain text field; nothing here checks the type,
            // which is left to the validator called from validateComponentInput.
            if (cmdParam.getDatatype().equalsIgnoreCase("Integer")
                    || cmdParam.getDatatype().equalsIgnoreCase("Float")
                    || cmdParam.getDatatype().equalsIgnoreCase("String")) {
                JTextField myTextField = new JTextField();
                myTextField.setName(cmdParam.getName());
                myTextField.setText(cmdParam.getDefaultValue());
                myTextField.setPreferredSize(new Dimension(100, 21));
                myTextField.setToolTipText(toolTipText);
                if (cmdParam.getDefaultValue() != null) {
                    myTextField.setText(cmdParam.getDefaultValue());
                    cmdParam.setValue(cmdParam.getDefaultValue());
                }
                myParamComponent = myTextField;
            } else if (cmdParam.getDatatype().equalsIgnoreCase("Excl")) {
                // this section is for drop down comboboxes and in some cases
                // also has a menu of choices to display a UI for the chosen
                // selection
                // populated from the registry wrapper, read from
                // guixml, or both
                ListItem[] listItemsReg = null; // list items populated from reg
                                               // - may be null
                ListItem[] listItemsGuiXml = null; // list items populated from
                                                  // guiXml - may be null
                ListItem defListItem = null; // default list item, may be null
                // Combo items come from the registry, keyed by the parameter's repository ID, and
                // from the guixml value objects; numEntries sums both, so 3 registry items and 2
                // guixml items give 5.
                int numEntries = 0;
                if (registryWrapper != null && cmdParam.getRepositoryID() != null) {
                    String[] keys = { cmdParam.getRepositoryID() };
                    listItemsReg = registryWrapper.getListItems(keys);
                    if (listItemsReg != null) {
                        numEntries = listItemsReg.length;
                    }
                }
                if (cmdParam.getValueObjects() != null) { // if valueObjects is
                                                              // set from
                                                              // parsing guixml
                    listItemsGuiXml = cmdParam.getValueObjects();
                    numEntries = numEntries + listItemsGuiXml.length;
                }
                Vector vec = new Vector(numEntries);
                // valueObjectsAll is sized for, and holds, every registry and guixml item.
                ListItem[] valueObjectsAll = new ListItem[numEntries];
                int j = 0;
                if (listItemsReg != null) { // build the vector of item objects
                                           // from the registry and/or guixml
                    for (int i = 0; i < listItemsReg.length; i++) {
                        vec.add(i, listItemsReg[i]);
                        valueObjectsAll[j] = listItemsReg[i];
                        j++;
                    }
                }
                if (listItemsGuiXml != null) {
                    for (int i = 0; i < listItemsGuiXml.length; i++) {
                        vec.add(i, listItemsGuiXml[i]);
                        valueObjectsAll[j] = listItemsGuiXml[i];
                        j++;
                        // Only guixml items can mark the default; if several do, the last one
                        // wins.
                        if (listItemsGuiXml[i].isIsDefault()) { // remember the
                                                                    // default
                                                                    // list item
                            defListItem = listItemsGuiXml[i];
                        }
                    }
                }
                JComboBox cbo = new JComboBox(vec);
                // The combined array replaces the parameter's value objects, so code reading them
                // later sees the registry items too.
                cmdParam.setValueObjects(valueObjectsAll);
                cbo.setToolTipText(toolTipText);
                if (defListItem != null) { // set default item based on
                                          // defListItem set above
                    cbo.setSelectedItem(defListItem);
                    cmdParam.setValue(defListItem.getValue());
                } else { // if no default list item is set, leave nothing
                            // selected so the user has to choose an item
                    cbo.setSelectedIndex(-1);
                }
                // The listener is attached after the default is selected, so that initial
                // selection fires no event and builds no subpanel.
                cbo.addItemListener(new ItemListener() {

                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        // JComboBox also fires DESELECTED for the old item; only the SELECTED
                        // event is handled.
                        if (e.getStateChange() == ItemEvent.SELECTED) {
                            JComboBox cbo = (JComboBox) e.getSource();
                            // only react if the combo belongs to the root
                            // panel, or if it has the focus
                            if (isRootPanel || cbo.hasFocus()) {
                                // Runs the same chain as focus loss, then getUi builds or replaces
                                // the subpanel for the chosen item. If validation fails, the
                                // parameter is cleared to a null value first, so getUi adds
                                // nothing.
                                validateComponentInput((Component) e.getSource());
                                setAvailabilityAllFields();
                                setCmdBlock(cmdPnl.getCommandsAsString(null, ""));
                                getUi((Component) e.getSource());
                            }
                        }
                    }
                });
                myParamComponent = cbo;
            } else if (cmdParam.getDatatype().equalsIgnoreCase("Boolean")) {
                // Only a default of true, in any case, ticks the box; any other non-null default
                // stores false. With no default the value stays unset.
                JCheckBox chk = new JCheckBox();
                chk.setToolTipText(toolTipText);
                if (cmdParam.getDefaultValue() != null) {
                    if (cmdParam.getDefaultValue().equalsIgnoreCase("true")) {
                        chk.setSelected(true);
                        cmdParam.setValue("true");
                    } else {
                        chk.setSelected(false);
                        cmdParam.setValue("false");
                    }
                }
                myParamComponent = chk;
            }
            // Text fields, combos and check boxes all get the same handlers; the value component
            // goes in column 1 and spans three columns.
            if (myParamComponent != null) {
                cmdParam.setValueComponent(myParamComponent);
                pnlMain.add(
                        myParamComponent,
                        new GridBagConstraints(1, intRow, 3, 1, 0.0, 0.0,
                                GridBagConstraints.WEST, GridBagConstraints.NONE,
                                new Insets(0, 5, 15, 0), 0, 0));
                myParamComponent.addFocusListener(new FocusListener() {

                    @Override
                    public void focusGained(FocusEvent e) {

                    }

                    @Override
                    public void focusLost(FocusEvent e) {
                        // Temporary focus loss, such as a window losing activation, is ignored, so
                        // the chain runs only when focus really moves to another component.
                        if (!e.isTemporary()) {
                            validateComponentInput(e.getComponent());
                            setAvailabilityAllFields();
                            setCmdBlock(cmdPnl.getCommandsAsString(null, ""));
                        }
                    }
                });
                myParamComponent.addKeyListener(new KeyListener() {

                    @Override
                    public void keyPressed(KeyEvent e) {
                    }

                    @Override
                    public void keyTyped(KeyEvent e) {
                    }

                    @Override
                    public void keyReleased(KeyEvent e) {
                        // Enter runs the same chain as leaving the field.
                        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                            validateComponentInput(e.getComponent());
                            setAvailabilityAllFields();
                            setCmdBlock(cmdPnl.getCommandsAsString(null, ""));
                        }
                    }
                });
            }
        }
        // Advance past this parameter's own row so its children start on the next row.
        intRow++;
        if (cmdParam.getCmdParams() != null) {
            CmdParam[] cmdParams = cmdParam.getCmdParams();
            for (int i = 0; i < cmdParams.length; i++) {
                processParam(cmdParams[i], intInset + 15);
            }
        }
    }

    /**
     * Finds the parameter for the component and asks the validator for its error text; a non-empty
     * text is shown, the parameter is cleared and focus returns to the component. Components that
     * are no parameter's value component are ignored. The validator must return a non-null string,
     * since an empty one is what means no error.
     */
    private void validateComponentInput(Component c) {
        CmdParam cmdParam = getComponentParamObj(c);
        if (cmdParam != null) {
            String err = inputValidator.getParamInputError(cmdParam);
            if (err.length() > 0) {
                JOptionPane.showMessageDialog(this, err);
                clearParameter(cmdParam);
                c.requestFocus();
            }
        }
    }

    /**
     * Branches are tested in order, so any parameter whose value component is a JTextField, Infile
     * ones included, is cleared by the first branch; the InFile branch is reached only for other
     * component types.
     */
    private void clearParameter(CmdParam cmdParam) {
        if (cmdParam.getValueComponent() instanceof JTextField) {
            JTextField t = ((JTextField) cmdParam.getValueComponent());
            t.setText("");
            cmdParam.setValue(null);
        } else if (cmdParam.getValueComponent() instanceof JComboBox) {
            JComboBox cmb = (JComboBox) cmdParam.getValueComponent();
            cmb.setSelectedIndex(-1);
            cmdParam.setValue(null);
        } else if (cmdParam.getDatatype().equalsIgnoreCase("InFile")) {
            cmdParam.setValue(null);
            Component c = cmdParam.getValueComponent();
            if (c instanceof JTextField) {
                JTextField myTxt = (JTextField) c;
                myTxt.setBackground(Color.WHITE);
                myTxt.setText("");
            } else if (c instanceof JTextArea) {
                JTextArea myTxta = (JTextArea) c;
                myTxta.setBackground(Color.WHITE);
                myTxta.setText("");
            }
        }
    }

    /**
     * Labels go in column 0 with a left inset of 15 plus the nesting inset, e.g. 45 for a
     * parameter two levels deep. The label is stored on the parameter so availability changes can
     * enable or disable it.
     */
    private void addComponentLabel(CmdParam cmdParam, String toolTipText, int gridRow,
            int intInset) {
        JLabel myLabel;
        myLabel = new JLabel(cmdParam.getLabel());
        myLabel.setToolTipText(toolTipText);
        cmdParam.setLabelComponent(myLabel);
        pnlMain.add(myLabel, new GridBagConstraints(0, gridRow, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,
                        15 + intInset, 15, 0), 0, 0));
    }

    /**
     * Returns the Infile sub panel at index 0, for layout, and its path text field at index 1, for
     * use as the value component.
     */
    private Component[] getInFilePanelComponents(String inFilePrompt, String toolTipText) {
        Component[] components = new Component[2];
        JPanel pnlInFile = new JPanel();
        if (toolTipText.length() > 0) {
            pnlInFile.setToolTipText(toolTipText);
        }
        GridBagLayout inFilePanelgridBagLayout = new GridBagLayout();
        JLabel lbl2 = new JLabel(inFilePrompt); // label for upload file button
        final JTextField txtDataFilepath = new JTextField(); // text field for
                                                                    // display
                                                                    // of
                                                                    // uploaded
                                                                    // file
                                                                    // path
        txtDataFilepath.setPreferredSize(new Dimension(150, 21));
        txtDataFilepath.addFocusListener(new FocusListener() {

            @Override
            public void focusGained(FocusEvent e) {
            }

            @Override
            public void focusLost(FocusEvent e) {
                // The typed path is stored as the value after validation; if validation cleared
                // the field, the stored value becomes the empty string.
                if (!e.isTemporary()) {
                    validateComponentInput(e.getComponent());
                    setAvailabilityAllFields();
                    getComponentParamObj(e.getComponent())
                            .setValue(txtDataFilepath.getText()); // save value of
                                                                      // infile
                                                                      // selection
                                                                      // to
                                                                      // cmdparam
                    setCmdBlock(cmdPnl.getCommandsAsString(null, ""));
                }
            }
        });
        txtDataFilepath.addKeyListener(new KeyListener() {

            @Override
            public void keyPressed(KeyEvent e) {
            }

            @Override
            public void keyTyped(KeyEvent e) {
            }

            @Override
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    validateComponentInput(e.getComponent());
                    setAvailabilityAllFields();
                    getComponentParamObj(e.getComponent())
                            .setValue(txtDataFilepath.getText()); // save value of
                                                                      // infile
                                                                      // selection
                                                                      // to
                                                                      // cmdparam
                    setCmdBlock(cmdPnl.getCommandsAsString(null, ""));
                }
            }
        });
        JButton btnChooseFile = new JButton("Browse...");
        btnChooseFile.setFont(new Font("Arial", Font.BOLD, 10));
        // Browse writes the chosen path into the text field and the parameter value; it does not
        // run validation or refresh the command text.
        btnChooseFile.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                try {
                    setInfileFilename(txtDataFilepath);
                } catch (Exception ex) {
                    logger.error("", ex);
                }
            }
        });
        pnlInFile.setLayout(inFilePanelgridBagLayout);
        pnlInFile.add(lbl2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 15, 0, 0), 0, 0));
        // Columns 1 and 2 hold nothing, so the field sits right after the label, separated only by
        // its 15-pixel inset.
        pnlInFile.add(txtDataFilepath, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0,
                        0), 0, 0));
        pnlInFile.add(btnChooseFile, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0,
                        0), 0, 0));
        components[0] = pnlInFile;
        components[1] = txtDataFilepath;
        return components;
    }

    /**
     * The single writer of the command text; failures are logged instead of reaching the event
     * handlers that call it.
     */
    private void setCmdBlock(String commandBlock) {
        try {
            this.cmdPnl.txtCmdBlock.setText(commandBlock);
        } catch (Exception ex) {
            logger.error("", ex);
        }
    }

    /**
     * Opens a file chooser that starts in the root panel's default input directory when that path
     * names an existing directory. The absolute path of the chosen file goes into the text field
     * and the parameter value; with no file selected, both become an empty string.
     */
    private void setInfileFilename(Component c) throws Exception {
        try {
            String strInfileFilename = "";
            JFileChooser jfcFile = new JFileChooser();
            if (this.rootPanel.getDefaultInFileDirectory() != null) {
                File f = new File(this.rootPanel.getDefaultInFileDirectory());
                if (f.isDirectory()) {
                    jfcFile.setCurrentDirectory(f);
                }
            }
            jfcFile.showOpenDialog(this);
            if (jfcFile.getSelectedFile() != null) {
                strInfileFilename = jfcFile.getSelectedFile().getAbsolutePath();
            }
            if (c instanceof JTextField) {
                JTextField t = (JTextField) c;
                t.setText(strInfileFilename);
                getComponentParamObj(c).setValue(strInfileFilename);
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Builds, or rebuilds, the subpanel chosen by a combo selection. Any panel this parameter
     * created earlier is removed first. A panel already at the same node path is also replaced, so
     * reselecting never duplicates tree nodes. All exceptions are logged and not rethrown here, so a
     * failure simply adds no panel.
     */
    private void getUi(Component c) {
        CmdParam cmdParam = getComponentParamObj(c);
        try {
            if (cmdParam != null && cmdParam.getValue() != null) {
                if (cmdParam.getLanrenoServiceCommandPanel() != null) { // if this
                                                                           // registry
                                                                           // value
                                                                           // has
                                                                           // already
                                                                           // been
                                                                           // used
                                                                           // as
                                                                           // part
                                                                           // of
                                                                           // the
                                                                           // tree
                                                                           // then
                                                                           // delete
                                                                           // it
                                                                           // from
                                                                           // the
                                                                           // tree
                    this.rootPanel.removePanelFromServiceTree(cmdParam
                            .getLanrenoServiceCommandPanel());
                }
                // The parameter's value is the registry key used to look up the UI XML file for
                // the subpanel.
                String uixmlFilePath = registryWrapper.getUiXmlFilename(cmdParam
                        .getValue());
                if (uixmlFilePath != null) {
                    File file = new File(uixmlFilePath);
                    if (!file.exists()) { // if the xml file is not found, look
                                          // for it in the designated directory
                                          // and if found there proceed to
                                          // build UI
                        if (this.rootPanel.getDefaultGuiXmlFileDirectory() != null) {
                            // Only the file name is kept: a missing /a/b/form.xml with default
                            // directory /gui becomes /gui/form.xml where the separator is /.
                            uixmlFilePath = this.rootPanel.getDefaultGuiXmlFileDirectory()
                                    + System.getProperty("file.separator")
                                    + file.getName();
                            file = new File(uixmlFilePath);
                        }
                    }
                    // The new panel is attached under the tree's selected node, or under the root
                    // when nothing is selected.
                    if (file.exists() && file.canRead() && file.isFile()) {
                        DefaultMutableTreeNode parentNode = null;
                        TreePath parentPath = this.rootPanel.getServiceTree().tree.getSelectionPath();
                        if (parentPath == null) {
                            parentNode = this.rootPanel.getServiceTree().rootNode;
                        } else {
                            parentNode = (DefaultMutableTreeNode) parentPath.getLastPathComponent();
                        }
                        // The node path is the parent's path, then " > ", then the parameter
                        // label; it titles the new panel and finds any panel already at that
                        // place.
                        String newPanelNodePath = this.rootPanel.getServiceTree()
                                .getNodePathAsString(parentNode)
                                + " > " + cmdParam.getLabel();
                        ServiceCommandPanel pnl = new ServiceCommandPanel(file,
                                this.rootPanel, cmdParam.getLabel(), newPanelNodePath);
                        pnl.setRegistryInfo(cmdParam.getValue());
                        pnl.setCmdParamName(cmdParam.getName());
                        ServiceCommandPanel oldPnl = this.rootPanel
                                .getServiceTree().getPanelObjFromNodePath(
                                        newPanelNodePath);
                        if (oldPnl != null) {
                            this.rootPanel.getServiceTree().removePanelObjectNode(
                                    oldPnl);
                        }
                        DefaultMutableTreeNode ServiceTreeNode = this.rootPanel
                                .getServiceTree().addObject(pnl);
                        // The card key is the new tree node's hash code, matching how the root
                        // card was named.
                        this.rootPanel.addPanelToCardPanel(String
                                .valueOf(ServiceTreeNode.hashCode()), pnl);
                        // Remembered so the next selection on this combo removes this panel first.
                        cmdParam.setLanrenoServiceCommandPanel(pnl);
                        // Opens the tree pane if it is still nearly collapsed, as buildPanel left
                        // it.
                        if (jSplitPane1.getDividerLocation() < 20) {
                            jSplitPane1.setDividerLocation(250);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            logger.error("", ex);
        }
    }

    /**
     * Linear search of the flattened parameters for the one whose value component equals c;
     * returns null when c belongs to none. It needs allCmdParams filled by buildAllCmdParams.
     */
    private CmdParam getComponentParamObj(Component c) {
        for (int i = 0; i < cmdPnl.getAllCmdParams().length; i++) {
            if (cmdPnl.getAllCmdParams()[i].getValueComponent() != null
                    && cmdPnl.getAllCmdParams()[i].getValueComponent().equals(c)) {
                return cmdPnl.getAllCmdParams()[i];
            }
        }
        return null;
    }

    // set all of the components and labels per any availability tests in the guixml
    private void setAvailabilityAllFields() {
        // Only top-level parameters are passed; setFieldAvailability walks their children.
        for (int i = 0; i < cmdPnl.getCmdParams().length; i++) {
            setFieldAvailability(cmdPnl.getCmdParams()[i]);
        }
    }

    /**
     * A parameter with an availability expression gets enabled or disabled along with its label,
     * and all its descendants get the same state. The loop below then visits each child again, so
     * a child with its own expression ends with its own result: a parent fails, the child's test
     * passes, and the child ends up enabled.
     */
    private void setFieldAvailability(CmdParam cmdParam) {
        if (cmdParam.getAvailabilityTestExpression() != null) {
            boolean isTestPassed = inputValidator.isTestExpressionPassed(
                    cmdParam.getTests(),
                    cmdParam.getAvailabilityTestExpression());
            // A message is posted to the root observers only when a failing test turns off a
            // component that was available and the message is not the last one posted.
            if (!isTestPassed && cmdParam.getIsComponentAvailable()
                    && cmdParam.getAvailabilityTestExpressionMessage() != null
                    && cmdParam.getAvailabilityTestExpressionMessage() != this.lastAvailabilityMsgPosted) {
                this.rootPanel.notifyObservers(cmdParam.getAvailabilityTestExpressionMessage());
                this.lastAvailabilityMsgPosted = cmdParam.getAvailabilityTestExpressionMessage();
            }
            if (cmdParam.getValueComponent() != null) {
                // isComponentAvailable changes only for parameters with a value component, so
                // label-only or unrecognised ones keep their earlier flag.
                cmdParam.getValueComponent().setEnabled(isTestPassed);
                cmdParam.setIsComponentAvailable(isTestPassed);
            }
            if (cmdParam.getLabelComponent() != null) {
                cmdParam.getLabelComponent().setEnabled(isTestPassed);
            }
            setAvailabilityAllSubCmdParams(cmdParam, isTestPassed);
        }
        if (cmdParam.getCmdParams() != null) {
            CmdParam[] cmdParams = cmdParam.getCmdParams();
            for (int i = 0; i < cmdParams.length; i++) {
                setFieldAvailability(cmdParams[i]);
            }
        }
    }

    /**
     * Pushes one enabled state to every descendant's value and label components, depth first,
     * without evaluating their own tests.
     */
    private void setAvailabilityAllSubCmdParams(CmdParam cmdParam, boolean bAvailability) {
        if (cmdParam.getCmdParams() != null) {
            CmdParam[] cmdParams = cmdParam.getCmdParams();
            for (int i = 0; i < cmdParams.length; i++) {
                if (cmdParams[i].getValueComponent() != null) {
                    cmdParams[i].getValueComponent().setEnabled(bAvailability);
                    cmdParams[i].setIsComponentAvailable(bAvailability);
                }
                if (cmdParams[i].getLabelComponent() != null) {
                    cmdParams[i].getLabelComponent().setEnabled(bAvailability);
                }
                setAvailabilityAllSubCmdParams(cmdParams[i], bAvailability);
            }
        }
    }

    // flattens the parameter tree into allCmdParams; returns the next free index
    private int buildAllCmdParams(CmdParam[] cmdParams, int startIndex) {
        // The array is sized once, on the outermost call, from the full nested count; recursive
        // calls find it set and just fill from startIndex.
        if (this.cmdPnl.getAllCmdParams() == null) {
            int i = getCmdParamCount(cmdParams, 0);
            this.cmdPnl.setAllCmdParams(new CmdParam[i]);
        }
        int index = startIndex;
        for (int i = 0; i < cmdParams.length; i++) {
            // Pre-order: a parent is stored before its children, and the recursion returns the
            // index just after its last descendant.
            this.cmdPnl.getAllCmdParams()[index] = cmdParams[i];
            index++;
            if (cmdParams[i].getCmdParams() != null) {
                index = buildAllCmdParams(cmdParams[i].getCmdParams(), index);
            }
        }
        return index;
    }

    private int getCmdParamCount(CmdParam[] cmdParams, int count) {
        // Counts parameters at every depth on top of count; with A (children B, C), D and count 0
        // it returns 4.
        int myCount = count;
        for (int i = 0; i < cmdParams.length; i++) {
            myCount++;
            if (cmdParams[i].getCmdParams() != null) {
                myCount = getCmdParamCount(cmdParams[i].getCmdParams(), myCount);
            }
        }
        return myCount;
    }

    /**
     * @return Returns the registryWrapper.
     */
    protected RegistryWrapper getRegistryWrapper() {
        return registryWrapper;
    }

    /**
     * @param registryWrapper
     *            The registryWrapper to set.
     */
    protected void setRegistryWrapper(RegistryWrapper registryWrapper) {
        // Set this before buildPanel so registry items appear in Excl combos and getUi can look up
        // UI XML files.
        this.registryWrapper = registryWrapper;
    }

}
