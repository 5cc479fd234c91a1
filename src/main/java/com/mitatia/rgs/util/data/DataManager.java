/*
 * Gives the rest of the program one shared entry point for game configuration and game transaction
 * data. Almost every call is handed to a backing source chosen when the class is loaded. The eager
 * singleton's constructor reads the integer gamedatasource from the game config section, uses it
 * to pick one of three source class names, reads that class's static gInstance by reflection and
 * calls its init(). Apart from getInstance and init, each method calls getSource() and returns or
 * propagates whatever that source produces, with no caching, validation or translation here.
 * Several shorter overloads fill in the INT channel and STD presentation type before delegating,
 * either directly or through a longer overload of this class.
 */
package com.mitatia.rgs.util.data;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.KeyInRelationship;
import com.mitatia.framework.collections.KeyValuePair;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.Config;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.manager.flow.FlowAwareRGSContext;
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

import java.lang.reflect.Field;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Implements IAbstractData itself, so the singleton can be used wherever a source is expected. The
 * protected constructor allows subclasses, and because every delegating method goes through
 * getSource(), overriding that one method redirects all of them at once.
 */
public class DataManager implements IAbstractData{

    /**
     * Created eagerly when the class initializes, so the reflective source lookup in the
     * constructor runs on first use of DataManager. If it throws InternalError, that Error
     * propagates out of class initialization, and later attempts to use the class fail with
     * NoClassDefFoundError.
     */
    public static final DataManager gInstance = new DataManager();

    /**
     * Get an instance of DataManager.
     * 
     * @return DataManager
     */
    public static DataManager getInstance() {
        
        // Returns the same object as the public gInstance field. No lazy creation or locking is
        // needed, because the instance already exists once class initialization has finished.
        return gInstance;
    }

    /**
     * The backing source set by the constructor. It is public and not final, and the delegating
     * methods read it through getSource() at each call, so a replaced value takes effect on the
     * next call.
     */
    public IAbstractData mSource;

    protected DataManager() throws InternalError {
        try {
            // Reads the game section of the framework Config. If the gamedatasource key is
            // missing, it falls back to 0, which is the first entry of the classes table below.
            IDataNode config = Config.getSectionNode("game");
            int src = config.getInt("gamedatasource", 0);

            // Index order matters: 0 selects XMLData, 1 CacheData and 2 DbData, so
            // gamedatasource=2 loads DbData. Any value outside 0 to 2 throws
            // ArrayIndexOutOfBoundsException, which the catch below turns into InternalError.
            String[] classes = { 
                    "com.mitatia.rgs.util.data.src.XMLData",
                    "com.mitatia.rgs.util.data.src.CacheData",
                    "com.mitatia.rgs.util.data.src.DbData"
            };
            // Class.forName with a single argument also initializes the named class, so its static
            // initializers run before its gInstance field is read.
            Class<?> c = Class.forName(classes[src]);
            // getField only finds public fields, including inherited ones. The f.get(null) below
            // works only for a static field; an instance field throws NullPointerException. A
            // value that does not implement IAbstractData fails the cast with ClassCastException.
            // All of these are handled by the catch below.
            Field f = c.getField("gInstance");
            mSource = (IAbstractData) f.get(null);
            // This is where the selected source is initialized. DataManager's own init() is empty,
            // so this class calls the source's init() nowhere else.
            mSource.init();

        } catch (Exception e) {
            // Catches every Exception, including a GameException thrown by the source's init(). It
            // logs the exception, prints the stack trace, then throws InternalError whose message
            // is only e.toString(), so the full trace is available only from the log and stderr.
            LogFacade.logError(DataManager.class,
                    "Fail to initialize DataManager.", new Object[] { e });
            e.printStackTrace();
            throw new InternalError(e.toString());
        }
    }

    @Override
    public Collection<SkinValue> getAllSkins() throws GameException {

        // Like the other delegating methods, this returns exactly what the source returns, with no
        // copy or null check, and a GameException from the source passes straight to the caller.
        return getSource().getAllSkins();
    }

    @Override
    public Collection<GameValue> getAvailableGames(String skinCd, Timestamp currentTimestamp1, Timestamp currentTimestamp2) throws GameException {
        // Both timestamps are forwarded unchanged and in the same order; how they limit which
        // games count as available is decided by the source.
        return getSource().getAvailableGames(skinCd, currentTimestamp1, currentTimestamp2);
    }

    @Override
    public Collection<PayModelValue> getAvailablePayModels(String skinCd) throws GameException {
        return getSource().getAvailablePayModels(skinCd);
    }

    @Override
    public Collection<PayModelValue> getAvailablePayModels(String skinCd, ChannelEnum channel) throws GameException {
        return getSource().getAvailablePayModels(skinCd, channel);
    }

    @Override
    public Collection<PayModelValue> getAvailablePayModelsSkipFailed(String skinCd) throws GameException {
        // The SkipFailed variants are separate interface methods and go to the source's own
        // SkipFailed versions, so the difference from getAvailablePayModels is defined in the
        // source, not here.
        return getSource().getAvailablePayModelsSkipFailed(skinCd);
    }

    @Override
    public Collection<PayModelValue> getAvailablePayModelsSkipFailed(String skinCd, ChannelEnum channel) throws GameException {
        return getSource().getAvailablePayModelsSkipFailed(skinCd, channel);
    }

    @Override
    public Collection<BetMultiplierValue> getBetMultipliers(String skinCd, String channel, String presentationType, int modelId, String currencyCd, int denomId) throws GameException {
        // Six keys select the multiplier set: skin, channel, presentation type, pay model,
        // currency and denomination id. The single-value overload below adds the multiplier to
        // match, and the default, jackpot band and spot lookups use the same leading keys.
        return getSource().getBetMultipliers(skinCd, channel, presentationType, modelId, currencyCd, denomId); 
    }

    @Override
    public BetMultiplierValue getBetMultiplier(String skinCd, String channel, String presentationType,
                                               int modelId, String currencyCd, int denomId, int betMultiplier) throws GameException {
        return getSource().getBetMultiplier(skinCd, channel, presentationType, modelId, currencyCd, denomId, betMultiplier);
    }

    @Override
    public ChannelValue getChannel(String skinCd, ChannelEnum channel) throws GameException {

        // Channel is a ChannelEnum here, whereas the pay-table lookups further down take channel
        // and presentation type as Strings.
        return getSource().getChannel(skinCd, channel);
    }

    @Override
    public List<ChannelEnum> getChannelCodes(String skinCd) throws GameException {

        return getSource().getChannelCodes(skinCd);
    }

    @Override
    public Collection<ChannelValue> getChannels(String skinCd) throws GameException {

        return getSource().getChannels(skinCd);
    }

    @Override
    public ConfigTextValue getConfigText(int configTextId) throws GameException {

        return getSource().getConfigText(configTextId);
    }

    @Override
    public ConfigTextValue getConfigText(int gameId, String clientCd, String langCd, String configCd) throws GameException {

        // The three getConfigText overloads differ by arguments. One looks up by configTextId.
        // This one returns a single value for a game, client, language and config code. The next
        // returns a collection for a client and config code.
        return getSource().getConfigText(gameId, clientCd, langCd, configCd);
    }

    @Override
    public Collection<ConfigTextValue> getConfigText(String clientCd, String configCd) throws GameException {

        return getSource().getConfigText(clientCd, configCd);
    }

    @Override
    public Collection<ConsoleValue> getConsoles(String skinCd, String chnlCd, String presTypeCd, String technology, int consoeVersion) throws GameException {

        return getSource().getConsoles(skinCd, chnlCd, presTypeCd, technology, consoeVersion);
    }

    @Override
    public CountryValue getCountry(String skinCd, String countryCd) throws GameException {

        return getSource().getCountry(skinCd, countryCd);
    }

    @Override
    public Collection<CurrencyValue> getCurrency(int gameId) throws GameException {

        return getSource().getCurrency(gameId);
    }

    @Override
    public CurrencyValue getCurrency(String currencyCd) throws GameException {

        return getSource().getCurrency(currencyCd);
    }

    @Override
    public Collection<CurrencyValue> getCurrency(String skinCd, int modelId) throws GameException {

        // Fills in ChannelEnum.INT and PresentationTypeEnum.STD in their toString() forms and
        // calls the source's four-argument currency lookup. The result therefore matches the
        // four-argument overload below when it is called with those two strings.
        return getSource().getCurrency(skinCd, ChannelEnum.INT.toString(), PresentationTypeEnum.STD.toString(), modelId);
    }

    @Override
    public CurrencyValue getCurrency(String skinCd, String countryCd, String currencyCd) throws GameException {

        // Overloads are told apart by argument types. Three Strings select this country-level
        // lookup, four Strings the state-level one below, and a String plus an int the defaulted
        // collection lookup above.
        return getSource().getCurrency(skinCd, countryCd, currencyCd);
    }

    @Override
    public Collection<CurrencyValue> getCurrency(String skinCd, String channel, String presentationType, int modelId) throws GameException {
        return getSource().getCurrency(skinCd, channel, presentationType, modelId);
    }

    @Override
    public CurrencyValue getCurrency(String skinCd, String countryCd, String stateCd, String currencyCd) throws GameException {
        return getSource().getCurrency(skinCd, countryCd, stateCd, currencyCd);
    }

    @Override
    public int getDefaultBetMultiplier(String skinCd, String channel, String presentationType, int modelId, String currencyCd, int denomId) throws GameException {
        return getSource().getDefaultBetMultiplier(skinCd, channel, presentationType, modelId, currencyCd, denomId);
    }

    @Override
    public double getDefaultDenomAmount(String skinCd, int paymodelId, String currencyCd) throws GameException {
        // Uses the same INT/STD defaulting as the other short overloads; paymodelId and currencyCd
        // follow the two defaults in the five-argument order.
        return getSource().getDefaultDenomAmount(skinCd, ChannelEnum.INT.toString(), PresentationTypeEnum.STD.toString(), paymodelId, currencyCd);
    }

    @Override
    public double getDefaultDenomAmount(String skinCd, String channel, String presentationType, int paymodelId, String currencyCd) throws GameException {
        return getSource().getDefaultDenomAmount(skinCd, channel, presentationType, paymodelId, currencyCd);
    }

    @Override
    public DenomValue getDenom(int denomId) throws GameException {

        // Looks up a denomination by id alone, with no skin, channel or currency scope.
        return getSource().getDenom(denomId);
    }

    @Override
    public DenomValue getDenom(String skinCd, int modelId, String currencyCd, double denom) throws GameException {

        // Matches on the denomination amount as a double, not on an id, after filling in INT and
        // STD. How the amount is compared is left to the source.
        return getSource().getDenom(skinCd, ChannelEnum.INT.toString(), PresentationTypeEnum.STD.toString(), modelId, currencyCd, denom);
    }

    @Override
    public DenomValue getDenom(String skinCd, String channel, String presentationType, int modelId, String currencyCd, double denom) throws GameException {
        return getSource().getDenom(skinCd, channel, presentationType, modelId, currencyCd, denom);
    }

    @Override
    public Collection<DenomValue> getDenoms(String skinCd, int modelId, String currencyCd) throws GameException {

        // Defaulted collection form: the result equals the five-argument getDenoms called with the
        // INT and STD strings.
        return getSource().getDenoms(skinCd, ChannelEnum.INT.toString(), PresentationTypeEnum.STD.toString(), modelId, currencyCd);
    }

    @Override
    public Collection<DenomValue> getDenoms(String skinCd, String channel, String presentationType, int modelId, String currencyCd) throws GameException {

        return getSource().getDenoms(skinCd, channel, presentationType, modelId, currencyCd);
    }

    @Override
    public GameValue getGame(int gameId) throws GameException {

        return getSource().getGame(gameId);
    }

    @Override
    public GameValue getGame(String skinCd, int paymodelId) throws GameException {

        // Unlike getGame(int gameId), the int here is a pay model id. The call goes to
        // getGamebyPaymodelId with INT and STD, so getGame("X", 7) finds the game behind pay model
        // 7, not game 7.
        return getSource().getGamebyPaymodelId(skinCd, ChannelEnum.INT.toString(), PresentationTypeEnum.STD.toString(), paymodelId);
    }

    @Override
    public GameValue getGame(String skinCd, String countryCd, int gameId) throws GameException {
        return getSource().getGame(skinCd, countryCd, gameId);
    }

    @Override
    public GameValue getGamebyGameId(String skinCd, String countryCd, String state, int gameId) throws GameException {
        // State-level version of the country lookup above; both forward gameId unchanged.
        return getSource().getGamebyGameId(skinCd, countryCd, state, gameId);
    }

    @Override
    public GameValue getGamebyPaymodelId(String skinCd, String channel, String presentationType, int paymodelId)
            throws GameException {
        return getSource().getGamebyPaymodelId(skinCd, channel, presentationType, paymodelId);
    }

    @Override
    public TechnologyTypeValue getTechnologyBySkinChannelGamePresentationType(String skinCode, ChannelEnum channel,
            PresentationTypeEnum presentationType, int gameId) throws GameException {
        // Channel and presentation type are passed to the source as enums, with no conversion to
        // strings.
        return getSource().getTechnologyBySkinChannelGamePresentationType(skinCode, channel,
                presentationType, gameId);
    }

    @Override
    public List<GameInfo> getMultiGIPs(String skinCode, String uniqueId, ChannelEnum channel, PresentationTypeEnum presentationType)
            throws GameException {
        return getSource().getMultiGIPs(skinCode, uniqueId, channel, presentationType);
    }

    @Override
    public List<GameInfo> getPartialPayoutGIPs(String skinCode, String uniqueId,
            ChannelEnum channel, PresentationTypeEnum presentationType, Timestamp currentTimestamp)
                    throws GameException {
        // The partial payout and void/refund lookups both take a currentTimestamp and forward it
        // unchanged; this class supplies no clock of its own.
        return getSource().getPartialPayoutGIPs(skinCode, uniqueId, channel, presentationType, currentTimestamp);
    }

    @Override
    public List<GameInfo> getPartialPayoutTxns(String skinCode, List<Long> txnIds)
            throws GameException {
        // Takes a list of transaction ids; an empty or null list reaches the source exactly as
        // given.
        return getSource().getPartialPayoutTxns(skinCode, txnIds);
    }

    @Override
    public List<Long> getPASPartialPayoutTxns(String skinCode, String uniqueId, String freespin_token)
            throws GameException {
        // Returns transaction ids in the same List<Long> form that getPartialPayoutTxns above
        // accepts.
        return getSource().getPASPartialPayoutTxns(skinCode, uniqueId, freespin_token);
    }

    @Override
    public List<GameInfo> getVoidAndRefundGIPs(String skinCode, String uniqueId,
            ChannelEnum channel, PresentationTypeEnum presentationType, Timestamp currentTimestamp)
                    throws GameException {
        return getSource().getVoidAndRefundGIPs(skinCode, uniqueId, channel, presentationType, currentTimestamp);
    }
    @Override
    public Collection<GamePresentationValue> getGamePresentation(final String skinCd, final String chnlCd, final int gameId, final String presCd) throws GameException {
        // The final modifiers only prevent reassignment inside this method; they have no effect on
        // the caller.
        return getSource().getGamePresentation(skinCd, chnlCd, gameId, presCd);
    }

    @Override
    public Integer getGenericFundTypeId(int operConfigId, String typeName) throws GameException {

        // Returns a boxed Integer, so a null from the source is passed on without unboxing.
        return getSource().getGenericFundTypeId(operConfigId, typeName);
    }

    @Override
    public IntegrationConfigurationValue getIntegrationConfiguration(int operConfigId) throws GameException {

        return getSource().getIntegrationConfiguration(operConfigId);
    }

    @Override
    public IntegrationConfigurationValue getIntegrationConfiguration(String skinCd, ChannelEnum channel, IntegrationModeEnum integrationMode) throws GameException {

        // Second way to reach an integration configuration: by skin, channel and integration mode
        // instead of by operConfigId.
        return getSource().getIntegrationConfiguration(skinCd, channel, integrationMode);
    }

    @Override
    public Collection<IntegrationConfigurationValue> getIntegrationConfigurations(String skinCd, ChannelEnum channel) throws GameException {

        return getSource().getIntegrationConfigurations(skinCd, channel);
    }

    @Override
    public List<IntegrationModeEnum> getIntegrationModes(String skinCd, ChannelEnum channel) throws GameException {

        return getSource().getIntegrationModes(skinCd, channel);
    }

    @Override
    public IPAnonymizerStatusValue getIPAnonymizerStatusValue(String skinCd, String anonymizerStatusName) throws GameException {

        return getSource().getIPAnonymizerStatusValue(skinCd, anonymizerStatusName);
    }

    @Override
    public LanguageValue getLanguage(String langCode) throws GameException {
        return getSource().getLanguage(langCode);
    }

    @Override
    public Collection<LanguageValue> getLanguages(int gameId, String clientCd) throws GameException {
        return getSource().getLanguages(gameId, clientCd);
    }

    @Override
    public Map<String, Object> getLastGameTxn(int playerId,
                                              int paymodelId, int denomId) throws GameException {
        // Returns the source's Map as it is; the key names and value types are defined by the
        // source.
        return getSource().getLastGameTxn(playerId, paymodelId, denomId);
    }

    /**
     * Get lastest game pending or resume transaction's outcomes for a player and game,
     * using the INT channel and STD presentation type.
     * @param playerId Player ID.
     * @param paymodelId Pay model ID.
     * @param denomId Denom ID.
     * @return Receipts of a game transaction.
     * @throws GameException if fail.
     */
    public List<Map<String, Object>> getLastGameTxnOutcomes(int playerId, int paymodelId,
                                                            int denomId) throws GameException {
        // Delegates to this class's five-argument overload rather than to the source directly, so
        // a subclass that overrides that overload also changes this one.
        return getLastGameTxnOutcomes(playerId, paymodelId, denomId, ChannelEnum.INT, PresentationTypeEnum.STD);
    }

    /**
     * Get latest game pending or resume transaction's outcomes for a player and game.
     * @param playerId Player ID.
     * @param paymodelId paymodel ID.
     * @param denomId Denom ID.
     * @param channelEnum Channel code.
     * @param presentationType presentation type.
     * @return Receipts of a game transaction.
     * @throws GameException if fail.
     */
    @Override
    public List<Map<String, Object>> getLastGameTxnOutcomes(int playerId, int paymodelId,
                                                            int denomId, ChannelEnum channelEnum, PresentationTypeEnum presentationType) throws GameException {
        return getSource().getLastGameTxnOutcomes(playerId, paymodelId,
                denomId, channelEnum, presentationType);
    }

    @Override
    public List<Map<String, Object>> getLastPendingGameTxnOutcomes(long gameTxnId)
            throws GameException {
        // Looks up by a single long gameTxnId rather than by player, pay model and denomination.
        return getSource().getLastPendingGameTxnOutcomes(gameTxnId);
    }

    @Override
    public MiniBetAmtValue getMinBetAmt(String skinCd, int modelId,
                                        String currencyCd, int denomId, double miniBetAmt) throws GameException {

        // Defaulted INT/STD overload; miniBetAmt is the amount to match and is forwarded unchanged
        // after denomId.
        return getSource().getMinBetAmt(skinCd, ChannelEnum.INT.toString(), PresentationTypeEnum.STD.toString(), modelId, currencyCd, denomId, miniBetAmt);
    }

    @Override
    public MiniBetAmtValue getMinBetAmt(String skinCd, String channel, String presentationType,
                                        int modelId, String currencyCd, int denomId, double miniBetAmt) throws GameException {
        return getSource().getMinBetAmt(skinCd, channel, presentationType, modelId, currencyCd, denomId, miniBetAmt);
    }

    @Override
    public Collection<MiniBetAmtValue> getMinBetAmts(String skinCd, int modelId, String currencyCd, int denomId) throws GameException {

        // Defaults the channel to INT and the presentation type to STD. The id argument is passed
        // in the same position as the six-argument overload's modelId.
        return getSource().getMinBetAmts(skinCd, ChannelEnum.INT.toString(), PresentationTypeEnum.STD.toString(), modelId, currencyCd, denomId);
    }

    @Override
    public Collection<MiniBetAmtValue> getMinBetAmts(String skinCd, String channel, String presentationType,
                                                     int modelId, String currencyCd, int denomId) throws GameException {
        return getSource().getMinBetAmts(skinCd, channel, presentationType, modelId, currencyCd, denomId);
    }

    @Override
    public Collection<KeyInRelationship<NSValue>> getNSKeyset() throws GameException {

        // Returns NS entries wrapped in KeyInRelationship, the same wrapper type returned by
        // getSkinKeyset and getValidStates.
        return getSource().getNSKeyset();
    }

    /**
     * Get a Pay Model Value Object with given information, using the INT channel
     * and STD presentation type.
     * @param skinCd Skin Code associated with the Pay Model.
     * @param gameId Game ID associated with the Pay Model.
     * @param currencyCd Currency Code associated with the Pay Model.
     * @param denomId Denomination ID associated with the Pay Model.
     * @param paymodelId Pay Model ID.
     * @return Pay Model Value.
     * @throws GameException if fail.
     */
    public PayModelValue getPayModel(String skinCd, int gameId, String currencyCd, int denomId, int paymodelId) throws GameException {
        // Calls this class's seven-argument overload with ChannelEnum.INT and
        // PresentationTypeEnum.STD as enum values, so a subclass override of that overload applies
        // here too.
        return getPayModel(skinCd, gameId, currencyCd, denomId, paymodelId, ChannelEnum.INT, PresentationTypeEnum.STD);
    }

    @Override
    public PayModelValue getPayModel(String skinCd, int gameId, String currencyCd, int denomId, int paymodelId, ChannelEnum channel, PresentationTypeEnum presentationType) throws GameException {
        return getSource().getPayModel(skinCd, gameId, currencyCd, denomId, paymodelId, channel, presentationType);
    }

    @Override
    public int getPaymodelId(String softwareId) throws GameException {

        return getSource().getPaymodelId(softwareId);
    }

    @Override
    public PayoutConfigValue getPayoutConfig(String skinCd, int paymodelId, String currencyCd) throws GameException {
        // This three-argument form goes to the source's own three-argument method instead of
        // filling in INT and STD as the other short overloads do, so channel and presentation
        // handling for it is up to the source.
        return getSource().getPayoutConfig(skinCd, paymodelId, currencyCd);
    }

    @Override
    public PayoutConfigValue getPayoutConfig(String skinCd, String chnlCd, int paymodelId, String presTypeCd, String currencyCd) throws GameException {
        return getSource().getPayoutConfig(skinCd, chnlCd, paymodelId, presTypeCd, currencyCd);
    }

    @Override
    public Map<String, Object> getPersistentData(int playerId, String gameID) throws GameException {

        // The two getPersistentData overloads key differently: by numeric playerId with a String
        // game id, or by skin, uniqueId and an int gameId.
        return getSource().getPersistentData(playerId, gameID);
    }

    @Override
    public Map<String, Object> getPersistentData(String skinCode, String uniqueId, int gameId) throws GameException {
        return getSource().getPersistentData(skinCode, uniqueId, gameId);
    }

    @Override
    public Collection<PresentationTypeValue> getPresentationTypes(String skinCd, String channel, String paymodelId) throws GameException {

        // paymodelId is a String in this signature and is forwarded as given.
        return getSource().getPresentationTypes(skinCd, channel, paymodelId);
    }

    @Override
    public Collection<ProxyValue> getProxyServers(String skinCode) throws GameException {
        return getSource().getProxyServers(skinCode);
    }

    @Override
    public SkinValue getSkin(String skinCd) throws GameException {

        return getSource().getSkin(skinCd);
    }

    @Override
    public SkinValue getSkin(String nsCd, String skinCd) throws GameException{

        // Namespace code comes first, then skin code. Both are Strings, so swapping them still
        // compiles.
        return getSource().getSkin(nsCd, skinCd);
    }

    @Override
    public RegulatorValue getRegulator(String regulatorCd) throws GameException {

        return getSource().getRegulator(regulatorCd);
    }

    @Override
    public SkinChannelValue getSkinChannel(String skinCode, String chnlCode) throws GameException {

        return getSource().getSkinChannel(skinCode, chnlCode);
    }

    @Override
    public Collection<SkinChannelValue> getSkinChannels(int operConfigId) throws GameException {

        return getSource().getSkinChannels(operConfigId);
    }

    @Override
    public Collection<KeyInRelationship<SkinValue>> getSkinKeyset() throws GameException {

        return getSource().getSkinKeyset();
    }

    @Override
    public String getSoftwareId(int paymodelId) throws GameException {
        return getSource().getSoftwareId(paymodelId);
    }

    /**
     * The single indirection used by every delegating method. A subclass can override it to supply
     * a different IAbstractData without touching mSource.
     */
    protected IAbstractData getSource() {

        return mSource;
    }

    @Override
    public StateValue getState(String skinCd, String countryCd, String stateCd) throws GameException {

        return getSource().getState(skinCd, countryCd, stateCd);
    }

    @Override
    public SystemSettingValue getSystemSettings() throws GameException {

        return getSource().getSystemSettings();
    }

    @Override
    public IDataNode getTxnOutcomes(long txnId, Date gameTxnPartitionDT,
                                    Date sessionPartitionDT) throws GameException {

        // The transaction id comes with two partition dates, forwarded as java.util.Date values
        // with no adjustment.
        return getSource().getTxnOutcomes(txnId, gameTxnPartitionDT, sessionPartitionDT);
    }

    @Override
    public Collection<KeyInRelationship<StateValue>> getValidStates(String skinCd, String countryCd) throws GameException {

        return getSource().getValidStates(skinCd, countryCd);
    }

    @Override
    public Collection<KeyInRelationship<StateValue>>  getValidStates(String skinCd, String countryCd, int gameId) throws GameException {
        // The three-argument getValidStates overloads are chosen by the static type of the third
        // argument: an int selects this game-scoped lookup, and a String selects the
        // currency-scoped one below.
        return getSource().getValidStates(skinCd,countryCd,gameId);
    }

    @Override
    public Collection<KeyInRelationship<StateValue>>  getValidStates(String skinCd, String countryCd, String cyrrencyCode) throws GameException {
        return getSource().getValidStates(skinCd,countryCd,cyrrencyCode);
    }

    @Override
    public WsChannelValue getWsChannel(int operConfigId, String methodName) throws GameException {

        return getSource().getWsChannel(operConfigId, methodName);
    }

    @Override
    public WsChannelValue getWsChannel(String skinCd, ChannelEnum channel, IntegrationModeEnum integrationMode, String methodName) throws GameException {

        // Second way to reach a web service channel: by skin, channel and integration mode plus
        // method name, instead of by operConfigId.
        return getSource().getWsChannel(skinCd, channel, integrationMode, methodName);
    }

    @Override
    public Collection<WsChannelValue> getWsChannels(int operConfigId) throws GameException {

        return getSource().getWsChannels(operConfigId);
    }

    @Override
    public IntegrationModeEnum getXtXfrMode(String skinCd, ChannelEnum channel) throws GameException {

        return getSource().getXtXfrMode(skinCd, channel);
    }

    /**
     * Does nothing. The source's init() already ran in the constructor, so calling this on the
     * singleton neither re-reads configuration nor re-initializes the source.
     */
    @Override
    public void init() throws GameException {

    }

    @Override
    public boolean isActiveSession(String uniqueId, String skinCode, ChannelEnum channel, PresentationTypeEnum presentationType, TechnologyEnum technology)
            throws GameException{
        // Returns the source's boolean directly. Here a session is identified by uniqueId, skin,
        // channel, presentation type and technology; the next method uses only a session id.
        return getSource().isActiveSession(uniqueId, skinCode, channel, presentationType, technology);
    }

    @Override
    public boolean isActiveSessionBySessionId(long gameSessionId) throws GameException {
        return getSource().isActiveSessionBySessionId(gameSessionId);
    }

    @Override
    public List<Map<String, Object>> getPlayerSessions(String uniqueId, String skinCode)
            throws GameException {
        return getSource().getPlayerSessions(uniqueId, skinCode);
    }

    @Override
    public boolean isGamePlayEnabled() throws GameException{
        // Takes no arguments and asks the source on every call; the answer is not cached here.
        return getSource().isGamePlayEnabled();
    }

    @Override
    public void saveGameOutcome(FlowAwareRGSContext context) throws GameException{
        // Write path: the whole FlowAwareRGSContext goes to the source, which decides what to
        // persist. Nothing is stored in this class, and failures arrive as GameException.
        getSource().saveGameOutcome(context);
    }

    @Override
    public Collection<MiniBetAmtValue> getMiniBetAmtKeyset(String skinCd, int modelId, String currencyCd, int denomId) throws GameException {

        // Unlike getMinBetAmts, this four-argument form goes to the source's matching
        // four-argument method instead of filling in INT and STD.
        return getSource().getMiniBetAmtKeyset(skinCd, modelId, currencyCd, denomId);
    }

    @Override
    public Collection<MiniBetAmtValue> getMiniBetAmtKeyset(String skinCd, String channel, String presentationType,
                                                           int modelId, String currencyCd, int denomId) throws GameException {
        return getSource().getMiniBetAmtKeyset(skinCd, channel, presentationType, modelId, currencyCd, denomId);
    }

    @Override
    public VenCountryValue getVendorCountry(int vendorId, String vendorCountryCd) throws GameException {
        return getSource().getVendorCountry(vendorId, vendorCountryCd);
    }

    @Override
    public VenStateValue getVendorState(int vendorId, String vendorCountryCd, String vendorStateCd)
            throws GameException {
        // Vendor state lookups repeat the vendorId and vendor country code used by
        // getVendorCountry, followed by the state code.
        return getSource().getVendorState(vendorId, vendorCountryCd, vendorStateCd);
    }

    @Override
    public JackpotBandValue getJackpotBandValue(String skinCd, String channel, String presentationType,
            int paymodelId, String currencyCd, int denomId, int betMultiplier) throws GameException {
        // Keyed by the same six values as the bet multiplier lookups, plus the bet multiplier
        // itself.
        return getSource().getJackpotBandValue(skinCd, channel, presentationType,
                paymodelId, currencyCd, denomId, betMultiplier);
    }

    @Override
    public BetMultiplierSpotValue getBetMultiplierSpotValue(String skinCd, String channel,
            String presentationType, int paymodelId, String currencyCd, int denomId,
            int betMultiplierId, int spot) throws GameException {
        // betMultiplierId and spot are forwarded in that order after denomId; the collection
        // overload below takes neither.
        return getSource().getBetMultiplierSpotValue(skinCd, channel,  presentationType,  paymodelId,  currencyCd,  denomId, betMultiplierId, spot);
    }

    @Override
    public Collection<BetMultiplierSpotValue> getBetMultiplierSpotValues(String skinCd,
            String channel, String presentationType, int paymodelId, String currencyCd, int denomId)
            throws GameException {
        return getSource().getBetMultiplierSpotValues(skinCd, channel,  presentationType,  paymodelId,  currencyCd,  denomId);
    }

    @Override
    public JackpotGroupValue getJackpotGroupValue(String skinCd, String channel,
            String presentationType, int paymodelId, String currencyCd, int denomId)
            throws GameException {
        return getSource().getJackpotGroupValue(skinCd, channel,  presentationType,  paymodelId,  currencyCd,  denomId);
    }

    @Override
    public SkinCurrencyValue getSkinCurrency(String skinCd, String currencyCd) throws GameException {
       return getSource().getSkinCurrency(skinCd, currencyCd);
    }
    @Override
    public void recordJPSJackpotWin(int jackpotTxnId, long sessionId, String outcomeId,
            int playerId, String skinCd, Date winDT, double winAmt,
            String currencyCd,  Date currentDate, String jpPayoutFlag, String instanceId,
            int band, long cycle, String jackpotId, long updatedGameTxnId) throws GameException{
        // All fifteen values are forwarded by position in declaration order. With several String
        // parameters and two Date parameters, a caller that swaps arguments of the same type still
        // compiles.
        getSource().recordJPSJackpotWin( jackpotTxnId,  sessionId,  outcomeId,
                    playerId,  skinCd,  winDT,  winAmt,
                    currencyCd,   currentDate,  jpPayoutFlag, instanceId,
                    band,  cycle,  jackpotId, updatedGameTxnId);
    }

    @Override
    public void updateGameTxnJackpotWinCnt(long gameTxnId) throws GameException {
        // Takes only the game transaction id; what gets updated, and by how much, is decided by
        // the source.
        getSource().updateGameTxnJackpotWinCnt(gameTxnId);

    }

    @Override
    public void updateJPSJackpotNotificationFlag(String notificationFlag, int jackpotTxnId) throws GameException {
        // The notification flag comes first, then jackpotTxnId.
        getSource().updateJPSJackpotNotificationFlag(notificationFlag, jackpotTxnId);
    }
    @Override
    public TotalBetValue getTotalBet(String skinCode, String channel, String presentationType,
            int modelId, String currencyCode, long totalBet) throws GameException{

        // totalBet is a long, unlike the double amounts used by the denomination and minimum bet
        // lookups.
        return getSource().getTotalBet(skinCode, channel, presentationType, modelId, currencyCode, totalBet);
    }

    @Override
    public Collection<TotalBetValue> getTotalBets(String skinCd, String channel, String presentationType,
            int modelId, String currencyCode) throws GameException{

        return getSource().getTotalBets(skinCd, channel, presentationType, modelId, currencyCode);
    }

    @Override
    public GameValue getGameByRegulator(String regulatorCode, String channel, String softwareId)
            throws GameException {
        // Looks up a game by regulator code, channel and softwareId, with no skin involved.
        return getSource().getGameByRegulator(regulatorCode, channel, softwareId);
    }

    @Override
    public List<Map<String,Object>> getGameList(String skinCode) throws GameException {
        return getSource().getGameList(skinCode);
    }

    @Override
    public List<Map<String,Object>> getGameList(String skinCode, String channelCd, String presentationType, String softwareId)
            throws GameException {
        // Narrower form of getGameList: adds channel, presentation type and softwareId filters,
        // all passed as Strings.
        return getSource().getGameList(skinCode, channelCd, presentationType, softwareId);
    }

    @Override
    public Collection<ChannelPresentationTypeValue> getSupportedChanelPresentation(String skinCode,
            int gameId) throws GameException {
        return getSource().getSupportedChanelPresentation(skinCode, gameId);
    }

    @Override
    public Map<String, Object> getPlayerInput(int playerId, int paymodelId, int denomId,
            String channelCode, String presentationTypeCode, String technologyCode)
            throws GameException {
        // Channel, presentation type and technology are code strings here, not enums as in
        // isActiveSession.
        return getSource().getPlayerInput(playerId, paymodelId,  denomId,  channelCode,  presentationTypeCode,  technologyCode);
    }

    @Override
    public void insertAdditionalGameInfo(long playerId, int gameId,
            String additionalGameInfo, Date gameTxnCreatedDate) throws GameException {
        // Write counterpart of getAdditionalGameInfo. playerId is a long here, while most player
        // lookups in this class take an int.
        getSource().insertAdditionalGameInfo(playerId, gameId, additionalGameInfo, gameTxnCreatedDate);

    }

    @Override
    public Map<String, Object> getAdditionalGameInfo(long playerId, int gameId) throws GameException {
        return getSource().getAdditionalGameInfo(playerId, gameId);
    }

    @Override
    public <T extends IValueObject> Collection<T> getValueObjectsByDynamicKeys(List<KeyValuePair> criteria) throws GameException {

        // T is inferred from the caller's target type and is not checked here, so any mismatch
        // with the objects the source returns appears only where the caller uses an element.
        return getSource().getValueObjectsByDynamicKeys(criteria);
    }

    @Override
    public Optional<Integer> getGameIdBySoftwareId(String softwareId) throws GameException {

        // Returns the Optional exactly as the source built it; this method neither unwraps it nor
        // throws when it is empty.
        return getSource().getGameIdBySoftwareId(softwareId);

    }
}
