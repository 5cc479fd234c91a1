/*
 * Supplies the JAX-WS handler chain for any port: each call ignores the PortInfo and returns a new
 * list holding one fresh CustomDataRESTHandler.
 */
package com.mitatia.rgs.app.ns.xt.dispatch.jaxWS;

import com.mitatia.rgs.app.ws.handler.CustomDataRESTHandler;

import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.HandlerResolver;
import javax.xml.ws.handler.PortInfo;

public class JWHandlerResolver implements HandlerResolver {

	public List<Handler> getHandlerChain(PortInfo portinfo) {
		List<Handler> handlerChain = new ArrayList<Handler>();
		
		CustomDataRESTHandler rest = new CustomDataRESTHandler();
		handlerChain.add(rest);
		
		return handlerChain;
	}

}
