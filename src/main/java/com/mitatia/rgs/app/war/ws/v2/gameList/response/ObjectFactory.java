package com.mitatia.rgs.app.war.ws.v2.gameList.response;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.mitatia.rgs.app.war.ws.v2.gameList.response package.
 * <p/>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes
 * representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.mitatia.rgs.app.war.ws.v2.gameList.response
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GameListResponse}
     */
    public GameListResponse createGameListResponse() {
        // JAXB loads this class through @XmlRegistry when a context is built for the package, and
        // it reaches the bound types through these methods. The status enum needs no factory
        // method; it is reached through the status field. Each method returns a fresh instance
        // with null object fields and zero ints. Lists are created only on the first get.
        return new GameListResponse();
    }

    /**
     * Create an instance of {@link GameListResponse.Game}
     */
    public GameListResponse.Game createGameListResponseGame() {
        // A new Game has no softwareIds or languageCodes wrapper. Create each one, fill it and set
        // it on the game, or that element is left out of the output.
        return new GameListResponse.Game();
    }

    /**
     * Create an instance of {@link GameListResponse.Game.SoftwareIds}
     */
    public GameListResponse.Game.SoftwareIds createGameListResponseGameSoftwareIds() {
        return new GameListResponse.Game.SoftwareIds();
    }

    /**
     * Create an instance of {@link GameListResponse.Game.SoftwareIds.SoftwareId}
     */
    public GameListResponse.Game.SoftwareIds.SoftwareId createGameListResponseGameSoftwareIdsSoftwareId() {
        return new GameListResponse.Game.SoftwareIds.SoftwareId();
    }

    /**
     * Create an instance of {@link GameListResponse.Game.SoftwareIds.SoftwareId.Currencies}
     */
    public GameListResponse.Game.SoftwareIds.SoftwareId.Currencies createGameListResponseGameSoftwareIdsSoftwareIdCurrencies() {
        return new GameListResponse.Game.SoftwareIds.SoftwareId.Currencies();
    }

    /**
     * Create an instance of {@link GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency}
     */
    public GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency createGameListResponseGameSoftwareIdsSoftwareIdCurrenciesCurrency() {
        return new GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency();
    }

    /**
     * Create an instance of {@link GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency.Configurations}
     */
    public GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency.Configurations createGameListResponseGameSoftwareIdsSoftwareIdCurrenciesCurrencyConfigurations() {
        return new GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency.Configurations();
    }

    /**
     * Create an instance of {@link GameListResponse.Game.LanguageCodes}
     */
    public GameListResponse.Game.LanguageCodes createGameListResponseGameLanguageCodes() {
        return new GameListResponse.Game.LanguageCodes();
    }

    /**
     * Create an instance of {@link GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency.Configurations.Configuration}
     */
    public GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency.Configurations.Configuration createGameListResponseGameSoftwareIdsSoftwareIdCurrenciesCurrencyConfigurationsConfiguration() {
        // All five amounts start null, and each one left null is omitted from the configuration
        // element.
        return new GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency.Configurations.Configuration();
    }

    /**
     * Create an instance of {@link GameListResponse.Game.LanguageCodes.LanguageCode}
     */
    public GameListResponse.Game.LanguageCodes.LanguageCode createGameListResponseGameLanguageCodesLanguageCode() {
        return new GameListResponse.Game.LanguageCodes.LanguageCode();
    }

}
