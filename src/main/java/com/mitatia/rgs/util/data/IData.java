package com.mitatia.rgs.util.data;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.KeyInRelationship;
import com.mitatia.framework.collections.KeyValuePair;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.value.BetMultiplierSpotValue;
import com.mitatia.rgs.util.value.BetMultiplierValue;
import com.mitatia.rgs.util.value.ChannelPresentationTypeValue;
import com.mitatia.rgs.util.value.ChannelValue;
import com.mitatia.rgs.util.value.ConfigTextValue;
import com.mitatia.rgs.util.value.ConsoleValue;
import com.mitatia.rgs.util.value.CountryValue;
import com.mitatia.rgs.util.value.CurrencyValue;
import com.mitatia.rgs.util.value.DenomValue;
import com.mitatia.rgs.util.value.GamePresentationValue;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.IPAnonymizerStatusValue;
import com.mitatia.rgs.util.value.IntegrationConfigurationValue;
import com.mitatia.rgs.util.value.JackpotBandValue;
import com.mitatia.rgs.util.value.JackpotGroupValue;
import com.mitatia.rgs.util.value.LanguageValue;
import com.mitatia.rgs.util.value.MiniBetAmtValue;
import com.mitatia.rgs.util.value.NSValue;
import com.mitatia.rgs.util.value.PayModelValue;
import com.mitatia.rgs.util.value.PayoutConfigValue;
import com.mitatia.rgs.util.value.PresentationTypeValue;
import com.mitatia.rgs.util.value.ProxyValue;
import com.mitatia.rgs.util.value.RegulatorValue;
import com.mitatia.rgs.util.value.SkinChannelValue;
import com.mitatia.rgs.util.value.SkinCurrencyValue;
import com.mitatia.rgs.util.value.SkinValue;
import com.mitatia.rgs.util.value.StateValue;
import com.mitatia.rgs.util.value.SystemSettingValue;
import com.mitatia.rgs.util.value.TechnologyTypeValue;
import com.mitatia.rgs.util.value.TotalBetValue;
import com.mitatia.rgs.util.value.VenCountryValue;
import com.mitatia.rgs.util.value.VenStateValue;
import com.mitatia.rgs.util.value.WsChannelValue;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * Configuration data lookups.
 */
public interface IData {

	/**
	 * Declarations share the name init() with IGameData. A class implementing IAbstractData
	 * therefore supplies a single init() that satisfies both interfaces.
	 */
	Collection<SkinValue> getAllSkins() throws GameException;
	
	Collection<GameValue> getAvailableGames(String channelCd, Timestamp startDate, Timestamp endDate)
			throws GameException;
	
	Collection<PayModelValue> getAvailablePayModels(String skinCd) throws GameException;
	
	Collection<PayModelValue> getAvailablePayModels(String skinCd, ChannelEnum channel) throws GameException;
	
	/**
	 * The defaults return an immutable empty list. They do not fall back to getAvailablePayModels,
	 * so an implementation that does not override them reports no pay models at all.
	 */
	default Collection<PayModelValue> getAvailablePayModelsSkipFailed(String skinCd) throws GameException {
		return Collections.emptyList();
	}
	
	/**
	 * The default returns an immutable empty list without delegating. An implementation must
	 * override it to return anything.
	 */
	default Collection<PayModelValue> getAvailablePayModelsSkipFailed(String skinCd, ChannelEnum channel) throws GameException {
		return Collections.emptyList();
	}
	
	Collection<BetMultiplierValue> getBetMultipliers(String skinCd, String channelCd, String currencyCd, int gameId,
			String gameCd, int ntId) throws GameException;

	ChannelValue getChannel(String channelCd, ChannelEnum channel) throws GameException;

	List<ChannelEnum> getChannelCodes(String mode) throws GameException;

	Collection<ChannelValue> getChannels(String skinCd) throws GameException;

	/**
	 * getConfigText has three overloads: an id lookup, a per-skin-and-language collection, and a
	 * single value for skin, channel and app type. The argument types pick which one runs.
	 */
	ConfigTextValue getConfigText(int configTextId) throws GameException;

	Collection<ConsoleValue> getConsoles(String gameCd, String channelCd, String skinCd, String usePlatform, int gameId)
			throws GameException;

	Collection<ConfigTextValue> getConfigText(String skinCd, String language) throws GameException;

	ConfigTextValue getConfigText(int skinId, String skinCd, String channelCd, String appType) throws GameException;

	CountryValue getCountry(String countryCd, String skinCd) throws GameException;

	Collection<CurrencyValue> getCurrency(int skinId) throws GameException;

	CurrencyValue getCurrency(String currencyCd) throws GameException;

	Collection<CurrencyValue> getCurrency(String skinCd, int skinChannelId) throws GameException;

	CurrencyValue getCurrency(String currencyCd, String skinCd, String channelCd) throws GameException;

	/**
	 * This overload and the next differ only in the last parameter: int skinId returns a
	 * collection, while String skinCd returns one CurrencyValue. Passing the wrong type silently
	 * selects the other overload.
	 */
	Collection<CurrencyValue> getCurrency(String channelCd, String languageCd, String gameCd, int skinId)
			throws GameException;

	CurrencyValue getCurrency(String channelCd, String languageCd, String gameCd, String skinCd) throws GameException;

	int getDefaultBetMultiplier(String skinCd, String channelCd, String currencyCd, int gameId, String gameCd, int ntId)
			throws GameException;

	double getDefaultDenomAmount(String currencyCd, int skinChannelId, String channelCd) throws GameException;

	double getDefaultDenomAmount(String skinCd, String channelCd, String currencyCd, int gameId, String gameCd)
			throws GameException;

	DenomValue getDenom(int denomId) throws GameException;

	DenomValue getDenom(String currencyCd, int skinChannelId, String channelCd, double denomAmt) throws GameException;

	DenomValue getDenom(String skinCd, String channelCd, String currencyCd, int gameId, String gameCd,
			double denomAmt) throws GameException;

	Collection<DenomValue> getDenoms(String currencyCd, int skinChannelId, String channelCd) throws GameException;

	Collection<DenomValue> getDenoms(String skinCd, String channelCd, String currencyCd, int gameId, String gameCd)
			throws GameException;

	GameValue getGame(int gameId) throws GameException;

	GameValue getGame(String skinCd, int gameId) throws GameException;

	GameValue getGame(String skinCd, String channelCd, int gameId) throws GameException;

	GameValue getGamebyGameId(String skinCode, String channelCd, String currencyCd, int gameId)
			throws GameException;

	GameValue getGamebyPaymodelId(String skinCode, String channelCd, String currencyCd, int paymodelId)
			throws GameException;

	Collection<GamePresentationValue> getGamePresentation(String channelCd, String skinCd, int gameId, String langCd)
			throws GameException;

	/**
	 * The boxed return type allows an implementation to return null. Auto-unboxing that null into
	 * an int throws NullPointerException.
	 */
	Integer getGenericFundTypeId(int skinId, String fundType) throws GameException;

	IntegrationConfigurationValue getIntegrationConfiguration(int integrationConfigId) throws GameException;

	IntegrationConfigurationValue getIntegrationConfiguration(String channelCd, ChannelEnum channel,
			IntegrationModeEnum xtxfrMode) throws GameException;

	Collection<IntegrationConfigurationValue> getIntegrationConfigurations(String skinCd,
			ChannelEnum channel) throws GameException;

	List<IntegrationModeEnum> getIntegrationModes(String channelCd, ChannelEnum channel)
			throws GameException;

	IPAnonymizerStatusValue getIPAnonymizerStatusValue(String playerIP, String skinCd) throws GameException;

	LanguageValue getLanguage(String languageCd) throws GameException;

	Collection<LanguageValue> getLanguages(int skinId, String skinCode) throws GameException;

	MiniBetAmtValue getMinBetAmt(String currencyCd, int ntId, String skinCd, int skinId, double denomAmt)
			throws GameException;

	MiniBetAmtValue getMinBetAmt(String skinCd, String channelCd, String currencyCd, int gameId, String gameCd,
			int ntId, double denomAmt) throws GameException;

	Collection<MiniBetAmtValue> getMinBetAmts(String currencyCd, int ntId, String skinCd, int skinId)
			throws GameException;

	Collection<MiniBetAmtValue> getMinBetAmts(String skinCd, String channelCd, String currencyCd, int gameId,
			String gameCd, int ntId) throws GameException;

	/**
	 * This overload and the one taking (currencyCd, ntId, skinCd, skinId) mirror the two
	 * getMinBetAmts argument lists.
	 */
	Collection<MiniBetAmtValue> getMiniBetAmtKeyset(String skinCd, String channelCd, String currencyCd, int gameId,
			String gameCd, int ntId) throws GameException;

	Collection<KeyInRelationship<NSValue>> getNSKeyset() throws GameException;

	PayModelValue getPayModel(String skinCd, int skinId, String channelCd, int gameId, int paymodelId,
			ChannelEnum channel, PresentationTypeEnum presentationType) throws GameException;

	int getPaymodelId(String skinCd) throws GameException;

	PayoutConfigValue getPayoutConfig(String channelCd, int skinId, String gameCd) throws GameException;

	PayoutConfigValue getPayoutConfig(String currencyCd, String channelCd, int skinChannelId, String gameCd,
			String skinCd) throws GameException;

	Collection<PresentationTypeValue> getPresentationTypes(String channelCd, String gameCd, String skinCode)
			throws GameException;

	Collection<ProxyValue> getProxyServers(String skinCd) throws GameException;

	/**
	 * The one-argument form looks up by skin code alone. The two-argument form also takes a
	 * channel code, and both are Strings, so argument order is not checked by the compiler.
	 */
	SkinValue getSkin(String skincode) throws GameException;

	SkinValue getSkin(String skinCd, String channelCd) throws GameException;
	
	RegulatorValue getRegulator(String regulatorCd) throws GameException;

	SkinChannelValue getSkinChannel(String skinCd, String tmaChannelCd) throws GameException;

	Collection<SkinChannelValue> getSkinChannels(int skinId) throws GameException;

	Collection<KeyInRelationship<SkinValue>> getSkinKeyset() throws GameException;

	/**
	 * The parameter name GameId starts with a capital letter but is an ordinary int parameter.
	 */
	String getSoftwareId(int GameId) throws GameException;

	StateValue getState(String countryCd, String skinCd, String stateCd) throws GameException;

	SystemSettingValue getSystemSettings() throws GameException;

	Collection<KeyInRelationship<StateValue>> getValidStates(String countryCd, String skinCd) throws GameException;

	Collection<KeyInRelationship<StateValue>> getValidStates(String countryCd, String currencyCd, int skinId)
			throws GameException;

	Collection<KeyInRelationship<StateValue>> getValidStates(String channelCd, String currencyCd, String gameCd)
			throws GameException;

	WsChannelValue getWsChannel(int skinChannelId, String channelCd) throws GameException;

	WsChannelValue getWsChannel(String channelCd, ChannelEnum channel, IntegrationModeEnum xtxfrMode,
			String gameCd) throws GameException;

	Collection<WsChannelValue> getWsChannels(int channelId) throws GameException;

	IntegrationModeEnum getXtXfrMode(String channelCd, ChannelEnum channel) throws GameException;

	void init() throws GameException;

	/**
	 * Takes the same argument list as getMinBetAmts(String, int, String, int). Overload resolution
	 * depends on the parameter types, not the names.
	 */
	Collection<MiniBetAmtValue> getMiniBetAmtKeyset(String currencyCd, int ntId, String skinCd, int skinId)
			throws GameException;

	VenCountryValue getVendorCountry(int defaultVendorId, String countryCd) throws GameException;

	VenStateValue getVendorState(int vendorId, String skinCd, String stateCd) throws GameException;
	
	JackpotGroupValue getJackpotGroupValue(String skinCd, String channelCd, String currencyCd, int gameId, String gameCd, int ntId) 
			throws GameException;
	
	BetMultiplierSpotValue getBetMultiplierSpotValue(String skinCd, String channelCd, String currencyCd, int gameId, String gameCd, int ntId, int spotId, int betMultiplierId)
			throws GameException;
	
	Collection<BetMultiplierSpotValue> getBetMultiplierSpotValues(String skinCd, String channelCd, String currencyCd, int gameId, String gameCd, int ntId) 
			throws GameException;
	
	JackpotBandValue getJackpotBandValue(String skinCd, String channelCd, String currencyCd, int gameId, String gameCd, int ntId, int bandId) 
			throws GameException;
	
	BetMultiplierValue getBetMultiplier(String skinCd, String channelCd, String currencyCd, int gameId,
			String gameCd, int ntId, int betMultiplierId) throws GameException;
	
	SkinCurrencyValue getSkinCurrency(String skinCd, String channelCd) throws GameException;

	/**
	 * totalBet is a long here, while denomination amounts elsewhere in this interface are doubles.
	 */
	TotalBetValue getTotalBet(String skinCd, String channelCd, String currencyCd, int gameId, String gameCd, long totalBet) throws GameException;

	GameValue getGameByRegulator(String skinCd, String gameCode, String regulator) throws GameException;
	
	Collection<TotalBetValue> getTotalBets(String skinCd, String channelCd, String currencyCd, int gameId, String gameCd) 
			throws GameException;

	Collection<ChannelPresentationTypeValue> getSupportedChanelPresentation(String skinCode, int gameId) 
			throws GameException;

	TechnologyTypeValue getTechnologyBySkinChannelGamePresentationType(String skinCode, ChannelEnum channel, 
			PresentationTypeEnum presentationType, int gameId) throws GameException;
	
	/**
	 * Gets value objects matching the values of multiple columns.
	 * @param keys column names and column values
	 * @return list of value objects matching the provided keys
	 */
	<T extends IValueObject> Collection<T> getValueObjectsByDynamicKeys(List<KeyValuePair> keys) throws GameException;
	
	/**
	 * Gets the game id for the given software id.
	 * @param rgs98SoftwareId - Name of the Software package for the game
	 * @return game id, if one is found
	 */
	Optional<Integer> getGameIdBySoftwareId(String rgs98SoftwareId) throws GameException;
}
