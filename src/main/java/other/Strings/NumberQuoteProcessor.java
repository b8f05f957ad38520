/*
 * Replaces its quote with the stored number, zero-padded to three digits when formatted parses as
 * true.
 */
package other.Strings;

public class NumberQuoteProcessor extends QuoteProcessor {

    private int number;

    public NumberQuoteProcessor() {
        super("number", "formatted");
    }

    @Override
    public String getReplacer() {
        String ret = "";
        if(Boolean.parseBoolean(getValueOf("formatted"))) {
            // Example: 7 passes both checks and becomes "007", 42 becomes "042", and 100 or more
            // stays unpadded.
            if(number < 100) ret = ret.concat("0");
            if(number < 10) ret = ret.concat("0");
        }
        ret = ret.concat(String.valueOf(number));
        return ret;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

}
