/*
 * Stand-in for the fstreem library (net.sf.fstreem), which no package
 * registry serves: a TreeModel over the real file system below a root
 * folder, its nodes being FileSystemTreeNodes, children sorted by name.
 * Only what swing.Beans.JIconViewer and TreeModel need.
 */
package net.sf.fstreem;

import java.io.File;
import java.util.Arrays;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class FileSystemTreeModel implements TreeModel {

    private final FileSystemTreeNode root;

    public FileSystemTreeModel(File root) {
        this.root = new FileSystemTreeNode(root);
    }

    private File[] children(Object parent) {
        File[] files = ((FileSystemTreeNode) parent).getFile().listFiles();
        if (files == null)
            return new File[0];
        Arrays.sort(files);
        return files;
    }

    @Override
    public Object getRoot() {
        return root;
    }

    @Override
    public Object getChild(Object parent, int index) {
        return new FileSystemTreeNode(children(parent)[index]);
    }

    @Override
    public int getChildCount(Object parent) {
        return children(parent).length;
    }

    @Override
    public boolean isLeaf(Object node) {
        return !((FileSystemTreeNode) node).getFile().isDirectory();
    }

    @Override
    public int getIndexOfChild(Object parent, Object child) {
        return Arrays.asList(children(parent)).indexOf(((FileSystemTreeNode) child).getFile());
    }

    // the file system is only read: nothing changes and no one is told
    @Override
    public void valueForPathChanged(TreePath path, Object newValue) {
    }

    @Override
    public void addTreeModelListener(TreeModelListener l) {
    }

    @Override
    public void removeTreeModelListener(TreeModelListener l) {
    }
}
