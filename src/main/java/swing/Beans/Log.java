/*
 * A read-only text area used as a log that starts with a header line and appends each entry on its
 * own line. Changing the enabled state records the configured enabled or disabled message, but
 * only when the state actually changes.
 */
package swing.Beans;

import java.awt.Font;

import javax.swing.JTextArea;

public class Log extends JTextArea{
	String enabledText, disabledText;
	public Log() {
		super("Log:");
		setEditable(false);
		Font fontP = new Font(Font.DIALOG_INPUT,Font.PLAIN,13);
		setFont(fontP);
		enabledText = "Log enabled";
		disabledText = "Log disabled";
	}
	public String getEnabledText() {
		return enabledText;
	}
	public void setEnabledText(String enabledText) {
		this.enabledText = enabledText;
	}
	public String getDisabledText() {
		return disabledText;
	}
	public void setDisabledText(String disabledText) {
		this.disabledText = disabledText;
	}
	public void log(String text)
	{
		// The newline goes before the entry, so the first entry lands on the line after the
		// header.
		append("\n"+text);
	}
	@Override
	public void setEnabled(boolean enabled){
		if(enabled&&!isEnabled()){
			// Logged while the area still has its old state; repeated calls with the same value
			// log nothing.
			log(enabledText);
		}
		if(!enabled&&isEnabled()){
			log(disabledText);
		}
		super.setEnabled(enabled);
	}
	public void clear()
	{
		// This also removes the header, so the next entry starts after an empty first line.
		setText("");
	}
}
