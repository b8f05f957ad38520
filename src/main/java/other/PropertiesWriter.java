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
  for(Object o:prop.keySet()){
    list.add((String) o);
  }
  Collections.sort(list);
  write("#"+comment+"\n");
  write("#"+new Date()+"\n");
  for(String str:list){
    write(str+"="+prop.getProperty(str)+"\n");
  }
  flush();
  }
}
