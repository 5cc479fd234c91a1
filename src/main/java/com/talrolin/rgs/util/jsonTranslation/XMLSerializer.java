/*
 * Parses XML into a XOM document with external entities switched off, can rewrite array elements,
 * records the root element's name and then hands the XML text back to json-lib's own reader.
 * setKeepArrayName has to be called before read for the rewrite to happen, and the flag stays set
 * for later reads.
 */
package com.talrolin.rgs.util.jsonTranslation;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import net.sf.json.JSON;
import net.sf.json.JSONException;
import nu.xom.Builder;
import nu.xom.Document;
import nu.xom.Element;
import nu.xom.Elements;
import nu.xom.ParsingException;

import org.xml.sax.SAXException;

/**
 * json-lib's XML/JSON serializer, which can also keep the names of array items. json-lib reads an
 * element whose child elements all share one name as a bare array, so
 * &lt;Balances&gt;&lt;Balance&gt;1&lt;/Balance&gt;&lt;Balance&gt;2&lt;/Balance&gt;&lt;/Balances&gt; gives ["1","2"] and the
 * item name is lost. With keepArrayName on, the items stay under their name:
 * {"Balance":["1","2"]}. Reading also sets the root name to the name of the root element read, so
 * that getRootName() tells what the JSON result stands for.
 */
public class XMLSerializer extends net.sf.json.xml.XMLSerializer {

	/**
	 * Off by default, which leaves json-lib's bare-array reading unchanged.
	 */
	private boolean keepArrayName;

	/**
	 * Keeps the name of array items when reading XML.
	 */
	public void setKeepArrayName(boolean keepArrayName) {
		this.keepArrayName = keepArrayName;
	}

	@Override
	public JSON read(String xml) {
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			// Both entity features are off, so the parser does not fetch external entities named
			// in the XML.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// The string is parsed as document text with no base URI.
			Document doc = new Builder(factory.newSAXParser().getXMLReader()).build(xml, null);
			if (keepArrayName) {
				wrapArrays(doc.getRootElement());
			}
			// The local name drops any namespace prefix, so "ns:Response" gives "Response".
			setRootName(doc.getRootElement().getLocalName());
			// The tree is serialized and json-lib parses the text a second time, so json-lib reads
			// the rewritten tree.
			return super.read(doc.toXML());
		} catch (ParsingException e) {
			// Every parse failure reaches the caller as json-lib's unchecked JSONException.
			throw new JSONException(e);
		} catch (IOException e) {
			throw new JSONException(e);
		} catch (SAXException e) {
			throw new JSONException(e);
		} catch (ParserConfigurationException e) {
			throw new JSONException(e);
		}
	}

	/**
	 * Moves the items of every array element (two or more child elements, all of one name) into
	 * one element of the item name, so that they are read as an array under that name.
	 */
	private static void wrapArrays(Element element) {
		Elements children = element.getChildElements();
		for (int i = 0; i < children.size(); i++) {
			// Children are handled first, so inner arrays are wrapped before this element is
			// tested.
			wrapArrays(children.get(i));
		}
		// An element with no child or one child is not treated as an array.
		if (children.size() < 2) {
			return;
		}
		String itemName = children.get(0).getQualifiedName();
		String itemNamespace = children.get(0).getNamespaceURI();
		// Children are compared by qualified name, so a difference in prefix means the children
		// are not an array.
		for (int i = 1; i < children.size(); i++) {
			if (!itemName.equals(children.get(i).getQualifiedName())) {
				return;
			}
		}
		// Traced for Balances with two Balance children: both move into a new Balance element
		// appended to Balances, giving Balances/Balance/Balance twice, which json-lib reads as
		// {"Balance":["1","2"]}.
		Element wrapper = new Element(itemName, itemNamespace);
		for (int i = 0; i < children.size(); i++) {
			Element child = children.get(i);
			child.detach();
			wrapper.appendChild(child);
		}
		element.appendChild(wrapper);
	}
}
