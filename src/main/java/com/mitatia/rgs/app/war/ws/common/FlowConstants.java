/*
 * Declares hyphenated string keys naming a request type, a response type, and an authorized user
 * and role.
 */
package com.mitatia.rgs.app.war.ws.common;

public interface FlowConstants {

	public static final String REQUEST_TYPE = "request-type";
	public static final String RESPONSE_TYPE = "response-type";
	public static final String AUTHORIZED_USER = "authorized-user";
	public static final String AUTHORIZED_ROLE = "authorized-role";

}
