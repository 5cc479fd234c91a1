/*
 * Base for the V3 cross-the-wire proxies. The constructor resolves the WSDL location and service
 * name for the given service info, builds the generated service, takes its RgsXTv3 port, creates a
 * V3 message processor and configures the port's request context. Subclasses then call one port
 * operation between the processor's request and response translations.
 */
package com.mitatia.rgs.app.ns.xt.ws.v3.proxy;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.WSServiceUtil;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.ws.AXTProxy;
import com.mitatia.rgs.app.ns.xt.ws.v3.message.XTSoapMessageProcessorV3;
import com.mitatia.webservices.casino.services.RgsXTServiceV3;
import com.mitatia.webservices.casino.services.RgsXTv3;

import javax.xml.ws.BindingProvider;

/**
 * Implements main functionality for NS cross the wire for V3 version of WS
 */
public abstract class AXTProxyV3 extends AXTProxy
{
	protected RgsXTv3 port ;
	protected XTSoapMessageProcessorV3 messageProcessor;


	public AXTProxyV3(NSServiceInfo serviceInfo) throws NSException
	{
		super(serviceInfo);
		
		RgsXTServiceV3 service = null;
		
		WSServiceUtil.WSInfo wsIfno = WSServiceUtil.getWSInfo(RgsXTServiceV3.class, serviceInfo);
		service = new RgsXTServiceV3( wsIfno.getWsdlUrl(), wsIfno.getQname());
		port = service.getRgsXTv3();
		messageProcessor= new XTSoapMessageProcessorV3(serviceInfo);
		// This runs after the port exists so that the request context settings land on it. The
		// cast holds because JAX-WS ports implement BindingProvider.
		initRequestContext((BindingProvider)port, serviceInfo, Boolean.TRUE, wsIfno.isLocal());
	}


	@Override
	protected Object getPort() {
		
		return port;
	}

}
