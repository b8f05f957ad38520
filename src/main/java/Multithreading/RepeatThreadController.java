package Multithreading;

import java.io.Serializable;

/**
 * Steuert einen Thread, welcher zuerst einmal doBefore(), 
 * dann wiederholt doAction() bis zum Aufruf von stop() 
 * und zuletzt doAfter() ausführt.<br>
 * Der Thread selbst wird nicht serialisiert.
 */
public abstract class RepeatThreadController
implements Serializable{
    
    /**
     * Laufender Thread, oder null vor dem ersten Start
     */
    private transient Thread thread;
    /**
     * Ob der Thread als Daemon laufen soll
     */
    private boolean daemon;
    
    
    //Abstrakte Methoden
    
    /**
     * Wird einmal beim Start des Threads ausgeführt
     */
    public abstract void doBefore();
    
    /**
     * Wird wiederholt ausgeführt, bis stop() gerufen wird
     * @throws InterruptedException wenn der Thread 
     * beim Warten angehalten wird
     */
    public abstract void doAction() throws InterruptedException;
    
    /**
     * Wird einmal nach dem Anhalten des Threads ausgeführt
     */
    public abstract void doAfter();
    
    
    //Oeffentliche Methoden
    
    /**
     * Startet einen neuen Thread.
     */
    public void start() {
        thread = new Thread() {
            public void run() {
                doBefore();
                try {
                    while (!isInterrupted())
                        doAction();
                } catch (InterruptedException ex) { }
                doAfter();
            }
        };
        thread.setDaemon(daemon);
        thread.start();
    }
    
    /**
     * Hält den Thread an und wartet auf sein Ende, 
     * ausser stop() wird im Thread selbst gerufen.
     */
    public void stop() {
        Thread t = thread;
        if (t == null)
            return;
        t.interrupt();
        if (t != Thread.currentThread()) {
            try {
                t.join();
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
            }
        }
    }
    
    public boolean isAlive() {
        return thread != null && thread.isAlive();
    }
    
    //Setter
    public void setDaemon(boolean daemon) {
        this.daemon = daemon;
    }
    
}
