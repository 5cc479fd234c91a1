/*
 * JAXB registry that builds empty player-campaign response objects, from the root response down to
 * each nested Campaign entry.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.playerCampaign.response;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    public PlayerCampaignResponse createPlayerCampaignResponse() {
        return new PlayerCampaignResponse();
    }

    /**
     * A new Campaigns holds a null list until the first getCampaign call creates it.
     */
    public PlayerCampaignResponse.Campaigns createPlayerCampaignResponseCampaigns() {
        return new PlayerCampaignResponse.Campaigns();
    }

    public StatusType createStatusType() {
        return new StatusType();
    }

    public PlayerCampaignResponse.Campaigns.Campaign createPlayerCampaignResponseCampaignsCampaign() {
        return new PlayerCampaignResponse.Campaigns.Campaign();
    }

}
