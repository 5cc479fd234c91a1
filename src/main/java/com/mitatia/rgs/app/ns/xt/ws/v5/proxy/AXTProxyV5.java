/*
 * Base for the version-5 XT SOAP proxies: the constructor resolves the WSDL location and service
 * name, builds the RgsXTv5 port and a shared message processor, then configures the port, leaving
 * subclasses to translate and send one operation.
 */
package com.mitatia.rgs.app.ns.xt.ws.v5.proxy;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.WSServiceUtil;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.ws.AXTProxy;
import com.mitatia.rgs.app.ns.xt.ws.v5.message.XTSoapMessageProcessorV5;
import com.mitatia.webservices.casino.services.RgsXTServiceV5;
import com.mitatia.webservices.casino.services.RgsXTv5;

import javax.xml.ws.BindingProvider;

public abstract class AXTProxyV5 extends AXTProxy {

    protected RgsXTv5 port;

    protected XTSoapMessageProcessorV5 messageProcessor;

    public AXTProxyV5(NSServiceInfo serviceInfo) throws NSException {
        super(serviceInfo);

        WSServiceUtil.WSInfo wsIfno = WSServiceUtil.getWSInfo(RgsXTServiceV5.class, serviceInfo);
        port = new RgsXTServiceV5(wsIfno.getWsdlUrl(), wsIfno.getQname()).getRgsXTv5();
        messageProcessor = new XTSoapMessageProcessorV5(serviceInfo);
        // The port is cast to BindingProvider so its request context can be set, passing through
        // whether the resolved service is local.
        initRequestContext((BindingProvider) port, serviceInfo, true, wsIfno.isLocal());
    }

    @Override
    protected Object getPort() {
        return port;
    }

}
