/*
 * Reads a JAX-WS service class's WebServiceClient annotation and returns its WSDL location and
 * qualified service name.
 */
package com.mitatia.rgs.util.wsclient;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceClient;

public class WSServiceUtil {

    public static WSInfo getWSInfo(final Class<? extends Service> rClass) {
        // The wsdlLocation is resolved as a classpath resource through RGSClientV2's class loader,
        // so a path not found gives a null URL; a class without the annotation throws
        // NullPointerException.
        return new WSInfo(
                RGSClientV2.class.getClassLoader().getResource(rClass.getAnnotation(WebServiceClient.class).wsdlLocation()),
                new QName(rClass.getAnnotation(WebServiceClient.class).targetNamespace(),rClass.getAnnotation(WebServiceClient.class).name()));

    }

    /**
     * Immutable pair of WSDL URL and service QName.
     */
    public static final class WSInfo {

        private final URL wsdlUrl;
        private final QName qname;

        public WSInfo(final URL wsdlURL, final QName name) {
            this.wsdlUrl = wsdlURL;
            this.qname = name;
        }

        /**
         * @return the qname
         */
        public QName getQname() {
            return qname;
        }

        /**
         * @return the wsdlUrl
         */
        public URL getWsdlUrl() {
            return wsdlUrl;
        }

    }

}
