/*
 * Gives game logic one eagerly created singleton that implements IAbstractData for reading
 * configuration and player data. Most lookups pass their arguments unchanged to the CacheUtil
 * singleton. Transaction history, sessions, persistent player data, jackpot records and the
 * skip-failed pay model lists go to DbData instead. Outcome saving goes to RGSManager, and the
 * jackpot win count goes through a new JackpotDAO. Several single-value lookups catch
 * GameException and return null, so their callers must check for null rather than catch. The class
 * keeps no state of its own, and init calls four cache keyset getters in a fixed order, logging
 * each one.
 */
package com.mitatia.rgs.util.data.src;

import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;
import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.KeyInRelationship;
import com.mitatia.framework.collections.KeyValuePair;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.CacheUtil;
import com.mitatia.rgs.util.data.IAbstractData;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.game.data.src.dao.JackpotDAO;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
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
import com.mitatia.rgs.util.value.SoftwareIdValue;
import com.mitatia.rgs.util.value.StateValue;
import com.mitatia.rgs.util.value.SystemSettingValue;
import com.mitatia.rgs.util.value.TechnologyTypeValue;
import com.mitatia.rgs.util.value.TotalBetValue;
import com.mitatia.rgs.util.value.VenCountryValue;
import com.mitatia.rgs.util.value.VenStateValue;
import com.mitatia.rgs.util.value.WsChannelValue;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * This class is the main access point for Game Logic to cache info
 * 
 */
public class CacheData implements IAbstractData {
    /**
     * Created during class initialization, so every caller shares this one instance. The field is
     * public, so callers may read it directly or go through getInstance.
     */
    public static final CacheData gInstance = new CacheData();
    
    /**
     * getInstance - Get this class as a singleton.
     * 
     * @return CacheData - A "this" object.
     * @throws none
     */
    public static CacheData getInstance() {
        return gInstance;
    } // end of singleton

    /**
     * Private so that gInstance stays the only instance; there are no fields to set up.
     */
    private CacheData() {
        ;
    }

    /**
     * Like most methods here, this passes its arguments unchanged to CacheUtil.getInstance() and
     * lets any GameException reach the caller.
     */
    @Override
    public Collection<SkinValue> getAllSkins() throws GameException {
        return CacheUtil.getInstance().getAllSkins();
    }

    @Override
    public Collection<GameValue> getAvailableGames(String skinCd, Timestamp startedDate, Timestamp endedDate)
            throws GameException {
        return CacheUtil.getInstance().getAvailableGames(skinCd, startedDate, endedDate);
    }

    @Override
    public Collection<PayModelValue> getAvailablePayModels(String skinCd) throws GameException {
        return CacheUtil.getInstance().getAvailablePayModels(skinCd);
    }

    @Override
    public Collection<PayModelValue> getAvailablePayModels(String skinCd, ChannelEnum channel) throws GameException {
        return CacheUtil.getInstance().getAvailablePayModels(skinCd, channel);
    }

    /**
     * Unlike getAvailablePayModels, both skip-failed variants read through DbData rather than
     * CacheUtil.
     */
    @Override
    public Collection<PayModelValue> getAvailablePayModelsSkipFailed(String skinCd) throws GameException {
        return DbData.getInstance().getAvailablePayModelsSkipFailed(skinCd);
    }

    @Override
    public Collection<PayModelValue> getAvailablePayModelsSkipFailed(String skinCd, ChannelEnum channel)
            throws GameException {
        return DbData.getInstance().getAvailablePayModelsSkipFailed(skinCd, channel);
    }

    /**
     * Returns every multiplier for one combination of skin, channel, presentation type, pay model,
     * currency and denom. getBetMultiplier below narrows the same key to one multiplier value, and
     * getDefaultBetMultiplier returns an int for that same six-part key.
     */
    @Override
    public Collection<BetMultiplierValue> getBetMultipliers(String skinCd, String channel,
            String presentationtype, int paymodelId, String currencyCd, int denomId) throws GameException {
        return CacheUtil.getInstance().getBetMultipliers(skinCd, channel, presentationtype, paymodelId,
                currencyCd, denomId);
    }

    @Override
    public BetMultiplierValue getBetMultiplier(String skinCode, String channel, String presentationtype,
            int paymodelId, String currencyCode, int denomId, int betMultiplier) throws GameException {
        return CacheUtil.getInstance().getBetMultiplier(skinCode, channel, presentationtype, paymodelId,
                currencyCode, denomId, betMultiplier);
    }

    @Override
    public ConfigTextValue getConfigText(int configTextId) throws GameException {
        return CacheUtil.getInstance().getConfigText(configTextId);
    }

    @Override
    public Collection<ConfigTextValue> getConfigText(String clientCd, String configCd) throws GameException {
        return CacheUtil.getInstance().getConfigText(clientCd, configCd);
    }

    @Override
    public ConfigTextValue getConfigText(int gameId, String clientCd, String langCd, String configCd)
            throws GameException {
        return CacheUtil.getInstance().getConfigText(gameId, clientCd, langCd, configCd);
    }

    @Override
    public Collection<ConsoleValue> getConsoles(String skinCd, String channel, String presentationType,
            String technology, int consoleVersion) throws GameException {
        return CacheUtil.getInstance().getConsoles(skinCd, channel, presentationType, technology, consoleVersion);
    }

    @Override
    public ChannelValue getChannel(String skinCd, ChannelEnum channel) throws GameException {
        return CacheUtil.getInstance().getChannel(skinCd, channel);
    }

    @Override
    public List<ChannelEnum> getChannelCodes(String skinCd) throws GameException {
        return CacheUtil.getInstance().getChannelCodes(skinCd);
    }

    @Override
    public Collection<ChannelValue> getChannels(String skinCd) throws GameException {
        return CacheUtil.getInstance().getChannels(skinCd);
    }

    @Override
    public CountryValue getCountry(String skinCd, String countryCd) throws GameException {
        return CacheUtil.getInstance().getCountry(skinCd, countryCd);
    }

    /**
     * The getCurrency overloads differ by the shape of their key. By game id, by skin and pay
     * model, or by skin, channel, presentation type and pay model, they return a collection. By
     * currency code, or by skin and country with an optional state plus a currency code, they
     * return a single value.
     */
    @Override
    public Collection<CurrencyValue> getCurrency(int gameId) throws GameException {
        return CacheUtil.getInstance().getCurrency(gameId);
    }

    @Override
    public CurrencyValue getCurrency(String currencyCd) throws GameException {
        return CacheUtil.getInstance().getCurrency(currencyCd);
    }

    @Override
    public Collection<CurrencyValue> getCurrency(String skinCd, int paymodelId) throws GameException {
        return CacheUtil.getInstance().getCurrency(skinCd, paymodelId);
    }

    @Override
    public Collection<CurrencyValue> getCurrency(String skinCd, String channel, String presentationType,
            int paymodelId) throws GameException {
        return CacheUtil.getInstance().getCurrency(skinCd, channel, presentationType, paymodelId);
    }

    @Override
    public int getDefaultBetMultiplier(String skinCd, String channel, String presentationtype,
            int paymodelId, String currencyCd, int denomId) throws GameException {
        return CacheUtil.getInstance().getDefaultBetMultiplier(skinCd, channel, presentationtype, paymodelId,
                currencyCd, denomId);
    }

    /**
     * This three-key overload is a separate CacheUtil call from the five-key one below. Unlike
     * getDenom with a double denom, it does not fill in a default channel or presentation type
     * here.
     */
    @Override
    public double getDefaultDenomAmount(String skinCd, int obPaymodelId, String currencyCd) throws GameException {
        return CacheUtil.getInstance().getDefaultDenomAmount(skinCd, obPaymodelId, currencyCd);
    }

    @Override
    public double getDefaultDenomAmount(String skinCd, String channel, String presentationType,
            int paymodelId, String currencyCd) throws GameException {
        return CacheUtil.getInstance().getDefaultDenomAmount(skinCd, channel, presentationType, paymodelId, currencyCd);
    }

    @Override
    public CurrencyValue getCurrency(String skinCd, String countryCd, String stateCd, String currencyCd)
            throws GameException {
        return CacheUtil.getInstance().getCurrency(skinCd, countryCd, stateCd, currencyCd);
    }

    @Override
    public CurrencyValue getCurrency(String skinCd, String countryCd, String currencyCd) throws GameException {
        return CacheUtil.getInstance().getCurrency(skinCd, countryCd, currencyCd);
    }

    /**
     * The GameException from CacheUtil is swallowed and null is returned. A missing denom and a
     * failed lookup therefore look the same to the caller, even though the signature still
     * declares GameException.
     */
    @Override
    public DenomValue getDenom(int denomId) throws GameException {
        try {
            return CacheUtil.getInstance().getDenom(denomId);
        } catch (GameException e) {
            return null;
        }
    }

    /**
     * Fills in ChannelEnum.INT and PresentationTypeEnum.STD in their string forms. This overload
     * therefore matches the six-argument one below when it is called with those two values.
     */
    @Override
    public DenomValue getDenom(String skinCode, int paymodelId, String currencyCode, double denom)
            throws GameException {
        try {
            return CacheUtil.getInstance().getDenom(skinCode, ChannelEnum.INT.toString(),
                    PresentationTypeEnum.STD.toString(), paymodelId, currencyCode, denom);
        } catch (GameException e) {
            return null;
        }

    }

    @Override
    public DenomValue getDenom(String skinCode, String channel, String presentationType, int paymodelId,
            String currencyCode, double denom) throws GameException {
        try {
            return CacheUtil.getInstance().getDenom(skinCode, channel, presentationType, paymodelId, currencyCode,
                    denom);
        } catch (GameException e) {
            return null;
        }
    }

    /**
     * Returns null rather than an empty collection when the lookup throws, so iterating the result
     * without a check can fail with a NullPointerException.
     */
    @Override
    public Collection<DenomValue> getDenoms(String skinCode, int paymodelId, String currencyCode)
            throws GameException {
        try {
            return CacheUtil.getInstance().getDenoms(skinCode, paymodelId, currencyCode);
        } catch (GameException e) {
            return null;
        }
    }

    @Override
    public Collection<DenomValue> getDenoms(String skinCode, String channel, String presentationType,
            int paymodelId, String currencyCode) throws GameException {
        try {
            return CacheUtil.getInstance().getDenoms(skinCode, channel, presentationType, paymodelId, currencyCode);
        } catch (GameException e) {
            return null;
        }
    }

    /**
     * Every getGame overload, along with getGamebyGameId and getGamebyPaymodelId, turns a
     * GameException into null in the same way as getDenom.
     */
    @Override
    public GameValue getGame(int gameId) throws GameException {
        try {
            return CacheUtil.getInstance().getGame(gameId);
        } catch (GameException e) {
            return null;
        }
    }

    @Override
    public GameValue getGame(String skinCode, int paymodelId) throws GameException {
        try {
            return CacheUtil.getInstance().getGame(skinCode, paymodelId);
        } catch (GameException e) {
            return null;
        }
    }

    @Override
    public GameValue getGame(String skinCd, String countryCd, int gameId) throws GameException {
        try {
            return CacheUtil.getInstance().getGame(skinCd, countryCd, gameId);
        } catch (GameException e) {
            return null;
        }
    }

    @Override
    public GameValue getGamebyGameId(String skinCd, String countryCd, String state, int gameId)
            throws GameException {
        try {
            return CacheUtil.getInstance().getGamebyGameId(skinCd, countryCd, state, gameId);
        } catch (GameException e) {
            return null;
        }
    }

    @Override
    public GameValue getGamebyPaymodelId(String skinCode, String channel,
            String presentationType, int paymodelId) throws GameException {
        try {
            return CacheUtil.getInstance().getGamebyPaymodelId(skinCode, channel, presentationType,
                    paymodelId);
        } catch (GameException e) {
            return null;
        }
    }

    @Override
    public Collection<GamePresentationValue> getGamePresentation(String skinCd, String chnlCd,
            int gameId, String presCd) throws GameException {
        return CacheUtil.getInstance().getGamePresentation(skinCd, chnlCd, gameId, presCd);
    }

    /**
     * This and the four following GameInfo and transaction id lists are read through DbData rather
     * than CacheUtil. The Timestamp and id-list arguments are passed on unchanged.
     */
    @Override
    public List<GameInfo> getMultiGIPs(String skinCode, String uniqueId, ChannelEnum channel,
            PresentationTypeEnum presentationType) throws GameException {
        return DbData.getInstance().getMultiGIPs(skinCode, uniqueId, channel, presentationType);
    }

    @Override
    public List<GameInfo> getPartialPayoutGIPs(String skinCode, String uniqueId, ChannelEnum channel,
            PresentationTypeEnum presentationType, Timestamp currentTimestamp) throws GameException {
        return DbData.getInstance().getPartialPayoutGIPs(skinCode, uniqueId, channel, presentationType,
                currentTimestamp);
    }

    @Override
    public List<GameInfo> getVoidAndRefundGIPs(String skinCode, String uniqueId, ChannelEnum channel,
            PresentationTypeEnum presentationType, Timestamp currentTimestamp) throws GameException {
        return DbData.getInstance().getVoidAndRefundGIPs(skinCode, uniqueId, channel, presentationType,
                currentTimestamp);
    }

    @Override
    public List<GameInfo> getPartialPayoutTxns(String skinCode, List<Long> gameTxnIds)
            throws GameException {
        return DbData.getInstance().getPartialPayoutTxns(skinCode, gameTxnIds);
    }

    @Override
    public List<Long> getPASPartialPayoutTxns(String skinCode, String uniqueId, String token)
            throws GameException {
        return DbData.getInstance().getPASPartialPayoutTxns(skinCode, uniqueId, token);
    }

    /**
     * Whatever Integer CacheUtil returns, null included, is passed on unchanged. A caller that
     * unboxes it into an int would throw on null.
     */
    @Override
    public Integer getGenericFundTypeId(int operConfigId, String typeName) throws GameException {
        return CacheUtil.getInstance().getGenericFundTypeId(operConfigId, typeName);
    }

    @Override
    public GameValue getGameByRegulator(String regulatorCode, String channel, String softwareId) throws GameException {
        try {
            return CacheUtil.getInstance().getGameByRegulator(regulatorCode, channel, softwareId);
        } catch (GameException e) {
            return null;
        }
    }

    /**
     * An integration configuration can be fetched by operator id or by skin, channel and mode.
     * getIntegrationModes below supplies the list that getXtXfrMode scans.
     */
    @Override
    public IntegrationConfigurationValue getIntegrationConfiguration(int operId) throws GameException {
        return CacheUtil.getInstance().getIntegrationConfiguration(operId);
    }

    @Override
    public IntegrationConfigurationValue getIntegrationConfiguration(String skinCode, ChannelEnum channel,
        IntegrationModeEnum xfrMode) throws GameException {
        return CacheUtil.getInstance().getIntegrationConfiguration(skinCode, channel, xfrMode);
    }

    @Override
    public Collection<IntegrationConfigurationValue> getIntegrationConfigurations(String skinCode,
            ChannelEnum channel) throws GameException {
        return CacheUtil.getInstance().getIntegrationConfigurations(skinCode, channel);
    }

    @Override
    public List<IntegrationModeEnum> getIntegrationModes(String skinCode, ChannelEnum channel)
            throws GameException {
        return CacheUtil.getInstance().getIntegrationModes(skinCode, channel);
    }

    @Override
    public IPAnonymizerStatusValue getIPAnonymizerStatusValue(String skinCd, String code)
            throws GameException {
        return CacheUtil.getInstance().getIPAnonymizerStatusValue(skinCd, code);
    }

    @Override
    public StateValue getState(String skinCd, String countryCd, String stateCd) throws GameException {
        return CacheUtil.getInstance().getState(skinCd, countryCd, stateCd);
    }

    @Override
    public VenCountryValue getVendorCountry(int vendorId, String vendorCountryCd) throws GameException {
        return CacheUtil.getInstance().getVendorCountry(vendorId, vendorCountryCd);
    }

    @Override
    public VenStateValue getVendorState(int vendorId, String vendorCountryCd, String vendorStateCd) throws GameException {
        return CacheUtil.getInstance().getVendorState(vendorId, vendorCountryCd, vendorStateCd);
    }

    /**
     * Another lookup that returns null on failure. The channel and presentation type are passed on
     * as enums, not strings.
     */
    @Override
    public TechnologyTypeValue getTechnologyBySkinChannelGamePresentationType(String skinCode,
            ChannelEnum channel, PresentationTypeEnum presentationType, int gameId)
            throws GameException {
        try {
            return CacheUtil.getInstance().getTechnologyBySkinChannelGamePresentationType(skinCode,
                    channel, presentationType, gameId);
        } catch (GameException e) {
            return null;
        }
    }

    /**
     * The three getValidStates overloads narrow a country's states by nothing more, by currency
     * code, or by game id.
     */
    @Override
    public Collection<KeyInRelationship<StateValue>> getValidStates(String skinCd, String countryCd)
            throws GameException {
        return CacheUtil.getInstance().getValidStates(skinCd, countryCd);
    }

    @Override
    public Collection<KeyInRelationship<StateValue>> getValidStates(String skinCd, String countryCd,
            String currencyCode) throws GameException {
        return CacheUtil.getInstance().getValidStates(skinCd, countryCd, currencyCode);
    }

    @Override
    public Collection<KeyInRelationship<StateValue>> getValidStates(String skinCd, String countryCd,
            int gameId) throws GameException {
        return CacheUtil.getInstance().getValidStates(skinCd, countryCd, gameId);
    }

    /**
     * WsChannel values are looked up either by operator id and name or by skin, channel, transfer
     * mode and name. getWsChannels lists all of them for one operator.
     */
    @Override
    public WsChannelValue getWsChannel(int operId, String wsName) throws GameException {
        return CacheUtil.getInstance().getWsChannel(operId, wsName);
    }

    @Override
    public WsChannelValue getWsChannel(String skinCode, ChannelEnum channel,
            IntegrationModeEnum xfrMode, String wsName) throws GameException {
        return CacheUtil.getInstance().getWsChannel(skinCode, channel, xfrMode, wsName);
    }

    @Override
    public Collection<WsChannelValue> getWsChannels(int operId) throws GameException {
        return CacheUtil.getInstance().getWsChannels(operId);
    }

    /**
     * Finds the XT mode configured for the skin and channel by scanning the integration modes from
     * CacheUtil. It returns null when neither XT1 nor XT2 is present.
     */
    @Override
    public IntegrationModeEnum getXtXfrMode(String skinCode, ChannelEnum channel) throws GameException {
        List<IntegrationModeEnum> intModes = CacheUtil.getInstance().getIntegrationModes(skinCode,
                channel);
        // The first XT entry in list order wins. For modes [XT1, XT2] the loop returns XT1 on its
        // first pass, because the check does not rank XT2 above XT1.
        for (IntegrationModeEnum mode : intModes) {
            if (mode.equals(IntegrationModeEnum.XT2) || mode.equals(IntegrationModeEnum.XT1)) {
                return mode;
            }
        }
        // tell caller there is No XT integration
        return null;
    }

    /**
     * Returns null on failure, like getDenom. getLanguages below does not catch, so its
     * GameException reaches the caller.
     */
    @Override
    public LanguageValue getLanguage(String langCode) throws GameException {
        try {
            return CacheUtil.getInstance().getLanguage(langCode);
        } catch (GameException e) {
            return null;
        }
    }

    @Override
    public Collection<LanguageValue> getLanguages(int gameId, String clientCd) throws GameException {
        return CacheUtil.getInstance().getLanguages(gameId, clientCd);
    }

    /**
     * These DbData calls read the singleton through its gInstance field rather than getInstance().
     * They take int player, pay model and denom ids and return rows as maps.
     */
    @Override
    public Map<String, Object> getLastGameTxn(int playerId, int paymodelId, int denomId)
            throws GameException {
        return DbData.gInstance.getLastGameTxn(playerId, paymodelId, denomId);
    }

    @Override
    public List<Map<String, Object>> getLastGameTxnOutcomes(int playerId, int paymodelId, int denomId,
            ChannelEnum channel, PresentationTypeEnum presentationType) throws GameException {
        return DbData.gInstance.getLastGameTxnOutcomes(playerId, paymodelId, denomId, channel, presentationType);
    }

    @Override
    public List<Map<String, Object>> getLastPendingGameTxnOutcomes(long prevGameTxnId)
            throws GameException {
        return DbData.gInstance.getLastPendingGameTxnOutcomes(prevGameTxnId);
    }

    /**
     * Passes the extra minimum bet argument unchanged to CacheUtil.getMiniBetAmt. The
     * channel-aware overload below adds channel and presentation type to the same lookup.
     */
    @Override
    public MiniBetAmtValue getMinBetAmt(String skinCd, int paymodelId, String currencyCd, int denomId,
            double obPMGMMinBet) throws GameException {
        return CacheUtil.getInstance().getMiniBetAmt(skinCd, paymodelId, currencyCd, denomId, obPMGMMinBet);
    }

    @Override
    public MiniBetAmtValue getMinBetAmt(String skinCd, String channel, String presentationType, int paymodelId,
            String currencyCd, int denomId, double obPmgmMinBet) throws GameException {
        return CacheUtil.getInstance().getMiniBetAmt(skinCd, channel, presentationType, paymodelId,
                currencyCd, denomId, obPmgmMinBet);
    }

    /**
     * Both getMinBetAmts overloads make the same CacheUtil keyset calls as getMiniBetAmtKeyset
     * further down. The two method pairs therefore give identical results for identical arguments.
     */
    @Override
    public Collection<MiniBetAmtValue> getMinBetAmts(String skinCd, int paymodelId, String currencyCd,
            int denomId) throws GameException {
        return CacheUtil.getInstance().getMiniBetAmtKeyset(skinCd, paymodelId, currencyCd, denomId);
    }

    @Override
    public Collection<MiniBetAmtValue> getMinBetAmts(String skinCd, String channel, String presentationType,
            int paymodelId, String currencyCd, int denomId) throws GameException {
        return CacheUtil.getInstance().getMiniBetAmtKeyset(skinCd, channel, presentationType, paymodelId,
                currencyCd, denomId);
    }

    @Override
    public Collection<KeyInRelationship<NSValue>> getNSKeyset() throws GameException {
        return CacheUtil.getInstance().getNSKeyset();
    }

    /**
     * Unlike the other null-returning lookups, this one rethrows a BusinessGLERtException found at
     * the root of the failure, or directly above an IOException root. It returns null for every
     * other GameException.
     */
    @Override
    public PayModelValue getPayModel(String skinCd, int gameId, String currencyCode, int denomId, int paymodelId,
            ChannelEnum channel, PresentationTypeEnum presentationType) throws GameException {
        try {
            return CacheUtil.getInstance().getPayModel(skinCd, gameId, currencyCode, denomId, paymodelId, channel,
                    presentationType);
        } catch (GameException e) {
            // walk to the root cause, remembering the exception that wraps it
            Throwable excp = e;
            Throwable excp_pre = e;
            // Trace for a GameException wrapping a BusinessGLERtException that wraps an
            // IOException with no cause. The first pass sets excp_pre to the GameException and
            // excp to the business exception. The second pass sets excp_pre to the business
            // exception and excp to the IOException. The loop then stops. If e has no cause, the
            // loop never runs and both stay e.
            while (excp != null && null != excp.getCause()) {
                excp_pre = excp;
                excp = excp.getCause();
            }
            // The IOException case counts only when the exception directly above it is a
            // BusinessGLERtException. An IOException wrapped straight in the GameException falls
            // through to return null.
            if (excp instanceof BusinessGLERtException
                    || (excp instanceof IOException && excp_pre instanceof BusinessGLERtException)) {
                BusinessGLERtException ex = null;
                if (excp instanceof BusinessGLERtException) {
                    ex = (BusinessGLERtException) excp;
                } else if (excp_pre instanceof BusinessGLERtException) {
                    ex = (BusinessGLERtException) excp_pre;
                }
                // ex is non-null here, because the outer condition guarantees that one of the two
                // branches matched. It is thrown though the method declares only GameException, so
                // BusinessGLERtException must be unchecked or a subtype of GameException.
                throw ex;
            }
            // Every other root cause ends here as null, so the caller cannot tell a missing pay
            // model from other failures.
            return null;
        }
    }

    /**
     * Resolves a pay model id from the cached software id entry, using -1 to mean there is none.
     */
    @Override
    public int getPaymodelId(String softwareId) throws GameException {
        // Only an empty string is rejected before the lookup. Any other value, null included, goes
        // on to CacheUtil.
        if ("".equals(softwareId)) {
            throw new GameException("Software ID for Paymodel can not be null");
        }
        // The -1 starting value is overwritten by the entry's mPaymodelId, so the check below
        // fails only when the cached entry itself holds -1.
        int retPayModelId = -1;
        SoftwareIdValue softwareIdValue = CacheUtil.getInstance().getSoftwareIdValue(softwareId);
        retPayModelId = softwareIdValue.mPaymodelId;

        if (retPayModelId == -1) {
            throw new GameException(new StringBuilder("There is NO PayModel ID for SoftwareID: [").append(softwareId)
                    .append("]").toString());
        } else {
            return retPayModelId;
        }
    }

    /**
     * The five-argument overload takes paymodelId before presentationType, unlike most
     * channel-aware methods here. Swapping the two arguments would not compile, because their
     * types differ.
     */
    @Override
    public PayoutConfigValue getPayoutConfig(String skinCode, int paymodelId, String currencyCode)
            throws GameException {
        return CacheUtil.getInstance().getPayoutConfig(skinCode, paymodelId, currencyCode);
    }

    @Override
    public PayoutConfigValue getPayoutConfig(String skinCode, String channel, int paymodelId,
            String presentationType, String currencyCode) throws GameException {
        return CacheUtil.getInstance().getPayoutConfig(skinCode, channel, paymodelId, presentationType,
                currencyCode);
    }

    /**
     * The player-id overload takes the game id as a String, while the skin and unique id overload
     * takes it as an int. Both read through DbData.
     */
    @Override
    public Map<String, Object> getPersistentData(int playerId, String gameId) throws GameException {
        return DbData.gInstance.getPersistentData(playerId, gameId);
    }

    @Override
    public Map<String, Object> getPersistentData(String skinCode, String uniqueId, int gameId)
            throws GameException {
        return DbData.gInstance.getPersistentData(skinCode, uniqueId, gameId);
    }

    /**
     * Takes paymodelId as a String, unlike the int used by every other pay model lookup here. It
     * is passed on to CacheUtil unchanged.
     */
    @Override
    public Collection<PresentationTypeValue> getPresentationTypes(String skinCode, String channel,
            String paymodelId) throws GameException {
        return CacheUtil.getInstance().getPresentationTypes(skinCode, channel, paymodelId);
    }

    @Override
    public Collection<ProxyValue> getProxyServers(String skinCode) throws GameException {
        return CacheUtil.getInstance().getProxyServers(skinCode);
    }

    /**
     * Both getSkin overloads return null on failure. getSkinKeyset below does not catch, so its
     * GameException reaches the caller.
     */
    @Override
    public SkinValue getSkin(String skinCd) throws GameException {
        try {
            return CacheUtil.getInstance().getSkin(skinCd);
        } catch (GameException e) {
            return null;
        }
    }

    /**
     * getRegulator declares no checked exception, so the catch is required for it to compile, and
     * any lookup failure becomes null.
     */
    @Override
    public RegulatorValue getRegulator(String regulatorCd) {
        try {
            return CacheUtil.getInstance().getRegulator(regulatorCd);
        } catch (GameException e) {
            return null;
        }
    }

    @Override
    public SkinValue getSkin(String nsCd, String skinCd) throws GameException {
        try {
            return CacheUtil.getInstance().getSkin(nsCd, skinCd);
        } catch (GameException e) {
            return null;
        }
    }

    @Override
    public SkinChannelValue getSkinChannel(String skinCode, String chnlCode) throws GameException {
        return CacheUtil.getInstance().getSkinChannel(skinCode, chnlCode);
    }

    @Override
    public Collection<SkinChannelValue> getSkinChannels(int operId) throws GameException {
        return CacheUtil.getInstance().getSkinChannels(operId);
    }

    @Override
    public Collection<KeyInRelationship<SkinValue>> getSkinKeyset() throws GameException {
        return CacheUtil.getInstance().getSkinKeyset();
    }

    /**
     * Works like getPaymodelId in the other direction. Negative ids are rejected up front and zero
     * is accepted. A null mSoftwareId on the cached pay model becomes a GameException naming the
     * id; for -5, the message reads "The PayModelID: [-5] is Less than 0".
     */
    @Override
    public String getSoftwareId(int paymodelId) throws GameException {
        if (paymodelId < 0) {
            throw new GameException(new StringBuilder("The PayModelID: [").append(paymodelId)
                    .append("] is Less than 0").toString());
        }
        String retSoftwareId = null;
        PayModelValue payModel = CacheUtil.getInstance().getPaymodelValue(paymodelId);
        retSoftwareId = payModel.mSoftwareId;
        if (retSoftwareId == null) {
            throw new GameException(new StringBuilder("There is NO softwareId for PayModelID: [").append(paymodelId)
                    .append("]").toString());
        } else {
            return retSoftwareId;
        }
    }

    @Override
    public SystemSettingValue getSystemSettings() throws GameException {
        return CacheUtil.getInstance().getSystemSetting();
    }

    /**
     * Calls four CacheUtil keyset getters in a fixed order (pay models, software ids, skins, then
     * NS) and discards the returned collections. Each log line is written only after its call
     * returns, so an exception stops the sequence and skips the remaining calls and logs.
     */
    @Override
    public void init() throws GameException {
        // load pay model keyset
        CacheUtil.getInstance().getPayModelKeyset();
        LogFacade.logInfo(CacheData.class, "Success to initialize Pay Model Keyset");

        // load soft ware ID map
        CacheUtil.getInstance().getSoftwareIdKeyset();
        LogFacade.logInfo(CacheData.class, "Success to initialize Software Id Keyset");
        // load skin keyset
        CacheUtil.getInstance().getSkinKeyset();
        LogFacade.logInfo(CacheData.class, "Success to initialize Skin Keyset");
        // load NS keyset
        CacheUtil.getInstance().getNSKeyset();
        LogFacade.logInfo(CacheData.class, "Success to initialize NS Keyset");

    }

    /**
     * Session checks, the game-play switch and the player session list are all answered by DbData
     * rather than the cache.
     */
    @Override
    public boolean isActiveSession(String uniqueId, String skinCode, ChannelEnum channel,
            PresentationTypeEnum presentType, TechnologyEnum tech) throws GameException {
        return DbData.gInstance.isActiveSession(uniqueId, skinCode, channel, presentType, tech);
    }

    @Override
    public boolean isGamePlayEnabled() throws GameException {
        return DbData.gInstance.isGamePlayEnabled();
    }

    @Override
    public List<Map<String, Object>> getPlayerSessions(String uniqueId, String skinCode)
            throws GameException {
        return DbData.gInstance.getPlayerSessions(uniqueId, skinCode);
    }

    /**
     * Wraps an RGSManagerException in a GameException, so callers handle only the exception type
     * declared by IAbstractData. The context is handed to the static RGSManager.saveGameOutcome as
     * it is.
     */
    @Override
    public void saveGameOutcome(FlowAwareRGSContext context) throws GameException {
        try {
            RGSManager.saveGameOutcome(context);
        } catch (RGSManagerException e) {
            throw new GameException(e);
        }
    }

    @Override
    public Collection<MiniBetAmtValue> getMiniBetAmtKeyset(String skinCd, int paymodelId, String currencyCd,
            int denomId) throws GameException {
        return CacheUtil.getInstance().getMiniBetAmtKeyset(skinCd, paymodelId, currencyCd, denomId);
    }

    @Override
    public Collection<MiniBetAmtValue> getMiniBetAmtKeyset(String skinCd, String channel, String presentationType,
            int paymodelId, String currencyCd, int denomId) throws GameException {
        return CacheUtil.getInstance().getMiniBetAmtKeyset(skinCd, channel, presentationType, paymodelId,
                currencyCd, denomId);
    }

    /**
     * Reading and inserting additional game info both go through DbData. They take a long player
     * id, unlike the int player ids used by the transaction lookups above.
     */
    @Override
    public Map<String, Object> getAdditionalGameInfo(long playerId, int gameId) throws GameException {
        return DbData.gInstance.getAdditionalGameInfo(playerId, gameId);
    }

    @Override
    public void insertAdditionalGameInfo(long playerId, int gameId, String gameInfo, Date updatedDate)
            throws GameException {
        DbData.gInstance.insertAdditionalGameInfo(playerId, gameId, gameInfo, updatedDate);

    }

    /**
     * The element type T is chosen by the caller and is not checked here. The collection from
     * CacheUtil is returned as it is.
     */
    @Override
    public <T extends IValueObject> Collection<T> getValueObjectsByDynamicKeys(List<KeyValuePair> criteria)
            throws GameException {
        return CacheUtil.getInstance().getValueObjectsByDynamicKeys(criteria);
    }

    /**
     * The Optional from CacheUtil is returned unchanged. getPaymodelId, by contrast, turns a -1
     * mapping into a GameException.
     */
    @Override
    public Optional<Integer> getGameIdBySoftwareId(String softwareId) throws GameException {
        return CacheUtil.getInstance().getGameIdBySoftwareId(softwareId);
    }

    /**
     * The two partition dates are passed to DbData with the transaction id unchanged. The result
     * is an IDataNode rather than the map rows that other DbData calls return.
     */
    @Override
    public IDataNode getTxnOutcomes(long txnId, Date txnPartitionDT, Date sessionPartitionDT)
            throws GameException {
        return DbData.gInstance.getTxnOutcomes(txnId, txnPartitionDT, sessionPartitionDT);
    }

    @Override
    public JackpotBandValue getJackpotBandValue(String skinCd, String channel, String presentationType,
            int paymodelId, String currencyCode, int denomId, int betMultiplier) throws GameException {
        return CacheUtil.getInstance().getJackpotBandValue(skinCd, channel, presentationType, paymodelId,
                currencyCode, denomId, betMultiplier);
    }

    @Override
    public JackpotGroupValue getJackpotGroupValue(String skinCd, String channel, String presentationType,
            int paymodelId, String currencyCode, int denomId) throws GameException {
        return CacheUtil.getInstance().getJackpotGroupValue(skinCd, channel, presentationType, paymodelId,
                currencyCode, denomId);
    }

    @Override
    public BetMultiplierSpotValue getBetMultiplierSpotValue(String skinCd, String channel, String presentationType,
            int paymodelId, String currencyCode, int denomId, int betMultiplier, int spotNumber)
            throws GameException {
        return CacheUtil.getInstance().getBetMultiplierSpotValue(skinCd, channel, presentationType, paymodelId,
                currencyCode, denomId, betMultiplier, spotNumber);
    }

    @Override
    public Collection<BetMultiplierSpotValue> getBetMultiplierSpotValues(String skinCode, String channel,
            String presentationType, int paymodelId, String currencyCode, int denomID) throws GameException {
        return CacheUtil.getInstance().getBetMultiplierSpotValues(skinCode, channel, presentationType, paymodelId,
                currencyCode, denomID);
    }

    @Override
    public SkinCurrencyValue getSkinCurrency(String skinCd, String currencyCd) throws GameException {
        return CacheUtil.getInstance().getSkinCurrency(skinCd, currencyCd);
    }

    /**
     * Passes all fifteen arguments to DbData in the same order. Keep the order in step if either
     * signature changes, since several neighbouring parameters share a type.
     */
    @Override
    public void recordJPSJackpotWin(int jackpotTxnId, long sessionId, String outcomeId, int playerId, String skinCode,
            Date winTime, double winAmt, String currencyCd, Date updateDate, String jackpotTypeFlg,
            String jpsBandInstanceId, int jpsLevel, long jpsCycleId, String jackpotId, long gameTxnId) throws GameException {

        DbData.gInstance.recordJPSJackpotWin(jackpotTxnId, sessionId, outcomeId, playerId, skinCode, winTime,
                winAmt, currencyCd, updateDate, jackpotTypeFlg, jpsBandInstanceId, jpsLevel, jpsCycleId, jackpotId, gameTxnId);
    }

    /**
     * Unlike the other writes, this one uses a new JackpotDAO on each call instead of DbData, and
     * wraps its DaoException in a GameException.
     */
    @Override
    public void updateGameTxnJackpotWinCnt(long gameTxnId) throws GameException {
        try {
            JackpotDAO dao = new JackpotDAO();
            dao.updateGameTxnJackpotWinCnt(gameTxnId);
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Only the flag value and the int jackpotTxnId are passed on, the same id type that
     * recordJPSJackpotWin takes.
     */
    @Override
    public void updateJPSJackpotNotificationFlag(String jackpotNotificationFLag, int jackpotTxnId)
            throws GameException {
        DbData.gInstance.updateJPSJackpotNotificationFlag(jackpotNotificationFLag, jackpotTxnId);
    }

    /**
     * Looks up one entry by a long totalBet value for the skin, channel, presentation type, pay
     * model and currency. getTotalBets returns all entries for that same five-part key.
     */
    @Override
    public TotalBetValue getTotalBet(String skinCode, String channel, String presentationType, int paymodelId,
            String currencyCode, long totalBet) throws GameException {
        return CacheUtil.getInstance().getTotalBet(skinCode, channel, presentationType, paymodelId, currencyCode,
                totalBet);
    }

    @Override
    public Collection<TotalBetValue> getTotalBets(String skinCode, String channel, String presentationType,
            int paymodelId, String currencyCode) throws GameException {
        return CacheUtil.getInstance().getTotalBets(skinCode, channel, presentationType, paymodelId, currencyCode);
    }

	/**
	 * Both game list overloads read through DbData and return rows as a list of maps. The longer
	 * one adds channel, presentation type and software id as filters.
	 */
	@Override
	public List<Map<String, Object>> getGameList(String skinCd) throws GameException {
		return DbData.gInstance.getGameList(skinCd);
	}

	@Override
	public List<Map<String, Object>> getGameList(String skinCd, String channelCd, String presentationType,
			String softwareId) throws GameException {
		return DbData.gInstance.getGameList(skinCd, channelCd, presentationType, softwareId);
	}

	/**
	 * Checks a session by its long id alone, unlike isActiveSession, which needs the unique id,
	 * skin, channel, presentation type and technology.
	 */
	@Override
	public boolean isActiveSessionBySessionId(long playerSessionId) throws GameException {
		return DbData.gInstance.isActiveSessionBySessionId(playerSessionId);
	}

	@Override
	public Collection<ChannelPresentationTypeValue> getSupportedChanelPresentation(String skinCd, int gameId)
			throws GameException {
		return CacheUtil.getInstance().getSupportedChanelPresentation(skinCd, gameId);
	}

	/**
	 * Reads player input through DbData, with channel, presentation type and technology given as
	 * plain strings rather than the enums that isActiveSession uses.
	 */
	@Override
	public Map<String, Object> getPlayerInput(int playerId, int paymodelId, int denomId,
			String channel, String presentationType, String technology) throws GameException {
		return DbData.gInstance.getPlayerInput(playerId, paymodelId, denomId, channel, presentationType, technology);
	}

}
