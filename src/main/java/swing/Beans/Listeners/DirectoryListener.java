/*
 * Listener told of directory changes through a DirectoryEvent holding old and new values.
 */
package swing.Beans.Listeners;

import java.util.EventListener;

public interface DirectoryListener extends EventListener {
	public void directoryChanged(DirectoryEvent de);
	

}
