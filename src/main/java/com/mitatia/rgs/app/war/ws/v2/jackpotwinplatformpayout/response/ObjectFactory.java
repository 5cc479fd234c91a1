/*
 * JAXB registry supplying a new JackpotWinPlatformPayoutResponse whose status stays null until
 * set.
 */
package com.mitatia.rgs.app.war.ws.v2.jackpotwinplatformpayout.response;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
    
    public JackpotWinPlatformPayoutResponse createJackpotWinPlatformPayoutResponse() {
        return new JackpotWinPlatformPayoutResponse();
    }

}
