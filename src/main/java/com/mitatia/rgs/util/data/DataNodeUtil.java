/*
 * Reads values from an IDataNode tree by slash-separated paths and converts such trees to and from
 * W3C DOM elements. The typed getters split a path at its last slash, walk to the parent with
 * getChild, read the last segment from that parent, and fall back to the caller's default when the
 * parent is missing. Conversion to DOM builds elements recursively; conversion back serializes the
 * Document to text and reparses it with XMLToDataNode's standard parser.
 */
package com.mitatia.rgs.util.data;

import com.talrolin.util.xml.XMLUtil;
import com.mitatia.framework.collections.IListMapIterator;
import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.text.xml.XMLToDataNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DataNodeUtil {

	private DataNodeUtil() {} // prevent instantiation

	/**
	 * StringTokenizer drops empty tokens, so "a//b/" walks the same as "a/b". An empty path or a
	 * lone "/" yields no tokens and returns null, and the walk stops at the first missing child.
	 */
	public static IDataNode getChild(IDataNode node, String path) {
		StringTokenizer tokens = new StringTokenizer(path, "/");
		IDataNode rtn = null;
		if (tokens.hasMoreTokens()) {
			rtn = node.getChild(tokens.nextToken());
		}
		while (tokens.hasMoreTokens()) {
			if (rtn == null) {
				return rtn;
			}
			rtn = rtn.getChild(tokens.nextToken());
		}
		return rtn;
	}

	/**
	 * path must contain a slash, because lastIndexOf returns -1 otherwise and substring(0, -1)
	 * throws. For "a/b/c" the parent path is "a/b" and "c" is read from it. For "/c" the parent
	 * path is empty, getChild returns null, and the default is returned; getInt and getString
	 * split the same way.
	 */
	public static double getDouble(IDataNode node, String path, double defaultValue) throws DataException {
		IDataNode parent = getChild(node, path.substring(0, path.lastIndexOf("/")));
		if (parent == null) {
			return defaultValue;
		}
		return parent.getDouble(path.substring(path.lastIndexOf("/") + 1), defaultValue);
	}

	public static int getInt(IDataNode node, String path, int defaultValue) throws DataException {
		IDataNode parent = getChild(node, path.substring(0, path.lastIndexOf("/")));
		if (parent == null) {
			return defaultValue;
		}
		return parent.getInt(path.substring(path.lastIndexOf("/") + 1), defaultValue);
	}

	public static String getString(IDataNode node, String path, String defaultValue) throws DataException {
		IDataNode parent = getChild(node, path.substring(0, path.lastIndexOf("/")));
		if (parent == null) {
			return defaultValue;
		}
		return parent.getString(path.substring(path.lastIndexOf("/") + 1), defaultValue);
	}

	public static String getString(IDataNode node, String path) throws DataException {
		return getString(node, path, null);
	}

	/**
	 * Accessor values become text elements before any child is copied, so each node's values come
	 * ahead of its child elements. With a null dest, the source becomes the root of a new Document
	 * and that root is returned.
	 */
	public static Element copy(IDataNode src, Element dest) throws ParserConfigurationException, DataException {
		Element node;
		if (dest == null) {
			Document doc = XMLUtil.createDocument(src.getName());
			node = doc.getDocumentElement();
		} else {
			node = XMLUtil.createElement(dest, src.getName());
		}
		IListMultiMap map = src.getAccessors();
		for (Iterator<?> i = map.keySet().iterator(); i.hasNext();) {
			String name = (String) i.next();
			XMLUtil.createTextElement(node, name, src.getString(name));
		}
		map = src.getChildren();
		for (IListMapIterator iter = map.listMapIterator(); iter.hasNext();) {
			IDataNode child = (IDataNode) iter.next();
			copy(child, node);
		}
		return node;
	}

	public static Element copy(IDataNode src) throws ParserConfigurationException, DataException {
		return copy(src, null);
	}

	public static IDataNode copy(Document doc) throws DataException, IOException, TransformerFactoryConfigurationError,
			TransformerException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		XMLUtil.write(doc, out);
		return XMLToDataNode.gStandardParser.parse(out.toString());
	}

}
