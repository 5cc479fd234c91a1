/*
 * Registry that JAXB uses to create empty campaign detail request objects while unmarshalling.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignDetail.request;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public CampaignDetailRequest createCampaignDetailRequest() {
        return new CampaignDetailRequest();
    }

}
