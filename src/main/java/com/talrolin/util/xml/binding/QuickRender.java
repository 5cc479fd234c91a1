/*
 * Marshals a JAXB root element object into a new DOM Document. It keeps one JAXBContext per
 * runtime class in a static concurrent map, so later calls for the same class skip building the
 * context again. Each call creates its own marshaller from the shared context.
 */
package com.talrolin.util.xml.binding;

import com.talrolin.util.xml.XMLUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Renders a JAXB-bound object into a DOM document.
 */
public class QuickRender {

	/** One context per bound class, created on first use. */
	private static final Map<Class<?>, JAXBContext> gContexts = new ConcurrentHashMap<Class<?>, JAXBContext>();

	/**
	 * Marshals the object (a JAXB root element class) into a new document and returns it. The
	 * callers declare no checked exception, so a binding failure is thrown unchecked.
	 */
	public static Node render(Object object) {
		try {
			// The context is keyed by the object's runtime class, so a subclass gets its own
			// context. A null object fails here with a NullPointerException.
			JAXBContext context = gContexts.get(object.getClass());
			if (context == null) {
				context = JAXBContext.newInstance(object.getClass());
				gContexts.put(object.getClass(), context);
			}
			Document doc = XMLUtil.createDocument();
			context.createMarshaller().marshal(object, doc);
			return doc;
		} catch (JAXBException e) {
			throw new IllegalStateException(e);
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}
}
