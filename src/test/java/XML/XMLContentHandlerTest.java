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

        public void processTitle(String text, Attributes a) {
            seen.add("title " + text + " " + a.getValue("lang"));
        }

        @Override
        public void processOther(String text, Attributes a) {
            if (!text.isBlank())
                seen.add("other " + text);
        }
    }

    @Test
    public void handsTitlesToProcessTitleAndOtherTextToProcessOther() throws Exception {
        String xml = "<book><Title lang='de'>Faust</Title><author>Goethe</author></book>";
        Handler h = new Handler();
        SAXParserFactory.newInstance().newSAXParser().parse(
                new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), h);
        assertEquals(List.of("title Faust de", "other Goethe"), h.seen);
    }
}
