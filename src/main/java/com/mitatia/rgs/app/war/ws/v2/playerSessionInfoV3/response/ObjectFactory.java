package com.mitatia.rgs.app.war.ws.v2.playerSessionInfoV3.response;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB reads this registry when it builds a context for the package. Both create methods return
 * new objects with every field null and no list allocated.
 */
@XmlRegistry
public class ObjectFactory {

	  /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.mitatia.rgs.app.war.ws.v2.playerSessionInfoV3.response
     * 
     */
    public ObjectFactory() {
    }

	/**
     * Create an instance of {@link PlayerSessionInfoV3Response }
     * 
     */
    public PlayerSessionInfoV3Response createPlayerSessionInfoV3Response() {
        return new PlayerSessionInfoV3Response();
    }

	/**
     * Create an instance of {@link PlayerSessionInfoV3Response.PlayerSessionInfo }
     * 
     */
    public PlayerSessionInfoV3Response.PlayerSessionInfo createPlayerSessionInfoV3ResponsePlayerSessionInfo() {
        return new PlayerSessionInfoV3Response.PlayerSessionInfo();
    }
    
}
