/*
 * Registry that JAXB uses to create empty partial payout request objects during unmarshalling.
 */
package com.mitatia.rgs.app.war.ws.v2.partialPayout.request;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public PartialPayoutRequest createPartialPayoutRequest() {
        return new PartialPayoutRequest();
    }

}
