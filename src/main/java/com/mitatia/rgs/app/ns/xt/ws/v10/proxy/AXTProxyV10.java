package com.mitatia.rgs.app.ns.xt.ws.v10.proxy;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.WSServiceUtil;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.ws.AXTProxy;
import com.mitatia.rgs.app.ns.xt.ws.v10.message.XTSoapMessageProcessorV10;
import com.mitatia.webservices.casino.services.RgsXTServiceV10;
import com.mitatia.webservices.casino.services.RgsXTv10;

import javax.xml.ws.BindingProvider;

/**
 * Provides common methods for XT WebService call outs.
 */
public abstract class AXTProxyV10 extends AXTProxy
{
	/**
	 * Built once per proxy instance in the constructor. Subclasses call it directly in doXTInvoke.
	 */
	protected RgsXTv10 port;
	protected XTSoapMessageProcessorV10 messageProcessor;
	/**
	 * Creates a port using the WSDL url and QName of the service, creates the
	 * message processor and initializes the request context of the port.
	 * 
	 * @param serviceInfo general data used by the callout.
	 */
	public AXTProxyV10(NSServiceInfo serviceInfo) throws NSException
	{
		super(serviceInfo);
		
		// Resolves the WSDL URL and QName of the V10 service type from serviceInfo.
		WSServiceUtil.WSInfo wsIfno = WSServiceUtil.getWSInfo(RgsXTServiceV10.class, serviceInfo);
		
		port = new RgsXTServiceV10(wsIfno.getWsdlUrl(), wsIfno.getQname()).getRgsXTv10();
		messageProcessor = new XTSoapMessageProcessorV10(serviceInfo);
		
		// The generated V10 port is cast to BindingProvider so its request context is set before
		// any subclass makes a call.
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
