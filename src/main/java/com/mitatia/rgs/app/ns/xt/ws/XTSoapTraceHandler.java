/*
 * Holds one SOAP request string and one response string per thread in two ThreadLocals.
 * AXTProxy.doInvoke clears both before a call and afterwards copies them onto the request and
 * response objects. Values stay on the thread until they are overwritten.
 */
package com.mitatia.rgs.app.ns.xt.ws;

public class XTSoapTraceHandler {
	private static ThreadLocal<String> request = new ThreadLocal<String>();
	private static ThreadLocal<String> response = new ThreadLocal<String>();

	
	public static String getRequest() {
		return request.get();
	}

	public static void setRequest(String pRequest) {
		request.set(pRequest);
	}

	public static String getResponse() {
		return response.get();
	}

	public static void setResponse(String pResponse) {
		response.set(pResponse);
	}
	
}
