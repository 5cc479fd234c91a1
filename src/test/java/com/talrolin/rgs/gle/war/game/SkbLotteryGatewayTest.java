/*
 * Sends requests through the web application for two SKB lottery cases. An IplServer on a free
 * port is started for the whole class, and the ipl URLs in the environment settings are pointed at
 * it. The gateway launch is made twice, and the second launch reuses the IPL session cookie from
 * the first. The SKB purchase switches the games home to Lucky Reveal and starts an operator
 * server and a GSR server through TestSetup. It logs in, buys a ticket and checks the reply and
 * the operator balance, stopping both servers afterwards.
 */
package com.talrolin.rgs.gle.war.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.framework.util.customizable.CustomizableResourceLoader;
import com.mitatia.rgs.test.TestSetup;
import com.mitatia.rgs.test.WebAppServer;
import com.mitatia.rgs.test.WebAppServer.Reply;

import stub.ipl.IplServer;
import stub.gsr.GsrServer;
import stub.xt.XTOperatorServer;

/**
 * The SKB lottery path over HTTP through web.xml: the gateway (SkateboardFilter, SkbGateWayFilter,
 * EntryFilter, SkbGateWayServlet) launches the seeded lottery game of a legacy technology at the IPL
 * server (stand-in stub.ipl.IplServer), relaying its page and session cookie.
 */
public class SkbLotteryGatewayTest {

    /**
     * A single IPL server is shared by every test in the class and is stopped after them.
     */
    private static IplServer gIpl;

    @BeforeClass
    public static void start() throws Exception {
        WebAppServer.url("/");
        gIpl = new IplServer(0, "/ipl");
        // The environment settings object is changed in place, so the gateway sends its IPL
        // requests to this test's server.
        Properties settings = CustomizableResourceLoader.getInstance()
                .getResult(CustomizableResourceLoader.kEnvironmentResource, Properties.class);
        settings.setProperty("ipl.game.url", "http://127.0.0.1:" + gIpl.getPort() + "/ipl/game");
        settings.setProperty("ipl.game.jlottery.url", "http://127.0.0.1:" + gIpl.getPort() + "/ipl/jlottery");
    }

    @AfterClass
    public static void stop() {
        gIpl.stop();
    }

    /** The lottery launch opens an IPL session; the next launch with its cookie continues it. */
    @Test
    public void lotteryLaunchesAtIpl() throws Exception {
        String launch = "/skb/gateway?skincode=SKN1&nscode=OPR1&channel=INT&presenttype=STD&technology=HTML"
                + "&softwareid=LOTTO-1&language=EN&uniqueid=player1&securetoken=T1&currencycode=USD";
        Reply first = WebAppServer.get(launch);
        assertEquals(200, first.status);
        // Keeps only the name=value part of the cookie so that it can be sent back as a Cookie
        // header.
        String cookie = first.header("Set-Cookie").split(";")[0];
        assertTrue(cookie, cookie.startsWith("IGTIPLJSESSIONID="));
        // The gateway repeats the IPL Set-Cookie value, unchanged, in a Force-Cookie header.
        assertEquals(first.header("Set-Cookie"), first.header("Force-Cookie"));
        String session = cookie.substring(cookie.indexOf('=') + 1);
        assertTrue(first.body, first.body.startsWith("<ipl game=\"jlottery\" session=\"" + session + "\" request=\"1\">"));
        // The launch parameters reach IPL XML-escaped and end in locale=en, lowercase although the
        // query gives language=EN.
        assertTrue(first.body, first.body.contains("softwareid=LOTTO-1&amp;") && first.body.endsWith("&amp;locale=en</ipl>"));

        Reply next = WebAppServer.get(launch, "Cookie", cookie);
        // The same session with a request counter of 2 shows that the cookie led IPL to continue
        // the session.
        assertTrue(next.body, next.body.startsWith("<ipl game=\"jlottery\" session=\"" + session + "\" request=\"2\">"));
    }

    /** A Lucky Reveal ticket bought by the SKB client (the XT operator stand-in, the engine stand-in selling it):
     * after its login (POST /skb/auth, the parameters as JSON), POST /skb/play with the parameters in the query
     * and the player input as one JSON object, GameLogicRequest with the ticket's JSONInput, answers the lottery
     * ticket service's answer, and the stake is booked at the operator. */
    @Test
    public void lotteryTicketBoughtOverSkbPlay() throws Exception {
        TestSetup.gleGamesHome("luckyreveal-1500-1");
        XTOperatorServer operator = TestSetup.operator();
        // The GSR server is created with the operator server.
        GsrServer gsr = TestSetup.gsr(operator);
        try {
            String query = "nscode=OPR1&skincode=SKN1&channel=MOB&presenttype=STD&technology=HTML&countrycode=US"
                    + "&currencycode=USD&language=en&uniqueid=player2330&securetoken=token2330&softwareid=200-1500-001&denomamount=0.01";
            Reply login = WebAppServer.request("POST", "/skb/auth", "application/json",
                    "{\"" + query.replace("=", "\":\"").replace("&", "\",\"") + "\"}");
            String cookie = login.header("Set-Cookie").split(";")[0];
            Reply buy = WebAppServer.request("POST", "/skb/play?" + query, "application/json",
                    "{\"GameLogicRequest\":{\"Stake\":\"1.00\",\"ActionInput\":{\"Action\":\"purchase\"},\"JSONInput\":{}}}",
                    "Cookie", cookie);
            assertTrue(buy.body, buy.body.startsWith("{\"revealName\":\"Lucky Reveal\",\"productId\":15,"));
            assertTrue(buy.body, buy.body.contains("\"wagerType\":\"BUY\",\"amount\":100,"));
            // The operator balance of player2330 must be exactly 9.00 after the ticket's 1.00
            // stake.
            assertEquals(0, new BigDecimal("9.00").compareTo(operator.getBalance("player2330")));
        } finally {
            // Both servers are stopped in finally so that a failed assertion does not leave them
            // running for later tests.
            gsr.stop();
            operator.stop();
        }
    }
}
