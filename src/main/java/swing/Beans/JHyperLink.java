/*
 * A lightweight AWT link component that draws its text in a chosen color and, on a mouse click,
 * opens its URI in the desktop's default browser. The color, text and URI setters each fire a
 * property change to registered listeners before storing the new value. Setting the text also
 * resizes the preferred size to fit it. Mouse events reach processMouseEvent because the
 * constructor enables them, so no listener is needed.
 */
package swing.Beans;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.Serializable;
import java.net.URI;

public class JHyperLink extends Component implements Serializable{
	private Color color;
	private String text;
	private URI uri;
	private PropertyChangeSupport propertySupport;
	public JHyperLink()
	{
		// Created first because every setter called below fires a change through it.
		propertySupport = new PropertyChangeSupport(this);
		// The font is set before setText so the preferred size is measured with this font.
		setFont(new Font(Font.DIALOG,Font.PLAIN,12));
		setText("");
		setColor(Color.BLUE);
		setUri(null);
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		
		// No mouse listener is ever registered, so without this mask processMouseEvent would
		// receive no mouse events.
		enableEvents(AWTEvent.MOUSE_EVENT_MASK);
		
	}
	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		propertySupport.addPropertyChangeListener(listener);
	}
	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
		propertySupport.removePropertyChangeListener(listener);
	}
	/**
	 * This method changes the color of the hyperlink
	 * @param color
	 */
	public void setColor(Color color)
	{
		propertySupport.firePropertyChange("Color",this.color, color);
		this.color = color;
	}
	/**
	 * Returns the current color of the hyperlink
	 * @return
	 */
	public Color getColor()
	{
		return color;
	}
	public void setUri(URI uri)
	{
		propertySupport.firePropertyChange("uri",this.uri,uri);
		this.uri=uri;
	}
	public URI getUri()
	{
		return uri;
	}
	public void setText(String text)
	{
		propertySupport.firePropertyChange("Text",this.text,text);
		this.text = text;
		// The preferred size follows the text's bounds in the current font, so an empty string
		// gives zero width.
		Rectangle r = getFontMetrics(getFont()).getStringBounds(text, null).getBounds();
		setPreferredSize(new Dimension(r.width,r.height));
	}
	public String getText()
	{
		return text;
	}
	protected void Browse()
	{
		// A link with no URI ignores clicks.
		if(uri == null) return;
		try {
			Desktop.getDesktop().browse(uri);
		} catch (IOException exc)
		{
			System.err.println(exc.getMessage());
		}
	}
	@Override
	public void processMouseEvent(MouseEvent e)
	{
		super.processMouseEvent(e);
		// Press and release events still go to the superclass; only a completed click opens the
		// link.
		if(e.getID()!=MouseEvent.MOUSE_CLICKED) return;
		Browse();
	}
	@Override
	public void paint(Graphics g)
	{
		g.setColor(color);
		// Placing the baseline at the font ascent puts the top of the text at the component's top
		// edge.
		g.drawString(text,0,g.getFontMetrics().getAscent());
	}
}
