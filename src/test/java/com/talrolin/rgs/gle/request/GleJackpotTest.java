package com.talrolin.rgs.gle.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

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

    private static JackpotServer jackpotServer;

    @BeforeClass
    public static void start() throws Exception {
        gleGamesHome("jackpottoss-1400-1");
        jackpotServer = jackpotServer();
        WebAppServer.url("/");
        cachedGameData();
        standIns();
    }

    @AfterClass
    public static void stop() {
        jackpotServer.stop();
    }

    /**
     * The content page carries the meter and wins pages of the game's jackpot group instance
     * (JackpotMeterUrlProcessor); a play passes the jackpot server's validation (its heartbeat
     * answered), finds the band of its total bet (1: BAND-1400), wins no jackpot (no jackpot
     * outcome: no win, amount or notification) and is booked with the band.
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

        reply = WebAppServer.request("POST", String.format(GAME, "play"), "text/xml",
                "<PlayerInput><Stake>1.00</Stake></PlayerInput>", "Cookie", cookie);
        assertTrue(reply.body, reply.body.startsWith("<SignedData><Data><Outcome><OutcomeDetail><Stage>Complete</Stage>"));
        assertTrue(reply.body, !reply.body.contains("JackpotOutcome"));
        try (Connection connection = connect(); ResultSet rs = connection.createStatement().executeQuery(
                "SELECT t.txn_status_code, j.jps_band_instance_id FROM game_txn t JOIN player p ON p.player_id = t.player_id"
                        + " LEFT JOIN game_txn_jps j ON j.game_txn_id = t.game_txn_id WHERE p.unique_id_str = 'player1400'")) {
            assertTrue(rs.next());
            assertEquals("COMP", rs.getString(1));
            assertEquals("BAND-1400", rs.getString(2));
        }
    }
}
