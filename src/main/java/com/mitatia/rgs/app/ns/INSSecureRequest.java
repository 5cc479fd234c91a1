/*
 * Request that also carries a secure token.
 */
package com.mitatia.rgs.app.ns;

public interface INSSecureRequest extends INSRequest {
	public String getSecureToken();
}
