/*
 * Base class for the v11 XT proxies. Its constructor builds the JAX-WS port for the v11 service
 * from the WSDL URL and QName looked up for the given service info. It also creates a V11 message
 * processor and configures the port's request context. Subclasses use port and messageProcessor
 * inside doXTInvoke.
 */
package com.mitatia.rgs.app.ns.xt.ws.v11.proxy;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.WSServiceUtil;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.ws.AXTProxy;
import com.mitatia.rgs.app.ns.xt.ws.v11.message.XTSoapMessageProcessorV11;
import com.mitatia.webservices.casino.services.RgsXTServiceV11;
import com.mitatia.webservices.casino.services.RgsXTv11;

import javax.xml.ws.BindingProvider;

public abstract class AXTProxyV11 extends AXTProxy {

	// =========================================================================
	// Initialization
	// =========================================================================

	protected RgsXTv11 port;
	protected XTSoapMessageProcessorV11 messageProcessor;

	public AXTProxyV11(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
		
		WSServiceUtil.WSInfo wsIfno = WSServiceUtil.getWSInfo(RgsXTServiceV11.class, serviceInfo);
		port = new RgsXTServiceV11(wsIfno.getWsdlUrl(), wsIfno.getQname()).getRgsXTv11();
		messageProcessor = new XTSoapMessageProcessorV11(serviceInfo);
		
		// This must run after the port exists, because it casts the port to BindingProvider to set
		// the request context.
		initRequestContext((BindingProvider)port, serviceInfo, Boolean.TRUE, wsIfno.isLocal());
	}
	
	/**
	 * Exposes the v11 port to the AXTProxy base class.
	 */
	@Override
	protected Object getPort() {
		return port;
	}	
}
