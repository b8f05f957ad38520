package Applications;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Eine Applikation verwaltet die verfügbaren Fenster über
 * Listen. Dadurch können bestimmte Einstellungen und Objekte
 * auf alle Fenster übertragen werden.<br>
 * Ausserdem verwaltet die Applikation standartmässig das About-Fenster.
 */
public abstract class Application
implements Serializable{
    
    
    //Private Attribute
    /**
     * Fenster, welche von der Applikation
     * verwaltet werden.
     */
    protected List<Window> windows = new ArrayList<>();
    /**
     * Auflistung aller Fenster, welche
     * geöffnet wurden.
     */
    protected List<Window> openedWindows = new ArrayList<>();
    /**
     * Mit einem Dialog-Fenster
     * wird die About-Box dargestellt.
     * Diese muss zunächst durch createAboutBox() erstellt
     * werden.
     */
    private JDialog aboutBox;
    
    //Oeffentliche Methoden
    
    public void addWindow(Window w) {
        // A window joins openedWindows only if it is already visible, and never twice.
        windows.add(w);
        if (w.isVisible() && !openedWindows.contains(w))
            openedWindows.add(w);
    }
    
    public void removeWindow(Window w) {
        windows.remove(w);
        openedWindows.remove(w);
    }
    
    /**
     * addWindow skips invisible windows, so the second check is what marks a hidden window as
     * opened before it is made visible.
     */
    public void showWindow(Window w) {
        if (!windows.contains(w))
            addWindow(w);
        if (!openedWindows.contains(w))
            openedWindows.add(w);
        w.setVisible(true);
    }
    
    /**
     * The window stays registered and only leaves the opened list, so showWindow can bring it back
     * later.
     */
    public void hideWindow(Window w) {
        if (!windows.contains(w))
            windows.add(w);
        openedWindows.remove(w);
        w.setVisible(false);
    }
    
    /**
     * Beendet das Programm.
     */
    public void exit() {
        System.exit(0);
    }
    
    
    //Abstrakte oeffentliche Methoden
    
    /**
     * Liefert den Namen der Applikation
     */
    public abstract String getName();
    
    /**
     * Liefert Informationen zur Applikation
     */
    public abstract String getInfo();
    
    
    //Standard-Methoden
    /**
     * Erstellt eine About-Box als modalen Dialog, der
     * mit showAboutBox() angezeigt werden kann.
     * @param image Icon, in Form eines Bildes
     * @param labels Array von Beschriftungen, welche 
     * vor den konkreten Werten stehen, z.B. Version. Die 
     * Beschriftungen wird automatisch mit ":" ergänzt.
     * @param values Array von Werten, welche neben der 
     * jeweiligen Beschriftung stehen, z.B. 1.0.
     */
    public void createAboutBox(Image image, String[] labels, String[] values) {
        // Mismatched arrays are rejected before any dialog exists, so each grid row always gets
        // both a label and a value.
        if (labels.length != values.length)
            throw new ArrayIndexOutOfBoundsException(
                    "Numbers of labels has to be the same as values.");
        JDialog dialog = new JDialog();
        dialog.setTitle("Über "+getName());
        dialog.setModal(true);
        dialog.setLayout(new BorderLayout());
        
        JPanel titlePanel = new JPanel(new BorderLayout());
        // Two columns with one row per label. With zero labels GridLayout treats the row count as
        // free and the panel stays empty.
        JPanel mainPanel = new JPanel(new GridLayout(labels.length, 2));
        JLabel imageLabel = new JLabel();
        if (image != null)
            imageLabel.setIcon(new ImageIcon(image));
        JLabel titleLabel = new JLabel("Über "+getName());
        titleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        titleLabel.setFont(new Font("Tahoma", Font.BOLD, 20));
        JLabel info = new JLabel(this.getInfo());
        info.setHorizontalAlignment(SwingConstants.CENTER);
        for (int i = 0; i < labels.length; i++) {
            JLabel label = new JLabel(labels[i]);
            JLabel value = new JLabel(values[i]);
            label.setText(label.getText().concat(": "));
            label.setFont(new Font("Tahoma", Font.BOLD, 11));
            label.setHorizontalAlignment(SwingConstants.LEFT);
            value.setHorizontalAlignment(SwingConstants.LEFT);
            
            mainPanel.add(label);
            mainPanel.add(value);
        }
        
        titlePanel.add(BorderLayout.NORTH, titleLabel);
        titlePanel.add(BorderLayout.CENTER, info);
        // The FlowLayout wrapper keeps the grid at its preferred size instead of letting the
        // CENTER area stretch it.
        JPanel tmpPanel = new JPanel();
        tmpPanel.setLayout(new FlowLayout());
        tmpPanel.add(mainPanel);
        dialog.add(BorderLayout.WEST, imageLabel);
        dialog.add(BorderLayout.NORTH, titlePanel);
        dialog.add(BorderLayout.CENTER, tmpPanel);
        dialog.setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
        // Must run before the size-dependent centering below, because an unpacked dialog reports a
        // size of 0 x 0.
        dialog.pack();
        dialog.setResizable(false);
        dialog.setLocation(getScreenCenterFor(dialog));
        // Assigned last, so a repeated call replaces the previous box only once the new one is
        // complete.
        aboutBox = dialog;
    }
    
    /**
     * Zeigt die (zuvor erstellte) About-Box an.
     */
    public void showAboutBox() {
        // createAboutBox must have been called first.
        if (aboutBox == null)
            throw new NullPointerException(
                    "About Box was not initialized");
        // The dialog is modal, so setVisible(true) blocks the caller until it is closed. Because
        // closing only hides it, the same dialog can be shown again.
        if (aboutBox.isVisible())
            aboutBox.toFront();
        else aboutBox.setVisible(true);
    }
    
    /**
     * Ermittelt die Position, an der ein Fenster 
     * zentriert auf dem Bildschirm liegt
     * @param w Fenster, für welches die Position 
     * ermittelt werden soll
     * @return linke obere Ecke des zentrierten Fensters 
     * auf dem Bildschirm
     */
    public static Point getScreenCenterFor(Window w) {
        // For example, a 1920x1080 screen and a 400x300 window give (760, 390). A window larger
        // than the screen gets negative coordinates.
        int x = (Toolkit.getDefaultToolkit().getScreenSize().width - w.getWidth()) / 2;
        int y = (Toolkit.getDefaultToolkit().getScreenSize().height - w.getHeight()) / 2;
        return new Point(x, y);
    }
    
    /**
     * Verkleinert die Fensterbreite.
     * @param f Zu verkleinerndes Fenster
     * @param width neue Breite
     */
    public static void resizeWidthSmaller(JFrame f, int width) {
        // The animation runs on its own thread so the caller is not blocked for roughly ten 20 ms
        // steps.
        new Thread() {
            public void run() {
                // Each step is a tenth of the difference. From 800 to 500 this gives sub = 30. A
                // difference under 10 gives 0, and the loop is skipped entirely.
                int sub = (f.getContentPane().getWidth() - width) / 10;
                if (sub != 0)
                    for (int i = f.getContentPane().getWidth(); i >= width; i-=sub) {
                        f.setSize(i, f.getHeight());
                        f.revalidate();
                        f.repaint();
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                    }
                // Integer steps may not land exactly on the target, so the final size is always
                // set explicitly.
                f.setSize(width, f.getHeight());
                f.revalidate();
                f.repaint();
            }
        }.start();
    }
    
    /**
     * Vergrössert die Fensterbreite
     * @param f Zu vergrössernde Fenster
     * @param width Neue, breitere Breite
     */
    public static void resizeWidthBigger(JFrame f, int width) {
        new Thread() {
            public void run() {
                // From 500 to 800 this gives add = 30. A difference under 10 skips the animation.
                int add = (width - f.getContentPane().getWidth()) / 10;
                if (add != 0)
                    for (int i = f.getContentPane().getWidth(); i <= width; i+=add) {
                        f.setSize(i, f.getHeight());
                        f.revalidate();
                        f.repaint();
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                    }
                f.setSize(width, f.getHeight());
                f.revalidate();
                f.repaint();
            }
        }.start();
    }
    
    /**
     * Verkleinert die Fensterhöhe
     * @param f Zu verkleinernde Fenster
     * @param height Neue Höhe
     */
    public static void resizeHeightSmaller(JFrame f, int height) {
        new Thread() {
            public void run() {
                // Unlike the width variants, the start value here is the frame height, not the
                // content pane.
                int sub = (f.getHeight() - height) / 10;
                if (sub != 0)
                    for (int i = f.getHeight(); i >= height; i-=sub) {
                        f.setSize(f.getWidth(), i);
                        f.revalidate();
                        f.repaint();
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                    }
                f.setSize(f.getWidth(), height);
                f.revalidate();
                f.repaint();
            }
        }.start();
    }
    
    /**
     * Vergrössert die Fensterhöhe
     * @param f Zu vergrössernde Fenster
     * @param height Neue, grössere Höhe
     */
    public static void resizeHeightBigger(JFrame f, int height) {
        new Thread() {
            public void run() {
                int add = (height - f.getHeight()) / 10;
                if (add != 0)
                    for (int i = f.getHeight(); i <= height; i+=add) {
                        f.setSize(f.getWidth(), i);
                        f.revalidate();
                        f.repaint();
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                    }
                f.setSize(f.getWidth(), height);
                f.revalidate();
                f.repaint();
            }
        }.start();
    }
    
    /**
     * Versucht ein Fenster smooth zu resizen.
     * @param f Zu resizendes Fenster
     * @param newSize Neue Dimension des Fensters
     */
    public static void resizeWindow(JFrame f, Dimension newSize) {
        // Width and height animate on two separate threads at the same time. An unchanged
        // dimension takes the "bigger" branch.
        if (newSize.width < f.getWidth())
            resizeWidthSmaller(f, newSize.width);
        else resizeWidthBigger(f, newSize.width);
        if (newSize.height < f.getHeight())
            resizeHeightSmaller(f, newSize.height);
        else resizeHeightBigger(f, newSize.height);
    }
    
    /**
     * Liefert die Position, an der eine bestimmte Grösse 
     * zentriert innerhalb des Umfeldes liegt
     * @param d Grösse, für welche die Position 
     * ermittelt werden soll
     * @param parent Dimension des Umfeldes, Bildschirm
     * @return linke obere Ecke der zentrierten Grösse 
     * innerhalb des übergeordneten Umfeldes
     */
    public static Point getCenterFor(Dimension d, Dimension parent) {
        // For example, 200x100 inside 800x600 gives (300, 250).
        int x = (parent.width - d.width) / 2;
        int y = (parent.height - d.height) / 2;
        return new Point(x, y);
    }
    
}
