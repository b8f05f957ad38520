/*
 * Writes a Properties object as text that Properties.load can read back: a comment line, a line
 * with the current date, then one key=value line per entry in sorted key order, followed by a
 * flush.
 */
package other;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Properties;

public class PropertiesWriter extends BufferedWriter{

  public PropertiesWriter(Writer out){
  super(out);
  }
  
  public void write(Properties prop, String comment) throws IOException{
  List<String> list = new ArrayList<String>();
  // Every key is cast to String, so a non-String key raises ClassCastException before any line is
  // written.
  for(Object o:prop.keySet()){
    list.add((String) o);
  }
  Collections.sort(list);
  write("#"+comment+"\n");
  write("#"+new Date()+"\n");
  for(String str:list){
    write(escape(str,true)+"="+escape(prop.getProperty(str),false)+"\n");
  }
  // Flushing pushes the buffered text into the wrapped writer without closing it.
  flush();
  }
  
  /** Escapes s the way Properties.load reads it back; spaces only in keys and at the start of values */
  private static String escape(String s, boolean key){
  StringBuilder b = new StringBuilder();
  for(int i = 0; i < s.length(); i++){
    char c = s.charAt(i);
    switch(c){
      case '\n': b.append("\\n"); break;
      case '\r': b.append("\\r"); break;
      case '\t': b.append("\\t"); break;
      case '\f': b.append("\\f"); break;
      default:
        // Example: key "a b" becomes "a\ b", while value " x y" becomes "\ x y", because in a
        // value only the leading space gets a backslash.
        if("\\=:#!".indexOf(c) >= 0 || (c == ' ' && (key || i == 0))) b.append('\\');
        b.append(c);
    }
  }
  return b.toString();
  }
}
