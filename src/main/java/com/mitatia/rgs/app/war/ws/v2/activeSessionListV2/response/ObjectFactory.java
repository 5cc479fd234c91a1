package com.mitatia.rgs.app.war.ws.v2.activeSessionListV2.response;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.mitatia.rgs.app.war.ws.v2.activeSessionListV2.response package.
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
	 * Create an instance of {@link ActiveSessionListV2Response }
	 * 
	 */
	public ActiveSessionListV2Response createActiveSessionListV2Response() {
		// Returns a new response with status unset and the session list not yet created.
		return new ActiveSessionListV2Response();
	}

	/**
	 * Create an instance of
	 * {@link ActiveSessionListV2Response.ActiveSession }
	 * 
	 */
	public ActiveSessionListV2Response.ActiveSession createActiveSessionListV2ResponseActiveSession() {
		// The new entry has every field null and is not attached to any response. Add it through
		// getActiveSession().
		return new ActiveSessionListV2Response.ActiveSession();
	}

}
