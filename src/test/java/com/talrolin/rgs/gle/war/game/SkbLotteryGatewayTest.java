package com.talrolin.rgs.gle.war.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.framework.util.customizable.CustomizableResourceLoader;
import com.mitatia.rgs.test.WebAppServer;
import com.mitatia.rgs.test.WebAppServer.Reply;

import stub.ipl.IplServer;

/**
 * The SKB lottery path over HTTP through web.xml: the gateway (SkateboardFilter, SkbGateWayFilter,
 * EntryFilter, SkbGateWayServlet) launches the seeded lottery game of a legacy technology at the IPL
 * server (stand-in stub.ipl.IplServer), relaying its page and session cookie.
 */
public class SkbLotteryGatewayTest {

    private static IplServer gIpl;

    @BeforeClass
    public static void start() throws Exception {
        WebAppServer.url("/");
        gIpl = new IplServer(0, "/ipl");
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
        String cookie = first.header("Set-Cookie").split(";")[0];
        assertTrue(cookie, cookie.startsWith("IGTIPLJSESSIONID="));
        assertEquals(first.header("Set-Cookie"), first.header("Force-Cookie"));
        String session = cookie.substring(cookie.indexOf('=') + 1);
        assertTrue(first.body, first.body.startsWith("<ipl game=\"jlottery\" session=\"" + session + "\" request=\"1\">"));
        assertTrue(first.body, first.body.contains("softwareid=LOTTO-1&amp;") && first.body.endsWith("&amp;locale=en</ipl>"));

        Reply next = WebAppServer.get(launch, "Cookie", cookie);
        assertTrue(next.body, next.body.startsWith("<ipl game=\"jlottery\" session=\"" + session + "\" request=\"2\">"));
    }
}
