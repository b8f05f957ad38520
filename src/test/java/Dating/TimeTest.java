/*
 * Checks Time parsing from a start index, addition with carry into the next unit, zero-padded
 * printing and equality.
 */
package Dating;

import static org.junit.Assert.*;

import org.junit.Test;

public class TimeTest {

    @Test
    public void parsesAddsWithCarryAndPrintsPadded() {
        // The index 8 skips "Beginn: " to reach the digits.
        Time t = Time.parse("Beginn: 1:59:30", 8);
        assertEquals(new Time(1, 59, 30), t);
        t.add(Time.parse("0:0:45"));
        assertEquals("02:00:15", t.toString());
        // The minutes carry: 02:00:15 plus 10 h 125 min gives 14:05:15.
        t.add(10, 125, 0);
        assertEquals("14:05:15", t.toString());
        assertNotEquals(new Time(14, 5, 16), t);
    }

    @Test(expected = IllegalArgumentException.class)
    public void parseOfNullThrows() {
        Time.parse(null);
    }
}
