/*
 * JAXB registry whose factory methods each build an empty instance of a request-side type,
 * including the nested Option and Game classes, for JAXB or callers to populate.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.updateCampaign.request;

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

    public UpdateCampaignRequest createUpdateCampaignRequest() {
        return new UpdateCampaignRequest();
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
     * A nested static class gets its own creator, named as the outer type followed by the inner
     * type.
     */
    public OptionsType.Option createOptionsTypeOption() {
        return new OptionsType.Option();
    }

    public GamesType.Game createGamesTypeGame() {
        return new GamesType.Game();
    }

}
