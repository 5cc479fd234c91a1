/*
 * Records traced message text in two ways. The handle method writes the text into the
 * XTBaseMessage given at construction, while static thread-local request and response slots keep
 * the latest text separately for each thread.
 */
package com.mitatia.rgs.app.ns.xt.message;

import com.mitatia.rgs.app.ns.xt.xml.ITraceHandler;

public class XTRestTraceHandler implements ITraceHandler{
	protected XTBaseMessage xtBaseMessage;
	
	
	public XTRestTraceHandler(XTBaseMessage xtBaseMessage) {
		super();
		this.xtBaseMessage = xtBaseMessage;
	}

	public void handle(String text) {
		this.xtBaseMessage.setWsXML(text);		
	}
	
	/**
	 * Each thread sees only its own value, which stays set until overwritten; a thread that never
	 * called setRequest gets null.
	 */
	private static ThreadLocal<String> request = new ThreadLocal<String>();
	public static String getRequest() {
		return request.get();
	}

	public static void setRequest(String pRequest) {
		request.set(pRequest);		
	}
	

	private static ThreadLocal<String> response = new ThreadLocal<String>();
	public static String getResponse() {
		return response.get();
	}

	public static void setResponse(String pResponse) {
		response.set(pResponse);
	}
	


}
