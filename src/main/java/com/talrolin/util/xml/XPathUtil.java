/*
 * Thin XPath helpers: getNode and getString hand over to JXPathUtil, while evaluateExpression and
 * getNodeList evaluate directly with a new XPath on each call.
 */
package com.talrolin.util.xml;

import javax.xml.namespace.QName;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Evaluates XPath expressions over a document.
 */
public class XPathUtil {

	/**
	 * Evaluates the expression and returns the result in the given XPathConstants type, e.g. a
	 * Double for NUMBER.
	 */
	public static Object evaluateExpression(Document doc, String xpath, QName returnType) throws XPathExpressionException {
		// count(//Prize) with NUMBER gives a Double, and BOOLEAN gives a Boolean.
		return XPathFactory.newInstance().newXPath().evaluate(xpath, doc, returnType);
	}

	/**
	 * Returns the first node the expression selects below the node, or null.
	 */
	public static Node getNode(Node node, String xpath) throws XPathExpressionException {
		return JXPathUtil.getNode(node, xpath);
	}

	/**
	 * Returns the nodes the expression selects below the node, in document order.
	 */
	public static NodeList getNodeList(Node node, String xpath) throws XPathExpressionException {
		// The result is the raw DOM NodeList. An expression starting with "/" is evaluated from
		// the document root, not from the node; a relative expression starts at the node.
		return (NodeList) XPathFactory.newInstance().newXPath().evaluate(xpath, node, XPathConstants.NODESET);
	}

	/**
	 * Returns the text the expression selects below the node; empty when it selects nothing.
	 */
	public static String getString(Node node, String xpath) throws XPathExpressionException {
		return JXPathUtil.getString(node, xpath);
	}
}
