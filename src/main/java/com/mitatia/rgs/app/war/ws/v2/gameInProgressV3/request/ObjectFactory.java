package com.mitatia.rgs.app.war.ws.v2.gameInProgressV3.request;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * 
 * class specified in this package.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema-derived classes for package:
     * com.mitatia.rgs.app.war.ws.v2.gameInProgressV3.request
     * 
     */
    public ObjectFactory() {
        
    }

    /**
     * Create an instance of
     * {@link GameInProgressV3Request }
     * 
     */
    public GameInProgressV3Request createGameInProgressV3Request() {
        // Each call returns a new empty request. Building a JAXBContext from this package name
        // looks up this class by its name.
        return new GameInProgressV3Request();
    }
}
