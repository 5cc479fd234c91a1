/*
 * JAXB registry supplying a new JackpotWinPlatformPayoutRequest whose numeric fields start at zero
 * and string fields at null.
 */
package com.mitatia.rgs.app.war.ws.v2.jackpotwinplatformpayout.request;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
    
    public JackpotWinPlatformPayoutRequest createJackpotWinPlatformPayoutRequest() {
        return new JackpotWinPlatformPayoutRequest();
    }

}
