/*
 * Plays one real-money round of a legacy game from start to booked transaction. The start request
 * logs the player in and sets the session cookie, and the click count is read from the server-side
 * session through HttpSessionWrapper. Each later POST sends the cookie with the session's current
 * click count, read afresh before every request. The test then compares the answers with the
 * operator's balance from TestSetup and checks the stored game_txn row against its player_session
 * row over a database connection. The order matters: start, refresh, play, refresh, then the
 * database check.
 */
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
 * start /init.do (GameStartAction) logs the player in at the operator stand-in (SKN1's INT channel in XT1:
 * the GSR stand-in invokes the operator), then the client plays through /GameServlet. The
 * game is the seed's Coin Flip (pay model 800) in USD at 0.01 (selection 801).
 */
public class LegacyCashGameTest extends TestSetup {

    /**
     * The segments after the servlet are the skin, the software id, a denomination segment
     * matching the refresh's denomid 1, and a final segment taken as it stands.
     */
    private static final String PATH = "/GameServlet/SKN1/200-0800-001/1/FLSH";

    @BeforeClass
    public static void start() throws Exception {
        // the operator's end points at the stand-in before the web app (its cache) loads them
        DatabaseAccessBroker.getInstance();
        standIns();
    }

    /**
     * The start logs the player in (his session opened at the operator), answers the game's initial
     * state and gives the session its click count; the client's refresh through GameServlet with
     * it answers the player's game; a play books its stake at the operator and saves the game
     * complete in the partition of the login's session; the play's answer and the refresh after it
     * show the operator's balance of the play. A start without a player is refused as
     * expired (GE 1007).
     */
    @Test
    public void cashGameStarted() throws Exception {
        Reply init = WebAppServer.get("/init.do?action=game&uniqueid=cash1500&skincode=SKN1&softwareid=200-0800-001"
                + "&currencycode=USD&denomamount=0.01&countrycode=US&language=en&securetoken=TOKEN-1500");
        assertEquals(200, init.status);
        assertTrue(init.body, init.body.contains("<title>Game start</title>"));
        // The start page embeds the game state HTML-escaped, hence the &lt; and &gt; entities.
        assertTrue(init.body, init.body.contains("&lt;STATE&gt;FLIP&lt;/STATE&gt;"));
        String cookie = init.header("Set-Cookie").split(";")[0];
        // The wrapper reads the raw session through the INT/STD channel so that attributes come
        // back as the game code stores them.
        HttpSession session = new HttpSessionWrapper(WebAppServer.session(cookie), ChannelEnum.INT, PresentationTypeEnum.STD);
        String clickCount = (String) session.getAttribute("RingoTxnId");
        // The page hands the click count to the client as ringotxn, and the client must send it
        // back in clickcount.
        assertTrue(init.body, init.body.contains("&lt;ringotxn&gt;" + clickCount + "&lt;/ringotxn&gt;"));

        Reply refresh = WebAppServer.request("POST", PATH, "text/xml", "<input><action>refresh</action><clickcount>"
                + clickCount + "</clickcount></input>", "Cookie", cookie);
        assertEquals(200, refresh.status);
        assertTrue(refresh.body, refresh.body.contains("<username>cash1500</username>"));
        // the balance that the operator answered GSR's login
        assertTrue(refresh.body, refresh.body.contains("<Balance name=\"CASH\">10.0</Balance>"));
        // SIDE "-" means no coin has been flipped yet.
        assertTrue(refresh.body, refresh.body.contains("<game><STATE>FLIP</STATE><SIDE>-</SIDE>"));
        assertTrue(refresh.body, refresh.body.contains("<denomid>1</denomid><currencycode>USD</currencycode>"));

        // the play: the stake is booked at the operator, the game saved complete in the login's partition
        Reply play = WebAppServer.request("POST", PATH, "text/xml", "<input><action>FLIP</action><clickcount>"
                + session.getAttribute("RingoTxnId") + "</clickcount><BET>1</BET></input>", "Cookie", cookie);
        assertEquals(200, play.status);
        // The (?s) flag lets .* span line breaks, so the whole body is replaced by the captured
        // digits of txnid.
        String txn = play.body.replaceAll("(?s).*<txnid>(\\d+)</txnid>.*", "$1");
        assertTrue(play.body, play.body.matches("(?s).*<game><STATE>FLIP</STATE><SIDE>[HT]</SIDE>.*"));
        BigDecimal balance = operator.getBalance("cash1500");
        // A bet of 1 at denomination 0.01 stakes 0.01; heads takes 10.00 to 10.01 (a net gain of
        // 0.01) and tails takes it to 9.99.
        assertEquals(play.body.contains("<SIDE>H</SIDE>") ? new BigDecimal("10.01") : new BigDecimal("9.99"), balance);
        // the play's answer and a refresh after it show the operator's balance of the play
        Reply after = WebAppServer.request("POST", PATH, "text/xml", "<input><action>refresh</action><clickcount>"
                + session.getAttribute("RingoTxnId") + "</clickcount></input>", "Cookie", cookie);
        for (Reply reply : new Reply[] {play, after}) {
            assertTrue(reply.body, reply.body.contains("<Balance name=\"CASH\">" + balance + "</Balance>"));
            // Credits are the balance in denomination units, for example 10.01 moved two places
            // gives 1001.
            assertTrue(reply.body, reply.body.contains("<credits>" + balance.movePointRight(2).intValue() + "</credits>"));
            assertTrue(reply.body, reply.body.contains("<transaction><txnid>" + txn + "</txnid><balance>" + balance + "</balance>"));
        }
        // The join to player_session lets the row's partition date be compared with that of the
        // login's session.
        try (Connection connection = TestSetup.connect(); ResultSet row = connection.createStatement().executeQuery(
                "SELECT t.txn_status_code, t.total_wager_amt, t.partition_date, s.partition_date FROM game_txn t "
                + "JOIN player_session s ON s.session_id = t.session_id WHERE t.game_txn_id = " + txn)) {
            assertTrue(txn, row.next());
            assertEquals("COMP", row.getString(1));
            // compareTo ignores scale, so 0.01 and 0.0100 from the database count as equal, where
            // equals would not.
            assertEquals(0, new BigDecimal("0.01").compareTo(row.getBigDecimal(2)));
            assertEquals(row.getDate(4), row.getDate(3));
        }

        // Without uniqueid or cookie, the start has no player and gets the expired page.
        Reply expired = WebAppServer.get("/init.do?action=game&skincode=SKN1&softwareid=200-0800-001&currencycode=USD&denomamount=0.01");
        assertTrue(expired.body, expired.body.contains("GE 1007"));
    }

}
