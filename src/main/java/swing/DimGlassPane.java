/*
 * Dims whatever lies beneath it by filling its whole area with black at a changing alpha. activate
 * shows the pane and, on a new thread, raises alpha from 0 toward level in steps of speed every 20
 * ms, repainting itself and its children; deactivate lowers alpha back to 0 and then hides the
 * pane. The painting flag allows only one fade at a time, and starting another while one runs
 * throws IllegalStateException.
 */
package swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComponent;

public class DimGlassPane extends JComponent {

    private volatile boolean painting = false;

    private boolean activated;

    private int alpha;
    /**
     * level is the final alpha and must stay within 0..255, since Color rejects any other alpha;
     * speed must be positive or the fade loops never end.
     */
    private int level;
    private int speed;
    
    private Component[] components = getComponents();

    public DimGlassPane(int level, int speed) {
        // Registering mouse listeners, even empty ones, makes Swing deliver mouse events to this
        // component instead of to those beneath it while it is visible.
        addMouseListener(new MouseAdapter() {});
        addMouseMotionListener(new MouseAdapter() {});

        this.level = level;
        this.speed = speed;
    }

    public DimGlassPane() {
        this(127, 10);
    }

    public void activate() {
        if(painting) throw new IllegalStateException("Already Painting");
        painting = true;

        setVisible(true);

        new Thread() {
            @Override
            public void run() {
                // Example with the defaults 127 and 10: alpha runs 0, 10, ..., 120 in 13 steps,
                // about 260 ms, and is then set to exactly 127.
                for(int i = 0; i < level; i += speed) {
                    alpha = i;
                    repaint();
                    components = getComponents();
            for(Component comp:components){
              comp.repaint();
            }
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(DimGlassPane.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                alpha = level;
                repaint();
        for(Component comp:components){
          comp.repaint();
        }
        painting = false;
        }
    }.start();
        
  }
    
  public void deactivate() {
    if(painting) throw new IllegalStateException("Already Painting");
    painting = true;

    new Thread() {
      @Override
      public void run() {
    // Counts down from the current alpha, e.g. 127, 117, ..., 7, then forces 0 before hiding; only
    // this component is repainted here.
    for(int i = alpha; i >= 0; i -= speed) {
      alpha = i;
      repaint();
            try {
              Thread.sleep(20);
            } catch (InterruptedException ex) {
              Logger.getLogger(DimGlassPane.class.getName()).log(Level.SEVERE, null, ex);
            }
          }
          alpha = 0;
          repaint();
          setVisible(false);
          painting = false;
        }
    }.start();
  }
  
  @Override
  public void paintComponent(Graphics g) {
    g.setColor(new Color(0, 0, 0, alpha));
    g.fillRect(0, 0, getWidth(), getHeight());
  }
}
