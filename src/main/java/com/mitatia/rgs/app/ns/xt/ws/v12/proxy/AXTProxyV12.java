/*
 * Builds, for each proxy instance, a version 12 SOAP port and a message processor from one service
 * info; subclasses translate a request, call one port operation and translate the reply.
 */
package com.mitatia.rgs.app.ns.xt.ws.v12.proxy;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.WSServiceUtil;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.ws.AXTProxy;
import com.mitatia.rgs.app.ns.xt.ws.v12.message.XTSoapMessageProcessorV12;
import com.mitatia.webservices.casino.services.RgsXTServiceV12;
import com.mitatia.webservices.casino.services.RgsXTv12;

import javax.xml.ws.BindingProvider;

/**
 * Base proxy that handles the invoking request to the third party supplier.
 */
public abstract class AXTProxyV12 extends AXTProxy {
	protected RgsXTv12 port;
	protected XTSoapMessageProcessorV12 messageProcessor;
	
	public AXTProxyV12(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);

		// The WSDL URL and QName for the port both come from this service info.
		WSServiceUtil.WSInfo wsIfno = WSServiceUtil.getWSInfo(RgsXTServiceV12.class, serviceInfo);
		port = new RgsXTServiceV12(wsIfno.getWsdlUrl(), wsIfno.getQname()).getRgsXTv12();
		messageProcessor = new XTSoapMessageProcessorV12(serviceInfo);
		
		// Must follow port creation because it configures that port; JAX-WS port proxies implement
		// BindingProvider, so the cast holds.
		initRequestContext((BindingProvider) port, serviceInfo, true, wsIfno.isLocal());
	}

	@Override
	protected Object getPort() {
		return this.port;
	}
	
}
