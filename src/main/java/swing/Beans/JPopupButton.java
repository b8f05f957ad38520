/*
 * A JButton that shows a popup menu directly below itself whenever it fires an action, after its
 * ordinary action listeners have run. Menu items are added and removed through the button, which
 * holds the menu.
 */
package swing.Beans;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class JPopupButton extends JButton{
	private JPopupMenu menu;
	public JPopupButton() {
		super();
		menu = new JPopupMenu();
	}
	public JPopupButton(Action a)
	{
		this();
		setAction(a);
	}
	public JPopupButton(Icon icon)
	{
		this();
		setIcon(icon);
	}
	public JPopupButton(String text)
	{
		this();
		setText(text);
	}
	public JPopupButton(String text, Icon icon)
	{
		this();
		setText(text); 
		setIcon(icon);
	}
	@Override
	protected void fireActionPerformed(ActionEvent event)
	{
		super.fireActionPerformed(event);
		// Position (0, height) in button coordinates puts the menu's top-left corner at the
		// button's bottom-left corner.
		menu.show(this, 0,getHeight());
	}
	public void addMenuItem(JMenuItem item)
	{
		menu.add(item);
	}
	public void addMenuItem(Action a)
	{
		menu.add(a);
	}
	public void removeMenuItem(int pos)
	{
		// Removes by index; the positions of later items shift down by one.
		menu.remove(pos);
	}
}
