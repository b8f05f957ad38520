/*
 * Checks that PropertiesWriter writes a comment line, a date line and then the properties sorted
 * by key. The output must read back unchanged through Properties.load.
 */
package other;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Properties;

import org.junit.Test;

public class PropertiesWriterTest {

    @Test
    public void writesCommentDateAndPropertiesSortedByKey() throws Exception {
        Properties p = new Properties();
        p.setProperty("zoom", "2");
        p.setProperty("alpha", "1");
        p.setProperty("mid", "x");
        StringWriter out = new StringWriter();
        new PropertiesWriter(out).write(p, "Settings");
        // Lines end in \n alone, giving exactly five lines.
        String[] lines = out.toString().split("\n");
        assertEquals(5, lines.length);
        assertEquals("#Settings", lines[0]);
        // Matches a date in Date.toString form: three-letter weekday and month, ending in a
        // four-digit year.
        assertTrue(lines[1].matches("#\\w{3} \\w{3} .*\\d{4}"));
        assertEquals("alpha=1", lines[2]);
        assertEquals("mid=x", lines[3]);
        assertEquals("zoom=2", lines[4]);
        // A key with a space and '=' and a value with a line break and a backslash must be escaped
        // to survive the round trip.
        p.setProperty("a key=", "line one\nC:\\temp");
        out = new StringWriter();
        new PropertiesWriter(out).write(p, "Settings");
        Properties read = new Properties();
        read.load(new StringReader(out.toString()));
        assertEquals(p, read);
    }
}
