package com.mitatia.rgs.app.war.ws.v2.gameInProgressV4.response;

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
     * com.mitatia.rgs.app.war.ws.v2.gameInProgressV4.response
     * 
     */
    public ObjectFactory() {
        
    }

    /**
     * Create an instance of
     * {@link GameInProgressV4Response }
     * 
     */
    public GameInProgressV4Response createGameInProgressV4Response() {
        // Returns a new response with no info list and no status. Both are required elements, and
        // each is left out of the XML until set.
        return new GameInProgressV4Response();
    }

    /**
     * Create an instance of
     * {@link GameInProgressV4Response.GameInProgressInfoList }
     * 
     */
    public GameInProgressV4Response.GameInProgressInfoList createGameInProgressV4ResponseGameInProgressInfoList() {
        // The wrapper starts with a null list, which is created on the first getGameInProgressInfo
        // call.
        return new GameInProgressV4Response.GameInProgressInfoList();
    }

    /**
     * Create an instance of
     * {@link GameInProgressV4Response.GameInProgressInfoList.GameInProgressInfo }
     * 
     */
    public GameInProgressV4Response.GameInProgressInfoList.GameInProgressInfo createGameInProgressV4ResponseGameInProgressInfoListGameInProgressInfo() {
        // Every field starts null, including the required supportedChannelPresentationList, which
        // has to be set separately.
        return new GameInProgressV4Response.GameInProgressInfoList.GameInProgressInfo();
    }

    /**
     * Create an instance of
     * {@link GameInProgressV4Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList }
     * 
     */
    public GameInProgressV4Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList createGameInProgressV4ResponseGameInProgressInfoListGameInProgressInfoSupportedChannelPresentationList() {
        // New wrapper whose list appears on the first getSupportedChannelPresentationInfo call.
        return new GameInProgressV4Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList();
    }

    /**
     * Create an instance of
     * {@link GameInProgressV4Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList.SupportedChannelPresentationInfo }
     * 
     */
    public GameInProgressV4Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList.SupportedChannelPresentationInfo createGameInProgressV4ResponseGameInProgressInfoListGameInProgressInfoSupportedChannelPresentationListSupportedChannelPresentationInfo() {
        // New pairing with channel and presentationType both null.
        return new GameInProgressV4Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList.SupportedChannelPresentationInfo();
    }
}
