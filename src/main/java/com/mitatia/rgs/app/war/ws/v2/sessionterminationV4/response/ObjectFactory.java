package com.mitatia.rgs.app.war.ws.v2.sessionterminationV4.response;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.mitatia.rgs.app.war.ws.v2.sessionterminationV4.response package.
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.mitatia.rgs.app.war.ws.v2.sessionterminationV4.response
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link TerminateSessionV4Response }
     *
     */
    public TerminateSessionV4Response createTerminateSessionV4Response() {
        // Only the root response needs a factory method; TerminateSessionStatus is an enum and has
        // none. The new response's status stays null until setStatus is called.
        return new TerminateSessionV4Response();
    }

}
