package swing.SwingExtras;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputListener;

/**
 * Resizes a component by dragging a 20-pixel square at its bottom-right corner, keeping at least
 * minWidth by minHeight.
 */
public class ResizeController implements MouseInputListener {

	/**
	 * Fields storing configuration of the class
	 */
	private int minWidth,minHeight;
	/**
	 *  Field storing state of the class
	 */
	boolean isResizing=false;
	private Point CursorLocation;
	private Dimension size;
	boolean clickable;
	private Component comp;
	/**
	 * this point store location of clicked location on the component
	 */private Point  relativeCursorLocation;
	/**
	 * Creates A new Instance of this class
	 */
	public ResizeController(){
		minWidth=120;
		minHeight=50;
	}
	/**
	 * initialize component and event
	 * @param comp  Component That should be allowed to resize by it
	 */
	public ResizeController(Component comp) {
		this(comp,120,50);
	}
	/**
	 * 
	 * @return minimum value of component width that can resize by this class
	 */
	public int getMinWidth() {
		return minWidth;
	}
	/**
	 * 
	 * @return minimum value of component height that can resize by this class
	 */
	public int getMinHeight() {
		return minHeight;
	}
	/**
	 * set minimum value of component width that can resize by this class
	 */
	public void setMinWidth(int minWidth) {
		this.minWidth = minWidth;
	}
	/**
	 * set minimum value of component height that can resize by this class
	 */
	public void setMinHeight(int minHeight) {
		this.minHeight = minHeight;
	}
	/**
	 * initialize component and event
	 * @param comp  Component That should be allowed to resize by it
	 */
	public ResizeController(Component comp,  int minWidth, int minHeight) {
		this.comp=comp;
		this.minWidth=minWidth;
		this.minHeight=minHeight;
		comp.addMouseListener(this);
		comp.addMouseMotionListener(this);
	}
	/**
	 * Do Nothing
	 * @param e
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
	
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// A resize starts only if the last mouse move found the pointer in the corner square.
		if(clickable) {
			// The starting size and the screen point are the reference for the whole drag; each
			// drag event measures from them, not from the previous event.
			size=comp.getSize();
			CursorLocation=new Point(e.getXOnScreen(),e.getYOnScreen());
			relativeCursorLocation=e.getPoint();
			isResizing=true;
		}
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		isResizing=false;
		CursorControll(e);
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		CursorControll(e);
	}

	@Override
	public void mouseExited(MouseEvent e) {
	
	}

	@Override
	public void mouseDragged(MouseEvent e) {
        if(!clickable) return;
        isResizing=true;
        Point p=new Point(e.getXOnScreen(),e.getYOnScreen());
        // With the press at screen (800,600) on a 300x200 component, dragging to (850,620) gives
        // 350x220.
        Dimension Difference=new Dimension(p.x-CursorLocation.x,p.y-CursorLocation.y);
        comp.setSize(size.width+Difference.width,size.height+Difference.height);
        // The minimums are applied after setSize, so the smaller size is set first and then
        // corrected.
        if(comp.getWidth()<minWidth) comp.setSize(minWidth, comp.getHeight());
        if(comp.getHeight()<minHeight) comp.setSize(comp.getWidth(),minHeight);
        // The press point minus its offset inside the component is the original top-left corner,
        // so that corner stays fixed. Non-window components convert it into parent coordinates.
        Point location = new Point(CursorLocation.x-relativeCursorLocation.x, CursorLocation.y-relativeCursorLocation.y);
        if(!(comp instanceof Window)) SwingUtilities.convertPointFromScreen(location, comp.getParent());
        comp.setLocation(location);
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		CursorControll(e);
	}
	protected void CursorControll(MouseEvent e){
		// While resizing, the cursor and clickable stay frozen, so leaving the corner mid-drag
		// does not end the resize.
		if(isResizing) {
			return;
		}
		//check cursor on border of component
		if(e.getX()>=comp.getWidth()-20&e.getX()<=comp.getWidth()&&e.getY()>=comp.getHeight()-20&e.getY()<=comp.getHeight()){
		comp.setCursor(Cursor.getPredefinedCursor(Cursor.NW_RESIZE_CURSOR));
		clickable=true;
		}
		else {
		comp.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		clickable=false;
		}
	}

}
