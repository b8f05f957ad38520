package other.Strings;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

public class QuoteProcessorTest {

    @Test
    public void simpleQuoteRunsToItsNameOrToItsLastOptionsValue() {
        SimpleQuoteProcessor date = new SimpleQuoteProcessor("date", false) {
            protected String getReplacer() {
                return "2020";
            }
        };
        assertEquals("Today is 2020, 50% off", date.replaceAll("Today is %date, 50% off"));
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
        assertEquals("AC$DC.m4a.bak", name.replaceAll("<%fileName<showExtention='true'>>.bak"));
    }
}
