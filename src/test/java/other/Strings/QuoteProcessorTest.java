/*
 * Tests the quote processors that replace placeholders such as %date or
 * <%number<formatted='true'>> inside a text. Each processor reads its own options through
 * getValueOf. A processor is reused across calls after setFile or setNumber changes its input.
 */
package other.Strings;

import static org.junit.Assert.*;

import java.io.File;
import java.net.URISyntaxException;

import org.junit.Test;

public class QuoteProcessorTest {

    @Test
    public void simpleQuoteRunsToItsNameOrToItsLastOptionsValue() {
        // With no options, the quote ends after its name. "50%" stays untouched because no
        // processor name follows that percent sign.
        SimpleQuoteProcessor date = new SimpleQuoteProcessor("date", false) {
            protected String getReplacer() {
                return "2020";
            }
        };
        assertEquals("Today is 2020, 50% off", date.replaceAll("Today is %date, 50% off"));
        // With true and the option "format", the quote runs up to the option's value, here
        // format='yy', and getReplacer reads it through getValueOf.
        SimpleQuoteProcessor formatted = new SimpleQuoteProcessor("date", true, "format") {
            protected String getReplacer() {
                return "[" + getValueOf("format") + "]";
            }
        };
        assertEquals("Due [yy]!", formatted.replaceAll("Due %date format='yy'!"));
    }

    @Test
    public void replacesTheQuoteAsPlainText() {
        FileNameQuoteProcessor name = new FileNameQuoteProcessor();
        name.setFile(new File("AC$DC.m4a"));
        // The $ in the file name comes through as plain text. showExtention decides whether ".m4a"
        // is kept.
        assertEquals("AC$DC.m4a.bak", name.replaceAll("<%fileName<showExtention='true'>>.bak"));
        assertEquals("AC$DC - 1", name.replaceAll("<%fileName<showExtention='false'>> - 1"));
    }

    @Test
    public void numbersAreFormattedToThreeDigitsOnRequest() {
        NumberQuoteProcessor number = new NumberQuoteProcessor();
        number.setNumber(7);
        // formatted='true' pads to three digits, so 7 becomes 007.
        assertEquals("Track 007", number.replaceAll("Track <%number<formatted='true'>>"));
        assertEquals("Track 7", number.replaceAll("Track <%number<formatted='false'>>"));
        // Text without a quote comes back unchanged.
        assertEquals("no quote", number.replaceAll("no quote"));
    }

    @Test
    public void advancedFileNameTakesAPartOrAllFromAPartOn() {
        AdvancedFileNameQuoteProcessor part = new AdvancedFileNameQuoteProcessor();
        part.setFile(new File("Artist - Album - 01 - Title.m4a"));
        // index counts parts from 1 along sepText. The parts are "Artist", "Album", "01" and
        // "Title", with the extension dropped, so 2 gives Album and 4 gives Title.
        assertEquals("Album", part.replaceAll("<%advancedFileName<sepText=' - ' index='2'>>"));
        assertEquals("Title", part.replaceAll("<%advancedFileName<sepText=' - ' index='4'>>"));
        // A trailing # takes the indexed part and everything after it, separators included.
        assertEquals("Album - 01 - Title", part.replaceAll("<%advancedFileName<sepText=' - ' index='2#'>>"));
        part.setFile(new File("Artist.Album.m4a"));
        // The '.' separator is matched as a plain character, so "Artist.Album" splits into two
        // parts.
        assertEquals("Album", part.replaceAll("<%advancedFileName<sepText='.' index='2'>>"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void anOptionAProcessorDoesNotSupportThrows() {
        // getValueOf rejects an option name the processor was not built with.
        new NumberQuoteProcessor().getValueOf("showExtention");
    }

    @Test
    public void m4aTagsAreReadFromTheFile() throws URISyntaxException {
        M4aTagQuoteProcessor tag = new M4aTagQuoteProcessor();
        // Reads a tagged test file from the test resources next to this class.
        File song = new File(getClass().getResource("tagged.m4a").toURI());
        tag.setFile(song);
        String[][] expected = {{"title", "Test Title"}, {"artist", "Test Artist"}, {"album", "Test Album"}, {"track", "3"}};
        for (String[] idValue : expected)
            assertEquals(idValue[1] + "!", tag.replaceAll("<%tag<id='" + idValue[0] + "'>>!"));
        // For the genre id, the replacement is the file name.
        assertEquals("tagged.m4a", tag.replaceAll("<%tag<id='genre'>>"));
    }
}
