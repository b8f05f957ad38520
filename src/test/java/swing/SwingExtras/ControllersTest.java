/*
 * Tests three component controllers on real frames. DockingController snaps a moved frame to a
 * screen edge, ResizeController resizes from the bottom-right corner with a lower size limit, and
 * MoveController moves only when the press lies in its drag rectangle. Mouse events are built by
 * hand and passed straight to the controllers.
 */
package swing.SwingExtras;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ControllersTest {

    /**
     * Gives the window system time to deliver the move events, then drains the event queue so the
     * controller's reaction has run.
     */
    private static void settle() throws Exception {
        Thread.sleep(300);
        SwingUtilities.invokeAndWait(() -> { });
    }

    @Test
    public void dockingSnapsFramesNearAScreenEdgeOnly() throws Exception {
        JFrame f = new JFrame();
        f.setBounds(100, 100, 200, 100);
        f.addComponentListener(new DockingController());
        f.setVisible(true);
        settle();
        f.setLocation(7, 200);
        settle();
        // 7 pixels from the left edge snaps to x 0, while 40 pixels is too far and the frame stays
        // put.
        assertEquals(new Point(0, 200), f.getLocation());
        f.setLocation(40, 200);
        settle();
        assertEquals(new Point(40, 200), f.getLocation());
        f.dispose();
    }

    private static MouseEvent at(Component f, int id, int x, int y) {
        // While the frame is not shown, screen coordinates come from its location.
        Point screen = f.isShowing() ? f.getLocationOnScreen() : f.getLocation();
        return new MouseEvent(f, id, 0, MouseEvent.BUTTON1_DOWN_MASK, x, y, screen.x + x, screen.y + y, 1, false, MouseEvent.BUTTON1);
    }

    private static void drag(ResizeController rc, Component f, int x, int y, int dx, int dy) {
        // mouseMoved comes first so the controller knows where the pointer is before the press.
        rc.mouseMoved(at(f, MouseEvent.MOUSE_MOVED, x, y));
        rc.mousePressed(at(f, MouseEvent.MOUSE_PRESSED, x, y));
        rc.mouseDragged(at(f, MouseEvent.MOUSE_DRAGGED, x + dx, y + dy));
        rc.mouseReleased(at(f, MouseEvent.MOUSE_RELEASED, x + dx, y + dy));
    }

    @Test
    public void resizingFromTheBottomRightCornerOnlyAndNotBelowTheMinimum() {
        JFrame f = new JFrame();
        f.setBounds(100, 100, 300, 200);
        ResizeController rc = new ResizeController(f);
        // A press at (290, 190), near the corner, dragged by (50, 40) turns 300x200 into 350x240
        // and leaves the location alone.
        drag(rc, f, 290, 190, 50, 40);
        assertEquals(new Dimension(350, 240), f.getSize());
        assertEquals(new Point(100, 100), f.getLocation());
        // Dragging far inwards stops at the minimum of 120x50.
        drag(rc, f, 345, 235, -300, -300);
        assertEquals(new Dimension(120, 50), f.getSize());
        // A press at (10, 10) is away from the corner and changes nothing.
        drag(rc, f, 10, 10, 50, 40);
        assertEquals(new Dimension(120, 50), f.getSize());
        f.dispose();
    }

    @Test
    public void resizingAComponentInsideAFrameKeepsItsPlace() {
        JFrame f = new JFrame();
        f.setLayout(null);
        JPanel child = new JPanel();
        child.setBounds(50, 40, 150, 100);
        f.add(child);
        f.setBounds(100, 100, 300, 250);
        f.setVisible(true);
        // For a child, the size grows by the drag, from 150x100 to 170x110, while its place (50,
        // 40) in the frame stays.
        drag(new ResizeController(child), child, 140, 90, 20, 10);
        assertEquals(new Rectangle(50, 40, 170, 110), child.getBounds());
        f.dispose();
    }

    @Test
    public void movesOnlyFromTheDragRectangleScaledToTheCurrentWidth() {
        JFrame f = new JFrame();
        f.setBounds(100, 100, 200, 100);
        // The 100-wide drag rectangle was given at width 200. After widening to 400 it covers x up
        // to 200, so x 150 hits at y 10, but y 50 lies below its height of 20.
        MoveController mc = new MoveController(f, new Rectangle(0, 0, 100, 20));
        f.setSize(400, 100);
        for (int y : new int[] {10, 50}) {
            mc.mousePressed(at(f, MouseEvent.MOUSE_PRESSED, 150, y));
            mc.mouseDragged(at(f, MouseEvent.MOUSE_DRAGGED, 200, y + 30));
        }
        // Only the press at y 10 moves the frame, by (50, 30), from (100, 100) to (150, 130).
        assertEquals(new Point(150, 130), f.getLocation());
        f.dispose();
    }
}
