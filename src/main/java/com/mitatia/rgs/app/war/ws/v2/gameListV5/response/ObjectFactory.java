package com.mitatia.rgs.app.war.ws.v2.gameListV5.response;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.mitatia.rgs.app.war.ws.v2.gameListV5.response package. 
 * 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {
	
	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.mitatia.rgs.app.war.ws.v2.gameListV5.response
	 * 
	 */
	public ObjectFactory() {
	}
	
	/**
	 * Create an instance of {@link GameListV5Response }
	 * 
	 */
	public GameListV5Response createGameListV5Response() {
		// Only GameListV5Response in this package carries a root element, so it is the only class
		// here that can be marshalled as a whole document.
		return new GameListV5Response();
	}
	
	/**
	 * Create an instance of {@link GamePresentationTypes }
	 * 
	 */
	public GamePresentationTypes createGamePresentationTypes() {
		// GamePresentationTypes has no root element; create it here and attach it through
		// SoftwareId.setPresentationTypes.
		return new GamePresentationTypes();
	}
	
	/**
	 * Create an instance of {@link GamePresentationTypes.PresentationType }
	 * 
	 */
	public GamePresentationTypes.PresentationType createGamePresentationTypesPresentationType() {
		// Each create method returns a fresh, empty instance. Nested lists stay null until their
		// getters are first called, and object fields stay null until set.
		return new GamePresentationTypes.PresentationType();
	}
	
	/**
	 * Create an instance of {@link GamePresentationTypes.PresentationType.Currencies }
	 * 
	 */
	public GamePresentationTypes.PresentationType.Currencies createGamePresentationTypesPresentationTypeCurrencies() {
		return new GamePresentationTypes.PresentationType.Currencies();
	}
	
	/**
	 * Create an instance of {@link GamePresentationTypes.PresentationType.Currencies.Currency }
	 * 
	 */
	public GamePresentationTypes.PresentationType.Currencies.Currency createGamePresentationTypesPresentationTypeCurrenciesCurrency() {
		return new GamePresentationTypes.PresentationType.Currencies.Currency();
	}
	
	/**
	 * Create an instance of {@link GamePresentationTypes.PresentationType.Currencies.Currency.Configurations }
	 * 
	 */
	public GamePresentationTypes.PresentationType.Currencies.Currency.Configurations createGamePresentationTypesPresentationTypeCurrenciesCurrencyConfigurations() {
		return new GamePresentationTypes.PresentationType.Currencies.Currency.Configurations();
	}
	
	/**
	 * Create an instance of {@link GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration }
	 * 
	 */
	public GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration createGamePresentationTypesPresentationTypeCurrenciesCurrencyConfigurationsConfiguration() {
		// A new Configuration has every amount null, and null amounts are left out on marshal, so
		// set all five before attaching it.
		return new GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration();
	}
	
	/**
	 * Create an instance of {@link GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements }
	 * 
	 */
	public GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements createGamePresentationTypesPresentationTypeCurrenciesCurrencyConfigurationsConfigurationBetIncrements() {
		// The returned BetIncrements has no items; once attached, it still writes an empty
		// betIncrements element.
		return new GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements();
	}
	
	/**
	 * Create an instance of {@link GamePresentationTypes.PresentationType.TechCodes }
	 * 
	 */
	public GamePresentationTypes.PresentationType.TechCodes createGamePresentationTypesPresentationTypeTechCodes() {
		return new GamePresentationTypes.PresentationType.TechCodes();
	}
	
	/**
	 * Create an instance of {@link GameListV5Response.Channels }
	 * 
	 */
	public GameListV5Response.Channels createGameListV5ResponseChannels() {
		return new GameListV5Response.Channels();
	}
	
	/**
	 * Create an instance of {@link GameListV5Response.Channels.Channel }
	 * 
	 */
	public GameListV5Response.Channels.Channel createGameListV5ResponseChannelsChannel() {
		return new GameListV5Response.Channels.Channel();
	}
	
	/**
	 * Create an instance of {@link GameListV5Response.Channels.Channel.Game }
	 * 
	 */
	public GameListV5Response.Channels.Channel.Game createGameListV5ResponseChannelsChannelGame() {
		return new GameListV5Response.Channels.Channel.Game();
	}
	
	/**
	 * Create an instance of {@link GameListV5Response.Channels.Channel.Game.SoftwareIds }
	 * 
	 */
	public GameListV5Response.Channels.Channel.Game.SoftwareIds createGameListV5ResponseChannelsChannelGameSoftwareIds() {
		return new GameListV5Response.Channels.Channel.Game.SoftwareIds();
	}
	
	/**
	 * Create an instance of {@link GameListV5Response.Channels.Channel.Game.SoftwareIds.SoftwareId }
	 * 
	 */
	public GameListV5Response.Channels.Channel.Game.SoftwareIds.SoftwareId createGameListV5ResponseChannelsChannelGameSoftwareIdsSoftwareId() {
		return new GameListV5Response.Channels.Channel.Game.SoftwareIds.SoftwareId();
	}
	
	/**
	 * Create an instance of {@link GameListV5Response.Channels.Channel.Game.LanguageCodes }
	 * 
	 */
	public GameListV5Response.Channels.Channel.Game.LanguageCodes createGameListV5ResponseChannelsChannelGameLanguageCodes() {
		return new GameListV5Response.Channels.Channel.Game.LanguageCodes();
	}
	
	/**
	 * Create an instance of {@link GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement }
	 * 
	 */
	public GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement createGamePresentationTypesPresentationTypeCurrenciesCurrencyConfigurationsConfigurationBetIncrementsBetIncrement() {
		return new GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement();
	}
	
	/**
	 * Create an instance of {@link GamePresentationTypes.PresentationType.TechCodes.TechCode }
	 * 
	 */
	public GamePresentationTypes.PresentationType.TechCodes.TechCode createGamePresentationTypesPresentationTypeTechCodesTechCode() {
		// A new TechCode has value null and freespin false, and false is written unless changed.
		return new GamePresentationTypes.PresentationType.TechCodes.TechCode();
	}
	
	/**
	 * Create an instance of {@link GameListV5Response.Channels.Channel.Game.SoftwareIds.SoftwareId.CostToCover }
	 * 
	 */
	public GameListV5Response.Channels.Channel.Game.SoftwareIds.SoftwareId.CostToCover createGameListV5ResponseChannelsChannelGameSoftwareIdsSoftwareIdCostToCover() {
		// A new CostToCover has value 0, which is written as-is once attached; set the value
		// before use.
		return new GameListV5Response.Channels.Channel.Game.SoftwareIds.SoftwareId.CostToCover();
	}
	
	/**
	 * Create an instance of {@link GameListV5Response.Channels.Channel.Game.LanguageCodes.LanguageCode }
	 * 
	 */
	public GameListV5Response.Channels.Channel.Game.LanguageCodes.LanguageCode createGameListV5ResponseChannelsChannelGameLanguageCodesLanguageCode() {
		return new GameListV5Response.Channels.Channel.Game.LanguageCodes.LanguageCode();
	}
	
}
