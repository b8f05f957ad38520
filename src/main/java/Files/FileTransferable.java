/*
 * Holds a list of files and offers it for drag-and-drop or clipboard transfer under the Java
 * file-list flavor; the object handed to receivers is this list itself, not a copy.
 */
package Files;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileTransferable extends ArrayList<File> implements Transferable
{

    public FileTransferable()
    {
        
    }
    
    public FileTransferable(File...files)
    {
        // Arrays.asList wraps the varargs array, and the List constructor then adds its elements
        // to this list.
        this(Arrays.asList(files));
    }
    
    public FileTransferable(List<File> data)
    {
        addAll(data);
    }
    
    @Override
    public DataFlavor[] getTransferDataFlavors()
    {
        return new DataFlavor[]
        {DataFlavor.javaFileListFlavor};
    }

    @Override
    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
        // Only the MIME type is compared, so any flavor with the file-list MIME type is accepted
        // whatever its representation class.
        return flavor.isMimeTypeEqual(DataFlavor.javaFileListFlavor);
    }

    @Override
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
    {
        if (!flavor.isMimeTypeEqual(DataFlavor.javaFileListFlavor))
            throw new UnsupportedFlavorException(flavor);
        return this;
    }

}
