package com.mitatia.rgs.app.war.ws.v2.gameInProgressV4.request;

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
     * com.mitatia.rgs.app.war.ws.v2.gameInProgressV4.request
     * 
     */
    public ObjectFactory() {
        
    }

    /**
     * Create an instance of
     * {@link GameInProgressV4Request }
     * 
     */
    public GameInProgressV4Request createGameInProgressV4Request() {
        // Each call returns a new empty request. Package-based JAXBContext creation finds the
        // package through this class name.
        return new GameInProgressV4Request();
    }

}
