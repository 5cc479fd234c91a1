/*
 * JAXB registry whose one factory method builds an empty CreateCampaignWalletRequest for
 * unmarshalling.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCmpWallet.request;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    public CreateCampaignWalletRequest createCreateCampaignWalletRequest() {
        return new CreateCampaignWalletRequest();
    }

}
