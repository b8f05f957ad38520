package swing.SwingExtras;

import static org.junit.Assert.*;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;

import org.junit.Test;

public class MoveControllerTest {

    private static MouseEvent at(JFrame f, int id, int x, int y) {
        return new MouseEvent(f, id, 0, MouseEvent.BUTTON1_DOWN_MASK, x, y, f.getX() + x, f.getY() + y, 1, false, MouseEvent.BUTTON1);
    }

    private static void drag(MoveController mc, JFrame f, int x, int y, int dx, int dy) {
        mc.mousePressed(at(f, MouseEvent.MOUSE_PRESSED, x, y));
        mc.mouseDragged(at(f, MouseEvent.MOUSE_DRAGGED, x + dx, y + dy));
    }

    @Test
    public void movesOnlyFromTheDragRectangleScaledToTheCurrentWidth() {
        JFrame f = new JFrame();
        f.setBounds(100, 100, 200, 100);
        MoveController mc = new MoveController(f, new Rectangle(0, 0, 100, 20));
        f.setSize(400, 100);
        drag(mc, f, 150, 10, 50, 30);
        assertEquals(new Point(150, 130), f.getLocation());
        drag(mc, f, 150, 50, 50, 30);
        assertEquals(new Point(150, 130), f.getLocation());
        f.dispose();
    }
}
