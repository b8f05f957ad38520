/*
 * Replaces its quote with the set file's name, keeping the extension only when showExtention
 * parses as true.
 */
package other.Strings;

import Files.FileActions;

import java.io.File;

public class FileNameQuoteProcessor extends QuoteProcessor{
  private File file;

  public FileNameQuoteProcessor() {
      super("fileName", "showExtention");
  }

  @Override
  public String getReplacer() {
     // An absent option yields "", which parseBoolean reads as false.
     if(Boolean.parseBoolean(getValueOf("showExtention"))) return file.getName();
     else return FileActions.removeExtention(file);
  }

  public void setFile(File file) {
      this.file = file;
  }

  public File getFile() {
    return file;
  }

}
