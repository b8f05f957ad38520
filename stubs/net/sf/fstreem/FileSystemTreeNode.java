/*
 * Stand-in for the fstreem library (net.sf.fstreem), which no package
 * registry serves: a tree node for one file or folder. Only what
 * swing.Beans.JIconViewer uses.
 */
package net.sf.fstreem;

import java.io.File;

public class FileSystemTreeNode {

    private final File file;

    public FileSystemTreeNode(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FileSystemTreeNode && ((FileSystemTreeNode) obj).file.equals(file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }

    @Override
    public String toString() {
        return file.getName();
    }
}
