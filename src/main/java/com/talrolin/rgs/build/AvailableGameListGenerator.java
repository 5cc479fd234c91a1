/*
 * Filters game catalogue XML down to a chosen set of game families, run as an Ant task. execute
 * first validates the attributes and builds the list of selected family codes from a file or from
 * a comma-separated string. It then parses the required gle game XML, drops each top-level family
 * element whose code is not in the list, and writes the result to its output file. When a second
 * game XML is set, the same list is applied to it separately and the result is written to its own
 * output file.
 */
package com.talrolin.rgs.build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class AvailableGameListGenerator extends Task {
	/**
	 * Optional second input; when it is null, only the gle pair is processed and mGameOutXml is
	 * not used.
	 */
	protected File mGameXml = null;
    protected File mGleGameXml = null;
    protected File mGleGameOutXml = null;
    protected File mGameOutXml = null;
    
    /**
     * When set, this file is used instead of mSelectedGames as the source of family codes.
     */
    protected File mSelectedGameList = null;
    protected String mSelectedGames = null;
    
    public void setGameXml(File gameXml) {
        mGameXml = gameXml;
    }
    
    public void setGleGameXml(File gleGameXml) {
        mGleGameXml = gleGameXml;
    }
    
    public void setGleGameOutXml(File outXml) {
        mGleGameOutXml = outXml;
    }
    
    public void setGameOutXml(File outXml) {
        mGameOutXml = outXml;
    }
    
    public void setSelectedGameList(File file) {
        mSelectedGameList = file;
    }
    
    public void setSelectedGames(String games) {
        mSelectedGames = games;
    }
    
    /**
     * Both documents use one selection list, computed once. Each document is parsed fresh from its
     * file, so filtering the first has no effect on the second.
     */
    public void execute() throws BuildException {
        validateAttributes();
        List<String> list = getGameList();
        Document doc = getSelectedGameDoc(mGleGameXml, list);
        pringGameListToFile(doc, mGleGameOutXml);
        
        if (mGameXml != null) {
            doc = getSelectedGameDoc(mGameXml, list);
            pringGameListToFile(doc, mGameOutXml);
        }
        
    }
    
    /**
     * Serialises the DOM unchanged through a default Transformer, replacing the output file's
     * contents. Each caught failure is rethrown as a BuildException, so the build stops.
     */
    private void pringGameListToFile(Document doc, File gameOutXml) {
        try {
            if (!gameOutXml.exists()) {
                gameOutXml.createNewFile();
            }
            
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.transform(new DOMSource(doc), new StreamResult(gameOutXml)); 
        } catch (FileNotFoundException e) {
            throw new BuildException("Help xsl file not found.", e);
        } catch (TransformerConfigurationException e) {
            throw new BuildException("Transformer error.", e);
        } catch (TransformerFactoryConfigurationError e) {
            throw new BuildException("Transformer error.", e);
        } catch (TransformerException e) {
            throw new BuildException("Transformer error.", e);
        } catch (IOException e) {
            throw new BuildException("IO error.", e);
        } 
    }

    /**
     * Parses gameXml and removes in place each direct child of the root that is named family and
     * whose code attribute is not in list. Other children, such as text nodes and elements with
     * other names, stay. For list [a, b], families with codes a, c and b leave a and b.
     */
    private Document getSelectedGameDoc(File gameXml, List<String> list) {
        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        Document gameDoc = null;
        try {
            // do not resolve external entities
            dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder builder = dbFactory.newDocumentBuilder();
            gameDoc = builder.parse(gameXml);
            
            Element games = gameDoc.getDocumentElement();
            NodeList families = games.getChildNodes();
            for (int i = 0; i < families.getLength(); i++) {
                Node node = families.item(i);
                if (node.getNodeName().equals("family")) {
                    Element family = (Element)node;
                    String code = family.getAttribute("code");
                    if (!list.contains(code)) {
                        games.removeChild(family);
                        // the child list is live; stay on the same index
                        i--;
                    }
                }
            }
        } catch (ParserConfigurationException e) {
            throw new BuildException("Parse error", e);
        } catch (SAXException e) {
            throw new BuildException("Parse error", e);
        } catch (IOException e) {
            throw new BuildException("IO error", e);
        }
        
        return gameDoc;
    }

    /**
     * Uses the file when one is set. Otherwise it splits mSelectedGames on commas with no
     * trimming, so "a, b" yields "a" and " b", and only exact codes match later.
     * validateAttributes guarantees that one of the two sources is non-null.
     */
    private List<String> getGameList() {
        if (mSelectedGameList != null) {
            return getGameListFromFile(mSelectedGameList);
        } else {
            List<String> list = new ArrayList<String>();
            for (String gameFamily : mSelectedGames.split(",")) {
                list.add(gameFamily);
            }
            return list;
        }
    }

    /**
     * Reads one code per line and skips lines that start with # as well as empty lines. Other
     * lines are kept verbatim, including any surrounding spaces. Duplicates are kept, which does
     * not change the contains checks.
     */
    private List<String> getGameListFromFile(File selectedGameList) {
        
        List<String> list = new ArrayList<String>();
        try {
            BufferedReader reader = new BufferedReader(new FileReader(selectedGameList));
            
            String familyCode = reader.readLine();
            while (familyCode != null) {
                if (familyCode != null && !familyCode.startsWith("#") && !"".equals(familyCode)) {
                    list.add(familyCode);
                }
                familyCode = reader.readLine();
            }
        } catch (FileNotFoundException e) {
            throw new BuildException("IO error", e);
        } catch (IOException e) {
            throw new BuildException("IO error", e);
        }
        
        return list;
    }

    /**
     * Must run first in execute, because the later steps use mGleGameXml, mGleGameOutXml and a
     * selection source without null checks. The second game XML is optional, but if it is given it
     * needs its own output file.
     */
    private void validateAttributes() {
        if (mGameXml != null && mGameOutXml == null) {
            throw new BuildException("Must specify game out file.");
        }
        if (mGleGameXml == null) {
            throw new BuildException("Must specify gle game xml");
        }
        if (mGleGameOutXml == null) {
            throw new BuildException("Must specify gle game out file");
        }
        
        if (mSelectedGameList == null && mSelectedGames == null) {
            throw new BuildException("Must specify at least one source of selected games");
        }
        
    }
    
}
