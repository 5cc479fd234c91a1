package com.mitatia.rgs.app.war.ws.v2.sessiontermination.response;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.mitatia.rgs.app.war.ws.v2.sessiontermination.response package.
 */
@XmlRegistry
public class ObjectFactory {
    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.mitatia.rgs.app.war.ws.v2.sessiontermination.response
     */
    public ObjectFactory() {
    }

    /** Create an instance of {@link TerminateSessionResponse} */
    public TerminateSessionResponse createTerminateSessionResponse() {
        // Each call returns a new, empty response. Its status stays null until setStatus is
        // called, because nothing here enforces the required element.
        return new TerminateSessionResponse();
    }
}
