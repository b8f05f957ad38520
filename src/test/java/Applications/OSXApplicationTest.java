/*
 * Tests OSXApplication through TestApp, a minimal subclass with a fixed name and info text. It
 * covers the timed autosave events and the saving and restoring of the whole application, or of
 * single windows, to temporary files. TestApp is also used by ApplicationTest.
 */
package Applications;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JFrame;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OSXApplicationTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Passes false for both constructor flags and supplies the name and info shown in the about
     * box title and header.
     */
    static class TestApp extends OSXApplication {
        TestApp() {
            super(false, false);
        }
        public String getName() {
            return "Test";
        }
        public String getInfo() {
            return "Info";
        }
    }

    @Test
    public void autosaveSavesWhileOnOnceMoreWhenSwitchedOffAndAgainWhenBackOn() throws Exception {
        TestApp app = new TestApp();
        // Listener calls arrive from the autosave thread, hence the synchronized list.
        List<AutosaveEvent> events = Collections.synchronizedList(new ArrayList<>());
        app.addAutosaveListener(events::add);
        app.setAutosaveEnabled(true);
        // At least one autosave event is expected within 2.5 seconds of switching on.
        Thread.sleep(2500);
        int whileOn = events.size();
        assertTrue(whileOn >= 1);
        // Switching off saves once more before returning, so the count has grown without any wait;
        // after that no event arrives.
        app.setAutosaveEnabled(false);
        int afterOff = events.size();
        assertTrue(afterOff > whileOn);
        Thread.sleep(1500);
        assertEquals(afterOff, events.size());
        // Switching back on starts saving again.
        app.setAutosaveEnabled(true);
        Thread.sleep(1500);
        assertTrue(events.size() > afterOff);
        app.setAutosaveEnabled(false);
        for (AutosaveEvent e : events) {
            assertSame(app, e.getSource());
            assertNotNull(e.getTime());
        }
    }

    @Test
    public void savesAndRestoresItsWindows() throws Exception {
        TestApp app = new TestApp();
        JFrame shown = new JFrame("shown"), hidden = new JFrame("hidden");
        app.addWindow(hidden);
        app.showWindow(shown);
        File saved = tmp.newFile();
        // Saving the application hides the shown window.
        app.saveApp(saved);
        assertFalse(shown.isVisible());
        TestApp restored = new TestApp();
        restored.restoreApp(saved);
        // A fresh instance reads both windows back and keeps the split between registered and
        // opened windows.
        assertEquals(2, restored.windows.size());
        assertEquals("hidden", ((JFrame) restored.windows.get(0)).getTitle());
        assertEquals("shown", ((JFrame) restored.openedWindows.get(0)).getTitle());

        File window = tmp.newFile();
        // A single window round-trips through its own file.
        app.saveWindow(hidden, window);
        assertEquals("hidden", ((JFrame) app.loadWindow(window)).getTitle());
        shown.dispose();
        hidden.dispose();
    }
}
