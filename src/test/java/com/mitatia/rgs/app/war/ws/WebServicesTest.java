package com.mitatia.rgs.app.war.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.framework.access.XMLConfigLoader;
import com.mitatia.rgs.app.authorization.MobileJurisdictionValidator;
import com.mitatia.rgs.app.authorization.MobileLocStatus;
import com.mitatia.rgs.app.authorization.MobileResponseStatusEnum;
import com.mitatia.rgs.app.manager.bean.AuthorizationActionType;
import com.mitatia.rgs.app.manager.bean.AuthorizationResponse;
import com.mitatia.rgs.app.war.ws.v2.playerSessionInfoV3.PlayerSessionInfoV3WSImpl;
import com.mitatia.rgs.app.war.ws.v2.playerSessionInfoV3.request.PlayerSessionInfoV3Request;
import com.mitatia.rgs.app.war.ws.v2.playerSessionInfoV3.response.PlayerSessionInfoV3Response;
import com.mitatia.rgs.test.TestSetup;
import com.mitatia.rgs.test.WebAppServer;
import com.mitatia.rgs.test.WebAppServer.Reply;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.talrolin.framework.datagrid.DataGridProxy;
import com.talrolin.microservice.common.vo.FlowRequest;
import com.talrolin.microservice.common.vo.FlowResponse;
import com.talrolin.microservice.common.voserializer.VoSerializerFactory;
import com.talrolin.microservice.common.voserializer.VoSerializerFactory.VoType;
import com.talrolin.rgs.util.RGSConfiguration;

import stub.gsr.GsrServer;
import stub.jps.JackpotServer;
import stub.xt.XTOperatorServer;

/**
 * The web services as the web application publishes them (JAX-WS RI endpoints of
 * WEB-INF/sun-jaxws.xml, the eInstant catalogue servlet), called over HTTP with SOAP, XML or a query
 * by users of the container's realm (WEB-INF/realm.properties), against the seeded data (skin SKN1
 * of operator OPR1, player1 with an active session and a game in progress).
 */
public class WebServicesTest {

    private static final String T = "http://www.talrolin.com/rgs/ws/v2/";
    private static final String TT = "http://talrolin.com/rgs/ws/v2/";

    private static GsrServer gGsr;
    private static XTOperatorServer gOperator;
    private static JackpotServer gJackpotServer;

    @BeforeClass
    public static void start() throws Exception {
        // end point 3 (WALLET2, SKN1's MOB wallet) is the XT operator stand-in, reached after GSR's
        // stand-in (its port set before the cache reads the end point)
        gGsr = new GsrServer(0, "/gsr");
        gOperator = new XTOperatorServer(0, new BigDecimal("10.00"));
        // the jackpot server of the settings, answering the web application's first heartbeat
        gJackpotServer = TestSetup.jackpotServer();
        // the shipped games home (src/main/resources: the stage model library and the game folders)
        System.setProperty("GLE_GAMES_HOME", new File("src/main/resources").getAbsolutePath());
        WebAppServer.url("/");
        RGSConfiguration.getInstance().getAllProperties().setProperty("gsr.http.targetUrl", "http://127.0.0.1:" + gGsr.getPort() + "/gsr");
        TestSetup.update("UPDATE operator_end_point SET port = " + gOperator.getPort() + " WHERE oper_config_id = 3");
        // the game data of the cache (gamedatasource 1: CacheData over the seeded database)
        String game = new String(Files.readAllBytes(Paths.get(WebServicesTest.class.getResource("/gameconfig.xml").toURI())),
                StandardCharsets.UTF_8).replaceAll("<gamedatasource>\\d</gamedatasource>", "<gamedatasource>1</gamedatasource>");
        File config = File.createTempFile("gameconfig", ".xml");
        config.deleteOnExit();
        Files.write(config.toPath(), game.getBytes(StandardCharsets.UTF_8));
        XMLConfigLoader.loadXMLFile(config.getPath());
    }

    private static String[] login(String user) {
        return new String[] {"Authorization",
            "Basic " + Base64.getEncoder().encodeToString((user + ":" + user).getBytes(StandardCharsets.UTF_8)),
            "SOAPAction", "\"\""};
    }

    /** Posts a SOAP 1.1 request with the body element to the path, as the user. */
    private static Reply soap(String user, String path, String body) throws Exception {
        return WebAppServer.request("POST", path, "text/xml; charset=utf-8",
                "<e:Envelope xmlns:e=\"http://schemas.xmlsoap.org/soap/envelope/\"><e:Body>" + body + "</e:Body></e:Envelope>",
                login(user));
    }

    /** A document/literal request element in the namespace, with the child elements (name, value pairs). */
    private static String element(String ns, String name, String... children) {
        StringBuilder xml = new StringBuilder("<r:").append(name).append(" xmlns:r=\"").append(ns).append("\">");
        for (int i = 0; i + 1 < children.length; i += 2) {
            xml.append('<').append(children[i]).append('>').append(children[i + 1]).append("</").append(children[i]).append('>');
        }
        return xml.append("</r:").append(name).append('>').toString();
    }

    /** The text of the first element of that (local) name in the reply, or null. */
    private static String value(Reply reply, String name) {
        Matcher m = Pattern.compile("<(?:\\w+:)?" + name + ">([^<]*)</").matcher(reply.body);
        return m.find() ? m.group(1) : null;
    }

    /** InvokeOperation of the RPC service (v1) with the parameters (name, value pairs). */
    private static Reply invoke(String user, String operation, String... params) throws Exception {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i + 1 < params.length; i += 2) {
            list.append("<WSParam><Name>").append(params[i]).append("</Name><Value>").append(params[i + 1]).append("</Value></WSParam>");
        }
        return soap(user, "/RGSWebService", "<w:InvokeOperation xmlns:w=\"http://com.mitatia.rgs.services/WSOperation\"><operationName>"
                + operation + "</operationName><paramList>" + list + "</paramList></w:InvokeOperation>");
    }

    /** Heartbeat answers a known skin with its time, refuses an unknown skin, and needs a login in ws-role. */
    @Test
    public void heartbeat() throws Exception {
        Reply beat = soap("opr1", "/Heartbeat", element(T + "heartbeat", "Heartbeat", "skinCode", "SKN1"));
        assertEquals(beat.body, 200, beat.status);
        assertEquals("SUCCESS", value(beat, "status"));
        assertTrue(beat.body, value(beat, "timestamp") != null);

        assertEquals("INVALID_SKIN", value(soap("opr1", "/Heartbeat", element(T + "heartbeat", "Heartbeat", "skinCode", "NOSKIN")), "status"));
        assertEquals(401, WebAppServer.request("POST", "/Heartbeat", "text/xml", "<x/>").status);
    }

    /** The game lists list the skin's games: V1 and TCS (the Flash client's, each with its own game
     * URLs), V2-V7 per channel (V6, V7 with the lottery games apart), the summary, and the detail of
     * one software id, which wants a channel, presentation or software id. */
    @Test
    public void gameLists() throws Exception {
        Reply v1 = soap("opr1", "/GameList", element(TT + "gamelist", "GameList", "skinCode", "SKN1"));
        assertEquals("SUCCESS", value(v1, "status"));
        assertTrue(v1.body, v1.body.contains("<gameName>Lucky Sevens</gameName><gameDescription>Five reel slot</gameDescription>"
                + "<gameType>S</gameType><wndHeight>660</wndHeight><wndWidth>1600</wndWidth><url>/game.do</url>"));
        assertTrue(v1.body, v1.body.contains("<softwareId id=\"200-0001-001\">"));
        Reply tcs = soap("opr1", "/TCSGameList", element(TT + "tcsgamelist", "GameList", "skinCode", "SKN1"));
        assertTrue(tcs.body, tcs.body.contains("<url>/gpe/Demo Studio/games/luckysevens/bin/Launcher.swf</url>"));
        for (int v = 2; v <= 7; v++) {
            Reply list = soap("opr1", "/GameListV" + v, element(TT + "GameListV" + v, "GameListV" + v, "skinCode", "SKN1"));
            assertTrue(list.body, list.body.contains("<channel code=\"INT\">"));
            assertTrue(list.body, list.body.contains("<gameName>Lucky Sevens</gameName>"));
            assertTrue(list.body, list.body.contains("<gameName>Lucky Lotto</gameName>"));
        }
        Reply summary = soap("opr1", "/GameListSummary", element("http://games.example/rgs/ws/v2/GameListSummary", "GameListSummary", "skinCode", "SKN1"));
        assertEquals("SUCCESS", value(summary, "status"));
        assertTrue(summary.body, summary.body.contains("<lotteryGame>"));
        Reply detail = soap("opr1", "/GameListDetail", element(TT + "GameListDetail", "GameListDetail", "skinCode", "SKN1",
                "channelCode", "INT", "presentationTypeCode", "STD", "softwareId", "200-0001-001"));
        assertEquals("SUCCESS", value(detail, "status"));
        assertEquals("Lucky Sevens", value(detail, "gameName"));
        assertTrue(detail.body, detail.body.contains("<betIncrement value=\"2.00\"/>"));
        // a lottery game: its prices and prize table (the pay help of its game folder, gle/games/200-1500-0)
        Reply lottery = soap("opr1", "/GameListDetail", element(TT + "GameListDetail", "GameListDetail", "skinCode", "SKN1",
                "channelCode", "MOB", "presentationTypeCode", "STD", "softwareId", "200-1500-001"));
        assertEquals(lottery.body, "Lucky Reveal", value(lottery, "gameName"));
        assertTrue(lottery.body, lottery.body.contains("<price value=\"100\""));
        assertTrue(lottery.body, lottery.body.contains("\"description\":\"Five stars\",\"prize\":500"));
        assertEquals("FAILURE", value(soap("opr1", "/GameListDetail", element(TT + "GameListDetail", "GameListDetail", "skinCode", "SKN1")), "status"));
    }

    /** A selection whose bet increments list no value (a lone comma) is listed without them by V4 and V7. */
    @Test
    public void gameListsBlankBetIncrements() throws Exception {
        TestSetup.update("UPDATE selection_game SET bet_increments = ',' WHERE selection_game_id = 301");
        try {
            for (int v : new int[] {4, 7}) {
                Reply list = soap("opr1", "/GameListV" + v, element(TT + "GameListV" + v, "GameListV" + v, "skinCode", "SKN1"));
                assertEquals(list.body, "SUCCESS", value(list, "status"));
            }
        } finally {
            TestSetup.update("UPDATE selection_game SET bet_increments = '20,40,100' WHERE selection_game_id = 301");
        }
    }

    /** GameTxnDetail renders a finished transaction's history (common header, then the game's
     * transform of its outcomes), says so for one in progress and refuses another player's;
     * LargeWinInfo does the same for the session's transactions with a large win, and refuses
     * another player's session. */
    @Test
    public void outcomeDetail() throws Exception {
        Reply detail = soap("opr1", "/GameTxnDetail", element(T + "gametxndetail", "GameTxnDetail",
                "skinCode", "SKN1", "uniqueId", "wsplayer1", "txnId", "900", "languageCode", "en"));
        assertEquals(detail.body, "SUCCESS", value(detail, "status"));
        assertTrue(detail.body, detail.body.contains("&lt;td&gt;7-7-7&lt;/td&gt;&lt;td&gt;5&lt;/td&gt;"));
        assertEquals("The transaction is in progress.", value(soap("opr1", "/GameTxnDetail", element(T + "gametxndetail", "GameTxnDetail",
                "skinCode", "SKN1", "uniqueId", "player1", "txnId", "22", "languageCode", "en")), "txnDetail"));
        assertEquals("INVALID_PARAMETER", value(soap("opr1", "/GameTxnDetail", element(T + "gametxndetail", "GameTxnDetail",
                "skinCode", "SKN1", "uniqueId", "player1", "txnId", "900", "languageCode", "en")), "status"));
        Reply largeWins = soap("opr1", "/LargeWinInfo", element(T + "largewininfo", "LargeWinInfo",
                "skinCode", "SKN1", "uniqueId", "wsplayer1", "sessionId", "901", "languageCode", "en"));
        assertEquals("900", value(largeWins, "gameTxnId"));
        assertTrue(largeWins.body, largeWins.body.contains("&lt;td&gt;7-7-7&lt;/td&gt;"));
        Reply none = soap("opr1", "/LargeWinInfo", element(T + "largewininfo", "LargeWinInfo",
                "skinCode", "SKN1", "uniqueId", "player1", "sessionId", "10", "languageCode", "en"));
        assertEquals("SUCCESS", value(none, "status"));
        assertEquals(null, value(none, "gameTxnId"));
        assertEquals("INVALID_SESSION", value(soap("opr1", "/LargeWinInfo", element(T + "largewininfo", "LargeWinInfo",
                "skinCode", "SKN1", "uniqueId", "player1", "sessionId", "901", "languageCode", "en")), "status"));
    }

    /** GameInProgress (V1-V5) reports the player's pending game. */
    @Test
    public void gameInProgress() throws Exception {
        Reply gip = soap("opr1", "/GameInProgress", element(TT + "gameinprogress", "GameInProgress", "skinCode", "SKN1", "uniqueId", "player1"));
        assertEquals("SUCCESS", value(gip, "status"));
        assertEquals("true", value(gip, "currentlyPlaying"));
        assertEquals("Lucky Sevens", value(gip, "gameTitle"));
        assertEquals("1.00", value(gip, "pendingWager"));
        for (int v = 2; v <= 5; v++) {
            String ns = (v == 3 || v == 4 ? "http://vendor.example/rgs/ws/v2/" : TT) + "GameInProgressV" + v;
            Reply gipV = soap("opr1", "/GameInProgressV" + v, element(ns, "GameInProgressV" + v, "skinCode", "SKN1", "uniqueId", "player1"));
            assertEquals(gipV.body, "SUCCESS", value(gipV, "status"));
            assertEquals(gipV.body, "Lucky Sevens", value(gipV, "gameTitle"));
        }
    }

    /** ActiveSessionList (V1-V3) lists the operator's sessions; a skin of another operator is refused. */
    @Test
    public void activeSessionLists() throws Exception {
        Reply v1 = soap("opr1", "/ActiveSessionList", element(T + "activesessions", "ActiveSessionList", "skinCode", "SKN1", "nsCode", "OPR1"));
        assertEquals("SUCCESS", value(v1, "status"));
        assertEquals("player1", value(v1, "uniqueId"));
        assertEquals("500.0", value(v1, "balance"));
        Reply v2 = soap("opr1", "/ActiveSessionListV2", element(T + "ActiveSessionListV2", "ActiveSessionListV2", "skinCode", "SKN1", "nsCode", "OPR1"));
        assertEquals(v2.body, "player1", value(v2, "uniqueId"));
        Reply v3 = soap("opr1", "/ActiveSessionListV3", element(T + "ActiveSessionListV3", "ActiveSessionListV3", "skinCode", "SKN1", "nsCode", "OPR1"));
        assertEquals("INT", value(v3, "channel"));
        assertEquals("INVALID_OPERATOR", value(soap("opr1", "/ActiveSessionList",
                element(T + "activesessions", "ActiveSessionList", "skinCode", "SKN1", "nsCode", "OPR9")), "status"));
    }

    /** PlayerSessionInfo (V1-V3) lists the transactions of a session or of a period (V2 with the old
     * channel and presentation, V3 with the technology); a period longer than a day is refused. */
    @Test
    public void playerSessionInfo() throws Exception {
        Reply byId = soap("opr1", "/PlayerSessionInfo", element(T + "playersessioninfo", "PlayerSessionInfo",
                "skinCode", "SKN1", "uniqueId", "player1", "sessionId", "10"));
        assertEquals("SUCCESS", value(byId, "status"));
        assertEquals("20", value(byId, "txnId"));
        assertEquals("5.00", value(byId, "payout"));
        assertTrue(byId.body, byId.body.contains("<txnId>22</txnId>"));
        Reply byPeriod = soap("opr1", "/PlayerSessionInfo", element(T + "playersessioninfo", "PlayerSessionInfo", "skinCode", "SKN1",
                "uniqueId", "player1", "startPeriod", "2026-01-05T09:06:00Z", "endPeriod", "2026-01-05T23:00:00Z"));
        assertEquals("21", value(byPeriod, "txnId"));
        assertEquals("INVALID_DATE_RANGE", value(soap("opr1", "/PlayerSessionInfo", element(T + "playersessioninfo", "PlayerSessionInfo",
                "skinCode", "SKN1", "uniqueId", "player1", "startPeriod", "2026-01-01T00:00:00Z", "endPeriod", "2026-01-05T00:00:00Z")), "status"));
        Reply v2 = soap("opr1", "/PlayerSessionInfoV2", element("http://www.rgs-vendor.example/rgs/ws/v2/PlayerSessionInfoV2",
                "PlayerSessionInfoV2", "skinCode", "SKN1", "uniqueId", "player1", "sessionId", "10"));
        assertEquals("FLSH", value(v2, "presentationType"));
        Reply v3 = soap("opr1", "/PlayerSessionInfoV3", element(T + "PlayerSessionInfoV3", "PlayerSessionInfoV3",
                "skinCode", "SKN1", "uniqueId", "player1", "sessionId", "10"));
        assertEquals("HTML", value(v3, "techCode"));
    }

    /** A period whose end does not parse leaves no start date behind: the next request, by session
     * id, still finds the session (V2 over SOAP, V3 called twice on this thread). */
    @Test
    public void playerSessionInfoAfterBadPeriod() throws Exception {
        String ns = "http://www.rgs-vendor.example/rgs/ws/v2/PlayerSessionInfoV2";
        assertEquals("INVALID_DATE_FORMAT", value(soap("opr1", "/PlayerSessionInfoV2", element(ns, "PlayerSessionInfoV2", "skinCode", "SKN1",
                "uniqueId", "player1", "startPeriod", "2026-06-01T00:00:00Z", "endPeriod", "June")), "status"));
        assertEquals("20", value(soap("opr1", "/PlayerSessionInfoV2", element(ns, "PlayerSessionInfoV2",
                "skinCode", "SKN1", "uniqueId", "player1", "sessionId", "10")), "txnId"));
        PlayerSessionInfoV3WSImpl v3 = new PlayerSessionInfoV3WSImpl();
        PlayerSessionInfoV3Request request = new PlayerSessionInfoV3Request();
        request.setSkinCode("SKN1");
        request.setUniqueId("player1");
        request.setStartPeriod("2026-06-01T00:00:00Z");
        request.setEndPeriod("June");
        assertEquals("INVALID_DATE_FORMAT", ((PlayerSessionInfoV3Response) v3.execute(request)).getStatus().name());
        request.setStartPeriod(null);
        request.setEndPeriod(null);
        request.setSessionId("10");
        List<PlayerSessionInfoV3Response.PlayerSessionInfo> infos = ((PlayerSessionInfoV3Response) v3.execute(request)).getPlayerSessionInfo();
        assertEquals("20", infos.isEmpty() ? null : infos.get(0).getTxnId());
    }

    /** PlayerBalance answers a known player of the skin (balance 0: the service keeps no balance) and refuses an unknown one. */
    @Test
    public void playerBalance() throws Exception {
        Reply balance = soap("opr1", "/PlayerBalance", element(T + "playerbalance", "PlayerBalance", "skinCode", "SKN1", "uniqueId", "player1"));
        assertEquals("SUCCESS", value(balance, "status"));
        assertEquals("0.0", value(balance, "balance"));
        assertEquals("UNKNOWN_PLAYER", value(soap("opr1", "/PlayerBalance",
                element(T + "playerbalance", "PlayerBalance", "skinCode", "SKN1", "uniqueId", "nobody")), "status"));
    }

    /** JPSStatus reports the jackpot integration of the settings, the server's heartbeat (the stand-in
     * answers it) and the stuck feeds; a command it does not know is an invalid parameter. */
    @Test
    public void jpsStatus() throws Exception {
        Reply status = soap("ws-admin", "/JPSStatus", element(T + "jpsstatus", "JPSStatusRequest", "command", "STATUS"));
        assertEquals(status.body, "true", value(status, "jpsIntegrationEnabled"));
        assertEquals("true", value(status, "jpsHeartbeatAlive"));
        assertEquals("0.00%", value(status, "stuckPercentage"));
        assertEquals("INVALID_PARAMETER", value(soap("ws-admin", "/JPSStatus",
                element(T + "jpsstatus", "JPSStatusRequest", "command", "RESET")), "responseStatus"));
    }

    /** A JackpotWinPlatformPayout request of a support user ("S") approving the jackpot win of the player. */
    private static String jackpotWinApproval(String uniqueId, int jackpotTxnId) {
        return element(T + "jackpotwinplatformpayout", "jackpotWinPlatformPayoutRequest", "skinCode", "SKN1", "uniqueId", uniqueId,
                "sessionId", "901", "softwareId", "200-0001-001", "updateUserId", "1", "jackpotTxnId", String.valueOf(jackpotTxnId),
                "verifyUserType", "S", "winApprovedInd", "Y", "actualAwardAmount", "2000", "notes", "verified");
    }

    /** JackpotWinPlatformPayout approves a pending jackpot win of a platform-payout skin: the platform pays the
     * approved amount at the operator (SKN1's INT channel in the mode of the win's session, here XT2: end point
     * WALLET2) and the win is approved, so a second approval is acknowledged; a win of another player or an
     * unknown win is refused. */
    @Test
    public void jackpotWinPlatformPayout() throws Exception {
        BigDecimal balance = gOperator.getBalance("wsplayer1");
        assertEquals("SUCCESS", value(soap("ws-admin", "/JackpotWinPlatformPayout", jackpotWinApproval("wsplayer1", 900)), "status"));
        String status = "SELECT jps_win_status FROM jackpot_win WHERE jackpot_txn_id = 900";
        for (int wait = 0; wait < 100 && !"Approved".equals(TestSetup.value(status)); wait++) {
            Thread.sleep(100);
        }
        assertEquals("Approved", TestSetup.value(status));
        assertEquals(balance.add(new BigDecimal("2000.00")), gOperator.getBalance("wsplayer1"));
        assertEquals("ACK_COMPLETED", value(soap("ws-admin", "/JackpotWinPlatformPayout", jackpotWinApproval("wsplayer1", 900)), "status"));
        assertEquals("INVALID_PARAMETER", value(soap("ws-admin", "/JackpotWinPlatformPayout", jackpotWinApproval("player1", 900)), "status"));
        assertEquals("NOT_FOUND", value(soap("ws-admin", "/JackpotWinPlatformPayout", jackpotWinApproval("wsplayer1", 999)), "status"));
    }

    /** An AutoScenario request with the scenario of each game transaction (client wager id W + id). */
    private static String scenarios(long... txnIds) {
        StringBuilder xml = new StringBuilder("<r:AutoScenarioRequest xmlns:r=\"" + T + "AutoScenario\">");
        for (long txnId : txnIds) {
            xml.append("<autoScenarioData><gameTxId>").append(txnId).append("</gameTxId><productId>8</productId><lotteryGridNumber>1")
                    .append("</lotteryGridNumber><amount>100</amount><clientWagerId>W").append(txnId).append("</clientWagerId>")
                    .append("<externalTransactionId>E1</externalTransactionId><scenario>S1</scenario><playResult>LOSE</playResult>")
                    .append("<prizeValue>0</prizeValue><prizeDivision>0</prizeDivision></autoScenarioData>");
        }
        return xml.append("</r:AutoScenarioRequest>").toString();
    }

    /** AutoScenario skips a transaction that is no lottery game in progress, and refuses a batch above
     * autoScenario.max.size (60) as a whole; it processes player1501's lottery game in progress once the
     * session has ended, which stays in progress: its ticket already holds the scenario. */
    @Test
    public void autoScenario() throws Exception {
        Reply skipped = soap("ws-admin", "/AutoScenario", scenarios(20));
        assertEquals("SUCCESS", value(skipped, "status"));
        assertEquals("0", value(skipped, "processed"));
        assertTrue(skipped.body, skipped.body.contains("<transaction id=\"20\">INVALIDATE</transaction>"));
        long[] batch = new long[61];
        assertEquals("EXCEEDS_MAX_SIZE_ALLOWED", value(soap("ws-admin", "/AutoScenario", scenarios(batch)), "status"));
        TestSetup.gleGamesHome("luckyreveal-1500-1");
        long txn;
        try {
            txn = TestSetup.lotteryTicket(1501, 10);
            // a minute ago: the lookups take games started before now, and both times draw their fraction of a second
            TestSetup.update("UPDATE player_session SET session_status = 'L' WHERE session_id = 1501");
            Reply processed = soap("ws-admin", "/AutoScenario", scenarios(txn));
            assertEquals(processed.body, "1", value(processed, "processed"));
        } finally {
            System.clearProperty("GLE_GAMES_HOME");
        }
        assertEquals("PROG", TestSetup.value("SELECT txn_status_code FROM game_txn WHERE game_txn_id = " + txn));
    }

    /** AutoComplete of a player's lottery games in progress (by skin, player, channel and presentation) through
     * RGSManager's auto-complete chain: the engine replays player1500's ticket (twice the stake) and reveals it,
     * the game is settled and its win of 2.00 paid at the operator, where the ticket's 1.00 was booked, though the
     * player's session has ended; then the player has no game in progress left. */
    @Test
    public void autoComplete() throws Exception {
        String request = element(T + "AutoComplete", "AutoCompleteRequest", "nsCode", "OPR1", "skinCode", "SKN1",
                "uniqueId", "player1500", "channelCode", "MOB", "presentationTypeCode", "STD");
        TestSetup.gleGamesHome("luckyreveal-1500-1");
        long txn;
        try {
            txn = TestSetup.lotteryTicket(1500, 70);
            TestSetup.update("UPDATE player_session SET session_status = 'L' WHERE session_id = 1500");
            Reply completed = soap("ws-admin", "/AutoComplete", request);
            assertEquals(completed.body, "SUCCESS", value(completed, "status"));
        } finally {
            System.clearProperty("GLE_GAMES_HOME");
        }
        assertEquals("COMP", TestSetup.value("SELECT txn_status_code FROM game_txn WHERE game_txn_id = " + txn));
        assertEquals(new BigDecimal("11.00"), gOperator.getBalance("player1500"));
        assertEquals("GIP_TRANSACTION_NOT_FOUND", value(soap("ws-admin", "/AutoComplete", request), "status"));
    }

    /**
     * A Lucky Reveal ticket (200-1500-001) bought by the player over /tc/* as README.md says (the game's init state's
     * player input), and revealed (the reveal's player input) or left in progress; the session then closed. Returns the
     * ticket's game transaction id.
     */
    private static long ticket(String player, boolean reveal) throws Exception {
        String game = "/tc/%s?nscode=OPR1&skincode=SKN1&channel=MOB&presenttype=STD&technology=HTML&countrycode=US&currencycode=USD"
                + "&language=en&uniqueid=" + player + "&securetoken=token&softwareid=200-1500-001&denomamount=0.01";
        String cookie = WebAppServer.get(String.format(game, "authenticate")).header("Set-Cookie").split(";")[0];
        WebAppServer.get(String.format(game, "initstate"), "Cookie", cookie);
        Reply reply = WebAppServer.request("POST", String.format(game, "play"), "text/xml", "<PlayerInput><Stake>1.00</Stake>"
                + "<WagerInput><Wager>100</Wager></WagerInput><ActionInput><Action>purchase</Action></ActionInput><JSONInput>{}</JSONInput>"
                + "</PlayerInput>", "Cookie", cookie);
        assertTrue(reply.body, reply.body.contains("<Pending>1.00</Pending>"));
        if (reveal) {
            reply = WebAppServer.request("POST", String.format(game, "play"), "text/xml", "<PlayerInput><Stake>1.00</Stake>"
                    + "<ActionInput><Action>play</Action></ActionInput><JSONInput>{\"revealStatus\":\"1\"}</JSONInput></PlayerInput>",
                    "Cookie", cookie);
            assertTrue(reply.body, reply.body.contains("<Pending>0</Pending>"));
        }
        WebAppServer.get(String.format(game, "close"), "Cookie", cookie);
        return ((Number) TestSetup.value("SELECT MAX(t.game_txn_id) FROM game_txn t JOIN player p ON p.player_id = t.player_id"
                + " WHERE p.unique_id_str = '" + player + "'")).longValue();
    }

    /** AutoComplete reveals and settles a Lucky Reveal ticket that a player bought over HTTP and left in progress. */
    @Test
    public void autoCompleteOfTicketBoughtOverHttp() throws Exception {
        long txn = ticket("player2201", false);
        // the lookup takes games begun before its time, and both times draw their fraction of a second: a second later
        Thread.sleep(1000);
        Reply completed = soap("ws-admin", "/AutoComplete", element(T + "AutoComplete", "AutoCompleteRequest", "nsCode", "OPR1",
                "skinCode", "SKN1", "uniqueId", "player2201", "channelCode", "MOB", "presentationTypeCode", "STD"));
        assertEquals(completed.body, "SUCCESS", value(completed, "status"));
        assertEquals("COMP", TestSetup.value("SELECT txn_status_code FROM game_txn WHERE game_txn_id = " + txn));
    }

    /** PartialPayout of a Lucky Reveal ticket in progress whose prize, fixed at its purchase, is a win (forced: twice
     * the stake; player2230 with a mobile XT2 session): the prize is paid and the game completed (a ticket without a win
     * is voided and refunded). */
    @Test
    public void partialPayoutOfTicket() throws Exception {
        TestSetup.mobileSession(2230, 1600, "200-1600-001");
        long txn = TestSetup.lotteryTicket(2230, 70);
        BigDecimal balance = gOperator.getBalance("player2230");
        Reply paid = soap("ws-admin", "/PartialPayout", element(T + "PartialPayout", "PartialPayoutRequest", "skinCode", "SKN1",
                "txnId", Long.toString(txn), "adminUserId", "1", "adminUsername", "admin", "reason", "expired"));
        assertEquals(paid.body, "SUCCESS", value(paid, "status"));
        assertEquals("COMP", TestSetup.value("SELECT txn_status_code FROM game_txn WHERE game_txn_id = " + txn));
        assertEquals(0, balance.add(new BigDecimal("2.00")).compareTo(gOperator.getBalance("player2230")));
    }

    /** GameTxnDetail renders the history of a Lucky Reveal ticket bought and revealed over HTTP: its prize at each step;
     * and of a Feature Toss game (200-1600-001) played over HTTP to its end. */
    @Test
    public void lotteryTicketHistory() throws Exception {
        long txn = ticket("player2203", true);
        Reply detail = soap("opr1", "/GameTxnDetail", element(T + "gametxndetail", "GameTxnDetail",
                "skinCode", "SKN1", "uniqueId", "player2203", "txnId", Long.toString(txn), "languageCode", "en"));
        assertEquals(detail.body, "SUCCESS", value(detail, "status"));
        assertTrue(detail.body, detail.body.matches("(?s).*&lt;td&gt;(NoWin|ThreeStars|FiveStars)&lt;/td&gt;.*"));

        String game = "/tc/%s?nscode=OPR1&skincode=SKN1&channel=MOB&presenttype=STD&technology=HTML&countrycode=US&currencycode=USD"
                + "&language=en&uniqueid=player2204&securetoken=token&softwareid=200-1600-001&denomamount=0.01";
        String cookie = WebAppServer.get(String.format(game, "authenticate")).header("Set-Cookie").split(";")[0];
        WebAppServer.get(String.format(game, "initstate"), "Cookie", cookie);
        // a play that draws the feature leaves the game in progress (LOOP): the next play ends it
        Reply played;
        do {
            played = WebAppServer.request("POST", String.format(game, "play"), "text/xml", "<PlayerInput><Stake>1.00</Stake></PlayerInput>",
                    "Cookie", cookie);
        } while (played.body.contains("LOOP"));
        txn = ((Number) TestSetup.value("SELECT MAX(t.game_txn_id) FROM game_txn t JOIN player p ON p.player_id = t.player_id"
                + " WHERE p.unique_id_str = 'player2204'")).longValue();
        detail = soap("opr1", "/GameTxnDetail", element(T + "gametxndetail", "GameTxnDetail",
                "skinCode", "SKN1", "uniqueId", "player2204", "txnId", Long.toString(txn), "languageCode", "en"));
        assertEquals(detail.body, "SUCCESS", value(detail, "status"));
        assertTrue(detail.body, detail.body.matches("(?s).*&lt;td&gt;(Feature|Double)&lt;/td&gt;.*"));
    }

    /** An OpVoid request of the admin (id) for the game transaction. */
    private static String opVoid(String adminId, int txnId) {
        return "<r:OpVoid xmlns:r=\"" + TT + "opvoid\"><skinCode>SKN1</skinCode>" + (adminId == null ? "" : "<adminId>" + adminId + "</adminId>")
                + "<txnId>" + txnId + "</txnId><reason>stuck</reason></r:OpVoid>";
    }

    /** OpVoid voids a game in progress through the XT void chain (the operator reached over GSR's
     * stand-in); the voided game is no longer found, and an admin id is required. */
    @Test
    public void opVoid() throws Exception {
        assertEquals("SUCCESS", value(soap("ws-admin", "/OpVoid", opVoid("1", 906)), "status"));
        assertEquals("XT_TRANSACTION_NOT_FOUND", value(soap("ws-admin", "/OpVoid", opVoid("1", 906)), "status"));
        assertEquals("INVALID_ADMINID", value(soap("ws-admin", "/OpVoid", opVoid(null, 906)), "status"));
    }

    /** ActiveOperConfigList lists the operator configurations of the data grid's set. */
    @Test
    public void activeOperConfigList() throws Exception {
        Set<Integer> active = WebAppServer.dataGrid().getSet("ActiveOperConfigList");
        active.add(7);
        Reply list = soap("ws-admin", "/ActiveOperConfigList", element(T + "ActiveOperConfigList", "ActiveOperConfigList"));
        assertEquals("SUCCESS", value(list, "status"));
        assertEquals("7", value(list, "operConfigId"));
    }

    /** A TerminateSession request of V2-V4: one session of the player on the channel and presentation (V4: and technology). */
    private static String sessions(int version, String uniqueId, String presentation, String technology) {
        return "<r:TerminateSessionV" + version + " xmlns:r=\"" + T + "TerminateSessionV" + version + "\"><sessions><session><skinCode>SKN1</skinCode><uniqueId>"
                + uniqueId + "</uniqueId><channelCode>INT</channelCode><presentationType>" + presentation + "</presentationType>"
                + (technology == null ? "" : "<technologyCode>" + technology + "</technologyCode>") + "</session></sessions></r:TerminateSessionV" + version + ">";
    }

    /** TerminateSession (V1-V4) ends the player's active session through RGSManager's chain; a second
     * termination finds none, and a player the skin does not know is refused. */
    @Test
    public void sessionTermination() throws Exception {
        String v1 = element(T + "terminatesession", "TerminateSession", "skinCode", "SKN1", "uniqueId", "wsplayer1");
        assertEquals("SUCCESS", value(soap("opr1", "/TerminateSession", v1), "status"));
        assertEquals("NO_ACTIVE_SESSION", value(soap("opr1", "/TerminateSession", v1), "status"));
        assertEquals("SUCCESS", value(soap("opr1", "/TerminateSessionV2", sessions(2, "wsplayer2", "HTML", null)), "status"));
        assertEquals("SUCCESS", value(soap("opr1", "/TerminateSessionV3", sessions(3, "wsplayer3", "HTML", null)), "status"));
        assertEquals("SUCCESS", value(soap("opr1", "/TerminateSessionV4", sessions(4, "wsplayer4", "STD", "HTML")), "status"));
        assertEquals("NO_ACTIVE_SESSION", value(soap("opr1", "/TerminateSessionV4", sessions(4, "wsplayer4", "STD", "HTML")), "status"));
        assertEquals("UNKNOWN_PLAYER", value(soap("opr1", "/TerminateSession",
                element(T + "terminatesession", "TerminateSession", "skinCode", "SKN1", "uniqueId", "nobody")), "status"));
    }

    /** InvokeOperation (v1, RPC and the alternate document service) runs the WS operations by name,
     * ADMIN ones for ws-admin only, the others for ws-admin or a caller in the skin's or operator's role. */
    @Test
    public void invokeOperation() throws Exception {
        Reply beat = invoke("opr1", "heartbeat", "skinCode", "skn1");
        assertEquals("Success", value(beat, "WSOperationStatus"));
        assertEquals("timeInMillis", value(beat, "Key"));
        Reply alternate = soap("opr1", "/RGSAlternateWebService", "<w:InvokeOperation xmlns:w=\"http://com.mitatia.rgs.services/AlternateWSOperation\">"
                + "<arg0>heartbeat</arg0><arg1><WSParam><Name>skinCode</Name><Value>SKN1</Value></WSParam></arg1></w:InvokeOperation>");
        assertEquals("Success", value(alternate, "WSOperationStatus"));

        Reply sessions = invoke("opr1", "activeSessionList", "nsCode", "OPR1");
        assertEquals("Success", value(sessions, "WSOperationStatus"));
        assertTrue(sessions.body, sessions.body.contains("<Value>player1</Value>"));
        assertEquals("Success", value(invoke("opr1", "rgsBalance", "skinCode", "SKN1", "uniqueId", "player1"), "WSOperationStatus"));
        assertEquals("Success", value(invoke("opr1", "gameInProgress", "skinCode", "SKN1", "uniqueId", "player1"), "WSOperationStatus"));
        assertEquals("2007", value(invoke("opr1", "getSessionInfo", "skinCode", "SKN1", "uniqueId", "player1"), "ErrorCode"));

        assertEquals("Success", value(invoke("ws-admin", "cacheInvalidation"), "WSOperationStatus"));
        Reply refused = invoke("opr1", "cacheInvalidation");
        assertEquals(500, refused.status);
        assertTrue(refused.body, refused.body.contains("not available"));
        // an unknown skin is an answer with code 2001, not a fault
        assertEquals("2001", value(invoke("opr1", "rgsBalance", "skinCode", "SKN9", "uniqueId", "player1"), "ErrorCode"));

        // the game lists, a transaction's history, the large wins of a session
        for (String list : new String[] {"gameList", "gameListV3", "gameListL10n"}) {
            Reply games = invoke("opr1", list, "skinCode", "SKN1");
            assertEquals(list, "gameList", value(games, "Key"));
            assertTrue(games.body, games.body.contains("Lucky Sevens"));
        }
        assertTrue(invoke("opr1", "gameTransactionDetail", "skinCode", "SKN1", "uniqueId", "wsplayer1", "gameTxnId", "900").body
                .contains("&lt;td&gt;7-7-7&lt;/td&gt;"));
        assertEquals("2005", value(invoke("opr1", "gameTransactionDetail", "skinCode", "SKN1", "uniqueId", "player1", "gameTxnId", "900"), "ErrorCode"));
        Reply largeWins = invoke("opr1", "largeWinInfo", "skinCode", "SKN1", "uniqueId", "wsplayer1", "sessionId", "901");
        assertTrue(largeWins.body, largeWins.body.contains("<Key>gameTxnId</Key><Value>900</Value>"));
        assertEquals("2005", value(invoke("opr1", "largeWinInfo", "skinCode", "SKN1", "uniqueId", "player1", "sessionId", "901"), "ErrorCode"));
        // a session terminated, then none left; terminating every session wants an admin's numeric id
        assertEquals("Success", value(invoke("opr1", "sessionTermination", "skinCode", "SKN1", "uniqueId", "wsplayer5"), "WSOperationStatus"));
        assertEquals("2004", value(invoke("opr1", "sessionTermination", "skinCode", "SKN1", "uniqueId", "wsplayer5"), "ErrorCode"));
        assertEquals("2000", value(invoke("ws-admin", "sessionTerminationForAll", "userId", "admin"), "ErrorCode"));
        // the XT reconciliations (ADMIN): of a transaction the work table does not hold, of a skin's
        // channel in a period without pending transactions
        assertEquals("3001", value(invoke("ws-admin", "xtReconcile", "skinCode", "SKN1", "transactionList", "99999", "reason", "check",
                "isSynch", "true", "withTrace", "false", "adminUserId", "1", "jackpotWinFlag", "false"), "ErrorCode"));
        assertEquals("Success", value(invoke("ws-admin", "xtReconcileSkin", "skinCode", "SKN1", "channel", "INT", "presentation", "STD",
                "startDate", "1577836800000", "endDate", "1580515200000", "reason", "check", "adminUserId", "1", "jackpotWinFlag", "false"), "WSOperationStatus"));
        assertEquals("Success", value(invoke("ws-admin", "xtJPSJackpotReconcileSkin", "skinCode", "SKN1", "channel", "INT", "presentation", "STD",
                "startDate", "1577836800000", "endDate", "1580515200000", "reason", "check", "jackpotType", "L", "adminUserId", "1"), "WSOperationStatus"));
        assertEquals("2008", value(invoke("ws-admin", "xtJPSJackpotReconcileSkin", "skinCode", "SKN1", "channel", "INT", "presentation", "STD",
                "startDate", "2020-01-01", "endDate", "2020-02-01", "reason", "check", "jackpotType", "L", "adminUserId", "1"), "ErrorCode"));
    }

    /** The RESTful provider runs the service of platform-services.xml named by the path; an unknown
     * service is an exception document with number 1200. */
    @Test
    public void restProvider() throws Exception {
        Reply beat = WebAppServer.request("POST", "/rest/heartbeat/heartbeat/v1", "application/xml",
                "<heartbeatRequest><skinCode>SKN1</skinCode></heartbeatRequest>", login("opr1"));
        assertEquals(beat.body, 200, beat.status);
        assertEquals("SUCCESS", value(beat, "status"));
        Reply gip = WebAppServer.request("POST", "/rest/gameInProgress/gameInProgress/v5", "application/xml",
                "<gameInProgressV5Request><skinCode>SKN1</skinCode><uniqueId>player1</uniqueId></gameInProgressV5Request>", login("opr1"));
        assertTrue(gip.body, gip.body.contains("gameInProgressV5Response"));
        assertEquals("SUCCESS", value(gip, "status"));

        Reply unknown = WebAppServer.request("POST", "/rest/nosuch/heartbeat/v1", "application/xml",
                "<heartbeatRequest><skinCode>SKN1</skinCode></heartbeatRequest>", login("opr1"));
        assertEquals("1200", value(unknown, "number"));
    }

    @AfterClass
    public static void stop() {
        gOperator.stop();
        gGsr.stop();
        gJackpotServer.stop();
    }

    /** EndpointStatus sends a heartbeat to the operator end point: UP for the stand-in's, DOWN where
     * nothing listens; an operator configuration that the data does not hold is refused. */
    @Test
    public void endpointStatus() throws Exception {
        assertEquals("UP", value(soap("ws-admin", "/EndpointStatus", element(T + "EndpointStatus", "EndpointStatus", "operConfigId", "3")), "status"));
        assertEquals("DOWN", value(soap("ws-admin", "/EndpointStatus", element(T + "EndpointStatus", "EndpointStatus", "operConfigId", "1")), "status"));
        assertEquals("INVALID_OPERATOR_CONFIG_ID", value(soap("ws-admin", "/EndpointStatus",
                element(T + "EndpointStatus", "EndpointStatus", "operConfigId", "99")), "status"));
    }

    /** NsJackpotMeter lists the meters of a skin's channel for its jackpot server game (Jackpot Toss,
     * group instance GI-1400) from the jackpot server of the settings, and refuses an unknown skin. */
    @Test
    public void jackpotMeter() throws Exception {
        String ns = "http://talrolin.com/rgs/ws/v2/NsJackpotMeter";
        Reply reply = soap("opr1", "/NsJackpotMeter", element(ns, "jackpotMeterRequest", "skinCode", "SKN1", "channel", "MOB"));
        assertEquals(reply.body, "SUCCESS", value(reply, "status"));
        // the stand-in's seed level of GI-1400 (10000 cents)
        assertTrue(reply.body, reply.body.contains("<jackpotGroup id=\"GI-1400\" external=\"false\"><name>Demo Jackpots</name><jackpots>"
                + "<jackpot id=\"J1400\" type=\"progressive\" currencyCode=\"USD\" value=\"100.0\"/></jackpots>"));
        // INT (its Flash selection, 907) and every channel of the skin (no channel): the same group instance
        for (String channel : new String[] {"INT", ""}) {
            Reply all = soap("opr1", "/NsJackpotMeter", element(ns, "jackpotMeterRequest", "skinCode", "SKN1", "channel", channel));
            assertEquals(all.body, "SUCCESS", value(all, "status"));
            assertTrue(all.body, all.body.contains("<jackpotGroup id=\"GI-1400\""));
        }
        assertEquals("INVALID_SKIN", value(soap("opr1", "/NsJackpotMeter", element(ns, "jackpotMeterRequest", "skinCode", "NOSKIN", "channel", "MOB")), "status"));
    }

    /** A flow request of the gateway (JSON): the caller and the request class in its extension headers. */
    private static Reply flow(String path, String requestType, String payload) throws Exception {
        return WebAppServer.request("POST", path, "application/json", "{\"extensionHeaders\":{\"request-type\":\"" + requestType
                + "\",\"authorized-user\":\"opr1\",\"authorized-role\":\"ws-role,SKN1,OPR1\"},\"payload\":\""
                + payload.replace("\"", "\\\"") + "\"}");
    }

    /** The gateways run a JSON flow request: v2 by the service's @WsMethod name, v1 by the operation
     * name; an unknown name is a bad request with an RGS error. */
    @Test
    public void jsonGateways() throws Exception {
        Reply v2 = flow("/wsgsr/v2/gameInProgress", "com.mitatia.rgs.app.war.ws.v2.gameInProgress.request.GameInProgressRequest",
                "{\"skinCode\":\"SKN1\",\"uniqueId\":\"player1\"}");
        assertEquals(v2.body, 200, v2.status);
        assertTrue(v2.body, v2.body.contains("GameInProgressResponse"));
        assertTrue(v2.body, v2.body.contains("\\\"gameTitle\\\":\\\"Lucky Sevens\\\""));

        Reply v1 = flow("/wsgsr/v1/activeSessionList", "com.mitatia.rgs.app.war.ws.bean.V1Request",
                "{\"parameters\":[{\"name\":\"nsCode\",\"value\":\"OPR1\"}]}");
        assertEquals(v1.body, 200, v1.status);
        assertTrue(v1.body, v1.body.contains("\\\"value\\\":\\\"player1\\\""));

        Reply unknown = flow("/wsgsr/v2/nosuch", "com.mitatia.rgs.app.war.ws.v2.heartbeat.request.HeartbeatRequest", "{}");
        assertEquals(400, unknown.status);
        assertTrue(unknown.body, unknown.body.contains("SYSTEM_RGS_ERROR"));
    }

    /** A JSON flow request whose content type names its charset is read and answered as JSON. */
    @Test
    public void jsonGatewayWithCharset() throws Exception {
        Reply reply = WebAppServer.request("POST", "/wsgsr/v2/heartbeat", "application/json; charset=UTF-8",
                "{\"extensionHeaders\":{\"request-type\":\"com.mitatia.rgs.app.war.ws.v2.heartbeat.request.HeartbeatRequest\","
                + "\"authorized-user\":\"opr1\"},\"payload\":\"{\\\"skinCode\\\":\\\"SKN1\\\"}\"}");
        assertEquals(reply.body, 200, reply.status);
        assertTrue(reply.body, reply.body.contains("\\\"status\\\":\\\"SUCCESS\\\""));
    }

    /** The v2 gateway runs an Avro flow request and answers in Avro. */
    @Test
    public void avroGateway() throws Exception {
        FlowRequest request = new FlowRequest();
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("request-type", "com.mitatia.rgs.app.war.ws.v2.heartbeat.request.HeartbeatRequest");
        headers.put("authorized-user", "opr1");
        request.setExtensionHeaders(headers);
        request.setPayload("{\"skinCode\":\"SKN1\"}");
        HttpURLConnection connection = (HttpURLConnection) new URL(WebAppServer.url("/wsgsr/v2/heartbeat")).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-avro-binary");
        OutputStream out = connection.getOutputStream();
        VoSerializerFactory.INSTANCE.createFlowRequestVoWriter(VoType.AVRO).write(request, out);
        out.close();
        assertEquals(200, connection.getResponseCode());
        assertEquals("application/x-avro-binary", connection.getContentType());
        FlowResponse response = VoSerializerFactory.INSTANCE.createFlowResponseVoReader(VoType.AVRO).read(connection.getInputStream());
        assertEquals("com.mitatia.rgs.app.war.ws.v2.heartbeat.response.HeartbeatResponse", response.getExtensionHeaders().get("response-type"));
        assertTrue(response.getPayload(), response.getPayload().contains("\"status\":\"SUCCESS\""));
    }

    /** A delivery result posted to the Tyntec callback (its answer: an empty CheckDeliverResponse). */
    private static Reply tyntec(String result) throws Exception {
        Reply reply = WebAppServer.request("POST", "/SuperQueryService", "text/xml; charset=utf-8",
                "<e:Envelope xmlns:e=\"http://schemas.xmlsoap.org/soap/envelope/\"><e:Body><t:CheckDeliverRequest xmlns:t=\"http://www.tyntec.biz/\">"
                + result + "</t:CheckDeliverRequest></e:Body></e:Envelope>", "SOAPAction", "\"urn:SuperQueryService\"");
        assertEquals(reply.body, 200, reply.status);
        assertTrue(reply.body, reply.body.contains("<CheckDeliverResponse xmlns=\"http://www.tyntec.biz/\"/>"));
        return reply;
    }

    /** The Tyntec delivery callback settles, by message reference, the data grid's entry (AUTHENTICATION_MAP) that the
     * mobile jurisdiction check leaves for a number it sent out (pending since its start time; the check's own request
     * is switched off in TyntecClient), and MobileJurisdictionValidator reads it when the pending player comes back: a
     * servicing country that SKN1 takes (GB) is accepted. A failed delivery is stored as no response; a result without
     * a message reference changes nothing; a result for an entry already timed out removes it. */
    @SuppressWarnings("unchecked")
    @Test
    public void tyntecCallback() throws Exception {
        Map<String, MobileLocStatus> grid = (Map<String, MobileLocStatus>) (Map<?, ?>) DataGridProxy.getInstance().getMap("AUTHENTICATION_MAP");
        MobileLocStatus sent = new MobileLocStatus();
        sent.setStartTime(System.currentTimeMillis());
        sent.setRespStatus(MobileResponseStatusEnum.PEND);
        grid.put("ref-2", sent);
        tyntec("<t:MessageRef>ref-2</t:MessageRef><t:CheckState>Success</t:CheckState><t:AllNetworkInfo><t:ServicingNetwork><t:NetworkInfo>"
                + "<t:TynTecID>1</t:TynTecID><t:OperatorName>Op</t:OperatorName><t:Country><t:CountryName isoAlpha3Code=\"GBR\">United Kingdom"
                + "</t:CountryName></t:Country></t:NetworkInfo></t:ServicingNetwork></t:AllNetworkInfo>");
        assertEquals(MobileResponseStatusEnum.SETTLE, grid.get("ref-2").getRespStatus());
        UserInfo player = new UserInfo("mobile1", "OPR1", "SKN1", "127.0.0.1", "USD", "HTML", "GB", "en", "token-mobile1", "app-mobile1",
                0, 1, 100, "200-0001-001", "T1", "Lucky Sevens", null, "xt-mobile1", ChannelEnum.MOB, IntegrationModeEnum.XT2);
        player.setMessageRef("ref-2");
        player.setStatus(RGSResponseStatus.AUTH_PENDING);
        AuthorizationResponse authorization = MobileJurisdictionValidator.getInstance().authorizeCashPlayer(player);
        assertEquals(AuthorizationActionType.ACP, authorization.getAuthorizationActionType());
        assertEquals("GB", authorization.getMobileGeoLocData().getServicingCountry());

        tyntec("<t:MessageRef>ref-1</t:MessageRef><t:CheckState>Failure</t:CheckState><t:NetworkErrorCode networkType=\"GSM\" value=\"1\"/>");
        assertEquals(MobileResponseStatusEnum.NORESP, grid.get("ref-1").getMobileGeoLocData().getStatus());
        int entries = grid.size();
        tyntec("<t:CheckState>Failure</t:CheckState><t:NetworkErrorCode networkType=\"GSM\" value=\"1\"/>");
        assertEquals(entries, grid.size());

        MobileLocStatus late = new MobileLocStatus();
        late.setRespStatus(MobileResponseStatusEnum.TIMEOUT);
        grid.put("ref-3", late);
        tyntec("<t:MessageRef>ref-3</t:MessageRef><t:CheckState>Failure</t:CheckState><t:NetworkErrorCode networkType=\"GSM\" value=\"1\"/>");
        assertEquals(null, grid.get("ref-3"));
    }

    /** The eInstant catalogue answers a page of the skin's lottery games of the group (price, prizes) as JSON, and an exception for an unknown group;
     * a price in cents that floating point puts just below a whole number is still found in the prize details. */
    @Test
    public void gameCatalogue() throws Exception {
        String query = "/GameCatalogServlet?skincode=SKN1&channel=INT&presenttype=STD&currencycode=USD&language=en&size=10&offset=0&game-group=";
        Reply page = WebAppServer.get(query + "eGames");
        assertEquals(page.body, 200, page.status);
        assertTrue(page.body, page.body.contains("\"externalId\":\"200-0903-001\""));
        assertTrue(page.body, page.body.contains("\"price\":100"));
        assertTrue(page.body, page.body.contains("Top prize"));
        Reply refused = WebAppServer.get(query + "Poker");
        assertEquals(400, refused.status);
        assertTrue(refused.body, refused.body.contains("\"number\":1009"));

        // 29 x 0.01 x 100 comes out a little below 29 in floating point
        try {
            TestSetup.update("UPDATE selection_game SET default_bet_multiplier = 29 WHERE paymodel_id = 903");
            TestSetup.update("UPDATE bet_multiplier SET bet_multiplier = 29 WHERE bet_multiplier_id = 903");
            TestSetup.update("UPDATE paymodel SET pay_help_xml = REPLACE(pay_help_xml, '\"price\":100', '\"price\":29') WHERE paymodel_id = 903");
            invoke("ws-admin", "cacheInvalidation");
            Reply cents = WebAppServer.get(query + "eGames");
            assertEquals(cents.body, 200, cents.status);
            assertTrue(cents.body, cents.body.contains("\"price\":29"));
        } finally {
            TestSetup.update("UPDATE selection_game SET default_bet_multiplier = 100 WHERE paymodel_id = 903");
            TestSetup.update("UPDATE bet_multiplier SET bet_multiplier = 100 WHERE bet_multiplier_id = 903");
            TestSetup.update("UPDATE paymodel SET pay_help_xml = REPLACE(pay_help_xml, '\"price\":29', '\"price\":100') WHERE paymodel_id = 903");
            invoke("ws-admin", "cacheInvalidation");
        }
    }
}
