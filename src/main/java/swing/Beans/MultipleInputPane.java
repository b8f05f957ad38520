/*
 * A panel of labeled text fields laid out in rows on a GridBagLayout and shown in an OK/Cancel
 * dialog. The fields and labels lists hold one entry per row at the same index, and the lookups by
 * index or by label go through them. Fields are widened to fieldLength only when the dialog is
 * shown.
 */
package swing.Beans;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MultipleInputPane extends JPanel {
	private List<JTextField> fields;
	private List<JLabel> labels;
	private int fieldLength;
	public MultipleInputPane(){
		super();
		setLayout(new GridBagLayout());
		fields = new ArrayList<JTextField>();
		labels = new ArrayList<JLabel> ();
		// Default preferred width in pixels that showDialog applies to each field.
		fieldLength = 250;
	}
	public MultipleInputPane(String ... labels){
		this();
		for(int i=0;i<labels.length;i++){
			add(labels[i]);
		}
	}
	public void add(String label){
		add(label, null, true);
	}
	public void add(String ... labels){
		for(int i=0; i<labels.length;i++)
			add(labels[i]);
	}
	public void add(String label, Component extra, boolean enabled){
		GridBagConstraints constraints = new GridBagConstraints();
		JTextField field = new JTextField();
		JLabel jLabel = new JLabel(label);
		// A disabled row greys out both the label and the field.
		field.setEnabled(enabled);
		jLabel.setEnabled(enabled);
		fields.add(field);
		labels.add(jLabel);
		constraints.gridx = 0;
		// Each new row takes the next free grid row: the third row added gets gridy 2, with the
		// label in column 0, the field in column 1 and any extra component in column 2.
		constraints.gridy = labels.size()-1;
		add(jLabel,constraints);
		constraints.gridx++;
		add(field, constraints);
		if(extra!=null){
			constraints.gridx = 2;
			add(extra,constraints);
		}
	}
	public int showDialog(Component parent, String title, int messageType){
		for(JTextField field: fields){
			// Widths are set here, so a later setFieldLength takes effect on the next call;
			// heights stay at each field's own preferred height.
			field.setPreferredSize(new Dimension(fieldLength,field.getPreferredSize().height));
		}
		// Returns the JOptionPane result, such as OK_OPTION or CANCEL_OPTION, for the caller to
		// check before reading the fields.
		return JOptionPane.showConfirmDialog(parent, this, title, 
				JOptionPane.OK_CANCEL_OPTION, messageType);
	}
	public String getCompleteText(String separator){
		// Joins all field texts in row order; with fields holding a and b and separator ", " the
		// result is "a, b". A null separator means newline, and at least one field must exist.
		if(separator==null)separator="\n";
		String str = fields.get(0).getText();
		for(int i=1;i<fields.size();i++){
			JTextField field = fields.get(i);
			str = str.concat(separator);
			str = str.concat(field.getText());
		}
		return str;
	}
	public void setText(int index, String text){
		fields.get(index).setText(text);
	}
	public String getText(int index){
		return fields.get(index).getText();
	}
	public String getText(String label){
		for(int i =0;i<labels.size(); i++){
			JLabel jLabel = labels.get(i);
			// Objects.equals matches the first row whose label equals the given text, including a
			// null label; no match gives null.
			if(Objects.equals(jLabel.getText(), label)){
				return fields.get(i).getText();
			}
		}
		return null;
	}
	public int getFieldCount(){
		return fields.size();
	}
	public void setFieldLength(int fieldLength) {
		this.fieldLength = fieldLength;
	}
	public int getFieldLength() {
		return fieldLength;
	}
	public void setToolTipText(int index, String text){
		// Both the label and the field get the tip, so it shows over the whole row.
		labels.get(index).setToolTipText(text);
		fields.get(index).setToolTipText(text);	
	}
}
