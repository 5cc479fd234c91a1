/*
 * Holds the raw message text, which XTRestTraceHandler.handle stores for tracing.
 */
package com.mitatia.rgs.app.ns.xt.message;

public class XTBaseMessage {
	protected String wsXML;

	public String getWsXML() {
		return wsXML;
	}

	public void setWsXML(String wsXML) {
		this.wsXML = wsXML;
	}
	
	
	
}
