package org.lanreno.guigen;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Toolkit;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.apache.log4j.Logger;

/**
 * ServiceTree.java
 * A JPanel that contains the Jtree of ServiceCommand panels
 * (Current only one root node is allowed)
 */
public class ServiceTree extends JPanel implements TreeSelectionListener {

    private static final long serialVersionUID = 2192985993082191253L;
    private static Logger logger = org.apache.log4j.Logger.getLogger(ServiceTree.class.getName());
    protected DefaultMutableTreeNode rootNode;
    protected DefaultTreeModel treeModel;
    protected JTree tree;
    private Toolkit toolkit = Toolkit.getDefaultToolkit();
    private ServiceCommandPanel view; //the ServiceCommand that represents the root node in the tree (all nodes are ServiceCommand objects)
    private boolean hasErrorInNode;
    /**
     * One label is shared by every tree and every cell. Each render call resets text, colours,
     * font and opacity so one cell's look does not carry over to the next.
     */
    private static JLabel cellLabel = new JLabel();

	protected ServiceTree(String rootNodeLabel, final ServiceCommandPanel view) {
		super(new GridLayout(1, 0));
		this.view = view;
		rootNode = new DefaultMutableTreeNode(view);
		treeModel = new DefaultTreeModel(rootNode);
		treeModel.addTreeModelListener(new MyTreeModelListener());

		//Create a tree that allows one selection at a time.
		tree = new JTree(treeModel);

		tree.setEditable(false);

		//set cell renderer
		tree.setCellRenderer(new TreeCellRenderer() {		
				public Component getTreeCellRendererComponent(JTree tree,
					    Object value, boolean selected, boolean expanded,
					    boolean leaf, int row, boolean hasFocus) {
					try {
						// Reset at the first row of each pass, so the flag tells whether any cell
						// rendered since had an error.
						if (row == 0)
							ServiceTree.this.setHasErrorInNode(false);
						
						ServiceCommandPanel pnl = null;
						if (value != null && ((DefaultMutableTreeNode)value).getUserObject() != null) {
							cellLabel.setIcon(null);							
							pnl = (ServiceCommandPanel)((DefaultMutableTreeNode)value).getUserObject();
							cellLabel.setText(pnl.toString());
						}
						if (selected) {							
							pnl.setIsVisited(true);
							cellLabel.setBackground(Color.YELLOW);
							cellLabel.setForeground(Color.BLACK);
						}
						else if (pnl != null && pnl.isIsVisited()) {
							cellLabel.setBackground(Color.WHITE);
							cellLabel.setForeground(Color.MAGENTA); //node has already been visited
						}
						else {
							cellLabel.setBackground(Color.WHITE);
							cellLabel.setForeground(Color.BLUE);
						}
						
						//if this node panel contains an error, override the above colors to denote that				
						if (pnl != null && pnl.hasError()) {
							//this panel has an error in one/more of its fields
							cellLabel.setBackground(Color.WHITE);
							cellLabel.setForeground(Color.RED);
							// Error red overrides the selected, visited and unvisited colours set
							// above.
							ServiceTree.this.setHasErrorInNode(true); //cache this so the caller does not have to iterate over all panels to get the same info							
						}
						cellLabel.setFont(tree.getFont());
					    cellLabel.setOpaque(true);
					}
					catch (Exception e) {
						logger.error("Error in cell rendering", e);
					}
				    return cellLabel;
				}

		});
		
		tree.addTreeSelectionListener(this);

		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		tree.setShowsRootHandles(true);

		//create the scroll pane
		JScrollPane scrollPane = new JScrollPane(tree);
		add(scrollPane);
	}

	/** catch a node selection
	 * @param e
	 * @see javax.swing.event.TreeSelectionListener#valueChanged(javax.swing.event.TreeSelectionEvent)
	 * 
	 */
	public void valueChanged(TreeSelectionEvent e) {
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)
					   tree.getLastSelectedPathComponent();
		if (node == null) return;		
		// The card key is the node's identity hash code as a string, so each node maps to its own
		// card even when two panels print the same name. The view is marked visited on any
		// selection, not just the root.
		view.showTreeNodePanel(String.valueOf(node.hashCode()), (ServiceCommandPanel)node.getUserObject());
		view.setIsVisited(true);	
	}

	/** get the number of all the nodes in the tree (recursively)
	 * @param parent
	 * @param count
	 * @return int
	 */
	private int getNodeCount(TreeNode parent, int count) {

        //get the number of all the children at this level, adding them to the total count,
        //then repeat the process for any descendants, adding that count to the total as well.
        int myCount = count;
		for (int i=0; i<parent.getChildCount(); i++) {
			myCount++;
			if (parent.getChildAt(i).getChildCount() > 0)
				myCount = getNodeCount(parent.getChildAt(i), myCount);
		}
		return myCount;
	}

	/** get the array of child panels for a given panel object
	 * @param panel
	 * @return ServiceCommandPanel[]
	 */
	protected ServiceCommandPanel[] getChildPanels(ServiceCommandPanel panel) {

		//first, find the node containing this panel
		DefaultMutableTreeNode parent = getNodeForPanelObject(rootNode, panel);

		//next, get the child panels from the child nodes
		//return null if there are none		
		if(parent != null && parent.getChildCount() > 0) {
			ServiceCommandPanel[] pnls = new ServiceCommandPanel[parent.getChildCount()];
			for (int i=0; i<parent.getChildCount(); ++i) {
				DefaultMutableTreeNode child = (DefaultMutableTreeNode)parent.getChildAt(i);
				pnls[i] = (ServiceCommandPanel)child.getUserObject();
			}
			return pnls;
		}
		return null;
	}

	/** get the node in the tree (recursively) that contains the given ServiceCommandPanel object
	 * @param parent
	 * @param panelToFind
	 * @return DefaultMutableTreeNode
	 */
	private DefaultMutableTreeNode getNodeForPanelObject(DefaultMutableTreeNode parent, ServiceCommandPanel panelToFind) {
		
		//if this is the panel contained in the current node, return the current node
		//(this will be the rootNode - we made this test to terminate the recursion)
		if (panelToFind == parent.getUserObject() )
			return rootNode;
		
        //loop through the children - if any of them contain the panel we are looking for,
		//return that node.  If not, call this again and again until we find it
		//(or return null)!		
			for (int i=0; i<parent.getChildCount(); ++i) {
				DefaultMutableTreeNode child = (DefaultMutableTreeNode)parent.getChildAt(i);
				if (panelToFind == child.getUserObject()) //node found
					return child;
				else if (child.getChildCount() > 0) { //not found yet, but non-leaf node - drill down at this level
					DefaultMutableTreeNode node = getNodeForPanelObject(child, panelToFind);
					if (node != null) return node;
					//else returns null
				}
			}				
		return null;
	}

	/** get an array of ServiceCommandPanel objects from all nodes in the tree
	 * @return ServiceCommandPanel[]
	 */
	protected ServiceCommandPanel[] getAllPanels() {
		// Example: root R with child A (leaves A1, A2) and child B gives 4 + 1 = 5 slots.
		int numPanels = getNodeCount(rootNode, 0) + 1; //add one to account for the rootNode panel
		return getPanels(rootNode, new ServiceCommandPanel[numPanels], 0);
	}

	/** get the panels for all nodes (recursively) into a given array
	 * @param parent
	 * @param panels
	 * @param index
	 * @return ServiceCommandPanel[]
	 */
	private ServiceCommandPanel[] getPanels(DefaultMutableTreeNode parent, ServiceCommandPanel[] panels, int index) {
		//get panel at this level and add it
		panels[index] = (ServiceCommandPanel)parent.getUserObject();
		++index;
		//get all the children at this level, adding them to the total count, then test for more
		for (int i=0; i<parent.getChildCount(); i++) {
			DefaultMutableTreeNode child = (DefaultMutableTreeNode)parent.getChildAt(i);
			panels[index] = (ServiceCommandPanel)child.getUserObject();
			if (child.getChildCount() > 0) { //"drill down"...
				getPanels(child, panels, index);
				//skip past the slots filled by the descendants
				index = getNodeCount(child, index);
			}
			++index;
		}
		return panels;
	}

	/** get the node path as String
	 * @param node
	 * @return String
	 */
	protected String getNodePathAsString(DefaultMutableTreeNode node) {
		TreeNode[] tn = node.getPath();
		StringBuffer sb = new StringBuffer();

		//initialize the StringBuffer with the root
		sb.append(" "+tn[0].toString());
		//add the rest
		for (int i=1; i<tn.length; i++) {			
			sb.append(" > "+tn[i].toString());
		}
		sb.append(" ");
		return sb.toString();
	}

	/** get the panel object for a node that is represented as a String (i.e., join of node names in path, delim = " > ")
	 * @param nodePath
	 * @return ServiceCommandPanel
	 */
	protected ServiceCommandPanel getPanelObjFromNodePath(String nodePath) {
		nodePath = nodePath.trim();
		ServiceCommandPanel[] pnls = getAllPanels();
		for (int i=0; i<pnls.length; i++) {
			if ((getNodePathAsString(getNodeForPanelObject(rootNode, pnls[i])).trim()).equalsIgnoreCase(nodePath)) {
				return pnls[i];
			}
		}
		return null; //nothing found
	}

	protected void clear() {
		rootNode.removeAllChildren();
		// removeAllChildren bypasses the model's events, so reload() is needed for the JTree to
		// redraw. The root node itself is kept.
		treeModel.reload();
	}

	protected void removeCurrentNode() {
		TreePath currentSelection = tree.getSelectionPath();
		if (currentSelection != null) {
			DefaultMutableTreeNode currentNode = (DefaultMutableTreeNode)(currentSelection.getLastPathComponent());
			MutableTreeNode parent = (MutableTreeNode)(currentNode.getParent());
			// The root has no parent, so selecting it, or selecting nothing, only beeps.
			if (parent != null) {
				treeModel.removeNodeFromParent(currentNode);
				return;
			}
		}		
		toolkit.beep(); //couldn't remove the node!
	}

	/** remove a specific node from the tree by searching for panel object
	 * @param pnl
	 */
	protected void removePanelObjectNode(ServiceCommandPanel pnl) {		
		DefaultMutableTreeNode currentNode = getNodeForPanelObject(rootNode, pnl);
		if (currentNode != null) {
			treeModel.removeNodeFromParent(currentNode);
		}		
	}

	/** add a child object under the selected node (or the root if nothing is selected)
	 * @param child
	 * @return DefaultMutableTreeNode
	 */
	protected DefaultMutableTreeNode addObject(Object child) {
		DefaultMutableTreeNode parentNode = null;
		TreePath parentPath = tree.getSelectionPath();
		if (parentPath == null) {
			parentNode = rootNode;
		} else {
			parentNode = (DefaultMutableTreeNode)(parentPath.getLastPathComponent());
		}
		return addObject(parentNode, child, true);
	}

	/** add a child object to a parent node
	 * @param parent
	 * @param child
	 * @return DefaultMutableTreeNode
	 */
	protected DefaultMutableTreeNode addObject(DefaultMutableTreeNode parent,
										 Object child) {
		return addObject(parent, child, false);
	}

	/** add the child to the parent node
	 * @param parent
	 * @param child
	 * @param shouldBeVisible
	 * @return DefaultMutableTreeNode
	 */
	protected DefaultMutableTreeNode addObject(DefaultMutableTreeNode parent,
											 Object child,
											 boolean shouldBeVisible) {
		DefaultMutableTreeNode childNode = new DefaultMutableTreeNode(child);
		if (parent == null)
			parent = rootNode;
        // insertNodeInto fires the model event the JTree needs; adding to the node directly would
        // not refresh the view.
        treeModel.insertNodeInto(childNode, parent, parent.getChildCount());

        //make sure the user can see the lovely new node
        if (shouldBeVisible)
			tree.scrollPathToVisible(new TreePath(childNode.getPath()));
        return childNode;
    }

	private void setHasErrorInNode(boolean hasErrorInNode) {
		this.hasErrorInNode = hasErrorInNode;
	}

	protected boolean hasErrorInNode() {
		return hasErrorInNode;
	}

	class MyTreeModelListener implements TreeModelListener {
		public void treeNodesChanged(TreeModelEvent e) {
			DefaultMutableTreeNode node;
			node = (DefaultMutableTreeNode)(e.getTreePath().getLastPathComponent());

			try {
				// getChildIndices() is null when the changed node is the root; the caught
				// exception then leaves node as the path's last component.
				int index = e.getChildIndices()[0];
				node = (DefaultMutableTreeNode)(node.getChildAt(index));
			} catch (NullPointerException exc) {}

			logger.info("The user has finished editing the node.");
			logger.info("New value: " + node.getUserObject());
		}
		public void treeNodesInserted(TreeModelEvent e) { }
		public void treeNodesRemoved(TreeModelEvent e) { }
		public void treeStructureChanged(TreeModelEvent e) { }
	}

}
