/*
 * Tests JHyperLink: its bound property events, the painting of its text in its colour within its
 * bounds, and following its URI on a click. Browse is overridden to record the URI instead of
 * opening it. The test still needs a display for the frame.
 */
package swing.Beans;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.junit.Test;

public class JHyperLinkTest {

    @Test
    public void showsItsTextInItsColourFiresChangesAndBrowsesOnClick() throws Exception {
        List<URI> browsed = new ArrayList<>();
        JHyperLink link = new JHyperLink() {
            protected void Browse() {
                browsed.add(getUri());
            }
        };
        List<String> changed = new ArrayList<>();
        // The property names are fired as "Text" and "Color", capitalised, and "uri" in lower
        // case.
        link.addPropertyChangeListener((PropertyChangeEvent e) -> changed.add(e.getPropertyName()));
        link.setText("Example link");
        link.setColor(Color.RED);
        link.setUri(new URI("https://example.org/"));
        assertEquals(List.of("Text", "Color", "uri"), changed);

        JFrame frame = new JFrame();
        JPanel panel = new JPanel();
        panel.setBackground(Color.WHITE);
        panel.add(link);
        frame.add(panel);
        // pack lays the link out so it gets a non-empty size.
        frame.pack();
        Rectangle bounds = link.getBounds();
        assertTrue(bounds.width > 0 && bounds.height > 0);
        BufferedImage shot = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
        // Paints the panel off screen. On the white background, pure red pixels can only come from
        // the link text, and all of them must lie inside the link's bounds.
        panel.paint(shot.getGraphics());
        int red = 0;
        for (int y = 0; y < shot.getHeight(); y++)
            for (int x = 0; x < shot.getWidth(); x++)
                if (shot.getRGB(x, y) == Color.RED.getRGB()) {
                    assertTrue(bounds.contains(x, y));
                    red++;
                }
        // More than 10 red pixels shows the text was drawn.
        assertTrue(red > 10);
        frame.dispose();

        List<MouseEvent> heard = new ArrayList<>();
        link.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                heard.add(e);
            }
        });
        // A synthetic single click reaches both the link's own handler, which calls Browse, and
        // the listener added from outside.
        link.dispatchEvent(new MouseEvent(link, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
        assertEquals(List.of(new URI("https://example.org/")), browsed);
        assertEquals(1, heard.size());
    }
}
