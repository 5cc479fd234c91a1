/*
 * Carries custom parameters inside the REST message payload. getRESTDocument copies the payload
 * into a new DOM document through the inherited getDocument, so edits reach the message only when
 * the payload is set back. Requests gain a CustomerData element of Key/Value pairs under the
 * payload's first node. Responses have the first CustomerData removed from the payload and its
 * children returned.
 */
package com.mitatia.rgs.app.ns.customdata;

import com.talrolin.framework.customer.adaptors.RGSRESTAdaptor;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.ws.handler.LogicalMessageContext;
import javax.xml.ws.handler.MessageContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class DefaultRESTPayloadAdaptor extends DefaultCustomParamAdaptor
		implements RGSRESTAdaptor {
	
	/**
	 * The context must be a LogicalMessageContext; the result is a reparsed copy, detached from
	 * the message.
	 */
	public Document getRESTDocument(LogicalMessageContext context) throws TransformerException, 
			SAXException, IOException, ParserConfigurationException {
		Source payload = context.getMessage().getPayload();
		return getDocument(payload);
	}
	
	/**
	 * Serialize the custom parameters into the payload message
	 * @param customerParams
	 */
	@Override
	public void handleWSRequest(Object customerParams, String method, MessageContext context) throws Exception {
		if(!DEFAULT_SUPPORTED_WS_METHODS.contains(method)) {
			return;
		}
		if(null == customerParams) {
			return;
		}
		// Only the first value of each parameter array is written; an empty map still adds an
		// empty CustomerData element.
		Map<String,String[]> map  = (Map<String,String[]>)customerParams;
		Iterator<String> keyIter = map.keySet().iterator();
		Document doc = getRESTDocument((LogicalMessageContext)context);
		Element defaultNode = doc.createElement("CustomerData");
		while(keyIter.hasNext()) {
			String key = keyIter.next();
			String value = map.get(key)[0];
			
			Node customParamNode = doc.createElement("CustomerParam");
			Node keyNode = doc.createElement("Key");
			Node keyTextNode = doc.createTextNode(key);
			
			Node valueNode = doc.createElement("Value");
			Node valueTextNode = doc.createTextNode(value);
			
			Element customParamElem = (Element)defaultNode.appendChild(customParamNode);
			Element keyElem = (Element)customParamElem.appendChild(keyNode);
			keyElem.appendChild(keyTextNode);
			Element valueElem = (Element)customParamElem.appendChild(valueNode);
			valueElem.appendChild(valueTextNode);
		}
		// The block is appended as the last child of the document's first node, and the whole copy
		// then replaces the payload.
		doc.getFirstChild().appendChild(defaultNode);
		DOMSource domSource = new DOMSource(doc);
		((LogicalMessageContext)context).getMessage().setPayload(domSource);
	}

	@Override
	public NodeList handleWSResponse(String method, MessageContext context) throws Exception {
		if(!DEFAULT_SUPPORTED_WS_METHODS.contains(method)) {
			return null;
		}
		Document doc = getRESTDocument((LogicalMessageContext)context);
		NodeList defNodeList = doc.getElementsByTagName("CustomerData");
		if(defNodeList.getLength() > 0) {
			Node defNode = defNodeList.item(0);
			// Detaching before setPayload keeps the block out of the payload passed on, while its
			// children stay reachable through the detached node.
			defNode.getParentNode().removeChild(defNode);
			((LogicalMessageContext)context).getMessage().setPayload(new DOMSource(doc));
			return defNode.getChildNodes();
		} else {
			return null;
		} 
	}
}
