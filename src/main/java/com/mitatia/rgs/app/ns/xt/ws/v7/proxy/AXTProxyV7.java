/*
 * Base for the version 7 XT SOAP proxies. The constructor finds the WSDL location and service name
 * for the given service info, builds the generated service port, creates a version 7 message
 * processor and sets up the port's request context. Subclasses use port and messageProcessor in
 * doXTInvoke.
 */
package com.mitatia.rgs.app.ns.xt.ws.v7.proxy;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.WSServiceUtil;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.ws.AXTProxy;
import com.mitatia.rgs.app.ns.xt.ws.v7.message.XTSoapMessageProcessorV7;
import com.mitatia.webservices.casino.services.RgsXTServiceV7;
import com.mitatia.webservices.casino.services.RgsXTv7;

import javax.xml.ws.BindingProvider;

public abstract class AXTProxyV7 extends AXTProxy {

    protected RgsXTv7 port;
    protected XTSoapMessageProcessorV7 messageProcessor;

    public AXTProxyV7(NSServiceInfo serviceInfo) throws NSException {
        super(serviceInfo);
        WSServiceUtil.WSInfo wsIfno = WSServiceUtil.getWSInfo(RgsXTServiceV7.class, serviceInfo);
        port = new RgsXTServiceV7(wsIfno.getWsdlUrl(), wsIfno.getQname()).getRgsXTv7();
        messageProcessor = new XTSoapMessageProcessorV7(serviceInfo);

        // The port has to exist before this call, because its request context is set through the
        // BindingProvider view of that port.
        initRequestContext((BindingProvider) port, serviceInfo, Boolean.TRUE, wsIfno.isLocal());
    }

    @Override
    protected Object getPort() {
        return port;
    }

}
