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

        jButton1 = new JButton();
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        jButton1.setIcon(new ImageIcon(getClass().getResource("/swing/iconfy.png")));
        jButton1.setBorderPainted(false);
        jButton1.setContentAreaFilled(false);
        jButton1.setDisabledIcon(new ImageIcon(getClass().getResource("/swing/iconfy.png")));
        jButton1.setDisabledSelectedIcon(new ImageIcon(getClass().getResource("/swing/iconfy.png")));
        jButton1.setFocusPainted(false);
        jButton1.setPressedIcon(new ImageIcon(getClass().getResource("/swing/iconfy_pressed.png")));
        jButton1.setRolloverIcon(new ImageIcon(getClass().getResource("/swing/iconfy_rollover.png")));
        jButton1.setRolloverSelectedIcon(new ImageIcon(getClass().getResource("/swing/iconfy_pressed.png")));
        jButton1.setSelectedIcon(new ImageIcon(getClass().getResource("/swing/iconfy_pressed.png")));
        jButton1.addActionListener(evt -> setState(ICONIFIED));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                .add(jButton1, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(266, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                .add(jButton1)
                .addContainerGap(274, Short.MAX_VALUE))
        );

        pack();
    }

    private JButton jButton1;


    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                new NewJFrame().setVisible(true);
            }
        });
    }

}
