/*
 * Carries the previous and new directory values, as plain objects, for a directory-change
 * notification.
 */
package swing.Beans.Listeners;

public class DirectoryEvent {
	private Object oldDir,newDir;
   public DirectoryEvent(Object oldDir,Object newDir){
	   this.oldDir=oldDir;
	   this.newDir=newDir;
   }
   public Object getNewDir(){
	    return newDir;
   }
   public Object getOldDir(){
	   return oldDir;
   }
 
}
