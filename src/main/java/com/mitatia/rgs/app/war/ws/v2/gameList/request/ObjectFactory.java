package com.mitatia.rgs.app.war.ws.v2.gameList.request;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.mitatia.rgs.app.war.ws.v2.gameList.request
 * package.
 * <p>An ObjectFactory allows you to programatically construct new instances of
 * the Java representation for XML content.  The Java representation of XML
 * content can consist of schema derived interfaces and classes representing
 * the binding of schema type definitions, element declarations and model
 * groups.  Factory methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Construct a new ObjectFactory
     */
    public ObjectFactory() {
    }

    /**
     * Creates a new instance of the type.
     *
     * @return A new instance of the type
     */
    public GameListRequest createGameListRequest() {
        // Returns a new request with skinCode null, which the caller must set before sending.
        return new GameListRequest();
    }
}
