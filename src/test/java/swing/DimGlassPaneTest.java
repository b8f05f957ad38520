/*
 * Tests DimGlassPane's timed fade in and out by painting it into an image and reading the alpha at
 * its centre.
 */
package swing;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class DimGlassPaneTest {

    private static int shownAlpha(DimGlassPane pane) {
        BufferedImage img = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB);
        pane.paintComponent(img.getGraphics());
        return img.getRGB(5, 5) >>> 24;
    }

    @Test
    public void fadesInToItsLevelAndOutUntilHidden() throws Exception {
        DimGlassPane pane = new DimGlassPane(100, 5);
        pane.setSize(10, 10);
        pane.activate();
        assertTrue(pane.isVisible());
        Thread.sleep(150);
        // Calling activate again while the pane is already active throws IllegalStateException.
        assertThrows(IllegalStateException.class, pane::activate);
        Thread.sleep(600);
        // Once fully faded in, the pane paints with alpha 100.
        assertEquals(100, shownAlpha(pane));
        pane.deactivate();
        Thread.sleep(700);
        // After fading out, the pane is hidden and paints with alpha 0.
        assertFalse(pane.isVisible());
        assertEquals(0, shownAlpha(pane));
    }
}
