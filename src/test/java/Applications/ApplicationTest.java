/*
 * Exercises Application through the TestApp subclass from OSXApplicationTest. It checks the lists
 * of registered and opened windows, the about box built from label and value arrays, and the
 * static centring and resizing helpers. The checks run against real Swing windows, so a display is
 * needed, and each test disposes of the frames and dialogs it creates. Effects that happen later
 * on the event thread are polled with waitFor rather than asserted at once.
 */
package Applications;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ApplicationTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Collects the text of every JLabel depth-first, in component order. A JLabel matches the
     * first branch, so it is never searched as a Container.
     */
    private static void labels(Container c, List<String> texts) {
        for (Component child : c.getComponents()) {
            if (child instanceof JLabel)
                texts.add(((JLabel) child).getText());
            else if (child instanceof Container)
                labels((Container) child, texts);
        }
    }

    /**
     * Polls up to 60 times at 50 ms each, about three seconds, then asserts the condition, so a
     * timeout fails the test instead of hanging it.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++)
            Thread.sleep(50);
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void keepsItsWindowListsWhileWindowsAreAddedShownHiddenAndRemoved() {
        OSXApplicationTest.TestApp app = new OSXApplicationTest.TestApp();
        JFrame a = new JFrame("a"), b = new JFrame("b");
        // addWindow only registers a window, while showWindow registers and opens it. So b lands
        // in both lists and a only in windows.
        app.addWindow(a);
        app.showWindow(b);
        assertEquals(List.of(a, b), app.windows);
        assertEquals(List.of(b), app.openedWindows);
        // Hiding hides the frame and takes it out of openedWindows, but keeps it in windows.
        app.hideWindow(b);
        assertFalse(b.isVisible());
        assertEquals(List.of(), app.openedWindows);
        app.showWindow(a);
        // Removing a window that was shown clears it from both lists.
        app.removeWindow(a);
        assertEquals(List.of(b), app.windows);
        assertEquals(List.of(), app.openedWindows);
        a.dispose();
        b.dispose();
    }

    @Test
    public void aboutBoxIsAModalDialogWithARowPerLabel() throws Exception {
        OSXApplicationTest.TestApp app = new OSXApplicationTest.TestApp();
        // showAboutBox needs createAboutBox first; called before it, it ends in a
        // NullPointerException.
        assertThrows(NullPointerException.class, app::showAboutBox);
        // Labels and values are read pairwise by index, so a value array shorter than the label
        // array overruns.
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> app.createAboutBox(null, new String[] {"Version"}, new String[0]));
        app.createAboutBox(null, new String[] {"Version", "Autor"}, new String[] {"1.0", "Niemand"});
        JDialog about = null;
        // The dialog is found among all live windows by its title, which is "Über " followed by
        // the application's getName.
        for (Window w : Window.getWindows())
            if (w instanceof JDialog && ((JDialog) w).getTitle().equals("Über Test"))
                about = (JDialog) w;
        assertTrue(about.isModal());
        List<String> texts = new ArrayList<>();
        labels(about.getContentPane(), texts);
        // Expected order: an empty label, the title, the info text, then for each row the label
        // with ": " appended followed by its value.
        assertEquals(List.of("", "Über Test", "Info", "Version: ", "1.0", "Autor: ", "Niemand"), texts);
        // The dialog is modal, so showing it blocks. It is shown later on the event thread, and
        // the test only waits until it is visible before disposing of it.
        SwingUtilities.invokeLater(app::showAboutBox);
        JDialog shown = about;
        waitFor(shown::isVisible);
        about.dispose();
    }

    @Test
    public void centresAndResizes() throws Exception {
        // getCenterFor gives the top-left corner that centres the first size in the second: ((300
        // - 100) / 2, (200 - 100) / 2) = (100, 50).
        assertEquals(new Point(100, 50), Application.getCenterFor(new Dimension(100, 100), new Dimension(300, 200)));
        JFrame f = new JFrame();
        f.setSize(200, 100);
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        assertEquals(new Point((screen.width - 200) / 2, (screen.height - 100) / 2), Application.getScreenCenterFor(f));
        f.setVisible(true);
        // The frame is visible and the new size may take effect later, hence the poll.
        Application.resizeWindow(f, new Dimension(300, 80));
        waitFor(() -> f.getSize().equals(new Dimension(300, 80)));
        f.dispose();
    }
}
