/*
 * A JList that browses a tree model one level at a time, listing the children of the current node
 * and wrapping them horizontally with each file's name and system icon. selectionPath records the
 * path from the root to the level being shown. A double-click on a directory descends one level,
 * extends that path and notifies each DirectoryListener with the old and new directory, while a
 * double-click on a file calls the subclass's processLeaf. Nodes are cast to FileSystemTreeNode,
 * so the model's nodes must be of that type.
 */
package swing.Beans;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.Serializable;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.filechooser.FileSystemView;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import net.sf.fstreem.FileSystemTreeModel;
import net.sf.fstreem.FileSystemTreeNode;

import swing.Beans.Listeners.DirectoryEvent;
import swing.Beans.Listeners.DirectoryListener;

public abstract class JIconViewer extends JList implements Serializable{
	private TreeModel treeModel;
	private TreePath selectionPath;
	private Vector<DirectoryListener> directoryListeners;
	public JIconViewer() {
		super();
		directoryListeners = new Vector<DirectoryListener>();
		setLayoutOrientation(JList.HORIZONTAL_WRAP);
		setCellRenderer(new renderer());
		// Lets processMouseEvent see mouse events even though no mouse listener is added.
		enableEvents(AWTEvent.MOUSE_EVENT_MASK);
	}
	public void setTreeModel(TreeModel treeModel)
	{
		this.treeModel = treeModel;
		// Fills the list with the root's children and resets the path to the root, so any earlier
		// navigation is discarded.
		Object data[] = new Object[treeModel.getChildCount(treeModel.getRoot())];
		for(int i =0; i<treeModel.getChildCount(treeModel.getRoot());i++)
		{
			data[i] = treeModel.getChild(treeModel.getRoot(),i);
		}
		setListData(data);
		selectionPath = new TreePath(treeModel.getRoot());
	}
	public TreeModel getTreeModel()
	{
		return treeModel;
	}
	@Override
	protected void processMouseEvent(MouseEvent e)
	{
		super.processMouseEvent(e);
		// Only the second click of a double-click descends; single clicks just change the
		// selection through the superclass.
		if(e.getID()==MouseEvent.MOUSE_CLICKED&& e.getClickCount()==2)
		{
			nextLevel();
		}
	}
	protected void setLevel(Object level)
	{
	Object data[] = new Object[treeModel.getChildCount(level)];
	for(int i =0; i<treeModel.getChildCount(level);i++)
	{
		data[i] = treeModel.getChild(level,i);
	}
	setListData(data);
	}
	protected void nextLevel()
	{
		// The selected node decides the branch: a regular file goes to processLeaf and the shown
		// level stays the same.
		if(((FileSystemTreeNode)getSelectedValue()).getFile().isFile())
		{
			processLeaf();
		}else
		{
			// The old directory is captured before the path grows, so listeners receive both ends
			// of the move.
			Object oldDir = selectionPath.getLastPathComponent();
			selectionPath = selectionPath.pathByAddingChild(getSelectedValue());
			setLevel(selectionPath.getLastPathComponent());
			for(int i =0; i<directoryListeners.size(); i++)
			{
				DirectoryListener l = directoryListeners.elementAt(i);
				// Each listener receives its own event object.
				l.directoryChanged(new DirectoryEvent(oldDir,selectionPath.getLastPathComponent()));
			}
		}
	}
	protected abstract void processLeaf();
	public TreePath getSelectionPath() {
		return selectionPath;
	}
	public void setSelectionPath(TreePath selectionPath) {
		// The given path is not stored. A new model is rooted at the path's directory, or at the
		// parent of a file, and setTreeModel resets selectionPath to that root. For example, a
		// path ending in a file inside a folder shows that folder's contents.
		File f = ((FileSystemTreeNode)selectionPath.getLastPathComponent()).getFile();
		if(f.isFile()) f = f.getParentFile();
		setTreeModel(new FileSystemTreeModel(f));
	}
	public void addDirectoryListener(DirectoryListener l)
	{
		directoryListeners.add(l);
	}
	public void removeDirectoryListener(DirectoryListener l)
	{
		directoryListeners.remove(l);
	}
	/**
	 * Shows each node by its file's name and system icon
	 */
	private static class renderer extends DefaultListCellRenderer
	{
		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
		{
			// The superclass call sets selection colors and borders before the text and icon are
			// replaced.
			super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			File f = ((FileSystemTreeNode)value).getFile();
			setText(f.getName());
			setIcon(FileSystemView.getFileSystemView().getSystemIcon(f));
			return this;
		}
	}
}
