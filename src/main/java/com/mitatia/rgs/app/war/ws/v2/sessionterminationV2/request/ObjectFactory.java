package com.mitatia.rgs.app.war.ws.v2.sessionterminationV2.request;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.mitatia.rgs.app.war.ws.v2.sessionterminationV2.request package.
 */
@XmlRegistry
public class ObjectFactory {
    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.mitatia.rgs.app.war.ws.v2.sessionterminationV2.request
     */
    public ObjectFactory() {
    }

    /** Create an instance of {@link TerminateSessionV2Request } */
    public TerminateSessionV2Request createTerminateSessionV2Request() {
        // Each factory method returns a new instance that is not linked to anything. The caller
        // must attach it, for example through setSessions or getSession().add.
        return new TerminateSessionV2Request();
    }

    /** Create an instance of {@link TerminateSessionV2Request.Sessions } */
    public TerminateSessionV2Request.Sessions createTerminateSessionV2RequestSessions() {
        return new TerminateSessionV2Request.Sessions();
    }

    /** Create an instance of {@link TerminateSessionV2Request.Sessions.Session } */
    public TerminateSessionV2Request.Sessions.Session createTerminateSessionV2RequestSessionsSession() {
        // All four strings in a new session start as null, and each must be set before sending.
        return new TerminateSessionV2Request.Sessions.Session();
    }

}
