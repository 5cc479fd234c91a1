/*
 * Base for the V6 proxies. The constructor resolves the WSDL location and service name for
 * RgsXTServiceV6, builds the RgsXTv6 port and an XTSoapMessageProcessorV6, and then sets the
 * port's request context. Subclasses use port and messageProcessor together in doXTInvoke.
 */
package com.mitatia.rgs.app.ns.xt.ws.v6.proxy;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.WSServiceUtil;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.ws.AXTProxy;
import com.mitatia.rgs.app.ns.xt.ws.v6.message.XTSoapMessageProcessorV6;
import com.mitatia.webservices.casino.services.RgsXTServiceV6;
import com.mitatia.webservices.casino.services.RgsXTv6;

import javax.xml.ws.BindingProvider;

public abstract class AXTProxyV6 extends AXTProxy {

	protected RgsXTv6 port;
	
	protected XTSoapMessageProcessorV6 messageProcessor;
	
	/**
	 * The request context is set only after the port exists, because the port is cast to
	 * BindingProvider to configure it. The isLocal flag from the WSDL lookup is also passed to
	 * initRequestContext.
	 */
	public AXTProxyV6(NSServiceInfo serviceInfo) throws NSException
	{
		super(serviceInfo);
		
        // Look up the WSDL location and service name
        WSServiceUtil.WSInfo wsIfno = WSServiceUtil.getWSInfo(RgsXTServiceV6.class, serviceInfo);
        
        // Create Service stub
        port = new RgsXTServiceV6(wsIfno.getWsdlUrl(), wsIfno.getQname()).getRgsXTv6();
        
        // Create the message processor
        messageProcessor = new XTSoapMessageProcessorV6(serviceInfo);
        
        // Set Request context
        initRequestContext( (BindingProvider)port, serviceInfo, Boolean.TRUE, wsIfno.isLocal());
        
	}


	@Override
	protected Object getPort() {
		return port;
	}

}
