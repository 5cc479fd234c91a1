/*
 * Starts an IplServer on a free port and points the ipl.game and ipl.game.jlottery URLs in the
 * loaded RGSConfiguration properties at it. The player's servlet request is a dynamic proxy that
 * answers only getCookies. The first call opens a session whose id is taken from Set-Cookie. Later
 * calls pass that id as the IGTIPLJSESSIONID cookie, and the server's echoed request counter shows
 * they continue it, while an unknown id gets a 401.
 */
package com.talrolin.rgs.gle.util.ipl;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Properties;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.junit.Test;

import com.mitatia.framework.util.customizable.CustomizableResourceLoader;

import stub.ipl.IplServer;

/**
 * A player's game and jLottery requests sent to the IPL stand-in: the first opens an IPL session,
 * the later ones carry its cookie (the only cookie of the player's request that is forwarded) and
 * continue it.
 */
public class IplClientTest {

    /** A player's request holding the given cookies. */
    private static HttpServletRequest request(Cookie... cookies) {
        // Every method other than getCookies returns null, so the client may use only the cookies.
        // With no arguments, getCookies returns an empty array rather than null.
        return (HttpServletRequest) Proxy.newProxyInstance(IplClientTest.class.getClassLoader(),
                new Class<?>[] { HttpServletRequest.class },
                (proxy, method, args) -> "getCookies".equals(method.getName()) ? cookies : null);
    }

    @Test
    public void requestsContinueTheIplSession() throws Exception {
        IplServer server = new IplServer(0, "/ipl");
        // The Properties object returned by the loader is changed in place, which is how the
        // client picks up the server's URLs.
        Properties settings = CustomizableResourceLoader.getInstance()
                .getResult("RGSConfiguration.properties", Properties.class);
        settings.setProperty("ipl.game.url", "http://127.0.0.1:" + server.getPort() + "/ipl/game");
        settings.setProperty("ipl.game.jlottery.url", "http://127.0.0.1:" + server.getPort() + "/ipl/jlottery");
        try {
            HttpResponse first = IplClient.INSTANCE.sendRequest("action=init&gameId=100", request());
            String cookie = first.getFirstHeader("Set-Cookie").getValue();
            // Takes the text between the first '=' and the first ';'. For example,
            // "IGTIPLJSESSIONID=abc; Path=/" gives "abc". A cookie without ';' would make
            // substring throw.
            String session = cookie.substring(cookie.indexOf('=') + 1, cookie.indexOf(';'));
            // The server echoes the request body XML-escaped (& becomes &amp;) along with the game
            // path, the session and a request counter of 1.
            assertEquals("<ipl game=\"game\" session=\"" + session + "\" request=\"1\">action=init&amp;gameId=100</ipl>",
                    EntityUtils.toString(first.getEntity()));

            HttpServletRequest player = request(new Cookie("OTHER", "x"), new Cookie("IGTIPLJSESSIONID", session));
            // The counter of 2 on the same session shows that the jlottery call continued the game
            // call's session. The OTHER cookie is present alongside the session cookie.
            HttpResponse next = IplClient.INSTANCE.sendJlotteryRequest("action=buy", player);
            assertEquals("<ipl game=\"jlottery\" session=\"" + session + "\" request=\"2\">action=buy</ipl>",
                    EntityUtils.toString(next.getEntity()));

            HttpResponse unknown = IplClient.INSTANCE.sendRequest("action=play", request(new Cookie("IGTIPLJSESSIONID", "gone")));
            // A session id the server never issued is refused with 401.
            assertEquals(401, unknown.getStatusLine().getStatusCode());
        } finally {
            server.stop();
        }
    }
}
