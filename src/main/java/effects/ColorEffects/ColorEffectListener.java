/*
 * Callback for code that reacts when a color effect has finished.
 */
package effects.ColorEffects;

import java.util.EventListener;

public interface ColorEffectListener extends EventListener{
    
    public void effectFinished(ColorEffectEvent e);
    
}
