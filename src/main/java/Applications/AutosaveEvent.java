package Applications;

import java.util.Calendar;
import java.util.EventObject;

/**
 * Event, welches beim automatischen Zwischenspeichern 
 * (Autosave) einer Applikation eintritt.
 */
public class AutosaveEvent
extends EventObject{
    
    /**
     * Zeitpunkt des Speicherns
     */
    private Calendar time;
    
    public AutosaveEvent(Object source, Calendar time) {
        super(source);
        this.time = time;
    }
    
    //Getter
    public Calendar getTime() {
        return time;
    }
    
}
