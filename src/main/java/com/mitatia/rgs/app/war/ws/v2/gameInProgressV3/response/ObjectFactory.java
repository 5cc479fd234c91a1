package com.mitatia.rgs.app.war.ws.v2.gameInProgressV3.response;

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
     * com.mitatia.rgs.app.war.ws.v2.gameInProgressV3.response
     * 
     */
    public ObjectFactory() {
        
    }

    /**
     * Create an instance of
     * {@link GameInProgressV3Response }
     * 
     */
    public GameInProgressV3Response createGameInProgressV3Response() {
        // Returns a new response with no list and no status. Both are required elements, and each
        // is left out of the XML until set.
        return new GameInProgressV3Response();
    }

    /**
     * Create an instance of
     * {@link GameInProgressV3Response.GameInProgressInfoList }
     * 
     */
    public GameInProgressV3Response.GameInProgressInfoList createGameInProgressV3ResponseGameInProgressInfoList() {
        // New wrapper whose list stays null until the first getGameInProgressInfo call.
        return new GameInProgressV3Response.GameInProgressInfoList();
    }

    /**
     * Create an instance of
     * {@link GameInProgressV3Response.GameInProgressInfoList.GameInProgressInfo }
     * 
     */
    public GameInProgressV3Response.GameInProgressInfoList.GameInProgressInfo createGameInProgressV3ResponseGameInProgressInfoListGameInProgressInfo() {
        // New entry with every field null.
        return new GameInProgressV3Response.GameInProgressInfoList.GameInProgressInfo();
    }
}
