package Applications;

import Multithreading.RepeatThreadController;

import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Applikation mit automatischem Zwischenspeichern 
 * (Autosave) sowie Speichern und Wiederherstellen 
 * des Zustands.
 */
public abstract class OSXApplication
extends Application{
    
    
    
    /**
     * Beschreibt, ob beim Starten der Applikation
     * automatisch eine vorherige Sitzung 
     * wiederhergestellt werden soll.
     */
    private boolean resume;
    
    /**
     * Ein Thread für den zeitbasierten Autosave-Dienst
     * einer Applikation
     */
    private RepeatThreadController autosaveTimer;
    
    /**
     * Lauscher, welche auf dem AutosaveTimer registriert sind.
     */
    private List<AutosaveListener> autosaveListener;
    
        
    //Konstruktur
    /**
     * Erstellt eine neue OSXApplikation, welche 
     * verschiedene automatische Funktionen unterstützt, 
     * wie zum Beispiel das Autosave.
     * @param enableAutosave ob das 
     * Autosave eingeschaltet werden soll.
     * @param resume Beschreibt, ob beim Starten der 
     * Applikation automatisch eine vorherige 
     * Sitzung wiederhergestellt werden soll.
     */
    public OSXApplication(boolean enableAutosave, boolean resume) {
        this.resume = resume;
        
        //initialisieren
        autosaveListener = new CopyOnWriteArrayList<>();
        // Each call waits one second and then gives every listener its own event, stamped with the
        // current time.
        autosaveTimer = new RepeatThreadController() {
            public void doAction() throws InterruptedException {
                Thread.sleep(1000);
                for (AutosaveListener l : autosaveListener)
                    l.performSave(new AutosaveEvent(OSXApplication.this, Calendar.getInstance()));
            }
            
            public void doBefore() { }
            
            public void doAfter() { }
        };
        // Set here so that it is in place before setAutosaveEnabled below can start the timer.
        autosaveTimer.setDaemon(true);
        //einrichten
        if (enableAutosave)
            setAutosaveEnabled(true);
    }
    
    
    //Setter
    /**
     * Schaltet das Autosave ein oder aus.
     * Beim Ausschalten wird ein letztes Mal gespeichert.
     * @param enabled Einschalten/Aktivieren des Autosaves
     */
    public void setAutosaveEnabled(boolean enabled) {
        // Nothing happens when the requested state already matches whether the timer is running.
        if (enabled == autosaveTimer.isAlive())
            return;
        // The final save runs synchronously on the caller's thread before the timer stops.
        if (enabled == false) {
            for (AutosaveListener l : autosaveListener)
                l.performSave(new AutosaveEvent(this, Calendar.getInstance()));
            autosaveTimer.stop();
        } else autosaveTimer.start();
    }
    
    
    //Protected-Methoden (Überschreibbar, nicht-abstract)
    
    /**
     * Speichert ein Fenster serialisiert in eine Datei.
     * @param w Fenster, welches gespeichert 
     * werden soll.
     * @param f Zieldatei
     */
    protected void saveWindow(Window w, File f) {
        // I/O errors are only printed, and the caller gets no signal. The window must be
        // serializable.
        try (ObjectOutputStream out = new ObjectOutputStream(
                    new FileOutputStream(f))) {
            out.writeObject(w);
        } catch(IOException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Lädt ein serialisiertes Fenster aus einer Datei.
     * @param f Quelldatei
     * @return geladenes Objekt, oder null bei einem Fehler.
     */
    protected Object loadWindow(File f) {
        try (ObjectInputStream in = new ObjectInputStream(
                    new FileInputStream(f))) {
            return in.readObject();
        } catch (ClassNotFoundException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return null;
    }
    
    
    //Oeffentliche Methoden
    
    /**
     * Speichert die gesamte Applikation.
     * Alle geöffneten Fenster werden dabei ausgeblendet.
     * @param f Zieldatei
     */
    public void saveApp(File f) {
        // Hidden windows are not made visible again after saving.
        for (Window w : openedWindows)
            w.setVisible(false);
        try (ObjectOutputStream out = new ObjectOutputStream(
                    new FileOutputStream(f))) {
            // The whole application object is written, so every field reachable from it must be
            // serializable.
            out.writeObject(this);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Stellt die Fensterlisten der Applikation 
     * aus einem gespeicherten Stand wieder her.
     * @param f Quelle der letzten gespeicherten Version 
     * der Applikation.
     */
    public void restoreApp(File f) {
        try (ObjectInputStream in = new ObjectInputStream(
                    new FileInputStream(f))) {
            // Only the two window lists are taken over from the loaded copy. If reading or casting
            // fails, the current lists stay unchanged.
            OSXApplication app = (OSXApplication) in.readObject();
            windows = app.windows;
            openedWindows = app.openedWindows;
        } catch (IOException | ClassCastException | ClassNotFoundException ex) {
            ex.printStackTrace();
        }
    }
    
    
    
    //Eventhandling
    
    /**
     * Fügt einen Autosave-Event-Lauscher hinzu
     * @param l hinzuzufügender Lauscher
     */
    public void addAutosaveListener(AutosaveListener l) {
        autosaveListener.add(l);
    }
    
    /**
     * Entfernt einen Autosave-Event-Lauscher
     * @param l zu entfernender Lauscher
     */
    public void removeAutosaveListener(AutosaveListener l) {
        autosaveListener.remove(l);
    }
    
}
