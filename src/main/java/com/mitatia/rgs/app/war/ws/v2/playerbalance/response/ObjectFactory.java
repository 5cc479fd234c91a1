package com.mitatia.rgs.app.war.ws.v2.playerbalance.response;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB finds this registry by its fixed class name when the context is built from this package, so
 * keep its name and package.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.mitatia.rgs.app.war.ws.v2.playerbalance.response
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PlayerBalanceResponse }
     * 
     */
    public PlayerBalanceResponse createPlayerBalanceResponse() {
        return new PlayerBalanceResponse();
    }

}
