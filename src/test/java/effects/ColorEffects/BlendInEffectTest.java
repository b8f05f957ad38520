/*
 * Runs BlendInEffect on a Swing panel and on a plain AWT Canvas inside a visible frame, and checks
 * that each run finishes and tells its listener. The frame is disposed of in finally even when an
 * assertion fails.
 */
package effects.ColorEffects;

import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.junit.Test;

public class BlendInEffectTest {

    @Test
    public void tellsItsListenerWithItsColourWhenFinished() throws Exception {
        JFrame frame = new JFrame();
        JPanel panel = new JPanel();
        Canvas canvas = new Canvas();
        frame.add(panel);
        frame.add(canvas, BorderLayout.SOUTH);
        frame.setSize(100, 100);
        frame.setVisible(true);
        try {
            BlendInEffect effect = new BlendInEffect(Color.RED, panel, true, 990);
            // The listener may be called on another thread, so a blocking queue hands the event
            // over. poll waits up to ten seconds instead of a fixed sleep.
            BlockingQueue<ColorEffectEvent> finished = new LinkedBlockingQueue<>();
            effect.addColorEffectListener(finished::add);
            effect.doEffect();
            ColorEffectEvent e = finished.poll(10, TimeUnit.SECONDS);
            assertNotNull(e);
            assertEquals(Color.RED, e.getColor());
            // The event source is the effect itself, not the component it paints.
            assertSame(effect, e.getSource());
            // A heavyweight Canvas is a second kind of target, and its run must finish too.
            BlendInEffect onCanvas = new BlendInEffect(Color.RED, canvas, true, 990);
            onCanvas.addColorEffectListener(finished::add);
            onCanvas.doEffect();
            assertNotNull(finished.poll(10, TimeUnit.SECONDS));
        } finally {
            frame.dispose();
        }
    }
}
