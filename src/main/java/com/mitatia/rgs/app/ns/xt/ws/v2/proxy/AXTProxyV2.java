/*
 * Base class for the v2 SOAP proxies. The constructor resolves the WSDL location and service
 * QName, opens the port, creates one message processor and configures the port's request context.
 * Subclasses only implement doXTInvoke, using the port and messageProcessor set up here.
 */
package com.mitatia.rgs.app.ns.xt.ws.v2.proxy;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.WSServiceUtil;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.ws.AXTProxy;
import com.mitatia.rgs.app.ns.xt.ws.v2.message.XTSoapMessageProcessorV2;
import com.mitatia.webservices.casino.services.RgsXTServiceV2;
import com.mitatia.webservices.casino.services.RgsXTv2;

import javax.xml.ws.BindingProvider;

public abstract class AXTProxyV2 extends AXTProxy {
	
	protected RgsXTv2 port;
	protected XTSoapMessageProcessorV2 messageProcessor;	
	
	public AXTProxyV2(NSServiceInfo serviceInfo) throws NSException{
		super(serviceInfo);
		
        WSServiceUtil.WSInfo wsIfno = WSServiceUtil.getWSInfo(RgsXTServiceV2.class, serviceInfo);
        port = new RgsXTServiceV2(wsIfno.getWsdlUrl(), wsIfno.getQname()).getRgsXTv2();        
        messageProcessor = new XTSoapMessageProcessorV2(serviceInfo);        
        // This must run after the port exists, since the port is cast to BindingProvider to reach
        // its request context.
        initRequestContext((BindingProvider)port , serviceInfo, Boolean.TRUE, wsIfno.isLocal());
	}
	
	/**
	 * Returns the port created in the constructor.
	 */
	@Override
	protected Object getPort() {
		return port;
	}
	
}
