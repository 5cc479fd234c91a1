/*
 * Servlet that runs the base initialization first, then installs a FlowHandlerV1 as its flow
 * handler.
 */
package com.mitatia.rgs.app.war.ws.servlet;

import com.mitatia.rgs.app.war.ws.shared.AbstractWsGsrSerlvet;

import javax.servlet.ServletException;

public class WsGsrSerlvet extends AbstractWsGsrSerlvet {

	@Override
	public void init() throws ServletException {
		super.init();
		
		flowHandler = new FlowHandlerV1();
	}
	 
}
