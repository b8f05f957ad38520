/*
 * Checks that clicking NewJFrame's first content component, a button, iconifies the frame.
 */
package swing;

import static org.junit.Assert.*;

import java.awt.Frame;

import javax.swing.JButton;

import org.junit.Test;

public class NewJFrameTest {

    @Test
    public void itsButtonIconifiesTheFrame() {
        NewJFrame frame = new NewJFrame();
        frame.setVisible(true);
        ((JButton) frame.getContentPane().getComponent(0)).doClick();
        // The mask tests only the iconified bit of the extended state.
        assertEquals(Frame.ICONIFIED, frame.getExtendedState() & Frame.ICONIFIED);
        frame.dispose();
    }
}
