package com.mitatia.rgs.app.war.ws.v2.sessionterminationV2.response;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.mitatia.rgs.app.war.ws.v2.sessionterminationV2.response package.
 */
@XmlRegistry
public class ObjectFactory {
    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.mitatia.rgs.app.war.ws.v2.sessionterminationV2.response
     */
    public ObjectFactory() {
    }

    /** Create an instance of {@link TerminateSessionV2Response } */
    public TerminateSessionV2Response createTerminateSessionV2Response() {
        // Returns a response whose status is null. Set it before marshalling, or the required
        // status element is left out.
        return new TerminateSessionV2Response();
    }

}
