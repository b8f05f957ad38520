/*
 * Shows a frame whose single image button sits at the top-left and minimizes the frame when
 * clicked; main creates and shows the frame on the event dispatch thread.
 */
package swing;

import java.awt.EventQueue;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;

import org.jdesktop.layout.GroupLayout;

public class NewJFrame extends JFrame {

    public NewJFrame() {
        initComponents();
    }

    private void initComponents() {

        iconifyButton = new JButton();
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // Each image must exist on the classpath, because getResource returns null for a missing
        // one and building an ImageIcon from null fails.
        iconifyButton.setIcon(new ImageIcon(getClass().getResource("/swing/iconfy.png")));
        // With border, fill and focus painting off, only the images show: the normal icon also
        // serves the disabled states, and the pressed one serves the pressed, selected and
        // rollover-selected states.
        iconifyButton.setBorderPainted(false);
        iconifyButton.setContentAreaFilled(false);
        iconifyButton.setDisabledIcon(new ImageIcon(getClass().getResource("/swing/iconfy.png")));
        iconifyButton.setDisabledSelectedIcon(new ImageIcon(getClass().getResource("/swing/iconfy.png")));
        iconifyButton.setFocusPainted(false);
        iconifyButton.setPressedIcon(new ImageIcon(getClass().getResource("/swing/iconfy_pressed.png")));
        iconifyButton.setRolloverIcon(new ImageIcon(getClass().getResource("/swing/iconfy_rollover.png")));
        iconifyButton.setRolloverSelectedIcon(new ImageIcon(getClass().getResource("/swing/iconfy_pressed.png")));
        iconifyButton.setSelectedIcon(new ImageIcon(getClass().getResource("/swing/iconfy_pressed.png")));
        iconifyButton.addActionListener(evt -> setState(ICONIFIED));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The button keeps its preferred size, 21 pixels wide, while the trailing container gaps
        // prefer 266 horizontally and 274 vertically and can grow without limit, which pins the
        // button to the top-left corner.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                .add(iconifyButton, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(266, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                .add(iconifyButton)
                .addContainerGap(274, Short.MAX_VALUE))
        );

        // pack sizes the frame to the layout's preferred size.
        pack();
    }

    private JButton iconifyButton;


    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                new NewJFrame().setVisible(true);
            }
        });
    }

}
