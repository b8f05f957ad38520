/*
 * Replaces its quote with one separator-delimited part of the set file's name without extension,
 * chosen by the sepText and index options.
 */
package other.Strings;

import Files.FileActions;

import java.io.File;

public class AdvancedFileNameQuoteProcessor extends QuoteProcessor{
    private File file;

    public AdvancedFileNameQuoteProcessor() {
        super("advancedFileName","sepText","index");
    }

    @Override
    public String getReplacer() {
        // Example with sepText "-" on "a-b-c": index "2" yields "b", index "2#" yields "b-c" (that
        // part onward, separators kept), and an index past the last separator yields the final
        // part "c".
        char[] name = FileActions.removeExtention(file).toCharArray();
        int currIndex=1;
        String indexString = "";
        boolean replace = true;
        for(int i=0;i<name.length;i++){
            char c = name[i];
            indexString = indexString.concat(String.valueOf(c));
            if(indexString.endsWith(getValueOf("sepText"))){
                // indexString holds the current part plus its separator and is reset at each
                // separator until the counted part is reached; index must parse as an integer once
                // a trailing # is stripped.
                if(!getValueOf("index").endsWith("#") && currIndex == Integer.parseInt(getValueOf("index").replaceAll("#", ""))) {break;}
                else if(currIndex >= Integer.parseInt(getValueOf("index").replaceAll("#", "")) && getValueOf("index").endsWith("#")) {replace = false; currIndex++;}
                else {indexString = ""; currIndex++;}
            }
        }
       if(replace)  indexString = indexString.replace(getValueOf("sepText"), "");
       return indexString;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
