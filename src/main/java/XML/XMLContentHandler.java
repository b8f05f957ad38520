/*
 * Routes SAX element text to handler methods found by reflection. startElement records the current
 * element's qualified name and a copy of its attributes. characters looks up a public method named
 * "process" plus that name, taking (String, Attributes), and calls it with the text; elements
 * without such a method go to processOther. endElement clears the state, so text after a closing
 * tag is looked up under the bare name "process" with null attributes.
 */
package XML;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

public abstract class XMLContentHandler extends DefaultHandler
{

    protected String element = "";
    protected Attributes atts;


    @Override
    public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException
    {
        element = qName;
        // A copy is kept because a SAX parser may reuse the Attributes object after startElement
        // returns.
        this.atts = new AttributesImpl(atts);
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException
    {
        element = "";
        atts = null;
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException
    {
        // A parser may split one text run over several characters calls, so a handler method can
        // be called more than once for one element.
        char[] value = new char[length];
        System.arraycopy(ch, start, value, 0, length);
        try
        {
            // The lookup is case sensitive and finds public methods only, inherited ones included;
            // text inside <Title> calls processTitle, while <title> needs processtitle.
            Method mth = this.getClass().getMethod("process" + element, String.class, Attributes.class);
            mth.invoke(this, String.valueOf(value), atts);
        } catch(IllegalAccessException ex)
        {
            Logger.getLogger(XMLContentHandler.class.getName()).log(Level.SEVERE, null, ex);
        } catch(IllegalArgumentException ex)
        {
            Logger.getLogger(XMLContentHandler.class.getName()).log(Level.SEVERE, null, ex);
        } catch(InvocationTargetException ex)
        {
            Logger.getLogger(XMLContentHandler.class.getName()).log(Level.SEVERE, null, ex);
            // Only exceptions thrown inside the handler method stop parsing; other reflection
            // failures are logged and parsing continues.
            throw new SAXException(ex);
        } catch(NoSuchMethodException ex)
        {processOther(String.valueOf(value) , atts);
        } catch(SecurityException ex)
        {
            Logger.getLogger(XMLContentHandler.class.getName()).log(Level.SEVERE, null, ex);
        }
        

    }

    public abstract void processOther(String text,Attributes a);

}
