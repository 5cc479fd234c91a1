package com.talrolin.rgs.gle.war.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.mitatia.rgs.test.WebAppServer;
import com.mitatia.rgs.test.WebAppServer.Reply;

/**
 * The GLE request servlets (/tc, /skb) over HTTP, as far as they are the servlets' own: a failed
 * request comes back as the player's exception node (XML, or JSON on the skateboard path) or the
 * exception page (game window).
 */
public class GleServletsTest {

    private static final String UNKNOWN_GAME = "softwareid=200-1999-001&skincode=SKN1&nscode=OPR1&uniqueid=player1"
            + "&securetoken=token1&channel=INT&presenttype=STD&language=en&currencycode=USD";

    /** A request for a game the skin does not offer is answered with an exception node. */
    @Test
    public void failedRequestGivesExceptionNode() throws Exception {
        Reply reply = WebAppServer.get("/tc/authenticate?" + UNKNOWN_GAME);
        assertEquals(200, reply.status);
        assertTrue(reply.body, reply.body.contains("<exception id=\""));
        assertTrue(reply.body, reply.body.contains("reference=\""));
        assertTrue(reply.body, reply.body.contains("<cmd name=\"closeGame\"/>"));
    }

    /** The game window of such a game is the exception page with the message and reference. */
    @Test
    public void failedGameWindowShowsExceptionPage() throws Exception {
        Reply reply = WebAppServer.get("/tc/game?" + UNKNOWN_GAME);
        assertEquals(200, reply.status);
        assertTrue(reply.body, reply.body.contains("<h1>Game error</h1>"));
        assertTrue(reply.body, reply.body.matches("(?s).*<p id=\"message\">[^<]+</p>.*"));
        assertTrue(reply.body, reply.body.matches("(?s).*Reference: [0-9A-Z]+-[0-9]+.*"));
    }

    /** The skateboard (SKB) path: the parameters come as JSON in the body, the answer is JSON. */
    @Test
    public void skateboardRequestIsAnsweredInJson() throws Exception {
        Reply reply = WebAppServer.request("POST", "/skb/auth", "application/json",
                "{\"softwareid\":\"200-1999-001\",\"skincode\":\"SKN1\",\"nscode\":\"OPR1\",\"uniqueid\":\"player1\","
                + "\"securetoken\":\"token1\",\"channel\":\"INT\",\"presenttype\":\"STD\",\"language\":\"en\"}");
        assertEquals(200, reply.status);
        assertTrue(reply.header("Content-Type"), reply.header("Content-Type").startsWith("application/json"));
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

        Reply tryPlay = WebAppServer.get("/skb/currency?currencycode=USD&wagerType=try");
        assertTrue(tryPlay.body, tryPlay.body.contains("\"@name\":\"TRY_USD\""));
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
}
