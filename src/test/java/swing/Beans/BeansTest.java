/*
 * Tests several small Swing beans: JLink and JHyperLink_old, which keep their own click listener
 * only while enabled, and JPopupButton, Log and MultipleInputPane. The listener checks count the
 * bean's own mouse listener alongside any listener added from outside.
 */
package swing.Beans;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BeansTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void linkNeedsAnExistingFileAndItsListenerOnlyWhileEnabled() throws Exception {
        // The constructor refuses a file that does not exist.
        assertThrows(FileNotFoundException.class, () -> new JLink(new File(tmp.getRoot(), "missing")));
        JLink link = new JLink(tmp.newFile("there.txt"));
        assertEquals("there.txt", link.getText());
        // A failed setFile leaves the link with no file rather than the old one.
        assertThrows(IOException.class, () -> link.setFile(new File(tmp.getRoot(), "missing")));
        assertNull(link.getFile());
        link.setEnabled(false);
        // Disabling removes the link's own mouse listener, and enabling puts exactly one back.
        assertEquals(0, link.getMouseListeners().length);
        link.setEnabled(true);
        assertEquals(1, link.getMouseListeners().length);
        MouseListener other = new MouseAdapter() { };
        link.addMouseListener(other);
        link.setEnabled(false);
        // A listener added from outside stays while the link is disabled; only the link's own is
        // removed. Enabling again gives two listeners.
        assertArrayEquals(new MouseListener[] {other}, link.getMouseListeners());
        link.setEnabled(true);
        assertEquals(2, link.getMouseListeners().length);
    }

    @Test
    public void oldHyperLinkShowsItsTitleInItsColourAndItsListenerOnlyWhileEnabled() throws Exception {
        JHyperLink_old link = new JHyperLink_old("https://example.org/", "Example");
        assertEquals("Example", link.getText());
        // The link shows its title as text in blue.
        assertEquals(Color.BLUE, link.getForeground());
        assertEquals(new URI("https://example.org/"), link.getURI());
        // A string that is not a URI makes the constructor throw.
        assertThrows(URISyntaxException.class, () -> new JHyperLink_old("not a uri"));
        link.setEnabled(false);
        assertEquals(0, link.getMouseListeners().length);
        link.setEnabled(true);
        assertEquals(1, link.getMouseListeners().length);
    }

    @Test
    public void popupButtonShowsItsMenuOnClick() {
        JPopupButton button = new JPopupButton("Menü");
        JMenuItem open = new JMenuItem("Öffnen"), close = new JMenuItem("Schliessen");
        button.addMenuItem(open);
        button.addMenuItem(close);
        JFrame f = new JFrame();
        f.add(button);
        f.setSize(200, 200);
        f.setVisible(true);
        assertFalse(open.isShowing());
        // The items stay hidden until the click shows the popup, which needs the frame to be
        // visible.
        button.doClick();
        assertTrue(open.isShowing() && close.isShowing());
        f.dispose();
    }

    @Test
    public void logAppendsAndSaysWhenSwitchedOffAndOnOnce() {
        Log log = new Log();
        log.log("eins");
        // Only a change of state is logged. Two disables give one "Log disabled" and two enables
        // give one "Log enabled", each on its own line after the "Log:" header.
        log.setEnabled(false);
        log.setEnabled(false);
        log.setEnabled(true);
        log.setEnabled(true);
        assertEquals("Log:\neins\nLog disabled\nLog enabled", log.getText());
        // clear empties the whole text, header included.
        log.clear();
        assertEquals("", log.getText());
    }

    @Test
    public void multipleInputPaneHasAFieldPerLabel() {
        MultipleInputPane pane = new MultipleInputPane("Name", "Ort");
        assertEquals(2, pane.getFieldCount());
        pane.setText(0, "Anna");
        pane.setText(1, "Bern");
        assertEquals("Anna, Bern", pane.getCompleteText(", "));
        // A null separator joins the fields with a line break.
        assertEquals("Anna\nBern", pane.getCompleteText(null));
        assertEquals("Bern", pane.getText(1));
        assertEquals("Anna", pane.getText("Name"));
        // An unknown label gives null rather than an exception.
        assertNull(pane.getText("Land"));
    }
}
