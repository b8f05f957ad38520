/*
 * Tests the FileActions helpers on files in a temporary folder: copying, name and extension
 * handling, and recursive deletion. It also checks that FileTransferable offers its files for drag
 * and drop.
 */
package Files;

import static org.junit.Assert.*;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileActionsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void copiesFilesOnlyToNewTargets() throws Exception {
        File orig = tmp.newFile("song.M4A");
        Files.writeString(orig.toPath(), "some bytes");
        File copy = new File(tmp.getRoot(), "copy.m4a");
        assertTrue(FileActions.copy(orig, copy));
        assertEquals("some bytes", Files.readString(copy.toPath()));
        // copy refuses a target that already exists and returns false instead of overwriting it.
        assertFalse(FileActions.copy(orig, copy));
        File fast = new File(tmp.getRoot(), "fast.m4a");
        // fastCopy gives the same content as copy.
        assertTrue(FileActions.fastCopy(orig, fast));
        assertEquals("some bytes", Files.readString(fast.toPath()));
    }

    @Test
    public void tellsNamesExtentionsAndPlaces() {
        File f = new File(tmp.getRoot(), "my.song.M4A");
        assertTrue(FileActions.isInside(tmp.getRoot(), f));
        // The file lies two levels below the parent folder, yet isInside answers false, so only
        // the direct folder counts.
        assertFalse(FileActions.isInside(tmp.getRoot().getParentFile(), f));
        // Only the text after the last dot is the extension. It keeps its dot and its case, and
        // the rest of the name, "my.song", is kept whole.
        assertEquals("my.song", FileActions.removeExtention(f));
        assertEquals(".M4A", FileActions.getExtention(f));
        // hasExtention compares without regard to case, so .M4A matches .m4a; it is true if any
        // given extension matches.
        assertTrue(FileActions.hasExtention(f, ".mp3", ".m4a"));
        assertFalse(FileActions.hasExtention(f, ".mp3"));
        File plain = new File(tmp.getRoot(), "README");
        assertEquals("README", FileActions.removeExtention(plain));
        // A name without a dot keeps its full name and has the empty string as its extension.
        assertEquals("", FileActions.getExtention(plain));
    }

    @Test
    public void deletesNestedFolders() throws Exception {
        File top = tmp.newFolder("top");
        File inner = new File(top, "a/b");
        assertTrue(inner.mkdirs());
        assertTrue(new File(inner, "f.txt").createNewFile());
        assertTrue(new File(top, "a/g.txt").createNewFile());
        // Contents at any depth go before the folder itself, so the whole tree is removed.
        assertTrue(FileActions.deleteFolderIgnoreContents(top));
        assertFalse(top.exists());
    }

    @Test
    public void transferableOffersItsFilesAsFileList() throws Exception {
        File a = new File("a.txt"), b = new File("b.txt");
        FileTransferable t = new FileTransferable(a, b);
        // Only the file-list flavour is offered. Any other flavour is reported as unsupported, and
        // asking for its data throws UnsupportedFlavorException.
        assertArrayEquals(new DataFlavor[] {DataFlavor.javaFileListFlavor}, t.getTransferDataFlavors());
        assertEquals(List.of(a, b), t.getTransferData(DataFlavor.javaFileListFlavor));
        assertFalse(t.isDataFlavorSupported(DataFlavor.stringFlavor));
        assertThrows(UnsupportedFlavorException.class, () -> t.getTransferData(DataFlavor.stringFlavor));
    }
}
