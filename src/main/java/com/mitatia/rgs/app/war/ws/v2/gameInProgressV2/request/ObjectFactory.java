/*
 * JAXB registry that creates empty gameInProgressV2Request objects for this package.
 */
package com.mitatia.rgs.app.war.ws.v2.gameInProgressV2.request;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public GameInProgressV2Request createGameInProgressV2Request() {
        return new GameInProgressV2Request();
    }

}
