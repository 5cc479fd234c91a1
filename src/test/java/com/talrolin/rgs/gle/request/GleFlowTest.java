/*
 * Sends GET requests for three /tc methods and checks each reply body: a refused authentication,
 * the script tags of a content page, and the opening of a client configuration. Every query is
 * built from one shared player parameter string. Each test changes a single parameter with
 * String.replace, so it differs from the common case in exactly one setting.
 */
package com.talrolin.rgs.gle.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.mitatia.rgs.test.WebAppServer;
import com.mitatia.rgs.test.WebAppServer.Reply;

/**
 * The GLE methods of the /tc/* servlets, through web.xml over HTTP: AbstractProcessorServlet hands
 * the request to the ProcessorChain bean, which runs the method's flow of gle/flow/*.xml; a failure
 * of a step comes back as the player's exception node.
 */
public class GleFlowTest {

    /**
     * Base query for every request here. Tests swap one key=value pair by text replacement, so
     * each pair must stay spelled exactly as written, or the replace silently changes nothing.
     */
    private static final String PLAYER = "nscode=OPR1&skincode=SKN1&channel=INT&presenttype=STD&technology=HTML"
            + "&currencycode=USD&language=en&uniqueid=player1&securetoken=token1";

    /** The authenticate flow builds the request's parameters first: a game the skin does not offer
     * (pay model 200 in the mini presentation) is refused (1011, "not available") before any session
     * is made. */
    @Test
    public void authenticateRefusesGameNotOffered() throws Exception {
        // Switching the presentation from STD to MIN is what makes this game unavailable to the
        // skin, as the asserted exception shows.
        Reply reply = WebAppServer.get("/tc/authenticate?" + PLAYER.replace("presenttype=STD", "presenttype=MIN")
                + "&softwareid=200-0001-001&denomamount=0.01");
        assertEquals(200, reply.status);
        assertTrue(reply.body, reply.body.contains("<exception id=\"1011\""));
        assertTrue(reply.body, reply.body.contains("not available"));
    }

    /** Custom JS: the game content page of a version 2 skin carries the scripts js-config-v2.xml
     * gives it: the skin's own custom script in the head, the default client library at the end. */
    @Test
    public void contentCarriesSkinScripts() throws Exception {
        Reply reply = WebAppServer.get("/tc/content?" + PLAYER + "&softwareid=200-0001-001");
        assertEquals(200, reply.status);
        // The body is cut at </head>. The skin script is then checked inside the head, and the
        // library script must be found past the head's length, that is, after it.
        String head = reply.body.substring(0, reply.body.indexOf("</head>"));
        assertTrue(reply.body, head.contains("<script src=\"/custom_js/OPR1/SKN1/skin.js\"></script>"));
        assertTrue(reply.body, reply.body.indexOf("<script src=\"/jsv2/lib/gle.js\"></script>") > head.length());
    }

    /** The client configuration of a mobile device: Coin Toss's bets at its channel, presentation and
     * denomination. */
    @Test
    public void clientConfigGivesGameBets() throws Exception {
        // The MOB channel selects the mobile selection whose bets are asserted; startsWith also
        // pins the order of the reply's first elements.
        Reply reply = WebAppServer.get("/tc/clientconfig?" + PLAYER.replace("channel=INT", "channel=MOB")
                + "&softwareid=200-1001-001&denomamount=0.01");
        assertEquals(200, reply.status);
        assertTrue(reply.body, reply.body.startsWith("<clientconfig softwareId=\"200-1001-001\"><CurrencyCode>USD</CurrencyCode>"
                + "<DenominationAmount>0.01</DenominationAmount><MinimumBetAmount>0.2</MinimumBetAmount>"));
    }
}
