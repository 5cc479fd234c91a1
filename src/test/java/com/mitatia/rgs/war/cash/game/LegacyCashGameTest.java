package com.mitatia.rgs.war.cash.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;

import javax.servlet.http.HttpSession;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.framework.dao.DatabaseAccessBroker;
import com.mitatia.rgs.test.TestSetup;
import com.mitatia.rgs.test.WebAppServer;
import com.mitatia.rgs.test.WebAppServer.Reply;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.talrolin.rgs.gle.util.session.HttpSessionWrapper;


/**
 * A cash game of a legacy (XML model) game over HTTP through web.xml and struts-config.xml: the game
 * start /init.do (GameStartAction) logs the player in at the operator stand-in (SKN1's INT channel,
 * here in XT2, end point WALLET2 after the GSR stand-in), then the client plays through /GameServlet. The
 * game is LegacyFreePlayTest's coin flip (pay model 800), here with a USD selection (id 1500).
 */
public class LegacyCashGameTest extends TestSetup {

    private static final String PATH = "/GameServlet/SKN1/200-0800-001/1/FLSH";

    @BeforeClass
    public static void start() throws Exception {
        // the operator's end points at the stand-in before the web app (its cache) loads them
        DatabaseAccessBroker.getInstance();
        standIns();
        // SKN1's INT channel in XT2 only (end point WALLET2): in XT1 GSR calls the operator itself, which the
        // GSR stand-in does not do
        update("DELETE FROM skin_channel_mode WHERE skin_code = 'SKN1' AND channel_code = 'INT' AND integration_code = 'XT1'");
        LegacyFreePlayTest.addGame();
        update("INSERT INTO selection_game (selection_game_id, skin_code, paymodel_id, "
                + "channel_code, pres_type_code, tech_code, currency_code, denom_id, min_bet_amt, max_bet_amt, enabled_ind, "
                + "effective_date) VALUES (1500, 'SKN1', 800, 'INT', 'STD', 'FLSH', 'USD', 1, 0.01, 10, 'Y', "
                + "TIMESTAMP '2026-01-01 00:00:00')");
        update("INSERT INTO skin_country_game (skin_code, country_code, state_code, game_id) "
                + "VALUES ('SKN1', 'US', NULL, 800)");
        update("INSERT INTO regulator_game (regulator_code, channel_code, software_id) "
                + "VALUES ('REG1', 'INT', '200-0800-001')");
    }

    /**
     * The start logs the player in (his session opened at the operator), answers the game's initial
     * state and gives the session its click count; the client's refresh through GameServlet with
     * it answers the player's game; a play books its stake at the operator and saves the game
     * complete in the partition of the login's session. A start without a player is refused as
     * expired (GE 1007).
     */
    @Test
    public void cashGameStarted() throws Exception {
        Reply init = WebAppServer.get("/init.do?action=game&uniqueid=cash1500&skincode=SKN1&softwareid=200-0800-001"
                + "&currencycode=USD&denomamount=0.01&countrycode=US&language=en&securetoken=TOKEN-1500");
        assertEquals(200, init.status);
        assertTrue(init.body, init.body.contains("<title>Game start</title>"));
        assertTrue(init.body, init.body.contains("&lt;STATE&gt;FLIP&lt;/STATE&gt;"));
        String cookie = init.header("Set-Cookie").split(";")[0];
        HttpSession session = new HttpSessionWrapper(WebAppServer.session(cookie), ChannelEnum.INT, PresentationTypeEnum.STD);
        String clickCount = (String) session.getAttribute("RingoTxnId");
        assertTrue(init.body, init.body.contains("&lt;ringotxn&gt;" + clickCount + "&lt;/ringotxn&gt;"));

        Reply refresh = WebAppServer.request("POST", PATH, "text/xml", "<input><action>refresh</action><clickcount>"
                + clickCount + "</clickcount></input>", "Cookie", cookie);
        assertEquals(200, refresh.status);
        assertTrue(refresh.body, refresh.body.contains("<username>cash1500</username>"));
        assertTrue(refresh.body, refresh.body.contains("<game><STATE>FLIP</STATE><SIDE>-</SIDE>"));
        assertTrue(refresh.body, refresh.body.contains("<denomid>1</denomid><currencycode>USD</currencycode>"));

        // the play: the stake is booked at the operator, the game saved complete in the login's partition
        Reply play = WebAppServer.request("POST", PATH, "text/xml", "<input><action>FLIP</action><clickcount>"
                + session.getAttribute("RingoTxnId") + "</clickcount><BET>1</BET></input>", "Cookie", cookie);
        assertEquals(200, play.status);
        String txn = play.body.replaceAll("(?s).*<txnid>(\\d+)</txnid>.*", "$1");
        assertTrue(play.body, play.body.matches("(?s).*<game><STATE>FLIP</STATE><SIDE>[HT]</SIDE>.*"));
        assertEquals(play.body.contains("<SIDE>H</SIDE>") ? new BigDecimal("10.01") : new BigDecimal("9.99"),
                operator.getBalance("cash1500"));
        try (Connection connection = TestSetup.connect(); ResultSet row = connection.createStatement().executeQuery(
                "SELECT t.txn_status_code, t.total_wager_amt, t.partition_date, s.partition_date FROM game_txn t "
                + "JOIN player_session s ON s.session_id = t.session_id WHERE t.game_txn_id = " + txn)) {
            assertTrue(txn, row.next());
            assertEquals("COMP", row.getString(1));
            assertEquals(0, new BigDecimal("0.01").compareTo(row.getBigDecimal(2)));
            assertEquals(row.getDate(4), row.getDate(3));
        }

        Reply expired = WebAppServer.get("/init.do?action=game&skincode=SKN1&softwareid=200-0800-001&currencycode=USD&denomamount=0.01");
        assertTrue(expired.body, expired.body.contains("GE 1007"));
    }

}
