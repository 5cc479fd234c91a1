package com.mitatia.rgs.app.war.ws.v2.activeOperConfigList.request;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.mitatia.rgs.app.war.ws.v2.activeOperConfigList.request package.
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
	 * Create an instance of {@link ActiveOperConfigListRequest }
	 * 
	 */
	public ActiveOperConfigListRequest createActiveOperConfigListRequest() {
		// JAXB can find this registry when a context is built from the package name. Each call
		// returns a new request with nothing set.
		return new ActiveOperConfigListRequest();
	}

}
