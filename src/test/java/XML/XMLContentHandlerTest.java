/*
 * Going by the expected output, XMLContentHandler hands each element's text and attributes to a
 * process method named after the element on the subclass. It falls back to processOther for
 * elements without such a method.
 */
package XML;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.Attributes;

public class XMLContentHandlerTest {

    public static class Handler extends XMLContentHandler {
        List<String> seen = new ArrayList<>();

        /**
         * Called for <Title>; the method carries the element name in its exact case.
         */
        public void processTitle(String text, Attributes a) {
            seen.add("title " + text + " " + a.getValue("lang"));
        }

        /**
         * The lower-case name matches the element <name>, so matching follows the element's exact
         * spelling.
         */
        public void processname(String text, Attributes a) {
            seen.add("name " + text + " " + a.getValue("id"));
        }

        @Override
        public void processOther(String text, Attributes a) {
            // Whitespace-only text is dropped, so the expected lists contain only real content.
            if (!text.isBlank())
                seen.add("other " + text);
        }
    }

    private static List<String> parse(String xml) throws Exception {
        Handler h = new Handler();
        SAXParserFactory.newInstance().newSAXParser().parse(
                new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), h);
        return h.seen;
    }

    @Test
    public void handsTitlesToProcessTitleAndOtherTextToProcessOther() throws Exception {
        assertEquals(List.of("title Faust de", "other Goethe"),
                parse("<book><Title lang='de'>Faust</Title><author>Goethe</author></book>"));
        // <price> and <note> have no method, so their text goes to processOther and the cur
        // attribute is not recorded.
        assertEquals(List.of("name Kaffee k7", "other 4.20", "other frisch"),
                parse("<shop><item><name id='k7'>Kaffee</name><price cur='CHF'>4.20</price><note>frisch</note></item></shop>"));
    }
}
