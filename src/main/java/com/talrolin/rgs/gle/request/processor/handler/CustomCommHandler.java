/*
 * Fills customDataElm from two optional sources, each skipped when null. First it converts the
 * CustomCommNode tree recursively, copying each node's name and attributes. Then it deep-imports
 * every node of inCustomDataNode into the element's document.
 */
package com.talrolin.rgs.gle.request.processor.handler;

import com.talrolin.util.xml.XMLUtil;
import com.mitatia.framework.data.customnode.Attrb;
import com.mitatia.framework.data.customnode.CustomCommNode;

import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CustomCommHandler {
	public void perform(CustomCommNode inCustomNode, NodeList inCustomDataNode, Element customDataElm) {
		
		if(inCustomNode != null) {
			processCustomData(customDataElm, inCustomNode);
		}
		
		if(inCustomDataNode != null) {
			for (int i = 0; i < inCustomDataNode.getLength(); i++) {
				final Node node = inCustomDataNode.item(i);
				// DOM nodes cannot be appended across documents. importNode with deep set to true
				// copies the node and its whole subtree into this document first.
				customDataElm.appendChild(customDataElm.getOwnerDocument().importNode(node, true));
			}
		}
	}
	
	private void processCustomData(Element customDataElm, CustomCommNode inCustomNode) {
		Element currentNode = XMLUtil.createElement(customDataElm, inCustomNode.getName());
		List<Attrb> attrbs = inCustomNode.getAttrbs();
		
		for (Attrb attrb : attrbs) {
			currentNode.setAttribute(attrb.getName(), attrb.getValue());
			
		}
		
		List<CustomCommNode> customNodes = inCustomNode.getChildren();
		// Each child is processed with currentNode as its parent, so the element nesting follows
		// the CustomCommNode tree depth-first.
		for (CustomCommNode customNode : customNodes) {
			processCustomData(currentNode, customNode);
		}
	}
}
