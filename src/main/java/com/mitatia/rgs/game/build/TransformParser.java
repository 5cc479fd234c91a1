/*
 * Builds a list of transform stylesheet patterns from a games XML, one line per qualifying config
 * element, ending with a fixed dummy line. parse opens the destination writer, parses with
 * external entity resolution turned off and walks the DOM. traverse locates family elements,
 * traverseFamily picks the first game element under each, and traverseGame writes a line for each
 * config element found below it. The writer is set only in parse, so the traversal methods depend
 * on parse having been called first.
 */
package com.mitatia.rgs.game.build;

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
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

public class TransformParser {
	public static final String kFamilyNode = "family";
	public static final String kGameNode = "game";
	public static final String kPaymodelNode = "paymodel";
	public static final String kConfigNode = "config";
	public static final String kCode = "code";
	public static final String kDesc = "desc";
	public static final String kPaymodelId = "modelid";
	/**
	 * Attribute on config elements that becomes the last part of each written file name.
	 */
	public static final String kConfigCode = "configcode";

	private DocumentBuilder mDocBuilder;
	private File mDestFile;
	private PrintWriter mTransformListWriter;

	public TransformParser(File destFile) {
		mDestFile = destFile;

		try {
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory
					.newInstance();
			// Do not resolve external entities from the parsed file
			dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbFactory.setExpandEntityReferences(false);
			mDocBuilder = dbFactory.newDocumentBuilder();
		} catch (ParserConfigurationException pce) {
			throw new BuildException("Failed to create DocumentBuilder", pce);
		}
	}

	public void parse(File gameXml) throws BuildException {
		try {
			// FileWriter creates or truncates the destination, so each parse replaces the previous
			// list.
			mTransformListWriter = new PrintWriter(new FileWriter(mDestFile));

			Document doc = mDocBuilder.parse(gameXml);
			traverse(doc);

			// Always appended after traversal, so the output has at least this line even when no
			// config qualifies.
			mTransformListWriter.print("dummy\n");

			mTransformListWriter.flush();
			mTransformListWriter.close();
		} catch (IOException ioe) {
			throw new BuildException("Failed to setup", ioe);
		} catch (SAXException se) {
			throw new BuildException("Failed to parse Games.xml", se);
		}
	}

    /**
     * Descends through the whole tree, passing each family element to traverseFamily while still
     * recursing into that element's children.
     */
    public void traverse(Node node) {
        // Handle the node case
        if (node == null)
           return;

        int type = node.getNodeType();
        Element element;
        switch (type) {
        case Node.DOCUMENT_NODE: {
           Document document = (Document)node;
           traverse(document.getDocumentElement());
           break;
        }

        case Node.ELEMENT_NODE: {
           element = (Element)node;
           if (node.getNodeName().equals(kFamilyNode))
           {
        	   String familyCode = element.getAttribute(kCode);
        	   String gameDesc = element.getAttribute(kDesc);
           	traverseFamily(node, familyCode, gameDesc);
           }
           for(Node child = node.getFirstChild(); child != null; child=child.getNextSibling())
           {
        	   traverse(child); // handle the node and its children
           }
           break;
        }

        case Node.TEXT_NODE: {
           Text text = (Text)node;
           break;
        }
        }
     }

	public void traverseFamily(Node node, String familyCode, String gameDesc) {
		// Handle the node case
		if (node == null)
			return;

		Element element = (Element)node;

		// Only the first game child is processed because of the break below; later game elements
		// in the same family produce no lines.
		for(Node child = node.getFirstChild(); child != null; child=child.getNextSibling())
        {
        	if ((Node.ELEMENT_NODE == child.getNodeType()) && (child.getNodeName().equals(kGameNode)))
        	{
				System.out.println("Generating loadscript for Family " + element.getAttribute(kCode) + " Game "
        				+ element.getAttribute(kDesc));
        		traverseGame(child, familyCode);
        		break;
        	}
        }
	}

	public void traverseGame(Node node, String familyCode) {
		int type = node.getNodeType();
		Element element;

		// Handle the node case
		if (node == null)
			return;

		switch (type) {
		case Node.ELEMENT_NODE: {
			element = (Element)node;
		    if (node.getNodeName().equals(kConfigNode))
		    {
		    	String configCode = element.getAttribute(kConfigCode);
		    	if ((configCode != null) && !("GC".equals(configCode)))
		        {
					StringBuffer script = new StringBuffer();
					script.append("**/FAM-" + familyCode + "-FLSH-" + configCode + ".xsl");
					script.append("\n");
					mTransformListWriter.print(script.toString());
				}
		    }

			// Recursion covers every depth below the game, so config elements need not be its
			// direct children.
			for(Node child = node.getFirstChild(); child != null; child=child.getNextSibling())
			{
				traverseGame(child, familyCode);
			}
			break;
		}
		}
	}
}
