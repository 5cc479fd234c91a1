/*
 * JAXB registry supplying a new HeartbeatRequest whose skinCode starts as null.
 */
package com.mitatia.rgs.app.war.ws.v2.heartbeat.request;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
    
    public HeartbeatRequest createHeartbeatRequest() {
        return new HeartbeatRequest();
    }

}
