/*
 * JAXB registry with one factory method per response-side type, including StatusType and the
 * nested Option and Game classes. Each method returns an empty instance for JAXB or callers to
 * fill.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.updateCampaign.response;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public OptionsType createOptionsType() {
        return new OptionsType();
    }

    public GamesType createGamesType() {
        return new GamesType();
    }

    public UpdateCampaignResponse createUpdateCampaignResponse() {
        return new UpdateCampaignResponse();
    }

    /**
     * StatusType has no creator in the request-side factory.
     */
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
     * The nested class creator is named as the outer type followed by the inner type.
     */
    public OptionsType.Option createOptionsTypeOption() {
        return new OptionsType.Option();
    }

    public GamesType.Game createGamesTypeGame() {
        return new GamesType.Game();
    }

}
