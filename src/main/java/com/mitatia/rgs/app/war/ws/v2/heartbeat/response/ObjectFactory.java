/*
 * JAXB registry supplying a new HeartbeatResponse with timestamp and status both null.
 */
package com.mitatia.rgs.app.war.ws.v2.heartbeat.response;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
    
    public HeartbeatResponse createHeartbeatResponse() {
        return new HeartbeatResponse();
    }

}
