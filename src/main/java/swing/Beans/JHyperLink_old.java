/*
 * A JLabel-based link that shows a title in a link color and opens a URI in the default browser
 * when clicked. One shared MouseListener instance opens the link on click and sets the hand cursor
 * on entry. setEnabled adds or removes that same instance, so a disabled link ignores clicks. The
 * string constructors parse the URL into a URI, so a malformed string fails construction with
 * URISyntaxException.
 */
package swing.Beans;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;

import javax.swing.JLabel;

public class JHyperLink_old extends JLabel
{
	private Color LINK_COLOR;
	private Cursor Rollover_Cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
	private URI uri;
	/**
	 * Reads the URI from the event's component, so the handler acts on whichever link it is
	 * attached to.
	 */
	private final MouseListener listener = new MouseListener()
		{
			public void mouseClicked(MouseEvent e)
			{
				JHyperLink_old link = (JHyperLink_old) e.getComponent();
				try {
					Desktop.getDesktop().browse(link.uri);
				} 
				catch (IOException exc) {
					System.err.println(exc.getMessage());
				}
			}

			public void mousePressed(MouseEvent e) {			
			}

			public void mouseReleased(MouseEvent e){
			}

			public void mouseEntered(MouseEvent e)
			{
				JHyperLink_old link = (JHyperLink_old)e.getComponent();
				link.setCursor(link.Rollover_Cursor);
			}

			public void mouseExited(MouseEvent e) {


			}		
		};

	/**
	 * Registers no mouse listener and leaves the URI and link color unset.
	 */
	public JHyperLink_old() {
		super();
	};
	public JHyperLink_old(String url)
	throws URISyntaxException
	{
		// A URL alone serves as both the target and the shown title, drawn in blue.
		this(url, url, Color.BLUE);
	}
	public JHyperLink_old(String url, Color color)
	throws URISyntaxException
	{
		this(url, url, color);
	}
	public JHyperLink_old(String url, String title)
	throws URISyntaxException
	{
		this(url, title, Color.BLUE);
	}
	public JHyperLink_old(String url, String title, Color color)
	throws URISyntaxException
	{
		super(title);
		LINK_COLOR = color;
		setForeground(LINK_COLOR);
		uri = new URI (url);
		addMouseListener(listener);
	}
	@Override
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		if (enabled)
		{
			MouseListener[] listeners = getMouseListeners();
			try {
				// indexOf returns -1 when the listener is absent, so the array access throws and
				// the catch adds it; when it is present nothing changes, so it is not added twice.
				MouseListener localListener = listeners[Arrays.asList(listeners).indexOf(listener)];
			}
			catch (Exception exc)
			{
				addMouseListener(listener);
			}
		}
		if(!enabled)
		{
			MouseListener listeners[] = getMouseListeners();
			int i =0;
			// Walks the array until the index runs past its end; the resulting exception ends the
			// loop after every copy of the shared listener has been removed.
			while (true)
			{
				try {
					MouseListener LocalListener = listeners[i];
					if (LocalListener == listener) removeMouseListener(LocalListener);
					i++;
				}
				catch (Exception exc)
				{
					break;
				}
			}
		}
	}
	public void setColor(Color color)
	{
		// The color is kept in its own field and also applied as the label foreground, so the text
		// is drawn in it.
		LINK_COLOR = color;
		super.setForeground(color);
	}
	/**
	 * Components range from 0 to 255; Color rejects values outside that range.
	 */
	public void setColor(int r, int g, int b)
	{
		Color color= new Color(r,g,b);
		setColor(color);
	}
	public void setColor(int r, int g, int b,int a)
	{
		Color color = new Color(r,g,b,a);
		setColor(color);
	}
	public Color getColor()
	{
		return LINK_COLOR;
	}
	public void setURI(URI uri)
	{
		this.uri = uri;
	}
	public void setURI(String uri)
	throws URISyntaxException
	{
		// The URI is replaced only when the string parses; on failure the old URI stays.
		this.uri = new URI(uri);
	}

	public URI getURI()
	{
		return uri;
	}

	public void setText(String text, Color color){
		// Sets the label text and the link color together, in that order.
		super.setText(text);
		setColor(color);
	}
	public void setText(String text, int r, int g, int b)
	{
		super.setText(text);
		setColor(r, g, b);
	}
	public void setText(String text, int r, int g, int b , int a)
	{
		super.setText(text);
		setColor(r, g, b, a);
	}
}
