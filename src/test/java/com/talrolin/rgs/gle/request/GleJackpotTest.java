/*
 * Runs a jackpot game over HTTP with a jackpot server and an SMTP server started beside the web
 * application. Setup points the games home at one game folder, starts both servers and then the
 * application, and teardown stops the servers. One test plays a losing game and checks its booked
 * band and the asynchronous feed of its wager into level 1. The other forces a win and follows it
 * through the outcome, the level's reset, the database rows, the transaction detail service and
 * the notification mail. Level values are in cents.
 */
package com.talrolin.rgs.gle.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Base64;

import javax.mail.internet.MimeMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;

import com.mitatia.rgs.test.TestSetup;
import com.mitatia.rgs.test.WebAppServer;
import com.mitatia.rgs.test.WebAppServer.Reply;

import stub.jps.JackpotServer;

/**
 * The jackpot steps of the GLE flows over HTTP for a JPS jackpot game: Jackpot Toss (200-1400-001,
 * MLP) on SKN1's mobile channel, with the jackpot server stand-in where gameconfig's jpk and jpkmeter
 * sections put it (127.0.0.1:18086: the web application builds its jackpot client at start from
 * those settings), the wallet (WALLET2) the XT operator stand-in.
 */
public class GleJackpotTest extends TestSetup {

    private static final String GAME = "/tc/%s?nscode=OPR1&skincode=SKN1&channel=MOB&presenttype=STD&technology=HTML"
            + "&countrycode=US&currencycode=USD&language=en&uniqueid=player1400&securetoken=token1400"
            + "&softwareid=200-1400-001&denomamount=0.01";

    /**
     * Static so that teardown can stop the servers started in setup.
     */
    private static JackpotServer jackpotServer;
    private static GreenMail smtp;

    @BeforeClass
    public static void start() throws Exception {
        // Selects the game folder this class plays from.
        gleGamesHome("jackpottoss-1400-1");
        // debug mode: a play takes the values of the force tool
        System.setProperty("rgs.debug", "true");
        // Both servers start before the web application is addressed.
        jackpotServer = jackpotServer();
        smtp = smtp();
        WebAppServer.url("/");
        cachedGameData();
        standIns();
    }

    @AfterClass
    public static void stop() {
        // Stops both servers that setup started.
        jackpotServer.stop();
        smtp.stop();
    }

    /**
     * The content page carries the meter and wins pages of the game's jackpot group instance
     * (JackpotMeterUrlProcessor); a play passes the jackpot server's validation (its heartbeat
     * answered), finds the band of its total bet (2.00: 2, BAND-1400 as every stake of the game), wins no jackpot (the force tool draws
     * heads: no jackpot outcome, win, amount or notification), is booked with the band and, ended, feeds
     * its wager to the jackpot server's level.
     */
    @Test
    public void jackpotGame() throws Exception {
        Reply reply = WebAppServer.get(String.format(GAME, "content"));
        assertTrue(reply.body, reply.body.contains("data-jackpot-meter-url=\"http://127.0.0.1:18086/meter/GI-1400\""));
        assertTrue(reply.body, reply.body.contains("data-jackpot-wins-url=\"http://127.0.0.1:18086/wins/GI-1400\""));

        reply = WebAppServer.get(String.format(GAME, "authenticate"));
        assertEquals(reply.body, "<authenticate/>", reply.body);
        String cookie = reply.header("Set-Cookie").split(";")[0];
        WebAppServer.get(String.format(GAME, "initstate"), "Cookie", cookie);
        // The forced prize is set before the play; this reply is not checked here.
        WebAppServer.postForm("/ForceServlet/MOB_STD_200-1400-001", "Toss.prize=500", "Cookie", cookie);
        // Level read before the play so the increase from the feed can be measured against it.
        long level = jackpotServer.getLevelValue("BAND-1400", 1);

        reply = WebAppServer.request("POST", String.format(GAME, "play"), "text/xml",
                "<PlayerInput><Stake>2.00</Stake></PlayerInput>", "Cookie", cookie);
        assertTrue(reply.body, reply.body.startsWith("<SignedData><Data><Outcome><OutcomeDetail><Stage>Complete</Stage>"));
        assertTrue(reply.body, !reply.body.contains("JackpotOutcome"));
        // The LEFT JOIN keeps the transaction row even without a jackpot row, so a missing band
        // shows as null and fails the band check.
        try (Connection connection = connect(); ResultSet rs = connection.createStatement().executeQuery(
                "SELECT t.txn_status_code, j.jps_band_instance_id FROM game_txn t JOIN player p ON p.player_id = t.player_id"
                        + " LEFT JOIN game_txn_jps j ON j.game_txn_id = t.game_txn_id WHERE p.unique_id_str = 'player1400'")) {
            assertTrue(rs.next());
            assertEquals("COMP", rs.getString(1));
            assertEquals("BAND-1400", rs.getString(2));
        }
        // the ended game's wager fed to the jackpot server (queued, sent by the feed consumer): 2.00 at 10 per mille
        for (int wait = 0; wait < 100 && jackpotServer.getLevelValue("BAND-1400", 1) == level; wait++) {
            Thread.sleep(100);
        }
        // Worked: 2.00 × 10 / 1000 = 0.02, which in cents is the +2 asserted here.
        assertEquals(level + 2, jackpotServer.getLevelValue("BAND-1400", 1));
    }

    /**
     * A jackpot won: the force tool draws the jackpot (999: level 1). The play's payout goes to the
     * jackpot server, which pays the level (its value with this wager's share) and resets it
     * to its seed; the outcome shows the jackpot's id and value (cents); the win is recorded with its
     * band, level and cycle and its notification mailed (to the skin's operations address), the game
     * booked at the operator (the stake, no win) and completed with its band; its history
     * (GameTxnDetail) shows the jackpot prize and the jackpot's value won.
     */
    @Test
    public void jackpotWin() throws Exception {
        String game = GAME.replace("player1400&securetoken=token1400", "player1401&securetoken=token1401");
        Reply reply = WebAppServer.get(String.format(game, "authenticate"));
        String cookie = reply.header("Set-Cookie").split(";")[0];
        WebAppServer.get(String.format(game, "initstate"), "Cookie", cookie);
        // Operator balance before the play, to show that only the stake is taken.
        BigDecimal balance = operator.getBalance("player1401");
        reply = WebAppServer.postForm("/ForceServlet/MOB_STD_200-1400-001", "Toss.prize=999", "Cookie", cookie);
        assertTrue(reply.body, reply.body.contains("Values set."));
        // The winning play's own wager adds 1.00 × 10 / 1000 = 0.01, one cent, before the level is
        // paid, so the value paid is the current level plus 1.
        long level = jackpotServer.getLevelValue("BAND-1400", 1) + 1;

        reply = WebAppServer.request("POST", String.format(game, "play"), "text/xml",
                "<PlayerInput><Stake>1.00</Stake></PlayerInput>", "Cookie", cookie);
        // The jackpot value in the outcome is that level in cents.
        assertTrue(reply.body, reply.body.contains("<JackpotOutcome><Jackpot id=\"J1400\" level=\"1\" value=\"" + level + "\"/></JackpotOutcome>"));
        // After paying, the level is back at its seed value.
        assertEquals(10000, jackpotServer.getLevelValue("BAND-1400", 1));
        // The balance falls by exactly the 1.00 stake, with no win added.
        assertEquals(balance.subtract(new BigDecimal("1.00")), operator.getBalance("player1401"));
        try (Connection connection = connect(); ResultSet rs = connection.createStatement().executeQuery(
                "SELECT w.win_amt, w.jps_band_instance_id, w.jps_level, w.jps_cycle_id, w.jackpot_id, t.txn_status_code,"
                        + " t.jackpot_win_cnt, j.jps_band_instance_id, w.notification_sent_flag, t.game_txn_id FROM jackpot_win w"
                        + " JOIN game_txn t ON t.game_txn_id = w.game_txn_id JOIN player p ON p.player_id = t.player_id JOIN game_txn_jps j ON j.game_txn_id = t.game_txn_id"
                        + " WHERE p.unique_id_str = 'player1401'")) {
            assertTrue(rs.next());
            // win_amt is in currency units, so the cents are divided by 100; for example, 12345
            // cents is 123.45.
            assertEquals(level / 100.0, rs.getDouble(1), 0.001);
            assertEquals("BAND-1400", rs.getString(2));
            assertEquals(1, rs.getInt(3));
            assertEquals(1, rs.getLong(4));
            assertEquals("J1400", rs.getString(5));
            assertEquals("COMP", rs.getString(6));
            assertEquals(1, rs.getInt(7));
            assertEquals("BAND-1400", rs.getString(8));
            assertEquals("Y", rs.getString(9));
            // Asks the transaction detail SOAP service about this game, by the id read from the
            // row, with Basic authentication.
            reply = WebAppServer.request("POST", "/GameTxnDetail", "text/xml", "<e:Envelope xmlns:e=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                    + "<e:Body><r:GameTxnDetail xmlns:r=\"http://www.talrolin.com/rgs/ws/v2/gametxndetail\"><skinCode>SKN1</skinCode>"
                    + "<uniqueId>player1401</uniqueId><txnId>" + rs.getLong(10) + "</txnId><languageCode>en</languageCode>"
                    + "</r:GameTxnDetail></e:Body></e:Envelope>", "SOAPAction", "\"\"",
                    "Authorization", "Basic " + Base64.getEncoder().encodeToString("opr1:opr1".getBytes("UTF-8")));
            // The detail's HTML comes escaped inside the SOAP reply, so the table cells are
            // matched as &lt;td&gt;. The value is the level in currency with two decimals, 12345
            // cents giving 123.45.
            assertTrue(reply.body, reply.body.contains("&lt;td&gt;Jackpot&lt;/td&gt;&lt;td&gt;" + String.format("%.2f", level / 100.0) + "&lt;/td&gt;"));
        }
        // Waits up to 10000 ms for one mail to arrive.
        assertTrue(smtp.waitForIncomingEmail(10000, 1));
        MimeMessage mail = smtp.getReceivedMessages()[0];
        assertEquals("URGENT - SKN1 JACKPOT WIN: LOCAL", mail.getSubject());
        // %,.2f adds the default locale's grouping separators, so 1234567 cents would read
        // 12,345.67.
        assertTrue((String) mail.getContent(), ((String) mail.getContent()).startsWith("Player player1401 won "
                + String.format("%,.2f", level / 100.0) + " USD on Jackpot Toss (200-1400-001) of Demo Skin at "));
    }
}
