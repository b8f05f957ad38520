/*
 * Tests JIconViewer on a temporary folder. The viewer lists the children of the current node,
 * enters a folder on a double click and tells its DirectoryListeners, and passes a double-clicked
 * file to processLeaf. Viewer counts those processLeaf calls.
 */
package swing.Beans;

import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

import net.sf.fstreem.FileSystemTreeModel;
import net.sf.fstreem.FileSystemTreeNode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import swing.Beans.Listeners.DirectoryEvent;

public class JIconViewerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static class Viewer extends JIconViewer {
        int leaves;
        protected void processLeaf() {
            leaves++;
        }
    }

    /**
     * Maps the list model's nodes back to their files.
     */
    private static List<File> shown(JIconViewer v) {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < v.getModel().getSize(); i++)
            files.add(((FileSystemTreeNode) v.getModel().getElementAt(i)).getFile());
        return files;
    }

    /**
     * Selects the index first because the viewer acts on the selection; a click count of 2 makes
     * the click a double click.
     */
    private static void doubleClick(JIconViewer v, int index) {
        v.setSelectedIndex(index);
        v.dispatchEvent(new MouseEvent(v, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 2, false));
    }

    @Test
    public void listsAFolderEntersSubFoldersAndHandsOnFiles() throws Exception {
        File file = tmp.newFile("a.txt");
        File sub = tmp.newFolder("sub");
        File inner = new File(sub, "inner.txt");
        assertTrue(inner.createNewFile());
        Viewer v = new Viewer();
        List<DirectoryEvent> events = new ArrayList<>();
        v.addDirectoryListener(events::add);
        v.setTreeModel(new FileSystemTreeModel(tmp.getRoot()));
        // setTreeModel shows the root folder's children without firing a directory event.
        assertEquals(List.of(file, sub), shown(v));
        // The renderer shows only the file name as the cell text.
        JLabel cell = (JLabel) v.getCellRenderer().getListCellRendererComponent(v, v.getModel().getElementAt(0), 0, false, false);
        assertEquals("a.txt", cell.getText());

        // Entering sub replaces the list with its content and fires one event that holds the old
        // and new folder nodes.
        doubleClick(v, 1);
        assertEquals(List.of(inner), shown(v));
        assertEquals(1, events.size());
        assertEquals(tmp.getRoot(), ((FileSystemTreeNode) events.get(0).getOldDir()).getFile());
        assertEquals(sub, ((FileSystemTreeNode) events.get(0).getNewDir()).getFile());

        // Double-clicking a file calls processLeaf once and fires no directory event.
        doubleClick(v, 0);
        assertEquals(1, v.leaves);
        assertEquals(1, events.size());
    }
}
