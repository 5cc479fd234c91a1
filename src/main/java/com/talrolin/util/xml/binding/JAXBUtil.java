/*
 * Every unmarshall overload takes the same path. createUnmarshaller maps the name to a package,
 * reuses or creates that package's JAXBContext and returns a new Unmarshaller; value then strips
 * any JAXBElement wrapper from the result. The String overload only wraps the text in a reader.
 */
package com.talrolin.util.xml.binding;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Reads XML into JAXB-bound objects. The first argument names the bound package, either as its
 * Java package name or as its XML namespace (http://www.example.com/a/b gives com.example.a.b,
 * the JAXB default mapping). The beans are looked up through the context class loader.
 */
public class JAXBUtil {

	/** One context per package, created on first use. */
	private static final Map<String, JAXBContext> gContexts = new ConcurrentHashMap<String, JAXBContext>();

	public static Object unmarshall(String pNamespace, Reader pReader) throws JAXBException,
			ParserConfigurationException, SAXException, IOException, TransformerException {
		return value(createUnmarshaller(pNamespace).unmarshal(pReader));
	}

	public static Object unmarshall(String pNamespace, InputStream pStream) throws JAXBException,
			ParserConfigurationException, SAXException, IOException, TransformerException {
		return value(createUnmarshaller(pNamespace).unmarshal(pStream));
	}

	public static Object unmarshall(String pNamespace, File pFile) throws JAXBException,
			ParserConfigurationException, SAXException, IOException, TransformerException {
		return value(createUnmarshaller(pNamespace).unmarshal(pFile));
	}

	public static Object unmarshall(String pNamespace, Node pNode) throws JAXBException,
			ParserConfigurationException, SAXException, IOException, TransformerException {
		return value(createUnmarshaller(pNamespace).unmarshal(pNode));
	}

	/**
	 * Reads the XML text held in pXml.
	 */
	public static Object unmarshall(String pNamespace, String pXml) throws JAXBException,
			ParserConfigurationException, SAXException, IOException, TransformerException {
		return unmarshall(pNamespace, new StringReader(pXml));
	}

	private static Object value(Object pResult) {
		// Root elements bound without their own root annotation come back as JAXBElement;
		// unwrapping gives callers the bound object in both cases.
		return (pResult instanceof JAXBElement) ? ((JAXBElement<?>) pResult).getValue() : pResult;
	}

	private static Unmarshaller createUnmarshaller(String pNamespace) throws JAXBException {
		// The cache is keyed by package name, so a namespace and its package name share one
		// context.
		String packageName = toPackageName(pNamespace);
		JAXBContext context = gContexts.get(packageName);
		if (context == null) {
			// A context is created once per package and kept, and it is tied to the context class
			// loader of the thread that first asked for it.
			context = JAXBContext.newInstance(packageName, Thread.currentThread().getContextClassLoader());
			gContexts.put(packageName, context);
		}
		// A new Unmarshaller on every call, while the shared context is reused.
		return context.createUnmarshaller();
	}

	/**
	 * Maps a namespace URI to its package: the host reversed without "www", then the path
	 * segments. A name without a scheme is taken as a package name already.
	 */
	static String toPackageName(String pNamespace) {
		// A name with no colon, and so no scheme, is returned unchanged, such as "com.example.a".
		if (pNamespace.indexOf(':') < 0) {
			return pNamespace;
		}
		URI uri = URI.create(pNamespace);
		StringBuilder sb = new StringBuilder();
		String[] host = uri.getHost().toLowerCase().split("\\.");
		for (int i = host.length - 1; i >= 0; i--) {
			// Only a leading "www" label is dropped; a "www" anywhere else stays.
			if (i == 0 && "www".equals(host[i])) {
				continue;
			}
			if (sb.length() > 0) {
				sb.append('.');
			}
			sb.append(host[i]);
		}
		for (String segment : uri.getPath().split("/")) {
			if (segment.length() > 0) {
				// Segments are lowercased, so /A/B maps to the same package as /a/b.
				sb.append('.').append(segment.toLowerCase());
			}
		}
		return sb.toString();
	}
}
