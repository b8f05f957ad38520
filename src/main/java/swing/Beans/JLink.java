/*
 * A JLabel-based link that opens a local file with the desktop's default application when clicked,
 * drawn in red unless another color is given. A single MouseListener instance opens the file on
 * click and sets the stored rollover cursor on entry. setEnabled and setFile add that instance
 * when it is missing, and setEnabled removes it when disabling. Construction and setFile both
 * throw when the given file does not exist. A link may also hold no file, in which case clicks do
 * nothing.
 */
package swing.Beans;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;

import javax.swing.JLabel;

public class JLink extends JLabel
{
	private Color LINK_COLOR;
	private Cursor Rollover_Cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
	private File file;
	/**
	 * Reads the file from the event's component, so the handler acts on the link it is attached
	 * to.
	 */
	private final MouseListener listener = new MouseListener()
		{
			public void mouseClicked(MouseEvent e)
			{
				JLink link = (JLink)e.getComponent();
				if (link.file == null) return;
				try {
					Desktop.getDesktop().open(link.file);
				} catch (IOException exc) {
					System.err.println(exc.getMessage());
				}
			}

			public void mousePressed(MouseEvent e) {			
			}

			public void mouseReleased(MouseEvent e){
			}

			public void mouseEntered(MouseEvent e)
			{
				JLink link = (JLink)e.getComponent();
				link.setCursor(link.Rollover_Cursor);
			}

			public void mouseExited(MouseEvent e) {


			}		
		};
	public JLink()
	throws FileNotFoundException
	{
		// No file and an empty title give a link that ignores clicks; the exception cannot arise
		// here because the existence check skips a null file.
		this(null,"", Color.RED);
	}
	public JLink(Color color)
	throws FileNotFoundException
	{
		this(null,"",color);
	}
	public JLink(File file)
	throws FileNotFoundException
	{
		// The file's name becomes the title, so the file must not be null.
		this(file,file.getName(),Color.RED);
	}
	public JLink(File file, Color color)
	throws FileNotFoundException
	{
		this(file,file.getName(),color);
	}
	public JLink(File file, String title)
	throws FileNotFoundException
	{
		this(file,title, Color.RED);
	}
	public JLink(File file, String title, Color color)
	throws FileNotFoundException
	{
		super(title);
		LINK_COLOR = color;
		setForeground(LINK_COLOR);
		this.file=file;
		// The listener is attached before the existence check, but a failed check throws and the
		// partly built link is never returned.
		this.addMouseListener(listener);
		// a link without a file is allowed; only an existing file is checked
		if (this.file != null && !this.file.exists())
		{
			throw new FileNotFoundException();
		}
	}
	@Override
	public void setCursor(Cursor cursor)
	{
		// Any cursor set on the link also becomes the one shown on mouse entry.
		Rollover_Cursor = cursor;
		super.setCursor(cursor);
	}
	public File getFile() {
		return file;
	}
	public void setFile(File file)
	throws IOException
	{

		// A missing file clears the current file and throws, leaving a link that ignores clicks.
		if(file.exists())
		{
			this.file = file;
			if(isEnabled()){
				MouseListener[] listeners=this.getMouseListeners();
				try {
					// indexOf gives -1 for an absent listener, making the access throw so the
					// catch adds it; a disabled link is left without the listener.
					MouseListener LocalListener = listeners[Arrays.asList(listeners).indexOf(listener)];
				}
				catch (Exception e)
				{
					addMouseListener(listener);
				}
			}
		}
		else {
			this.file = null;
			throw new IOException();
		}
	}
	public void setFile(String file)
	throws IOException
	{
		setFile(new File(file));
	}
	public void setColor(Color color)
	{
		LINK_COLOR = color;
		super.setForeground(color);
	}
	public void setColor(int r, int g, int b)
	{
		Color color= new Color(r,g,b);
		setColor(color);
	}
	public void setColor(int r, int g, int b,int a)
	{
		// Components range from 0 to 255; Color rejects values outside that range.
		Color color = new Color(r,g,b,a);
		setColor(color);
	}
	public Color getColor()
	{
		return LINK_COLOR;
	}
	@Override
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		if (enabled)
		{
			MouseListener[] listeners = getMouseListeners();
			try {
				// The same absent-listener test as in setFile: an out-of-range access signals that
				// the listener must be added.
				MouseListener LocalListener = listeners[Arrays.asList(listeners).indexOf(listener)];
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
			// Stops when the index passes the end of the array, after removing each copy of the
			// shared listener.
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
	public void setText(String text, Color color){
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
