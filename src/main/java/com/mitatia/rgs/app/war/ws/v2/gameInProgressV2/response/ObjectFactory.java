/*
 * JAXB registry for the V2 response package. It gives the unmarshaller a no-argument factory for
 * the root response and for each of its two nested static classes, matching the nesting of the
 * XML.
 */
package com.mitatia.rgs.app.war.ws.v2.gameInProgressV2.response;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public GameInProgressV2Response createGameInProgressV2Response() {
        return new GameInProgressV2Response();
    }

    /**
     * The returned wrapper's entry list stays null until getGameInProgressInfo first creates it.
     */
    public GameInProgressV2Response.GameInProgressInfoList createGameInProgressV2ResponseGameInProgressInfoList() {
        return new GameInProgressV2Response.GameInProgressInfoList();
    }

    /**
     * Returns an entry with all five fields null; the caller attaches it by adding it to a
     * wrapper's entry list.
     */
    public GameInProgressV2Response.GameInProgressInfoList.GameInProgressInfo createGameInProgressV2ResponseGameInProgressInfoListGameInProgressInfo() {
        return new GameInProgressV2Response.GameInProgressInfoList.GameInProgressInfo();
    }

}
