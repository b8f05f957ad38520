/*
 * Checks that a SwingWorkerDialog subclass, added as property listener to a SwingWorker, shows its
 * dialog, runs its done hook and hands the fired "xyz" change to xyzChanged. The test thread waits
 * on a latch that done counts down, then inspects the state the callbacks left.
 */
package swing;

import static org.junit.Assert.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.SwingWorker;

import org.junit.Test;

public class SwingWorkerDialogTest {

    public static class Dialog extends SwingWorkerDialog {
        final CountDownLatch done = new CountDownLatch(1);
        Object[] xyz;

        Dialog(JDialog dialog) {
            super(dialog);
        }

        /**
         * Expected to receive the "xyz" change fired in doInBackground, storing old and new value
         * as the pair 1, 2.
         */
        public void xyzChanged(Object oldValue, Object newValue) {
            xyz = new Object[] {oldValue, newValue};
        }

        protected void done() {
            done.countDown();
        }
    }

    @Test
    public void workerDialogShowsOnStartCallsDoneAndPropertyMethods() throws Exception {
        JDialog shown = new JDialog();
        shown.add(new JButton("Bitte warten"));
        Dialog d = new Dialog(shown);
        SwingWorker<Void, Void> worker = new SwingWorker<>() {
            protected Void doInBackground() {
                firePropertyChange("xyz", 1, 2);
                return null;
            }
        };
        worker.addPropertyChangeListener(d);
        worker.execute();
        // Waits at most five seconds, so a missing done call fails the test instead of hanging it.
        assertTrue(d.done.await(5, TimeUnit.SECONDS));
        assertTrue(shown.isVisible());
        assertArrayEquals(new Object[] {1, 2}, d.xyz);
        // Releases the dialog's window so it does not outlive the test.
        shown.dispose();
    }
}
