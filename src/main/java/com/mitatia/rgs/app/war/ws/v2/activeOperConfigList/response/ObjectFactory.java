package com.mitatia.rgs.app.war.ws.v2.activeOperConfigList.response;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.mitatia.rgs.app.war.ws.v2.activeOperConfigList.response package.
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
	 * Create an instance of {@link ActiveOperConfigListResponse }
	 * 
	 */
	public ActiveOperConfigListResponse createActiveOperConfigListResponse() {
		// Returns a new response whose status is unset and whose list is still null until
		// getActiveOperConfig() is called.
		return new ActiveOperConfigListResponse();
	}

	/**
	 * Create an instance of
	 * {@link ActiveOperConfigListResponse.ActiveOperConfig }
	 * 
	 */
	public ActiveOperConfigListResponse.ActiveOperConfig createActiveOperConfigListResponseActiveOperConfig() {
		// Each entry starts with operConfigId 0. The caller must add it through
		// getActiveOperConfig(), because creating it does not attach it.
		return new ActiveOperConfigListResponse.ActiveOperConfig();
	}

}
