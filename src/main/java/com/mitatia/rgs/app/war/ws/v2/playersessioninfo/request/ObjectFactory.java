package com.mitatia.rgs.app.war.ws.v2.playersessioninfo.request;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB loads this registry by its fixed name when the context is created from this package, so
 * keep its name and location unchanged.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.mitatia.rgs.app.war.ws.v2.playersessioninfo.request
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PlayerSessionInfoRequest }
     * 
     */
    public PlayerSessionInfoRequest createPlayerSessionInfoRequest() {
        return new PlayerSessionInfoRequest();
    }

}
