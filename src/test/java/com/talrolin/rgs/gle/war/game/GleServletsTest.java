/*
 * Runs HTTP requests against the GLE web application through WebAppServer after pointing the games
 * home at Coin Toss. Several tests use a software id the skin does not offer, to see how each path
 * reports a failure. The /tc paths return an XML exception node or an exception page. The /skb
 * paths return the JSON form or the same page. The last test plays a whole MX session across
 * several requests, carrying the session cookie from reply to reply, and checks the booked balance
 * and the database rows through TestSetup.
 */
package com.talrolin.rgs.gle.war.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.rgs.test.TestSetup;
import com.mitatia.rgs.test.WebAppServer;
import com.mitatia.rgs.test.WebAppServer.Reply;

/**
 * The GLE request servlets (/tc, /skb) over HTTP, as far as they are the servlets' own: a failed
 * request comes back as the player's exception node (XML, or JSON on the skateboard path) or the
 * exception page (game window).
 */
public class GleServletsTest {

    /**
     * The /tc tests reuse this query, and the skateboard tests send the same fields as JSON.
     */
    private static final String UNKNOWN_GAME = "softwareid=200-1999-001&skincode=SKN1&nscode=OPR1&uniqueid=player1"
            + "&securetoken=token1&channel=INT&presenttype=STD&language=en&currencycode=USD";

    /** Coin Toss's games home (the engine stand-in plays it). */
    @BeforeClass
    public static void start() throws Exception {
        TestSetup.gleGamesHome("cointoss-1001-1");
    }

    /** A request for a game the skin does not offer is answered with an exception node. */
    @Test
    public void failedRequestGivesExceptionNode() throws Exception {
        Reply reply = WebAppServer.get("/tc/authenticate?" + UNKNOWN_GAME);
        // A failed request still answers 200, and the failure is carried in the body.
        assertEquals(200, reply.status);
        assertTrue(reply.body, reply.body.contains("<exception id=\""));
        assertTrue(reply.body, reply.body.contains("reference=\""));
        // The exception node carries the client command that closes the game.
        assertTrue(reply.body, reply.body.contains("<cmd name=\"closeGame\"/>"));
    }

    /** The game window of such a game is the exception page with the message and reference. */
    @Test
    public void failedGameWindowShowsExceptionPage() throws Exception {
        Reply reply = WebAppServer.get("/tc/game?" + UNKNOWN_GAME);
        assertEquals(200, reply.status);
        assertTrue(reply.body, reply.body.contains("<h1>Game error</h1>"));
        assertTrue(reply.body, reply.body.matches("(?s).*<p id=\"message\">[^<]+</p>.*"));
        // The reference must be letters or digits, a hyphen, then digits.
        assertTrue(reply.body, reply.body.matches("(?s).*Reference: [0-9A-Z]+-[0-9]+.*"));
    }

    /** The skateboard (SKB) path: the parameters come as JSON in the body, the answer is JSON. */
    @Test
    public void skateboardRequestIsAnsweredInJson() throws Exception {
        Reply reply = WebAppServer.request("POST", "/skb/auth", "application/json",
                "{\"softwareid\":\"200-1999-001\",\"skincode\":\"SKN1\",\"nscode\":\"OPR1\",\"uniqueid\":\"player1\","
                + "\"securetoken\":\"token1\",\"channel\":\"INT\",\"presenttype\":\"STD\",\"language\":\"en\"}");
        assertEquals(200, reply.status);
        // Only the prefix is checked, because a charset may follow the media type.
        assertTrue(reply.header("Content-Type"), reply.header("Content-Type").startsWith("application/json"));
        // In the JSON form, XML attributes become keys starting with "@", so the id attribute
        // appears as "@id".
        assertTrue(reply.body, reply.body.startsWith("{\"exception\":{\"@id\":\""));
        assertTrue(reply.body, reply.body.contains("\"@reference\":\""));
    }

    /** The SKB currency data: the currency with its chip set, cash or try play. */
    @Test
    public void skateboardCurrencyWithChipSet() throws Exception {
        Reply cash = WebAppServer.get("/skb/currency?currencycode=USD&language=en&skincode=SKN1&nscode=OPR1");
        assertEquals(200, cash.status);
        assertTrue(cash.body, cash.body.contains("\"CHIP_SET_CODE\":\"CASH_USD\""));
        assertTrue(cash.body, cash.body.contains("\"CHIP_SET\":{\"@name\":\"CASH_USD\",\"CHIP\":[\"0.25\",\"1.00\",\"5.00\"]}"));

        // wagerType=try selects the TRY_ chip set, here with only the currency given.
        Reply tryPlay = WebAppServer.get("/skb/currency?currencycode=USD&wagerType=try");
        assertTrue(tryPlay.body, tryPlay.body.contains("\"@name\":\"TRY_USD\""));
    }

    /** A query parameter without "=" (a bare flag) is one without a value: the /tc and the skateboard
     * requests are answered as without it. */
    @Test
    public void bareFlagInQueryIsEmptyParameter() throws Exception {
        // The trailing &debug has no '=', and the reply must be the normal client config, as if
        // the flag were absent.
        Reply config = WebAppServer.get("/tc/clientconfig?nscode=OPR1&skincode=SKN1&channel=MOB&presenttype=STD&technology=HTML"
                + "&currencycode=USD&language=en&uniqueid=player1&securetoken=token1&softwareid=200-1001-001&denomamount=0.01&debug");
        assertTrue(config.body, config.body.startsWith("<clientconfig softwareId=\"200-1001-001\">"));
        Reply currency = WebAppServer.get("/skb/currency?currencycode=USD&language=en&skincode=SKN1&nscode=OPR1&debug");
        assertTrue(currency.body, currency.body.contains("\"CHIP_SET_CODE\":\"CASH_USD\""));
    }

    /** The SKB game launch of a game the skin does not offer (pay model 200 in the mini presentation)
     * ends on the exception page. */
    @Test
    public void skateboardLaunchOfUnknownGame() throws Exception {
        Reply reply = WebAppServer.request("POST", "/skb/gateway", "application/json",
                "{\"softwareid\":\"200-0001-001\",\"skincode\":\"SKN1\",\"nscode\":\"OPR1\",\"uniqueid\":\"player1\","
                + "\"securetoken\":\"token1\",\"channel\":\"INT\",\"presenttype\":\"MIN\",\"language\":\"en\"}");
        assertEquals(200, reply.status);
        assertTrue(reply.body, reply.body.contains("<h1>Game error</h1>"));
        assertTrue(reply.body, reply.body.matches("(?s).*Reference: [0-9A-Z]+-[0-9]+.*"));
    }

    /** An MX game (no operator) from its start: the force tool's window (ForceModeGameWindowServlet, intmode=MX)
     * keeps the mode and a balance of 1000 in the session and sends the player to the game window; the session
     * authenticated in that mode plays Coin Toss over /mx/*, the stake and the win booked on that balance and the
     * game transaction saved; close ends the session. */
    @Test
    public void mxGameFromForceModeWindow() throws Exception {
        String game = "nscode=OPR1&skincode=SKN1&channel=MOB&presenttype=STD&technology=HTML&countrycode=US&currencycode=USD"
                + "&language=en&uniqueid=player2310&securetoken=token2310&softwareid=200-1001-001&denomamount=0.01";
        // The force-mode window answers 302, and the session it creates is identified only by its
        // cookie.
        Reply reply = WebAppServer.get("/ForceModeGameWindowServlet?" + game + "&intmode=MX");
        assertEquals(302, reply.status);
        // Only the name=value part of the cookie is kept for the requests that follow.
        String cookie = reply.header("Set-Cookie").split(";")[0];
        String window = reply.header("Location");
        // Location may be absolute, so the path is cut from /tc/game? onward. If that text were
        // missing, indexOf would return -1 and substring would throw.
        reply = WebAppServer.get(window.substring(window.indexOf("/tc/game?")), "Cookie", cookie);
        assertTrue(reply.body, reply.body.contains("<title>Game 200-1001-001</title>"));

        reply = WebAppServer.get("/tc/authenticate?" + game, "Cookie", cookie);
        assertEquals("<authenticate/>", reply.body);
        // Authentication sets a new cookie, which replaces the one from the force-mode window for
        // all later requests.
        cookie = reply.header("Set-Cookie").split(";")[0];
        reply = WebAppServer.get("/mx/initstate?" + game, "Cookie", cookie);
        assertTrue(reply.body, reply.body.contains("<Balance>1000.0</Balance>"));
        reply = WebAppServer.request("POST", "/mx/play?" + game, "text/xml", "<PlayerInput><Stake>1.00</Stake></PlayerInput>",
                "Cookie", cookie);
        // The pattern has no (?s), so the amount is extracted only from a reply without line
        // breaks.
        BigDecimal payout = new BigDecimal(reply.body.replaceAll(".*<Payout>([0-9.]+)</Payout>.*", "$1"));
        reply = WebAppServer.get("/mx/initstate?" + game, "Cookie", cookie);
        BigDecimal balance = new BigDecimal(reply.body.replaceAll(".*<Balance>([0-9.]+)</Balance>.*", "$1"));
        // The balance starts at 1000 and the stake is 1.00, so the expected balance is 999 plus
        // the payout. For example, a payout of 2 gives 1001.
        assertEquals(0, new BigDecimal("999").add(payout).compareTo(balance));
        // The query joins the game transaction, the session and the player, and concatenates the
        // transaction status with the session's integration mode into one string.
        assertEquals("COMP MX", TestSetup.value("SELECT t.txn_status_code || ' ' || s.integration_mode FROM game_txn t"
                + " JOIN player_session s ON s.session_id = t.session_id JOIN player p ON p.player_id = t.player_id"
                + " WHERE p.unique_id_str = 'player2310'"));

        assertEquals("<close/>", WebAppServer.get("/mx/close?" + game, "Cookie", cookie).body);
        // After close, the player's session status must read L.
        assertEquals("L", TestSetup.sessionStatus("player2310"));
    }
}
