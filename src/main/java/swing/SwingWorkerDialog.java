/*
 * Listens to a SwingWorker's property changes: the STARTED state shows the dialog and the DONE
 * state calls done(), both only when a dialog is set. Any other property goes by reflection to a
 * public method named after it plus "Changed" that takes the old and new values, such as
 * progressChanged(Object, Object) for "progress". A missing method, or one that throws, only
 * prints a stack trace.
 */
package swing;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JDialog;
import javax.swing.SwingWorker;

public abstract class SwingWorkerDialog implements PropertyChangeListener{
  private JDialog dialog;

  public SwingWorkerDialog(JDialog dialog){
    this.dialog = dialog;
  }

  public JDialog getDialog() {
    return dialog;
  }

  public void setDialog(JDialog dialog) {
    this.dialog = dialog;
  }

  protected abstract void done();

  @Override
  public void propertyChange(PropertyChangeEvent evt) {
    if (evt.getPropertyName() == "state") {
      if (dialog != null && evt.getNewValue() == SwingWorker.StateValue.STARTED) {
        dialog.setVisible(true);
      }
      else if (dialog != null && evt.getNewValue() == SwingWorker.StateValue.DONE) {
        done();
      }
      
    }
    else {
      try {
        // getMethod finds only public methods, inherited ones included, of the runtime subclass.
        Method m = getClass().getMethod(evt.getPropertyName() + "Changed", Object.class, Object.class);
        m.invoke(this, evt.getOldValue(), evt.getNewValue());
      } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException ex) {
        ex.printStackTrace();
      }
    }
  }
  
}
