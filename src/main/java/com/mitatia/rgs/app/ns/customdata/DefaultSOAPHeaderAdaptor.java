/*
 * Carries custom parameters in a CustomerData SOAP header element whose namespace is taken from
 * the body's first child. Requests gain CustomerParam entries holding Key and Value text, one per
 * map key with its first value. Responses are read only when CustomerData is the first header
 * element; its children are returned from a reparsed copy, while the header itself stays in the
 * message.
 */
package com.mitatia.rgs.app.ns.customdata;

import com.talrolin.framework.customer.adaptors.RGSSOAPAdaptor;

import java.util.Iterator;
import java.util.Map;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPHeaderElement;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DefaultSOAPHeaderAdaptor extends DefaultCustomParamAdaptor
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
			SOAPMessageContext sContext = (SOAPMessageContext)context;
			SOAPEnvelope sEnvelope = sContext.getMessage().getSOAPPart().getEnvelope();
			// The body's first child must be an element; a text node there fails the cast and
			// sends control to the catch.
			SOAPElement firstBodyElement = (SOAPElement)sContext.getMessage().getSOAPBody().getFirstChild();
			firstBodyElement.getPrefix();
			String namespaceUri = firstBodyElement.getNamespaceURI();
			SOAPHeader soapHeader = sContext.getMessage().getSOAPHeader();
			Map<String,String[]> map  = (Map<String,String[]>)customerParams;
			Iterator<String> keyIter = map.keySet().iterator();
			// A header is created only when none exists and there is something to write.
			if(soapHeader == null && !map.isEmpty()) {
				soapHeader = sEnvelope.addHeader();
			}
			SOAPHeaderElement defaultNode = soapHeader.addHeaderElement(sEnvelope.createName("CustomerData", null, namespaceUri));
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
			// Failures are swallowed: CustomerData elements found in the header are removed so the
			// message goes out without a partial block.
			SOAPHeader header = ((SOAPMessageContext)context).getMessage().getSOAPHeader();
			NodeList cusNodes = header == null ? null : header.getElementsByTagName("CustomerData");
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
        SOAPHeader sHeader = sContext.getMessage().getSOAPHeader();
        if(sHeader == null) {
        	return null;
        }
        Iterator itr = sHeader.getChildElements();
        SOAPHeaderElement foundCustomData = null;
        while(itr.hasNext()) {
        	Object next = itr.next();
        	if(!(next instanceof SOAPHeaderElement)) {
        		continue;
        	}
        	SOAPHeaderElement elemCustomData = (SOAPHeaderElement)next;
        	if(elemCustomData.getLocalName().equals("CustomerData")) {
        		foundCustomData = elemCustomData;
        	} 
        	// The loop stops after the first header element whatever its name, so CustomerData in
        	// any later position is not found.
        	break;
        } 
        if(foundCustomData != null) {
        	// getCustomData copies the element into a new document and returns the child nodes of
        	// its first CustomerData.
        	return getCustomData(foundCustomData);
        } else {
        	return null;
        }
	}
}
