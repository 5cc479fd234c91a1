/*
 * JUnit tests that drive the admin console's jurisdiction, lookup, regulator, user-admin, XT
 * reconciliation, search and shared-contact services end to end. Each test logs in through its own
 * AdminConsole, calls services by bean and method name with invoke, and checks the returned
 * transfer objects. Some rows are written straight to the database with TestSetup.update, and
 * counts are read back with TestSetup.value, so the services and the tables are compared against
 * each other. Steps within a test depend on each other: later reads see the earlier saves. The
 * static helpers flatten results into strings so that one assertEquals can check a whole list,
 * including its order.
 */
package com.mitatia.rgs.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.mitatia.rgs.admin.casinoadmin.business.model.AnonymizerProxyInfo;
import com.mitatia.rgs.admin.casinoadmin.business.model.AreaJurisdiction;
import com.mitatia.rgs.admin.casinoadmin.business.model.CountryJurisdiction;
import com.mitatia.rgs.admin.casinoadmin.business.model.CurrencyVerificationInfo;
import com.mitatia.rgs.admin.casinoadmin.business.model.GamesPerJurisdictionTO;
import com.mitatia.rgs.admin.casinoadmin.business.model.ModifiedJurisdiction;
import com.mitatia.rgs.admin.casinoadmin.business.model.Regulator;
import com.mitatia.rgs.admin.casinoadmin.business.model.RegulatorGameTO;
import com.mitatia.rgs.admin.casinoadmin.business.model.RegulatorInfo;
import com.mitatia.rgs.admin.casinoadmin.business.model.RegulatorSkinListTO;
import com.mitatia.rgs.admin.casinoadmin.business.model.SkinGameJurisdiction;
import com.mitatia.rgs.admin.casinoadmin.business.model.SkinTimeZoneInfo;
import com.mitatia.rgs.admin.casinoadmin.business.model.VerificationInfo;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinContactTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.OperatorSkinListTO;
import com.mitatia.rgs.admin.common.business.transferobject.BaseTO;
import com.mitatia.rgs.admin.common.business.transferobject.ResponseTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationsTO;
import com.mitatia.rgs.admin.search.business.transferobject.VerificationServiceDetailsTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.IndividualPermissionTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.UserInformationTO;
import com.mitatia.rgs.admin.xtreconcile.model.XTSearchQuery;
import com.mitatia.rgs.admin.xtreconcile.model.XTTxnWrapper;
import com.mitatia.rgs.common.util.NameValueType;
import com.mitatia.rgs.test.TestSetup;

/**
 * The console's jurisdictions, look-ups, regulators, a user's properties, skins and permissions, the
 * jackpot win verifications of the XT reconciliation, a session's geo verifications and the shared
 * contacts (the statements of JurisdictionDAO, LookupDAO, RegulatorDAO, RegulatorGameConfigDAO,
 * UserAdminMainDAO, XTReconcileDAO, SearchDAO and SharedContactsDAO), through the message broker.
 */
public class AdminStatementsBTest
{
    /**
     * Every test starts here. A failed login throws, so the test errors before any service is
     * invoked.
     */
    private static AdminConsole console() throws Exception
    {
        AdminConsole console = new AdminConsole();
        console.login("admin", "admin123");
        return console;
    }

    /**
     * Scans in list order and returns the first entry whose country code matches, or null if there
     * is none. A missing country therefore surfaces as a NullPointerException at the caller's
     * getter. Each element is cast, so a list of another type fails with ClassCastException.
     */
    private static CountryJurisdiction country(List<?> jurisdictions, String code)
    {
        for (Object each : jurisdictions)
        {
            if (code.equals(((CountryJurisdiction) each).getCountryCode()))
            {
                return (CountryJurisdiction) each;
            }
        }
        return null;
    }

    /** The codes of the areas of a country, each with its enabled-in-skin indicator ("NV:Y"). */
    private static List<String> areas(CountryJurisdiction country)
    {
        // Keeps the order in which getChildren returns the areas, and the assertions depend on
        // that order, for example NJ before NV.
        List<String> areas = new ArrayList<String>();
        for (AreaJurisdiction area : country.getChildren())
        {
            areas.add(area.getAreaCode() + ":" + area.getEnabledInSkinInd());
        }
        return areas;
    }

    /**
     * Takes Object because invoke returns Object. Each NameValueType becomes "name/value", for
     * example "System/SYSTEM", so both parts are checked at once.
     */
    private static List<String> values(Object nameValues)
    {
        List<String> values = new ArrayList<String>();
        for (Object each : (List<?>) nameValues)
        {
            values.add(((NameValueType) each).getName() + "/" + ((NameValueType) each).getValue());
        }
        return values;
    }

    @Test
    public void jurisdictions() throws Exception
    {
        AdminConsole console = console();
        // global play types: GB wager with warning; the US by its states
        console.invoke("jurisdictionService", "saveGlobalJurisdiction",
                new ArrayList<ModifiedJurisdiction>(Arrays.asList(new ModifiedJurisdiction("GB", null, "NW", "WW"))));
        List<?> global = (List<?>) console.invoke("jurisdictionService", "getGlobalJurisdictions");
        // The saved GB row reads back with the last value given to ModifiedJurisdiction as its
        // wager indicator.
        assertEquals("WW", country(global, "GB").getWagerInd());
        assertEquals("GBR", country(global, "GB").getIsoA3Code());
        assertEquals(2, country(global, "US").getChildren().size());

        // SKN1 takes players from Nevada; New Jersey added
        AreaJurisdiction newJersey = new AreaJurisdiction();
        newJersey.setCountryCode("US");
        newJersey.setAreaCode("NJ");
        // The list is typed CountryJurisdiction yet holds an AreaJurisdiction, which compiles only
        // because AreaJurisdiction is a subtype of CountryJurisdiction.
        console.invoke("jurisdictionService", "saveSkinJurisdiction", "SKN1",
                new ArrayList<CountryJurisdiction>(Arrays.asList(newJersey)), true);
        CountryJurisdiction us = country((List<?>) console.invoke("jurisdictionService", "getSkinJurisdictions", "SKN1"), "US");
        // Nevada was already there, and the saved New Jersey is added beside it, both enabled.
        assertEquals(Arrays.asList("NJ:Y", "NV:Y"), areas(us));
        assertEquals("Y", us.getEnabledInSkinInd());

        // Lucky Lotto (101) no longer offered in Nevada: the US-wide row keeps New Jersey
        SkinGameJurisdiction lotto = new SkinGameJurisdiction();
        lotto.setSkinCode("SKN1");
        lotto.setGameIdList(new ArrayList<Integer>(Arrays.asList(101)));
        // A jurisdiction code names an area as the country and the area joined by a pipe.
        lotto.setJurisdictionCodes(new ArrayList<String>(Arrays.asList("US|NV")));
        lotto.setBlockingTypeInd("N");
        console.invoke("jurisdictionService", "saveSkinGameJurisdiction", lotto);
        // (read untyped: EnabledIndObj has no constructor without arguments, which the Java client needs)
        console.setInstantiateTypes(false);
        List<?> games = (List<?>) console.invoke("jurisdictionService", "getSkinGameJurisdictions", "SKN1", new Integer[] { 100, 101 });
        console.setInstantiateTypes(true);
        List<String> offered = new ArrayList<String>();
        for (Object each : games)
        {
            // Builds "code:enabledIndicators" for each country and then each of its areas, in the
            // order the service returns them.
            offered.add(((Map<?, ?>) each).get("countryCode") + ":" + ((Map<?, ?>) ((Map<?, ?>) each).get("blockingTypeIndObj")).get("enabledIndicators"));
            for (Object area : (List<?>) ((Map<?, ?>) each).get("children"))
            {
                offered.add(((Map<?, ?>) area).get("areaCode") + ":" + ((Map<?, ?>) ((Map<?, ?>) area).get("blockingTypeIndObj")).get("enabledIndicators"));
            }
        }
        // After the save only Nevada's indicators change to end in N, while New Jersey and the
        // US-wide row keep Y,Y.
        assertEquals(Arrays.asList("GB:Y,N", "US:Y,Y", "NJ:Y,Y", "NV:Y,N"), offered);

        // Lucky Sevens (100) blocked in GB
        console.invoke("jurisdictionService", "saveBlockedJurisdictions", new Integer[] { 100 }, new String[] { "GB" }, true);
        // The cast to Object makes Java pass the Integer array as one argument instead of
        // spreading it as the varargs array itself.
        List<?> blocked = (List<?>) console.invoke("jurisdictionService", "getBlockedJurisdictions", (Object) new Integer[] { 100, 101 });
        assertEquals("V", country(blocked, "GB").getBlockingTypeInd());
        assertEquals("A", country(blocked, "US").getBlockingTypeInd());
        for (Object each : (List<?>) console.invoke("lookupService", "getGamesBlockedJurisdictions"))
        {
            GamesPerJurisdictionTO game = (GamesPerJurisdictionTO) each;
            // Only game 100 is expected to count one blocked jurisdiction, and every other game
            // zero. The game name is the failure message, so a failure names the game.
            assertEquals(game.getGameName(), game.getgameID() == 100 ? 1 : 0, game.getnumBlockedJurisdictions());
        }

        // SKN1's address checks, anonymizers and free play setting, copied with its US jurisdiction to a new skin
        VerificationInfo checks = new VerificationInfo();
        checks.setVerifyAddressEnabled(true);
        checks.setCheckProxyIPEnabled(true);
        checks.setCheckWhiteListEnabled(true);
        checks.setVerifyEnabledAreaByDesktopGeoCooridnates("Y");
        console.invoke("jurisdictionService", "saveIPVerifications", "SKN1", checks);
        AnonymizerProxyInfo anonymizers = (AnonymizerProxyInfo) console.invoke("jurisdictionService", "getAnonymizerProxyInfo", "SKN1");
        assertEquals("Private", anonymizers.getAnonymizerTypes().get(0).getAnonymizerName());
        assertFalse(anonymizers.getAnonymizerTypes().get(0).isSelected());
        anonymizers.getAnonymizerTypes().get(1).setSelected(true);
        anonymizers.getRoutingTypes().get(2).setSelected(false);
        anonymizers.setCheckPrxyIPAddr(true);
        console.invoke("jurisdictionService", "saveAnonymizerProxy", "SKN1", anonymizers);
        console.invoke("jurisdictionService", "saveCurrencyVerifications", "SKN1", new CurrencyVerificationInfo());
        // SKN2 and its channel are created directly in the tables, which gives the copy a second
        // skin of the same operator to write to.
        TestSetup.update("INSERT INTO skin (skin_code, operator_code, skin_name) VALUES ('SKN2', 'OPR1', 'Second Skin')");
        TestSetup.update("INSERT INTO skin_channel (skin_code, channel_code) VALUES ('SKN2', 'INT')");
        CountryJurisdiction copied = new CountryJurisdiction();
        copied.setCountryCode("US");
        console.invoke("jurisdictionService", "copyJurisdictionsAndIPVerifications", "SKN1",
                new ArrayList<CountryJurisdiction>(Arrays.asList(copied)), new ArrayList<String>(Arrays.asList("SKN2")), true, true);
        us = country((List<?>) console.invoke("jurisdictionService", "getSkinJurisdictions", "SKN2"), "US");
        assertEquals(Arrays.asList("NJ:Y", "NV:Y"), areas(us));
        VerificationInfo copiedChecks = (VerificationInfo) console.invoke("jurisdictionService", "getIPVerifications", "SKN2");
        assertTrue(copiedChecks.isVerifyAddressEnabled() && copiedChecks.isCheckProxyIPEnabled() && copiedChecks.getCheckWhiteListEnabled());
        assertEquals("Y", copiedChecks.getVerifyEnabledAreaByDesktopGeoCooridnates());
        assertFalse(copiedChecks.isWagerEnabled());
        anonymizers = (AnonymizerProxyInfo) console.invoke("jurisdictionService", "getAnonymizerProxyInfo", "SKN2");
        assertTrue(anonymizers.getAnonymizerTypes().get(1).isSelected());
        assertFalse(anonymizers.getRoutingTypes().get(2).isSelected());
        assertTrue(anonymizers.getRoutingTypes().get(1).isSelected());
        assertFalse(((CurrencyVerificationInfo) console.invoke("jurisdictionService", "getCurrencyVerifications", "SKN2"))
                .isAllowFPYInAllJurisdictions());

        // GB and Nevada changed in one save: both kept
        console.invoke("jurisdictionService", "saveGlobalJurisdiction", new ArrayList<ModifiedJurisdiction>(Arrays.asList(
                new ModifiedJurisdiction("GB", null, "NW", "W"), new ModifiedJurisdiction("US", "NV", "NW", "WW"))));
        global = (List<?>) console.invoke("jurisdictionService", "getGlobalJurisdictions");
        // Index 1 is taken as Nevada. The area code is part of the compared string, so if the
        // order differs the assertion fails visibly instead of passing silently.
        AreaJurisdiction nevada = country(global, "US").getChildren().get(1);
        assertEquals("GB:W,NV:WW", "GB:" + country(global, "GB").getWagerInd() + "," + nevada.getAreaCode() + ":" + nevada.getWagerInd());
        // Close is not in a finally block, so a failed assertion leaves this console open.
        console.close();
    }

    @Test
    public void lookups() throws Exception
    {
        AdminConsole console = console();
        List<String> games = values(console.invoke("lookupService", "getAllGames"));
        // The lookup must return one entry for every row of the game table.
        assertEquals(((Number) TestSetup.value("SELECT COUNT(*) FROM game")).intValue(), games.size());
        // The lookup's name joins the game name with a code in parentheses, and its value is the
        // game id.
        assertTrue(games.contains("Lucky Sevens (0001)/100"));
        assertEquals(Arrays.asList("System/SYSTEM"), values(console.invoke("lookupService", "loadTemplateCategoryList")));
        assertEquals(Arrays.asList("Casino Administration/CADM", "Game Configuration/GCFG"),
                values(console.invoke("lookupService", "loadAllSectionNames", true)));
        // SKN1 has an integration mode: the XT transactions page goes too
        assertEquals(Arrays.asList("Jurisdictions/JURISDICTIONS", "Regulators/REGULATORS", "Skin Settings/SKIN_SETTINGS",
                "XT Jackpot Transactions/XT_JACKPOT_TRANSACTIONS"),
                values(console.invoke("lookupService", "loadAllPagesForSectionCodes", "CADM", true, "SKN1")));
        List<?> presentations = (List<?>) console.invoke("lookupService", "getChannelPresentations");
        // Twelve channel presentations are expected, and the first is checked field by field for
        // its id, codes and labels.
        assertEquals(12, presentations.size());
        ChannelPresentationsTO first = (ChannelPresentationsTO) presentations.get(0);
        assertEquals(Arrays.asList(1800, "INT", "STD", "FLSH", "Internet", "Standard", "Flash"), Arrays.<Object>asList(first.getChannelPresId(),
                first.getChannelCode(), first.getPresentationCode(), first.getTechnologyCode(), first.getChannelLabel(),
                first.getPresentationLabel(), first.getTechnologyLabel()));
        assertTrue(values(console.invoke("lookupService", "getAllRegulators")).contains("Demo Regulator/REG1"));
        List<?> zones = (List<?>) console.invoke("lookupService", "getAllSkinTimeZones");
        // The zone count must match the table, and the first zone must be the one with the lowest
        // time_zone_id, so the service is expected to order zones by id.
        assertEquals(((Number) TestSetup.value("SELECT COUNT(*) FROM time_zone")).intValue(), zones.size());
        assertEquals(TestSetup.value("SELECT time_zone_desc FROM time_zone ORDER BY time_zone_id FETCH FIRST 1 ROW ONLY"),
                ((SkinTimeZoneInfo) zones.get(0)).getDescription());
        // For OPR1 with the list holding only "XT1", the lookup returns SKN1 alone.
        assertEquals(Arrays.asList("Demo Skin/SKN1"), values(console.invoke("lookupService", "getCasinoSkinCode", "OPR1",
                new ArrayList<String>(Arrays.asList("XT1")))));
        console.close();
    }

    @Test
    public void regulators() throws Exception
    {
        AdminConsole console = console();
        RegulatorInfo second = new RegulatorInfo();
        second.setRegulatorCode("REG2");
        second.setRegulatorName("Second Regulator");
        second.setTxnDelayInd(true);
        second.setTxnDelayValue(5);
        second.setLossLimitInd(true);
        second.setCasinoGIPActionType("VOID");
        second.setCasinoGIPActionDays(3);
        // REG2 is new, so saving it creates the row.
        assertTrue(((ResponseTO) console.invoke("regulatorService", "saveRegulator", second)).isSuccess());
        List<String> regulators = new ArrayList<String>();
        for (Object each : (List<?>) console.invoke("regulatorService", "getRegulators"))
        {
            regulators.add(((Regulator) each).getRegulatorName() + ":" + ((Regulator) each).getNumAssignedSkins());
        }
        // Regulators come back in this order, and the new one has no skins assigned yet.
        assertEquals(Arrays.asList("Demo Regulator:1", "Second Regulator:0"), regulators);
        RegulatorInfo saved = (RegulatorInfo) console.invoke("regulatorService", "getRegulatorInfo", "REG2");
        // The win limit was never set and reads back false. Every other field round-trips
        // unchanged.
        assertEquals(Arrays.<Object>asList("Second Regulator", true, 5, true, false, "VOID", 3), Arrays.<Object>asList(saved.getRegulatorName(),
                saved.getTxnDelayInd(), saved.getTxnDelayValue(), saved.getLossLimitInd(), saved.getWinLimitInd(),
                saved.getCasinoGIPActionType(), saved.getCasinoGIPActionDays()));

        // REG1 turning off CDN, auto spin and single RTP touches SKN1, which uses them
        TestSetup.update("UPDATE skin SET cdn_enabled_ind = 'Y', auto_spin_ind = 'Y', rtp_ind = 'Y' WHERE skin_code = 'SKN1'");
        TestSetup.update("UPDATE regulator SET single_rtp = 'Y' WHERE regulator_code = 'REG1'");
        RegulatorSkinListTO skin = (RegulatorSkinListTO) ((List<?>) console.invoke("regulatorService", "getRegulatorSkinList", "REG1")).get(0);
        assertEquals("SKN1", skin.getSkinCode());
        assertTrue(skin.isEnabledInd());
        RegulatorInfo first = new RegulatorInfo();
        first.setRegulatorCode("REG1");
        // The returned map holds the affected skin codes as strings under one key per feature.
        Map<?, ?> affected = (Map<?, ?>) console.invoke("regulatorService", "checkRegulator", first, true, true, true);
        assertEquals("SKN1", affected.get("CDN_AFFECTED_SKINCODES"));
        assertEquals("SKN1", affected.get("AUTOSPIN_AFFECTED_SKINCODES"));
        assertEquals("SKN1", affected.get("RTP_AFFECTED_SKINCODES"));

        // Lucky Sevens allowed on tablets too, and named for REG1
        RegulatorGameTO sevens = null;
        for (Object each : (List<?>) console.invoke("regulatorGameConfigService", "getRegulatorGameList", "REG1"))
        {
            sevens = ((RegulatorGameTO) each).getGameId() == 100 ? (RegulatorGameTO) each : sevens;
        }
        assertTrue(sevens.isDesktopChannelEnabledInd() && sevens.isMobileChannelEnabledInd());
        assertFalse(sevens.isTabletChannelEnabledInd());
        assertTrue(((ResponseTO) console.invoke("regulatorGameConfigService", "allowRegulatorGamesChannel", "REG1",
                new ArrayList<RegulatorGameTO>(Arrays.asList(sevens)), new ArrayList<String>(Arrays.asList("TAB")), true)).isSuccess());
        console.invoke("regulatorGameConfigService", "saveCustomGameName", "REG1", 100, "Sevens Classic");
        // The list is read again because the object fetched before the save still holds the old
        // channel flags and name.
        for (Object each : (List<?>) console.invoke("regulatorGameConfigService", "getRegulatorGameList", "REG1"))
        {
            sevens = ((RegulatorGameTO) each).getGameId() == 100 ? (RegulatorGameTO) each : sevens;
        }
        assertTrue(sevens.isTabletChannelEnabledInd());
        assertEquals("Sevens Classic", sevens.getCustomGameName());
        // The result maps each requested channel code to the regulator's skins on that channel.
        Map<?, ?> onMobile = (Map<?, ?>) console.invoke("regulatorGameConfigService", "checkRegulatorGames", "REG1",
                new ArrayList<String>(Arrays.asList("MOB")));
        assertEquals("SKN1", ((RegulatorSkinListTO) ((List<?>) onMobile.get("MOB")).get(0)).getSkinCode());
        console.close();
    }

    @Test
    public void userPropertiesSkinsAndPermissions() throws Exception
    {
        AdminConsole console = console();
        UserInformationTO clerk = new UserInformationTO();
        clerk.setAdminUserId("0");
        clerk.setAdminUserName("clerk1");
        clerk.setPassword("clerk123");
        clerk.setEmail("clerk1@rgs.example");
        clerk.setFirstName("Carl");
        clerk.setLastName("Clerk");
        // The service returns a BaseTO whose success id carries the new user's id. Its error
        // message is used as the assertion message on failure.
        BaseTO created = (BaseTO) console.invoke("userAdminService", "saveUserProperties", clerk);
        assertTrue(created.getErrorMessage(), created.isSuccess());
        String id = String.valueOf(created.getSuccessId());
        UserInformationTO properties = (UserInformationTO) console.invoke("userAdminService", "getUserAdminProperties", id);
        // The user name reads back upper-cased, and the status is "ACTV" without being set.
        assertEquals(Arrays.asList("CLERK1", "clerk1@rgs.example", "Clerk", "ACTV"), Arrays.asList(properties.getAdminUserName(),
                properties.getEmail(), properties.getLastName(), properties.getUserStatusCode()));

        // the user gets SKN1 and its operator only
        OperatorSkinListTO skin = new OperatorSkinListTO();
        skin.setOperatorCode("OPR1");
        skin.setCasinoSkinCode("SKN1");
        skin.setEnabledInd(true);
        skin.setOperatorEnabledInd(true);
        // The same object is reused with the id just created, so the skin list is saved for the
        // new user.
        clerk.setAdminUserId(id);
        clerk.setSkinList(new ArrayList<OperatorSkinListTO>(Arrays.asList(skin)));
        assertTrue(((BaseTO) console.invoke("userAdminService", "saveUserPermissionSkinList", clerk)).isSuccess());
        UserInformationTO skins = (UserInformationTO) console.invoke("userAdminService", "getUserAdminSkins", id);
        assertTrue(skins.getSkinList().get(0).getEnabledInd() && skins.getSkinList().get(0).getOperatorEnabledInd());
        assertFalse(skins.getAllOperatorsAssignedInd());
        // Assigning only the one operator's skin also stores that operator on the user's row, as
        // read directly from admin_user.
        assertEquals("OPR1", TestSetup.value("SELECT operator_code FROM admin_user WHERE admin_user_id = " + id));

        // and the player search permission of its own
        IndividualPermissionTO search = new IndividualPermissionTO();
        search.setPermissionId(3);
        search.setIncludedInd(true);
        clerk.setPermissionsList(new ArrayList<IndividualPermissionTO>(Arrays.asList(search)));
        assertTrue(((BaseTO) console.invoke("userAdminService", "saveUserPermissionList", clerk)).isSuccess());
        List<String> permissions = new ArrayList<String>();
        for (IndividualPermissionTO each : ((UserInformationTO) console.invoke("userAdminService", "getUserAdminPermissions", id))
                .getPermissionsList())
        {
            permissions.add(each.getPermissionName() + ":" + each.isIncludedInd() + ":" + each.getPlevel() + ":" + each.getParentPermissionId());
        }
        // Each top-level permission is listed, but only the one saved as included is true. Each
        // entry shows level 1 and parent id -1.
        assertEquals(Arrays.asList("CASINO_ADMIN:false:1:-1", "USER_ADMIN:false:1:-1", "PLAYER_SEARCH:true:1:-1"), permissions);
        console.close();
    }

    @Test
    public void verificationsAndContacts() throws Exception
    {
        AdminConsole console = console();
        // an approved jackpot win waiting for its payout update at the operator
        TestSetup.update("UPDATE jackpot_win SET jps_win_status = 'Approved' WHERE jackpot_txn_id = 30");
        XTSearchQuery search = new XTSearchQuery();
        search.setSkinCode("SKN1");
        // The dates come from Timestamp millis, giving a window of one day.
        search.setStartDate(new Date(java.sql.Timestamp.valueOf("2026-01-05 00:00:00").getTime()));
        search.setEndDate(new Date(java.sql.Timestamp.valueOf("2026-01-06 00:00:00").getTime()));
        XTTxnWrapper wins = (XTTxnWrapper) console.invoke("xtReconcile", "getJackpotVerificationTxnWrapper", search);
        assertEquals(1, wins.getXtTxnGroup().size());
        // One group for SKN1 on channel INT, with one pending transaction.
        assertEquals(Arrays.<Object>asList("SKN1", "INT", 1, "COMP"), Arrays.<Object>asList(wins.getXtTxnGroup().get(0).getSkinCode(),
                wins.getXtTxnGroup().get(0).getChannelCode(), wins.getXtTxnGroup().get(0).getNumPendingTxns(),
                wins.getXtTxnGroup().get(0).getStatusInd()));
        assertEquals(1, wins.getXtTxnList().size());
        // The literals 30L, 20L and 1500.0 must match the boxed Long and Double values returned,
        // since equals fails across Integer and Long.
        assertEquals(Arrays.<Object>asList(30L, 20L, 1500.0, "JP-100"), Arrays.<Object>asList(wins.getXtTxnList().get(0).getJackpotTxnId(),
                wins.getXtTxnList().get(0).getTxnId(), wins.getXtTxnList().get(0).getWinAmount(), wins.getXtTxnList().get(0).getJackpotId()));

        // a session's IP verification and the GPS one made under it
        TestSetup.update("INSERT INTO player_verification (verify_id, vendor_id, skin_code, unique_id, dsp_ip_address, dsp_country_code,"
                + " authorization_action_type, dsp_state_short_name) VALUES (2600, 1, 'SKN1', 'player1', '10.2.3.4', 'US', 'ACP', 'NV')");
        // This row is linked by parent_veri_id to row 2600 and has coordinates but no IP, making
        // it the GPS check made under the IP one.
        TestSetup.update("INSERT INTO player_verification (verify_id, vendor_id, skin_code, unique_id, dsp_country_code,"
                + " authorization_action_type, parent_veri_id, latitude, longitude) VALUES (2601, 1100, 'SKN1', 'player1', 'US', 'REJ', 2600,"
                + " '36.17', '-115.14')");
        // The parent verification is expected first and its child second, so the two positions are
        // read as IP and GPS.
        List<?> verifications = (List<?>) console.invoke("searchWrapper", "loadVerificationServices", 2600, new Date());
        VerificationServiceDetailsTO ip = (VerificationServiceDetailsTO) verifications.get(0);
        VerificationServiceDetailsTO gps = (VerificationServiceDetailsTO) verifications.get(1);
        // The service turns the stored action and area codes into readable words, for example ACP
        // into "Accepted" and NV into "Nevada", and adds the country name.
        assertEquals(Arrays.asList("Quova", "Accepted", "10.2.3.4", "Nevada", "United States"), Arrays.asList(ip.getServiceType(),
                ip.getVerificationStatus(), ip.getDspIPAddress(), ip.getArea(), ip.getCountryName()));
        assertEquals(Arrays.asList("GeoNames", "Rejected", "36.17", "-115.14"), Arrays.asList(gps.getServiceType(),
                gps.getVerificationStatus(), gps.getLatitude(), gps.getLongitude()));

        // a contact of SKN1, with the skins it is a contact of
        TestSetup.update("INSERT INTO contact_person (person_id, first_name, last_name, email) VALUES (2600, 'Sue', 'Support', 'sue@demo.invalid')");
        TestSetup.update("INSERT INTO skin_contact (skin_code, person_id) VALUES ('SKN1', 2600)");
        CasinoSkinContactTO contact = null;
        for (Object each : (List<?>) console.invoke("operatorServiceWrapper", "getContactSkins"))
        {
            contact = ((CasinoSkinContactTO) each).getPersonId() == 2600 ? (CasinoSkinContactTO) each : contact;
        }
        // For a contact, the skin code field holds the operator name and the skin name joined by
        // ": ".
        assertEquals(Arrays.asList("Sue", "sue@demo.invalid", "Demo Operator: Demo Skin"), Arrays.asList(contact.getFirstName(),
                contact.getEmail(), contact.getSkinCode()));
        console.close();
    }
}
