/*
 * Finds a placeholder quote in a string and swaps it for text a subclass supplies. With the
 * default delimiters a quote reads <%name> without options, or <%name opt='value'>> with options,
 * since the end search then looks for a doubled close quote. replaceAll stores the string,
 * getCompleteQuote locates the quote text, and getReplacer, which may read option values through
 * getValueOf, produces the substitute. Every delimiter can be changed through its setter.
 */
package other.Strings;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class QuoteProcessor {
    /**
     * Set only by replaceAll, so option and quote lookups read the string from the latest
     * replaceAll call and throw NullPointerException before the first one.
     */
    private String fullString;

    private String name;

    private String openQuote = "<";
    private String closeQuote = ">";

    private String signalQuote = "%";

    private String optionOpen = "'";
    private String optionClose = "'";

    private ArrayList<String> availableOptions = new ArrayList<>();

    /**
     * The options listed here are the only ones getValueOf accepts.
     */
    protected QuoteProcessor(String name, String... options) {
        this();
        this.name = name;
        availableOptions.addAll(Arrays.asList(options));
    }

    private QuoteProcessor() {
    }

    /** You have to implement this method to return your string you want to replace the quote with.*/
    protected abstract String getReplacer();

    /**
     * Returns the text between opt=' and the next option close after this quote's opening,
     * searching from the string's start if the quote is absent; e.g. "<%number formatted='true'>>"
     * gives "true" for formatted, and a missing option gives "".
     */
    public String getValueOf(String option) {
        if(!availableOptions.contains(option)) throw new IllegalArgumentException(name + " does not support any " + option + " options");
        int nameStart = fullString.indexOf(openQuote + signalQuote + name);
        int start = fullString.indexOf(option + "=" + optionOpen, nameStart);
        if(start == -1) return "";
        start += (option + "=" + optionOpen).length();
        int end = fullString.indexOf(optionClose, start);
        return fullString.substring(start, end);
    }

    protected String getCompleteQuote() {
        int start = fullString.indexOf(openQuote + signalQuote + name);
        if(start == -1) return "";
        if(closeQuote.isEmpty()) {
            // Without close quote the quote ends with its name or with the value of its last option
            if(availableOptions.isEmpty()) return fullString.substring(start, start + (signalQuote + name).length());
            String lastOption = availableOptions.get(availableOptions.size() - 1) + "=" + optionOpen;
            int optionStart = fullString.indexOf(lastOption, start);
            if(optionStart == -1) return "";
            // Example with empty quotes: in "a %tag id='title' b" the result runs from "%tag"
            // through the closing apostrophe.
            return fullString.substring(start, fullString.indexOf(optionClose, optionStart + lastOption.length()) + optionClose.length());
        }
        // A quote with options must end with the close quote twice, so "<%number formatted='1'>>"
        // ends at the first ">>", while an option-less "<%number>" ends at its single ">".
        int end = fullString.indexOf(closeQuote + (availableOptions.isEmpty() ? "" : closeQuote), start);
        if(end == -1) return "";
        // end advances one character per expected close quote; for "a<%number>b" start is 1, end
        // becomes 10, and the result is "<%number>".
        end++;
        if(!availableOptions.isEmpty()) end++;
        return fullString.substring(start, end);
    }

    /**
     * getReplacer is called once, and its result replaces every identical copy of the first quote
     * found; quotes of the same name with other option text stay unchanged.
     */
    public final String replaceAll(String s){
        setFullString(s);
        String what = getCompleteQuote();
        if(what == "") return s;
        return s.replace(what, getReplacer());
    }

    /**
     * Keeps the given list itself rather than a copy, so later edits to it change which options
     * are accepted.
     */
    public void setAvailableOptions(ArrayList<String> availableOptions) {
        this.availableOptions = availableOptions;
    }

    public void setCloseQuote(String closeQuote) {
        this.closeQuote = closeQuote;
    }

    private void setFullString(String fullString) {
        this.fullString = fullString;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenQuote(String openQuote) {
        this.openQuote = openQuote;
    }

    public void setOptionClose(String optionClose) {
        this.optionClose = optionClose;
    }

    public void setOptionOpen(String optionOpen) {
        this.optionOpen = optionOpen;
    }

    public void setSignalQuote(String signalQuote) {
        this.signalQuote = signalQuote;
    }

    public ArrayList<String> getAvailableOptions() {
        return availableOptions;
    }

    public String getCloseQuote() {
        return closeQuote;
    }

    public String getName() {
        return name;
    }

    public String getOpenQuote() {
        return openQuote;
    }

    public String getOptionClose() {
        return optionClose;
    }

    public String getOptionOpen() {
        return optionOpen;
    }

    public String getSignalQuote() {
        return signalQuote;
    }
    
}
