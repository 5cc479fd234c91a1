/*
 * Declares the configuration lookups a data source offers: skins, channels, games, pay models,
 * currencies, denominations, bet limits, jackpots, integration and web service settings, and
 * vendor mappings. Every method declares GameException. Most lookups are keyed by a skin code
 * combined with some of channel, presentation type, pay model or game id, currency and
 * denomination. Only the two getAvailablePayModelsSkipFailed methods have bodies, so results,
 * caching and null handling come from the implementation.
 */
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
	 * startDate and endDate in getAvailableGames are both Timestamps, so swapping them still
	 * compiles.
	 */
	Collection<SkinValue> getAllSkins() throws GameException;
	
	Collection<GameValue> getAvailableGames(String skinCd, Timestamp startDate, Timestamp endDate)
			throws GameException;
	
	Collection<PayModelValue> getAvailablePayModels(String skinCd) throws GameException;
	
	Collection<PayModelValue> getAvailablePayModels(String skinCd, ChannelEnum channel) throws GameException;
	
	/**
	 * Unless an implementation overrides it, this returns an immutable empty list whatever the
	 * skin code. Callers cannot tell an empty result from a missing override, and must not add to
	 * the list. The channel form below has the same default and must be overridden separately.
	 */
	default Collection<PayModelValue> getAvailablePayModelsSkipFailed(String skinCd) throws GameException {
		return Collections.emptyList();
	}
	
	default Collection<PayModelValue> getAvailablePayModelsSkipFailed(String skinCd, ChannelEnum channel) throws GameException {
		return Collections.emptyList();
	}
	
	/**
	 * channel and presentationType are plain Strings here, while getChannel and getPayModel take
	 * ChannelEnum and PresentationTypeEnum; the compiler checks neither the code values nor the
	 * order of these String arguments.
	 */
	Collection<BetMultiplierValue> getBetMultipliers(String skinCd, String channel, String presentationType, int modelId,
			String currencyCd, int denomId) throws GameException;

	ChannelValue getChannel(String skinCd, ChannelEnum channel) throws GameException;

	List<ChannelEnum> getChannelCodes(String skinCd) throws GameException;

	Collection<ChannelValue> getChannels(String skinCd) throws GameException;

	/**
	 * getConfigText has three overloads: an id lookup, a collection per client and config type, and
	 * a single value for game, client, language and config type. The argument types pick which one runs.
	 */
	ConfigTextValue getConfigText(int configTextId) throws GameException;

	Collection<ConsoleValue> getConsoles(String skinCd, String chnlCd, String presTypeCd, String technology, int consoleVersion)
			throws GameException;

	Collection<ConfigTextValue> getConfigText(String clientCd, String configCd) throws GameException;

	ConfigTextValue getConfigText(int gameId, String clientCd, String langCd, String configCd) throws GameException;

	CountryValue getCountry(String skinCd, String countryCd) throws GameException;

	/**
	 * Every getCurrency form whose last argument is an int returns a collection, and every form
	 * whose arguments are all Strings returns one CurrencyValue; overload resolution picks among
	 * them by argument count and type.
	 */
	Collection<CurrencyValue> getCurrency(int gameId) throws GameException;

	CurrencyValue getCurrency(String currencyCd) throws GameException;

	Collection<CurrencyValue> getCurrency(String skinCd, int modelId) throws GameException;

	CurrencyValue getCurrency(String skinCd, String countryCd, String currencyCd) throws GameException;

	/**
	 * This overload and the next differ only in the last parameter type: int modelId returns a
	 * collection, while String currencyCd returns one CurrencyValue. Passing the wrong type silently
	 * selects the other overload.
	 */
	Collection<CurrencyValue> getCurrency(String skinCd, String channel, String presentationType, int modelId)
			throws GameException;

	/**
	 * Leaving out stateCd still compiles against the three-String form, so arguments must be
	 * counted and matched by position.
	 */
	CurrencyValue getCurrency(String skinCd, String countryCd, String stateCd, String currencyCd) throws GameException;

	int getDefaultBetMultiplier(String skinCd, String channel, String presentationType, int modelId, String currencyCd, int denomId)
			throws GameException;

	/**
	 * getDefaultDenomAmount, getDenom, getDenoms, getMinBetAmt and getMinBetAmts each come in a
	 * short form keyed by skin, model and currency, and a long form that inserts String channel
	 * and presentation type after the skin code.
	 */
	double getDefaultDenomAmount(String skinCd, int paymodelId, String currencyCd) throws GameException;

	double getDefaultDenomAmount(String skinCd, String channel, String presentationType, int paymodelId, String currencyCd)
			throws GameException;

	/**
	 * denomId here is an int key. The other getDenom forms take a double denomAmt, so an id passed
	 * where an amount is expected widens to double and still compiles.
	 */
	DenomValue getDenom(int denomId) throws GameException;

	DenomValue getDenom(String skinCd, int modelId, String currencyCd, double denomAmt) throws GameException;

	DenomValue getDenom(String skinCd, String channel, String presentationType, int modelId, String currencyCd,
			double denomAmt) throws GameException;

	Collection<DenomValue> getDenoms(String skinCd, int modelId, String currencyCd) throws GameException;

	Collection<DenomValue> getDenoms(String skinCd, String channel, String presentationType, int modelId, String currencyCd)
			throws GameException;

	/**
	 * The int in getGame changes meaning with arity: it is a game id when passed alone or after
	 * skin and country codes, but a pay model id after a skin code alone. getGamebyGameId and
	 * getGamebyPaymodelId name which id they take.
	 */
	GameValue getGame(int gameId) throws GameException;

	GameValue getGame(String skinCd, int paymodelId) throws GameException;

	GameValue getGame(String skinCd, String countryCd, int gameId) throws GameException;

	GameValue getGamebyGameId(String skinCd, String countryCd, String state, int gameId)
			throws GameException;

	GameValue getGamebyPaymodelId(String skinCd, String channel, String presentationType, int paymodelId)
			throws GameException;

	Collection<GamePresentationValue> getGamePresentation(String skinCd, String chnlCd, int gameId, String presCd)
			throws GameException;

	/**
	 * The boxed Integer return type allows null, which would throw NullPointerException if a
	 * caller unboxes it into an int.
	 */
	Integer getGenericFundTypeId(int operConfigId, String typeName) throws GameException;

	/**
	 * Integration configuration, like getWsChannel, is reached either by operator configuration id
	 * or by skin code, channel and integration mode. The web service forms also take a method
	 * name.
	 */
	IntegrationConfigurationValue getIntegrationConfiguration(int operConfigId) throws GameException;

	IntegrationConfigurationValue getIntegrationConfiguration(String skinCd, ChannelEnum channel,
			IntegrationModeEnum integrationMode) throws GameException;

	Collection<IntegrationConfigurationValue> getIntegrationConfigurations(String skinCd,
			ChannelEnum channel) throws GameException;

	List<IntegrationModeEnum> getIntegrationModes(String skinCd, ChannelEnum channel)
			throws GameException;

	IPAnonymizerStatusValue getIPAnonymizerStatusValue(String skinCd, String anonymizerStatusName) throws GameException;

	LanguageValue getLanguage(String languageCd) throws GameException;

	Collection<LanguageValue> getLanguages(int gameId, String clientCd) throws GameException;

	MiniBetAmtValue getMinBetAmt(String skinCd, int modelId, String currencyCd, int denomId, double minBetAmt)
			throws GameException;

	MiniBetAmtValue getMinBetAmt(String skinCd, String channel, String presentationType, int modelId, String currencyCd,
			int denomId, double minBetAmt) throws GameException;

	Collection<MiniBetAmtValue> getMinBetAmts(String skinCd, int modelId, String currencyCd, int denomId)
			throws GameException;

	Collection<MiniBetAmtValue> getMinBetAmts(String skinCd, String channel, String presentationType, int modelId,
			String currencyCd, int denomId) throws GameException;

	/**
	 * This overload and the one taking (skinCd, modelId, currencyCd, denomId) mirror the two
	 * getMinBetAmts argument lists.
	 */
	Collection<MiniBetAmtValue> getMiniBetAmtKeyset(String skinCd, String channel, String presentationType, int modelId,
			String currencyCd, int denomId) throws GameException;

	Collection<KeyInRelationship<NSValue>> getNSKeyset() throws GameException;

	/**
	 * getPayModel is the only lookup here keyed by both a game id and a pay model id, and it takes
	 * ChannelEnum and PresentationTypeEnum rather than String codes.
	 */
	PayModelValue getPayModel(String skinCd, int gameId, String currencyCd, int denomId, int paymodelId,
			ChannelEnum channel, PresentationTypeEnum presentationType) throws GameException;

	/**
	 * getPaymodelId takes a String software id and returns an int, the reverse of getSoftwareId's
	 * signature.
	 */
	int getPaymodelId(String softwareId) throws GameException;

	PayoutConfigValue getPayoutConfig(String skinCd, int paymodelId, String currencyCd) throws GameException;

	PayoutConfigValue getPayoutConfig(String skinCd, String chnlCd, int paymodelId, String presTypeCd,
			String currencyCd) throws GameException;

	/**
	 * paymodelId is a String here, unlike the int pay model ids taken everywhere else in this
	 * interface, so an int id must be converted before calling.
	 */
	Collection<PresentationTypeValue> getPresentationTypes(String skinCd, String channel, String paymodelId)
			throws GameException;

	Collection<ProxyValue> getProxyServers(String skinCd) throws GameException;

	/**
	 * The one-argument form looks up by skin code alone. The two-argument form also takes an
	 * NS code first, and both are Strings, so argument order is not checked by the compiler.
	 */
	SkinValue getSkin(String skincode) throws GameException;

	SkinValue getSkin(String nsCd, String skinCd) throws GameException;
	
	RegulatorValue getRegulator(String regulatorCd) throws GameException;

	SkinChannelValue getSkinChannel(String skinCd, String tmaChannelCd) throws GameException;

	Collection<SkinChannelValue> getSkinChannels(int operConfigId) throws GameException;

	Collection<KeyInRelationship<SkinValue>> getSkinKeyset() throws GameException;

	String getSoftwareId(int paymodelId) throws GameException;

	StateValue getState(String skinCd, String countryCd, String stateCd) throws GameException;

	SystemSettingValue getSystemSettings() throws GameException;

	/**
	 * getValidStates is chosen by its third argument: none, an int game id, or a String currency
	 * code.
	 */
	Collection<KeyInRelationship<StateValue>> getValidStates(String skinCd, String countryCd) throws GameException;

	Collection<KeyInRelationship<StateValue>> getValidStates(String skinCd, String countryCd, int gameId)
			throws GameException;

	Collection<KeyInRelationship<StateValue>> getValidStates(String skinCd, String countryCd, String currencyCode)
			throws GameException;

	WsChannelValue getWsChannel(int operConfigId, String methodName) throws GameException;

	WsChannelValue getWsChannel(String skinCd, ChannelEnum channel, IntegrationModeEnum integrationMode,
			String methodName) throws GameException;

	Collection<WsChannelValue> getWsChannels(int operConfigId) throws GameException;

	IntegrationModeEnum getXtXfrMode(String skinCd, ChannelEnum channel) throws GameException;

	/**
	 * IGameData declares the same init signature, so a class implementing IAbstractData supplies
	 * one init that serves both interfaces.
	 */
	void init() throws GameException;

	Collection<MiniBetAmtValue> getMiniBetAmtKeyset(String skinCd, int modelId, String currencyCd, int denomId)
			throws GameException;

	VenCountryValue getVendorCountry(int vendorId, String vendorCountryCd) throws GameException;

	VenStateValue getVendorState(int vendorId, String vendorCountryCd, String vendorStateCd) throws GameException;
	
	/**
	 * The jackpot and bet multiplier spot lookups share the long-form key of skin, String channel,
	 * presentation type, pay model id, currency and denomination id. Some then add betMultiplierId
	 * and spot, or betMultiplier.
	 */
	JackpotGroupValue getJackpotGroupValue(String skinCd, String channel, String presentationType, int paymodelId, String currencyCd, int denomId) 
			throws GameException;
	
	BetMultiplierSpotValue getBetMultiplierSpotValue(String skinCd, String channel, String presentationType, int paymodelId, String currencyCd, int denomId, int betMultiplierId, int spot)
			throws GameException;
	
	Collection<BetMultiplierSpotValue> getBetMultiplierSpotValues(String skinCd, String channel, String presentationType, int paymodelId, String currencyCd, int denomId) 
			throws GameException;
	
	JackpotBandValue getJackpotBandValue(String skinCd, String channel, String presentationType, int paymodelId, String currencyCd, int denomId, int betMultiplier) 
			throws GameException;
	
	BetMultiplierValue getBetMultiplier(String skinCd, String channel, String presentationType, int modelId,
			String currencyCd, int denomId, int betMultiplier) throws GameException;
	
	SkinCurrencyValue getSkinCurrency(String skinCd, String currencyCd) throws GameException;

	/**
	 * totalBet is a long, whereas minimum bet and denomination amounts elsewhere in this interface
	 * are doubles.
	 */
	TotalBetValue getTotalBet(String skinCd, String channel, String presentationType, int modelId, String currencyCd, long totalBet) throws GameException;

	GameValue getGameByRegulator(String regulatorCode, String channel, String softwareId) throws GameException;
	
	Collection<TotalBetValue> getTotalBets(String skinCd, String channel, String presentationType, int modelId, String currencyCd) 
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
