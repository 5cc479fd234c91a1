/*
 * Gives JAXB a registry of no-argument creators covering the response root and the nested classes
 * of the channel, lottery, casino and language-code trees. Each method builds a fresh instance and
 * the factory holds no state, so it can be shared or recreated freely and its calls can come in
 * any order. When a JAXBContext is built for this package, the return types of these methods tell
 * it which classes to bind. Callers then fill each returned object through its setters and live
 * list getters.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListSummary.response;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The XmlRegistry marker is what makes JAXB treat the create methods as the set of classes to
 * bind.
 */
@XmlRegistry
public class ObjectFactory
{
	/**
	 * A public no-argument constructor lets JAXB instantiate the registry itself; it sets nothing
	 * up because the factory keeps no fields.
	 */
	public ObjectFactory() 
	{
	}

	/**
	 * Returns a root object that is not linked to anything; the channel objects made by later
	 * calls stay separate until the caller sets them in.
	 */
	public GameListSummaryResponse createGameListSummaryResponse() 
	{
		return new GameListSummaryResponse();
	}

	/**
	 * The lottery presentation creators start here, and the Currency and TechCode leaves of that
	 * tree come later in the class; the order of the methods has no effect on binding.
	 */
	public LotteryGamePresentationTypes createLotteryGamePresentationTypes() 
	{
		return new LotteryGamePresentationTypes();
	}

	/**
	 * Nested static classes need no enclosing instance, so each nested type can be created alone
	 * and attached afterwards, for example by adding this result to the list from
	 * getLotteryPresentationType.
	 */
	public LotteryGamePresentationTypes.LotteryPresentationType createLotteryGamePresentationTypesLotteryPresentationType() 
	{
		return new LotteryGamePresentationTypes.LotteryPresentationType();
	}

	public LotteryGamePresentationTypes.LotteryPresentationType.Currencies createLotteryGamePresentationTypesLotteryPresentationTypeCurrencies() 
	{
		return new LotteryGamePresentationTypes.LotteryPresentationType.Currencies();
	}

	public LotteryGamePresentationTypes.LotteryPresentationType.TechCodes createLotteryGamePresentationTypesLotteryPresentationTypeTechCodes() 
	{
		return new LotteryGamePresentationTypes.LotteryPresentationType.TechCodes();
	}

	/**
	 * The casino presentation creators follow the same path as the lottery ones but go one level
	 * deeper, through Currency to Configurations, and the Configuration leaf is made further down.
	 */
	public CasinoGamePresentationTypes createCasinoGamePresentationTypes() 
	{
		return new CasinoGamePresentationTypes();
	}

	public CasinoGamePresentationTypes.CasinoPresentationType createCasinoGamePresentationTypesCasinoPresentationType() 
	{
		return new CasinoGamePresentationTypes.CasinoPresentationType();
	}

	public CasinoGamePresentationTypes.CasinoPresentationType.Currencies createCasinoGamePresentationTypesCasinoPresentationTypeCurrencies() 
	{
		return new CasinoGamePresentationTypes.CasinoPresentationType.Currencies();
	}

	public CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency createCasinoGamePresentationTypesCasinoPresentationTypeCurrenciesCurrency() 
	{
		return new CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency();
	}

	public CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations createCasinoGamePresentationTypesCasinoPresentationTypeCurrenciesCurrencyConfigurations() 
	{
		return new CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations();
	}

	public CasinoGamePresentationTypes.CasinoPresentationType.TechCodes createCasinoGamePresentationTypesCasinoPresentationTypeTechCodes() 
	{
		return new CasinoGamePresentationTypes.CasinoPresentationType.TechCodes();
	}

	/**
	 * Language codes form a small tree of their own: this container is created here and its
	 * LanguageCode entry creator comes later in the class.
	 */
	public LanguageCodes createLanguageCodes() 
	{
		return new LanguageCodes();
	}

	/**
	 * Creators for the channel tree of the response, walking from Channels down through each
	 * Channel into its lottery and casino game branches.
	 */
	public GameListSummaryResponse.Channels createGameListSummaryResponseChannels() 
	{
		return new GameListSummaryResponse.Channels();
	}

	public GameListSummaryResponse.Channels.Channel createGameListSummaryResponseChannelsChannel() 
	{
		return new GameListSummaryResponse.Channels.Channel();
	}

	public GameListSummaryResponse.Channels.Channel.LotteryGames createGameListSummaryResponseChannelsChannelLotteryGames() 
	{
		return new GameListSummaryResponse.Channels.Channel.LotteryGames();
	}

	/**
	 * Describing one lottery game under one channel takes four calls here, for Channels, Channel,
	 * LotteryGames and LotteryGame, and the caller links the results parent to child; the four
	 * calls return four separate objects.
	 */
	public GameListSummaryResponse.Channels.Channel.LotteryGames.LotteryGame createGameListSummaryResponseChannelsChannelLotteryGamesLotteryGame() 
	{
		return new GameListSummaryResponse.Channels.Channel.LotteryGames.LotteryGame();
	}

	public GameListSummaryResponse.Channels.Channel.LotteryGames.LotteryGame.Themes createGameListSummaryResponseChannelsChannelLotteryGamesLotteryGameThemes() 
	{
		return new GameListSummaryResponse.Channels.Channel.LotteryGames.LotteryGame.Themes();
	}

	public GameListSummaryResponse.Channels.Channel.LotteryGames.LotteryGame.GameGroups createGameListSummaryResponseChannelsChannelLotteryGamesLotteryGameGameGroups() 
	{
		return new GameListSummaryResponse.Channels.Channel.LotteryGames.LotteryGame.GameGroups();
	}

	public GameListSummaryResponse.Channels.Channel.CasinoGames createGameListSummaryResponseChannelsChannelCasinoGames() 
	{
		return new GameListSummaryResponse.Channels.Channel.CasinoGames();
	}

	public GameListSummaryResponse.Channels.Channel.CasinoGames.CasinoGame createGameListSummaryResponseChannelsChannelCasinoGamesCasinoGame() 
	{
		return new GameListSummaryResponse.Channels.Channel.CasinoGames.CasinoGame();
	}

	public GameListSummaryResponse.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds createGameListSummaryResponseChannelsChannelCasinoGamesCasinoGameSoftwareIds() 
	{
		return new GameListSummaryResponse.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds();
	}

	public GameListSummaryResponse.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId createGameListSummaryResponseChannelsChannelCasinoGamesCasinoGameSoftwareIdsSoftwareId() 
	{
		return new GameListSummaryResponse.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId();
	}

	/**
	 * Leaf creators for the lottery tree. A new Currency starts with defaultPrice,
	 * defaultNumberOfSpots and defaultLotteryGridNumber at 0 and code null, and a new TechCode
	 * starts with value null, until setters fill them.
	 */
	public LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency createLotteryGamePresentationTypesLotteryPresentationTypeCurrenciesCurrency() 
	{
		return new LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency();
	}

	public LotteryGamePresentationTypes.LotteryPresentationType.TechCodes.TechCode createLotteryGamePresentationTypesLotteryPresentationTypeTechCodesTechCode() 
	{
		return new LotteryGamePresentationTypes.LotteryPresentationType.TechCodes.TechCode();
	}

	public CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration createCasinoGamePresentationTypesCasinoPresentationTypeCurrenciesCurrencyConfigurationsConfiguration() 
	{
		return new CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration();
	}

	public CasinoGamePresentationTypes.CasinoPresentationType.TechCodes.TechCode createCasinoGamePresentationTypesCasinoPresentationTypeTechCodesTechCode() 
	{
		return new CasinoGamePresentationTypes.CasinoPresentationType.TechCodes.TechCode();
	}

	public LanguageCodes.LanguageCode createLanguageCodesLanguageCode() 
	{
		return new LanguageCodes.LanguageCode();
	}

	public GameListSummaryResponse.Channels.Channel.LotteryGames.LotteryGame.Themes.Theme createGameListSummaryResponseChannelsChannelLotteryGamesLotteryGameThemesTheme() 
	{
		return new GameListSummaryResponse.Channels.Channel.LotteryGames.LotteryGame.Themes.Theme();
	}

	public GameListSummaryResponse.Channels.Channel.LotteryGames.LotteryGame.GameGroups.GameGroup createGameListSummaryResponseChannelsChannelLotteryGamesLotteryGameGameGroupsGameGroup() 
	{
		return new GameListSummaryResponse.Channels.Channel.LotteryGames.LotteryGame.GameGroups.GameGroup();
	}

	/**
	 * The deepest creator in the casino game branch, six levels below Channels; like the rest, it
	 * returns a new object on each call.
	 */
	public GameListSummaryResponse.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId.CostToCover createGameListSummaryResponseChannelsChannelCasinoGamesCasinoGameSoftwareIdsSoftwareIdCostToCover() 
	{
		return new GameListSummaryResponse.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId.CostToCover();
	}

}
