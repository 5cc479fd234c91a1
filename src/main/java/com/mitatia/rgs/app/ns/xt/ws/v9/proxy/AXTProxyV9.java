/*
 * Base for the version-9 XT web-service proxies. The constructor resolves the WSDL location and
 * qualified name for the service info, builds one SOAP port from them, creates a matching message
 * processor and configures the port's request context. Each subclass then translates a request,
 * calls one port operation and translates the reply back.
 */
package com.mitatia.rgs.app.ns.xt.ws.v9.proxy;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.WSServiceUtil;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.ws.AXTProxy;
import com.mitatia.rgs.app.ns.xt.ws.v9.message.XTSoapMessageProcessorV9;
import com.mitatia.webservices.casino.services.RgsXTServiceV9;
import com.mitatia.webservices.casino.services.RgsXTv9;

import javax.xml.ws.BindingProvider;

public abstract class AXTProxyV9 extends AXTProxy {

	protected RgsXTv9 port;
	protected XTSoapMessageProcessorV9 messageProcessor;


	@SuppressWarnings("deprecation")
	public AXTProxyV9(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);

		WSServiceUtil.WSInfo wsIfno = WSServiceUtil.getWSInfo(RgsXTServiceV9.class, serviceInfo);

		port = (new RgsXTServiceV9(wsIfno.getWsdlUrl(), wsIfno.getQname())).getRgsXTv9();

		messageProcessor = new XTSoapMessageProcessorV9(serviceInfo);

		initRequestContext((BindingProvider) port, serviceInfo, Boolean.TRUE, wsIfno.isLocal());
	}

	@Override
	protected Object getPort() {
		return port;
	}
}
