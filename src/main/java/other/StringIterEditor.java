/*
 * Two callbacks receive a character or a word plus the text and return a String.
 */
package other;

public interface StringIterEditor {

    public String characterRead(char at, String text);

    public String wordRead(String at, String text);
}
