package com.mitatia.rgs.app.war.ws.v2.gameInProgressV5.response;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.mitatia.rgs.app.war.ws.v2.gameInProgressV5.response
 * package.
 * <p>An ObjectFactory allows you to programatically construct new instances of
 * the Java representation for XML content.  The Java representation of XML
 * content can consist of schema derived interfaces and classes representing
 * the binding of schema type definitions, element declarations and model
 * groups.  Factory methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Construct a new ObjectFactory
     */
    public ObjectFactory() {
    }

    /**
     * Creates a new instance of the type.
     *
     * @return A new instance of the type
     */
    public GameInProgressV5Response createGameInProgressV5Response() {
        // Returns a new response with both the info list and the status null; both are required
        // and must be set before sending.
        return new GameInProgressV5Response();
    }

    /**
     * Creates a new instance of the type.
     *
     * @return A new instance of the type
     */
    public GameInProgressV5Response.GameInProgressInfoList createGameInProgressV5ResponseGameInProgressInfoList() {
        // The returned container holds no list until getGameInProgressInfo is first called.
        return new GameInProgressV5Response.GameInProgressInfoList();
    }

    /**
     * Creates a new instance of the type.
     *
     * @return A new instance of the type
     */
    public GameInProgressV5Response.GameInProgressInfoList.GameInProgressInfo createGameInProgressV5ResponseGameInProgressInfoListGameInProgressInfo() {
        // All fields start null, including the required supportedChannelPresentationList, which
        // must be created and set separately.
        return new GameInProgressV5Response.GameInProgressInfoList.GameInProgressInfo();
    }

    /**
     * Creates a new instance of the type.
     *
     * @return A new instance of the type
     */
    public GameInProgressV5Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList createGameInProgressV5ResponseGameInProgressInfoListGameInProgressInfoSupportedChannelPresentationList() {
        // The returned container creates its list on the first getter call.
        return new GameInProgressV5Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList();
    }

    /**
     * Creates a new instance of the type.
     *
     * @return A new instance of the type
     */
    public GameInProgressV5Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList.SupportedChannelPresentationInfo createGameInProgressV5ResponseGameInProgressInfoListGameInProgressInfoSupportedChannelPresentationListSupportedChannelPresentationInfo() {
        // Returns an entry with channel, presentation type and tech code all null.
        return new GameInProgressV5Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList.SupportedChannelPresentationInfo();
    }
}
