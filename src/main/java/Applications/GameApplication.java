package Applications;

import java.awt.Frame;

/**
 * Eine GameApplication ist eine Spiel-Applikation
 * mit einem Hauptfenster.
 */
public abstract class GameApplication
extends Application{

    /**
     * Hauptfenster, welches Fullscreen 
     * werden kann oder etwas aehnliches.<br>
     * In Java wird als Fenster die Klasse Frame 
     * verwendet.
     */
    private Frame mainWindow;
    
    /**
     * Setzt das Hauptfenster
     */
    public void setMainWindow(Frame mainWindow) {
        // Only the reference is stored. The frame is not registered in the inherited window lists.
        this.mainWindow = mainWindow;
    }
    
    //Getter
    public Frame getMainWindow() {
        return mainWindow;
    }
    
    
    //Oeffentliche Methoden
    
    /**
     * Schaltet den fullscreen-Modus ein oder aus.
     * Wenn diese Methode nicht überschrieben wird, hat sie 
     * keine Funktion.
     */
    public void toggleFullScreen() { }
    
}
