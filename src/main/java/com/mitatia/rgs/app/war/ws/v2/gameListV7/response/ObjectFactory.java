package com.mitatia.rgs.app.war.ws.v2.gameListV7.response;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.mitatia.rgs.app.war.ws.v2.gameListV7.response package.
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.mitatia.rgs.app.war.ws.v2.gameListV7.response
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GameListV7Response }
     * 
     */
    public GameListV7Response createGameListV7Response() {
        // JAXBContext.newInstance on this package name finds this class through XmlRegistry and
        // binds the return type of each method. Removing a method can drop its class from a
        // context built by package name, unless a field of another bound class still reaches it.
        return new GameListV7Response();
    }

    /**
     * Create an instance of {@link LotteryGamePresentationTypes }
     * 
     */
    public LotteryGamePresentationTypes createLotteryGamePresentationTypes() {
        // Every method here returns a new, empty instance and sets nothing; required parts such as
        // code attributes must be filled by the caller before marshalling.
        return new LotteryGamePresentationTypes();
    }

    /**
     * Create an instance of {@link LotteryGamePresentationTypes.LotteryPresentationType }
     * 
     */
    public LotteryGamePresentationTypes.LotteryPresentationType createLotteryGamePresentationTypesLotteryPresentationType() {
        // Method names spell out the whole nesting path, so nested classes sharing a simple name
        // stay distinct, such as the Currencies, Currency and TechCodes under both lottery and
        // casino types.
        return new LotteryGamePresentationTypes.LotteryPresentationType();
    }

    /**
     * Create an instance of {@link LotteryGamePresentationTypes.LotteryPresentationType.Currencies }
     * 
     */
    public LotteryGamePresentationTypes.LotteryPresentationType.Currencies createLotteryGamePresentationTypesLotteryPresentationTypeCurrencies() {
        // The order of methods in this class has no effect on binding or on element order in the
        // output; propOrder on each class decides that.
        return new LotteryGamePresentationTypes.LotteryPresentationType.Currencies();
    }

    /**
     * Create an instance of {@link LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency }
     * 
     */
    public LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency createLotteryGamePresentationTypesLotteryPresentationTypeCurrenciesCurrency() {
        // Currency instances come back with primitive fields at 0, and those zeros are written on
        // marshal unless set.
        return new LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency();
    }

    /**
     * Create an instance of {@link LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices }
     * 
     */
    public LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices createLotteryGamePresentationTypesLotteryPresentationTypeCurrenciesCurrencyPrices() {
        return new LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices();
    }

    /**
     * Create an instance of {@link LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price }
     * 
     */
    public LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price createLotteryGamePresentationTypesLotteryPresentationTypeCurrenciesCurrencyPricesPrice() {
        // A new Price has value 0 and grid null, so only the value attribute appears until grid is
        // set.
        return new LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price();
    }

    /**
     * Create an instance of {@link LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList }
     * 
     */
    public LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList createLotteryGamePresentationTypesLotteryPresentationTypeCurrenciesCurrencyPricesPriceSpotsList() {
        return new LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList();
    }

    /**
     * Create an instance of {@link LotteryGamePresentationTypes.LotteryPresentationType.TechCodes }
     * 
     */
    public LotteryGamePresentationTypes.LotteryPresentationType.TechCodes createLotteryGamePresentationTypesLotteryPresentationTypeTechCodes() {
        return new LotteryGamePresentationTypes.LotteryPresentationType.TechCodes();
    }

    /**
     * Create an instance of {@link CasinoGamePresentationTypes }
     * 
     */
    public CasinoGamePresentationTypes createCasinoGamePresentationTypes() {
        // The casino types are imported into the context through these methods just as the lottery
        // ones are; the same reachability rule applies.
        return new CasinoGamePresentationTypes();
    }

    /**
     * Create an instance of {@link CasinoGamePresentationTypes.CasinoPresentationType }
     * 
     */
    public CasinoGamePresentationTypes.CasinoPresentationType createCasinoGamePresentationTypesCasinoPresentationType() {
        return new CasinoGamePresentationTypes.CasinoPresentationType();
    }

    /**
     * Create an instance of {@link CasinoGamePresentationTypes.CasinoPresentationType.Currencies }
     * 
     */
    public CasinoGamePresentationTypes.CasinoPresentationType.Currencies createCasinoGamePresentationTypesCasinoPresentationTypeCurrencies() {
        return new CasinoGamePresentationTypes.CasinoPresentationType.Currencies();
    }

    /**
     * Create an instance of {@link CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency }
     * 
     */
    public CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency createCasinoGamePresentationTypesCasinoPresentationTypeCurrenciesCurrency() {
        return new CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency();
    }

    /**
     * Create an instance of {@link CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations }
     * 
     */
    public CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations createCasinoGamePresentationTypesCasinoPresentationTypeCurrenciesCurrencyConfigurations() {
        return new CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations();
    }

    /**
     * Create an instance of {@link CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration }
     * 
     */
    public CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration createCasinoGamePresentationTypesCasinoPresentationTypeCurrenciesCurrencyConfigurationsConfiguration() {
        return new CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration();
    }

    /**
     * Create an instance of {@link CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements }
     * 
     */
    public CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements createCasinoGamePresentationTypesCasinoPresentationTypeCurrenciesCurrencyConfigurationsConfigurationBetIncrements() {
        return new CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements();
    }

    /**
     * Create an instance of {@link CasinoGamePresentationTypes.CasinoPresentationType.TechCodes }
     * 
     */
    public CasinoGamePresentationTypes.CasinoPresentationType.TechCodes createCasinoGamePresentationTypesCasinoPresentationTypeTechCodes() {
        return new CasinoGamePresentationTypes.CasinoPresentationType.TechCodes();
    }

    /**
     * Create an instance of {@link LanguageCodes }
     * 
     */
    public LanguageCodes createLanguageCodes() {
        // LanguageCodes is bound at top level alongside the two presentation type holders.
        return new LanguageCodes();
    }

    /**
     * Create an instance of {@link GameListV7Response.Channels }
     * 
     */
    public GameListV7Response.Channels createGameListV7ResponseChannels() {
        // The GameListV7Response nested classes follow the same one-method-per-class pattern,
        // reaching down to CostToCover below.
        return new GameListV7Response.Channels();
    }

    /**
     * Create an instance of {@link GameListV7Response.Channels.Channel }
     * 
     */
    public GameListV7Response.Channels.Channel createGameListV7ResponseChannelsChannel() {
        return new GameListV7Response.Channels.Channel();
    }

    /**
     * Create an instance of {@link GameListV7Response.Channels.Channel.LotteryGames }
     * 
     */
    public GameListV7Response.Channels.Channel.LotteryGames createGameListV7ResponseChannelsChannelLotteryGames() {
        return new GameListV7Response.Channels.Channel.LotteryGames();
    }

    /**
     * Create an instance of {@link GameListV7Response.Channels.Channel.LotteryGames.LotteryGame }
     * 
     */
    public GameListV7Response.Channels.Channel.LotteryGames.LotteryGame createGameListV7ResponseChannelsChannelLotteryGamesLotteryGame() {
        return new GameListV7Response.Channels.Channel.LotteryGames.LotteryGame();
    }

    /**
     * Create an instance of {@link GameListV7Response.Channels.Channel.LotteryGames.LotteryGame.Themes }
     * 
     */
    public GameListV7Response.Channels.Channel.LotteryGames.LotteryGame.Themes createGameListV7ResponseChannelsChannelLotteryGamesLotteryGameThemes() {
        return new GameListV7Response.Channels.Channel.LotteryGames.LotteryGame.Themes();
    }

    /**
     * Create an instance of {@link GameListV7Response.Channels.Channel.LotteryGames.LotteryGame.GameGroups }
     * 
     */
    public GameListV7Response.Channels.Channel.LotteryGames.LotteryGame.GameGroups createGameListV7ResponseChannelsChannelLotteryGamesLotteryGameGameGroups() {
        return new GameListV7Response.Channels.Channel.LotteryGames.LotteryGame.GameGroups();
    }

    /**
     * Create an instance of {@link GameListV7Response.Channels.Channel.CasinoGames }
     * 
     */
    public GameListV7Response.Channels.Channel.CasinoGames createGameListV7ResponseChannelsChannelCasinoGames() {
        return new GameListV7Response.Channels.Channel.CasinoGames();
    }

    /**
     * Create an instance of {@link GameListV7Response.Channels.Channel.CasinoGames.CasinoGame }
     * 
     */
    public GameListV7Response.Channels.Channel.CasinoGames.CasinoGame createGameListV7ResponseChannelsChannelCasinoGamesCasinoGame() {
        return new GameListV7Response.Channels.Channel.CasinoGames.CasinoGame();
    }

    /**
     * Create an instance of {@link GameListV7Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds }
     * 
     */
    public GameListV7Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds createGameListV7ResponseChannelsChannelCasinoGamesCasinoGameSoftwareIds() {
        return new GameListV7Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds();
    }

    /**
     * Create an instance of {@link GameListV7Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId }
     * 
     */
    public GameListV7Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId createGameListV7ResponseChannelsChannelCasinoGamesCasinoGameSoftwareIdsSoftwareId() {
        return new GameListV7Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId();
    }

    /**
     * Create an instance of {@link LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList.Spots }
     * 
     */
    public LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList.Spots createLotteryGamePresentationTypesLotteryPresentationTypeCurrenciesCurrencyPricesPriceSpotsListSpots() {
        // Spots is the deepest lottery class and has only attributes, so a fresh instance marshals
        // as an empty element.
        return new LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList.Spots();
    }

    /**
     * Create an instance of {@link LotteryGamePresentationTypes.LotteryPresentationType.TechCodes.TechCode }
     * 
     */
    public LotteryGamePresentationTypes.LotteryPresentationType.TechCodes.TechCode createLotteryGamePresentationTypesLotteryPresentationTypeTechCodesTechCode() {
        // A fresh TechCode has a null value, which is written as a bare element with no value
        // attribute.
        return new LotteryGamePresentationTypes.LotteryPresentationType.TechCodes.TechCode();
    }

    /**
     * Create an instance of {@link CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement }
     * 
     */
    public CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement createCasinoGamePresentationTypesCasinoPresentationTypeCurrenciesCurrencyConfigurationsConfigurationBetIncrementsBetIncrement() {
        return new CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement();
    }

    /**
     * Create an instance of {@link CasinoGamePresentationTypes.CasinoPresentationType.TechCodes.TechCode }
     * 
     */
    public CasinoGamePresentationTypes.CasinoPresentationType.TechCodes.TechCode createCasinoGamePresentationTypesCasinoPresentationTypeTechCodesTechCode() {
        return new CasinoGamePresentationTypes.CasinoPresentationType.TechCodes.TechCode();
    }

    /**
     * Create an instance of {@link LanguageCodes.LanguageCode }
     * 
     */
    public LanguageCodes.LanguageCode createLanguageCodesLanguageCode() {
        return new LanguageCodes.LanguageCode();
    }

    /**
     * Create an instance of {@link GameListV7Response.Channels.Channel.LotteryGames.LotteryGame.Themes.Theme }
     * 
     */
    public GameListV7Response.Channels.Channel.LotteryGames.LotteryGame.Themes.Theme createGameListV7ResponseChannelsChannelLotteryGamesLotteryGameThemesTheme() {
        return new GameListV7Response.Channels.Channel.LotteryGames.LotteryGame.Themes.Theme();
    }

    /**
     * Create an instance of {@link GameListV7Response.Channels.Channel.LotteryGames.LotteryGame.GameGroups.GameGroup }
     * 
     */
    public GameListV7Response.Channels.Channel.LotteryGames.LotteryGame.GameGroups.GameGroup createGameListV7ResponseChannelsChannelLotteryGamesLotteryGameGameGroupsGameGroup() {
        return new GameListV7Response.Channels.Channel.LotteryGames.LotteryGame.GameGroups.GameGroup();
    }

    /**
     * Create an instance of {@link GameListV7Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId.CostToCover }
     * 
     */
    public GameListV7Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId.CostToCover createGameListV7ResponseChannelsChannelCasinoGamesCasinoGameSoftwareIdsSoftwareIdCostToCover() {
        // Each call returns a separate instance; none are cached or shared between calls.
        return new GameListV7Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId.CostToCover();
    }

}
