/*
 * Builds, reads, walks and writes DOM trees. Parsed and new documents both come from newBuilder,
 * so every document here is namespace aware and has external entities switched off. Nodes from
 * another document are always imported deep into the target document before they are appended,
 * because DOM refuses a node owned by another document. Output goes through an identity
 * Transformer, and each method decides whether to write a declaration and whether to indent.
 */
package com.talrolin.util.xml;

import java.io.IOException;
import java.io.StringReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.Writer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * DOM helpers: creating, parsing and writing XML documents.
 */
public class XMLUtil {

	/**
	 * Returns a new namespace-aware DocumentBuilder that does not resolve external entities.
	 */
	private static DocumentBuilder newBuilder() throws ParserConfigurationException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		// With these off, parsed XML can't pull in external entity content.
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		return factory.newDocumentBuilder();
	}

	/**
	 * Creates an empty document.
	 */
	public static Document createDocument() throws ParserConfigurationException {
		return newBuilder().newDocument();
	}

	/**
	 * Creates a document whose root element has the given name.
	 */
	public static Document createDocument(String rootName) throws ParserConfigurationException {
		Document doc = createDocument();
		// createElement gives a name with no namespace; getString and getNode later match it by
		// getNodeName.
		doc.appendChild(doc.createElement(rootName));
		return doc;
	}

	/**
	 * Appends to parent a child element of the given name holding the text, and returns the child.
	 * A null text leaves the child empty.
	 */
	public static Element createTextElement(Element parent, String name, String text) {
		Document doc = parent.getOwnerDocument();
		// The parent's own document makes the child, so it can be appended without an import.
		Element child = doc.createElement(name);
		if (text != null) {
			child.appendChild(doc.createTextNode(text));
		}
		parent.appendChild(child);
		return child;
	}

	/**
	 * Appends to parent a child element holding the number as text, and returns the child.
	 */
	public static Element createTextElement(Element parent, String name, int value) {
		// 5 becomes the text "5".
		return createTextElement(parent, name, String.valueOf(value));
	}

	/**
	 * Appends to parent a child element holding the number as text, and returns the child.
	 */
	public static Element createTextElement(Element parent, String name, double value) {
		// String.valueOf of a double always shows a decimal part or an exponent: 3 gives "3.0" and
		// 1e7 gives "1.0E7".
		return createTextElement(parent, name, String.valueOf(value));
	}

	/**
	 * Appends to parent an empty child element of the given name, and returns the child.
	 */
	public static Element createElement(Element parent, String name) {
		Element child = parent.getOwnerDocument().createElement(name);
		parent.appendChild(child);
		return child;
	}

	/**
	 * Parses an XML file into a document.
	 */
	public static Document parse(java.io.File file) throws ParserConfigurationException, SAXException, IOException {
		return newBuilder().parse(file);
	}

	/**
	 * Returns a deep copy of the element as the root element of a new document.
	 */
	public static Element copy(Element element) throws ParserConfigurationException {
		Document document = createDocument();
		// A deep import copies the whole subtree into the new document and leaves the source
		// element where it was.
		Element copy = (Element) document.importNode(element, true);
		document.appendChild(copy);
		return copy;
	}

	/**
	 * Returns a deep copy of the node in a new document: an element becomes its root element.
	 */
	public static Node copy(Node node) throws ParserConfigurationException {
		if (node instanceof Element) {
			return copy((Element) node);
		}
		// A copy that is not an element belongs to the new document but is not attached to it.
		return createDocument().importNode(node, true);
	}

	/**
	 * Returns a new document whose root element is a deep copy of the element.
	 */
	public static Document createDocument(Element root) throws ParserConfigurationException {
		// The copy is the new document's root, so its owner is that document.
		return copy(root).getOwnerDocument();
	}

	/**
	 * Appends deep copies of the source node's children to the target element; a null source adds
	 * nothing.
	 */
	public static void copyChildren(Element target, Node source) {
		if (source == null) {
			return;
		}
		for (Node child = source.getFirstChild(); child != null; child = child.getNextSibling()) {
			// Every child, text and comments included, is imported deep, so the source keeps its
			// own children.
			target.appendChild(target.getOwnerDocument().importNode(child, true));
		}
	}

	/**
	 * Returns the node as an element: a document gives its root element, an element itself, any
	 * other node null.
	 */
	public static Element getElement(Node node) {
		if (node instanceof Document) {
			return ((Document) node).getDocumentElement();
		}
		return node instanceof Element ? (Element) node : null;
	}

	/**
	 * Returns the text of the first child element of the node with the given name, or null when
	 * there is none.
	 */
	public static String getString(Node node, String childName) {
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			// getNodeName includes any prefix, so "ns:Stake" does not match "Stake". Only direct
			// children are searched.
			if (child.getNodeType() == Node.ELEMENT_NODE && childName.equals(child.getNodeName())) {
				// getTextContent joins the text of all descendants. An empty element gives "",
				// while a missing one gives null.
				return child.getTextContent();
			}
		}
		return null;
	}

	/**
	 * Parses XML text into a document.
	 */
	public static Document parse(String xml) throws ParserConfigurationException, SAXException, IOException {
		// The string is wrapped in a reader, so it is parsed as document text and not as a URI.
		return newBuilder().parse(new InputSource(new StringReader(xml)));
	}

	/**
	 * Writes the document (or any node) to the writer as it is, without indenting and without an XML
	 * declaration, so that the text can also be embedded in other XML (the GLE servlets wrap it to
	 * translate it to JSON).
	 */
	public static void write(Node doc, Writer writer) throws TransformerException {
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		// Without a declaration the output can be placed inside another XML document.
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		transformer.transform(new DOMSource(doc), new StreamResult(writer));
	}

	/**
	 * Writes the document as XML bytes (UTF-8) to the stream.
	 */
	public static void write(Document doc, OutputStream out) throws TransformerException {
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		// No output properties are set, so the XML method's defaults apply: a declaration is
		// written and the encoding is UTF-8.
		transformer.transform(new DOMSource(doc), new StreamResult(out));
	}

	/**
	 * Returns the node as XML text, without indenting and without an XML declaration. Transformer
	 * failures come out as IllegalStateException.
	 */
	public static String toString(Node node) {
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			StringWriter writer = new StringWriter();
			transformer.transform(new DOMSource(node), new StreamResult(writer));
			return writer.toString();
		} catch (TransformerException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Writes the node to the writer indented, one element per line. Transformer failures come out
	 * as IOException.
	 */
	public static void format(Node node, Writer writer) throws IOException {
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			// INDENT alone may add line breaks without spaces; the indent-amount property of the
			// JDK's transformer sets two spaces per level.
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
			transformer.transform(new DOMSource(node), new StreamResult(writer));
		} catch (TransformerException e) {
			// The transformer error is kept as the cause.
			throw new IOException(e);
		}
	}

	/**
	 * Appends a copy of the child (the root element of a document) to the parent, imported into the
	 * parent's document, and returns the appended node.
	 */
	public static Node append(Node parent, Node child) {
		// A document given as the child stands for its root element, because a document node can't
		// be appended.
		Node source = child instanceof Document ? ((Document) child).getDocumentElement() : child;
		// A Document's getOwnerDocument is null, so a document parent is its own owner.
		Document owner = parent instanceof Document ? (Document) parent : parent.getOwnerDocument();
		// importNode copies, so the child and its document stay unchanged; the returned node is
		// the copy.
		return parent.appendChild(owner.importNode(source, true));
	}

	/**
	 * Returns the attribute of the element node, or null when the node has no such attribute.
	 */
	public static String getAttribute(Node node, String name) {
		// Element.getAttribute returns "" for a missing attribute, so hasAttribute is needed to
		// tell missing (null) from empty ("").
		if (!(node instanceof Element) || !((Element) node).hasAttribute(name)) {
			return null;
		}
		return ((Element) node).getAttribute(name);
	}

	/**
	 * Returns the node's document: the node itself when it is one, else a new document holding a
	 * copy of the node's element.
	 */
	public static Document getDocument(Node node) {
		if (node instanceof Document) {
			return (Document) node;
		}
		try {
			Document doc = createDocument();
			// A copy goes into the new document, so the node keeps its place in its own tree.
			doc.appendChild(doc.importNode(getElement(node), true));
			return doc;
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Returns the number in the text of the first child element of the name, or the default when
	 * there is no such child.
	 */
	public static int getInt(Node node, String childName, int defaultValue) {
		String text = getString(node, childName);
		// A child <Lines> 5 </Lines> gives 5. An empty child gives "", which throws
		// NumberFormatException instead of returning the default.
		return text == null ? defaultValue : Integer.parseInt(text.trim());
	}

	/**
	 * Returns the element found by following the slash-separated child element names from the
	 * node (e.g. "PlayerInput/Stake"), or null.
	 */
	public static Node getNode(Node node, String path) {
		// A document starts from its root element, so the first name in the path is a child of the
		// root, not the root itself.
		Node current = node instanceof Document ? ((Document) node).getDocumentElement() : node;
		// "PlayerInput/Stake" takes the first PlayerInput child and then its first Stake child. A
		// leading "/" gives an empty first name that matches nothing, so the result is null.
		for (String name : path.split("/")) {
			Node next = null;
			// The loop stops at the first match, so later siblings with the same name are never
			// reached.
			for (Node child = current.getFirstChild(); child != null && next == null; child = child.getNextSibling()) {
				if (child.getNodeType() == Node.ELEMENT_NODE && name.equals(child.getNodeName())) {
					next = child;
				}
			}
			if (next == null) {
				return null;
			}
			current = next;
		}
		return current;
	}

	/**
	 * Returns the child nodes of the node's element.
	 */
	public static org.w3c.dom.NodeList getNodeList(Node node) {
		return getElement(node).getChildNodes();
	}

	/**
	 * Returns the first text child of the element, adding an empty one when it has none.
	 */
	public static org.w3c.dom.Text getText(Element element) {
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
			// Only TEXT_NODE counts, so a CDATA section is passed over.
			if (child.getNodeType() == Node.TEXT_NODE) {
				return (org.w3c.dom.Text) child;
			}
		}
		// Returning the appended empty text node lets the caller set the element's text through
		// it.
		return (org.w3c.dom.Text) element.appendChild(element.getOwnerDocument().createTextNode(""));
	}
}
