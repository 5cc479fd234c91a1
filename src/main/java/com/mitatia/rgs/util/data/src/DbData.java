package com.mitatia.rgs.util.data.src;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.KeyInRelationship;
import com.mitatia.framework.collections.KeyValuePair;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.common.util.UserID;
import com.mitatia.rgs.util.RGSUtil;
import com.mitatia.rgs.util.data.IAbstractData;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.game.data.src.dao.BetIncrementDAO;
import com.mitatia.rgs.util.game.data.src.dao.ConfigTextDAO;
import com.mitatia.rgs.util.game.data.src.dao.CurrencyDAO;
import com.mitatia.rgs.util.game.data.src.dao.DenomDAO;
import com.mitatia.rgs.util.game.data.src.dao.GameDAO;
import com.mitatia.rgs.util.game.data.src.dao.GameInProgressDAO;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.game.data.src.dao.JackpotDAO;
import com.mitatia.rgs.util.game.data.src.dao.PayModelDAO;
import com.mitatia.rgs.util.game.data.src.dao.SkinCurrencyDAO;
import com.mitatia.rgs.util.game.data.src.dao.SystemSettingDAO;
import com.mitatia.rgs.util.game.data.src.dao.TechnologyTypeDAO;
import com.mitatia.rgs.util.game.data.src.fs.ConfigTextFactory;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.bean.dao.UserInfoDAO;
import com.mitatia.rgs.util.manager.flow.FlowAwareRGSContext;
import com.mitatia.rgs.util.security.dao.GameManagementSessionDAO;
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
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Database-backed IAbstractData. Each method builds a new DAO for the call, so no state is held
 * between calls. DaoException is rethrown as GameException. Runtime exceptions from casting or
 * unboxing row values pass through unwrapped.
 */
public class DbData implements IAbstractData {

    /**
     * Created eagerly when the class loads. Together with the private constructor, this is the
     * only instance.
     */
    public static final DbData gInstance = new DbData();


    /**
     * Gets the static instance of the DbData object.
     *
     * @return The static instance of the DbData object
     */
    public static DbData getInstance() {
        return gInstance;
    }

    private DbData() {
    }

    /**
     * Gets available games for a skin as a Collection of GameValues.
     *
     * @param skinCd                Code of the skin to be evaluated
     * @param currentTimestamp1     Timestamp before the current date and time
     * @param currentTimestamp2     Current date/time timestamp
     */

    @SuppressWarnings("unchecked")
    @Override
    @Deprecated
    public Collection<GameValue> getAvailableGames(String skinCd, Timestamp currentTimestamp1, Timestamp currentTimestamp2) throws GameException {
        try {
            GameDAO dao = new GameDAO();
            List<Map<String, Object>> result = dao.getAvailableGames(skinCd, currentTimestamp1, currentTimestamp2);
            // An empty query result gives an empty list, never null.
            ArrayList<GameValue> rtn = new ArrayList<GameValue>();
            for (int i = 0; i < result.size(); i++) {
                Map<String, Object> map = result.get(i);
                if (map != null && map.get("gameId") != null) {
                    // Rows that are null or lack gameId are skipped. In the rows kept, gameNbr,
                    // the four pixel sizes and lotteryProductId are unboxed with intValue(). A
                    // null in any of these throws NullPointerException, which is not turned into
                    // GameException. The keys read here, such as gameFamilyCd and
                    // gameHeightPixels, belong to GameDAO.getAvailableGames. They differ from
                    // those read in getGame(String, int).
                    rtn.add(new GameValue(
                            ((Integer) map.get("gameId")).intValue(),
                            (String) map.get("gameFamilyCd"),
                            ((Integer) map.get("gameNbr")).intValue(),
                            (String) map.get("gameName"),
                            (String) map.get("gameDesc"),
                            ((Integer) map.get("gameHeightPixels")).intValue(),
                            ((Integer) map.get("gameWidthPixels")).intValue(),
                            ((Integer) map.get("meterHeightPixels")).intValue(),
                            ((Integer) map.get("meterWidthPixels")).intValue(),
                            (String) map.get("prevStateLoadInd"),
                            (String) map.get("jackpotId"),
                            (String) map.get("jackpotType"),
                            (String) map.get("studio"),
                            (String) map.get("gameFolder"),
                            (String) map.get("gameType"),
                            (String) map.get("gameOptions"),
                            (String) map.get("gameLogicVersion"),
                            ((Integer) map.get("lotteryProductId")).intValue(),
                            (String) map.get("orgnizationName"),
                            (String) map.get("gameGroup"),
                            (String) map.get("gameVersion"),
                            (String) map.get("skbGatewayVersion")
                    ));
                }
            }
            return rtn;
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Gets the bet multipliers
     *
     * @param skinCode          Code of the skin for which to get the multipliers
     * @param channel           Channel for which to get the multipliers
     * @param presentationType  PresentationType for which to get the multipliers
     * @param modelId           Model ID by which to filter the results
     * @param currencyCode      Currency code by which to filter the results
     * @param denomId           Denom ID by which to filter the results
     */
    @SuppressWarnings("unchecked")
    @Override
    public Collection<BetMultiplierValue> getBetMultipliers(String skinCode, String channel, String presentationType, int modelId, String currencyCode, int denomId) throws GameException {

        try {

            // Stays 0 when the denom row comes back empty. The multiplier query then receives 0 as
            // the minimum bet.
            double minimumBetAmt = 0;

            // call the GetDenomid wrapper to get minimumBetAmt
            DenomDAO denomDAO = new DenomDAO();
            // Only row 0 of the denom query is read. Its minimumBet becomes a filter argument of
            // the multiplier query below.
            List<Map<String, Object>> denomRecords = denomDAO.getDenomDetailsI(denomId);
            // check if result is null or not
            denomRecords = denomDAO.checkQueryResult(denomRecords, "denomId");
            // set minimumBetAmt
            Map<String, Object> denom = denomRecords.get(0);
            // An empty row map leaves minimumBetAmt at 0. A non-empty one must hold minimumBet as
            // a Double. Any other type throws ClassCastException, which is not turned into
            // GameException.
            if (denom != null && denom.size() > 0) {
                minimumBetAmt = ((Double) denom.get("minimumBet")).doubleValue();
            }

            BetIncrementDAO dao = new BetIncrementDAO();
            // The DAO takes channel and presentationType ahead of skinCode, unlike this method's
            // own parameter order. skinCode is passed a second time, after minimumBetAmt, together
            // with the current UserID.
            List<Map<String, Object>> list = dao.getBetMultipliers(channel, presentationType, skinCode, modelId, currencyCode, denomId, minimumBetAmt, skinCode, UserID.id());
            Collection<BetMultiplierValue> rtn = new ArrayList<BetMultiplierValue>();
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> map = list.get(i);
                // Rows whose mBetMultiplierId is null are dropped. The result is an empty
                // collection, not null, when no row qualifies.
                if (map.get("mBetMultiplierId") != null) {
                    rtn.add(new BetMultiplierValue((Integer) map.get("mBetMultiplierId"), (Integer) map.get("mBetMultiplier")));
                }
            }

            return rtn;
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Gets a bet multiplier
     *
     * @param skinCode          Code of the skin for which to get the multiplier
     * @param channel           Channel for which to get the multiplier
     * @param presentationType  PresentationType for which to get the multiplier
     * @param modelId           Model ID by which to filter the results
     * @param currencyCode      Currency code by which to filter the results
     * @param denomId           Denom ID by which to filter the results
     * @param betMultiplier     Integer value of the bet multiplier
     */
    @Override
    public BetMultiplierValue getBetMultiplier(String skinCode, String channel, String presentationType, int modelId, String currencyCode, int denomId, int betMultiplier) throws GameException {

        // Runs the full multiplier query on every call and scans it in order. When several entries
        // share the multiplier value, the first one returned by the DAO wins. Null means no entry
        // matched.
        Collection<BetMultiplierValue> multipliers = getBetMultipliers(skinCode, channel, presentationType, modelId, currencyCode, denomId);
        for (Iterator iterator = multipliers.iterator(); iterator.hasNext(); ) {
            BetMultiplierValue betMult = (BetMultiplierValue) iterator.next();
            // Only the multiplier value is compared; the multiplier id plays no part in the match.
            if (betMult.mBetMultiplier == betMultiplier) {
                return betMult;
            }
        }

        return null;
    }

    /**
     * Gets a channel object
     *
     * @param skinCd           Code of the skin to which the channel is associated
     * @param channel          Code of the channel for which to get the object
     */
    @Override
    public ChannelValue getChannel(String skinCd, ChannelEnum channel) throws GameException {
        return null;
    }

    /**
     * Gets all channel codes for a skin.
     *
     * @param skinCd           Code of the skin to which the channel is associated
     */
    @Override
    public List<ChannelEnum> getChannelCodes(String skinCd) throws GameException {
        return null;
    }

    /**
     * Gets all transaction channels for a skin.
     *
     * @param skinCd           Code of the skin to which the channel is associated
     */
    @Override
    public Collection<ChannelValue> getChannels(String skinCd) throws GameException {
        return null;
    }

    /**
     * Gets config_text data by config_text id
     *
     * @param configTextId  configTextId number for which to get text
     */
    @SuppressWarnings("unchecked")
    @Override
    public ConfigTextValue getConfigText(int configTextId) throws GameException {

        // A null row from the DAO gives null without any file-system lookup. Only DaoException is
        // rethrown as GameException.
        try {
            ConfigTextDAO dao = new ConfigTextDAO();
            Map<String, Object> map = dao.getConfigTextI(configTextId);
            if (map == null) {
                return null;
            }
            // This must run before the ConfigTextValue is built. It rewrites the configText entry
            // of this same map in place, and the constructor below reads that entry.
            setFSConfigTextValue(map, configTextId);
            return new ConfigTextValue((Integer) map.get("configTextId"), (String) map.get("configName"), (String) map.get("configText"));
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Replaces the database configText in the row map with the file-system copy for the same id,
     * but only when that copy is non-null and non-empty. Failures of the file lookup are logged at
     * debug level only, so the caller falls back to whatever the database row held.
     */
    private void setFSConfigTextValue(Map<String, Object> map, int configTextId) {
        String xml = null;

        try {
            xml = ConfigTextFactory.getInstance().getConfigText(configTextId);
        } catch (Exception e) {
            LogFacade.logDebug(getClass(), "Error occured while getting game data from File System", new Object[]{e});
        }

        if (!StringUtils.isNullOrEmpty(xml)) {
            map.put("configText", xml);
        }

    }
    /**
     * Gets config_text data by game id, client code, language code and config code
     *
     * @param gameId                gameId for which to get text
     * @param clientCd              Client code for which to get text
     * @param langCd                Language code for which to get text
     * @param configCd              ConfigCode for which to get text
     */
    @SuppressWarnings("unchecked")
    @Override
    public ConfigTextValue getConfigText(int gameId, String clientCd, String langCd, String configCd) throws GameException {
        try {
            ConfigTextDAO dao = new ConfigTextDAO();
            // The DAO takes langCd before clientCd, which is the reverse of this method's
            // parameter order. Swapping them silently queries the wrong text.
            Map<String, Object> map = dao.getConfigTextGCLC(gameId, langCd, clientCd, configCd);
            if (map == null) {
                return null;
            }
            // Registers the row id under gameId, langCd and configCd before the file text may
            // replace configText. clientCd takes no part in that registration.
            setFSConfigTextValue(map, gameId, langCd, configCd);
            return new ConfigTextValue((Integer) map.get("configTextId"), (String) map.get("configName"), (String) map.get("configText"));

        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Used by the game, language and config lookup. It registers the row's configTextId with
     * ConfigTextFactory under gameId, langCd and configCd, then reads the file-system text for
     * that id. Any exception is logged at debug level and swallowed, including a
     * NullPointerException from a missing configTextId. In that case nothing is registered and the
     * database text in the map is kept.
     */
    private void setFSConfigTextValue(Map<String, Object> map, int gameId, String langCd, String configCd) {

        String xml = null;

        try {

            // Unboxing throws NullPointerException when the row has no configTextId. The catch
            // below turns that into a debug log entry, so neither the registration nor the read
            // happens.
            int key = (Integer) map.get("configTextId");

            // Register the key for the lookup values
            ConfigTextFactory.getInstance().setConfigTextId(gameId, langCd, configCd, key);

            xml = ConfigTextFactory.getInstance().getConfigText(key);
        } catch (Exception e) {
            LogFacade.logDebug(getClass(), "Error occured while getting game data from File System", new Object[]{e});
        }

        if (!StringUtils.isNullOrEmpty(xml)) {
            map.put("configText", xml);
        }

    }

    /**
     * Gets config_text data by client code and config code
     *
     * @param clientCd              Client code for which to get text
     * @param configCd              ConfigCode for which to get text
     */
    @SuppressWarnings("unchecked")
    @Override
    public Collection<ConfigTextValue> getConfigText(String clientCd, String configCd) throws GameException {

        try {
            ConfigTextDAO dao = new ConfigTextDAO();
            List<Map<String, Object>> list = dao.getConfigTextCC(clientCd, configCd);

            ArrayList<ConfigTextValue> rtn = new ArrayList<ConfigTextValue>();
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> map = list.get(i);
                // Rows without a configTextId are skipped. The unboxing in setFSConfigTextValue
                // therefore never meets a null id from this caller. An empty result gives an empty
                // list.
                if (map.get("configTextId") != null) {
                    setFSConfigTextValue(map, clientCd, configCd);
                    rtn.add(new ConfigTextValue(((Integer) map.get("configTextId")).intValue(), (String) map.get("configName"), (String) map.get("configText")));
                }
            }
            return rtn;
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Used by the client and config lookup. It registers each row's configTextId under configCd
     * alone. Every row of one result is therefore registered under the same configCd, one call per
     * row, in list order.
     */
    private void setFSConfigTextValue(Map<String, Object> map, String clientCd, String configCd) {

        String xml = null;

        try {

            int key = (Integer) map.get("configTextId");

            // Register the key for the config code
            ConfigTextFactory.getInstance().setConfigTextId(configCd, key);

            xml = ConfigTextFactory.getInstance().getConfigText(key);
        } catch (Exception e) {
            LogFacade.logDebug(getClass(), "Error occured while getting game data from File System", new Object[]{e});
        }

        if (!StringUtils.isNullOrEmpty(xml)) {
            map.put("configText", xml);
        }

    }

    /**
     * Gets the technoology type corresponding to the skin, channel, presentation type and game id
     *
     * @param skinCode          Code of the skin for which to get the technology type
     * @param channel           Channel for which to get the technology type
     * @param presentationType  PresentationType for which to get the technology type
     * @param gameId            Code of the game by which to filter the results
     */
    @Override
    public TechnologyTypeValue getTechnologyBySkinChannelGamePresentationType(String skinCode, ChannelEnum channel, PresentationTypeEnum presentationType, int gameId) throws GameException {

        try {
            TechnologyTypeDAO technologyTypeDAO = new TechnologyTypeDAO();
            return technologyTypeDAO.getTechnologyTypesBySkinChannelPresentationGame(skinCode, channel, presentationType, gameId);
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Gets a currency
     *
     * @param currencyCd           currency Code
     */
    @Override
    public CurrencyValue getCurrency(String currencyCd) throws GameException {

        CurrencyValue currencyValue = null;
        try {
            CurrencyDAO currencyDao = new CurrencyDAO();
            currencyValue = currencyDao.getCurrencyValue(currencyCd);
            return currencyValue;
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Gets the currencys for a game
     *
     * @param gameId                Unique ID of the game for which to get the currencys
     */
    @SuppressWarnings("unchecked")
    @Override
    public Collection<CurrencyValue> getCurrency(int gameId) throws GameException {

        try {
            CurrencyDAO currencyDao = new CurrencyDAO();
            List<Map<String, Object>> list = currencyDao.getCurrencyValues(gameId);

            Collection<CurrencyValue> rtn = new ArrayList<CurrencyValue>();
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> map = list.get(i);
                if (map.get("currencyCode") != null) {
                    // Rows without currencyCode are skipped, and an empty result gives an empty
                    // list. The numeric columns are passed on boxed, without unboxing here.
                    rtn.add(new CurrencyValue((String) map.get("currencyCode"), (String) map.get("currencyName"), (Integer) map.get("isoNumericId"), (Double) map.get("exchangeRate"), (Double) map.get("awardCapAmt")));
                }
            }
            return rtn;
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Gets the currencys corresponding to the skin and game.
     *
     * @param skinCd                Skin for which to get the currencys
     * @param gameId                Unique game id for which to get the currencys
     */
    @Override
    public Collection<CurrencyValue> getCurrency(String skinCd, int gameId) throws GameException {
        return null;
    }

    /**
     * Gets the currencys corresponding to the channel, skin and presentation type.
     *
     * @param skinCd                Skin for which to get the currencys
     * @param channel               Channel for which to get the currencys (can be null)
     * @param presentationType      PresentationType for which to get the currencys (can be null)
     * @param modelId               Paymodel id for which to get the currencys
     */
    @Override
    public Collection<CurrencyValue> getCurrency(String skinCd, String channel, String presentationType, int modelId) throws GameException {
        return null;
    }

    /**
     * Gets the default bet multiplier
     *
     * @param skinCode          Code of the skin for which to get the multiplier
     * @param channel           Channel for which to get the multiplier
     * @param presentationType  PresentationType for which to get the multiplier
     * @param modelId           Model ID by which to filter the results
     * @param currencyCode      Currency code by which to filter the results
     * @param denomId           Denom ID by which to filter the results
     */
    @Override
    public int getDefaultBetMultiplier(String skinCode, String channel, String presentationType, int modelId, String currencyCode, int denomId) throws GameException {

        try {
            // One timestamp, taken with nanoseconds, is passed as both time bounds, so the query
            // sees a single instant. skinCode is passed twice, the second time with the current
            // UserID.
            Timestamp currentTime = RGSUtil.getTimestampWithNanos();
            BetIncrementDAO dao = new BetIncrementDAO();
            return dao.getDefaultBetMultiplier(skinCode, channel, presentationType, modelId, currencyCode, denomId, skinCode, UserID.id(), currentTime, currentTime);
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Gets the default denom amount.
     *
     * @param skinCd               Skin for which to get denoms
     * @param gameId               Unique id of the game for which to get denoms
     * @param currencyCd           Currency code by which to filter the denoms
     */
    @Override
    public double getDefaultDenomAmount(String skinCd, int gameId, String currencyCd) throws GameException {
        return 0;
    }

    /**
     * Gets the default denom amount.
     *
     * @param skinCd               Skin for which to get denoms
     * @param channel              Channel for which to get denoms
     * @param presentationTypeCd   Presentation type for which to get denoms
     * @param gameId               Unique id of the game for which to get denoms
     * @param currencyCd           Currency code by which to filter the denoms
     */
    @Override
    public double getDefaultDenomAmount(String skinCd, String channel, String presentationTypeCd, int gameId, String currencyCd) throws GameException {
        return 0;
    }

    /**
     * Gets a denom.
     *
     * @param denomId           Id by which to filter the results
     */
    @SuppressWarnings("unchecked")
    @Override
    public DenomValue getDenom(int denomId) throws GameException {
        try {
            DenomDAO dao = new DenomDAO();
            List<Map<String, Object>> result = dao.getDenomDetailsI(denomId);
            // Only the first row is used. A null list, a null first row or a row without denomId
            // all give null rather than an exception.
            if (result == null || result.get(0) == null || (result.get(0).get("denomId") == null)) {
                return null;
            }
            Map<String, Object> map = result.get(0);
            return new DenomValue(
                    (Integer) map.get("denomId"),
                    (String) map.get("currencyCode"),
                    (Double) map.get("minimumBet"),
                    (String) map.get("description"));
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Gets a denom.
     *
     * @param skinCd            Skin id for which to get denoms
     * @param modelId           Paymodel id for which to get denoms
     * @param currencyCd        Currency code by which to filter the denoms
     * @param denom             Denom value by which to filter the results
     */
    @Override
    public DenomValue getDenom(String skinCd, int modelId, String currencyCd, double denom) throws GameException {
        throw new UnsupportedOperationException("not implemented");
    }

    /**
     * Gets a denom.
     *
     * @param skinCd               Skin for which to get denoms
     * @param channel              Channel by which to filter denoms
     * @param presentationTypeCd   Presentation type by which to filter denoms
     * @param modelId              Paymodel id for which to get denoms
     * @param currencyCd           Currency code by which to filter the denoms
     * @param denom                Denom value by which to filter the results
     */
    @Override
    public DenomValue getDenom(String skinCd, String channel, String presentationTypeCd, int modelId, String currencyCd, double denom) throws GameException {
        throw new UnsupportedOperationException("not implemented");
    }


    /**
     * Gets the denoms for a certain skin
     *
     * @param skinCd               Skin for which to get denoms
     * @param modelId              Paymodel id for which to get denoms
     * @param currencyCd           Currency code by which to filter the denoms
     */
    @Override
    public Collection<DenomValue> getDenoms(String skinCd, int modelId, String currencyCd) throws GameException {
        return null;
    }

    /**
     * Gets the denoms for a certain skin
     *
     * @param skinCd               Skin for which to get denoms
     * @param channel              Channel by which to filter denoms
     * @param presentationTypeCd   Presentation type by which to filter denoms
     * @param modelId              Paymodel id for which to get denoms
     * @param currencyCd           Currency code by which to filter the denoms
     */
    @Override
    public Collection<DenomValue> getDenoms(String skinCd, String channel, String presentationTypeCd, int modelId, String currencyCd) throws GameException {
        return null;
    }

    /**
     * Gets a game
     *
     * @param gameId           Unique ID of the game to get
     */
    @Override
    public GameValue getGame(int gameId) throws GameException {
        try {
            GameDAO dao = new GameDAO();
            return dao.getGameById(gameId);
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Gets a game
     *
     * @param skinCd            Skin for which to get the game
     * @param paymodelId        Paymodel ID for which to get the game
     */
    @SuppressWarnings("unchecked")
    @Override
    public GameValue getGame(String skinCd, int paymodelId) throws GameException {

        try {
            GameDAO dao = new GameDAO();
            // Channel and presentation type are fixed to INT and STD here. skinCd is passed twice,
            // the second time with the current UserID.
            Map<String, Object> result = dao.getGameDetailsPID(skinCd, ChannelEnum.INT.toString(), PresentationTypeEnum.STD.toString(), paymodelId, skinCd, UserID.id());
            if (result == null) {
                return null;
            } else {
                // These keys (gameFamily, gameHeight, gameWidth, meterHeight, meterWidth) come
                // from getGameDetailsPID. They differ from the gameFamilyCd and *Pixels keys read
                // in getAvailableGames, so the two mappings cannot be shared as they stand.
                return new GameValue(
                        (Integer) result.get("gameId"),
                        (String) result.get("gameFamily"),
                        (Integer) result.get("gameNbr"),
                        (String) result.get("gameName"),
                        (String) result.get("gameDesc"),
                        (Integer) result.get("gameHeight"),
                        (Integer) result.get("gameWidth"),
                        (Integer) result.get("meterHeight"),
                        (Integer) result.get("meterWidth"),
                        (String) result.get("prevStateLoadInd"),
                        (String) result.get("jackpotId"),
                        (String) result.get("jackpotType"),
                        (String) result.get("studio"),
                        (String) result.get("gameFolder"),
                        (String) result.get("gameType"),
                        (String) result.get("gameOptions"),
                        (String) result.get("gameLogicVersion"),
                        (Integer) result.get("lotteryProductId"),
                        (String) result.get("orgnizationName"),
                        (String) result.get("gameGroup"),
                        (String) result.get("gameVersion"),
                        (String) result.get("skbGatewayVersion")
                );
            }
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Gets a game
     *
     * @param skinCd            Skin for which to get the game
     * @param channel           Channel by which to filter the game
     * @param presentationType  PresentationType by which to filter the game
     * @param paymodelId        Paymodel ID for which to get the game
     */
    @SuppressWarnings("unchecked")
    @Override
    public GameValue getGamebyPaymodelId(String skinCd, String channel, String presentationType, int paymodelId) throws GameException {

        try {
            GameDAO dao = new GameDAO();
            // This is the same lookup and mapping as getGame(String, int), but with channel and
            // presentation type taken from the caller. Both mappings must change together when the
            // row keys change.
            Map<String, Object> result = dao.getGameDetailsPID(skinCd, channel, presentationType, paymodelId, skinCd, UserID.id());
            if (result == null) {
                return null;
            } else {
                return new GameValue(
                        (Integer) result.get("gameId"),
                        (String) result.get("gameFamily"),
                        (Integer) result.get("gameNbr"),
                        (String) result.get("gameName"),
                        (String) result.get("gameDesc"),
                        (Integer) result.get("gameHeight"),
                        (Integer) result.get("gameWidth"),
                        (Integer) result.get("meterHeight"),
                        (Integer) result.get("meterWidth"),
                        (String) result.get("prevStateLoadInd"),
                        (String) result.get("jackpotId"),
                        (String) result.get("jackpotType"),
                        (String) result.get("studio"),
                        (String) result.get("gameFolder"),
                        (String) result.get("gameType"),
                        (String) result.get("gameOptions"),
                        (String) result.get("gameLogicVersion"),
                        (Integer) result.get("lotteryProductId"),
                        (String) result.get("orgnizationName"),
                        (String) result.get("gameGroup"),
                        (String) result.get("gameVersion"),
                        (String) result.get("skbGatewayVersion")
                );
            }
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Gets all multi-round game_in_progress transactions for a player.
     *
     * @param skinCode          Code of the skin for which to get the multripack transactions
     * @param uniqueId          ID that uniquely identifies the player on the skin on which we are executing a multi-round session
     * @param channel           Channel for which to get the multiround
     * @param presentationType  PresentationType for which to get the multiround
     */
    @Override
    public List<GameInfo> getMultiGIPs(String skinCode, String uniqueId, ChannelEnum channel, PresentationTypeEnum presentationType) throws GameException {

        try {
            GameInProgressDAO dao = new GameInProgressDAO();
            return dao.getMultiGIPs(skinCode, uniqueId, channel, presentationType);
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    @Override
    public List<GameInfo> getPartialPayoutGIPs(String skinCode, String uniqueId, ChannelEnum channel, PresentationTypeEnum presentationType, Timestamp currentTimestamp)
            throws GameException {
        try {
            GameInProgressDAO dao = new GameInProgressDAO();
            return dao.getPartialPayoutTxnsForTimer(skinCode, uniqueId, channel, presentationType, currentTimestamp);
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    @Override
    public List<GameInfo> getPartialPayoutTxns(String skinCode, List<Long> txnIds) throws GameException {
        try {
            GameInProgressDAO dao = new GameInProgressDAO();

            return dao.getPartialPayoutTxnsForWS(skinCode, txnIds);
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    @Override
    public List<Long> getPASPartialPayoutTxns(String skinCode, String uniqueId, String freespin_token) throws GameException {
        try {
            GameInProgressDAO dao = new GameInProgressDAO();

            return dao.getPartialPayoutTxnsForPAS(skinCode, uniqueId, freespin_token);
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Gets all AP game_in_progress and void/refund  transactions for a player.
     *
     * @param skinCode          Code of the skin for which to get the transactions
     * @param uniqueId          ID that uniquely identifies the player on the skin
     * @param channel           Channel for which to get the transactions
     * @param presentationType  PresentationType for which to get the transactions
     * @param currentTimestamp  Current date/time timestamp
     */
    @Override
    public List<GameInfo> getVoidAndRefundGIPs(String skinCode, String uniqueId, ChannelEnum channel, PresentationTypeEnum presentationType, Timestamp currentTimestamp)
            throws GameException {
        try {
            GameInProgressDAO dao = new GameInProgressDAO();

            return dao.getVoidAndRefundGIPTxns(skinCode, uniqueId, channel, presentationType, currentTimestamp);
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }


    /**
     * Gets list of PresentationTypes for a skin and channel
     *
     * @param skinCd              Skin for which to get the game presentation types
     * @param chnlCd              ChannelEnum for which to get the game presentation types
     * @param gameId              Unique ID of the game for which to get game presentation types
     * @param presCd              PresentationType for which to get game presentation types
     */
    @Override
    public Collection<GamePresentationValue> getGamePresentation(String skinCd, String chnlCd, int gameId, String presCd) throws GameException {
        return null;
    }

    /**
     * Gets the available IntegrationModes for a skin and channel.
     *
     * @param skinCd                Skin for which to get the integration modes
     * @param channel               Channel for which to get the integration modes
     */
    @Override
    public List<IntegrationModeEnum> getIntegrationModes(String skinCd, ChannelEnum channel) throws GameException {
        return null;
    }


    /**
     * Gets the outcomes for a game txn.
     *
     * @param txnId                 ID of the transaction for which to get the outcomes
     * @param gameTxnPartitionDT    Partition date of the txn for which to get the outcomes
     * @param sessionPartitionDT    Partition date of the session for which to get the outcomes
     */
    @Override
    public IDataNode getTxnOutcomes(long txnId, Date gameTxnPartitionDT, Date sessionPartitionDT) throws GameException {
        // Both DataException and DaoException from getTxnOutcomes become GameException. The
        // current UserID is passed along with the two partition dates.
        try {
            GameDAO dao = new GameDAO();
            return dao.getTxnOutcomes(txnId, gameTxnPartitionDT, sessionPartitionDT, UserID.id());
        } catch (DataException e) {
            throw new GameException(e);
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Gets the XtXfr mode for a skin and channel
     *
     * @param skinCd                Skin for which to get the XtXfr mode
     * @param channel               Channel for which to get the XtXfr mode
     */
    @Override
    public IntegrationModeEnum getXtXfrMode(String skinCd, ChannelEnum channel) throws GameException {
        return null;
    }

    /**
     * Initializes any data necessary from the data source.
     */
    @Override
    public void init() throws GameException {
    }


    /**
     * Gets a language
     *
     * @param langCode               Code of the language to be used to filter the results
     */
    @Override
    public LanguageValue getLanguage(String langCode) throws GameException {
        return null;
    }

    /**
     * Gets the languages for a skin
     *
     * @param gameId                Unique ID of the game for which to get languages
     * @param clientCd              Code of the client for which to get languages
     */
    @Override
    public Collection<LanguageValue> getLanguages(int gameId, String clientCd) throws GameException {
        return null;
    }

    /**
     * Gets the most recent completed game_txn for a player
     *
     * @param playerId           Unique ID of the player for which to get the game_txn
     * @param modelId            Paymodel ID by which to filter the results
     * @param denomId            Denom ID by which to filter the results
     */
    @Override
    public Map<String, Object> getLastGameTxn(int playerId, int modelId, int denomId) throws GameException {

        try {
            GameDAO dao = new GameDAO();
            return dao.getLastGameTxn(playerId, modelId, denomId);
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Gets the most recent completed game_txn and associated game_outcoms for a player using a device that supports
     * the same channel and presentation type.
     *
     * @param playerId           Unique ID of the player for which to get the game_txn
     * @param modelId            Payodel ID by which to filter the results
     * @param denomId            Denom ID by which to filter the results
     * @param channel            Channel on which the player is currently using
     * @param presentationType   PresentationType on which the player is currently using
     */
    @Override
    public List<Map<String, Object>> getLastGameTxnOutcomes(int playerId, int modelId, int denomId, ChannelEnum channel, PresentationTypeEnum presentationType) throws GameException {

        try {
            GameDAO dao = new GameDAO();
            return dao.getLastGameTxnOutcomes(playerId, modelId, denomId, channel, presentationType);
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Gets the most recent pending game_txn and associated game_outcoms for a player regardless of channel and presentation type
     *
     * @param gameTxnId           Game Txn Id
     */
    @Override
    public List<Map<String, Object>> getLastPendingGameTxnOutcomes(long gameTxnId) throws GameException {

        try {
            GameDAO dao = new GameDAO();
            // The DAO receives gameTxnId twice, as both of its id arguments.
            return dao.getLastPendingGameTxnOutcomes(gameTxnId, gameTxnId);
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Gets a min bet
     *
     * @param skinCd            Skin by which to filter the min bets
     * @param modelId           Payodel ID by which to filter the min bets
     * @param currencyCd        Currency code by which to filter the min bets
     * @param denomId           Denom ID by which to filter the min bets
     * @param miniBetAmt        Min bet value by which to filter the min bets
     */
    @Override
    public MiniBetAmtValue getMinBetAmt(String skinCd, int modelId, String currencyCd, int denomId, double miniBetAmt) throws GameException {

        try {
            GameDAO dao = new GameDAO();
            // This overload fixes the channel to INT and the presentation type to STD. The next
            // overload takes them from the caller. skinCd is passed twice, the second time with
            // the current UserID.
            return dao.getMiniBetAmtValueByChannelPresType(skinCd, ChannelEnum.INT.toString(), PresentationTypeEnum.STD.toString(), modelId, currencyCd, denomId, miniBetAmt, skinCd, UserID.id());
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Gets a min bet
     *
     * @param skinCd            Skin by which to filter the min bets
     * @param channel           ChannelEnum by which to filter the min bets
     * @param presentationType  PresentationType by which to filter the min bets
     * @param modelId           Payodel ID by which to filter the min bets
     * @param currencyCd        Currency code by which to filter the min bets
     * @param denomId           Denom ID by which to filter the min bets
     * @param miniBetAmt        Min bet value by which to filter the min bets
     */
    @Override
    public MiniBetAmtValue getMinBetAmt(String skinCd, String channel, String presentationType, int modelId, String currencyCd, int denomId, double miniBetAmt) throws GameException {

        try {
            GameDAO dao = new GameDAO();
            return dao.getMiniBetAmtValueByChannelPresType(skinCd, channel, presentationType, modelId, currencyCd, denomId, miniBetAmt, skinCd, UserID.id());
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Gets min bets for a certain skin
     *
     * @param skinCd             Skin for which to get the min bets
     * @param gameId             Unique ID of the game for which to get min bets
     * @param currencyCd         Currency code by which to filter the min bets
     * @param denomId            Denom ID by which to filter the min bets
     */
    @Override
    public Collection<MiniBetAmtValue> getMinBetAmts(String skinCd, int gameId, String currencyCd, int denomId) throws GameException {
        return null;
    }

    /**
     * Gets min bets for a certain skin
     *
     * @param skinCd             Skin for which to get the min bets
     * @param channel            ChannelEnum by which to filter the min bets
     * @param presentationType   PresentationType by which to filter the min bets
     * @param gameId             Unique ID of the game for which to get min bets
     * @param currencyCd         Currency code by which to filter the min bets
     * @param denomId            Denom ID by which to filter the min bets
     */
    @Override
    public Collection<MiniBetAmtValue> getMinBetAmts(String skinCd, String channel, String presentationType, int gameId, String currencyCd, int denomId) throws GameException {
        return null;
    }

    /**
     * Gets a paymodel
     *
     * @param skinCd                        Skin for which to get the payModel
     * @param gameId                        Unique ID of the game for which to get the payModel
     * @param paymodelId                    Paymodel ID for which to get the payModel
     * @param channel                       ChannelEnum for which to get the payModel
     * @param presentationType              PresentationType for which to get the payModel
     */
    @Override
    public PayModelValue getPayModel(String skinCd, int gameId, String currencyCd, int denomId, int paymodelId, ChannelEnum channel, PresentationTypeEnum presentationType) throws GameException {
        try {
            GameDAO dao = new GameDAO();
            // skinCd is passed twice, the second time together with the current UserID.
            return dao.getPaymodelValue(skinCd, gameId, currencyCd, denomId, paymodelId, channel, presentationType, skinCd, UserID.id());

        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Gets the current paymodel id value for a game
     *
     * @param softwareId            Code of the game for which to get the paymodel id
     */
    @Override
    public int getPaymodelId(String softwareId) throws GameException {
        try {
            PayModelDAO dao = new PayModelDAO();
            return dao.getPayModelId(softwareId);
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Gets persistent data
     *
     * @param playerId              Unique ID of the player for which to get persistent data
     * @param gameID                Software ID for which to get persistent data
     */
    @Override
    public Map<String, Object> getPersistentData(int playerId, String gameID)
            throws GameException {

        Map<String, Object> persistentDataMap = null;
        try {

            GameDAO gameDao = new GameDAO();
            persistentDataMap = gameDao.getPersistentData(playerId, gameID);

            return persistentDataMap;
        } catch (DaoException e) {

            throw new GameException(e);
        }
    }

    /**
     * Gets persistent data
     *
     * @param skinCode              Code of the skin of the player
     * @param uniqueId              ID that uniquely identifies the player on the skin
     * @param gameId                Unique ID of the game for which to get persistent data
     */
    @Override
    public Map<String, Object> getPersistentData(String skinCode, String uniqueId, int gameId) throws GameException {

        Map<String, Object> persistentDataMap = null;
        try {

            GameDAO gameDao = new GameDAO();
            persistentDataMap = gameDao.getPersistentDataV2(skinCode, uniqueId, gameId);

            return persistentDataMap;
        } catch (DaoException e) {

            throw new GameException(e);
        }
    }

    /**
     * Gets a skin
     *
     * @param skinCd               Code of the skin to be used to filter the results
     */
    @Override
    public SkinValue getSkin(String skinCd) throws GameException {
        return null;
    }

    /**
     * Gets a skin
     *
     * @param nsCd               Namespace code of the skin
     * @param skinCd             Code of the skin to be used to filter the results
     */
    @Override
    public SkinValue getSkin(String nsCd, String skinCd) throws GameException {
        return null;
    }

    /**
     * Gets a regulator
     *
     * @param regulatorCd               Code of the regulator to be used to filter the results
     */
    @Override
    public RegulatorValue getRegulator(String regulatorCd) throws GameException {
        return null;
    }

    /**
     * Gets the current software id for a paymodel
     *
     * @param paymodelId            ID of the paymodel for which to get the software id
     */
    @Override
    public String getSoftwareId(int paymodelId) throws GameException {
        try {
            PayModelDAO dao = new PayModelDAO();
            return dao.getSoftwareId(paymodelId);
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Gets settings
     *
     */
    @SuppressWarnings("unchecked")
    @Override
    public SystemSettingValue getSystemSettings() throws GameException {

        try {
            SystemSettingDAO dao = new SystemSettingDAO();
            // Only the first row of the settings query is read, and a null first row gives null.
            Map<String, Object> map = dao.getSystemSetting().get(0);
            if (map == null) {
                return null;
            }

            // Column keys here are capitalised, unlike the camelCase keys of the other DAO rows.
            // The eighteenth constructor argument is always null. UpdateTm must be a Date, or the
            // cast throws ClassCastException outside the GameException wrapping.
            return new SystemSettingValue(
                    (String) map.get("OnlyOneRow"),
                    (String) map.get("DefCurrencyCode"),
                    (Integer) map.get("MaxConsoleHeight"),
                    (Integer) map.get("MaxConsoleWidth"),
                    (String) map.get("DefLanguageCode"),
                    (Integer) map.get("MaxLoginFailsMinutes"),
                    (Integer) map.get("MaxLoginFailsFreq"),
                    (Integer) map.get("MaxResetPasswdMinutes"),
                    (Integer) map.get("MaxResetPasswdFreq"),
                    (Integer) map.get("ChangePasswdDays"),
                    (String) map.get("AllowFundXferInd"),
                    (String) map.get("DisableRgsInd"),
                    (Integer) map.get("VoidIncompleteTxnDays"),
                    (Integer) map.get("MinuteTxnLockNum"),
                    (Date) map.get("UpdateTm"),
                    (Integer) map.get("UpdateUserId"),
                    (String) map.get("RGSVersionSTR"),
                    null,
                    (String) map.get("PhoneNumber"),
                    (String) map.get("Email")
            );
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Returns whether the requested user session is active or not.
     *
     * @param uniqueId             Unique ID of the user whose session to check
     * @param skinCode             Code of the skin used to filter the results
     * @param channel              Channel by which to filter the user session(s)
     * @param presentationType     Presentation type to filter user sessions by
     * @param technology           Technology to filter user sessions by
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean isActiveSession(String uniqueId, String skinCode, ChannelEnum channel, PresentationTypeEnum presentationType, TechnologyEnum technology)
            throws GameException {

        try {
            UserInfoDAO dao = new UserInfoDAO();
            Map<String, Object> result = dao.getPlayerSession(uniqueId, skinCode, channel, presentationType, technology);
            // The session counts as active only when a row exists and its sessionId is non-null.
            // No other column of the row is checked.
            if (result == null || (result.get("sessionId") == null)) {
                return false;
            }
            return true;
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Method to get if session is active based on GameSessionId
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean isActiveSessionBySessionId(long gameSessionId) throws GameException {
        try {
            UserInfoDAO dao = new UserInfoDAO();
            Map<String, Object> result = dao.getPlayerSessionBySessionId(gameSessionId);
            // Same rule as isActiveSession: a missing row or a null sessionId means inactive.
            if (result == null || (result.get("sessionId") == null)) {
                return false;
            }
            // This debug entry is written only for an active session.
            LogFacade.logDebug(getClass(), new StringBuilder("The current session id: ").append(result.get("sessionId")).append(" is active!").toString());
            return true;
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Method to get player sessions
     */
    @Override
    public List<Map<String, Object>> getPlayerSessions(String uniqueId, String skinCode) throws GameException {
        try {
            UserInfoDAO dao = new UserInfoDAO();
            return dao.getPlayerSessions(uniqueId, skinCode);
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Checks the enable game play indicator to see if game play is enabled.
     */
    @Override
    public boolean isGamePlayEnabled() throws GameException {
        try {
            GameManagementSessionDAO dao = new GameManagementSessionDAO();
            String state = dao.getEnableGamePlayInd();
            // Only the exact, case-sensitive value "E" enables play. Null or any other value, such
            // as "e", reports play as disabled.
            if (state == null || !state.equals("E")) {
                return false;
            }
            return true;
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Saves the outcome of a completed game
     *
     * @param context             Context for which to save the outcome
     */
    @Override
    public void saveGameOutcome(FlowAwareRGSContext context) throws GameException {
        try {
            // Saving is delegated to the static RGSManager. Its RGSManagerException is rewrapped
            // so callers of this interface see only GameException.
            RGSManager.saveGameOutcome(context);
        } catch (RGSManagerException e) {
            throw new GameException(e);
        }
    }

    /**
     * Gets a list of consoles for a certain skin and channel
     *
     * @param skinCd             Skin for which to get consoles
     * @param ChnlCd             ChannelEnum for which to get consoles
     */
    @Override
    public Collection<ConsoleValue> getConsoles(String skinCd, String ChnlCd, String presTypeCd, String technology, int consoleVersion)
            throws GameException {
        return null;
    }

    /**
     * Gets all skins.
     */
    @Override
    public Collection<SkinValue> getAllSkins() throws GameException {
        return null;
    }


    public CountryValue getCountry(String a3Code) throws GameException {
        return null;
    }

    /**
     * Gets a country
     *
     * @param skinCd            Skin by which to filter the country
     * @param countryCd         Code of the country to be used to filter the results
     */
    @Override
    public CountryValue getCountry(String skinCd, String countryCd) throws GameException {
        return null;
    }

    /**
     * Gets a currency.
     *
     * @param skinCd            Code by which to filter the currencys
     * @param countryCd         Only currencys valid in this country will be returned
     * @param currencyCd        Currency code to be used to filter the results
     */
    @Override
    public CurrencyValue getCurrency(String skinCd, String countryCd,
                                     String currencyCd) throws GameException {
        return null;
    }

    /**
     * Gets a currency.
     *
     * @param skinCd                Code by which to filter the currencys
     * @param countryCd             Only currencys valid in this country will be returned
     * @param stateCd               code of the USA state to be used to filter the result
     * @param currencyCd            Currency code to be used to filter the results
     */
    @Override
    public CurrencyValue getCurrency(String skinCd, String countryCd,
                                     String stateCd, String currencyCd) throws GameException {
        return null;
    }

    /**
     * Gets a game
     *
     * @param skinCd            Skin for which to get the game
     * @param countryCd         Country by which to filter the game
     * @param gameId            ID of the game for which to get the gameValue
     */
    @Override
    public GameValue getGame(String skinCd, String countryCd,
                             int gameId) throws GameException {
        return null;
    }

    /**
     * Gets a game
     *
     * @param skinCd                 Skin for which to get the game
     * @param countryCd              Country by which to filter the game
     * @param state                  State by which to filter the game
     * @param gameId                 gameId for which to get the game
     */
    @Override
    public GameValue getGamebyGameId(String skinCd, String countryCd,
                                     String state, int gameId) throws GameException {
        return null;
    }

    @Override
    public Integer getGenericFundTypeId(int operConfigId, String typeName) throws GameException {
        return null;
    }

    /**
     * Gets the integration parameters
     *
     * @param operConfigId           Config id by which to filter the integration parameters
     */
    @Override
    public IntegrationConfigurationValue getIntegrationConfiguration(int operConfigId) throws GameException {
        return null;
    }

    /**
     * Gets the integration parameters
     *
     * @param skinCd                 Skin by which to filter the integration parameters
     * @param chnl                   ChannelEnum by which to filter the integration parameters
     * @param integrationMode        Mode by which to filter the integration parameters
     */
    @Override
    public IntegrationConfigurationValue getIntegrationConfiguration(String skinCd, ChannelEnum chnl, IntegrationModeEnum integrationMode) throws GameException {
        return null;
    }

    /**
     * Gets all the integration parameter keysets for a skin and channel
     *
     * @param skinCd                 Skin by which to filter the integration parameters
     * @param chnl                   ChannelEnum by which to filter the integration parameters
     */
    @Override
    public Collection<IntegrationConfigurationValue> getIntegrationConfigurations(String skinCd, ChannelEnum chnl) throws GameException {
        return null;
    }


    /**
     * Gets IPAnonymizerStatusValue
     *
     * @param skinCd                 Skin for which to get status data
     * @param anonymizerStatusName   Name of the anonymizer status
     */
    @Override
    public IPAnonymizerStatusValue getIPAnonymizerStatusValue(String skinCd, String anonymizerStatusName) throws GameException {
        return null;
    }

    /**
     * Gets a keyset for namespaces
     */
    @Override
    public Collection<KeyInRelationship<NSValue>> getNSKeyset() throws GameException {
        return null;
    }


    /**
     * Gets proxy_server data
     *
     * @param skinCode            Skin code
     */
    @Override
    public Collection<ProxyValue> getProxyServers(String skinCode) throws GameException {
        return null;
    }

    /**
     * Gets a skin channel
     *
     * @param skinCode                Skin Code
     * @param chnlCode                Channel Code
     */
    @Override
    public SkinChannelValue getSkinChannel(String skinCode, String chnlCode) throws GameException {
        return null;
    }

    @Override
    public Collection<SkinChannelValue> getSkinChannels(int operConfigId) throws GameException {
        return null;
    }

    /**
     * Gets a keyset for skins
     */
    @Override
    public Collection<KeyInRelationship<SkinValue>> getSkinKeyset() throws GameException {
        return null;
    }

    /**
     * Gets a state
     *
     * @param skinCd               Skin by which to filter the states
     * @param countryCd            Country to which valid states will be associated
     * @param stateCd              Code of the state to be used to filter the result
     */
    @Override
    public StateValue getState(String skinCd, String countryCd,
                               String stateCd) throws GameException {
        return null;
    }

    /**
     * Gets a keyset for validStates
     *
     * @param skinCd                Skin by which to filter the states
     * @param countryCd             Country to which valid states will be associated
     */
    @Override
    public Collection<KeyInRelationship<StateValue>> getValidStates(String skinCd, String countryCd)
            throws GameException {
        return null;
    }

    /**
     * Gets a keyset for validStates
     *
     * @param skinCd                Skin by which to filter the states
     * @param countryCd             Country to which valid states will be associated
     * @param gameId                Unique ID of the game for which to get states
     */
    @Override
    public Collection<KeyInRelationship<StateValue>> getValidStates(String skinCd, String countryCd, int gameId)
            throws GameException {
        return null;
    }

    /**
     * Gets a keyset for validStates
     *
     * @param skinCd                Skin by which to filter the states
     * @param countryCd             Country to which valid states will be associated
     * @param currencyCode          Code by which to filter the states
     */
    @Override
    public Collection<KeyInRelationship<StateValue>> getValidStates(String skinCd, String countryCd, String currencyCode)
            throws GameException {
        return null;
    }

    @Override
    public WsChannelValue getWsChannel(int operConfigId, String methodName) throws GameException {
        return null;
    }

    /**
     * Gets a web service channel
     *
     * @param skinCd                  Skin Code
     * @param chnlCd                  Channel Code
     * @param integrationMode         Integration Mode
     * @param methodName              Name of web service (Enumeration)
     */
    @Override
    public WsChannelValue getWsChannel(String skinCd, ChannelEnum chnlCd, IntegrationModeEnum integrationMode, String methodName) throws GameException {
        return null;
    }

    @Override
    public Collection<WsChannelValue> getWsChannels(int operConfigId) throws GameException {
        return null;
    }

    /**
     * Gets a payoutConfig
     *
     * @param skinCd          Skin by which to filter payout configs
     * @param modelId           Modelid by which to filter payout configs
     * @param currencyCd        currencycode by which to filter payout configs
     */
    @Override
    public PayoutConfigValue getPayoutConfig(String skinCd, int modelId, String currencyCd)
            throws GameException {
        return null;
    }

    /**
     * Gets a PayoutConfig
     *
     * @param skinCd                Skin by which to filter PayoutConfigs
     * @param channel           ChannelEnum by which to filter PayoutConfigs
     * @param modelId               Paymodel id by which to filter PayoutConfigs
     * @param presentationType      Presentationtype by which to filter PayoutConfigs
     * @param currencyCd            currencycode by which to filter PayoutConfigs
     */
    @Override
    public PayoutConfigValue getPayoutConfig(String skinCd, String channel, int modelId, String presentationType, String currencyCd)
            throws GameException {
        return null;
    }


    /**
     * Gets the presentation types for a skin, channel and paymodel
     *
     * @param skinCode		skin code
     * @param channel		channel code
     * @param paymodelId		paymodel id
     */
    @Override
    public Collection<PresentationTypeValue> getPresentationTypes(String skinCode, String channel, String paymodelId)
            throws GameException {
        return null;
    }

    /**
     * Gets the paymodels for a skin
     *
     * @param skinCd                Skin for which to get the paymodels
     */
    @Override
    public Collection<PayModelValue> getAvailablePayModels(String skinCd)
            throws GameException {
        return null;
    }

    /**
     * Gets the paymodels for a skin
     *
     * @param skinCd                Skin for which to get the paymodels
     * @param channel               ChannelEnum by which to filter the PayModels
     */
    @Override
    public Collection<PayModelValue> getAvailablePayModels(String skinCd, ChannelEnum channel)
            throws GameException {
        return null;
    }

    /**
     * Gets the paymodels for a skin that are not in a failed Status
     *
     * @param skinCd                Skin for which to get the paymodels
     */
    @Override
    public Collection<PayModelValue> getAvailablePayModelsSkipFailed(String skinCd)
            throws GameException {

        try {
            GameDAO dao = new GameDAO();
            return dao.getAvailablePayModelsBySkin(skinCd);
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Gets the paymodels for a skin and channel that are not in a failed Status
     *
     * @param skinCd                Skin for which to get the paymodels
     * @param channel               ChannelEnum by which to filter the paymodels
     */
    @Override
    public Collection<PayModelValue> getAvailablePayModelsSkipFailed(String skinCd, ChannelEnum channel)
            throws GameException {

        try {
            GameDAO dao = new GameDAO();
            return dao.getAvailablePayModelsBySkinChannel(skinCd, channel);
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Gets min bets for a certain skin
     *
     * @param skinCd                Skin for which to get the min bets
     * @param channel                       ChannelEnum by which to filter the PayModels
     * @param presentationType          PresentationType by which to filter the min bets
     * @param modelId                   ID of the paymodel for which to get the min bet
     * @param currencyCd            Currency code by which to filter the min bets
     * @param denomId               Denom ID by which to filter the min bets
     */

    @Override
    public Collection<MiniBetAmtValue> getMiniBetAmtKeyset(String skinCd, String channel, String presentationType, int modelId, String currencyCd, int denomId) throws GameException {
        return null;
    }

    /**
     * Gets min bets for a certain skin
     *
     * @param skinCd                Skin for which to get the min bets
     * @param modelId               ID of the paymodel for which to get the min bet
     * @param currencyCd            Currency code by which to filter the min bets
     * @param denomId               Denom ID by which to filter the min bets
     */
    @Override
    public Collection<MiniBetAmtValue> getMiniBetAmtKeyset(String skinCd, int modelId, String currencyCd, int denomId) throws GameException {
        return null;
    }

    /**
     * Gets a country matching passed vendor parameters
     *
     * @param vendorId          Vendor ID for which to get the country
     * @param vendorCountryCd   Vendor country code for which to get the country
     */
    @Override
    public VenCountryValue getVendorCountry(int vendorId, String vendorCountryCd) throws GameException {
        return null;
    }

    /**
     * Gets a state matching passed vendor parameters
     *
     * @param vendorId           Vendor ID for which to get the state
     * @param vendorCountryCd    Vendor country code for which to get the state
     * @param vendorStateCd        Vendor state code for which to get the state
     */
    @Override
    public VenStateValue getVendorState(int vendorId, String vendorCountryCd, String vendorStateCd) throws GameException {
        return null;
    }

    /**
     * Gets a jackpot band instance Id for a specific skin Channel, Model, Currency and Denom
     *
     * @param skinCode          Skin Code
     * @param channel            ChannelEnum Name
     * @param presentationType presentationType Name
     * @param paymodelId       Model Id
     * @param currencyCode    Currency Code
     * @param denomId          Denom Id
     * @param betMultiplier Bet Multiplier
     */
    @SuppressWarnings("unchecked")
    @Override
    public JackpotBandValue getJackpotBandValue(String skinCode, String channel, String presentationType, int paymodelId, String currencyCode, int denomId, int betMultiplier) throws GameException {
        JackpotBandValue jackpotBandValue = null;
        try {
            JackpotDAO dao = new JackpotDAO();

            Map<String, Object> result = dao.getJackpotBandValue(channel, presentationType, paymodelId, currencyCode, skinCode, denomId, betMultiplier);

            // An empty map is treated like a null one. No match yields null rather than a value
            // with null fields.
            if (result != null && result.size() > 0) {
                jackpotBandValue = new JackpotBandValue((Integer) result.get("betMultiplierId"), (String) result.get("bandInstanceId"));
            }

            return jackpotBandValue;
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Gets the spot value for a bet multiplier for a specific skin, ChannelEnum, Model, Currency, Denom and Bet Multiplier
     *
     * @param skinCode           Skin Code
     * @param channel             ChannelEnum Name
     * @param presentationType  presentationType Name
     * @param paymodelId        Model Id
     * @param currencyCode     Currency Code
     * @param denomId           Denom Id
     * @param betMultiplierId Bet Multiplier
     * @param spot            Spot number
     */
    @Override
    public BetMultiplierSpotValue getBetMultiplierSpotValue(String skinCode, String channel,
                                                            String presentationType, int paymodelId,
                                                            String currencyCode, int denomId,
                                                            int betMultiplierId, int spot) throws GameException {
        return null;
    }

    /**
     * Gets the spot values for bet multipliers for a specific skin, ChannelEnum, Model, Currency and Denom
     *
     * @param skinCode           Skin Code
     * @param channel             ChannelEnum Name
     * @param presentationType  presentationType Name
     * @param paymodelId        Model Id
     * @param currencyCode     Currency Code
     * @param denomId           Denom Id
     */
    @Override
    public Collection<BetMultiplierSpotValue> getBetMultiplierSpotValues(String skinCode,
                                                                         String channel, String presentationType, int paymodelId,
                                                                         String currencyCode, int denomId) throws GameException {
        return null;
    }

    /**
     * Gets a jackpotGroup for a specific skin Channel, Model, Currency and Denom
     *
     * @param skinCode          Skin Code
     * @param channel            ChannelEnum Name
     * @param presentationType presentationType Name
     * @param paymodelId       Model Id
     * @param currencyCode    Currency Code
     * @param denomId          Denom Id
     */
    @SuppressWarnings("unchecked")
    @Override
    public JackpotGroupValue getJackpotGroupValue(String skinCode, String channel, String presentationType, int paymodelId, String currencyCode, int denomId) throws GameException {
        JackpotGroupValue jackpotValue = null;
        try {
            JackpotDAO dao = new JackpotDAO();

            Map<String, Object> result = dao.getJackpotGroupValue(channel, presentationType, paymodelId, currencyCode, skinCode, denomId);

            // As in getJackpotBandValue, an empty or null row gives null.
            if (result != null && result.size() > 0) {
                jackpotValue = new JackpotGroupValue((Integer) result.get("selectionGameId"), (String) result.get("groupInstanceId"), (String) result.get("groupFamilyCode"));
            }

            return jackpotValue;
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Gets a skinCurrency
     *
     * @param skinCd            Skin by which to filter
     * @param currencyCd         Code of the currency to be used to filter the results
     */
    @Override
    public SkinCurrencyValue getSkinCurrency(String skinCd, String currencyCd) throws GameException {
        try {
            SkinCurrencyDAO dao = new SkinCurrencyDAO();
            return dao.getSkinCurrency(skinCd, currencyCd);
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Records a JPS jackpot win
     */
    @Override
    public void recordJPSJackpotWin(int jackpotTxnId,
                                    long sessionId,
                                    String outcomeId,
                                    int playerId,
                                    String skinCode,
                                    Date winTime,
                                    double winAmt,
                                    String currencyCode,
                                    Date updateDate,
                                    String jackpotTypeFlg,
                                    String jpsBandInstanceId,
                                    int jpsLevel,
                                    long jpsCycleId,
                                    String jackpotId,
                                    long gameTxnId) throws GameException {
        try {
            JackpotDAO dao = new JackpotDAO();
            dao.recordJPSJackpotWin(jackpotTxnId, sessionId, outcomeId, playerId, skinCode, winTime, winAmt, currencyCode, updateDate, jackpotTypeFlg, jpsBandInstanceId, jpsLevel, jpsCycleId, jackpotId, gameTxnId);
        } catch (DaoException e) {
            throw new GameException(e);
        }

    }

    /**
     * Updates the jackpot win count of a game txn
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

    @Override
    public void updateJPSJackpotNotificationFlag(String notificationFlag, int jackpotTxnId) throws GameException {
        try {
            JackpotDAO dao = new JackpotDAO();
            dao.updateJPSJackpotNotificationFlag(notificationFlag, jackpotTxnId);
        } catch (DaoException e) {
            throw new GameException(e);
        }

    }

    /**
     * Gets a total bet values
     */
    @Override
    public TotalBetValue getTotalBet(String skinCode, String channel, String presentationType, int modelId, String currencyCode, long totalBet) throws GameException {
        return null;
    }

    /**
     * Gets a total bet values
     */
    @Override
    public Collection<TotalBetValue> getTotalBets(String skinCd, String channel, String presentationType, int modelId, String currencyCd) throws GameException {
        return null;
    }

    @Override
    public GameValue getGameByRegulator(String regulatorCode, String channel, String softwareId) throws GameException {
        return null;
    }

    /**
     * Retrieve game from the catalog
     *
     * @param skinCode - skincode
     * @return game info from catalog
     */
    @Override
    public List<Map<String, Object>> getGameList(String skinCode) throws GameException {
        try {
            GameDAO dao = new GameDAO();
            return dao.getGameList(skinCode);
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    /**
     * Retrieve game from the catalog
     *
     * @param skinCode         - skincode
     * @param channelCd         - channel
     * @param presentationType - presentation type
     * @param softwareId       - software id
     * @return game info from catalog
     */
    @Override
    public List<Map<String, Object>> getGameList(String skinCode, String channelCd, String presentationType, String softwareId) throws GameException {
        try {
            GameDAO dao = new GameDAO();
            return dao.getGameList(skinCode, channelCd, presentationType, softwareId);
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }

    @Override
    public Collection<ChannelPresentationTypeValue> getSupportedChanelPresentation(String skinCode, int gameId) throws GameException {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<String, Object> getPlayerInput(int playerId, int paymodelId, int denomId, String channelCode, String presentationTypeCode, String technologyCode) throws GameException {
        Map<String, Object> playerInputMap = null;
        try {

            GameDAO gameDao = new GameDAO();
            playerInputMap = gameDao.getPlayerInput(playerId, paymodelId, denomId, channelCode, presentationTypeCode, technologyCode);

            return playerInputMap;
        } catch (DaoException e) {

            throw new GameException(e);
        }
    }

    /**
     * Inserts additional game information.
     *
     * @param playerId  - unique playerId
     * @param gameId  - Game Id
     * @param gameInfo - Game Information
     * @param updateDT - Date details
     */
    @Override
    public void insertAdditionalGameInfo(long playerId, int gameId, String gameInfo, Date updateDT) throws GameException {
        try {

            new GameDAO().insertAdditionalGameInfo(playerId, gameId, gameInfo, updateDT);
        } catch (DaoException e) {

            throw new GameException(e);
        }
    }

    /**
     * Retrieve additional game information.
     *
     * @param playerId - unique playerId
     * @param gameId - Game Id
     * @return Additional Game Information map object
     */
    @SuppressWarnings("unchecked")
    @Override
    public Map<String, Object> getAdditionalGameInfo(long playerId, int gameId) throws GameException {
        Map<String, Object> additionalGameInfoMap = null;
        try {

            GameDAO gameDao = new GameDAO();
            additionalGameInfoMap = gameDao.getAdditionalGameInfo(playerId, gameId);

            return additionalGameInfoMap;
        } catch (DaoException e) {

            throw new GameException(e);
        }
    }

    @Override
    public <T extends IValueObject> Collection<T> getValueObjectsByDynamicKeys(List<KeyValuePair> criteria) throws GameException {
        return null;
    }

    @Override
    public Optional<Integer> getGameIdBySoftwareId(String softwareId) throws GameException {
        try {
            GameDAO dao = new GameDAO();
            return dao.getGameIdBySoftwareId(softwareId);
        } catch (DaoException e) {
            throw new GameException(e);
        }
    }
}
