/*
 * Keeps a StringReader over the text given to its constructor; both BufferedReader fields start as
 * null.
 */
package other;

import java.io.BufferedReader;
import java.io.StringReader;

public class IterReader {
    StringReader charReader;
    BufferedReader wordReader;
    BufferedReader lineReader;

    public IterReader(String text){
        charReader = new StringReader(text);
    }
}
