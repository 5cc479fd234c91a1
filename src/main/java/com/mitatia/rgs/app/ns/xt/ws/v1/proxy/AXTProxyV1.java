package com.mitatia.rgs.app.ns.xt.ws.v1.proxy;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.WSServiceUtil;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.ws.AXTProxy;
import com.mitatia.rgs.app.ns.xt.ws.v1.message.XTSoapMessageProcessorV1;
import com.mitatia.webservices.casino.services.RgsXT;
import com.mitatia.webservices.casino.services.RgsXTService;

import javax.xml.ws.BindingProvider;

/**
 * Provides common methods for XT WebService call outs.
 */
public abstract class AXTProxyV1 extends AXTProxy
{
	/**
	 * Built once per proxy instance in the constructor. Subclasses call it directly in doXTInvoke.
	 */
	protected RgsXT port;
	protected XTSoapMessageProcessorV1 messageProcessor;
	/**
	 * Creates a port using the WSDL url and QName of the service, creates the
	 * message processor and initializes the request context of the port.
	 * 
	 * @param serviceInfo general data used by the callout.
	 */
	public AXTProxyV1(NSServiceInfo serviceInfo) throws NSException
	{
		super(serviceInfo);
		
		// Resolves the WSDL URL and service QName for this service type from serviceInfo.
		WSServiceUtil.WSInfo wsIfno = WSServiceUtil.getWSInfo(RgsXTService.class, serviceInfo);
		
		port = new RgsXTService(wsIfno.getWsdlUrl(), wsIfno.getQname()).getRgsXT();
		messageProcessor = new XTSoapMessageProcessorV1(serviceInfo);
		
		// The generated port is cast to BindingProvider so its request context can be set before
		// any call is made.
		initRequestContext((BindingProvider) port, serviceInfo, Boolean.TRUE, wsIfno.isLocal());
	}
	
	/**
	 * Returns the port object.
	 * @return an <code>Object</code> containing the port object
	 */
	@Override
	protected Object getPort() 
	{
		return port;
	}
}
