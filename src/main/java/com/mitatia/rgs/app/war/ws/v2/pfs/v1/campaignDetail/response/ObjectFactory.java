/*
 * Registry that JAXB uses to create the campaign detail response classes, including the nested
 * Detail, Start, End, Option and Game types, when building objects from XML.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignDetail.response;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public CampaignDetailResponse createCampaignDetailResponse() {
        return new CampaignDetailResponse();
    }

    public OptionsType createOptionsType() {
        return new OptionsType();
    }

    public GamesType createGamesType() {
        return new GamesType();
    }

    /**
     * Nested types get factory methods named by joining the outer and inner class names. For
     * example, Detail.Start becomes createCampaignDetailResponseDetailStart.
     */
    public CampaignDetailResponse.Detail createCampaignDetailResponseDetail() {
        return new CampaignDetailResponse.Detail();
    }

    public StatusType createStatusType() {
        return new StatusType();
    }

    public ExpiresType createExpiresType() {
        return new ExpiresType();
    }

    public ChannelsType createChannelsType() {
        return new ChannelsType();
    }

    public OfferType createOfferType() {
        return new OfferType();
    }

    /**
     * Each method returns a fresh, empty instance, and no state is shared between calls.
     */
    public OptionsType.Option createOptionsTypeOption() {
        return new OptionsType.Option();
    }

    public GamesType.Game createGamesTypeGame() {
        return new GamesType.Game();
    }

    public CampaignDetailResponse.Detail.Start createCampaignDetailResponseDetailStart() {
        return new CampaignDetailResponse.Detail.Start();
    }

    public CampaignDetailResponse.Detail.End createCampaignDetailResponseDetailEnd() {
        return new CampaignDetailResponse.Detail.End();
    }

}
