package Dating;

import java.util.Calendar;

/**
 * Eine Uhrzeit, welche keinem bestimmten Tag 
 * und zeitlich-lokalem Bezug gehört.<br>
 * Auch kein Datum wird in dieser Uhrzeit 
 * gespeichert.<br>
 * Mit add(...) lassen sich zudem andere Zeiten
 * oder gleichzeitig Stunden, Minuten und 
 * Sekunden dazuzählen.
 */
public class Time {
    
    
    /**
     * Stunden, 24-Stunden-Format,
     * von 0 bis zu beliebig vielen Stunden
     */
    private int hours = 0;
    /**
     * Minuten, von 0 bis zu beliebig vielen Minuten
     */
    private int minutes = 0;
    /**
     * Sekunden, von 0 bis zu beliebig vielen Sekunden
     */
    private int seconds = 0;
    
    
    //Konstruktoren
    /**
     * Standard-Konstruktor
     */
    public Time() { }
    /**
     * Konstruktur, welcher gerufen werden kann, 
     * um eine neue Instanz mit der Aktualzeit 
     * zu erstellen
     * @param useCurrentTime Es wird die aktuelle 
     * Uhrzeit benutzt, sonst wird (0, 0, 0) genommen.
     */
    public Time(boolean useCurrentTime) {
        // With false, the time stays 00:00:00.
        if (useCurrentTime) {
            Calendar now = Calendar.getInstance();
            hours = now.get(Calendar.HOUR_OF_DAY);
            minutes = now.get(Calendar.MINUTE);
            seconds = now.get(Calendar.SECOND);
        }
    }
    /**
     * Vollständiger spezifizerter Konstruktor
     * @param hours Stunden
     * @param minutes Minuten
     * @param seconds Sekunden
     */
    public Time(int hours, int minutes, int seconds) {
        // This goes through add, so the values are normalized. For example, Time(0, 0, 3600)
        // becomes 01:00:00.
        add(hours, minutes, seconds);
    }
    
    
    //Oeffentliche Methoden
    
    /**
     * Addiert eine weitere Zeit zu dieser Zeit
     * @param t zuzuzählende Zeit
     */
    public void add(Time t) {
        add(t.getHours(), t.getMinutes(), t.getSeconds());
    }
    /**
     * Addiert Stunden, Minuten und Sekunden hierzu
     * @param hours Stunden
     * @param minutes Minuten
     * @param seconds Sekunden
     */
    public void add(int hours, int minutes, int seconds) {
        // Carries only go upward and hours have no upper bound. For example, 00:59:30 plus 75
        // seconds gives 01:00:45. Negative values are left as they are.
        this.seconds += seconds;
        this.minutes += minutes;
        this.hours += hours;
        while (this.seconds >= 60) {
            this.minutes += 1;
            this.seconds -= 60;
        }
        while (this.minutes >= 60) {
            this.hours += 1;
            this.minutes -= 60;
        }
    }
    /**
     * Addiert nur eine Anzahl an Stunden
     * @param hours zu addierende Anzahl an Stunden
     */
    public void addHours(int hours) {
        add(hours, 0, 0);
    }
    /**
     * Addiert nur eine Anzahl an Minuten
     * @param minutes zu addierende Anzahl an Minuten
     */
    public void addMinutes(int minutes) {
        add(0, minutes, 0);
    }
    /**
     * Addiert nur eine Anzahl an Sekunden
     * @param seconds zu addierende Anzahl an Sekunden
     */
    public void addSeconds(int seconds) {
        add(0, 0, seconds);
    }
    
    /**
     * Generiert aus einem String ein neues Time-Objekt.<br>
     * Das Muster ist dabei: <br>
     * Stunden:Minuten:Sekunden<br>
     * @param aString String, welches dem Muster 
     * entsprechen muss, um geparst zu werden.
     * @param index Position in aString, an der 
     * das Muster beginnt.
     * @return Neues Time-Objekt, welches die in 
     * aString gespeicherte Zeit repräsentiert.
     * @throws IllegalArgumentException Wenn 
     * aString == null.
     */
    public static Time parse(String aString, int index)
    throws IllegalArgumentException, NumberFormatException {
        if (aString == null)
            throw new IllegalArgumentException("null");
        
        Time ret = new Time();
        int startIndex = index;
        // Hours and minutes each need a following colon. Without one, indexOf returns -1 and
        // substring throws.
        int endIndex = aString.indexOf(":", index);
        // The setters normalize, so "10:75:00" parses to 11:15:00.
        ret.setHours(Integer.parseInt(
                aString.substring(startIndex, endIndex)));
        startIndex = endIndex + 1;
        endIndex = aString.indexOf(":", startIndex);
        ret.setMinutes(Integer.parseInt(
                aString.substring(startIndex, endIndex)));
        startIndex = endIndex + 1;
        endIndex = aString.indexOf(":", startIndex);
        // Seconds end at the next colon or at the end of the string, so any later text is ignored.
        if (endIndex == -1)
            endIndex = aString.length();
        ret.setSeconds(Integer.parseInt(
                aString.substring(startIndex, endIndex)));
        return ret;
    }
    
    /**
     * Generiert aus einem String ein neues Time-Objekt.<br>
     * Das Muster ist dabei:<br>
     * Stunden:Minuten:Sekunden
     * @param aString String, der im Muster 
     * vorliegen muss (Parsing).
     * @return Neues Time-Objekt, welches der in 
     * aString gespeicherten Zeit entspricht.
     * @throws IllegalArgumentException Wenn 
     * aString null ist.
     */
    public static Time parse(String aString) {
        return parse(aString, 0);
    }
    
    @Override
    public String toString() {
        String returnS;
        // Fields below 10 are padded to two digits. Hours of 100 or more print in full.
        if (hours < 10)
            returnS = "0" + hours;
        else returnS = "" + hours;
        if (minutes < 10)
            returnS = returnS + ":0" + minutes;
        else returnS = returnS + ":" + minutes;
        if (seconds < 10)
            returnS = returnS + ":0" + seconds;
        else returnS = returnS + ":" + seconds;
        return returnS;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Time))
            return false;
        Time t = (Time) obj;
        return (t.hours == hours 
                && t.minutes == minutes 
                && t.seconds == seconds);
    }
    
    @Override
    public int hashCode() {
        // This is the total number of seconds, for example 01:02:03 gives 3723. Equal fields
        // always give equal hashes.
        return (hours * 60 + minutes) * 60 + seconds;
    }
    
    //Getter
    public int getHours() {
        return hours;
    }
    public int getMinutes() {
        return minutes;
    }
    public int getSeconds() {
        return seconds;
    }
    
    //Setter
    public void setHours(int hours) {
        // Only this field is cleared before the add, so an overflow carries into the higher
        // fields. For example, setMinutes(90) adds one hour and leaves 30 minutes.
        this.hours = 0;
        add(hours, 0, 0);
    }
    public void setMinutes(int minutes) {
        this.minutes = 0;
        add(0, minutes, 0);
    }
    public void setSeconds(int seconds) {
        this.seconds = 0;
        add(0, 0, seconds);
    }
    
}
