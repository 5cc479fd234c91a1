/*
 * JAX-WS Service subclass that hands out RGS proxies for the RGSPort of the WSOperation-namespace
 * service. The bundled WSDL is looked up once when the class loads, and a lookup failure is kept
 * as an exception; the two constructors without a URL go through __getWsdlLocation, which rethrows
 * it, while the four URL constructors bypass it. getRGSPort turns the built service into a typed
 * RGS proxy, optionally with features.
 */
package com.mitatia.rgs.client;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "RGSWebService", targetNamespace = "http://com.mitatia.rgs.services/WSOperation", wsdlLocation = "wsdl/RGSWebService.wsdl")
public class RGSWebService
    extends Service
{

    private final static URL RGSWEBSERVICE_WSDL_LOCATION;
    /**
     * Non-null exactly when the resource was not found; assigned once in the static block.
     */
    private final static WebServiceException RGSWEBSERVICE_EXCEPTION;
    private final static QName RGSWEBSERVICE_QNAME = new QName("http://com.mitatia.rgs.services/WSOperation", "RGSWebService");

    static {
        // Resolved relative to this class's package: the file must be on the classpath at
        // com/mitatia/rgs/client/wsdl/RGSWebService.wsdl.
        RGSWEBSERVICE_WSDL_LOCATION = RGSWebService.class.getResource("wsdl/RGSWebService.wsdl");
        // Storing rather than throwing lets the class load, so clients that supply their own WSDL
        // URL are unaffected by a missing bundled file.
        WebServiceException e = null;
        if (RGSWEBSERVICE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'wsdl/RGSWebService.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        RGSWEBSERVICE_EXCEPTION = e;
    }

    public RGSWebService() {
        super(__getWsdlLocation(), RGSWEBSERVICE_QNAME);
    }

    public RGSWebService(WebServiceFeature... features) {
        super(__getWsdlLocation(), RGSWEBSERVICE_QNAME, features);
    }

    public RGSWebService(URL wsdlLocation) {
        super(wsdlLocation, RGSWEBSERVICE_QNAME);
    }

    public RGSWebService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, RGSWEBSERVICE_QNAME, features);
    }

    public RGSWebService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public RGSWebService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns RGS
     */
    @WebEndpoint(name = "RGSPort")
    public RGS getRGSPort() {
        return super.getPort(new QName("http://com.mitatia.rgs.services/WSOperation", "RGSPort"), RGS.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns RGS
     */
    @WebEndpoint(name = "RGSPort")
    public RGS getRGSPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://com.mitatia.rgs.services/WSOperation", "RGSPort"), RGS.class, features);
    }

    /**
     * Rethrows the same stored exception instance on every default construction attempt; otherwise
     * returns the non-null bundled URL.
     */
    private static URL __getWsdlLocation() {
        if (RGSWEBSERVICE_EXCEPTION!= null) {
            throw RGSWEBSERVICE_EXCEPTION;
        }
        return RGSWEBSERVICE_WSDL_LOCATION;
    }

}
