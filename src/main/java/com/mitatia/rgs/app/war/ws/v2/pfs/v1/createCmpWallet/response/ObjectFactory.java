/*
 * JAXB registry building empty response objects, whose fields stay null until unmarshalling or
 * setters fill them.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCmpWallet.response;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public CreateCampaignWalletResponse createCreateCampaignWalletResponse() {
        return new CreateCampaignWalletResponse();
    }

    public StatusType createStatusType() {
        return new StatusType();
    }

    /**
     * Amount is a static nested class, so no enclosing response is needed.
     */
    public CreateCampaignWalletResponse.Amount createCreateCampaignWalletResponseAmount() {
        return new CreateCampaignWalletResponse.Amount();
    }

}
