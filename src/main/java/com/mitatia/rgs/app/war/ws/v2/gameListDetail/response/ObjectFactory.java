/*
 * Holds JAXB's factory methods for the game-list-detail response and all its nested element
 * classes, such as the lottery presentation types and their currencies, prices and spots. Each
 * method calls a no-argument constructor and returns a new, empty object, with no caching. The
 * methods share no state and can be called in any order. Callers fill the objects through their
 * setters and live-list getters, then attach children to parents to build the tree.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListDetail.response;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This annotation lets JAXB find the create methods when a context is built from this class or its
 * package, so the nested static classes can be made and unmarshalled.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * JAXB needs a public no-argument constructor to create the registry; the class has no fields,
     * so every instance behaves the same.
     */
    public ObjectFactory() {
    }

    /**
     * Returns the root response object with every field at its Java default; children are made by
     * the methods below and attached by the caller.
     */
    public GameListDetailResponse createGameListDetailResponse() {
        return new GameListDetailResponse();
    }


    /**
     * The presentation-type list starts null and is only created on the first
     * getLotteryPresentationType() call, so a new instance costs nothing until it is used.
     */
    public LotteryGamePresentationTypes createLotteryGamePresentationTypes() {
        return new LotteryGamePresentationTypes();
    }

    /**
     * wndHeight and wndWidth start at 0, and techCodes, effectiveDate, currencies and code start
     * null. Being marked required does not make the constructor set them, so the caller must set
     * each one.
     */
    public LotteryGamePresentationTypes.LotteryPresentationType createLotteryGamePresentationTypesLotteryPresentationType() {
        return new LotteryGamePresentationTypes.LotteryPresentationType();
    }

    /**
     * The currency list is created lazily by getCurrency(); add Currency objects from the next
     * method to it.
     */
    public LotteryGamePresentationTypes.LotteryPresentationType.Currencies createLotteryGamePresentationTypesLotteryPresentationTypeCurrencies() {
        return new LotteryGamePresentationTypes.LotteryPresentationType.Currencies();
    }

    /**
     * defaultPrice, defaultNumberOfSpots and defaultLotteryGridNumber are ints, so they start at 0
     * and are written as 0 unless set. For example, a new Currency with only its code set marshals
     * three elements holding 0, and no prices element because prices is null.
     */
    public LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency createLotteryGamePresentationTypesLotteryPresentationTypeCurrenciesCurrency() {
        return new LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency();
    }

    /**
     * The price list is created lazily by getPrice(); it is not marked required, so an empty
     * Prices can be attached.
     */
    public LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices createLotteryGamePresentationTypesLotteryPresentationTypeCurrenciesCurrencyPrices() {
        return new LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices();
    }

    /**
     * The required value attribute is an int starting at 0, while grid is an Integer starting
     * null. Set grid only when the attribute should appear, since a null grid is left out of the
     * output.
     */
    public LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price createLotteryGamePresentationTypesLotteryPresentationTypeCurrenciesCurrencyPricesPrice() {
        return new LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price();
    }

    /**
     * Its spots list is marked required but, like the others, is only created when getSpots() is
     * first called.
     */
    public LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList createLotteryGamePresentationTypesLotteryPresentationTypeCurrenciesCurrencyPricesPriceSpotsList() {
        return new LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList();
    }

    /**
     * Holds the live TechCode list that getTechCode() creates on first access.
     */
    public LotteryGamePresentationTypes.LotteryPresentationType.TechCodes createLotteryGamePresentationTypesLotteryPresentationTypeTechCodes() {
        return new LotteryGamePresentationTypes.LotteryPresentationType.TechCodes();
    }

    /**
     * Casino presentation objects are built the same way, each from its own no-argument
     * constructor, and are nested by the caller.
     */
    public CasinoGamePresentationTypes createCasinoGamePresentationTypes() {
        return new CasinoGamePresentationTypes();
    }

    public CasinoGamePresentationTypes.CasinoPresentationType createCasinoGamePresentationTypesCasinoPresentationType() {
        return new CasinoGamePresentationTypes.CasinoPresentationType();
    }

    public CasinoGamePresentationTypes.CasinoPresentationType.Currencies createCasinoGamePresentationTypesCasinoPresentationTypeCurrencies() {
        return new CasinoGamePresentationTypes.CasinoPresentationType.Currencies();
    }

    public CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency createCasinoGamePresentationTypesCasinoPresentationTypeCurrenciesCurrency() {
        return new CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency();
    }

    public CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations createCasinoGamePresentationTypesCasinoPresentationTypeCurrenciesCurrencyConfigurations() {
        return new CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations();
    }

    public CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration createCasinoGamePresentationTypesCasinoPresentationTypeCurrenciesCurrencyConfigurationsConfiguration() {
        return new CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration();
    }

    public CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements createCasinoGamePresentationTypesCasinoPresentationTypeCurrenciesCurrencyConfigurationsConfigurationBetIncrements() {
        return new CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements();
    }

    public CasinoGamePresentationTypes.CasinoPresentationType.TechCodes createCasinoGamePresentationTypesCasinoPresentationTypeTechCodes() {
        return new CasinoGamePresentationTypes.CasinoPresentationType.TechCodes();
    }

    /**
     * Returns an empty language-code container; entries come from createLanguageCodesLanguageCode.
     */
    public LanguageCodes createLanguageCodes() {
        return new LanguageCodes();
    }

    /**
     * The channel classes follow the same pattern: build a Channels object, then add Channel
     * objects made by the next method.
     */
    public GameListDetailResponse.Channels createGameListDetailResponseChannels() {
        return new GameListDetailResponse.Channels();
    }

    public GameListDetailResponse.Channels.Channel createGameListDetailResponseChannelsChannel() {
        return new GameListDetailResponse.Channels.Channel();
    }

    public GameListDetailResponse.Channels.Channel.LotteryGames createGameListDetailResponseChannelsChannelLotteryGames() {
        return new GameListDetailResponse.Channels.Channel.LotteryGames();
    }

    public GameListDetailResponse.Channels.Channel.LotteryGames.LotteryGame createGameListDetailResponseChannelsChannelLotteryGamesLotteryGame() {
        return new GameListDetailResponse.Channels.Channel.LotteryGames.LotteryGame();
    }

    public GameListDetailResponse.Channels.Channel.LotteryGames.LotteryGame.Themes createGameListDetailResponseChannelsChannelLotteryGamesLotteryGameThemes() {
        return new GameListDetailResponse.Channels.Channel.LotteryGames.LotteryGame.Themes();
    }

    public GameListDetailResponse.Channels.Channel.LotteryGames.LotteryGame.GameGroups createGameListDetailResponseChannelsChannelLotteryGamesLotteryGameGameGroups() {
        return new GameListDetailResponse.Channels.Channel.LotteryGames.LotteryGame.GameGroups();
    }

    public GameListDetailResponse.Channels.Channel.CasinoGames createGameListDetailResponseChannelsChannelCasinoGames() {
        return new GameListDetailResponse.Channels.Channel.CasinoGames();
    }

    public GameListDetailResponse.Channels.Channel.CasinoGames.CasinoGame createGameListDetailResponseChannelsChannelCasinoGamesCasinoGame() {
        return new GameListDetailResponse.Channels.Channel.CasinoGames.CasinoGame();
    }

    public GameListDetailResponse.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds createGameListDetailResponseChannelsChannelCasinoGamesCasinoGameSoftwareIds() {
        return new GameListDetailResponse.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds();
    }

    public GameListDetailResponse.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId createGameListDetailResponseChannelsChannelCasinoGamesCasinoGameSoftwareIdsSoftwareId() {
        return new GameListDetailResponse.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId();
    }

    /**
     * Both attributes are Integer and start null, so each one only appears once set. For example,
     * setting value to 5 and leaving grid null writes a spots element that has a value attribute
     * and no grid attribute.
     */
    public LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList.Spots createLotteryGamePresentationTypesLotteryPresentationTypeCurrenciesCurrencyPricesPriceSpotsListSpots() {
        return new LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList.Spots();
    }

    /**
     * The value attribute is marked required but starts null; set it before adding the TechCode to
     * a TechCodes list.
     */
    public LotteryGamePresentationTypes.LotteryPresentationType.TechCodes.TechCode createLotteryGamePresentationTypesLotteryPresentationTypeTechCodesTechCode() {
        return new LotteryGamePresentationTypes.LotteryPresentationType.TechCodes.TechCode();
    }

    /**
     * Deepest casino element, created empty like the others.
     */
    public CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement createCasinoGamePresentationTypesCasinoPresentationTypeCurrenciesCurrencyConfigurationsConfigurationBetIncrementsBetIncrement() {
        return new CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement();
    }

    public CasinoGamePresentationTypes.CasinoPresentationType.TechCodes.TechCode createCasinoGamePresentationTypesCasinoPresentationTypeTechCodesTechCode() {
        return new CasinoGamePresentationTypes.CasinoPresentationType.TechCodes.TechCode();
    }

    /**
     * Single language-code entry, added through the container's accessor.
     */
    public LanguageCodes.LanguageCode createLanguageCodesLanguageCode() {
        return new LanguageCodes.LanguageCode();
    }

    /**
     * The theme and game-group entries below are created empty and added to their lottery game's
     * containers.
     */
    public GameListDetailResponse.Channels.Channel.LotteryGames.LotteryGame.Themes.Theme createGameListDetailResponseChannelsChannelLotteryGamesLotteryGameThemesTheme() {
        return new GameListDetailResponse.Channels.Channel.LotteryGames.LotteryGame.Themes.Theme();
    }

    public GameListDetailResponse.Channels.Channel.LotteryGames.LotteryGame.GameGroups.GameGroup createGameListDetailResponseChannelsChannelLotteryGamesLotteryGameGameGroupsGameGroup() {
        return new GameListDetailResponse.Channels.Channel.LotteryGames.LotteryGame.GameGroups.GameGroup();
    }

    /**
     * Returns a new, empty cost-to-cover object for a casino software id.
     */
    public GameListDetailResponse.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId.CostToCover createGameListDetailResponseChannelsChannelCasinoGamesCasinoGameSoftwareIdsSoftwareIdCostToCover() {
        return new GameListDetailResponse.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId.CostToCover();
    }
}
