/*
 * Builds the facts needed to create a JAX-WS client. getWSInfo reads a generated Service class's
 * WebServiceClient annotation for its namespace, name and WSDL location, then chooses the WSDL URL
 * according to the configured indicator. The result is returned in a WSInfo, whose isLocal is true
 * exactly when the classpath WSDL was chosen. The ISO 8601 helpers delegate to RGSUtil.
 */
package com.mitatia.rgs.app.ns;

import com.talrolin.rgs.util.RGSConfiguration;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.ws.AXTProxy;
import com.mitatia.rgs.util.RGSUtil;

import java.net.URL;
import java.text.ParseException;
import java.util.Date;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceClient;

public class WSServiceUtil {

    public static String getISO8601Time(Date pDate) {
        return RGSUtil.getISO8601Time(pDate);
    }

    public static Date getISO8601Date(String pTimeIso8601) throws ParseException {
        return RGSUtil.getISO8601Date(pTimeIso8601);
    }

    /**
     * Holds the choice made by getWSInfo in final fields, so it cannot change after construction.
     */
    public static final class WSInfo {
        private final URL wsdlUrl;
        private final QName qname;
        private final boolean isLocal;

        public WSInfo(URL wsdlUrl, QName qname, boolean isLocal) {
            this.wsdlUrl = wsdlUrl;
            this.qname = qname;
            this.isLocal = isLocal;
        }

        public QName getQname() {
            return qname;
        }

        public URL getWsdlUrl() {
            return wsdlUrl;
        }

        public boolean isLocal() {
            return isLocal;
        }
    }

    public static WSInfo getWSInfo(Class<? extends Service> pClass, NSServiceInfo pServiceInfo) throws NSException {
        try {
            // getAnnotation returns null for a class without WebServiceClient; the
            // NullPointerException that follows is caught below and wrapped in NSException.
            WebServiceClient clientAnnotation = pClass.getAnnotation(WebServiceClient.class);
            String wsdlLocation = clientAnnotation.wsdlLocation();
            String nsUri = clientAnnotation.targetNamespace();
            String serviceName = clientAnnotation.name();
            URL wsdlUrl = null;
            // Get the WSDL URL for the service.
            // If the wsdl.location property is set to "remote", then the
            // WSDL URL is taken from the service's endpoint URL.
            // Otherwise, a locally cached WSDL is loaded from
            // the classpath.
            boolean remoteClient = "remote".equalsIgnoreCase(RGSConfiguration.getWSClientWsdlLocationIndicator());
            // The match ignores case, so "REMOTE" also selects the endpoint URL; a malformed
            // endpoint makes the URL constructor throw, and that error is also wrapped.
            if (remoteClient) {
                wsdlLocation = pServiceInfo.mWSEndPointUrl;
                wsdlUrl = new URL(wsdlLocation);
            } else {
                // The annotation's location is resolved as a classpath resource; getResource
                // returns null when it is absent, and that null is stored in WSInfo without an
                // error.
                ClassLoader loader = AXTProxy.class.getClassLoader();
                wsdlUrl = loader.getResource(wsdlLocation);
            }
            QName qname = new QName(nsUri, serviceName);
            return new WSInfo(wsdlUrl, qname, !remoteClient);
        } catch (Exception e) {
            throw new NSException(e);
        }
    }
}
