/*
 * Exercises the admin console's services end to end: each test opens an AdminConsole, logs in,
 * calls service methods by bean and method name through invoke, and checks the answer against the
 * returned transfer objects, direct SQL reads and the matching history search. All tests share one
 * seeded database, so a change made in one test stays visible to the others, and SKNA is added
 * once before any test runs. History searches use a window of one hour either side of now and take
 * entry 0 as the change just made, so each check relies on the newest row coming first. A console
 * must be logged in before invoke is called, and each test closes its own console at the end.
 */
package com.mitatia.rgs.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.rgs.admin.casinoadmin.business.model.AreaJurisdiction;
import com.mitatia.rgs.admin.casinoadmin.business.model.BlockedGamesTO;
import com.mitatia.rgs.admin.casinoadmin.business.model.ConfigurationMode;
import com.mitatia.rgs.admin.casinoadmin.business.model.CountryJurisdiction;
import com.mitatia.rgs.admin.casinoadmin.business.model.CurrencySettings;
import com.mitatia.rgs.admin.casinoadmin.business.model.FundType;
import com.mitatia.rgs.admin.casinoadmin.business.model.HiddenGamesTO;
import com.mitatia.rgs.admin.casinoadmin.business.model.ModifiedJurisdiction;
import com.mitatia.rgs.admin.casinoadmin.business.model.RegulatorGameTO;
import com.mitatia.rgs.admin.casinoadmin.business.model.RegulatorInfo;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoEndPointTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinContactTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinGamesTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.ExtraGameConfigTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.ImplTypeTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.NotificationTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.OperatorSkinListTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.RegulatorGamesHistoryTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.RegulatorHistoryTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.VersionsTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.WebServiceTO;
import com.mitatia.rgs.admin.common.business.transferobject.BaseCurrency;
import com.mitatia.rgs.admin.common.business.transferobject.ResponseTO;
import com.mitatia.rgs.admin.gameconfig.business.model.BetIncrement;
import com.mitatia.rgs.admin.gameconfig.business.model.PayModel;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationDetailsTO;
import com.mitatia.rgs.admin.globalsettings.business.transferobject.CurrencyTO;
import com.mitatia.rgs.admin.globalsettings.business.transferobject.GlobalSettingsSettingsTO;
import com.mitatia.rgs.admin.history.business.transferobject.BetIncrementHistory;
import com.mitatia.rgs.admin.history.business.transferobject.GSCurrenciesTO;
import com.mitatia.rgs.admin.history.business.transferobject.GSSettingsTO;
import com.mitatia.rgs.admin.history.business.transferobject.GameConfigTO;
import com.mitatia.rgs.admin.history.business.transferobject.HistorySearchCriteriaTO;
import com.mitatia.rgs.admin.history.business.transferobject.SkinContactsTO;
import com.mitatia.rgs.common.util.NameValueType;
import com.mitatia.rgs.test.TestSetup;

/**
 * The statements of the console's end points, operator configurations, skin contacts and notifications, skin games
 * (blocked per jurisdiction, hidden, extra configuration), game configuration, global settings and histories, each
 * run through the service that calls it (the message broker, after a login), what they save read back.
 */
public class AdminStatementsATest
{
    /** A skin of the operator without games, the target of copies and imports. */
    @BeforeClass
    public static void secondSkin() throws Exception
    {
        // A console is opened and closed before the insert, so whatever constructing one sets up
        // is done before the skin row is written directly through TestSetup.
        new AdminConsole().close();
        // The row goes in once for the whole class, so every test that copies or imports into SKNA
        // writes onto the same skin.
        TestSetup.update("INSERT INTO skin (skin_code, operator_code, skin_name) VALUES ('SKNA', 'OPR1', 'Skin A')");
    }

    /** Runs a query on a connection of its own (AdminCasinoAdminTest's); returns the first column of each row. */
    private static List<String> query(String sql) throws Exception
    {
        // Values come back as strings, so numeric columns are compared as text such as "0.4" or
        // "40.0".
        return AdminCasinoAdminTest.query(sql);
    }

    /** A property of a transfer object the console answered. */
    private static Object prop(Object bean, String name) throws Exception
    {
        // Reads the property through its getter by name, so history rows can be checked without
        // casting to their class; an unknown name throws instead of returning null.
        return PropertyUtils.getProperty(bean, name);
    }

    /**
     * Every test logs in as admin, which is why the histories later expect "admin" as the updating
     * user.
     */
    private static AdminConsole console() throws Exception
    {
        AdminConsole console = new AdminConsole();
        console.login("admin", "admin123");
        return console;
    }

    /**
     * Builds the history filter for one skin; passing null leaves the skin unset for the global
     * histories.
     */
    private static HistorySearchCriteriaTO lastHour(String skinCode)
    {
        HistorySearchCriteriaTO criteria = new HistorySearchCriteriaTO();
        criteria.setSkinCode(skinCode);
        // 3600000 ms is one hour, so the window runs from an hour before the call to an hour
        // after, and rows stamped during the test fall inside it.
        criteria.setStartDate(new Date(System.currentTimeMillis() - 3600000L));
        criteria.setEndDate(new Date(System.currentTimeMillis() + 3600000L));
        return criteria;
    }

    @Test
    public void endPointsConfigurationsAndSkinLists() throws Exception
    {
        // The service calls below chain ids: version 2501 from the first answer feeds the type
        // lookup, and type 2511 feeds the method list and the new end point.
        AdminConsole console = console();
        // XT2's versions, the implementation types of its version 1 and their methods, those WALLET2 calls with its URIs
        List<?> versions = (List<?>) console.invoke("endPointService", "getWebServiceVersions", "XT2");
        // Joining name and id of the first two versions into one string lets a single assertion
        // check both, in list order.
        assertEquals("V1:2501,V5:2502", ((VersionsTO) versions.get(0)).getVersionName() + ":" + ((VersionsTO) versions.get(0)).getVersionID()
                + "," + ((VersionsTO) versions.get(1)).getVersionName() + ":" + ((VersionsTO) versions.get(1)).getVersionID());
        ImplTypeTO rest = (ImplTypeTO) ((List<?>) console.invoke("endPointService", "getImplementationTypes", 2501)).get(0);
        assertEquals("XT2_V1_REST:2511", rest.getImplTypeCode() + ":" + rest.getImplTypeID());
        // Arguments are version id, implementation type id, end point name and integration code;
        // WALLET2 has six methods, and the first is xt2Cancel at xt/xt2Cancel.
        List<?> services = (List<?>) console.invoke("endPointService", "getEndPointWebServices", 2501, 2511, "WALLET2", "XT2");
        assertEquals(6, services.size());
        assertEquals("xt2Cancel:xt/xt2Cancel", ((WebServiceTO) services.get(0)).getMethodCode() + ":" + ((WebServiceTO) services.get(0)).getUri());

        // a new end point calling two of the methods
        CasinoEndPointTO endPoint = new CasinoEndPointTO();
        endPoint.setOperatorCode("OPR1");
        endPoint.setEndPointName("WALLET3");
        endPoint.setDisplayName("WALLET3");
        endPoint.setHostName("127.0.0.1");
        endPoint.setPort(18089);
        // 2511 is the type read above, so the methods saved below must belong to it.
        endPoint.setimplTypeID(2511);
        List<WebServiceTO> calls = new ArrayList<WebServiceTO>();
        for (String method : new String[] { "xt2Init", "xt2Play" })
        {
            WebServiceTO call = new WebServiceTO();
            call.setMethodCode(method);
            // The xt3/ prefix keeps these URIs apart from WALLET2's xt/ ones, so the rows read
            // back can only be the new end point's.
            call.setUri("xt3/" + method);
            call.setMaxRetryNbr(2);
            call.setEnabledInd(true);
            calls.add(call);
        }
        endPoint.setWebServiceList(calls);
        // Saving the end point writes one ws_channel row per call in its list.
        console.invoke("endPointService", "saveEndPointWebService", endPoint);
        // The row's columns are joined with || into one string; ORDER BY 1 makes the result
        // independent of insert order. The type is stored as its code XT2_V1_REST, not as id 2511.
        assertEquals(Arrays.asList("xt2Init:xt3/xt2Init:2:XT2_V1_REST", "xt2Play:xt3/xt2Play:2:XT2_V1_REST"), query(
                "SELECT w.method_name || ':' || w.uri_str || ':' || w.max_retry || ':' || w.ws_impl_type FROM ws_channel w"
                + " JOIN operator_end_point e ON e.oper_config_id = w.oper_config_id WHERE e.end_point_name = 'WALLET3' ORDER BY 1"));
        // read back, only the two methods called show as enabled
        List<String> enabled = new ArrayList<String>();
        // Reading WALLET3 back lists every method of the type, but only those saved come back
        // enabled, so the filtered list must be exactly the two calls.
        for (Object each : (List<?>) console.invoke("endPointService", "getEndPointWebServices", 2501, 2511, "WALLET3", "XT2"))
        {
            if (((WebServiceTO) each).getEnabledInd())
            {
                enabled.add(((WebServiceTO) each).getMethodCode());
            }
        }
        assertEquals(Arrays.asList("xt2Init", "xt2Play"), enabled);

        // WALLET's fund types replaced through its configuration
        ConfigurationMode wallet = new ConfigurationMode();
        // Config id 1 is the one read back below through getOperConfigDetails.
        wallet.setConfigId(1);
        wallet.setConfigName("WALLET");
        wallet.setEndPointName("WALLET");
        wallet.setIntegrationCode("XT1");
        FundType cash = new FundType();
        cash.setId(1);
        // The name is saved in lower case and read back as "MONEY", so the check also covers the
        // upper-casing done on the way through.
        cash.setOperatorFundTypeName("money");
        wallet.setFundTypeList(new ArrayList<FundType>(Arrays.asList(cash)));
        console.invoke("channelModeService", "saveOperatorConfiguration", "OPR1", wallet);
        ConfigurationMode details = (ConfigurationMode) console.invoke("channelModeService", "getOperConfigDetails", "OPR1", 1, "XT1");
        // A size of 1 shows the saved list replaced the configuration's earlier fund types instead
        // of adding to them.
        assertEquals(1, details.getFundTypeList().size());
        assertEquals("MONEY", details.getFundTypeList().get(0).getOperatorFundTypeName());

        // the skins to export SKN1's settings to and to import SKNA's from; SKN1's currencies copied to SKNA
        List<?> export = (List<?>) console.invoke("operatorServiceWrapper", "getOperatorSkinListForExport", "SKN1", true);
        // SKNA, inserted before the class, is the first export target for SKN1 and carries its
        // operator's name.
        assertEquals("SKNA:Demo Operator", ((OperatorSkinListTO) export.get(0)).getCasinoSkinCode() + ":"
                + ((OperatorSkinListTO) export.get(0)).getOperatorName());
        List<?> imports = (List<?>) console.invoke("operatorServiceWrapper", "getOperatorSkinListForImport", "SKNA");
        assertEquals("SKN1", ((OperatorSkinListTO) imports.get(0)).getCasinoSkinCode());
        // The target list is a mutable ArrayList of skin codes; the copy goes from SKN1 to each
        // listed skin.
        console.invoke("currencyService", "copyCurrencies", "SKN1", new ArrayList<String>(Arrays.asList("SKNA")));
        // Both reads are sorted, so equal lists mean SKNA now holds the same currency codes as
        // SKN1.
        assertEquals(query("SELECT currency_code FROM skin_currency WHERE skin_code = 'SKN1' ORDER BY 1"),
                query("SELECT currency_code FROM skin_currency WHERE skin_code = 'SKNA' ORDER BY 1"));
        console.close();
    }
    @Test
    public void skinContactsNotificationsAndGames() throws Exception
    {
        // A contact is added, read back, removed and checked in the history, in that order; the
        // history assertion expects both steps.
        AdminConsole console = console();
        // a contact added to SKN1 with every notification, read back, then taken off; a shared contact saved and deleted
        CasinoSkinContactTO contact = new CasinoSkinContactTO();
        contact.setFirstName("Ann");
        contact.setLastName("Lee");
        contact.setEmail("ann@opr1.invalid");
        // Only names and email are set; passing true assigns every notification, which reads back
        // as "All".
        assertTrue(((ResponseTO) console.invoke("operatorServiceWrapper", "assignContactsToSkin", "SKN1",
                new ArrayList<CasinoSkinContactTO>(Arrays.asList(contact)), true)).isSuccess());
        List<?> contacts = (List<?>) console.invoke("operatorServiceWrapper", "getSkinContacts", "SKN1");
        // The read-back object replaces the one built above, so the unassign call carries whatever
        // identifiers the service filled in, which the new object lacked.
        contact = (CasinoSkinContactTO) contacts.get(0);
        assertEquals("Ann:ann@opr1.invalid:All", contact.getFirstName() + ":" + contact.getEmail() + ":" + contact.getNotificationStr());
        assertTrue(((ResponseTO) console.invoke("operatorServiceWrapper", "unassignContactsFromSkin", "SKN1",
                new ArrayList<CasinoSkinContactTO>(Arrays.asList(contact)))).isSuccess());
        // Zero contacts afterwards means SKN1 has no other contacts in the seeded data.
        assertEquals(0, ((List<?>) console.invoke("operatorServiceWrapper", "getSkinContacts", "SKN1")).size());
        CasinoSkinContactTO shared = new CasinoSkinContactTO();
        shared.setFirstName("Bob");
        shared.setEmail("bob@rgs.invalid");
        assertTrue(((ResponseTO) console.invoke("operatorServiceWrapper", "saveSharedContact", shared)).isSuccess());
        // The saved contact's person id is taken from the table, because the save response is not
        // used for it; it comes back as a string and is parsed with Integer.valueOf.
        List<String> bob = query("SELECT person_id FROM contact_person WHERE first_name = 'Bob'");
        assertEquals(1, bob.size());
        assertTrue(((ResponseTO) console.invoke("operatorServiceWrapper", "deleteSharedContact",
                new ArrayList<Integer>(Arrays.asList(Integer.valueOf(bob.get(0)))))).isSuccess());
        assertEquals(0, query("SELECT person_id FROM contact_person WHERE first_name = 'Bob'").size());
        // Entries are newest first: entry 0 is the removal and entry 1 the addition before it; 10
        // is passed as the second argument.
        List<?> contactHistory = (List<?>) console.invoke("historySearchService", "getContactHistoryResults", lastHour("SKN1"), 10);
        assertEquals("Delete:Ann:Add", ((SkinContactsTO) contactHistory.get(0)).getAction() + ":"
                + ((SkinContactsTO) contactHistory.get(0)).getFirstName() + ":" + ((SkinContactsTO) contactHistory.get(1)).getAction());

        // SKN1's notifications turned off
        List<?> notifications = (List<?>) console.invoke("operatorServiceWrapper", "getSkinNotifications", "SKN1");
        // The first notification is the heartbeat template, which starts with email on.
        NotificationTO heartbeat = (NotificationTO) notifications.get(0);
        assertEquals("RGS: HEARTBEAT STATUS CHANGE", heartbeat.getTemplateName());
        assertTrue(heartbeat.getEmailInd());
        // Passing false turns email off for the listed notifications; the next read and the
        // history entry show it as off and "N".
        assertTrue(((ResponseTO) console.invoke("operatorServiceWrapper", "updateSkinNotification", "SKN1",
                new ArrayList<NotificationTO>(Arrays.asList(heartbeat)), false)).isSuccess());
        assertFalse(((NotificationTO) ((List<?>) console.invoke("operatorServiceWrapper", "getSkinNotifications", "SKN1")).get(0)).getEmailInd());
        Object notificationChange = ((List<?>) console.invoke("historySearchService", "getSysNotificationHistoryResults", lastHour("SKN1"), 10)).get(0);
        assertEquals("RGS: HEARTBEAT STATUS CHANGE:N", prop(notificationChange, "notification") + ":" + prop(notificationChange, "email"));

        // Lucky Lotto blocked in the United Kingdom, then hidden from the operator; its nickname
        List<String> countries = new ArrayList<String>(Arrays.asList("GB"));
        BlockedGamesTO lotto = null;
        // The loop keeps the entry for game 101; if the list had none, lotto stays null and the
        // next assertion throws.
        for (Object each : (List<?>) console.invoke("skinAdminService", "getBlockedGames", "SKN1", countries))
        {
            lotto = (((BlockedGamesTO) each).getGameId() == 101) ? (BlockedGamesTO) each : lotto;
        }
        // "B" marks the game as blocked in GB before the update.
        assertEquals("B", lotto.getBlockedIndicator());
        // Updating with "A" leaves a skin_country_game row for GB and a history entry whose
        // blocking type is "A".
        console.invoke("skinAdminService", "updateBlockedGames", "SKN1", countries, new ArrayList<BlockedGamesTO>(Arrays.asList(lotto)), "A");
        assertEquals(Arrays.asList("GB"), query("SELECT country_code FROM skin_country_game WHERE skin_code = 'SKN1' AND game_id = 101"
                + " AND country_code = 'GB'"));
        Object allowed = ((List<?>) console.invoke("historySearchService", "getGamesPerJurisdictionHistoryResults", lastHour("SKN1"), 10)).get(0);
        assertEquals("Lucky Lotto:United Kingdom:A", prop(allowed, "gameName") + ":" + prop(allowed, "countryName") + ":" + prop(allowed, "blockingTypeInd"));
        HiddenGamesTO hidden = new HiddenGamesTO();
        hidden.setGameId(101);
        // "Y" hides the listed games on every listed skin.
        console.invoke("skinAdminService", "updateHideGames", new ArrayList<String>(Arrays.asList("SKN1")),
                new ArrayList<HiddenGamesTO>(Arrays.asList(hidden)), "Y");
        for (Object each : (List<?>) console.invoke("skinAdminService", "getHiddenGames", new ArrayList<String>(Arrays.asList("SKN1"))))
        {
            // Every hidden-games entry is checked: only game 101 may be "Y", all others "N".
            assertEquals(((HiddenGamesTO) each).getGameId() == 101 ? "Y" : "N", ((HiddenGamesTO) each).getHiddenIndicator());
        }
        // The first skin listed for OPR1 counts one hidden game, the one just hidden.
        assertEquals(1, ((OperatorSkinListTO) ((List<?>) console.invoke("operatorServiceWrapper", "getOperatorsForHideGames", "OPR1"))
                .get(0)).getNumHiddenGames());
        ExtraGameConfigTO extra = new ExtraGameConfigTO();
        extra.setGameId(101);
        // The payout string and nickname are applied to every listed game; reading back, the skins
        // string ends each skin code with a newline.
        console.invoke("skinAdminService", "updateExtraGameConfiguration", new ArrayList<ExtraGameConfigTO>(Arrays.asList(extra)), "97.5", "Lotto");
        for (Object each : (List<?>) console.invoke("skinAdminService", "getExtraGameConfiguration"))
        {
            if (((ExtraGameConfigTO) each).getGameId() == 101)
            {
                assertEquals("Lotto:97.5:SKN1\n", ((ExtraGameConfigTO) each).getNickname() + ":" + ((ExtraGameConfigTO) each).getPoliticalPayout()
                        + ":" + ((ExtraGameConfigTO) each).getSkins());
            }
        }
        // With the "INT" code the skin and REG1 conflict and a message key is returned; with an
        // empty list the answer is null.
        assertEquals("regulator.skin.conflict.games", console.invoke("operatorServiceWrapper", "getConflictBtwnRegulatorAndSkin", "SKN1", "REG1",
                new ArrayList<String>(Arrays.asList("INT"))));
        assertNull(console.invoke("operatorServiceWrapper", "getConflictBtwnRegulatorAndSkin", "SKN1", "REG1", new ArrayList<String>()));
        // The seeded data leaves SKN1 with pending wins, so the answer is TRUE.
        assertEquals(Boolean.TRUE, console.invoke("operatorServiceWrapper", "hasPendingJPSWins", "SKN1"));

        // Lucky Sevens disabled on SKN1 with a revenue share; SKN1's games, notifications and currencies imported into SKNA
        CasinoSkinGamesTO sevens = new CasinoSkinGamesTO();
        sevens.setGameId(100);
        sevens.setRevenue("12.5");
        // Passing false disables game 100; the row keeps revenue 12.5 with enabled_ind "N".
        assertTrue(((ResponseTO) console.invoke("operatorServiceWrapper", "enableSkinGames", "SKN1",
                new ArrayList<CasinoSkinGamesTO>(Arrays.asList(sevens)), false)).isSuccess());
        assertEquals(Arrays.asList("12.5:N"), query("SELECT revenue_share_pct || ':' || enabled_ind FROM skin_game WHERE skin_code = 'SKN1' AND game_id = 100"));
        // Empty id and code lists are passed along with five flags; the checks below show which
        // settings reached SKNA.
        assertTrue(((ResponseTO) console.invoke("operatorServiceWrapper", "importSkinSetting", "SKN1", "SKNA", new ArrayList<Integer>(),
                new ArrayList<String>(), true, false, false, true, false)).isSuccess());
        // SKNA now mirrors SKN1: game 100 disabled with 12.5, game 101 enabled and hidden;
        // COALESCE turns a null revenue into 0, which reads as "0.0".
        assertEquals(Arrays.asList("100:12.5:N:N", "101:0.0:Y:Y"), query("SELECT game_id || ':' || COALESCE(revenue_share_pct, 0) || ':' || enabled_ind"
                + " || ':' || hidden_ind FROM skin_game WHERE skin_code = 'SKNA' ORDER BY game_id"));
        // The notification row copied to SKNA keeps enabled_ind "N".
        assertEquals(Arrays.asList("N"), query("SELECT enabled_ind FROM skin_notification WHERE skin_code = 'SKNA' AND template_id = 1100"));
        console.close();
    }
    @Test
    public void gameConfiguration() throws Exception
    {
        AdminConsole console = console();
        // Pay models for game 100 on presentation 1802; the first is software 200-0001-001 and
        // already configured.
        PayModel sevens96 = (PayModel) ((List<?>) console.invoke("gameConfigService", "getSkinGamePayModels", "SKN1", 100, 1802)).get(0);
        assertEquals("200-0001-001:true", sevens96.getSoftwareId() + ":" + sevens96.getConfiguredInd());
        assertEquals("USD", ((BaseCurrency) ((List<?>) console.invoke("gameConfigService", "getBaseCurrencyList", "SKN1", 100)).get(0)).getCurrencyCode());
        // This software id has no default bet types, so an empty list is expected.
        assertEquals(Collections.emptyList(), console.invoke("gameConfigService", "getDefaultBetTypeList", "200-0001-001"));
        assertEquals("fruit", console.invoke("gameConfigService", "getGameThemes", "SKN1", 100));

        // Lucky Sevens on mobile (standard): its minimum bet raised, in the history with the one before
        GameConfigurationDetailsTO usd = (GameConfigurationDetailsTO) ((List<?>) console.invoke("gameConfigService", "getGameConfiguration", "SKN1",
                "200-0001-001", -1, 1802)).get(0);
        // The USD configuration is selection 301, the row every later step of this test changes.
        assertEquals("USD:0.2:301", usd.getCurrencyID() + ":" + usd.getMinimumBet() + ":" + usd.getGameSelectionId());
        usd.setMinimumBet(0.4);
        console.invoke("gameConfigService", "updateConfigurationDetails", "SKN1", new ArrayList<GameConfigurationDetailsTO>(Arrays.asList(usd)), 1802);
        // The database holds the new minimum bet as soon as the update returns.
        assertEquals(Arrays.asList("0.4"), query("SELECT min_bet_amt FROM selection_game WHERE selection_game_id = 301"));
        HistorySearchCriteriaTO mobile = lastHour("SKN1");
        // The newest entry holds the new and old minimum, 0.4 and 0.2.
        GameConfigTO change = (GameConfigTO) ((List<?>) console.invoke("historySearchService", "loadGameConfigHistory", mobile, 10)).get(0);
        assertEquals("Update:0.4:0.2", change.getAction() + ":" + change.getMinimumBet() + ":" + change.getMinimumBetOld());
        // the same selection through the skin's game configuration, and the denominations of its currency
        usd.setMaximumBet(40);
        // The same object is saved again, still with minimum 0.4, now with maximum 40; the answer
        // is cast to BaseTO only to read success.
        assertTrue(((com.mitatia.rgs.admin.common.business.transferobject.BaseTO) console.invoke("operatorServiceWrapper", "saveGameConfiguration",
                new ArrayList<GameConfigurationDetailsTO>(Arrays.asList(usd)), "SKN1")).isSuccess());
        assertEquals(Arrays.asList("40.0"), query("SELECT max_bet_amt FROM selection_game WHERE selection_game_id = 301"));
        // The first denomination for USD on game 100 has name 0.01 and value 1.
        List<?> denominations = (List<?>) console.invoke("operatorServiceWrapper", "fetchMinDenomList", "USD", 100);
        assertEquals("0.01:1", ((NameValueType) denominations.get(0)).getName() + ":" + ((NameValueType) denominations.get(0)).getValue());

        // the HTML5 technology of its mobile presentation disabled
        com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationTO game =
                (com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationTO) ((List<?>) console.invoke("gameConfigService",
                "getGameList", "SKN1", "A", new ArrayList<Integer>(Arrays.asList(100)))).get(0);
        // The loop keeps presentation 1802; if it were absent, mob stays null and is passed on as
        // such.
        com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationsTO mob = null;
        for (com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationsTO each : game.getAvailablePresentations())
        {
            mob = (each.getChannelPresId() == 1802) ? each : mob;
        }
        // Disabling the HTML technology on 1802 sets selection 301's enabled_ind to "N".
        console.invoke("gameConfigService", "enableGameTechnology", "SKN1", game, mob, "HTML", Boolean.FALSE, null);
        assertEquals(Arrays.asList("N"), query("SELECT enabled_ind FROM selection_game WHERE selection_game_id = 301"));

        // its bet multipliers on mobile: a second one chosen, kept in the bet increment history
        List<?> increments = (List<?>) console.invoke("gameConfigService", "getBetIncrements", "SKN1", "200-0001-001", 100, 1802);
        ((BetIncrement) increments.get(1)).getCalculatedBetIncrementList().get(1).setSelected(true);
        // Selecting the second calculated increment of entry 1 and saving leaves multipliers 1 and
        // 2 on selection 301.
        assertTrue(((com.mitatia.rgs.admin.common.business.transferobject.BaseTO) console.invoke("gameConfigService", "saveBetIncrements",
                increments, "SKN1", "200-0001-001", 1802, 100)).isSuccess());
        assertEquals(Arrays.asList("1", "2"), query("SELECT bet_multiplier FROM bet_multiplier WHERE selection_game_id = 301 ORDER BY 1"));
        // The newest bet increment history row for 301 shows multiplier 2 changed from "N" to "Y".
        BetIncrementHistory added = (BetIncrementHistory) ((List<?>) console.invoke("historySearchService", "getBetIncrementHistory", 301)).get(0);
        assertEquals("2:Y:N", added.getBetMultiplier() + ":" + added.getStatus() + ":" + added.getStatusOld());
        // the mobile configuration copied to the tablet
        console.invoke("gameConfigService", "copyPresentation", "SKN1", 100, 1802, new ArrayList<Integer>(Arrays.asList(1804)));
        // The copy from 1802 to 1804 runs after every mobile change above, so the tablet row must
        // show all of them: 0.4, 40.0, disabled and two multipliers.
        assertEquals(Arrays.asList("0.4:40.0:N:2"), query("SELECT s.min_bet_amt || ':' || s.max_bet_amt || ':' || s.enabled_ind || ':'"
                + " || (SELECT COUNT(*) FROM bet_multiplier m WHERE m.selection_game_id = s.selection_game_id) FROM selection_game s"
                + " WHERE s.skin_code = 'SKN1' AND s.paymodel_id = 200 AND s.channel_code = 'TAB'"));
        // the grids of Scratch Stars' multipliers (spot 0) on the internet
        BetIncrement scratch = (BetIncrement) ((List<?>) console.invoke("gameConfigService", "getLotteryBetIncrements", "SKN1", "200-0903-001", 903,
                1800, 0L, 0)).get(1);
        // Entry 1 of the lottery increments for game 903 on 1800 starts with grid 1.
        assertEquals(Integer.valueOf(1), scratch.getCalculatedBetIncrementList().get(0).getGridId());
        // Closed only when every assertion passed; a failure leaves this console open.
        console.close();
    }

    @Test
    public void globalSettingsAndHistories() throws Exception
    {
        AdminConsole console = console();
        // The seeded settings are 5 login failures, 30 incomplete-transaction days and 120
        // auto-close days.
        GlobalSettingsSettingsTO settings = (GlobalSettingsSettingsTO) console.invoke("globalSettingsService", "getGlobalSettings");
        assertEquals("5:30:120", settings.getMaxLoginFailures() + ":" + settings.getIncompleteTransactionDays() + ":" + settings.getAutoCloseDays());
        // The settings are set as strings, not numbers.
        settings.setMaxLoginFailures("6");
        settings.setAutoCloseDays("90");
        // The save answers with a Boolean rather than a response object.
        assertEquals(Boolean.TRUE, console.invoke("globalSettingsService", "saveGlobalSettings", settings));
        settings = (GlobalSettingsSettingsTO) console.invoke("globalSettingsService", "getGlobalSettings");
        assertEquals("6:90", settings.getMaxLoginFailures() + ":" + settings.getAutoCloseDays());
        // A null skin code selects global history; the newest entry holds the new and old failure
        // limit and the user.
        GSSettingsTO change = (GSSettingsTO) ((List<?>) console.invoke("historySearchService", "getGlobalSettingsHistoryResults", lastHour(null), 10)).get(0);
        assertEquals("6:5:admin", change.getMaxLoginFailures() + ":" + change.getMaxLoginFailuresOld() + ":" + change.getUpdatedBy());

        // the last change of the operator, the skin, the admin user, a currency's status and a game's presentation on the skin
        TestSetup.update("UPDATE operator SET update_dt = CURRENT_TIMESTAMP, update_user_id = 1 WHERE operator_code = 'OPR1'");
        // Each row is stamped with the current time and user 1 so it falls inside the search
        // window; MERGE with KEY inserts or updates by the given columns.
        TestSetup.update("UPDATE skin SET update_dt = CURRENT_TIMESTAMP, update_user_id = 1 WHERE skin_code = 'SKN1'");
        TestSetup.update("UPDATE admin_user SET update_dt = CURRENT_TIMESTAMP, update_user_id = 1 WHERE username = 'admin'");
        // The currency status is stored as "N"; the history check below expects "B" for it.
        TestSetup.update("MERGE INTO currency_skin_status KEY (currency_code, skin_code) VALUES ('USD', 'SKN1', 'N', 1, CURRENT_TIMESTAMP)");
        TestSetup.update("MERGE INTO skin_game_presentation (skin_code, game_id, channel_pres_id, enabled_ind, update_user_id, update_dt)"
                + " KEY (skin_code, game_id, channel_pres_id) VALUES ('SKN1', 100, 1800, 'Y', 1, CURRENT_TIMESTAMP)");
        HistorySearchCriteriaTO skin = lastHour("SKN1");
        // Each row names a history method, a property of its first result and the expected value.
        String[][] expected = {
            { "getOperatorHistoryResults", "operatorName", "Demo Operator" },
            { "getCasinoAdminHistoryResults", "skinCode", "SKN1" },
            { "getCasinoSkinSettingsHistoryResults", "skinName", "Demo Skin" },
            { "getCasinoSkinVerificationHistoryResults", "skinCode", "SKN1" },
            { "loadUserMgmtHistory", "userName", "admin" },
            { "loadUserMgmtSkinHistory", "skinCode", "SKN1" },
            { "loadAdminUserHistory", "userName", "admin" },
            { "getCurrenciesPerSkinHistoryResults", "skinBlockedInd", "B" },
            { "getCasinoSkinGamesHistoryResults", "gameTitle", "Lucky Sevens" },
        };
        for (String[] history : expected)
        {
            // Every history is searched with the same skin criteria and the second argument 10.
            List<?> rows = (List<?>) console.invoke("historySearchService", history[0], skin, 10);
            // The method name is the assertion message, so a failure shows which history gave the
            // wrong value.
            assertEquals(history[0], history[2], prop(rows.get(0), history[1]));
        }
        console.close();
    }

    @Test
    public void historiesOfConsoleChanges() throws Exception
    {
        AdminConsole console = console();
        // REG1 given CDN through the console
        RegulatorInfo regulator = (RegulatorInfo) console.invoke("regulatorService", "getRegulatorInfo", "REG1");
        // Edit mode is set before saving, which the save call receives along with the changed CDN
        // flag.
        regulator.setEditMode(true);
        regulator.setCdnEnabledInd(true);
        assertTrue(((ResponseTO) console.invoke("regulatorService", "saveRegulator", regulator)).isSuccess());
        // The newest regulator history entry shows CDN going from false to true.
        RegulatorHistoryTO edit = (RegulatorHistoryTO) ((List<?>) console.invoke("historySearchService", "getRegulatorHistoryResults", lastHour(null), 10)).get(0);
        assertEquals("Update:REG1:false:true:admin", edit.getAction() + ":" + edit.getRegulatorCode() + ":" + edit.isCdnEnabledIndOld() + ":"
                + edit.isCdnEnabledInd() + ":" + edit.getUpdatedBy());
        // Lucky Sevens blocked on mobiles for REG1
        RegulatorGameTO sevens = new RegulatorGameTO();
        sevens.setGameId(100);
        // The channel list holds only "MOB" and false blocks it; history shows mobile going from
        // true to false.
        assertTrue(((ResponseTO) console.invoke("regulatorGameConfigService", "allowRegulatorGamesChannel", "REG1",
                new ArrayList<RegulatorGameTO>(Arrays.asList(sevens)), new ArrayList<String>(Arrays.asList("MOB")), false)).isSuccess());
        RegulatorGamesHistoryTO block = (RegulatorGamesHistoryTO) ((List<?>) console.invoke("historySearchService", "getRegulatorGamesHistoryResults", lastHour(null), 10)).get(0);
        assertEquals("Block:Lucky Sevens:true:false:admin", block.getAction() + ":" + block.getGameTitle() + ":" + block.isMobileEnabledIndOld() + ":"
                + block.isMobileEnabledInd() + ":" + block.getUpdatedBy());
        // the United Kingdom's wager type changed globally, then SKN1 takes New Jersey
        console.invoke("jurisdictionService", "saveGlobalJurisdiction",
                new ArrayList<ModifiedJurisdiction>(Arrays.asList(new ModifiedJurisdiction("GB", null, "NW", "WW"))));
        // The GB change is saved first, so in the history below it is entry 1, older than the area
        // added next.
        AreaJurisdiction newJersey = new AreaJurisdiction();
        newJersey.setCountryCode("US");
        newJersey.setAreaCode("NJ");
        // Adding New Jersey records an entry whose old wager value is null and new one "W".
        console.invoke("jurisdictionService", "saveSkinJurisdiction", "SKN1", new ArrayList<CountryJurisdiction>(Arrays.asList(newJersey)), true);
        List<?> juris = (List<?>) console.invoke("historySearchService", "getJurisdictionHistoryResults", lastHour(null), 10);
        // Newest first: entry 0 is New Jersey, entry 1 the GB update, which shows old "W", new
        // "WW" and "All Areas" as its area.
        AreaJurisdiction added = (AreaJurisdiction) juris.get(0), changed = (AreaJurisdiction) juris.get(1);
        assertEquals("Add:New Jersey:null>W:admin,Update:United Kingdom:All Areas:W>WW:admin", added.getAction() + ":" + added.getAreaName() + ":"
                + added.getWagerIndOld() + ">" + added.getWagerInd() + ":" + added.getUpdatedBy() + "," + changed.getAction() + ":" + changed.getCountryName()
                + ":" + changed.getAreaName() + ":" + changed.getWagerIndOld() + ">" + changed.getWagerInd() + ":" + changed.getUpdatedBy());
        // EUR's rate changed through the console, from 1.1
        List<CurrencyTO> currencies = ((CurrencySettings) console.invoke("globalSettingsService", "getCurrencies")).getWagerCurrencies();
        // Entry 1 of the wager currencies is expected to be EUR at rate 1.1; its rate is set to
        // 1.3.
        currencies.get(1).setCurrentExchangeRate(1.3);
        // The list is copied into an ArrayList of Object before being handed to the save call.
        console.invoke("globalSettingsService", "saveCurrencies", new ArrayList<Object>(currencies));
        GSCurrenciesTO rate = (GSCurrenciesTO) ((List<?>) console.invoke("historySearchService", "getGlobalSettingsCurrenciesHistoryResults", lastHour(null), 10)).get(0);
        // The newest currency history entry shows EUR's new rate 1.3, its old rate 1.1 and the
        // user.
        assertEquals("EUR:1.3:1.1:admin", rate.getCurrency() + ":" + rate.getExchangeRate() + ":" + rate.getExchangeRateOld() + ":" + rate.getUpdatedBy());
        // Closed only when every check passed; a failure leaves this console open.
        console.close();
    }
}
