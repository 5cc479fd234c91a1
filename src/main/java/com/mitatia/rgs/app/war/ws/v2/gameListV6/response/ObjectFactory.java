/*
 * Supplies JAXB-bound objects for the game list response package: the root response, the lottery
 * and casino presentation trees, language codes and the channel and game tree. Each create method
 * calls a no-argument constructor and returns a new object, so the class holds no state and its
 * methods can be called in any order. The factory never links one object to another. A caller
 * builds a response by creating each node here and attaching it to its parent, either through a
 * setter or through the live list that the parent's getter returns.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV6.response;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The XmlRegistry annotation marks this class to JAXB as the factory for the package. A
 * JAXBContext built from the package or from this class reaches the bound classes through the
 * return types of these create methods.
 */
@XmlRegistry
public class ObjectFactory
{

	/**
	 * Create an instance of {@link GameListV6Response }
	 * 
	 */
	public GameListV6Response createGameListV6Response()
	{
		// Returns an empty root response. The channel tree below it is built with the
		// GameListV6Response.Channels creators further down and attached by the caller.
		return new GameListV6Response();
	}

	/**
	 * Create an instance of {@link LotteryGamePresentationTypes }
	 * 
	 */
	public LotteryGamePresentationTypes createLotteryGamePresentationTypes()
	{
		// The new object's lotteryPresentationType list stays null until
		// getLotteryPresentationType() is first called, which creates an ArrayList. There is no
		// setter, so entries are added through that live list.
		return new LotteryGamePresentationTypes();
	}

	/**
	 * Create an instance of
	 * {@link LotteryGamePresentationTypes.LotteryPresentationType }
	 * 
	 */
	public LotteryGamePresentationTypes.LotteryPresentationType createLotteryGamePresentationTypesLotteryPresentationType()
	{
		// A new entry starts with wndHeight and wndWidth at 0, and with effectiveDate, currencies
		// and code null. Those three are annotated as required, so they have to be set for the
		// output to carry them.
		return new LotteryGamePresentationTypes.LotteryPresentationType();
	}

	/**
	 * Create an instance of
	 * {@link LotteryGamePresentationTypes.LotteryPresentationType.Currencies }
	 * 
	 */
	public LotteryGamePresentationTypes.LotteryPresentationType.Currencies createLotteryGamePresentationTypesLotteryPresentationTypeCurrencies()
	{
		// Currencies holds only the lazily created currency list. Each Currency from the next
		// method is added with getCurrency().add(...).
		return new LotteryGamePresentationTypes.LotteryPresentationType.Currencies();
	}

	/**
	 * Create an instance of
	 * {@link LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency }
	 * 
	 */
	public LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency createLotteryGamePresentationTypesLotteryPresentationTypeCurrenciesCurrency()
	{
		// The three int defaults start at 0 and, being primitives, are always written. For
		// example, a Currency given only setCode still marshals defaultPrice, defaultNumberOfSpots
		// and defaultLotteryGridNumber as 0. The prices field stays null until setPrices is
		// called.
		return new LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency();
	}

	/**
	 * Create an instance of
	 * {@link LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices }
	 * 
	 */
	public LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices createLotteryGamePresentationTypesLotteryPresentationTypeCurrenciesCurrencyPrices()
	{
		// Prices wraps the price list, which is created on the first getPrice() call. Unlike the
		// other lists in this tree, its field carries no required element annotation.
		return new LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices();
	}

	/**
	 * Create an instance of
	 * {@link LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price }
	 * 
	 */
	public LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price createLotteryGamePresentationTypesLotteryPresentationTypeCurrenciesCurrencyPricesPrice()
	{
		// value is a required int attribute that defaults to 0. grid is an Integer that stays
		// null, and so is left out of the XML attributes, unless setGrid is called.
		return new LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price();
	}

	/**
	 * Create an instance of
	 * {@link LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList }
	 * 
	 */
	public LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList createLotteryGamePresentationTypesLotteryPresentationTypeCurrenciesCurrencyPricesPriceSpotsList()
	{
		// The spots list of a SpotsList is built lazily by getSpots(), and its field is annotated
		// as a required element.
		return new LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList();
	}

	/**
	 * Create an instance of {@link CasinoGamePresentationTypes }
	 * 
	 */
	public CasinoGamePresentationTypes createCasinoGamePresentationTypes()
	{
		// Creates an empty casino presentation container. Its nested Currencies, Currency,
		// Configurations, Configuration, BetIncrements and BetIncrement objects come from the
		// creators that follow and from one near the end of the class, and the caller links each
		// one in.
		return new CasinoGamePresentationTypes();
	}

	/**
	 * Create an instance of
	 * {@link CasinoGamePresentationTypes.CasinoPresentationType }
	 * 
	 */
	public CasinoGamePresentationTypes.CasinoPresentationType createCasinoGamePresentationTypesCasinoPresentationType()
	{
		// Each call builds a separate object, so nothing is shared between the presentation types
		// a caller creates.
		return new CasinoGamePresentationTypes.CasinoPresentationType();
	}

	/**
	 * Create an instance of
	 * {@link CasinoGamePresentationTypes.CasinoPresentationType.Currencies }
	 * 
	 */
	public CasinoGamePresentationTypes.CasinoPresentationType.Currencies createCasinoGamePresentationTypesCasinoPresentationTypeCurrencies()
	{
		return new CasinoGamePresentationTypes.CasinoPresentationType.Currencies();
	}

	/**
	 * Create an instance of
	 * {@link CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency }
	 * 
	 */
	public CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency createCasinoGamePresentationTypesCasinoPresentationTypeCurrenciesCurrency()
	{
		return new CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency();
	}

	/**
	 * Create an instance of
	 * {@link CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations }
	 * 
	 */
	public CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations createCasinoGamePresentationTypesCasinoPresentationTypeCurrenciesCurrencyConfigurations()
	{
		// Configurations and the Configuration items it holds are separate objects. The caller
		// must nest each Configuration inside its Configurations.
		return new CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations();
	}

	/**
	 * Create an instance of
	 * {@link CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration }
	 * 
	 */
	public CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration createCasinoGamePresentationTypesCasinoPresentationTypeCurrenciesCurrencyConfigurationsConfiguration()
	{
		return new CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration();
	}

	/**
	 * Create an instance of
	 * {@link CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements }
	 * 
	 */
	public CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements createCasinoGamePresentationTypesCasinoPresentationTypeCurrenciesCurrencyConfigurationsConfigurationBetIncrements()
	{
		// BetIncrements is created apart from its BetIncrement children, whose creator sits near
		// the end of this class.
		return new CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements();
	}

	/**
	 * Create an instance of {@link LanguageCodes }
	 * 
	 */
	public LanguageCodes createLanguageCodes()
	{
		// Returns a new LanguageCodes. Its LanguageCode entries come from
		// createLanguageCodesLanguageCode further down.
		return new LanguageCodes();
	}

	/**
	 * Create an instance of {@link GameListV6Response.Channels }
	 * 
	 */
	public GameListV6Response.Channels createGameListV6ResponseChannels()
	{
		// Channels and the nested types created below form the game list tree under the root
		// response. Each is created on its own and nested by the caller.
		return new GameListV6Response.Channels();
	}

	/**
	 * Create an instance of {@link GameListV6Response.Channels.Channel }
	 * 
	 */
	public GameListV6Response.Channels.Channel createGameListV6ResponseChannelsChannel()
	{
		return new GameListV6Response.Channels.Channel();
	}

	/**
	 * Create an instance of
	 * {@link GameListV6Response.Channels.Channel.LotteryGames }
	 * 
	 */
	public GameListV6Response.Channels.Channel.LotteryGames createGameListV6ResponseChannelsChannelLotteryGames()
	{
		return new GameListV6Response.Channels.Channel.LotteryGames();
	}

	/**
	 * Create an instance of
	 * {@link GameListV6Response.Channels.Channel.LotteryGames.LotteryGame }
	 * 
	 */
	public GameListV6Response.Channels.Channel.LotteryGames.LotteryGame createGameListV6ResponseChannelsChannelLotteryGamesLotteryGame()
	{
		// The Themes and GameGroups containers of a LotteryGame are created by the next two
		// methods. Their Theme and GameGroup items are created by methods near the end of the
		// class.
		return new GameListV6Response.Channels.Channel.LotteryGames.LotteryGame();
	}

	/**
	 * Create an instance of
	 * {@link GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.Themes }
	 * 
	 */
	public GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.Themes createGameListV6ResponseChannelsChannelLotteryGamesLotteryGameThemes()
	{
		return new GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.Themes();
	}

	/**
	 * Create an instance of
	 * {@link GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.GameGroups }
	 * 
	 */
	public GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.GameGroups createGameListV6ResponseChannelsChannelLotteryGamesLotteryGameGameGroups()
	{
		return new GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.GameGroups();
	}

	/**
	 * Create an instance of
	 * {@link GameListV6Response.Channels.Channel.CasinoGames }
	 * 
	 */
	public GameListV6Response.Channels.Channel.CasinoGames createGameListV6ResponseChannelsChannelCasinoGames()
	{
		return new GameListV6Response.Channels.Channel.CasinoGames();
	}

	/**
	 * Create an instance of
	 * {@link GameListV6Response.Channels.Channel.CasinoGames.CasinoGame }
	 * 
	 */
	public GameListV6Response.Channels.Channel.CasinoGames.CasinoGame createGameListV6ResponseChannelsChannelCasinoGamesCasinoGame()
	{
		// The SoftwareIds, SoftwareId and CostToCover pieces of a CasinoGame each have their own
		// method, with CostToCover created last in the class.
		return new GameListV6Response.Channels.Channel.CasinoGames.CasinoGame();
	}

	/**
	 * Create an instance of
	 * {@link GameListV6Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds }
	 * 
	 */
	public GameListV6Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds createGameListV6ResponseChannelsChannelCasinoGamesCasinoGameSoftwareIds()
	{
		return new GameListV6Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds();
	}

	/**
	 * Create an instance of
	 * {@link GameListV6Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId }
	 * 
	 */
	public GameListV6Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId createGameListV6ResponseChannelsChannelCasinoGamesCasinoGameSoftwareIdsSoftwareId()
	{
		return new GameListV6Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId();
	}

	/**
	 * Create an instance of
	 * {@link LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList.Spots }
	 * 
	 */
	public LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList.Spots createLotteryGamePresentationTypesLotteryPresentationTypeCurrenciesCurrencyPricesPriceSpotsListSpots()
	{
		// Both Spots attributes are Integers left null here. A Spots added without setValue or
		// setGrid therefore marshals as an element with no attributes.
		return new LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList.Spots();
	}

	/**
	 * Create an instance of
	 * {@link CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement }
	 * 
	 */
	public CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement createCasinoGamePresentationTypesCasinoPresentationTypeCurrenciesCurrencyConfigurationsConfigurationBetIncrementsBetIncrement()
	{
		// BetIncrement is the innermost type of the casino chain that starts at
		// createCasinoGamePresentationTypes.
		return new CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement();
	}

	/**
	 * Create an instance of {@link LanguageCodes.LanguageCode }
	 * 
	 */
	public LanguageCodes.LanguageCode createLanguageCodesLanguageCode()
	{
		// A LanguageCode made here belongs in a LanguageCodes object created by
		// createLanguageCodes.
		return new LanguageCodes.LanguageCode();
	}

	/**
	 * Create an instance of
	 * {@link GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.Themes.Theme }
	 * 
	 */
	public GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.Themes.Theme createGameListV6ResponseChannelsChannelLotteryGamesLotteryGameThemesTheme()
	{
		return new GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.Themes.Theme();
	}

	/**
	 * Create an instance of
	 * {@link GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.GameGroups.GameGroup }
	 * 
	 */
	public GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.GameGroups.GameGroup createGameListV6ResponseChannelsChannelLotteryGamesLotteryGameGameGroupsGameGroup()
	{
		// A GameGroup is created empty and has to be placed in the GameGroups container of its
		// LotteryGame.
		return new GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.GameGroups.GameGroup();
	}

	/**
	 * Create an instance of
	 * {@link GameListV6Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId.CostToCover }
	 * 
	 */
	public GameListV6Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId.CostToCover createGameListV6ResponseChannelsChannelCasinoGamesCasinoGameSoftwareIdsSoftwareIdCostToCover()
	{
		// CostToCover is the deepest level of the casino game branch and is attached under a
		// SoftwareId by the caller.
		return new GameListV6Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId.CostToCover();
	}

}
