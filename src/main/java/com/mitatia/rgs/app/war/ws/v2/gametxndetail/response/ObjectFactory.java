/*
 * JAXB registry whose factory method gives JAXB a new, empty GametxndetailResponse.
 */
package com.mitatia.rgs.app.war.ws.v2.gametxndetail.response;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
    
    public GametxndetailResponse createGametxndetailResponse() {
        return new GametxndetailResponse();
    }

}
