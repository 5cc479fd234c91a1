/*
 * Collects the gameFolder attribute of every presentation element under each family element of a
 * games XML document, grouped by that family's studio attribute. parse builds the DOM and calls
 * traverse, which walks the whole tree recursively and calls traverseFamily on each family element
 * it meets. traverseFamily appends to the shared map. The map lives for the whole parser instance,
 * so repeated parse calls keep adding to the same lists.
 */
package com.talrolin.rgs.gpe.build;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

public class GameListParser
{
    /**
     * Maps each studio name to its game folders in document order; duplicates are kept, and every
     * parse call returns this same map object.
     */
    private Map<String, List<String>> mGameListMap;
    private DocumentBuilder mDocBuilder;

    public GameListParser()
    {
        try
        {
            mGameListMap = new HashMap<String, List<String>>();
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            // do not resolve external entities
            dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            mDocBuilder = dbFactory.newDocumentBuilder();
        }
        catch (ParserConfigurationException pce)
        {
            // The failure is rethrown unchecked, so constructing the parser can fail the Ant
            // build.
            throw new BuildException("Failed to create DocumentBuilder", pce);
        }
    }

    public Map<String, List<String>> parse(File gameXml) throws BuildException
    {
        try
        {
            Document doc = mDocBuilder.parse(gameXml);
            traverse(doc);
        }
        catch (IOException ioe)
        {
            throw new BuildException("Failed to setup", ioe);
        }
        catch (SAXException se)
        {
            throw new BuildException("Failed to parse Init.xml", se);
        }
        return mGameListMap;
    }
    
    public void traverse (Node node) 
    {
        if (node == null)
        {
            return;
        }
        
        int type = node.getNodeType();

        switch (type) 
        {
            case Node.DOCUMENT_NODE:
                Document document = (Document)node;
                traverse(document.getDocumentElement());
                break;
            case Node.ELEMENT_NODE:
                Element element = (Element)node;
                if (node.getNodeName().equals("family")) 
                {
                    String studio = element.getAttribute("studio");
                    traverseFamily (node, studio);
                }
                
                // Recursion continues below a family too, so a family nested inside another is
                // also handed to traverseFamily.
                for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) 
                {
                    traverse(child);
                }
                break;
            // Text and all other node types contribute nothing.
            case Node.TEXT_NODE:
                Text text = (Text)node;
                break;
        }
    }

    public void traverseFamily (Node node, String studio) 
    {
        if (node == null)
        {
            return;
        }
        
        int type;
        Node child = node.getFirstChild();
        while (child != null) 
        {
            type = child.getNodeType();

            switch (type) 
            {
                case Node.ELEMENT_NODE:
                    Element e = (Element)child;
                    // getElementsByTagName searches all descendants of the child, not just its
                    // children; a child holding two presentation elements adds two folders, e.g.
                    // studio A gets [g1, g2].
                    NodeList nl = e.getElementsByTagName("presentation");
                    String game = null;
                    for(int i = 0; i < nl.getLength(); i++)
                    {
                        Element presElement = (Element)nl.item(i);
                        game = presElement.getAttribute("gameFolder");
                        
                        List<String> gameList = mGameListMap.get(studio);
                        // The list for a studio is created on its first game and reused after
                        // that.
                        if (gameList == null)
                        {
                            gameList = new ArrayList<String>();
                            mGameListMap.put(studio, gameList);
                        }
                        gameList.add(game);
                    }
                    // Each branch must move child on to its next sibling, or the loop would never
                    // end.
                    child = child.getNextSibling();
                    break;

                case Node.TEXT_NODE:
                    child = child.getNextSibling();
                    break;

                default:
                    child = child.getNextSibling();
                    break;
            }
        }
    }

}
