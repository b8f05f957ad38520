/*
 * Event that carries only its source, with no further data.
 */
package effects;

import java.util.EventObject;

public class EffectEvent extends EventObject{
    
    
    
    public EffectEvent(Object source){
        super(source);
    }
}
