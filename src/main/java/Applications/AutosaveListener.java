package Applications;

import java.io.Serializable;
import java.util.EventListener;

/**
 * Event-Lauscher für das Autosave-Event
 * bzw. die Autosave-Events
 */
public interface AutosaveListener
extends EventListener, Serializable{
    
    /**
     * Methode, welche beim Eintreten eines 
     * Autosave-Events ausgeführt wird
     * @param evt Autosave-Event
     */
    public void performSave(AutosaveEvent evt);
    
}
