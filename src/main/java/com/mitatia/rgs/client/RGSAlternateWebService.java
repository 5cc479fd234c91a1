/*
 * JAX-WS Service subclass that builds client proxies for the RGS port in the AlternateWSOperation
 * namespace. The bundled WSDL is resolved once at class load; a missing file is recorded, not
 * thrown, and only the two constructors without a URL rethrow it via __getWsdlLocation.
 * Constructors given a URL skip that check and use the caller's WSDL. getRGSPort then returns a
 * typed RGS proxy.
 */
package com.mitatia.rgs.client;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "RGSAlternateWebService", targetNamespace = "http://com.mitatia.rgs.services/AlternateWSOperation", wsdlLocation = "wsdl/RGSWebService.wsdl")
public class RGSAlternateWebService
    extends Service
{

    /**
     * Null when the resource lookup fails; only __getWsdlLocation reads it.
     */
    private final static URL RGSALTERNATEWEBSERVICE_WSDL_LOCATION;
    private final static WebServiceException RGSALTERNATEWEBSERVICE_EXCEPTION;
    private final static QName RGSALTERNATEWEBSERVICE_QNAME = new QName("http://com.mitatia.rgs.services/AlternateWSOperation", "RGSAlternateWebService");

    static {
        // Resolved relative to this class's package, so the file must be on the classpath under
        // com/mitatia/rgs/client/wsdl.
        RGSALTERNATEWEBSERVICE_WSDL_LOCATION = RGSAlternateWebService.class.getResource("wsdl/RGSWebService.wsdl");
        // Deferring the exception keeps class loading from failing, so the URL-taking constructors
        // still work when the bundled file is absent.
        WebServiceException e = null;
        if (RGSALTERNATEWEBSERVICE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'wsdl/RGSWebService.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        RGSALTERNATEWEBSERVICE_EXCEPTION = e;
    }

    public RGSAlternateWebService() {
        super(__getWsdlLocation(), RGSALTERNATEWEBSERVICE_QNAME);
    }

    public RGSAlternateWebService(WebServiceFeature... features) {
        super(__getWsdlLocation(), RGSALTERNATEWEBSERVICE_QNAME, features);
    }

    public RGSAlternateWebService(URL wsdlLocation) {
        super(wsdlLocation, RGSALTERNATEWEBSERVICE_QNAME);
    }

    public RGSAlternateWebService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, RGSALTERNATEWEBSERVICE_QNAME, features);
    }

    /**
     * Both the WSDL and the service QName come from the caller, replacing
     * RGSALTERNATEWEBSERVICE_QNAME.
     */
    public RGSAlternateWebService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public RGSAlternateWebService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns RGS
     */
    @WebEndpoint(name = "RGSPort")
    public RGS getRGSPort() {
        return super.getPort(new QName("http://com.mitatia.rgs.services/AlternateWSOperation", "RGSPort"), RGS.class);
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
        return super.getPort(new QName("http://com.mitatia.rgs.services/AlternateWSOperation", "RGSPort"), RGS.class, features);
    }

    /**
     * Throws the stored exception on each call while the WSDL is missing, so default construction
     * fails with its message instead of handing Service a null URL.
     */
    private static URL __getWsdlLocation() {
        if (RGSALTERNATEWEBSERVICE_EXCEPTION!= null) {
            throw RGSALTERNATEWEBSERVICE_EXCEPTION;
        }
        return RGSALTERNATEWEBSERVICE_WSDL_LOCATION;
    }

}
