/*
 * Base for quotes written without open and close quotes, such as "%number"; when hasOptions is
 * false the option delimiters are emptied as well.
 */
package other.Strings;

public abstract class SimpleQuoteProcessor extends QuoteProcessor{

  public SimpleQuoteProcessor(String name, boolean hasOptions, String... options) {
    super(name, options);

    setOpenQuote("");
    setCloseQuote("");

    if(!hasOptions) {
      setOptionOpen("");
      setOptionClose("");
    }
  }
}
