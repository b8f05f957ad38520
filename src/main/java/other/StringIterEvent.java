/*
 * Plain holder of three package-visible strings, line, nextLine and text, with no behaviour.
 */
package other;

public class StringIterEvent {
    String line;
    String nextLine;

    String text;
}
