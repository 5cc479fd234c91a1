/*
 * JAXB object factory for the gameListV3 response package: each class in the GameListV3Response
 * and GamePresentationTypes trees has one method here that returns a new, empty instance. Returned
 * objects are not linked to a parent, so callers build the tree from the root response down to
 * each bet increment by calling setters or adding to the lazily created lists.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV3.response;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This annotation lets JAXB find the class when a context is created for the package.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * JAXB creates the registry itself, so it needs a public no-argument constructor.
	 */
	public ObjectFactory() {
	}

	/**
	 * The new response has null channels and null status, though both are declared as required
	 * elements.
	 */
	public GameListV3Response createGameListV3Response() {
		return new GameListV3Response();
	}

	/**
	 * This is the only named XML type among these classes, and it is attached through
	 * SoftwareId.setPresentationTypes.
	 */
	public GamePresentationTypes createGamePresentationTypes() {
		return new GamePresentationTypes();
	}

	/**
	 * Window height and width are ints, so a new presentation type reports 0 for both until they
	 * are set.
	 */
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

	/**
	 * All five BigDecimal limits start as null. Unlike them, betIncrements is not marked required.
	 */
	public GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration createGamePresentationTypesPresentationTypeCurrenciesCurrencyConfigurationsConfiguration() {
		return new GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration();
	}

	public GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements createGamePresentationTypesPresentationTypeCurrenciesCurrencyConfigurationsConfigurationBetIncrements() {
		return new GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements();
	}

	/**
	 * On its first call, getChannel creates the list and then returns that same list each time, so
	 * channels are added straight into it.
	 */
	public GameListV3Response.Channels createGameListV3ResponseChannels() {
		return new GameListV3Response.Channels();
	}

	public GameListV3Response.Channels.Channel createGameListV3ResponseChannelsChannel() {
		return new GameListV3Response.Channels.Channel();
	}

	public GameListV3Response.Channels.Channel.Game createGameListV3ResponseChannelsChannelGame() {
		return new GameListV3Response.Channels.Channel.Game();
	}

	public GameListV3Response.Channels.Channel.Game.SoftwareIds createGameListV3ResponseChannelsChannelGameSoftwareIds() {
		return new GameListV3Response.Channels.Channel.Game.SoftwareIds();
	}

	public GameListV3Response.Channels.Channel.Game.LanguageCodes createGameListV3ResponseChannelsChannelGameLanguageCodes() {
		return new GameListV3Response.Channels.Channel.Game.LanguageCodes();
	}

	public GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement createGamePresentationTypesPresentationTypeCurrenciesCurrencyConfigurationsConfigurationBetIncrementsBetIncrement() {
		return new GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement();
	}

	public GameListV3Response.Channels.Channel.Game.SoftwareIds.SoftwareId createGameListV3ResponseChannelsChannelGameSoftwareIdsSoftwareId() {
		return new GameListV3Response.Channels.Channel.Game.SoftwareIds.SoftwareId();
	}

	public GameListV3Response.Channels.Channel.Game.LanguageCodes.LanguageCode createGameListV3ResponseChannelsChannelGameLanguageCodesLanguageCode() {
		return new GameListV3Response.Channels.Channel.Game.LanguageCodes.LanguageCode();
	}
}
