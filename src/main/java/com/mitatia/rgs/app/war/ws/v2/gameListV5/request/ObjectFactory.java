package com.mitatia.rgs.app.war.ws.v2.gameListV5.request;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Object factory for gameListV5Request
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.mitatia.rgs.app.war.ws.v2.gameListV5.request
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GameListV5Request }
     * 
     */
    public GameListV5Request createGameListV5Request() {
        // JAXB reads this registry when a context is built from the package; each call returns a
        // new request with skinCode null.
        return new GameListV5Request();
    }

}
