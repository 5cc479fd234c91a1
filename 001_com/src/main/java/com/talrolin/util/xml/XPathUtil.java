package com.talrolin.util.xml;

import javax.xml.namespace.QName;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;

/**
 * Evaluates XPath expressions over a document.
 */
public class XPathUtil {

	/**
	 * Evaluates the expression and returns the result in the given XPathConstants type, e.g. a
	 * Double for NUMBER.
	 */
	public static Object evaluateExpression(Document doc, String xpath, QName returnType) throws XPathExpressionException {
		return XPathFactory.newInstance().newXPath().evaluate(xpath, doc, returnType);
	}
}
