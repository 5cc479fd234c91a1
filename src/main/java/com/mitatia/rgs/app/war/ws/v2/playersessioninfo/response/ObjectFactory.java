package com.mitatia.rgs.app.war.ws.v2.playersessioninfo.response;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB finds this registry by its fixed name. It covers both the root response and the nested
 * PlayerSessionInfo row type.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.mitatia.rgs.app.war.ws.v2.playersessioninfo.response
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PlayerSessionInfoResponse }
     * 
     */
    public PlayerSessionInfoResponse createPlayerSessionInfoResponse() {
        return new PlayerSessionInfoResponse();
    }

    /**
     * Create an instance of {@link PlayerSessionInfoResponse.PlayerSessionInfo }
     * 
     */
    public PlayerSessionInfoResponse.PlayerSessionInfo createPlayerSessionInfoResponsePlayerSessionInfo() {
        // The nested class is static, so a row can be created without an enclosing response.
        return new PlayerSessionInfoResponse.PlayerSessionInfo();
    }

}
