/*
 * Effect run as a thread; doEffect starts it, so each instance runs only once.
 */
package effects;

public abstract class Effect extends Thread{
    
    public final void doEffect(){
        start();
    }
    public abstract void run();
    
}
