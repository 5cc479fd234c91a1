package com.mitatia.rgs.app.war.ws.v2.playerbalance.request;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * When a JAXB context is built from this package name, it loads the class called ObjectFactory
 * here, so renaming or moving it breaks that lookup.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.mitatia.rgs.app.war.ws.v2.playerbalance.request
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PlayerBalanceRequest }
     * 
     */
    public PlayerBalanceRequest createPlayerBalanceRequest() {
        return new PlayerBalanceRequest();
    }

}
