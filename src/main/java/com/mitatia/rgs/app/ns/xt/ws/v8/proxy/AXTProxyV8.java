/*
 * Base for the version 8 XT SOAP proxies: the constructor resolves the WSDL location and service
 * name, builds one RgsXTv8 port and a message processor, and getPort exposes that port to the
 * parent.
 */
package com.mitatia.rgs.app.ns.xt.ws.v8.proxy;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.WSServiceUtil;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.ws.AXTProxy;
import com.mitatia.rgs.app.ns.xt.ws.v8.message.XTSoapMessageProcessorV8;
import com.mitatia.webservices.casino.services.RgsXTServiceV8;
import com.mitatia.webservices.casino.services.RgsXTv8;

import javax.xml.ws.BindingProvider;

public abstract class AXTProxyV8 extends AXTProxy {

	protected RgsXTv8 port;
	protected XTSoapMessageProcessorV8 messageProcessor;

	public AXTProxyV8(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
		
		WSServiceUtil.WSInfo wsIfno = WSServiceUtil.getWSInfo(RgsXTServiceV8.class, serviceInfo);
		port = new RgsXTServiceV8(wsIfno.getWsdlUrl(), wsIfno.getQname()).getRgsXTv8();
				
		messageProcessor= new XTSoapMessageProcessorV8(serviceInfo);
		// This runs only once the port exists, and the JAX-WS port is cast to BindingProvider so
		// that its request context can be set.
		initRequestContext((BindingProvider)port, serviceInfo, Boolean.TRUE, wsIfno.isLocal());
	}

	@Override
	protected Object getPort() {
		return port;
	}

}
