package com.mitatia.rgs.app.war.ws.v2.opVoid.response;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the com.mitatia.rgs.app.war.ws.v2.opVoid.response
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.mitatia.rgs.app.war.ws.v2.opVoid.response
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link OpVoidResponse }
	 * 
	 */
	public OpVoidResponse createOpVoidResponse() {
		// A JAXB context built from this package name finds OpVoidResponse here. OpVoidStatus is
		// reached through its status field. The new instance starts with status null.
		return new OpVoidResponse();
	}

}
