/*
 * Ant task that merges three XML files into a single DOM and writes the result of an XSLT
 * stylesheet over it to an output file. execute first checks that all five file attributes are
 * set. mergeGameXml then parses the game file and appends copies of the root children of the
 * gle-games and currency-denom files to the game root, and transform applies the stylesheet to
 * that merged document. The transformer factory is made once per task instance and reused by each
 * transform call.
 */
package com.talrolin.rgs.local.build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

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
import javax.xml.transform.stream.StreamSource;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ProcessLocalBuild extends Task
{

    protected File mGameXml = null;
    protected File mGleGameXml = null;
    protected File mCurrencyDenomXml = null;
    protected File mOutXml = null;
    protected File mStyle = null;

    /**
     * Created in the constructor; each transform call compiles the stylesheet into a fresh
     * Transformer from it.
     */
    TransformerFactory mTransformerFactory = null;

    /**
     * Constructor.
     */
    public ProcessLocalBuild()
    {
        super();
        mTransformerFactory = TransformerFactory.newInstance();
    }

    public void setGameXml(File gameXml)
    {
        this.mGameXml = gameXml;
    }

    public void setGleGameXml(File gleGameXml)
    {
        this.mGleGameXml = gleGameXml;
    }

    public void setCurrencyDenomXml(File currencyDenomXml)
    {
        this.mCurrencyDenomXml = currencyDenomXml;
    }

    public void setOutXml(File outXml)
    {
        this.mOutXml = outXml;
    }

    public void setStyle(File file)
    {
        this.mStyle = file;
    }

    /**
     * Performs the actual task.
     */
    public void execute() throws BuildException
    {
        // Validation must come first, since each later step uses these files and would otherwise
        // fail on a null file instead of with a clear build message.
        validateAttributes();
        // The currency denom file is among the attributes validateAttributes requires.
        Node node = mergeGameXml(mGameXml, mGleGameXml, mCurrencyDenomXml);
        transform(mStyle, node, mOutXml);
    }

    private Node mergeGameXml(File gameXml, File gleGameXml, File currencyDenomXml)
    {
        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();

        Document gameDoc = null;
        try
        {
            // do not resolve external entities
            dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder builder = dbFactory.newDocumentBuilder();

            // One builder parses all three files in turn; each parse yields an independent
            // document.
            gameDoc = builder.parse(gameXml);
            Element games = gameDoc.getDocumentElement();
            
            Document gleGameDoc = builder.parse(gleGameXml);
            Element gleGamesEle =  gleGameDoc.getDocumentElement();
            
            NodeList gleGameNodes = gleGamesEle.getChildNodes();
            
            // Only the children of the other file's root are copied, not the root element itself
            // or its attributes; whitespace text and comments between elements come along too.
            for (int i = 0; i < gleGameNodes.getLength(); i++) {
                Node gameNode = gleGameNodes.item(i);
                // importNode makes a deep copy owned by gameDoc, which is needed because a node
                // from another document cannot be appended directly; the source list is left
                // unchanged, so indexing it stays valid. For example <games><g a/></games> plus a
                // gle root holding <g b/> gives <games><g a/><g b/></games>.
                games.appendChild(gameDoc.importNode(gameNode, true));
            }
            
            Document currencyDenomDoc = builder.parse(currencyDenomXml);
            Element currencyDenomEle =  currencyDenomDoc.getDocumentElement();
            NodeList currencyDenomNodes = currencyDenomEle.getChildNodes();
            
            for (int i = 0; i < currencyDenomNodes.getLength(); i++) {
                Node currencyDenomNode = currencyDenomNodes.item(i);
                // Currency nodes are appended after the gle nodes, so the merged root holds the
                // game file's own children, then the gle children, then the currency children.
                games.appendChild(gameDoc.importNode(currencyDenomNode, true));
            }
            
        }
        catch (ParserConfigurationException e)
        {
            throw new BuildException("Parse error", e);
        }
        catch (SAXException e)
        {
            throw new BuildException("Parse error", e);
        }
        catch (IOException e)
        {
            throw new BuildException("IO error", e);
        }
        
        // The whole Document is returned; DOMSource accepts it as the transformation input.
        return gameDoc;
    }
    
    
    public void transform(File xslFile, Node xmlFile, File destConfigFile)
    {
        try
        {
            // Creates an empty output file if none exists; the transform then writes its result
            // there.
            if (!destConfigFile.exists())
            {
                destConfigFile.createNewFile();
            }
            FileInputStream input = new FileInputStream(xslFile);
            StreamSource source = new StreamSource(input);
            Transformer transformer = mTransformerFactory.newTransformer(source);
            transformer.transform(new DOMSource(xmlFile), new StreamResult(destConfigFile));
        }
        catch (FileNotFoundException e)
        {
            // Raised when the stylesheet file cannot be opened.
            throw new BuildException("Help xsl file not found.", e);
        }
        catch (TransformerConfigurationException e)
        {
            throw new BuildException("Transformer error.", e);
        }
        catch (TransformerFactoryConfigurationError e)
        {
            throw new BuildException("Transformer error.", e);
        }
        catch (TransformerException e)
        {
            throw new BuildException("Transformer error.", e);
        }
        catch (IOException e)
        {
            throw new BuildException("IO error.", e);
        }
    }

    /**
     * Validates the attributes.
     */
    private void validateAttributes()
    {
        if (mGameXml == null)
            throw new BuildException("Must specify game xml.");
        if (mGleGameXml == null)
            throw new BuildException("Must specify gle game xml");
        if (mCurrencyDenomXml == null)
            throw new BuildException("Must specify currency denom xml");
        if (mOutXml == null)
            throw new BuildException("Must specify destdir file");
        if (mStyle == null)
            throw new BuildException("Must specify style file");
        
    }
    
    /**
     * Runs the task outside Ant with fixed local paths; this works because execute uses no project
     * state.
     */
    public static void main(String[] args) {
        
        ProcessLocalBuild build = new ProcessLocalBuild();
        build.setCurrencyDenomXml(new File("C:\\work\\rgs_perforce\\3_9_0\\repo_rgs_build\\build\\properties\\currency_denom.xml"));
        build.setGameXml(new File("C:\\work\\rgs_perforce\\3_9_0\\repo_rgs_build\\build\\properties\\Games.xml"));
        build.setGleGameXml(new File("C:\\work\\rgs_perforce\\3_9_0\\repo_rgs_build\\build\\properties\\GleGames.xml"));
        build.setOutXml(new File("C:\\Users\\builduser\\Desktop\\localgamedata.xml"));
        build.setStyle(new File("C:\\work\\rgs_perforce\\3_9_0\\repo_rgs_tools\\EAR\\build\\properties\\Games.xsl"));
        build.execute();
    }
}
