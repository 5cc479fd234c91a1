package com.mitatia.rgs.util.wsclient;

import static com.mitatia.rgs.test.TestSetup.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.mitatia.rgs.util.game.attributes.ChainTypeEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.manager.seed.GambleTxnInd;
import com.mitatia.rgs.test.TestSetup;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceFacade;
import com.talrolin.rgs.app.jackpot.service.payout.PayoutRequest;
import com.talrolin.gle.manager.EngineManager;
import com.talrolin.gle.tools.outcome.OutcomeSigner;
import com.talrolin.rgs.gle.common.game.store.SaveGameRequest;
import com.talrolin.rgs.gle.data.GameStateManager;
import com.talrolin.rgs.gle.manager.EngineManagerHelper;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.GameParamsWrapper;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.NSParamsBuilder;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.params.PlayerParamsBuilder;
import com.talrolin.rgs.gle.params.SoftwareId;
import com.talrolin.rgs.gle.params.WagerBuilder;
import com.talrolin.rgs.gle.request.processor.common.game.PlayProcessor;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;

import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.util.Config;
import com.mitatia.rgs.test.WebAppServer;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.value.ChannelValue;
import com.mitatia.rgs.util.value.SkinValue;
import com.talrolin.rgs.app.jackpot.feed.BatchFeedTxn;
import com.talrolin.rgs.app.jackpot.feed.datagrid.FeedDataGrid;
import com.talrolin.rgs.app.jackpot.feed.stuck.StuckFeedHandler;
import com.talrolin.rgs.app.jackpot.service.feed.FeedRequest;

import stub.gsr.GsrServer;
import stub.jps.JackpotServer;
import stub.xt.XTOperatorServer;

/**
 * The admin's web-service clients (RGSFacade over RGSWebService.InvokeOperation, and
 * RGSFacadeV2Impl over the v2 services; user ws-admin) against the web application started in-process
 * (real web.xml and realm), its settings (gameconfig.xml) pointing the cache data source and the jackpot
 * server at this JVM's stand-ins: jackpot server, the operators of end points WALLET and WALLET2, GSR.
 * Seed rows 1100-1105 of db/rgs-data.sql are the pending games and sessions these jobs act on.
 */
public class RGSFacadesTest {

    private static RGSFacadeV2Impl gFacade;
    private static JackpotServer gJackpots;
    private static XTOperatorServer gOperator;
    private static XTOperatorServer gWallet2;
    private static GsrServer gGsr;
    private static String gRgsUrl;

    @BeforeClass
    public static void start() throws Exception {
        Properties table = new Properties();
        table.setProperty("group.GRP1", "Demo Jackpots,TMPL1");
        table.setProperty("band.BAND-1", "GRP1,USD,GI-1,BT-1");
        table.setProperty("level.BAND-1.1", "10000,10,0,J1,progressive");
        gJackpots = new JackpotServer(0, table, "rgs", "rgs");
        gWallet2 = new XTOperatorServer(0, new BigDecimal("10.00"));

        // the web application reads its settings at start: the shipped ones with the cache data
        // source and the jackpot server stand-in's port
        String game = new String(Files.readAllBytes(Paths.get(RGSFacadesTest.class.getResource("/gameconfig.xml").toURI())),
                StandardCharsets.UTF_8).replaceAll("<gamedatasource>\\d</gamedatasource>", "<gamedatasource>1</gamedatasource>")
                .replace("<port>18086</port>", "<port>" + gJackpots.getPort() + "</port>");
        final File config = File.createTempFile("gameconfig", ".xml");
        config.deleteOnExit();
        Files.write(config.toPath(), game.getBytes(StandardCharsets.UTF_8));
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Thread.currentThread().setContextClassLoader(new ClassLoader(loader) {
            @Override
            public URL getResource(String name) {
                try {
                    return "gameconfig.xml".equals(name) ? config.toURI().toURL() : super.getResource(name);
                } catch (MalformedURLException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        try {
            gFacade = new RGSFacadeV2Impl();
            gFacade.setWsdlURLPath(WebAppServer.url(""));
        } finally {
            Thread.currentThread().setContextClassLoader(loader);
        }
        gFacade.setUsername("ws-admin");
        gFacade.setPassword("ws-admin");
        gRgsUrl = WebAppServer.url("/RGSWebService");
        Config.addSectionNode(RGSFacade.kRgswsDetails, TreeBuilder.build(XMLToDataNode.getStandardInstance().parse(
                "<rgsWebServiceDetails><wsdlURL>" + gRgsUrl + "</wsdlURL><wsuser>ws-admin</wsuser><wspassword>ws-admin"
                + "</wspassword></rgsWebServiceDetails>")));
        gGsr = TestSetup.gsr();
        // the operator's end points at the stand-in, SKN1's jackpot wins paid by the platform
        // (before the cache reads them)
        gOperator = TestSetup.operator();
        update("UPDATE operator_end_point SET port = " + gWallet2.getPort() + " WHERE oper_config_id = 3");
        update("UPDATE skin SET jps_win_payout_flow_flag = 'P' WHERE skin_code = 'SKN1'");
        featureToss();
    }

    /**
     * Feature Toss (200-1600-001, game 1600 of the seed: a game whose feature keeps it in progress), in this test's
     * database with its history texts and large win threshold; player1700 and player1701 with an active mobile
     * session each.
     */
    private static void featureToss() throws Exception {
        // its history: translation and transform (the prize and the payout of each step)
        update("INSERT INTO config_text (config_text_id, game_id, lang_code, client_code, config_code, config_name, config_text)"
                + " VALUES (1603, 1600, 'en', 'HTML', 'GHTN', 'Feature Toss history translation',"
                + " '<translation language=\"en\"><text name=\"prize\">Prize</text></translation>')");
        update("INSERT INTO config_text (config_text_id, game_id, lang_code, client_code, config_code, config_name, config_text)"
                + " VALUES (1604, 1600, 'en', 'HTML', 'GHST', 'Feature Toss history', '<xsl:stylesheet version=\"1.0\""
                + " xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\"><xsl:output method=\"html\"/><xsl:template match=\"/\">"
                + "<table><xsl:for-each select=\"//Prize\"><tr><td><xsl:value-of select=\"@name\"/></td><td><xsl:value-of"
                + " select=\"../../OutcomeDetail/Payout\"/></td></tr></xsl:for-each></table></xsl:template></xsl:stylesheet>')");
        // its wins of 3.00 and more are large wins
        update("INSERT INTO payout_config (payout_config_id, skin_code, paymodel_id, currency_code, channel_code, pres_type_code,"
                + " large_win_threshold) VALUES (1600, 'SKN1', 1600, 'USD', NULL, NULL, 3)");
        TestSetup.mobileSession(1700, 1600, "200-1600-001");
        TestSetup.mobileSession(1701, 1600, "200-1600-001");
    }

    /**
     * A play of Feature Toss by the engine, the random forced (0: into its feature, the game stays in
     * progress; 1: Double, twice the stake), saved by the GLE game store as the game flows save a play
     * (the wager from the outcome against the initial one, the signed reduced input as the stored
     * outcome): the stake and any win are booked at the operator. Returns its game transaction id.
     */
    private static long featureGame(int id, String stake, int random) throws Exception {
        GameParams game = new GameParams(1600, new SoftwareId("200-1600-001"), 1600, "Feature Toss", "en", "USD", 1,
                new BigDecimal("0.01"), false, TechnologyEnum.HTML, false);
        game.setPresentationType(PresentationTypeEnum.STD);
        PlayerParams player = new PlayerParamsBuilder().uniqueId("player" + id).playerId(id).sessionId(id)
                .currencyCode("USD").countryCode("US").languageCode("en").ipAddress("127.0.0.1").secureToken("token-" + id)
                .xtToken("xt-player" + id).channel(ChannelEnum.MOB).integrationMode(IntegrationModeEnum.XT2)
                .chainType(ChainTypeEnum.XT2).build();
        NSParams ns = new NSParamsBuilder().nsCode("OPR1").skinCode("SKN1").build();
        Element initial = OutcomeSigner.sign(new Node[] {XMLUtil.parse("<Outcome><OutcomeDetail><Settled>0</Settled>"
                + "<Pending>0</Pending><Payout>0</Payout><Vigorish>0</Vigorish></OutcomeDetail></Outcome>").getDocumentElement()});
        Node input = new EngineManager.InputBuilder().playerInput(XMLUtil.parse("<PlayerInput><Stake>" + stake + "</Stake>"
                + "<DEBUG_Force><Value>" + random + "</Value></DEBUG_Force></PlayerInput>").getDocumentElement().getChildNodes())
                .previousOutcome(initial).build();
        Node response = EngineManagerHelper.getInstance().play(new GameParamsWrapper(game, ns, player), input);
        Node outcome = PlayProcessor.getSignedDataNode(response, "Outcome");
        SaveGameRequest request = new SaveGameRequest(0, JXPathUtil.getString(outcome, "//OutcomeDetail/TransactionId/text()"),
                game, player, ns, outcome, PlayProcessor.getSignedDataNode(response, "Input"), null, GambleTxnInd.NO, null, null,
                false, new WagerBuilder().payout(JXPathUtil.getBigDecimal(outcome, "//OutcomeDetail/Payout/text()"))
                        .settled(JXPathUtil.getBigDecimal(outcome, "//OutcomeDetail/Settled/text()"))
                        .pending(JXPathUtil.getBigDecimal(outcome, "//OutcomeDetail/Pending/text()"))
                        .vigorish(BigDecimal.ZERO).prevPending(BigDecimal.ZERO).prevSettled(BigDecimal.ZERO)
                        .prevVig(BigDecimal.ZERO).denom(new BigDecimal("0.01")).build());
        try (Connection c = TestSetup.connect(); ResultSet rs = c.createStatement().executeQuery(
                "SELECT partition_date FROM player_session WHERE session_id = " + id)) {
            rs.next();
            request.setSessionPartition(rs.getDate(1));
        }
        return GameStateManager.gInstance.saveGameState(request).getDbTxnId();
    }

    /** PartialPayout (the admin's partial payout of a game in progress): the engine replays the game,
     * plays its feature on until it pays (2.00), and that win alone is paid at the operator; the game
     * is completed as partly paid out, with the admin's reason. */
    @Test
    public void gameInProgressPaidOutPartially() throws Exception {
        TestSetup.gleGamesHome("featuretoss-1600-1");
        long txn;
        BigDecimal balance;
        try {
            txn = featureGame(1700, "1.00", 0);
            assertEquals("PROG/", status(txn));
            balance = gWallet2.getBalance("player1700");

            // the service answers once the payout is done
            assertTrue(gFacade.partialPayoutGIP("SKN1", txn, "game expired", "player1700", "MOB", "STD", 1, "admin"));
        } finally {
            System.clearProperty("GLE_GAMES_HOME");
        }
        assertEquals("COMP/PPO", status(txn));
        assertEquals(balance.add(new BigDecimal("2.00")), gWallet2.getBalance("player1700"));
        assertEquals("game expired", value("SELECT comments FROM game_txn WHERE game_txn_id = " + txn));
    }

    /** AutoComplete (the admin's auto-reveal of a lottery game in progress): the engine replays the ticket
     * bought (a scenario of five times the stake), reveals it, and the game is settled with its win of 5.00
     * paid at the operator, where the ticket's 1.00 was booked. */
    @Test
    public void lotteryTicketAutoCompleted() throws Exception {
        TestSetup.gleGamesHome("luckyreveal-1500-1");
        long txn;
        try {
            txn = TestSetup.lotteryTicket(1501, 95);
            assertEquals("PROG/", status(txn));
            assertEquals(new BigDecimal("9.00"), gWallet2.getBalance("player1501"));

            assertTrue(gFacade.autoRevealGIP(txn, "SKN1", "OPR1", "player1501", "MOB", "STD", 1, "admin"));
        } finally {
            System.clearProperty("GLE_GAMES_HOME");
        }
        assertEquals("COMP/", status(txn));
        assertTrue(value("SELECT comments FROM game_txn WHERE game_txn_id = " + txn).startsWith("Auto-reveal by admin "));
        assertEquals(new BigDecimal("14.00"), gWallet2.getBalance("player1501"));
    }

    /** gameTransactionDetail renders the history of a game that the engine played (a large win of 4.00),
     * replayed by the engine; largeWinInfo that of each large win of the player's session. */
    @Test
    public void gameHistoryOperations() throws Exception {
        TestSetup.gleGamesHome("featuretoss-1600-1");
        String txn;
        try {
            txn = Long.toString(featureGame(1701, "2.00", 1));
            assertEquals("COMP/", status(Long.parseLong(txn)));

            RGSResponse detail = op("gameTransactionDetail", "skinCode", "SKN1", "uniqueId", "player1701", "gameTxnId", txn);
            assertFalse(detail.isErrror());
            String history = detail.getParameterSets().get(0).get("gameTxnDetail");
            assertTrue(history, history.contains("<td>Double</td><td>4.00</td>"));

            RGSResponse largeWins = op("largeWinInfo", "skinCode", "SKN1", "uniqueId", "player1701", "sessionId", "1701");
            assertFalse(largeWins.isErrror());
            assertEquals(1, largeWins.getParameterSets().size());
            assertEquals(txn, largeWins.getParameterSets().get(0).get("gameTxnId"));
            assertEquals(history, largeWins.getParameterSets().get(0).get("gameTxnDetail"));
        } finally {
            System.clearProperty("GLE_GAMES_HOME");
        }
    }

    @AfterClass
    public static void stop() {
        gJackpots.stop();
        gOperator.stop();
        gWallet2.stop();
        gGsr.stop();
    }

    /** The first column of the first row of the query, as text, or null. */
    private static String value(String sql) throws Exception {
        try (Connection c = TestSetup.connect()) {
            ResultSet rs = c.createStatement().executeQuery(sql);
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /** ActiveOperConfigList answers the ids of the data grid's set; EndpointStatus heartbeats an
     * operator configuration (U while its operator answers, D once it stops) and refuses an unknown one. */
    @Test
    public void operatorConfigurations() throws Exception {
        Set<Integer> active = WebAppServer.dataGrid().getSet("ActiveOperConfigList");
        active.add(1);
        assertEquals(new HashSet<Integer>(active), new HashSet<Integer>(gFacade.activeOperConfigList()));

        // end point WALLET2 (configuration 3), then with its operator stopped (and started again)
        assertEquals("U", gFacade.endPointStatus(3));
        int port = gWallet2.getPort();
        gWallet2.stop();
        try {
            assertEquals("D", gFacade.endPointStatus(3));
        } finally {
            gWallet2 = new XTOperatorServer(port, new BigDecimal("10.00"));
        }
        assertEquals("INVALID_OPERATOR_CONFIG_ID", gFacade.endPointStatus(99));
    }

    /** JPSStatus reports the stuck feeds against their threshold; SET_JPS_AVAILABLE (allowJackpot)
     * has the stuck feed resent to the jackpot server through the data grid's topic and the server
     * made available again. */
    @Test
    public void jackpotServerStatusAndStuckFeedResent() throws Exception {
        StuckFeedHandler handler = StuckFeedHandler.getInstance();
        FeedDataGrid grid = handler.getFeedDataGrid();
        assertEquals("0.00%", gFacade.jpsStatus());

        // a feed of 200.00 that the jackpot server did not take, and the server marked unavailable
        BatchFeedTxn stuck = new BatchFeedTxn(Arrays.asList(new FeedRequest("1100-1", "USD", new BigDecimal("200.00"),
                BigDecimal.ZERO, "BAND-1", "SKN1", "OPR1", new Date())));
        grid.getLocalFeedTxnStateMap().put(stuck.getBatchTxnId(), stuck);
        handler.updateLocalStuckFeedsCount();
        grid.getStuckFeedMap().put(StuckFeedHandler.IS_JPS_AVAILABLE, false);
        // one stuck feed of the threshold 100 (spring/jackpot-context.xml)
        assertEquals("1.00%", gFacade.jpsStatus());

        long level = gJackpots.getLevelValue("BAND-1", 1);
        assertTrue(gFacade.allowJackpot());
        // 1% of 200.00 = 200 cents
        assertEquals(level + 200, gJackpots.getLevelValue("BAND-1", 1));
        assertEquals(0, handler.getLocalStuckFeedCount());
        assertEquals("0.00%", gFacade.jpsStatus());
    }

    /** JackpotWinPlatformPayout stores the approval of a pending jackpot win of a skin whose wins the
     * platform pays. */
    @Test
    public void jackpotWinApproved() throws Exception {
        assertTrue(gFacade.jackpotwinplatformpayout("S", "Y", "200-0001-001", "SKN1", "player1", 10, 30, 1500, "checked", 1));
        assertEquals("Approval Pending", value("SELECT jps_win_status FROM jackpot_win WHERE jackpot_txn_id = 30"));
        assertEquals("Y/1500.0", value("SELECT approve_ind || '/' || actual_award_amt FROM jackpot_win_verification"
                + " WHERE jackpot_txn_id = 30"));
    }

    /** Sets the cache servers' list of RGSFacade.invalidateCache. */
    private static void cacheServers(String urls) throws Exception {
        Config.addSectionNode(RGSFacade.kCacheServerDetails, TreeBuilder.build(XMLToDataNode.getStandardInstance().parse(
                "<cacheServerDetails><wsdlURLList>" + urls + "</wsdlURLList><wsuser>ws-admin</wsuser>"
                + "<wspassword>ws-admin</wspassword></cacheServerDetails>")));
    }

    /** cacheInvalidation goes to each server of the list: one that answers is enough (the grid's game
     * lists are cleared); when none answers, the admin gets an RGSException. */
    @Test
    public void cacheInvalidatedOnEachServer() throws Exception {
        Map<Object, Object> gameLists = WebAppServer.dataGrid().getMap("GAMELIST_MAP");
        gameLists.put("GAMELISTV1", "cached");
        String dead = "http://127.0.0.1:" + gJackpots.getPort() + "/RGSWebService";
        cacheServers(dead + "," + gRgsUrl);
        assertEquals("SUCCESS", new RGSFacade().invalidateCache());
        assertTrue(gameLists.isEmpty());

        cacheServers(dead);
        try {
            new RGSFacade().invalidateCache();
            fail("no cache server answered");
        } catch (RGSException e) {
            // expected
        }
    }

    /** cacheInvalidationByFqn (the console tool's flush of a skin's node) drops that node from the
     * data cache, so the next read sees the database. */
    @Test
    public void cacheNodeFlushedByFqn() throws Exception {
        assertEquals(Arrays.asList(ChannelEnum.INT, ChannelEnum.MOB), DataManager.getInstance().getChannelCodes("SKN1"));
        update("INSERT INTO skin_channel (skin_code, channel_code) VALUES ('SKN1', 'TAB')");
        assertEquals(2, DataManager.getInstance().getChannelCodes("SKN1").size());

        assertEquals("SUCCESS:", new RGSFacade().flushCacheByFqnforConsole(SkinValue.class.getName(), "SKN1",
                ChannelValue.class.getName()));
        assertTrue(DataManager.getInstance().getChannelCodes("SKN1").contains(ChannelEnum.TAB));
    }

    /** TerminateSessionV4 ends player1's active session, sessionTermination player1105's;
     * sessionTerminationForAll (disable game play) terminates every other active session and leaves
     * game play disabled. */
    @Test
    public void sessionsTerminated() throws Exception {
        assertEquals("A", value("SELECT session_status FROM player_session WHERE session_id = 10"));
        assertTrue(gFacade.terminateSessionV4("SKN1", "player1", "INT", "STD", "HTML"));
        assertEquals("X", value("SELECT session_status FROM player_session WHERE session_id = 10"));

        // sessionTermination through InvokeOperation (the admin client's generic operation)
        assertFalse(op("sessionTermination", "skinCode", "SKN1", "uniqueId", "player1105").isErrror());
        assertEquals("X", value("SELECT session_status FROM player_session WHERE session_id = 1105"));

        assertTrue(Integer.parseInt(value("SELECT COUNT(*) FROM player_session WHERE session_status = 'A'")) > 0);
        assertFalse(new RGSFacade().disableGamePlay(1).isErrror());
        long end = System.currentTimeMillis() + 10000;
        while (!"D".equals(value("SELECT game_play_state_ind FROM system_setting")) && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertEquals("D", value("SELECT game_play_state_ind FROM system_setting"));
        assertEquals("0", value("SELECT COUNT(*) FROM player_session WHERE session_status = 'A'"));
        // game play enabled again for the other tests
        update("UPDATE system_setting SET game_play_state_ind = 'E'");
    }

    /** endpointValidation has the web application call an operator end point: the operator stand-in
     * answers its heartbeat; an end point where nothing listens fails. */
    @Test
    public void endpointValidated() throws Exception {
        RGSFacade facade = new RGSFacade();
        String path = "/xt/xt1HeartBeat";
        assertFalse(facade.validateEndpoint("OPR1", "V1", "http://127.0.0.1:" + gOperator.getPort() + path, "rgs", "secret",
                "xt1HeartBeat", "XT1", "XT1_V1_REST").isErrror());
        assertTrue(facade.validateEndpoint("OPR1", "V1", "http://127.0.0.1:" + gJackpots.getPort() + "/none" + path, "rgs",
                "secret", "xt1HeartBeat", "XT1", "XT1_V1_REST").isErrror());
    }

    /** The status and pending status of a game transaction, e.g. "PEND/PP". */
    private static String status(long gameTxnId) throws Exception {
        return value("SELECT txn_status_code || '/' || COALESCE(txn_pend_status_code, '') FROM game_txn WHERE game_txn_id = "
                + gameTxnId);
    }

    /** xtReconcile resends a pending game's win to the operator by its id, xtReconcileSkin those of a
     * skin's channel in a period: the operator books them and the games complete. */
    @Test
    public void pendingGamesReconciled() throws Exception {
        RGSFacade facade = new RGSFacade();
        assertEquals("PEND/PP", status(1100));
        BigDecimal balance = gWallet2.getBalance("recon1100");
        RGSResponse reconciled = facade.resendToNS(new Long[] {1100L}, "SKN1", "operator timed out", false, true, "N", 1);
        assertFalse(reconciled.isErrror());
        assertTrue(reconciled.getParameterSets().get(0).get("ReconTraceMessages").contains("<amount>5.00</amount>"));
        assertEquals("COMP/", status(1100));
        assertEquals(balance.add(new BigDecimal("5.00")), gWallet2.getBalance("recon1100"));
        // the work row's wager and win, added to the game's totals once
        assertEquals("1.0/5.0", value("SELECT total_wager_amt || '/' || total_payout_amt FROM game_txn WHERE game_txn_id = 1100"));

        assertEquals("PEND/PP", status(1102));
        assertFalse(facade.resendToNS(Timestamp.valueOf("2026-01-08 00:00:00"), Timestamp.valueOf("2026-01-09 00:00:00"), "SKN1",
                "MOB", "STD", "operator timed out", 1, "HTML", "N").isErrror());
        long end = System.currentTimeMillis() + 10000;
        while (!"COMP/".equals(status(1102)) && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertEquals("COMP/", status(1102));
        assertEquals(balance.add(new BigDecimal("8.00")), gWallet2.getBalance("recon1100"));
    }

    /** xtReconcile of a must-hit-by game (pay model 1700, jackpot type H) whose stake the operator did not
     * confirm (PEND / WP) while the game goes on: the stake is resent and booked, the game waits for its
     * feed (FP), the feed is resent to the jackpot server (its level grows by 1% of the stake) and the game is
     * in progress again. */
    @Test
    public void mustHitByStakeReconciled() throws Exception {
        update("INSERT INTO paymodel (paymodel_id, paymodel_name, game_id, software_id, reveal_id, reveal_version_id,"
                + " hi_bet_hold_pct, lo_bet_hold_pct, hi_bet_sd_pct, lo_bet_sd_pct, paymodel_xml, init_xml, pay_help_xml,"
                + " thresh_coins_nbr, conf_level_pct, fixed_min_max_ind, min_coins_nbr, max_coins_nbr, max_main_bet_win,"
                + " max_side_bet_win, paylines, jackpot_type_flg) SELECT 1700, 'Lucky Sevens MHB', game_id, '200-0001-017',"
                + " reveal_id, reveal_version_id, hi_bet_hold_pct, lo_bet_hold_pct, hi_bet_sd_pct, lo_bet_sd_pct, paymodel_xml,"
                + " init_xml, pay_help_xml, thresh_coins_nbr, conf_level_pct, fixed_min_max_ind, min_coins_nbr, max_coins_nbr,"
                + " max_main_bet_win, max_side_bet_win, paylines, 'H' FROM paymodel WHERE paymodel_id = 200");
        update("INSERT INTO game_txn (game_txn_id, session_id, player_id, paymodel_id, denom_id, txn_type, txn_status_code,"
                + " txn_pend_status_code, min_bet_amt, total_wager_amt, total_payout_amt, play_mode, start_dt, update_dt,"
                + " partition_date, jackpot_win_cnt) VALUES (1700, 1100, 1100, 1700, 1, 'GAME', 'PEND', 'WP', 0.2, 0, 0, 'C',"
                + " TIMESTAMP '2026-01-12 10:05:00', TIMESTAMP '2026-01-12 10:05:00', DATE '2026-01-12', 0)");
        update("INSERT INTO game_txn_work (game_txn_id, player_id, txn_status_code, txn_pend_status_code, next_txn_status_code,"
                + " wager_amt, payout_amt, create_dt, partition_date, channel_code, pres_type_code, jps_band_instance_id,"
                + " tech_code) VALUES (1700, 1100, 'PEND', 'WP', 'PROG', 1, 0, TIMESTAMP '2026-01-12 10:05:00',"
                + " DATE '2026-01-12', 'MOB', 'STD', 'BAND-1', 'HTML')");
        update("INSERT INTO game_outcome_work (outcome_id, game_txn_id, outcome_nbr, create_dt, partition_date)"
                + " VALUES ('OUT-1700-1', 1700, 1, TIMESTAMP '2026-01-12 10:05:00', DATE '2026-01-12')");
        BigDecimal balance = gWallet2.getBalance("recon1100");
        long level = gJackpots.getLevelValue("BAND-1", 1);

        assertFalse(new RGSFacade().resendToNS(new Long[] {1700L}, "SKN1", "operator timed out", false, true, "N", 1).isErrror());
        assertEquals(balance.subtract(new BigDecimal("1.00")), gWallet2.getBalance("recon1100"));
        assertEquals(level + 1, gJackpots.getLevelValue("BAND-1", 1));
        assertEquals("PROG/", status(1700));
    }

    /** xtCancel voids a game in progress at the operator and in the database. */
    @Test
    public void gameInProgressCancelled() throws Exception {
        assertEquals("PROG/", status(1101));
        RGSResponse cancelled = new RGSFacade().resendCancelToNS(1101L, "SKN1", "player complaint", false, true, 1, "admin");
        assertFalse(cancelled.isErrror());
        assertTrue(cancelled.getParameterSets().get(0).containsKey("CancelTraceMessages"));
        assertEquals("VOID/WR", status(1101));
    }

    /** xtJPSJackpotReconcile with a manual amount sets the jackpot win of a game that waits for the
     * jackpot server, which the XT reconcile then pays at the operator; xtJPSJackpotReconcileSkin
     * reconciles the waiting games of a skin's channel in a period. */
    @Test
    public void jackpotGamesReconciled() throws Exception {
        RGSFacade facade = new RGSFacade();
        assertEquals("PEND/JSP", status(1103));
        assertFalse(facade.resendToJPS("SKN1", new Long[] {1103L}, "7.50", "jackpot server down", true, 1).isErrror());
        assertEquals("PEND/JP", status(1103));
        BigDecimal balance = gWallet2.getBalance("recon1100");
        assertFalse(facade.resendToNS(new Long[] {1103L}, "SKN1", "jackpot win", false, false, "N", 1).isErrror());
        assertEquals("COMP/", status(1103));
        assertEquals(balance.add(new BigDecimal("7.50")), gWallet2.getBalance("recon1100"));

        assertEquals("PEND/JSP", status(1104));
        // the jackpot server paid 1104's level 1 (the game's payout call, whose answer did not come back)
        BigDecimal jackpot = JackpotServiceFacade.getInstance().payout(new PayoutRequest("1104-1", "USD", Arrays.asList(1),
                new BigDecimal("1.00"), BigDecimal.ZERO, "BAND-1", "OPR1", "SKN1")).getPayouts().get(0).getAmount();
        assertFalse(facade.resendToJPS(Timestamp.valueOf("2026-01-10 00:00:00"), Timestamp.valueOf("2026-01-11 00:00:00"), "SKN1",
                "MOB", "STD", "jackpot server down", "L", 1).isErrror());
        long end = System.currentTimeMillis() + 10000;
        while (!"COMP/".equals(status(1104)) && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertEquals("COMP/", status(1104));
        // the jackpot server's payout found first (PEND / JP): the win recorded, for the platform to pay (SKN1: 'P')
        assertEquals("Pending/1/" + jackpot, value("SELECT jps_win_status || '/' || jps_level || '/' || win_amt FROM jackpot_win"
                + " WHERE game_txn_id = 1104"));
    }

    /** xtJPSJackpotReconcile NONE of a game like seed game 1103 that the jackpot server does not know: the
     * game is voided and its stake refunded at the operator. */
    @Test
    public void unknownJackpotGameVoided() throws Exception {
        update("INSERT INTO game_txn (game_txn_id, session_id, player_id, paymodel_id, denom_id, txn_type, txn_status_code,"
                + " txn_pend_status_code, min_bet_amt, total_wager_amt, total_payout_amt, play_mode, start_dt, update_dt,"
                + " partition_date, jackpot_win_cnt) VALUES (1106, 1100, 1100, 200, 1, 'GAME', 'PEND', 'JSP', 0.2, 0, 0, 'C',"
                + " TIMESTAMP '2026-01-13 10:05:00', TIMESTAMP '2026-01-13 10:05:00', DATE '2026-01-13', 1)");
        update("INSERT INTO game_txn_work (game_txn_id, player_id, txn_status_code, txn_pend_status_code, next_txn_status_code,"
                + " wager_amt, payout_amt, create_dt, partition_date, channel_code, pres_type_code, jps_band_instance_id, jps_level,"
                + " tech_code) VALUES (1106, 1100, 'PEND', 'JSP', 'COMP', 1, 0, TIMESTAMP '2026-01-13 10:05:00', DATE '2026-01-13',"
                + " 'MOB', 'STD', 'BAND-1', '1', 'HTML')");
        update("INSERT INTO game_outcome_work (outcome_id, game_txn_id, outcome_nbr, create_dt, partition_date)"
                + " VALUES ('OUT-1106-0', 1106, 0, TIMESTAMP '2026-01-13 10:05:00', DATE '2026-01-13')");
        BigDecimal balance = gWallet2.getBalance("recon1100");
        assertFalse(new RGSFacade().resendToJPS("SKN1", new Long[] {1106L}, "NONE", "jackpot server down", true, 1).isErrror());
        long end = System.currentTimeMillis() + 10000;
        while (!status(1106).startsWith("VOID") && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertEquals("VOID/", status(1106));
        assertEquals(balance.add(new BigDecimal("1.00")), gWallet2.getBalance("recon1100"));
    }

    /** xtJPSJackpotReconcileSkin of the mobile channel leaves the waiting game of the internet channel
     * in the period: only the mobile one (unknown to the jackpot server) is voided. */
    @Test
    public void jackpotGamesOfOtherChannelLeft() throws Exception {
        for (String[] game : new String[][] {{"1107", "INT"}, {"1108", "MOB"}}) {
            update("INSERT INTO game_txn (game_txn_id, session_id, player_id, paymodel_id, denom_id, txn_type, txn_status_code,"
                    + " txn_pend_status_code, min_bet_amt, total_wager_amt, total_payout_amt, play_mode, start_dt, update_dt,"
                    + " partition_date, jackpot_win_cnt) VALUES (" + game[0] + ", 1100, 1100, 200, 1, 'GAME', 'PEND', 'JSP', 0.2, 0,"
                    + " 0, 'C', TIMESTAMP '2026-01-14 10:05:00', TIMESTAMP '2026-01-14 10:05:00', DATE '2026-01-14', 1)");
            update("INSERT INTO game_txn_work (game_txn_id, player_id, txn_status_code, txn_pend_status_code, next_txn_status_code,"
                    + " wager_amt, payout_amt, create_dt, partition_date, channel_code, pres_type_code, jps_band_instance_id, jps_level,"
                    + " tech_code) VALUES (" + game[0] + ", 1100, 'PEND', 'JSP', 'COMP', 1, 0, TIMESTAMP '2026-01-14 10:05:00',"
                    + " DATE '2026-01-14', '" + game[1] + "', 'STD', 'BAND-1', '1', 'HTML')");
            update("INSERT INTO game_outcome_work (outcome_id, game_txn_id, outcome_nbr, create_dt, partition_date)"
                    + " VALUES ('OUT-" + game[0] + "-0', " + game[0] + ", 0, TIMESTAMP '2026-01-14 10:05:00', DATE '2026-01-14')");
        }
        assertFalse(new RGSFacade().resendToJPS(Timestamp.valueOf("2026-01-14 00:00:00"), Timestamp.valueOf("2026-01-15 00:00:00"),
                "SKN1", "MOB", "STD", "jackpot server down", "L", 1).isErrror());
        long end = System.currentTimeMillis() + 10000;
        while (!status(1108).startsWith("VOID") && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertEquals("VOID/", status(1108));
        assertEquals("PEND/JSP", status(1107));
    }

    /** An operation of InvokeOperation called by the web-service client (RGSClient) as ws-admin. */
    private static RGSResponse op(String name, String... params) throws Exception {
        Map<String, String> map = new HashMap<String, String>();
        for (int i = 0; i + 1 < params.length; i += 2) {
            map.put(params[i], params[i + 1]);
        }
        return new RGSClient(gRgsUrl, "ws-admin", "ws-admin").invoke(name, map);
    }

    /** The localised (gameListL10n) and V3 game lists of InvokeOperation, through the web-service client: the
     * skin's games with their languages, or with their type and denomination. */
    @Test
    public void gameListOperations() throws Exception {
        String l10n = op("gameListL10n", "skinCode", "SKN1").getParameterSets().get(0).get("gameList");
        assertTrue(l10n, l10n.contains("gameName=\"Lucky Sevens\""));
        assertTrue(l10n, l10n.contains("<languageCode value=\"en\"/>"));
        String v3 = op("gameListV3", "skinCode", "SKN1").getParameterSets().get(0).get("gameList");
        assertTrue(v3, v3.contains("gameName=\"Lucky Sevens\" wndWidth=\"1600\" gameType=\"S\""));
        assertTrue(v3, v3.contains("denomAmount=\"0.01\""));
    }
}
