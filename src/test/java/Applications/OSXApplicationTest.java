package Applications;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class OSXApplicationTest {

    static class TestApp extends OSXApplication {
        TestApp() {
            super(false, false);
        }
        public String getName() {
            return "Test";
        }
        public String getInfo() {
            return "Info";
        }
    }

    @Test
    public void autosaveSavesWhileOnOnceMoreWhenSwitchedOffAndAgainWhenBackOn() throws Exception {
        TestApp app = new TestApp();
        List<AutosaveEvent> events = Collections.synchronizedList(new ArrayList<>());
        app.addAutosaveListener(events::add);
        app.setAutosaveEnabled(true);
        Thread.sleep(2500);
        int whileOn = events.size();
        assertTrue(whileOn >= 1);
        app.setAutosaveEnabled(false);
        int afterOff = events.size();
        assertTrue(afterOff > whileOn);
        Thread.sleep(1500);
        assertEquals(afterOff, events.size());
        app.setAutosaveEnabled(true);
        Thread.sleep(1500);
        assertTrue(events.size() > afterOff);
        app.setAutosaveEnabled(false);
        for (AutosaveEvent e : events) {
            assertSame(app, e.getSource());
            assertNotNull(e.getTime());
        }
    }
}
