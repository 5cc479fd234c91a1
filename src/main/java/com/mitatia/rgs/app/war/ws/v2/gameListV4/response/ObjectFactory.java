/*
 * JAXB registry for the response package, with one factory method for each bound class except the
 * status enum, from the top-level GameListV4Response and GamePresentationTypes down to the leaf
 * LanguageCode, BetIncrement and CostToCover types. Each method only returns a new empty instance,
 * leaving lists, attributes and child links for the caller to fill in. A JAXBContext created for
 * this package uses the registry to discover the classes.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV4.response;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
    public ObjectFactory() {
    }
    /**
     * Returns an empty response whose channels and status stay null until set.
     */
    public GameListV4Response createGameListV4Response() {
    	return new GameListV4Response();
    }
    /**
     * The presentation tree is created separately here and attached to a SoftwareId through
     * setPresentationTypes.
     */
    public GamePresentationTypes createGamePresentationTypes() {
    	return new GamePresentationTypes();
    }
    public GamePresentationTypes.PresentationType createGamePresentationTypesPresentationType() {
    	return new GamePresentationTypes.PresentationType();
    }
    public GamePresentationTypes.PresentationType.Currencies createGamePresentationTypesPresentationTypeCurrencies() {
    	return new GamePresentationTypes.PresentationType.Currencies();
    }
    public GamePresentationTypes.PresentationType.Currencies.Currency createGamePresentationTypesPresentationTypeCurrenciesCurrency() {
    	return new GamePresentationTypes.PresentationType.Currencies.Currency();
    }
    public GamePresentationTypes.PresentationType.Currencies.Currency.Configurations createGamePresentationTypesPresentationTypeCurrenciesCurrencyConfigurations() {
    	return new GamePresentationTypes.PresentationType.Currencies.Currency.Configurations();
    }
    public GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration createGamePresentationTypesPresentationTypeCurrenciesCurrencyConfigurationsConfiguration() {
    	return new GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration();
    }
    public GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements createGamePresentationTypesPresentationTypeCurrenciesCurrencyConfigurationsConfigurationBetIncrements() {
    	return new GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements();
    }
    /**
     * Nested types are named by their full containment path, such as Channels, then Channel, then
     * Game, and each new instance must still be added to its parent's list by the caller.
     */
    public GameListV4Response.Channels createGameListV4ResponseChannels() {
    	return new GameListV4Response.Channels();
    }
    public GameListV4Response.Channels.Channel createGameListV4ResponseChannelsChannel() {
    	return new GameListV4Response.Channels.Channel();
    }
    public GameListV4Response.Channels.Channel.Game createGameListV4ResponseChannelsChannelGame() {
    	return new GameListV4Response.Channels.Channel.Game();
    }
    public GameListV4Response.Channels.Channel.Game.SoftwareIds createGameListV4ResponseChannelsChannelGameSoftwareIds() {
    	return new GameListV4Response.Channels.Channel.Game.SoftwareIds();
    }
    public GameListV4Response.Channels.Channel.Game.SoftwareIds.SoftwareId createGameListV4ResponseChannelsChannelGameSoftwareIdsSoftwareId() {
    	return new GameListV4Response.Channels.Channel.Game.SoftwareIds.SoftwareId();
    }
    public GameListV4Response.Channels.Channel.Game.LanguageCodes createGameListV4ResponseChannelsChannelGameLanguageCodes() {
    	return new GameListV4Response.Channels.Channel.Game.LanguageCodes();
    }
    /**
     * Leaf entries like this one hold only a value attribute and are added through the parent
     * BetIncrements list.
     */
    public GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement createGamePresentationTypesPresentationTypeCurrenciesCurrencyConfigurationsConfigurationBetIncrementsBetIncrement() {
    	return new GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement();
    }
    /**
     * CostToCover holds an int that defaults to 0, so set its value before attaching it to a
     * SoftwareId.
     */
    public GameListV4Response.Channels.Channel.Game.SoftwareIds.SoftwareId.CostToCover createGameListV4ResponseChannelsChannelGameSoftwareIdsSoftwareIdCostToCover() {
    	return new GameListV4Response.Channels.Channel.Game.SoftwareIds.SoftwareId.CostToCover();
    }
    public GameListV4Response.Channels.Channel.Game.LanguageCodes.LanguageCode createGameListV4ResponseChannelsChannelGameLanguageCodesLanguageCode() {
    	return new GameListV4Response.Channels.Channel.Game.LanguageCodes.LanguageCode();
    }
}
