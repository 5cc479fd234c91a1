/*
 * Carries custom parameters inside the SOAP body, as a CustomerData element nested in the body's
 * first child. Requests append CustomerParam entries with Key and Value text, one per map key with
 * its first value. Responses remove that element from the first body element and return its
 * children from a reparsed copy.
 */
package com.mitatia.rgs.app.ns.customdata;

import com.talrolin.framework.customer.adaptors.RGSSOAPAdaptor;

import java.util.Iterator;
import java.util.Map;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DefaultSOAPPayloadAdaptor extends DefaultCustomParamAdaptor
		implements RGSSOAPAdaptor {
	
	@Override
	public void handleWSRequest(Object customerParams, String method, MessageContext context) throws Exception {
		if(!DEFAULT_SUPPORTED_WS_METHODS.contains(method)) {
			return;
		}
		if(null == customerParams) {
			return;
		}

		try {
			Map<String,String[]> map  = (Map<String,String[]>)customerParams;
			Iterator<String> keyIter = map.keySet().iterator();
			SOAPMessageContext sContext = (SOAPMessageContext)context;
			
			SOAPEnvelope sEnvelope = sContext.getMessage().getSOAPPart().getEnvelope();
			// The body's first child must be an element, or the cast fails and the catch path
			// runs.
			SOAPElement firstChild = (SOAPElement)sContext.getMessage().getSOAPBody().getFirstChild();
			String prefix = firstChild.getPrefix();
			
			SOAPElement defaultNode = null;
			
			// With a prefix, CustomerData takes the same prefix and namespace as its parent;
			// without one it gets an unqualified name.
			if(prefix != null) {
				defaultNode = firstChild.addChildElement(sEnvelope.createName("CustomerData", prefix, firstChild.getNamespaceURI()));
			} else {
				defaultNode = firstChild.addChildElement(sEnvelope.createName("CustomerData"));
			}
		
			while(keyIter.hasNext()) {
				String key = keyIter.next();
				String value = map.get(key)[0];
				SOAPElement customParamElem = defaultNode.addChildElement("CustomerParam");
				SOAPElement keyElem = customParamElem.addChildElement("Key");
				keyElem.addTextNode(key);
				SOAPElement valueElem = customParamElem.addChildElement("Value");
				valueElem.addTextNode(value);
			}
		} catch (Exception e) {
			// The exception is not rethrown; CustomerData elements found in the body are removed
			// so no partial block is sent.
			NodeList cusNodes = ((SOAPMessageContext)context).getMessage().getSOAPBody().getElementsByTagName("CustomerData");
			if(cusNodes != null) {
				for(int i=0; i<cusNodes.getLength(); i++) {
					Node cusNode = cusNodes.item(i);
					cusNode.getParentNode().removeChild(cusNode);
				}
			}
		}
	}

	@Override
	public NodeList handleWSResponse(String method, MessageContext context) throws Exception {
		if(!DEFAULT_SUPPORTED_WS_METHODS.contains(method)) {
			return null;
		}
		SOAPMessageContext sContext = (SOAPMessageContext)context;
		// the first element of the body, past any whitespace before it
		SOAPElement sRespElem = (SOAPElement)sContext.getMessage().getSOAPBody().getElementsByTagName("*").item(0);
		// The body must contain an element, and only that element's direct children are searched
		// for CustomerData.
		Iterator itr = sRespElem.getChildElements();
		Node foundCustomData = null;
		while(itr.hasNext()) {
			Object child = itr.next();
			if(!(child instanceof SOAPElement)) {
				continue;
			}
			SOAPElement elemCustomData = (SOAPElement)child;
			if(elemCustomData.getLocalName().equals("CustomerData")) {
				// Removing it first means the response passed on no longer carries the block; the
				// detached element is still copied below.
				elemCustomData.getParentElement().removeChild(elemCustomData);
				foundCustomData = elemCustomData;
				break;
			}
		} 
		if(foundCustomData != null) {
			return getCustomData(foundCustomData);
		} else {
			return null;
		}
	}

}
