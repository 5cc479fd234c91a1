/*
 * Base for the PG proxies: the constructor builds the SOAP port from the service's WSDL location
 * and qualified name, creates the message processor, and then sets up the port's request context.
 * Subclasses use both fields in doXTInvoke.
 */
package com.mitatia.rgs.app.ns.xt.ws.PG.proxy;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.WSServiceUtil;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.ws.AXTProxy;
import com.mitatia.rgs.app.ns.xt.ws.PG.message.PGSoapMessageProcessorV1;
import com.mitatia.webservices.casino.services.RgsXTPG;
import com.mitatia.webservices.casino.services.RgsXTPGService;

import javax.xml.ws.BindingProvider;

/**
 * Base class to define as per PG specifications.
 */
public abstract class PGXTProxy extends AXTProxy {
	
	protected RgsXTPG port;
	protected PGSoapMessageProcessorV1 messageProcessor;

	
	/**
	 * Constructor for this class.
	 * @param serviceInfo
	 * 				  <code>NSServiceInfo</code>
	 */
	public PGXTProxy(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);

		// The WSDL URL, qualified name and local flag all come from this one lookup.
		WSServiceUtil.WSInfo wsIfno = WSServiceUtil.getWSInfo(RgsXTPGService.class, serviceInfo);
		
		RgsXTPGService service = new RgsXTPGService(wsIfno.getWsdlUrl(), wsIfno.getQname());
		port = service.getRgsXTPG();

		messageProcessor = new PGSoapMessageProcessorV1(serviceInfo);
		// Runs last, once port exists; the cast relies on JAX-WS ports implementing
		// BindingProvider.
		initRequestContext((BindingProvider) port, serviceInfo, Boolean.TRUE, wsIfno.isLocal());
	}

	@Override
	protected Object getPort() {
		return port;
	}
}
