/*
 * Each reader evaluates the expression against the given node with a new XPath object. The numeric
 * readers take the string value, trim it and parse it with Java's parser for the type, so XPath's
 * own number() rules do not apply.
 */
package com.talrolin.util.xml;

import java.math.BigDecimal;

import javax.xml.namespace.QName;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;

/**
 * Reads typed values out of a DOM node with XPath expressions.
 */
public class JXPathUtil {

	private static Object evaluate(Node node, String xpath, QName type) throws XPathExpressionException {
		// A new factory and XPath on every call, so no XPath object is shared between calls.
		return XPathFactory.newInstance().newXPath().evaluate(xpath, node, type);
	}

	/**
	 * Returns the string value of the expression; "" when it selects nothing.
	 */
	public static String getString(Node node, String xpath) throws XPathExpressionException {
		// This is the XPath string value, the text of the first selected node in document order.
		return (String) evaluate(node, xpath, XPathConstants.STRING);
	}

	/**
	 * Returns the expression's text as a long. Text that is not a number throws
	 * NumberFormatException.
	 */
	public static long getLong(Node node, String xpath) throws XPathExpressionException {
		// " 42 " gives 42, while "" (nothing selected) or "4.2" throw NumberFormatException.
		return Long.parseLong(getString(node, xpath).trim());
	}

	/**
	 * Returns the expression's text as a double. Text that is not a number throws
	 * NumberFormatException.
	 */
	public static double getDouble(Node node, String xpath) throws XPathExpressionException {
		// Java's parser also accepts forms such as "1e3" and "NaN".
		return Double.parseDouble(getString(node, xpath).trim());
	}

	/**
	 * Returns the expression's text as a BigDecimal. Text that is not a number throws
	 * NumberFormatException.
	 */
	public static BigDecimal getBigDecimal(Node node, String xpath) throws XPathExpressionException {
		// The scale follows the text, so "10.50" keeps two decimals; use BigDecimalUtil where
		// scale must not matter.
		return new BigDecimal(getString(node, xpath).trim());
	}

	/**
	 * Returns the nodes the expression selects, in document order.
	 */
	public static java.util.List<Node> getNodeList(Node node, String xpath) throws XPathExpressionException {
		org.w3c.dom.NodeList list = (org.w3c.dom.NodeList) evaluate(node, xpath, XPathConstants.NODESET);
		// Copies the node set into a list of its size, so callers get a java.util.List.
		java.util.List<Node> nodes = new java.util.ArrayList<Node>(list.getLength());
		for (int i = 0; i < list.getLength(); i++) {
			nodes.add(list.item(i));
		}
		return nodes;
	}

	/**
	 * Returns the first node the expression selects, or null.
	 */
	public static Node getNode(Node node, String xpath) throws XPathExpressionException {
		// With NODE, the first selected node in document order is returned, or null.
		return (Node) evaluate(node, xpath, XPathConstants.NODE);
	}

	/**
	 * Returns the number the expression selects. Text that is not a number (or nothing selected)
	 * raises NumberFormatException.
	 */
	public static int getInt(Node node, String xpath) throws XPathExpressionException {
		// Parsed the same way as getLong; a value outside the int range also throws
		// NumberFormatException.
		return Integer.parseInt(getString(node, xpath).trim());
	}
}
