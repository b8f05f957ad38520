/*
 * Pairs an event source with a Color: the constructor passes the source to EffectEvent and stores
 * the color, which getColor returns.
 */
package effects.ColorEffects;

import effects.EffectEvent;

import java.awt.Color;

public class ColorEffectEvent extends EffectEvent{
    
    /**
     * Assigned only in the constructor, so it stays whatever was passed, including null.
     */
    private Color color;
    
    public ColorEffectEvent(Object source, Color color){
        super(source);
        this.color = color;
    }
    
    public Color getColor(){
        return color;
    }
}
