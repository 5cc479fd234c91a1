package com.mitatia.rgs.app.war.ws.v2.playerSessionInfoV2.response;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB reads this registry when it builds a context for the package. Both create methods return
 * new objects with every field null and no list allocated.
 */
@XmlRegistry
public class ObjectFactory {

	  /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.mitatia.rgs.app.war.ws.v2.playerSessionInfoV2.response
     * 
     */
    public ObjectFactory() {
    }

	/**
     * Create an instance of {@link PlayerSessionInfoV2Response }
     * 
     */
    public PlayerSessionInfoV2Response createPlayerSessionInfoV2Response() {
        return new PlayerSessionInfoV2Response();
    }

	/**
     * Create an instance of {@link PlayerSessionInfoV2Response.PlayerSessionInfo }
     * 
     */
    public PlayerSessionInfoV2Response.PlayerSessionInfo createPlayerSessionInfoV2ResponsePlayerSessionInfo() {
        return new PlayerSessionInfoV2Response.PlayerSessionInfo();
    }
    
}
