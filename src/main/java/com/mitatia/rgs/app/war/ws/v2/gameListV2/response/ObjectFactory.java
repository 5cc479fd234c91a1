package com.mitatia.rgs.app.war.ws.v2.gameListV2.response;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.mitatia.rgs.app.war.ws.v2.gameListV2.response package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java
 * representation of XML content can consist of schema derived interfaces.
 * <p>
 * 
 */
@XmlRegistry
public class ObjectFactory {

  /**
   * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
   * com.mitatia.rgs.app.war.ws.v2.gameListV2.response
   * 
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link GameListV2Response }
   * 
   */
  public GameListV2Response createGameListV2Response() {
    // The new response has channels and status unset. Both must be set for their required elements
    // to appear.
    return new GameListV2Response();
  }

  /**
   * Create an instance of {@link GamePresentationTypes }
   * 
   */
  public GamePresentationTypes createGamePresentationTypes() {
    // A top-level named type, reached through SoftwareId.presentationTypes.
    return new GamePresentationTypes();
  }

  /**
   * Create an instance of {@link GamePresentationTypes.PresentationType }
   * 
   */
  public GamePresentationTypes.PresentationType createGamePresentationTypesPresentationType() {
    // A new PresentationType has wndHeight and wndWidth at 0 until set. Those zeros are marshalled
    // as real values.
    return new GamePresentationTypes.PresentationType();
  }

  /**
   * Create an instance of {@link GamePresentationTypes.PresentationType.Currencies }
   * 
   */
  public GamePresentationTypes.PresentationType.Currencies createGamePresentationTypesPresentationTypeCurrencies() {
    // Its currency list starts null; getCurrency creates it on first read.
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
    // Its configuration list starts null; getConfiguration creates it on first read.
    return new GamePresentationTypes.PresentationType.Currencies.Currency.Configurations();
  }

  /**
   * Create an instance of {@link GameListV2Response.Channels }
   * 
   */
  public GameListV2Response.Channels createGameListV2ResponseChannels() {
    // Its channel list starts null; getChannel creates it on first read.
    return new GameListV2Response.Channels();
  }

  /**
   * Create an instance of {@link GameListV2Response.Channels.Channel }
   * 
   */
  public GameListV2Response.Channels.Channel createGameListV2ResponseChannelsChannel() {
    // code starts null, and getGame creates the game list on first read.
    return new GameListV2Response.Channels.Channel();
  }

  /**
   * Create an instance of {@link GameListV2Response.Channels.Channel.Game }
   * 
   */
  public GameListV2Response.Channels.Channel.Game createGameListV2ResponseChannelsChannelGame() {
    // All six children start null, so each must be set before marshalling.
    return new GameListV2Response.Channels.Channel.Game();
  }

  /**
   * Create an instance of {@link GameListV2Response.Channels.Channel.Game.SoftwareIds }
   * 
   */
  public GameListV2Response.Channels.Channel.Game.SoftwareIds createGameListV2ResponseChannelsChannelGameSoftwareIds() {
    return new GameListV2Response.Channels.Channel.Game.SoftwareIds();
  }

  /**
   * Create an instance of {@link GameListV2Response.Channels.Channel.Game.LanguageCodes }
   * 
   */
  public GameListV2Response.Channels.Channel.Game.LanguageCodes createGameListV2ResponseChannelsChannelGameLanguageCodes() {
    return new GameListV2Response.Channels.Channel.Game.LanguageCodes();
  }

  /**
   * Create an instance of {@link GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration }
   * 
   */
  public GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration createGamePresentationTypesPresentationTypeCurrenciesCurrencyConfigurationsConfiguration() {
    // All five amounts start null. A null amount leaves its element out.
    return new GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration();
  }

  /**
   * Create an instance of {@link GameListV2Response.Channels.Channel.Game.SoftwareIds.SoftwareId }
   * 
   */
  public GameListV2Response.Channels.Channel.Game.SoftwareIds.SoftwareId createGameListV2ResponseChannelsChannelGameSoftwareIdsSoftwareId() {
    // id and presentationTypes both start null.
    return new GameListV2Response.Channels.Channel.Game.SoftwareIds.SoftwareId();
  }

  /**
   * Create an instance of {@link GameListV2Response.Channels.Channel.Game.LanguageCodes.LanguageCode }
   * 
   */
  public GameListV2Response.Channels.Channel.Game.LanguageCodes.LanguageCode createGameListV2ResponseChannelsChannelGameLanguageCodesLanguageCode() {
    // The value attribute starts null and is left out until set.
    return new GameListV2Response.Channels.Channel.Game.LanguageCodes.LanguageCode();
  }

}
