package Files;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.ByteChannel;
import java.nio.channels.FileChannel;
import java.util.Arrays;

public class FileActions
{

    /**Copys the file orig and names it t
     * @param orig
     * @param t
     * @throws IOException 
     * returns wether copy was successful or not
     */
    public static boolean copy (File orig, File t) throws IOException
    {try{
    // Never overwrites: an existing target gives false and is left untouched.
    if (t.exists())
    {
        return false;
    }
    try (RandomAccessFile f = new RandomAccessFile(orig, "r");
    RandomAccessFile newFile = new RandomAccessFile(t, "rw")) {
    // Copies one byte per pass until the target is as long as the source; the target starts empty
    // because an existing one is refused above.
    while (newFile.length() < f.length())
    {
        int b = f.read();
        newFile.write(b);

    }
    return true;}}
    catch(Exception e)
    {return false;}
    }

    /**Checks if file is a child file from folder
     * @param folder
     * @param file
     * @return true, if folder is the folder or the parent folder from file
     */
    public static boolean isInside (File folder, File file)
    {
        // Only the direct parent counts: a file two levels down gives false, as does a file with
        // no parent.
        return folder.getPath().equalsIgnoreCase(file.getParent());
    }

    /**Gets the name of the file without the extention
     * @param f
     * @return name of file without extention
     */
    public static String removeExtention(File f)
    {
        char[] name=f.getName().toCharArray();
        int index;
        for(index = name.length-1;index>=0&&name[index]!='.';index--); //Check for extention
        // "a.tar.gz" becomes "a.tar"; a name like ".cfg" becomes "".
        if(index>=0) name=Arrays.copyOf(name, index);    //Remove extention from filename
        return String.valueOf(name);
    }

    /**Gets the extention name from file
     * @param f
     * @return extention from file
     */
    public static String getExtention(File f)
    {
        // Keeps the dot: "a.tar.gz" gives ".gz"; a name without a dot gives "".
        int index = f.getName().lastIndexOf(".");
        return index<0 ? "" : f.getName().substring(index);
    }

    /**Checks if the file has the extentions in extentions
     * @param f
     * @param extentions
     * @return true, if file has at least one of the extentions
     */
    public static boolean hasExtention(File f, String ... extentions)
    {
        for(String s:extentions)
        {
            // Plain case-insensitive suffix test, so "gz" also matches "x.tgz"; pass ".gz" to
            // require the dot.
            if(f.getName().toLowerCase().endsWith(s.toLowerCase()))
                return true;
        }
        return false;
    }

    /**Copys the data from source to destination with fileChannels
     * @param source
     * @param dest
     * @return if copying was succesful
     */
    public static boolean fastCopy(File source, File dest) {
        // A path copied onto itself counts as success without opening anything, since opening the
        // output stream would truncate the source first.
        if(source.getPath().equals(dest.getPath()))
            return true;
        boolean ret = true;
        try (FileInputStream fileInputStream = new FileInputStream(source);
            FileOutputStream fileOutputStream = new FileOutputStream(dest)) {
            FileChannel inputChannel = fileInputStream.getChannel();
            FileChannel outputChannel = fileOutputStream.getChannel();

            transfer(inputChannel, outputChannel, source.length(), 32 * 1024 * 1024l, false, true);

        } catch (Exception e) {
            ret = false;
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * With fromFile true, fileChannel is the source and bytes go to byteChannel; otherwise
     * byteChannel is read into fileChannel. Stops once lengthInBytes bytes have moved.
     */
    protected static void transfer(FileChannel fileChannel, ByteChannel byteChannel, long lengthInBytes, long chunckSizeInBytes, boolean verbose, boolean fromFile) throws IOException {
        long overallBytesTransfered = 0l;
        // Starts negative so adding the end time leaves the elapsed milliseconds.
        long time = -System.currentTimeMillis();
        long bytesTransfered = 0l;
        while (overallBytesTransfered < lengthInBytes) {
            if (fromFile) {
                // Each call is capped at the bytes still missing, so 80 MiB in 32 MiB chunks moves
                // 32, 32, then 16; the running total doubles as the file position.
                bytesTransfered = fileChannel.transferTo(overallBytesTransfered, Math.min(chunckSizeInBytes, lengthInBytes - overallBytesTransfered), byteChannel);
            } else {
                bytesTransfered = fileChannel.transferFrom(byteChannel, overallBytesTransfered, Math.min(chunckSizeInBytes, lengthInBytes - overallBytesTransfered));
            }
            overallBytesTransfered += bytesTransfered;
            if (verbose) {
                System.out.printf("overall bytes transfered: %s progress %s%%\n", overallBytesTransfered, Math.round(overallBytesTransfered / (double) lengthInBytes * 100));
            }
        }
        time += System.currentTimeMillis();
        if (verbose) {
            System.out.printf("Transfered: %s bytes in: %s s -> %s kbytes/s", overallBytesTransfered, time / 1000, overallBytesTransfered / 1024.0d / (time / 1000.0d));
        }
    }
    
    public static boolean deleteFolderIgnoreContents(File aFolder){
        // Null for a plain file or a failed listing; both fall through to a single delete.
        File[] files = aFolder.listFiles();
        if(aFolder.isFile() || files == null || files.length == 0)
            return aFolder.delete();
        else
        {
            // Depth first; the first failure stops the walk, and whatever was already deleted
            // stays deleted.
            for(File file:files)
                if(!deleteFolderIgnoreContents(file))
                    return false;
            return aFolder.delete();
        }
    }
    
}
