package com.mitatia.rgs.app.ns.customdata;

import com.talrolin.framework.customer.adaptors.CustomAdaptorException;
import com.talrolin.framework.customer.adaptors.IRGSFrontAdaptor;
import com.talrolin.framework.customer.adaptors.RGSCustDataConstants;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * This class has different methods that are
 * responsible for converting the request/response data
 * to proper from because different type of protocols
 * are used for way2 communication.
 * So This will take care of that.
 * It helps in converting the data extracted from protocol specific requests
 * to a proper common format which we can then extract and put the common
 * format in protocol specific format when its being leaving RGS interface
 *
 * Note:
 * DON'T CHANGE ANYTHING IN THIS CLASS
 * IF REQUIRED PLEASE CREATE A NEW CUSTOM CLASS EXTENDING THIS
 */
public class DefaultCustomParamAdaptor implements IRGSFrontAdaptor, RGSCustDataConstants {
	/**
	 * This default returns null. Subclasses override it to return a map of their own.
	 */
	@Override
	public Map<String,String[]> handleURLParams(String skinCode, Map<String,String[]> urlParamMap)
	    	throws CustomAdaptorException {
		return null;
	}

	@Override
	public Map<String, String> handleURLHeaderParams(String skinCode,
			Map<String, String[]> urlParamMap, Map<String, String> headerParamMap)
			throws CustomAdaptorException {
		return null;
	}
	
	/**
	 * Serializes any Source to text and parses it again. The result is always a new standalone
	 * Document, never a view of the live message it came from.
	 */
	protected Document getDocument(Source source) throws TransformerException,
			SAXException, IOException,
			ParserConfigurationException {
		TransformerFactory transformerFactory = TransformerFactory.newInstance();
		Transformer copyTransformer = transformerFactory.newTransformer();
		StringWriter sw=new StringWriter();
		
		copyTransformer.transform(source, new StreamResult(sw));
		String message = sw.toString();
		DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
		// reject DTDs so no external entities get resolved
		builderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		return builderFactory.newDocumentBuilder().
		parse(new ByteArrayInputStream(message.getBytes(StandardCharsets.UTF_8)));
	}
	
	/**
	 * Returns the children of the first CustomerData element only, or null when the document has
	 * none.
	 */
	private NodeList getCustomData(Document document) {
		NodeList defNodeList =  document.getElementsByTagName("CustomerData");
		if(defNodeList.getLength() > 0) {
			Node defNode = defNodeList.item(0);
			return defNode.getChildNodes();
		} else {
			return null;
		}
	}
	
	/**
	 * Copies the node into its own document first, so the returned list is not tied to the message
	 * the node belongs to.
	 */
	protected NodeList getCustomData(Node element) throws TransformerException, SAXException, IOException, ParserConfigurationException {
		DOMSource source = new DOMSource(element);
		Document document = getDocument(source);
		return getCustomData(document);
	}
	
	 
}
