/*
 * Passes one effectFinished call on to every registered listener in the order they were added; add
 * skips a listener that is already present, so each one is notified once per call.
 */
package effects.ColorEffects;

import java.util.Vector;

public class ColorEffectMulticaster implements ColorEffectListener{
    
    protected Vector<ColorEffectListener> listener = new Vector<>();
    
    public void effectFinished(ColorEffectEvent e){
        for(int i = 0;i<listener.size();i++){
            listener.elementAt(i).effectFinished(e);
        }
    }
    
    public void remove(ColorEffectListener l){
        listener.remove(l);
    }

    public void add(ColorEffectListener l){
        if(!listener.contains(l))
        listener.addElement(l);
    }
}
