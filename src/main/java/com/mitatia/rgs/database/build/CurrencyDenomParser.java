package com.mitatia.rgs.database.build;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.tools.ant.BuildException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Parses the Currencies element and creates the PL/SQL necessary to load
 * the given configuration.
 */
public class CurrencyDenomParser
{
  /** The name of the file to write the load script to. */
  public static final String SQL_FILE_NAME =
    "load_currency_denom_data.sql";

  /** The beginning of the PL/SQL Block. */
  public static final String kBegin =
     "DECLARE " + "\n"
    + "ln_Dummy        integer;" + "\n"
    + "BEGIN"
    + "\n\n";

  /** The beginning of the procedure call to insert or update a currency in the database. */
  public static final String kInsUpdCurrency =
     "ln_Dummy := " + "pgRgs_Game.fnRgs_InsUpdCurrency('Y', 1, ";

  /** The beginning of the procedure call to insert or update a denomination in the database. */
  public static final String kInsUpdDenom =
     "ln_Dummy := " + "pgRgs_Game.fnRgs_InsUpdDenom('Y', 1,";

  /** The end of the PL/SQL Block. */
  public static final String kEnd =
     "EXCEPTION" + "\n"
    + "WHEN OTHERS THEN"+ "\n" +
    "RAISE_APPLICATION_ERROR(-20001,'Load currency denom config: An error was encountered - '||SQLCODE||' -ERROR- '||SQLERRM)" + ";\n" +
    "END" + ";" + "\n" + "/";

  /** The closing bracket for the PL/SQL statement. */
  public static final String kClosingBracket = ")";

  /** String Currencies. */
  public static final String kCurrenciesNode = "Currencies";

  /** String Currency. */
  public static final String kCurrencyNode = "Currency";
  
  /** String Denoms. */
  public static final String kDenomsNode = "Denoms";

  /** String Denom. */
  public static final String kDenomNode = "Denom";

  /** String code. */
  public static final String kCode = "code";

  /** String name. */
  public static final String kName = "name";
  
  /** String AwardCapValue. */
  public static final String kAwardCapValue = "AwardCapValue";
  
  /** String iso_numeric_id. */
  public static final String kIso_numeric_id = "iso_numeric_id";
  
  /** String enabled. */
  public static final String kEnabled = "enabled";
  
  /** String gameplay_type. */
  public static final String kGameplay_type = "gameplay_type";
  
  /** String amount. */
  public static final String kAmount = "amount";


  /** XML parser. */
  protected DocumentBuilder mDocBuilder;

  /** Base/Source directory used when resolving file names. */
  protected File mBaseDir;

  /** The destination of the final load script. */
  protected File mDestDir;


  /** Creates an instance of the parser.
   * @param baseDir The directory from which relative files are resolved.
   * @param destDir The destination of the load script produced by the parser.
   */
  public CurrencyDenomParser(File baseDir, File destDir) throws BuildException {
    mBaseDir = baseDir;
    mDestDir = destDir;

    try {
      DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
      // Do not resolve external entities or DTDs
      dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      dbFactory.setExpandEntityReferences(false);
      mDocBuilder = dbFactory.newDocumentBuilder();
    } catch (ParserConfigurationException pce) {
      throw new BuildException("Failed to create DocumentBuilder", pce);
    }
  }

  /** Parses the Currencies XML necessary to build the load script.
   */
  public void parse(File gameXml) throws BuildException {
    try {
      // I/O failures and XML syntax errors are wrapped separately so the build message tells them
      // apart.
      Document doc = mDocBuilder.parse(gameXml);
      traverse(doc);
    } catch (IOException ioe) {
      throw new BuildException("Failed to setup", ioe);
    } catch (SAXException se) {
      throw new BuildException("Failed to parse Init.xml", se);
    }
  }

  /** Walks the Currencies DOM tree to build the SQL statements for each currency
   * and its denominations, then writes them to the load script.
   */
  public void traverse(Document doc) {
    if (doc==null) return;

    if (doc.getNodeType() == Node.DOCUMENT_NODE) {
      Element rootElement = doc.getDocumentElement();

      // WE ONLY WANT THE CURRENCIES ELEMENT
      if (rootElement.getNodeName().equals(kCurrenciesNode)) {
        // Matches Currency elements at any depth, in document order.
        NodeList currencyElementList = rootElement.getElementsByTagName(kCurrencyNode);
        if (currencyElementList!=null) {
        	
          // All calls go into one PL/SQL block, so a failure in any call reaches the handler in
          // kEnd, which raises -20001.
          StringBuffer sql = new StringBuffer();
          sql.append(kBegin);

          int currencyNum = currencyElementList.getLength();

          for (int i=0; i<currencyNum; i++) {
            Node currencyNode=currencyElementList.item(i);
            NodeList currencyChilds = currencyNode.getChildNodes();
            NamedNodeMap currencyAttributes = currencyNode.getAttributes();
            
            // The code, name, iso_numeric_id, gameplay_type and enabled attributes are required.
            // getNamedItem returns null for a missing one, and the call then throws
            // NullPointerException.
            String currencyCode = currencyAttributes.getNamedItem(kCode).getNodeValue();
            		
            sql.append(kInsUpdCurrency);
            
            sql.append("'" + escape(currencyCode) + "', ");
            sql.append("'" + escape(currencyAttributes.getNamedItem(kName).getNodeValue()) + "', ");
            String iso_numeric_id=currencyAttributes.getNamedItem(kIso_numeric_id).getNodeValue();
            // An empty iso_numeric_id becomes SQL NULL. "978" is written as 978.0 because it goes
            // through a double.
            if(iso_numeric_id!=null && iso_numeric_id.length()>0){
              sql.append(BigDecimal.valueOf(Double.parseDouble(iso_numeric_id))+ ", ");
            }else{
              sql.append( "NULL, ");
            }            
            sql.append("'" + escape(currencyAttributes.getNamedItem(kGameplay_type).getNodeValue()) + "', ");
            int currencyChildNodesNum = currencyChilds.getLength();
            // The currency call's last two arguments and its ");" are written only here. Each
            // Currency needs a direct AwardCapValue child, and only the first one is used.
            for(int curyChdIndex=0;curyChdIndex<currencyChildNodesNum;curyChdIndex++){
              if(currencyChilds.item(curyChdIndex).getNodeName().equals(kAwardCapValue)){
                Node currentNode =currencyChilds.item(curyChdIndex);
                // The text must be a plain integer. Surrounding whitespace is not trimmed and
                // throws NumberFormatException.
                sql.append( Integer.parseInt(currentNode.getTextContent()) + ", ");
                
                sql.append("'" + escape(currencyAttributes.getNamedItem(kEnabled).getNodeValue()) + "'" );
                sql.append(");\n\n");
                break;
              }
            }     
            
            // A second pass over the children, so every denomination call follows its currency's
            // call. All Denoms children are processed.
            for(int curyChdIndex=0;curyChdIndex<currencyChildNodesNum;curyChdIndex++){
              if(currencyChilds.item(curyChdIndex).getNodeName().equals(kDenomsNode)){
                NodeList denomNodeList = currencyChilds.item(curyChdIndex).getChildNodes();
                int denomNum = denomNodeList.getLength();
    			
                for (int denomIndex=0; denomIndex<denomNum; denomIndex++) {
                  Node currentNode = denomNodeList.item(denomIndex);
	      			
                  // Skips whitespace text nodes between Denom elements. Any element child is
                  // treated as a Denom.
                  if(currentNode.getNodeType()==Node.ELEMENT_NODE){
                    Element denomElement = (Element)denomNodeList.item(denomIndex);
                    sql.append(kInsUpdDenom);
	                     
                    sql.append("'" + escape(currencyCode) + "', ");
	
                    // A missing amount gives "" and a NumberFormatException. "1" is written as
                    // 1.0.
                    sql.append(Double.parseDouble(denomElement.getAttribute(kAmount)) + ", ");
                    // getAttribute returns "" for a missing attribute, so an absent name or
                    // enabled attribute becomes ''.
                    sql.append("'" + escape(denomElement.getAttribute(kName)) + "', ");
                    sql.append("'" + escape(denomElement.getAttribute(kEnabled)) + "');\n\n");
                  }
                }
              }
            }
          }
          sql.append(kEnd);

          // WRITE OUT THE LOAD SCRIPT
          try {
            System.out.println("before creating the loadscript");
            // Overwrites any existing script. The file is written as UTF-8.
            PrintWriter loadScriptWriter = new PrintWriter(mDestDir + "/" + SQL_FILE_NAME, "UTF-8");
            loadScriptWriter.write(sql.toString());
            loadScriptWriter.flush();
            loadScriptWriter.close();
            System.out.println("loadscript created");
          } catch (IOException ioe) {
            throw new BuildException("Failed to setup", ioe);
          }
        }
      }
    }
  }

  /** Doubles single quotes so the value can sit inside a PL/SQL string literal. */
  private static String escape(String value) {
    // Example: it's becomes it''s.
    return value == null ? null : value.replace("'", "''");
  }
}
