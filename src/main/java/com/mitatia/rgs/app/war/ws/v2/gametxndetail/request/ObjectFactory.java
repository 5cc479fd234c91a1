/*
 * JAXB registry whose factory method gives JAXB a new, empty GametxndetailRequest.
 */
package com.mitatia.rgs.app.war.ws.v2.gametxndetail.request;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
    
    public GametxndetailRequest createGametxndetailRequest() {
        return new GametxndetailRequest();
    }

}
