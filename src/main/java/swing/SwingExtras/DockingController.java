/*
 * Snaps a component to an edge of its area when it is moved to within 10 pixels of that edge.
 * Windows snap to the screen, and other components snap to their parent's size. It works as a
 * ComponentListener, registered either by the caller or by the one-argument constructor, and only
 * componentMoved does anything. Each edge check reads the current position, so a correction made
 * earlier in the same call feeds into the later checks.
 */
package swing.SwingExtras;

import ch.randelshofer.quaqua.JSheet;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.JFrame;

public class DockingController implements ComponentListener {
	
	/**
	 * Initialise empty DockingController
	 */
public DockingController(){
	
}
/**
 * Initialise DockingController and link
 * @param comp
 */
  public DockingController(Component comp){
	  comp.addComponentListener(this);
  }

	@Override
	public void componentResized(ComponentEvent e) {
	
	}

	@Override
	public void componentMoved(ComponentEvent e) {
		Dimension ScreenSize;
		Component comp;
	
		if(e.getSource() instanceof Window) {
			ScreenSize=Toolkit.getDefaultToolkit().getScreenSize();
			comp=(Component)e.getSource();
			// A fully maximized frame is left where it is.
			if(comp instanceof Frame && ((Frame)comp).getExtendedState()==Frame.MAXIMIZED_BOTH) return;
		}
		else
		{
			// Non-window components dock inside their parent, so the parent must not be null.
			ScreenSize= ((Component) e.getSource()).getParent().getSize();
			comp=(Component)e.getSource();
		}
		
		// The bounds are strict, so only x from -9 to 9 snaps to 0.
		if(comp.getX()<10&&comp.getX()>-10) {
			comp.setLocation(0,comp.getY());
		}
		// With a 1920-wide screen and a 500-wide component, any x from 1411 to 1429 snaps to 1420.
		if(comp.getX()>ScreenSize.width-comp.getWidth()-10&&comp.getX()<ScreenSize.width-comp.getWidth()+10) {
			comp.setLocation(ScreenSize.width-comp.getWidth(),comp.getY());
			
		}
		if(comp.getY()<10&&comp.getY()>-10) {
			comp.setLocation(comp.getX(),0);
		}
		if(comp.getY()>ScreenSize.height-comp.getHeight()-10&&comp.getY()<ScreenSize.height-comp.getHeight()+10) {
			comp.setLocation(comp.getX(),ScreenSize.height-comp.getHeight());
		}
	}

	@Override
	public void componentShown(ComponentEvent e) {

	}

	@Override
	public void componentHidden(ComponentEvent e) {

	}
	
	
	public static void main(String[] args){
		JFrame f=new JFrame();
		f.addComponentListener(new DockingController());
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f.setSize(500,500);
		f.setVisible(true);
		// Demo frame that docks when moved, with a Quaqua message sheet shown on top.
		JSheet.showMessageSheet(f, "Hallo");
	}

}
