package com.mitatia.rgs.app.war.ws.v2.sessionterminationV3.request;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.mitatia.rgs.app.war.ws.v2.sessionterminationV3.request
 * package.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.mitatia.rgs.app.war.ws.v2.sessionterminationV3.request
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link TerminateSessionV3Request }
     * 
     */
    public TerminateSessionV3Request createTerminateSessionV3Request() {
        // Returns a request whose sessions is null. Attach a Sessions instance before marshalling,
        // since the element is required.
        return new TerminateSessionV3Request();
    }

    /**
     * Create an instance of {@link TerminateSessionV3Request.Sessions }
     * 
     */
    public TerminateSessionV3Request.Sessions createTerminateSessionV3RequestSessions() {
        return new TerminateSessionV3Request.Sessions();
    }

    /**
     * Create an instance of {@link TerminateSessionV3Request.Sessions.Session }
     * 
     */
    public TerminateSessionV3Request.Sessions.Session createTerminateSessionV3RequestSessionsSession() {
        // A new session has all four strings set to null. Each is required by the schema, but
        // nothing here checks them.
        return new TerminateSessionV3Request.Sessions.Session();
    }

}
