/*
 * Reads and writes jurisdiction settings for an admin tool: global, skin and skin-game
 * jurisdiction lists, game blocking, and per-skin IP, anonymizer/proxy, currency and IP whitelist
 * settings. Each public save method flattens model objects into plain parameters ("Y"/"N" strings,
 * lists or a comma-joined string) and hands them to a private @Statement-annotated method, which
 * passes them to the inherited doExecute and rewraps any DaoException as DAOException. Reads run a
 * cursor statement and turn the row maps into model objects through private inner mapper classes,
 * several of which delegate to JurisdictionDAOUtil. Single-object reads return the first mapped
 * object or a new empty one. The class has no fields beyond its constants.
 */
package com.mitatia.rgs.admin.casinoadmin.business.dao;

import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.IParameterizedMapper;
import com.mitatia.rgs.admin.casinoadmin.business.model.AnonymizerProxyInfo;
import com.mitatia.rgs.admin.casinoadmin.business.model.AnonymizerType;
import com.mitatia.rgs.admin.casinoadmin.business.model.CountryJurisdiction;
import com.mitatia.rgs.admin.casinoadmin.business.model.CurrencyVerificationInfo;
import com.mitatia.rgs.admin.casinoadmin.business.model.ModifiedJurisdiction;
import com.mitatia.rgs.admin.casinoadmin.business.model.RoutingType;
import com.mitatia.rgs.admin.casinoadmin.business.model.SkinGameJurisdiction;
import com.mitatia.rgs.admin.casinoadmin.business.model.VerificationInfo;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.TrustedWhiteListIPInfo;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.exception.AdminRuntimeException;
import com.mitatia.rgs.common.util.DAFArrayUtil;
import com.mitatia.rgs.common.util.UserID;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Needed at least for saveAnonymizerProxyDB, whose raw List is passed on as a List<Integer>
 * parameter, an unchecked conversion.
 */
@SuppressWarnings("unchecked")
public class JurisdictionDAO extends ACommonDAO {

    /**
     * Result column names. They fill the returnParams lists of the cursor statements, and the
     * mappers below look values up in each row map under these same keys.
     */
    public static final String WAGER_TYPE_FLG = "mwager_type_flg";
    public static final String NONWAGER_TYPE_FLG = "mnonwager_type_flg";
    public static final String ENABLED_IND = "menabled_ind";
    public static final String COUNTRY_NAME = "mcountry_name";
    public static final String COUNTRY_CODE = "mcountry_code";
    public static final String FIPS_CODE = "mfips_code";
    public static final String ISO_A2_CODE = "miso_a2_code";
    public static final String ISO_A3_CODE = "miso_a3_code";
    public static final String STATE_NAME = "mstate_name";
    public static final String STATE_SHORT_NAME = "mstate_short_name";
    public static final String ENABLED_IND_STR = "menabled_ind_str";
    public static final String GAME_BLOCK_IND = "mgame_block_ind";
    public static final String ACP_UNKNOWN_IP_IND = "macp_unknown_ip_ind";
    public static final String PERFORM_IP_CHECK_IND = "mperform_ip_check_ind";
    public static final String INT_GEO_LOC_CHECK_IND = "mdesktop_geo_loc_check_ind";
    public static final String MOB_GEO_LOC_CHECK_IND = "mmobile_geo_loc_check_ind";
    public static final String TAB_GEO_LOC_CHECK_IND = "mtablet_geo_loc_check_ind";
    public static final String CHK_PRXY_IP_ADDR_IND = "mchk_prxy_ip_addr_ind";
    public static final String GAMEPLAY_TYPE_FLG = "mgameplay_type_flg";
    public static final String ALLOW_FPY_ALL_JURIS_IND = "mallow_fpy_all_juris_ind";
    public static final String ANON_STAT_ID = "manon_stat_id";
    public static final String DISPLAY_NAME = "mdisplay_name";
    public static final String ACP_CACHE_PROXY_IND = "macp_cache_proxy_ind";
    public static final String ACP_INTL_PROXY_IND = "macp_intl_proxy_ind";
    public static final String ACP_SATELLITE_IND = "macp_satellite_ind";
    public static final String ACP_AREA_PROXY_IND = "macp_area_proxy_ind";
    public static final String ACP_AOL_IP_IND = "macp_aol_ip_ind";
    public static final String WHITELIST_IP_VALUES = "whitelist_ip_values";
    public static final String WHITELIST_IP_IND = "whitelist_ip_ind";

    public static final String STATESHORTNAME = "STATESHORTNAME";
    public static final String USERID = "USERID";
    public static final String COUNTRYCODE = "COUNTRYCODE";
    public static final String SKINCODE = "SKINCODE";
    public static final String DOCOMMIT = "DOCOMMIT";
    public static final String ENABLEDIND = "ENABLEDIND";
    public static final String GAMEID = "GAMEID";
    public static final String SOURCESKINCODE = "SOURCESKINCODE";
    public static final String TARGETSKINCODE = "TARGETSKINCODE";

    // ACP
    public static final String ANONSTATID = "ANONSTATID";
    public static final String CHKPRXYIPIND = "CHKPRXYIPIND";
    /**
     * These ACC* names have a second role. AnonymizerProxyMapper uses them as RoutingType names,
     * and saveAnonymizerProxyDB looks the selected flags up by the same strings. Renaming one
     * breaks that round trip.
     */
    public static final String ACCCACHEPRXYIND = "ACCCACHEPRXYIND";
    public static final String ACCINTLPRXYIND = "ACCINTLPRXYIND";
    public static final String ACCAREAPRXYIND = "ACCAREAPRXYIND";
    public static final String ACCSATCONNIND = "ACCSATCONNIND";
    public static final String ACCAOLPRXYIND = "ACCAOLPRXYIND";
    public static final String ALLOWALLJURISDICTION = "ALLOWALLJURISDICTION";

    // IP Verification
    public static final String PERFORMIPCHECK = "PERFORMIPCHECK";
    public static final String ACCEPTUNKNOWNIP = "ACCEPTUNKNOWNIP";
    public static final String INTGEOLOCCHECKIND = "INTGEOLOCCHECKIND";
    public static final String MOBGEOLOCCHECKIND = "MOBGEOLOCCHECKIND";
    public static final String TABGEOLOCCHECKIND = "TABGEOLOCCHECKIND";
    public static final String CHECKPROXYIP = "CHECKPROXYIP";
    public static final String CHECKWHITELIST = "CHECKWHITELIST";
    /**
     * Bound as the acting user's id on the cursor reads and on getSkinGameJurisdictionsDAF. The
     * save statements bind the user id under USERID or ADMINUSERID instead.
     */
    private static final String ACTIONUSERID = "ACTIONUSERID";

    /**
     * The body is empty, so a DaoException can come only from the implicit ACommonDAO constructor.
     */
    public JurisdictionDAO() throws DaoException {
    }

    /**
     * Shared cursor statement for both the global and the per-skin jurisdiction read. The global
     * read passes a null skin code, and each caller applies its own mapper to the raw rows
     * returned here.
     */
    @Statement(name = "getGlobalJurisdictions", returnType = Statement.Type.CURSOR,
            returnParams = { COUNTRY_CODE, COUNTRY_NAME, STATE_SHORT_NAME,
                    STATE_NAME, ISO_A2_CODE, ISO_A3_CODE, FIPS_CODE,
                    WAGER_TYPE_FLG, NONWAGER_TYPE_FLG, ENABLED_IND })
    private List<Map<String, Object>> getGlobalJurisdictions(
            @StatementParam(SKINCODE) String skinCode,
            @StatementParam(ACTIONUSERID) int actionUserId)
            throws DAOException {
        try {
            // The cast to Object makes skinCode a separate vararg element, so doExecute receives
            // the arguments in the same order as the @StatementParam declarations.
            return super.doExecute((Object) skinCode, actionUserId);
        }
        catch (DaoException e) {
            // Rewraps the framework DaoException as the DAOException type that this class
            // declares.
            throw new DAOException(e);
        }
    }

    /**
     * Runs the shared statement with a null skin code and the current UserID.id(), then maps the
     * rows with GlobalJurisdictionsMapper.
     */
    public List<CountryJurisdiction> getGlobalJurisdictions()
            throws DAOException {
        List<Map<String, Object>> rslist = getGlobalJurisdictions(null, UserID
                .id());
        LogFacade.logDebug(this.getClass(), "getGlobalJurisdictions - PGRGS_ADMIN_JURISMGMT"
                + ".sprgs_get_jurisdictions <<-----------------");
        LogFacade.logDebug(this.getClass(), "skinCode:   '%s'", "");

        List<CountryJurisdiction> result;
        IParameterizedMapper<CountryJurisdiction> mapper = new GlobalJurisdictionsMapper<CountryJurisdiction>();
        result = mapper.map(rslist);
        // A non-empty mapped list is returned as built. An empty result becomes
        // Collections.emptyList(), which is immutable, so callers must not add to it.
        if (result.size() > 0) {
            return result;
        }
        else {
            return Collections.emptyList();

        }
    }

    /**
     * This method retrieves all skin country jurisdictions for the skinCode
     * passed in.
     *
     * @param skinCode
     * @return List<CountryJurisdiction>
     * @throws DAOException
     */
    public List<CountryJurisdiction> getSkinJurisdictions(String skinCode)
            throws DAOException {
        // Same statement and flow as getGlobalJurisdictions, but it passes the given skin code and
        // maps with SkinJurisdictionsMapper. That mapper passes true, not false, to
        // JurisdictionDAOUtil.
        LogFacade.logDebug(this.getClass(), "getSkinJurisdictions - PGRGS_ADMIN_JURISMGMT"
                + ".sprgs_get_jurisdictions <<-----------------");
        LogFacade.logDebug(this.getClass(), "skinCode:   '%s'", skinCode);
        List<Map<String, Object>> rslist = getGlobalJurisdictions(skinCode,
                UserID.id());
        List<CountryJurisdiction> result;
        IParameterizedMapper<CountryJurisdiction> mapper = new SkinJurisdictionsMapper<CountryJurisdiction>();
        result = mapper.map(rslist);
        if (result.size() > 0) {
            return result;
        }
        else {
            return Collections.emptyList();
        }

    }

    /**
     * Unlike the other cursor wrappers, this one maps its rows itself with SkinGamesJursMapper and
     * returns model objects rather than raw row maps.
     */
    @Statement(name = "getSkinGameJurisdictions", returnType = Statement.Type.CURSOR, returnParams = {
            COUNTRY_CODE, COUNTRY_NAME, STATE_SHORT_NAME, STATE_NAME, ENABLED_IND_STR })
    private List<CountryJurisdiction> getSkinGameJurisdictionsDAF(
            @StatementParam(SKINCODE) String skinCode,
            @StatementParam(GAMEID) List<Integer> gameIdList,
            @StatementParam(ACTIONUSERID) int actionUserId)
            throws DAOException {
        List<Map<String, Object>> rslist = null;
        try {
            // Binds the skin code, the game id list and the user id, in declaration order.
            rslist = super.doExecute((Object) skinCode, gameIdList, actionUserId);
        }
        catch (DaoException e) {
            throw new DAOException(e);

        }

        List<CountryJurisdiction> result;
        IParameterizedMapper<CountryJurisdiction> mapper = new SkinGamesJursMapper<CountryJurisdiction>();
        result = mapper.map(rslist);
        return result;
    }

    /**
     * This method retrieves all the skin game jurisdiction
     *
     * @param skinCode
     *            , gameIdList
     * @return List<CountryJurisdiction>
     * @throws DAOException
     */
    public List<CountryJurisdiction> getSkinGameJurisdictions(
            String skinCode,
            Integer[] gameIdList)
            throws DAOException {
        // The logging line already runs Arrays.asList on gameIdList, so a null array fails there
        // with NullPointerException. The list passed on is a fixed-size view of the caller's
        // array.
        LogFacade.logDebug(this.getClass(), "getSkinGameJurisdictions - PGRGS_ADMIN_JURISMGMT"
                + ".sprgs_get_skingame_juris <<-----------------");
        LogFacade.logDebug(this.getClass(), "skinCode:   '%s'", skinCode);
        LogFacade.logDebug(this.getClass(), "gameIdList:   '%s'", Arrays
                .asList(gameIdList));
        List<CountryJurisdiction> result;
        result = getSkinGameJurisdictionsDAF(
                skinCode,
                Arrays.asList(gameIdList), UserID.id());

        // An empty mapped result is replaced by the immutable Collections.emptyList().
        if (result.size() > 0) {
            return result;
        }
        else {
            return Collections.emptyList();

        }

    }

    /**
     * This method saves all the changed values for a achieveJurisdictions.
     * Countries are passed in first then states
     *
     * @param skinGameJurisdiction
     * @param userId
     * @throws DAOException
     */
    public void saveSkinGameJurisdiction(
            SkinGameJurisdiction skinGameJurisdiction,
            int userId) throws DAOException {
        // break the list in these 2 disticnt lists.
        saveSkinGamesByCountries(skinGameJurisdiction, userId);
        // Countries are saved before areas. Both calls overwrite the country and area code lists
        // on the caller's object. Trace: codes ["US", "US|NJ"] leave countryCodes empty and
        // areaCodes ["US|NJ"]. Codes ["US"] alone leave countryCodes ["US"] and areaCodes empty.
        // No transaction is opened here, unlike in copySkinJurisdictions.
        saveSkinGamesByAreas(skinGameJurisdiction, userId);

    }

    /**
     * Saves only the codes without "|". The other list is set to an empty list, so the statement
     * sees country codes alone.
     */
    private void saveSkinGamesByCountries(
            SkinGameJurisdiction skinGameJurisdiction,
            int userId) throws DAOException {
        List<String> countryJurisdiction = getCountriesOnly(skinGameJurisdiction);
        // When no plain country codes are present, no statement runs at all.
        if (countryJurisdiction.size() > 0) {
            skinGameJurisdiction.setCountryCodes(countryJurisdiction);
            skinGameJurisdiction.setAreaCodes(Collections.<String> emptyList());
            saveSkinGameJurisdictionDB(skinGameJurisdiction, userId);
        }
    }

    private void
            saveSkinGamesByAreas(
                    SkinGameJurisdiction skinGameJurisdiction,
                    int userId)
                    throws DAOException {
        // Mirror of saveSkinGamesByCountries: only codes containing "|" are sent, and the country
        // list is emptied first.
        List<String> areaJurisdiction = getAreasOnly(skinGameJurisdiction);
        if (areaJurisdiction.size() > 0) {
            skinGameJurisdiction.setCountryCodes(Collections.<String> emptyList());
            skinGameJurisdiction.setAreaCodes(areaJurisdiction);
            saveSkinGameJurisdictionDB(skinGameJurisdiction, userId);
        }
    }

    /**
     * Splits by the presence of "|". For ["US", "US|NJ", "CA"] it returns ["US", "CA"], and
     * getAreasOnly returns ["US|NJ"]. Input order is kept.
     */
    private List<String> getCountriesOnly(
            SkinGameJurisdiction jurisdiction) {
        List<String> countryCode = new ArrayList<String>();
        for (String s : jurisdiction.getJurisdictionCodes()) {
            if (!s.contains("|")) {
                countryCode.add(s);
            }
        }
        return countryCode;
    }

    /**
     * Keeps each area code whole, country prefix included, so the statement receives values such
     * as "US|NJ" as STATENAMESTR entries.
     */
    private List<String> getAreasOnly(
            SkinGameJurisdiction jurisdiction) {
        List<String> stateNameStr = new ArrayList<String>();
        for (String s : jurisdiction.getJurisdictionCodes()) {
            if (s.contains("|")) {
                stateNameStr.add(s);
            }
        }
        return stateNameStr;
    }

    /**
     * Runs one statement call per modified jurisdiction, all with the same userId. The loop stops
     * at the first DAOException, so entries after it are not attempted.
     */
    public void
            saveGlobalJurisdiction(
                    List<ModifiedJurisdiction> updateJurisdictionList,
                    int userId)
                    throws DAOException {
        // Each modified jurisdiction is saved in turn. An empty list saves nothing.
        for (ModifiedJurisdiction jurisdiction : updateJurisdictionList) {
            saveGlobalJurisdictionDB(jurisdiction, userId);
        }
    }

    /**
     * Groups the jurisdictions by country through JurisdictionDAOUtil. Then it runs one save per
     * country with that country's area codes and the same enabled flag, which is sent as "Y" or
     * "N".
     */
    public void saveSkinJurisdiction(
            String skinCode,
            List<? extends CountryJurisdiction> jurisdictions,
            boolean enableIndicator,
            int userId) throws DAOException {
        // break the list into distinct lists based on country code
        Map<String, List<String>> jurMap = JurisdictionDAOUtil.mapAreaCodesToCountryCode(jurisdictions);

        for (Map.Entry<String, List<String>> entry : jurMap.entrySet()) {
            // The loop stops at the first DAOException, and no transaction is opened here.
            saveSkinJurisdictionDB(skinCode, entry.getKey(), entry.getValue(), enableIndicator, userId);
        }
    }

    /**
     * Column names are written as literals. They equal COUNTRY_NAME, COUNTRY_CODE, WAGER_TYPE_FLG,
     * NONWAGER_TYPE_FLG and GAME_BLOCK_IND, so changing one of those constants does not change
     * this list.
     */
    @Statement(name = "getBlockedJurisdictionsDAF", returnType = Statement.Type.CURSOR, returnParams = {
            "mcountry_name",
            "mcountry_code",
            "mwager_type_flg",
            "mnonwager_type_flg",
            "mgame_block_ind" })
    private List<CountryJurisdiction> getBlockedJurisdictionsDAF(
            @StatementParam(GAMEID) List<Integer> gameIDs) throws DAOException {
        List<CountryJurisdiction> result;
        List<Map<String, Object>> rslist = null;
        try {
            // The single game id list is passed alone, so no cast to Object is needed to keep it
            // as one argument.
            rslist = super.doExecute(gameIDs);
        }
        catch (DaoException e) {
            throw new DAOException(e);
        }
        IParameterizedMapper<CountryJurisdiction> mapper = new BlockedJurisdictionsMapper<CountryJurisdiction>();
        result = mapper.map(rslist);
        return result;
    }

    /**
     * Looks up block status for the given games through getBlockedJurisdictionsDAF. A null array
     * fails in Arrays.asList with NullPointerException at the logging line.
     */
    public List<CountryJurisdiction> getBlockedJurisdictions(
            Integer[] gameIDs)
            throws DAOException {
        LogFacade.logDebug(this.getClass(), "getBlockedJurisdictions - PGRGS_ADMIN_JURISMGMT"
                + ".sprgs_get_games_details <<-----------------");
        LogFacade.logDebug(this.getClass(), "gameId:   '%s'", Arrays.asList(gameIDs));

        List<CountryJurisdiction> result;
        result = getBlockedJurisdictionsDAF(Arrays.asList(gameIDs));

        // An empty result becomes the immutable Collections.emptyList().
        if (result.size() > 0) {
            return result;
        }
        else {
            return Collections.emptyList();
        }
    }

    /**
     * Copies the source skin's jurisdictions to every target skin one country at a time. Each
     * country passes its area codes and the full target list in a single statement call.
     */
    public void
            copySkinJurisdictions(
                    String sourceSkinCode,
                    List<? extends CountryJurisdiction> sourceJurisdictions,
                    List<String> targetSkinCodes,
                    int userId)
                    throws DAOException {

        // break the list into distinct lists based on country code
        Map<String, List<String>> jurMap = JurisdictionDAOUtil.mapAreaCodesToCountryCode(sourceJurisdictions);

        // each country is copied in its own transaction
        for (Map.Entry<String, List<String>> entry : jurMap.entrySet()) {
            try {
                // The transaction is begun, used and committed inside a single loop iteration. A
                // failure on a later country therefore does not undo countries already committed.
                AbstractTransaction.startTransaction();
                copySkinJurisdictionsDB(
                        sourceSkinCode,
                        entry.getKey(),
                        entry.getValue(),
                        targetSkinCodes,
                        userId);
                AbstractTransaction.commitTransaction();
            }
            catch (Exception e) {
                try {
                    AbstractTransaction.rollbackTransaction();
                }
                catch (DaoException de) {
                    throw new AdminRuntimeException(de.getMessage(), de);
                }
                throw new AdminRuntimeException(e.getMessage(), e);
            }
        }
    }

    private
            class
            GlobalJurisdictionsMapper<T>
            implements
            IParameterizedMapper<CountryJurisdiction> {
        /**
         * Builds CountryJurisdiction objects from the rows, then adjusts them with
         * updateByAreaFlags. It differs from SkinJurisdictionsMapper only in passing false, not
         * true, to both JurisdictionDAOUtil calls.
         */
        public List<CountryJurisdiction> map(
                List<Map<String, Object>> rslist) {
            List<CountryJurisdiction> result;
            result = JurisdictionDAOUtil.mapJurisdictions(rslist, false);
            JurisdictionDAOUtil.updateByAreaFlags(result, false);
            return result;
        }
    }

    private
            class
            SkinJurisdictionsMapper<T>
            implements
            IParameterizedMapper<CountryJurisdiction> {
        /**
         * Same two steps as GlobalJurisdictionsMapper, with true passed to both
         * JurisdictionDAOUtil calls.
         */
        public List<CountryJurisdiction> map(
                List<Map<String, Object>> rslist) {
            List<CountryJurisdiction> result;
            result = JurisdictionDAOUtil.mapJurisdictions(rslist, true);
            JurisdictionDAOUtil.updateByAreaFlags(result, true);
            return result;
        }
    }

    private
            class
            BlockedJurisdictionsMapper<T>
            implements
            IParameterizedMapper<CountryJurisdiction> {
        /**
         * Produces one blocking CountryJurisdiction per non-empty row. Empty row maps are skipped,
         * so the result can be shorter than rslist.
         */
        public List<CountryJurisdiction> map(
                List<Map<String, Object>> rslist) {
            List<CountryJurisdiction> result = new ArrayList<CountryJurisdiction>();
            for (Map<String, Object> rs : rslist) {
                if (!rs.isEmpty()) {
                    CountryJurisdiction newJurisdiction = JurisdictionDAOUtil.createBlockingCountryJurisdiction(rs);
                    result.add(newJurisdiction);
                }
            }
            return result;
        }
    }

    private
            class
            SkinGamesJursMapper<T>
            implements
            IParameterizedMapper<CountryJurisdiction> {
        /**
         * All row handling is delegated to JurisdictionDAOUtil.mapSkinGameJurisdictions.
         */
        public List<CountryJurisdiction> map(
                List<Map<String, Object>> rslist) {
            List<CountryJurisdiction> result;
            result = JurisdictionDAOUtil.mapSkinGameJurisdictions(rslist);
            return result;
        }
    }

    /**
     * An overload of the public saveSkinGameJurisdiction, told apart by its parameter list. Only
     * saveSkinGameJurisdictionDB calls it, and the area codes are bound under the literal name
     * STATENAMESTR.
     */
    @Statement(name = "saveSkinGameJurisdiction", returnParams = {})
    private void saveSkinGameJurisdiction(
            @StatementParam(DOCOMMIT) String doCommit,
            @StatementParam(SKINCODE) String skinCode,
            @StatementParam(GAMEID) List<Integer> gameId,
            @StatementParam(COUNTRYCODE) List<String> countryCode,
            @StatementParam("STATENAMESTR") List<String> stateNamestr,
            @StatementParam(ENABLEDIND) String enabledInd,
            @StatementParam(ACTIONUSERID) Integer actionUserId) throws DAOException {

        LogFacade.logDebug(this.getClass(), "JurisdictionDAO-saveSkinGameJurisdiction <<-----------------");
        LogFacade.logDebug(this.getClass(), "SKINCODE:     '%s'", skinCode);
        LogFacade.logDebug(this.getClass(), "GAMEID:       '%s'", gameId);
        LogFacade.logDebug(this.getClass(), "COUNTRYCODE:  '%s'", countryCode);
        LogFacade.logDebug(this.getClass(), "STATENAMESTR: '%s'", stateNamestr);
        LogFacade.logDebug(this.getClass(), "ENABLEDIND:   '%s'", enabledInd);
        LogFacade.logDebug(this.getClass(), "ACTIONUSERID: '%s'", actionUserId);

        try {
            // The order of the arguments must match the order of the @StatementParam declarations
            // above.
            super.doExecute((Object) doCommit, skinCode, gameId, countryCode, stateNamestr, enabledInd, actionUserId);
        }
        catch (DaoException e) {
            throw new DAOException(e);

        }
    }

    /**
     * Reads the country and area lists that saveSkinGamesByCountries or saveSkinGamesByAreas just
     * set, so one of the two is always an empty list.
     */
    private void saveSkinGameJurisdictionDB(
            SkinGameJurisdiction skinGameJurisdiction,
            int userId) throws DAOException {
        LogFacade.logDebug(this.getClass(), "saveSkinGameJurisdiction - PGRGS_ADMIN_JURISMGMT"
                + ".sprgs_save_skingame_juris <<-----------------");
        LogFacade.logDebug(this.getClass(), "SKINCODE:     '%s'", skinGameJurisdiction.getSkinCode());
        LogFacade.logDebug(this.getClass(), "GAMEID:       '%s'", skinGameJurisdiction.getGameIdList());
        LogFacade.logDebug(this.getClass(), "COUNTRYCODE:  '%s'", skinGameJurisdiction.getCountryCodes());
        LogFacade.logDebug(this.getClass(), "STATENAMESTR: '%s'", skinGameJurisdiction.getAreaCodes());
        LogFacade.logDebug(this.getClass(), "ENABLEDIND:   '%s'", skinGameJurisdiction.getBlockingTypeInd());
        LogFacade.logDebug(this.getClass(), "ACTIONUSERID: '%s'", userId);

        Map<String, Object> param = new HashMap<String, Object>();
        // DOCOMMIT is "N" here, as in every save call in this class. The blocking indicator is
        // passed through as the object holds it, not converted from a boolean.
        saveSkinGameJurisdiction("N",
                skinGameJurisdiction.getSkinCode(),
                skinGameJurisdiction.getGameIdList(),
                skinGameJurisdiction.getCountryCodes(),
                skinGameJurisdiction.getAreaCodes(),
                skinGameJurisdiction.getBlockingTypeInd(),
                userId);
    }

    /**
     * The user id is bound under ADMINUSERID here rather than USERID or ACTIONUSERID.
     */
    @Statement(name = "saveGlobalJurisdiction", returnParams = {})
    private void saveGlobalJurisdiction(
            @StatementParam(DOCOMMIT) String doCommit,
            @StatementParam(COUNTRYCODE) String countryCode,
            @StatementParam(STATESHORTNAME) String stateShortName,
            @StatementParam("WAGERTYPEFLG") String wagerTypeFlg,
            @StatementParam("NONWAGERTYPEFLG") String nonWagerTypeFlg,
            @StatementParam("ADMINUSERID") Integer adminUserId) throws DAOException {

        try {
            super.doExecute((Object) doCommit, countryCode, stateShortName, wagerTypeFlg, nonWagerTypeFlg, adminUserId);
        }
        catch (DaoException e) {
            throw new DAOException(e);

        }
    }

    private
            void
            saveGlobalJurisdictionDB(
                    ModifiedJurisdiction jurisdiction,
                    int userId)
                    throws DAOException {
        // Sends one jurisdiction: its country code, its area code, and the wager and non-wager
        // types as the strings returned by getType().
        saveGlobalJurisdiction(
                "N",
                jurisdiction.getJurisdictionCode(),
                jurisdiction.getAreaCode(),
                jurisdiction.getJurisdictionWagerType().getType(),
                jurisdiction.getJurisdictionNonWagerType().getType(),
                userId);
    }

    @Statement(name = "saveBlockedJurisdictionsDAF", returnParams = {})
    private
            void
            saveBlockedJurisdictionsDAF(
                    @StatementParam(DOCOMMIT) String doCommit,
                    @StatementParam(GAMEID) List<Integer> gameId,
                    @StatementParam(COUNTRYCODE) List<String> countryCode,
                    @StatementParam(ENABLEDIND) String enabledInd,
                    @StatementParam("ADMINUSERID") Integer adminUserId)
                    throws DAOException {
        try {
            // Game ids and country codes go as two whole lists in one call, with one shared
            // enabled indicator.
            super.doExecute((Object) doCommit, gameId, countryCode, enabledInd, adminUserId);
        }
        catch (DaoException e) {
            throw new DAOException(e);

        }

    }

    /**
     * For example, games {101, 102}, jurisdictions {"US", "CA"} and status true become [101, 102],
     * ["US", "CA"] and "Y" in a single statement call.
     */
    public void saveBlockedJurisdictions(
            Integer[] gameIdList,
            String[] jurisdictionsToChange,
            Boolean blockingStatus,
            int userId) throws DAOException {
        saveBlockedJurisdictionsDB(gameIdList, jurisdictionsToChange, blockingStatus, userId);
    }

    private
            void
            saveBlockedJurisdictionsDB(
                    Integer[] gameIdList,
                    String[] jurisdictionsToChange,
                    Boolean blockingStatus,
                    int userId)
                    throws DAOException {
        // A null blockingStatus throws NullPointerException when it is unboxed for the ternary.
        saveBlockedJurisdictionsDAF("N", Arrays.asList(gameIdList), Arrays.asList(jurisdictionsToChange), blockingStatus
                ? "Y"
                : "N", userId);

    }

    @Statement(name = "saveSkinJurisdictionDAF", returnParams = {})
    private
            void
            saveSkinJurisdictionDAF(
                    @StatementParam(DOCOMMIT) String doCommit,
                    @StatementParam(SKINCODE) String skinCode,
                    @StatementParam(COUNTRYCODE) String countryCode,
                    @StatementParam(STATESHORTNAME) List<String> StateshortName,
                    @StatementParam(ENABLEDIND) String enabledInd,
                    @StatementParam(USERID) Integer userid) throws DAOException {
        try {
            // One call carries one country code together with the list of its area codes.
            super.doExecute((Object) doCommit, skinCode, countryCode, StateshortName, enabledInd, userid);
        }
        catch (DaoException e) {
            throw new DAOException(e);
        }
    }


    private void saveSkinJurisdictionDB(
            String skinCode,
            String countryCode,
            List<String> areaCodes,
            boolean enableIndicator,
            int userId) throws DAOException {
        // The boolean is sent as "Y" or "N".
        saveSkinJurisdictionDAF("N", skinCode, countryCode, areaCodes, enableIndicator
                ? "Y"
                : "N", userId);
    }

    @Statement(name = "copySkinJurisdictionsDAF", returnParams = {})
    private
            void
            copySkinJurisdictionsDAF(
                    @StatementParam(DOCOMMIT) String doCommit,
                    @StatementParam(SOURCESKINCODE) String sourceSkinCode,
                    @StatementParam(COUNTRYCODE) String countryCode,
                    @StatementParam(STATESHORTNAME) List<String> StateshortName,
                    @StatementParam(TARGETSKINCODE) List<String> targetSkinCode,
                    @StatementParam(USERID) Integer userid)
                    throws DAOException {
        try {
            // The source country's area list and all target skin codes are sent together in one
            // call.
            super.doExecute((Object) doCommit, sourceSkinCode, countryCode, StateshortName, targetSkinCode, userid);
        }
        catch (DaoException e) {
            throw new DAOException(e);

        }

    }

    private
            void
            copySkinJurisdictionsDB(
                    String sourceSkinCode,
                    String countryCode,
                    List<String> areaCodes,
                    List<String> targetSkinCodes,
                    int userId)
                    throws DAOException {
        // saveSkinJurisdictionDB and the other DB helpers add only the constant "N" for DOCOMMIT
        // before calling the statement.
        copySkinJurisdictionsDAF("N", sourceSkinCode, countryCode, areaCodes, targetSkinCodes, userId);
    }

    /****************
     ****************************************************************************************** Anonymizer and Proxy-related DAFs
     ***************************************************************************************** */
    @Statement(name = "getCurrencyVerifications", returnType = Statement.Type.CURSOR, returnParams = { ALLOW_FPY_ALL_JURIS_IND })
    public CurrencyVerificationInfo getCurrencyVerifications(
            @StatementParam(SKINCODE) String skinCode,
            @StatementParam(ACTIONUSERID) int actionUserId)
            throws DAOException {
        // Unlike the other reads, this public method is itself the annotated statement, so callers
        // run the cursor directly. It maps the rows with CurrencyVerificationInfoMapper and
        // returns a single object.
        LogFacade.logDebug(this.getClass(), "getCurrencyVerifications - PGRGS_ADMIN.SPRGS_GET_CURVERIFICATION <<-----------------");
        LogFacade.logDebug(this.getClass(), "SKINCODE:   '%s'", skinCode);
        LogFacade.logDebug(this.getClass(), "actionUserId:  '%s'", actionUserId);
        List<Map<String, Object>> rslist;
        try {
            rslist = super.doExecute((Object) skinCode, actionUserId);
        }
        catch (DaoException e) {
            throw new DAOException(e);
        }
        List<CurrencyVerificationInfo> result;
        IParameterizedMapper<CurrencyVerificationInfo> mapper = new CurrencyVerificationInfoMapper<CurrencyVerificationInfo>();
        result = mapper.map(rslist);
        // Only the first mapped row is used, and any further rows are ignored.
        if (result != null && result.size() > 0) {
            return result.get(0);
        }
        // if there IS no result set, return empty verification, these will
        // have no values
        else {
            // With no usable row, a freshly constructed CurrencyVerificationInfo is returned
            // instead of null.
            return new CurrencyVerificationInfo();
        }

    }

    /**
     * Public method that is itself the statement. The eight returnParams columns are exactly those
     * that IPVerificationMapper reads.
     */
    @Statement(name = "getIPVerifications", returnType = Statement.Type.CURSOR, returnParams = {
            ACP_UNKNOWN_IP_IND,
            PERFORM_IP_CHECK_IND,
            INT_GEO_LOC_CHECK_IND,
            MOB_GEO_LOC_CHECK_IND,
            TAB_GEO_LOC_CHECK_IND,
            CHK_PRXY_IP_ADDR_IND,
            GAMEPLAY_TYPE_FLG,
            WHITELIST_IP_IND
    })
    public VerificationInfo getIPVerifications(
            @StatementParam(SKINCODE) String skinCode,
            @StatementParam(ACTIONUSERID) int actionUserId)
            throws DAOException {
        LogFacade.logDebug(this.getClass(), "getIPVerifications - PGRGS_ADMIN_JURISMGMT"
                + ".sprgs_get_games_details <<-----------------");
        LogFacade.logDebug(this.getClass(), "SKINCODE:   '%s'", skinCode);
        LogFacade.logDebug(this.getClass(), "actionUserId:  '%s'", actionUserId);
        List<Map<String, Object>> rslist;
        try {
            rslist = super.doExecute((Object) skinCode, actionUserId);
        }
        catch (DaoException e) {
            throw new DAOException(e);
        }

        List<VerificationInfo> result;
        IParameterizedMapper<VerificationInfo> mapper = new IPVerificationMapper<VerificationInfo>();
        // IPVerificationMapper does not skip empty rows, so a cursor with one empty row still
        // yields an object here.
        result = mapper.map(rslist);
        if (result != null && result.size() > 0) {
            // Only the first row's settings are returned.
            return result.get(0);
        }
        // if there IS no result set, return empty verification, these will
        // have no values
        else {
            return new VerificationInfo();
        }

    }

    /**
     * The three list-valued columns ANON_STAT_ID, DISPLAY_NAME and ENABLED_IND arrive per row and
     * are expanded into parallel lists by AnonymizerProxyMapper.
     */
    @Statement(name = "getAnonymizerProxyInfo", returnType = Statement.Type.CURSOR, returnParams = {
            ANON_STAT_ID,
            DISPLAY_NAME,
            ENABLED_IND,
            ACP_CACHE_PROXY_IND,
            ACP_INTL_PROXY_IND,
            ACP_SATELLITE_IND,
            ACP_AREA_PROXY_IND,
            ACP_AOL_IP_IND
    })
    public AnonymizerProxyInfo getAnonymizerProxyInfo(
            @StatementParam(SKINCODE) String skinCode,
            @StatementParam(ACTIONUSERID) int actionUserId) throws DAOException {
        List<Map<String, Object>> rslist;
        try {
            rslist = super.doExecute((Object) skinCode, actionUserId);
        }
        catch (DaoException e) {
            throw new DAOException(e);
        }

        List<AnonymizerProxyInfo> result;
        IParameterizedMapper<AnonymizerProxyInfo> mapper = new AnonymizerProxyMapper<AnonymizerProxyInfo>();
        // Each non-empty row becomes one AnonymizerProxyInfo, and only the first one is returned.
        result = mapper.map(rslist);
        if (result != null && result.size() > 0) {
            return result.get(0);
        }
        // if there IS no result set, return empty verification, these will
        // have no values
        else {
            return new AnonymizerProxyInfo();
        }
    }

    public void
            saveAnonymizerProxy(
                    String skinCode,
                    AnonymizerProxyInfo anonymizerProxyInfo,
                    int userID)
                    throws DAOException {
        // Collects the ids of the selected anonymizers and a selected flag per routing type name,
        // then saves both with the proxy-IP check flag in one statement call.
        List<Integer> selectedAnonymizerIDList = getSelectedAnonymizerIDList(anonymizerProxyInfo);
        Map<String, Boolean> nameValuePair = new HashMap<String, Boolean>();
        for (RoutingType routingType : anonymizerProxyInfo.getRoutingTypes()) {
            // Keys are the routing type names. For objects built by AnonymizerProxyMapper these
            // are the five ACC* constants, and saveAnonymizerProxyDB needs all five present
            // because it calls booleanValue() on each lookup.
            nameValuePair.put(routingType.getRoutingTypeName(), new Boolean(routingType.isSelected()));
        }
        saveAnonymizerProxyDB(skinCode, selectedAnonymizerIDList, nameValuePair, anonymizerProxyInfo
                .isCheckPrxyIPAddr(), userID);
    }

    /**
     * Keeps the ids of selected types in input order. For types 3 (selected), 5 (not selected) and
     * 7 (selected) it returns [3, 7], and with none selected it returns an empty list.
     */
    private List<Integer> getSelectedAnonymizerIDList(
            AnonymizerProxyInfo anonymizerProxyInfo) {
        List<Integer> selectedAnonymizerIDList = new ArrayList<Integer>();
        for (AnonymizerType anonymizerType : anonymizerProxyInfo.getAnonymizerTypes()) {
            if (anonymizerType.isSelected()) {
                selectedAnonymizerIDList.add(anonymizerType.getAnonymizerID());
            }
        }
        return selectedAnonymizerIDList;
    }

    /**
     * In this statement the user id comes second, before the skin code, and doExecute receives the
     * arguments in this declared order.
     */
    @Statement(name = "saveAnonymizerProxyDAF", returnParams = {})
    private
            void
            saveAnonymizerProxyDAF(
                    @StatementParam(DOCOMMIT) String doCommit,
                    @StatementParam(USERID) Integer userId,
                    @StatementParam(SKINCODE) String skinCode,
                    @StatementParam(ANONSTATID) List<Integer> anonStatId,
                    @StatementParam(CHKPRXYIPIND) String chkprxyipInd,
                    @StatementParam(ACCCACHEPRXYIND) String acccacheprxyInd,
                    @StatementParam(ACCINTLPRXYIND) String accintlprxyInd,
                    @StatementParam(ACCAREAPRXYIND) String accaraprxyInd,
                    @StatementParam(ACCSATCONNIND) String accsatconnInd,
                    @StatementParam(ACCAOLPRXYIND) String accaolprxyInd)
                    throws DAOException {
        try {
            // The argument order here must track the parameter declaration order exactly.
            super.doExecute(
                    (Object) doCommit,
                    userId,
                    skinCode,
                    anonStatId,
                    chkprxyipInd,
                    acccacheprxyInd,
                    accintlprxyInd,
                    accaraprxyInd,
                    accsatconnInd,
                    accaolprxyInd);
        }
        catch (DaoException e) {
            throw new DAOException(e);
        }
    }

    private
            void
            saveAnonymizerProxyDB(
                    String skinCode,
                    List selectedAnonymizerTypes,
                    Map nameVlauePair,
                    boolean checkPrxyIPInd,
                    int userID)
                    throws DAOException {
        // Each routing flag is looked up by its ACC* name and turned into "Y" or "N". A missing
        // key gives null and fails on booleanValue().
        String acccacheprxyInd = ((Boolean) nameVlauePair.get(ACCCACHEPRXYIND)).booleanValue()
                ? "Y"
                : "N";
        String accintlprxyInd = ((Boolean) nameVlauePair.get(ACCINTLPRXYIND)).booleanValue()
                ? "Y"
                : "N";
        String accaraprxyInd = ((Boolean) nameVlauePair.get(ACCAREAPRXYIND)).booleanValue()
                ? "Y"
                : "N";
        String accsatconnInd = ((Boolean) nameVlauePair.get(ACCSATCONNIND)).booleanValue()
                ? "Y"
                : "N";
        String accaolprxyInd = ((Boolean) nameVlauePair.get(ACCAOLPRXYIND)).booleanValue()
                ? "Y"
                : "N";
        // The anonymizer id list is passed as one list parameter, and the proxy-IP check flag is
        // converted to "Y" or "N" here.
        saveAnonymizerProxyDAF("N", userID, skinCode, selectedAnonymizerTypes,
                checkPrxyIPInd ? "Y" : "N",
                acccacheprxyInd,
                accintlprxyInd,
                accaraprxyInd,
                accsatconnInd,
                accaolprxyInd);

    }

    public
            void
            saveCurrencyVerifications(
                    String skinCode,
                    CurrencyVerificationInfo fpyVerification,
                    int userId)
                    throws DAOException {
        // The single currency setting is saved as "Y" or "N".
        String allowAllJurisdiction = fpyVerification.isAllowFPYInAllJurisdictions()
                ? "Y"
                : "N";
        saveCurrencyVerificationsDB(skinCode, allowAllJurisdiction, userId);
    }

    @Statement(name = "saveCurrencyVerificationsDAF", returnParams = {})
    private
            void
            saveCurrencyVerificationsDAF(
                    @StatementParam(DOCOMMIT) String doCommit,
                    @StatementParam(SKINCODE) String skinCode,
                    @StatementParam(ALLOWALLJURISDICTION) String allowAllJurisdiction,
                    @StatementParam(USERID) Integer userid)
                    throws DAOException {
        try {
            // Binds the skin code, the allow-all flag and the user id in one call.
            super.doExecute((Object) doCommit, skinCode, allowAllJurisdiction, userid);
        }
        catch (DaoException e) {
            throw new DAOException(e);
        }
    }

    private
            void
            saveCurrencyVerificationsDB(
                    String skinCode,
                    String allowAllJurisdiction,
                    int userId)
                    throws DAOException {
        saveCurrencyVerificationsDAF("N", skinCode, allowAllJurisdiction, userId);
    }

    /*********************************************************** SAVE IP VERIFICATION *********************************************** */
    public
            void
            saveIPVerification(
                    String skinCode,
                    VerificationInfo ipVerification,
                    int userId)
                    throws DAOException {
        // Five boolean settings are converted to "Y"/"N" in saveIPVerificationsDB. The three
        // geo-location values are strings and pass through unchanged.
        saveIPVerificationsDB(
                skinCode,
                ipVerification.isVerifyAddressEnabled(),
                ipVerification.isAcceptUnmappedEnabled(),
                ipVerification.getVerifyEnabledAreaByDesktopGeoCooridnates(),
                ipVerification.getVerifyEnabledAreaByMobileGeoCooridnates(),
                ipVerification.getVerifyEnabledAreaByTabletGeoCooridnates(),
                ipVerification.isCheckProxyIPEnabled(),
                ipVerification.getCheckWhiteListEnabled(),
                userId);
    }

    @Statement(name = "saveIPVerificationsDAF", returnParams = {})
    private
            void
            saveIPVerificationsDAF(
                    @StatementParam(DOCOMMIT) String doCommit,
                    @StatementParam(SKINCODE) String skinCode,
                    @StatementParam(PERFORMIPCHECK) String performIPCheck,
                    @StatementParam(ACCEPTUNKNOWNIP) String acceptUnknownIP,
                    @StatementParam(INTGEOLOCCHECKIND) String DesktopAreaCheckViaLocation,
                    @StatementParam(MOBGEOLOCCHECKIND) String MobileAreaCheckViaLocation,
                    @StatementParam(TABGEOLOCCHECKIND) String TabletAreaCheckViaLocation,
                    @StatementParam(USERID) Integer userid,
                    @StatementParam(CHECKPROXYIP) String checkProxyIP,
                    @StatementParam(CHECKWHITELIST) String checkWhiteList)
                    throws DAOException {
        try {
            // USERID sits between the geo-location values and CHECKPROXYIP, matching the parameter
            // declarations.
            super.doExecute(
                    (Object) doCommit,
                    skinCode,
                    performIPCheck,
                    acceptUnknownIP,
                    DesktopAreaCheckViaLocation,
                    MobileAreaCheckViaLocation,
                    TabletAreaCheckViaLocation,
                    userid,
                    checkProxyIP,
                    checkWhiteList);
        }
        catch (DaoException e) {
            throw new DAOException(e);
        }
    }

    private
            void
            saveIPVerificationsDB(
                    String skinCode,
                    boolean performIPCheck,
                    boolean acceptUnknownIP,
                    String DesktopAreaCheckViaLocation,
                    String MobileAreaCheckViaLocation,
                    String TabletAreaCheckViaLocation,
                    boolean checkProxyIP,
                    boolean checkWhiteList,
                    int userId)
                    throws DAOException {
        // Converts each boolean to "Y" or "N" and keeps the geo-location strings as they are.
        saveIPVerificationsDAF(
                "N",
                skinCode,
                performIPCheck ? "Y" : "N",
                acceptUnknownIP ? "Y" : "N",
                DesktopAreaCheckViaLocation,
                MobileAreaCheckViaLocation,
                TabletAreaCheckViaLocation,
                userId,
                checkProxyIP ? "Y" : "N",
                checkWhiteList ? "Y" : "N");
    }

    /**************************************************************************************
     ****************************************************************************************** Mappers
     ***************************************************************************************** */
    private
            class
            IPVerificationMapper<T>
            implements
            IParameterizedMapper<VerificationInfo> {
        /**
         * Unlike the other mappers here, this one does not skip empty rows. An empty map yields a
         * VerificationInfo with every flag false and null geo-location strings, because
         * "Y".equalsIgnoreCase(null) is false.
         */
        public List<VerificationInfo> map(
                List<Map<String, Object>> rslist) {
            List<VerificationInfo> resultList = new ArrayList<VerificationInfo>();
            for (Map<String, Object> rs : rslist) {
                VerificationInfo info = new VerificationInfo();
                // The "Y" comparison ignores case, so "y" also enables a flag.
                info.setAcceptUnmappedEnabled("Y".equalsIgnoreCase((String) rs.get(ACP_UNKNOWN_IP_IND)));
                info.setVerifyAddressEnabled("Y".equalsIgnoreCase((String) rs.get(PERFORM_IP_CHECK_IND)));
                info.setVerifyEnabledAreaByDesktopGeoCooridnates((String) rs.get(INT_GEO_LOC_CHECK_IND));
                info.setVerifyEnabledAreaByMobileGeoCooridnates((String) rs.get(MOB_GEO_LOC_CHECK_IND));
                info.setVerifyEnabledAreaByTabletGeoCooridnates((String) rs.get(TAB_GEO_LOC_CHECK_IND));
                info.setCheckProxyIPEnabled("Y".equalsIgnoreCase((String) rs.get(CHK_PRXY_IP_ADDR_IND)));
                // The gameplay flag drives two settings: "W" enables wager only, "N" enables
                // non-wager only, "B" enables both, and any other value, null included, enables
                // neither.
                String wagerTypeInd = (String) rs.get(GAMEPLAY_TYPE_FLG);
                // set wager and non-wager to true if gameplay ind is "B" (for
                // both)
                info.setWagerEnabled("W".equalsIgnoreCase(wagerTypeInd) || "B".equalsIgnoreCase(wagerTypeInd));
                info.setNonWagerEnabled("N".equalsIgnoreCase(wagerTypeInd) || "B".equalsIgnoreCase(wagerTypeInd));
                info.setCheckWhiteListEnabled("Y".equalsIgnoreCase((String) rs.get(WHITELIST_IP_IND)));
                resultList.add(info);
            }
            return resultList;
        }
    }

    private
            class
            CurrencyVerificationInfoMapper<T>
            implements
            IParameterizedMapper<CurrencyVerificationInfo> {
        public List<CurrencyVerificationInfo> map(
                List<Map<String, Object>> rslist) {
            // Empty row maps are skipped, so an all-empty cursor produces an empty list, and
            // getCurrencyVerifications then returns a new default object.
            List<CurrencyVerificationInfo> resultList = new ArrayList<CurrencyVerificationInfo>();
            for (Map<String, Object> rs : rslist) {
                if (!rs.isEmpty()) {
                    CurrencyVerificationInfo info = new CurrencyVerificationInfo();
                    // mapping the return to something we can manipulate in the
                    // view
                    info.setAllowFPYInAllJurisdictions("Y".equalsIgnoreCase((String) rs.get(ALLOW_FPY_ALL_JURIS_IND)));
                    resultList.add(info);
                }
            }
            return resultList;
        }
    }

    private
            class
            AnonymizerProxyMapper<T>
            implements
            IParameterizedMapper<AnonymizerProxyInfo> {
        public List<AnonymizerProxyInfo> map(
                List<Map<String, Object>> rslist) {

            List<AnonymizerProxyInfo> resultList = new ArrayList<AnonymizerProxyInfo>();
            // Each non-empty row yields one AnonymizerProxyInfo with an anonymizer list and
            // exactly five routing types.
            for (Map<String, Object> rs : rslist) {
                if (!rs.isEmpty()) {
                    AnonymizerProxyInfo anonymizerProxyInfo = new AnonymizerProxyInfo();
                    List<AnonymizerType> anonymizerList = new ArrayList<AnonymizerType>();
                    List<RoutingType> routingTypeList = new ArrayList<RoutingType>();

                    List<BigDecimal> anonymizerIDList = new ArrayList<BigDecimal>();
                    // DAFArrayUtil fills the three lists from the array-valued columns. Ids arrive
                    // as BigDecimal, display names and enabled flags as strings.
                    DAFArrayUtil.getArrayList((rs.get(ANON_STAT_ID)),
                            anonymizerIDList);
                    List<String> anonymizerDispNameList = new ArrayList<String>();
                    DAFArrayUtil.getArrayList((rs
                            .get(DISPLAY_NAME)),
                            anonymizerDispNameList);
                    List<String> enabledIndList = new ArrayList<String>();
                    DAFArrayUtil.getArrayList((rs
                            .get(ENABLED_IND)),
                            enabledIndList);

                    // The loop length comes from the id list, and the name and enabled lists are
                    // read at the same index. They must therefore be parallel and at least as
                    // long, or get(j) throws.
                    if (anonymizerIDList != null && anonymizerIDList.size() > 0) {
                        for (int j = 0; j < anonymizerIDList.size(); j++) {
                            AnonymizerType anonymizerObj = new AnonymizerType();
                            // intValue() drops any fractional part of the numeric id.
                            anonymizerObj.setAnonymizerID(anonymizerIDList.get(j).intValue());
                            anonymizerObj.setAnonymizerName(anonymizerDispNameList.get(j));
                            // Anonymizer selection compares "Y" ignoring case, whereas the routing
                            // flags below use case-sensitive equals.
                            anonymizerObj.setSelected("Y".equalsIgnoreCase(enabledIndList.get(j)));
                            anonymizerList.add(anonymizerObj);
                        }
                    }

                    // Each routing type is named after its ACC* statement-parameter constant,
                    // which lets saveAnonymizerProxy map the selections straight back to
                    // parameters.
                    RoutingType cacheProxyRouting = new RoutingType();
                    cacheProxyRouting.setRoutingTypeName(ACCCACHEPRXYIND);
                    cacheProxyRouting.setSelected("Y".equals((String) rs
                            .get(ACP_CACHE_PROXY_IND)));
                    RoutingType intlProxyRouting = new RoutingType();
                    intlProxyRouting.setRoutingTypeName(ACCINTLPRXYIND);
                    intlProxyRouting.setSelected("Y".equals((String) rs
                            .get(ACP_INTL_PROXY_IND)));
                    RoutingType satelliteRouting = new RoutingType();
                    satelliteRouting.setRoutingTypeName(ACCSATCONNIND);
                    satelliteRouting.setSelected("Y".equals((String) rs
                            .get(ACP_SATELLITE_IND)));
                    RoutingType areaProxyRouting = new RoutingType();
                    areaProxyRouting.setRoutingTypeName(ACCAREAPRXYIND);
                    areaProxyRouting.setSelected("Y".equals((String) rs
                            .get(ACP_AREA_PROXY_IND)));
                    RoutingType aolIpRouting = new RoutingType();
                    aolIpRouting.setRoutingTypeName(ACCAOLPRXYIND);
                    aolIpRouting.setSelected("Y".equals((String) rs.get(ACP_AOL_IP_IND)));

                    // The routing list order is always cache, international, satellite, area, then
                    // AOL, regardless of column order.
                    routingTypeList.add(cacheProxyRouting);
                    routingTypeList.add(intlProxyRouting);
                    routingTypeList.add(satelliteRouting);
                    routingTypeList.add(areaProxyRouting);
                    routingTypeList.add(aolIpRouting);

                    anonymizerProxyInfo.setAnonymizerTypes(anonymizerList);
                    anonymizerProxyInfo.setRoutingTypes(routingTypeList);
                    resultList.add(anonymizerProxyInfo);
                }
            }
            return resultList;
        }
    }

    public void saveWhiteList(
            String skinCode,
            List<TrustedWhiteListIPInfo> whiteList,
            int userId) throws DAOException {

        // Sorts the caller's list in place by the raw address string. This is text order, so a
        // value starting with "10" sorts before one starting with "9".
        Collections.sort(whiteList, new Comparator<TrustedWhiteListIPInfo>() {
            @Override
            public int compare(
                    TrustedWhiteListIPInfo o1,
                    TrustedWhiteListIPInfo o2)
            {
                return o1.getIpAddress().compareTo(o2.getIpAddress());
            }
        });
        // Joins the trimmed addresses with commas. Sorting uses the untrimmed strings, so [" b",
        // "a"] sorts as " b", "a" (a space precedes letters) and joins as "b,a". An empty list
        // saves "".
        StringBuilder whiteListIPAddresses = new StringBuilder();
        for (TrustedWhiteListIPInfo item : whiteList) {
            if (whiteListIPAddresses.toString().equals("")) {
                whiteListIPAddresses.append(item.getIpAddress().trim());
            }
            else {
                whiteListIPAddresses.append("," + item.getIpAddress().trim());
            }
        }

        saveWhiteListDB(skinCode, whiteListIPAddresses.toString(), userId);
    }

    private
            void
            saveWhiteListDB(
                    String skinCode,
                    String whiteListIPAddresses,
                    int userId)
                    throws DAOException {
        // The whole whitelist is replaced through a single comma-separated string argument.
        saveWhiteListDAF("N", skinCode, whiteListIPAddresses, userId);
    }

    /**
     * The address string is bound under the literal parameter name WHITELIST.
     */
    @Statement(name = "saveWhiteList", returnParams = {})
    private
            void
            saveWhiteListDAF(
                    @StatementParam(DOCOMMIT) String doCommit,
                    @StatementParam(SKINCODE) String skinCode,
                    @StatementParam("WHITELIST") String whiteListIPAddresses,
                    @StatementParam(USERID) Integer userId)
                    throws DAOException {

        LogFacade.logDebug(this.getClass(), "JurisdictionDAO - saveWhiteList - PGRGS_ADMIN.sprgs_save_skin_whitelist <<-----------------");
        LogFacade.logDebug(this.getClass(), "SKINCODE:                '%s'", skinCode);
        LogFacade.logDebug(this.getClass(), "WHITELISTIPADDRESSES:    '%s'", whiteListIPAddresses);
        LogFacade.logDebug(this.getClass(), "ACTIONUSERID:            '%s'", userId);
        try {
            super.doExecute((Object) doCommit, skinCode, whiteListIPAddresses, userId);
        }
        catch (DaoException e) {
            throw new DAOException(e);
        }
    }

    @Statement(name = "getWhiteList", returnType = Statement.Type.CURSOR, returnParams = {
        WHITELIST_IP_VALUES
    })
    public List<TrustedWhiteListIPInfo> getWhiteList(
            @StatementParam(SKINCODE) String skinCode,
            @StatementParam(ACTIONUSERID) int actionUserId)
            throws DAOException {

        LogFacade.logDebug(this.getClass(), "getWhiteList - PGRGS_ADMIN_JURISMGMT.sprgs_get_whitelist <<-----------------");
        LogFacade.logDebug(this.getClass(), "skinCode:   '%s'", skinCode);
        LogFacade.logDebug(this.getClass(), "actionUserId:  '%s'", UserID.id());

        List<Map<String, Object>> rslist;
        try {
            // The cursor returns the whitelist as one comma-separated column, WHITELIST_IP_VALUES.
            rslist = super.doExecute((Object) skinCode, actionUserId);
        }
        catch (DaoException e) {
            throw new DAOException(e);
        }

        List<VerificationInfo> result;
        // VerificationInfo serves only as a carrier for the parsed list here, and its other
        // settings stay at their defaults.
        IParameterizedMapper<VerificationInfo> mapper = new TrustedWhiteListIPInfoMapper<VerificationInfo>();
        result = mapper.map(rslist);
        if (result != null && result.size() > 0) {
            // Returns the list parsed from the first non-empty row. Later rows are ignored.
            return result.get(0).getWhiteList();
        }
        // if there is no result set, return an empty WhiteList
        else {
            // With no row, the immutable Collections.emptyList() is returned.
            return Collections.emptyList();
        }
    }

    private
            class
            TrustedWhiteListIPInfoMapper<T>
            implements
            IParameterizedMapper<VerificationInfo> {
        /**
         * Parses the comma-joined column that saveWhiteList writes. For " b,,a " the parts " b",
         * "" and "a " are trimmed, the blank one is dropped, and the sort gives ["a", "b"].
         */
        public List<VerificationInfo> map(
                List<Map<String, Object>> rslist) {
            List<VerificationInfo> resultList = new ArrayList<VerificationInfo>();
            for (Map<String, Object> rs : rslist) {
                if (!rs.isEmpty()) {
                    VerificationInfo info = new VerificationInfo();
                    String ipValues = (String) rs.get(WHITELIST_IP_VALUES);

                    List<TrustedWhiteListIPInfo> ipInfoList = new ArrayList<TrustedWhiteListIPInfo>();
                    // A null column gives an empty whitelist rather than an error.
                    if (ipValues != null) {
                        String[] ips = ipValues.split(",");

                        for (String ip : ips) {
                            TrustedWhiteListIPInfo ipInfo = new TrustedWhiteListIPInfo();
                            // Blank parts, such as those from doubled or trailing commas, are
                            // discarded.
                            if (!ip.trim().equals("")) {
                                ipInfo.setIpAddress(ip.trim());
                                ipInfoList.add(ipInfo);
                            }
                        }
                    }
                    // Sorting here gives reads the same text order that saveWhiteList applies
                    // before writing.
                    Collections.sort(ipInfoList, new Comparator<TrustedWhiteListIPInfo>() {
                        @Override
                        public int compare(
                                TrustedWhiteListIPInfo o1,
                                TrustedWhiteListIPInfo o2)
                        {
                            return o1.getIpAddress().compareTo(o2.getIpAddress());
                        }
                    });
                    info.setWhiteList(ipInfoList);
                    resultList.add(info);
                }
            }
            return resultList;
        }
    }
}
