package com.mitatia.rgs.app.war.ws.v2.sessionterminationV4.request;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.mitatia.rgs.app.war.ws.v2.sessionterminationV4.request package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java
 * representation for XML content. The Java representation of XML content can
 * consist of schema derived interfaces and classes representing the binding of
 * schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.mitatia.rgs.app.war.ws.v2.sessionterminationV4.request
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link TerminateSessionV4Request }
     *
     */
    public TerminateSessionV4Request createTerminateSessionV4Request() {
        // Returns an empty request whose sessions stays null until setSessions is called or JAXB
        // fills it from XML.
        return new TerminateSessionV4Request();
    }

    /**
     * Create an instance of {@link TerminateSessionV4Request.Sessions }
     *
     */
    public TerminateSessionV4Request.Sessions createTerminateSessionV4RequestSessions() {
        // The new holder has no list yet; getSession() creates one on first call.
        return new TerminateSessionV4Request.Sessions();
    }

    /**
     * Create an instance of {@link TerminateSessionV4Request.Sessions.Session }
     *
     */
    public TerminateSessionV4Request.Sessions.Session createTerminateSessionV4RequestSessionsSession() {
        // Each new Session starts with all five strings null, and nothing here fills in defaults.
        return new TerminateSessionV4Request.Sessions.Session();
    }

}
