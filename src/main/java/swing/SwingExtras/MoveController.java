package swing.SwingExtras;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.event.MouseInputListener;

/**
 * Lets the user drag a component, or a whole frame, by pressing inside dragRect. It can also
 * toggle a frame's maximized state on a set click count.
 */
public class MoveController implements MouseInputListener {
	/**
	 * Fields storing configuration of the class
	 */
	private int MaximizeClickCount=2;
	private boolean movable=false;
	private boolean maximizedMovable=false;
	private boolean dragRectSizeInPercentWidth=true;
	private boolean MaximizeOnCick=true;
	private float dragRectPercentWidth;
	private Cursor cursor,FrameCursor;
	/**
	 * Field storing state of the class
	 */
	private Point clickPoint;
	private Rectangle dragRect;
	private Component comp;
	
	/**
	 * Creates a new Instance of this Class
	 */
	public MoveController() {
	
	}
	/**
	 * Creates A new Instance of this class.(The MaximizeOnCick option set false)
	 * the component on which it is applied, and its dragRect 
	 * @param comp the Component on which it's applied
	 * @param dragRect Rectangle valid to drag.
	 */
	public MoveController(Component comp, Rectangle dragRect) {
		this(comp,dragRect,false);
	}
	/**
	 * Creates A new Instance of this class.
	 * the component on which it is applied, and its dragRect ,Options
	 * @param comp
	 * @param dragRect
	 * @param MaximizeOnCick 
	 */
	public MoveController(Component comp, Rectangle dragRect,  boolean MaximizeOnCick) {
		this.comp=comp;
		this.dragRect=dragRect;
		// A null dragRect makes the whole component the drag area, using its size at construction
		// time.
		if(dragRect==null) this.dragRect=new Rectangle(comp.getSize());
		this.MaximizeOnCick=MaximizeOnCick;
		// The ratio lets the drag area scale with the component's width. A rect 100 wide on a
		// 400-wide component gives 0.25, so at 800 wide the area becomes 200 wide. A zero
		// component width makes the ratio infinite or NaN.
		dragRectPercentWidth=(float)this.dragRect.width/comp.getWidth();
		comp.addMouseListener(this);
		comp.addMouseMotionListener(this);
	}
	/**
	 * 
	 * @return Is The Frame Movable In a maximized state
	 */
	public boolean isMaximizedMovable() {
		return maximizedMovable;
	}
	/**
	 * Set if is the frame Movable in maximized state
	 * @param maximizedMovable
	 */
	public void setMaximizedMovable(boolean maximizedMovable) {
		this.maximizedMovable = maximizedMovable;
	}
	
	public Cursor getFrameCursor() {
		return FrameCursor;
	}
	public void setFrameCursor(Cursor frameCursor) {
		FrameCursor = frameCursor;
	}
	/**
	 * 
	 * @return is the dragRect First checked by width index
	 */
	public boolean isDragRectSizeInPercentWidth() {
		return dragRectSizeInPercentWidth;
	}
	/**
	 * Set if the dragRect First checked by width index
	 * @param dragRectSizeInPercentWidth
	 */
	public void setDragRectSizeInPercentWidth(boolean dragRectSizeInPercentWidth) {
		this.dragRectSizeInPercentWidth = dragRectSizeInPercentWidth;
		// Re-bases the ratio on the component's current width, not on its width at construction.
		if(dragRectSizeInPercentWidth) dragRectPercentWidth=(float)dragRect.width/comp.getWidth();
	}
	/**
	 * 
	 * @return dose the maximize of window run on click
	 */
	public boolean isMaximizeOnCick() {
		return MaximizeOnCick;
	}
	/**
	 * Set the ClickCount that Window Maximize on it
	 * @param MaximizeClickCount
	 */
	public void setMaximizeClickCount(int MaximizeClickCount){
		this.MaximizeClickCount=MaximizeClickCount;
	}
	public int getMaximizeClickCount(){
		return MaximizeClickCount;
	}
	/**
	 * Set if MaximizeOnCick option enabled
	 * @param MaximizeOnCick
	 */
	public void setMaximizeOnCick(boolean MaximizeOnCick) {
		this.MaximizeOnCick = MaximizeOnCick;
	}
	/**
	 * 
	 * @return the Component That Is Movable
	 */
	public Component getComponent() {
		return comp;
	}
	/**
	 * Set the Component That Is Movable
	 * @param comp
	 */
	public void setComponent(Component comp) {
		this.comp = comp;
		// This cursor is shown outside the drag area. Until this method or setFrameCursor runs it
		// is null, which makes the component use its parent's cursor.
		this.FrameCursor=comp.getCursor();
		// Each call adds the listeners again and leaves them on the previous component.
		comp.addMouseListener(this);
		comp.addMouseMotionListener(this);
	}
	/**
	 * 
	 * @return the Rectangle that user can move by it
	 */
	public Rectangle getDragRect() {
		return dragRect;
	}
	/**
	 * Set the Rectangle that the user can move by it
	 * @param dragRect
	 */
	public void setDragRect(Rectangle dragRect) {
		this.dragRect = dragRect;
		setDragRectSizeInPercentWidth(dragRectSizeInPercentWidth);
	}
	
	/**
	 * Returns the cursor that should appear when the mouse is covered by
	 * this component which dose move.
	 */
	public Cursor getCursor() {
		return cursor;
	}
	/**
	 * Sets the cursor that should appear when the mouse is covered by
	 * this components that can move
	 * @param cursor  the new cursor to show
	 */
	public void setCursor(Cursor cursor) {
		this.cursor=cursor;
	}
	/**
	 * Toggles the maximized state of the frame on the configured click count
	 * @param e
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		// Only frames react to clicks; other components return before the cursor update as well.
		if(!(comp instanceof Frame)) return;
		MoveControll(e);
		// The click count must match exactly. With the default of 2, a third click in the same
		// burst does not toggle again.
		if(MaximizeOnCick&&e.getClickCount()==MaximizeClickCount) {
		if(((Frame)comp).getExtendedState()!=Frame.MAXIMIZED_BOTH)	((Frame)comp).setExtendedState(Frame.MAXIMIZED_BOTH);
		else ((Frame)comp).setExtendedState(Frame.NORMAL);
		}
	}
	/**
	 * Store the place that user click on it
	 * @param e
	 */
	@Override
	public void mousePressed(MouseEvent e) {
		// The press point is in component coordinates; dragging keeps this offset between the
		// pointer and the component's origin.
		clickPoint=e.getPoint();
		MoveControll(e);
	}
	/**
	 * Updates the movable state and cursor
	 * @param e
	 */
	@Override
	public void mouseReleased(MouseEvent e) {
		MoveControll(e);
	}
	/**
	 * Updates the movable state and cursor
	 * @param e
	 */
	@Override
	public void mouseEntered(MouseEvent e) {
		MoveControll(e);
	}
	/**
	 * Do nothing
	 * @param e
	 */
	@Override
	public void mouseExited(MouseEvent e) {
		
	}
	/**
	 * Moves the component while dragging
	 */
	@Override
	public void mouseDragged(MouseEvent e) {
        // movable comes from the last press or move, so pressing outside the drag area blocks the
        // whole drag.
        if(!movable) return;
		if(comp instanceof Frame){
			// Pressed at (50,10) with the pointer at screen (600,300), the frame goes to
			// (550,290).
			comp.setLocation(e.getLocationOnScreen().x-clickPoint.x, e.getLocationOnScreen().y-clickPoint.y);
		}
		else {
			// The pointer must stay over the parent while dragging, because getMousePosition
			// returns null otherwise.
			comp.setLocation(comp.getParent().getMousePosition().x-clickPoint.x,comp.getParent().getMousePosition().y-clickPoint.y);
	    }
	}
	/**
	 * Updates the movable state and cursor
	 * @param e
	 */
	@Override
	public void mouseMoved(MouseEvent e) {
		MoveControll(e);
	}
	
	protected void MoveControll(MouseEvent e){
		//Is Movable
		movable=true;
		if(dragRect!=null) {
			// Works on a copy so that scaling never changes the stored dragRect.
			Rectangle rect=new Rectangle(dragRect);
			if(dragRectSizeInPercentWidth) rect.width=Math.round(dragRectPercentWidth*comp.getWidth());
			movable=rect.contains(e.getPoint());
		}
		// A maximized frame cannot be dragged unless maximizedMovable is set.
		if(comp instanceof Frame &&!maximizedMovable&&((Frame)comp).getExtendedState()==(Frame.MAXIMIZED_BOTH)) movable=false;
		//Change Cursor
		if(movable) {
		// cursor is null until setCursor is called.
		comp.setCursor(this.cursor);
		}
		else{
		comp.setCursor(FrameCursor);
		}
	}
	public static void main(String[] args){
		JFrame f=new JFrame();
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f.setSize(500,500);
		f.setLayout(new FlowLayout());
		JLabel label=new JLabel("Move It");
		label.setBounds(10, 10, 100, 100);
		f.add(label);
		f.add(new JButton("Test"));
		MoveController controller=new MoveController(label,new Rectangle(0,0,label.getWidth(),label.getHeight()));
		controller.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		new DockingController(label);
		f.setVisible(true);
	}

}
