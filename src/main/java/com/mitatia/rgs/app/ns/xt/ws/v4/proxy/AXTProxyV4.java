/*
 * Base for the version-4 SOAP proxies. The constructor resolves a WSDL location and service name
 * for the service info, builds the RgsXTv4 port from them, creates a v4 message processor for the
 * same service info, and sets up the port's request context. Subclasses then use port and
 * messageProcessor in doXTInvoke.
 */
package com.mitatia.rgs.app.ns.xt.ws.v4.proxy;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.WSServiceUtil;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.ws.AXTProxy;
import com.mitatia.rgs.app.ns.xt.ws.v4.message.XTSoapMessageProcessorV4;
import com.mitatia.webservices.casino.services.RgsXTServiceV4;
import com.mitatia.webservices.casino.services.RgsXTv4;

import javax.xml.ws.BindingProvider;

public abstract class AXTProxyV4 extends AXTProxy {
	
	protected RgsXTv4 port;
	protected XTSoapMessageProcessorV4 messageProcessor;
	
	
	public AXTProxyV4(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
		
		WSServiceUtil.WSInfo wsIfno = WSServiceUtil.getWSInfo(RgsXTServiceV4.class, serviceInfo);
		port = new RgsXTServiceV4(wsIfno.getWsdlUrl(), wsIfno.getQname()).getRgsXTv4();
		messageProcessor = new XTSoapMessageProcessorV4(serviceInfo);
		
		// The cast relies on the JAX-WS port also being a BindingProvider. The local flag comes
		// from the same resolved info that built the port.
		initRequestContext((BindingProvider)port, serviceInfo, Boolean.TRUE, wsIfno.isLocal());
	}
	
	@Override
	protected Object getPort() {
		return port;
	}
}
