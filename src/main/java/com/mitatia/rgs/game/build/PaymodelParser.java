/*
 * Builds a plain-text list of paymodel run-file names from a game configuration XML, one name per
 * line, ending with a fixed dummy line. parse opens the destination writer, parses the XML with
 * external entity resolution turned off, and walks the DOM. traverse finds family elements,
 * traverseFamily keeps those whose code matches the family derived from the software id, and
 * traverseGame collects paymodel elements whose modelid matches the software id. The writer is
 * shared state set only by parse, so the traversal methods rely on parse having run first.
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

public class PaymodelParser {
	public static final String kFamilyNode = "family";
	public static final String kGameNode = "game";
	public static final String kPaymodelNode = "paymodel";
	public static final String kConfigNode = "config";
	public static final String kCode = "code";
	public static final String kDesc = "desc";
	public static final String kPaymodelId = "modelid";

	private DocumentBuilder mDocBuilder;
	private File mDestFile;
	private PrintWriter mPaymodelListWriter;
	/**
	 * Optional filter on the paymodel modelid attribute; null lets every paymodel through.
	 */
	private String mSoftwareId;
	/**
	 * Characters 5 to 8 of a 12-character software id, compared with each family's code attribute;
	 * it stays null otherwise, which turns the family filter off.
	 */
	private String mFamily;

	public PaymodelParser(File destFile, String softwareId)
			throws BuildException {
		mDestFile = destFile;
		mSoftwareId = softwareId;
		// For an id like ABCD1234WXYZ, substring(4, 8) yields 1234; an id of any other length
		// leaves mFamily null while mSoftwareId still filters paymodels.
		if (mSoftwareId != null && mSoftwareId.length() == 12) {
			mFamily = mSoftwareId.substring(4, 8);
			System.out.println("Family is: " + mFamily);
		}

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

	/**
	 * Without a software id both filters are off, so every paymodel of every family is listed.
	 */
	public PaymodelParser(File destFile) {
		this(destFile, null);
	}

	public void parse(File gameXml) throws BuildException {
		try {
			// FileWriter creates or truncates the destination, so each call to parse replaces the
			// previous list rather than appending to it.
			mPaymodelListWriter = new PrintWriter(new FileWriter(mDestFile));

			Document doc = mDocBuilder.parse(gameXml);
			traverse(doc);

			// Written after all traversal output, so the list is never empty even when no paymodel
			// matches.
			mPaymodelListWriter.print("dummy\n");

			mPaymodelListWriter.flush();
			mPaymodelListWriter.close();
		} catch (IOException ioe) {
			throw new BuildException("Failed to setup", ioe);
		}

		catch (SAXException se) {
			throw new BuildException("Failed to parse Init.xml", se);
		}
	}

	/**
	 * Recursive walk that hands each family element to traverseFamily and then still descends into
	 * that element's children.
	 */
	public void traverse(Node node) {
		// Handle the node case
		if (node == null)
			return;

		int type = node.getNodeType();
		switch (type) {
		case Node.DOCUMENT_NODE: {
			Document document = (Document) node;
			traverse(document.getDocumentElement());
			break;
		}

		case Node.ELEMENT_NODE: {
			Element element = (Element) node;
			if (node.getNodeName().equals(kFamilyNode)) {
				String familyCode = element.getAttribute(kCode);
				String gameDesc = element.getAttribute(kDesc);
				traverseFamily(node, familyCode, gameDesc);
			}
			Node child;
			child = node.getFirstChild();
			while (child != null) {
				traverse(child);
				child = child.getNextSibling();
			}
			break;
		}

		case Node.TEXT_NODE: {
			Text text = (Text) node;
			break;
		}
		}
	}

	/**
	 * Visits each direct element child of the family and appends its matching paymodel names; text
	 * and other node kinds are skipped. The filter compares the family's own code attribute, so it
	 * gives the same answer for every child.
	 */
	public void traverseFamily(Node node, String familyCode, String gameDesc) {
		// Handle the node case
		if (node == null)
			return;

		Element element = (Element) node;

		Node child;
		child = node.getFirstChild();
		while (child != null) {

			int type = child.getNodeType();
			switch (type) {
			case Node.ELEMENT_NODE: {
				// A fresh buffer per child collects that child's names before they are printed in
				// one call.
				StringBuffer script = new StringBuffer();
				if (child.getNodeType() != Node.TEXT_NODE) {
					String value = element.getAttribute(kCode);
					if (mFamily == null || mFamily.equals(value)) {
						System.out.println("Generating loadscript for Family "
								+ element.getAttribute(kCode) + " Game "
								+ element.getAttribute(kDesc));
						traverseGame(child, script);
						mPaymodelListWriter.print(script.toString());
					}
				}
				child = child.getNextSibling();
				break;
			}

			case Node.TEXT_NODE: {
				child = child.getNextSibling();
				break;
			}

			default:
				child = child.getNextSibling();
				break;
			}
		}
	}

	public void traverseGame(Node node, StringBuffer script) {
		int type = node.getNodeType();

		// Handle the node case
		if (node == null)
			return;

		switch (type) {
		case Node.ELEMENT_NODE: {
			Element element = (Element) node;
			if (node.getNodeName().equals(kPaymodelNode)) {
				String value = element.getAttribute(kPaymodelId);
				// A null software id matches every paymodel; otherwise modelid must equal the
				// whole id. For example, modelid X produces the line X-run.xml.
				if (mSoftwareId == null || mSoftwareId.equals(value)) {
					script.append(value + "-run" + ".xml");
					script.append("\n");
				}
			}

			// Recursion also continues below paymodel elements, so matching paymodels are found at
			// any depth inside the game.
			Node child;
			child = node.getFirstChild();
			while (child != null) {
				traverseGame(child, script);
				child = child.getNextSibling();
			}
			break;
		}
		}
	}
}
