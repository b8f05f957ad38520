/*
 * A thread that gradually veils a component with a color. run draws 41 translucent fills over the
 * component's graphics, with alpha rising from 0 to 40, and can repaint child components before
 * each fill. It then repaints the component and tells the listeners registered with the
 * multicaster that the effect has finished, passing its color. It is started through doEffect,
 * inherited from Effect.
 */
package effects.ColorEffects;

import effects.Effect;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;

public class BlendInEffect extends Effect{

    /**
     * Speeds are subtracted from 1000 to give the sleep per step in milliseconds: FAST sleeps 100
     * ms and SLOW 500 ms, so a full run lasts about 4.1 s or 20.5 s.
     */
    public static final int FAST = 900;
    public static final int SLOW = 500;
    
    private ColorEffectMulticaster multicaster = null;
    
    private Color color;
    private Component comp;
    private boolean showComponents;
    private int speed;
    
    public BlendInEffect(Component comp){
        this(Color.BLACK,comp,true,FAST);
    }
    
    public BlendInEffect(Color color,Component comp){
        this(color,comp,true,FAST);
    }
    
    public BlendInEffect(Color color,Component comp,boolean showComponents){
        this(color,comp,showComponents,FAST);
    }
    
    public BlendInEffect(Color color, Component comp,boolean showComponents, int speed){
        this.color = color;
        this.comp = comp;
        this.showComponents = showComponents;
        this.speed = speed;
        multicaster = new ColorEffectMulticaster();
    }
    
    public void setSpeed(int speed){
        this.speed = speed;
    }
    
    public void setComp(Component comp){
        this.comp = comp;
    }
    
    public void setColor(Color color){
        this.color = color;
    }
    
    public int getSpeed(){
        return speed;
    }
    
    public Component getComp(){
        return comp;
    }
    public Color getColor(){
        return color;
    }
    
    public void showComponents(boolean show){
        this.showComponents = show;
    }
    
    public void addColorEffectListener(ColorEffectListener l){
        multicaster.add(l);
    }
    
    public void removeColorEffectListener(ColorEffectListener l){
        multicaster.remove(l);
    }
    
    public void run(){
            // The component must be displayable, since getGraphics returns null otherwise.
            Graphics g = comp.getGraphics();
            for(int i = 0; i<=40;i++){
                // repaint only queues a request, so the children are redrawn later by the event
                // thread, between or after these fills.
                if(showComponents && comp instanceof Container){
                    Container container = (Container) comp;
                    Component[] comps = container.getComponents();
                    for(int i2 = 0; i2<container.getComponentCount();i2++){
                        comps[i2].repaint();
                    }
                }
                g.setColor(new Color(
                color.getRed(),
                color.getGreen(),
                color.getBlue(),
                i));
                g.fillRect(0,0,comp.getBounds().width,comp.getBounds().height);
                try{
                    // Speeds of 1000 or more are reset to FAST, which keeps the sleep positive;
                    // 1200 becomes 900 and sleeps 100 ms. Negative speeds give sleeps longer than
                    // a second.
                    if(speed > 999)
                        speed = FAST;
                Thread.sleep(1000-speed);
                }catch(Exception exc){break;}
            }
            g.dispose();
            comp.repaint();
            // Listeners are called on this effect's own thread, not on the event dispatch thread.
            multicaster.effectFinished(new ColorEffectEvent(this,color));
    }
}
