/*
 * Builds a plain-text list of game file paths from a game configuration XML document. parse opens
 * the destination file, writes a fixed first entry, loads the XML with DOM and hands it to
 * traverse, which looks for family elements. traverseFamily picks each element child of a family
 * that has presentation descendants with a non-empty gameFolder, and traverseGame walks that
 * child's subtree recursively, adding one backslash-separated path per line to a buffer that is
 * then written out. The writer field is opened by parse and written by traverseFamily, so
 * traverseFamily depends on parse having set it first.
 */
package com.talrolin.rgs.gle.build;

import com.mitatia.rgs.database.build.ConfigTO;
import com.mitatia.rgs.database.build.GameTO;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.tools.ant.BuildException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

public class GameListParser{

    /**
     * Created once in the constructor and reused by every parse call.
     */
    private DocumentBuilder mDocBuilder;
    
    /**
     * Destination of the generated list; each parse call rewrites it from the start because
     * FileWriter is opened without append.
     */
    private File mDestFile = null;

    /**
     * Set by parse and written to by traverseFamily for every game script it builds.
     */
    private PrintWriter mPaymodelListWriter;

    public GameListParser(File destFile)
    {
        mDestFile = destFile;
        try
        {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            // Do not resolve external entities while reading the game config
            dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            mDocBuilder = dbFactory.newDocumentBuilder();
        }
        catch (ParserConfigurationException pce)
        {
            // setFeature throws ParserConfigurationException when the factory does not support a
            // feature, so that case also ends here as an Ant build failure at construction time.
            throw new BuildException("Failed to create DocumentBuilder", pce);
        }
    }

    public void parse(File gameXml) throws BuildException
    {
        try
        {
            // FileWriter truncates an existing file, so each run replaces the previous list
            // instead of extending it.
            mPaymodelListWriter = new PrintWriter (new FileWriter (mDestFile));
            
            // Specifiy the first entry is DUMMY
            mPaymodelListWriter.print("DUMMY\\DUMMY.xml\n");            
            // The whole input document is loaded into memory as a DOM tree before any traversal
            // starts.
            Document doc = mDocBuilder.parse(gameXml);
            // Entries are written to the writer while the tree is walked; the flush and close that
            // follow push the buffered text to disk.
            traverse(doc);
            mPaymodelListWriter.flush();
            mPaymodelListWriter.close();
        }
        catch (IOException ioe)
        {
            // Covers failures both in opening the destination file and in reading the input file.
            throw new BuildException("Failed to setup", ioe);
        }
        catch (SAXException se)
        {
            // Malformed XML raises SAXException, which is wrapped here as a build failure.
            throw new BuildException("Failed to parse Init.xml", se);
        }
    }
    
    /**
     * Depth-first walk starting at the document node. Only element nodes recurse, so text nodes
     * end their branch. A family's children are still visited after traverseFamily returns, so a
     * family nested inside another family is handled again by its own traverseFamily call.
     */
    public void traverse(Node node)
    {
        if (node == null) 
            return;
            // Other node types, such as comments or processing instructions, match no case and are
            // ignored.
            int type = node.getNodeType();
            switch (type)
            {
                case Node.DOCUMENT_NODE:
                {
                    Document document = (Document)node;
                    traverse (document.getDocumentElement());
                    break;
                }
                
                case Node.ELEMENT_NODE:
                {
                    Element element = (Element)node;

                    // The name comparison is exact and case-sensitive.
                    if (node.getNodeName().equals("family"))
                    {
                        // Traverse the family subtree
                        String familyCode = element.getAttribute("code");
                        String gameDesc = element.getAttribute("desc");
                        traverseFamily(node, familyCode, gameDesc);
                    }
                    // Traverse only the child nodes
                    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
                    {
                        traverse(child);
                    }
                    

                    break;
                }
                case Node.TEXT_NODE:
                {
                    Text text = (Text)node;
                    break;
                }
            }
    }
    
    /**
     * For each element child of the family, every descendant presentation with a non-empty
     * gameFolder triggers one full walk of that child. A child holding presentations with
     * gameFolder A and B therefore adds its script twice: first with lines prefixed A\, then with
     * lines prefixed B\.
     */
    public void traverseFamily(Node node, String familyCode, String gameDesc)
    {
        if (node == null) 
            return;
        Element element = (Element)node;
        
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
        {
            switch (child.getNodeType())
            {
                case Node.ELEMENT_NODE:
                {
                    Element childElement = (Element)child;

                    // getElementsByTagName searches all descendants, not just direct children, so
                    // a presentation nested at any depth counts.
                    NodeList presentations = childElement.getElementsByTagName("presentation");
                    
                    for(int i=0; i<presentations.getLength(); i++ )
                    {
                        Element presentationElement = (Element) presentations.item(i);
                        String game = presentationElement.getAttribute("gameFolder");

                        // getAttribute returns an empty string rather than null for a missing
                        // attribute, so the empty check is what skips presentations without a
                        // folder.
                        if(game!= null && !game.equalsIgnoreCase(""))
                        {
                            // A fresh GameTO and buffer for each presentation keep one folder's
                            // game number and paymodel id out of another folder's lines.
                            GameTO gameTO = new GameTO();
                            StringBuffer script = new StringBuffer();
                            
                            // Code and description come from the family element's attributes; a
                            // missing attribute gives an empty string, which leaves an empty
                            // segment in generated names.
                            gameTO.setFamilyCode(element.getAttribute("code"));
                            gameTO.setGameDesc(element.getAttribute("desc"));
                            gameTO.setGameName(game);

                            if (child.getNodeType() != Node.TEXT_NODE)
                            {
                                System.out.println("Generating loadscript for Family " + gameTO.getFamilyCode() + " Game " + gameTO.getGameDesc() + " GameFolder " + game);
                                traverseGame(child, gameTO, script);
                                // The script is written only after the whole subtree walk
                                // finishes, so the entries for one game stay together in the list.
                                mPaymodelListWriter.print(script.toString());
                             }
                        }
                    }
                    break;
                 }

             case Node.TEXT_NODE:
                 {
                     break;
                 }
             }
        }
    }
    
    /**
     * Appends paths for the game, paymodel, config and paymodelConfig elements found in one game
     * subtree. Each path is the game folder, a backslash and a file name, one per line. A node is
     * handled before its children, and children are handled in document order.
     */
    public void traverseGame(Node node, GameTO gameTO, StringBuffer script)
    {

        
        boolean isConfigNodeProcessed = false;

        int type = node.getNodeType();
        if (node == null) 
            return;
            switch (type)
            {

                case Node.ELEMENT_NODE:
                {
                    Element element = (Element)node;
                    if (node.getNodeName().equals("game"))
                    {
                        // Integer.parseInt throws NumberFormatException for a missing or
                        // non-numeric number attribute, and nothing in this class catches it. The
                        // number stored here goes into later config file names, so config elements
                        // visited before the game element do not see it yet.
                        gameTO.setGameNumber(Integer.parseInt(element.getAttribute("number")));
                        gameTO.setNumberGeneratorType(element.getAttribute("numberGenerator"));

                        script.append(gameTO.getGameName() + "\\");
                        script.append ("game.properties");
                        script.append ("\n");

                        // Load pool is relevant only if the Number Generator
                        // type is not RNG.
                        if (gameTO.getNumberGeneratorType() != null && !("RNG".equals(gameTO.getNumberGeneratorType())))
                        {
                            script.append(gameTO.getGameName() + "\\cds_pool\\*_TS.csv");
                            script.append ("\n");

                        }
                    }

                    if(node.getNodeName().equals("paymodel"))
                    {
                        script.append(gameTO.getGameName() + "\\");

                        gameTO.setPaymodelId(element.getAttribute("modelid"));
                        // Example: modelid 123 in folder Foo gives Foo\123-Paytable.xml, followed
                        // by Foo\123-PaytableRevision.xml.
                        script.append(gameTO.getPaymodelId() + "-Paytable.xml");

                        script.append ("\n");

                        // Paytable Revision also
                        script.append(gameTO.getGameName() + "\\");

                        gameTO.setPaymodelId(element.getAttribute("modelid"));
                        script.append(gameTO.getPaymodelId() + "-PaytableRevision.xml");

                        script.append ("\n");
                    }
                    
                    //Ghost Transcripts
                    if(node.getNodeName().equals("config") && "GHTN".equals(element.getAttribute("configcode")))
                    {
                        String ghostTranscriptName = null;
                        
                            // Example: family code X, game number 7 and lang en give
                            // Foo\200-X-7-GhstTran-en.xml. Each GHTN config adds one line, and the
                            // lines differ only in lang.
                            ghostTranscriptName = "200" + "-" + gameTO.getFamilyCode() + "-" + gameTO.getGameNumber() + "-GhstTran" + "-" 
                            + element.getAttribute("lang") + ".xml";

                            script.append(gameTO.getGameName() + "\\");
                            script.append (ghostTranscriptName);
                            script.append ("\n");                        
                    }
                    
                    // Game configuration files
                    if(node.getNodeName().equals("config") && !"GHTN".equals(element.getAttribute("configcode")))
                    {
                        ConfigTO configTO = new ConfigTO(); 

                        configTO.setClientType((element.getAttribute("clienttype")));
                        configTO.setConfigCode((element.getAttribute("configcode")));
                        configTO.setExtension (element.getAttribute("ext"));
                        configTO.setLang(element.getAttribute("lang"));
                        
                        String configName = null;
                        String fileName = null;
                        
                        configName = "'FAM-" + gameTO.getFamilyCode() + "-FLSH-" + configTO.getConfigCode();
                        // The six names built in this block depend only on family code and game
                        // number. For family X and game 7 they are 200-X-7-Ghst.xsl, -Stage.xml,
                        // -Mapping.xml, -Filter.xml, -ForceHtml.xsl and -ForceXml.xsl.
                        fileName = "200-" + gameTO.getFamilyCode() + "-" + gameTO.getGameNumber() + "-Ghst.xsl";
                        
                        script.append(gameTO.getGameName() + "\\");
                        script.append (fileName);
                        script.append ("\n");

                        configName = "200-" + gameTO.getFamilyCode() + "-" + gameTO.getGameNumber() + "-Stage";
                        fileName = configName + ".xml";
                        
                        script.append(gameTO.getGameName() + "\\");
                        script.append (fileName);
                        script.append ("\n");

                        configName = "200-" + gameTO.getFamilyCode() + "-" + gameTO.getGameNumber() + "-Mapping";
                        fileName = configName + ".xml";
                        
                        script.append(gameTO.getGameName() + "\\");
                        script.append (fileName);
                        script.append ("\n");

                        configName = "200-" + gameTO.getFamilyCode() + "-" + gameTO.getGameNumber() + "-Filter";
                        fileName = configName + ".xml";
                        
                        script.append(gameTO.getGameName() + "\\");
                        script.append (fileName);
                        script.append ("\n");

                        configName = "200-" + gameTO.getFamilyCode() + "-" + gameTO.getGameNumber() + "-ForceHtml";
                        fileName = configName + ".xsl";
                        
                        script.append(gameTO.getGameName() + "\\");
                        script.append (fileName);
                        script.append ("\n");

                        configName = "200-" + gameTO.getFamilyCode() + "-" + gameTO.getGameNumber() + "-ForceXml";
                        fileName = configName + ".xsl";
                        
                        script.append(gameTO.getGameName() + "\\");
                        script.append (fileName);
                        script.append ("\n");
                    }
                    
                    // Paymodel Configs
                    if(node.getNodeName().equals("paymodelConfig"))
                    {
                        String configCode = (element.getAttribute("configcode"));
                        String softwareId = (element.getAttribute("modelid"));

                        String configName = null;
                        String fileName = null;
                        
                        // PHLP builds the name from family and game number, for example
                        // 200-X-7-Paytable.xsl. IXML builds it from modelid, for example
                        // 123-Init.xml. Any other code leaves fileName null, and StringBuffer
                        // appends that as the text null.
                        if("PHLP".equals(configCode))
                        {
                            configName = "200-" + gameTO.getFamilyCode() + "-" + gameTO.getGameNumber() + "-Paytable";
                            fileName = configName + ".xsl";
                        }
                        else if("IXML".equals(configCode))
                        {
                            configName = softwareId + "-Init";
                            fileName = configName + ".xml";
                        }

                        script.append(gameTO.getGameName() + "\\");
                        script.append (fileName);
                        script.append ("\n");
                        
                    }

                    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
                    {
                        // Every GHTN config node is processed; of the other
                        // config nodes only the first one is.
                        if(child.getNodeName().equals("config"))
                        {
                            Element childElement = (Element)child;
                            if("GHTN".equals((childElement).getAttribute("configcode")))
                            {
                                traverseGame(child, gameTO, script);
                            }
                            else
                            {
                                // The flag is local to this call, so each parent element gets its
                                // own first non-GHTN config, and later non-GHTN siblings under the
                                // same parent add nothing.
                                if(!isConfigNodeProcessed)
                                {
                                    traverseGame(child, gameTO, script);
                                    isConfigNodeProcessed = true;
                                }            
                            }
                        }
                        else
                        {
                            // Text, comment and other non-element children also recurse here, but
                            // they fall to the default case and add nothing.
                            traverseGame(child, gameTO, script);
                        }
                    }
                    break;
                }
                default:
                {
                    break;
                }
            }
    }
}
