/*
 * Checks how ForceSkateboardFilter rewrites X-Forwarded-For for skateboard requests. The first
 * test runs the filter in an embedded Jetty server on a free local port. It sits in front of a
 * servlet that echoes the header it received and the body, joined by "|". JSON posts are sent with
 * and without a forced address. The resulting header is then passed to ForceSkbRequestProcessor,
 * which must make it the player's address. The second test goes through the deployed web
 * application with TestSetup's operator and GSR servers and checks that the forced address is
 * stored on the player's session.
 */
package com.mitatia.rgs.app.war.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import javax.servlet.DispatcherType;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stub.gsr.GsrServer;
import stub.xt.XTOperatorServer;

import com.mitatia.rgs.test.TestSetup;
import com.mitatia.rgs.test.WebAppServer;
import com.mitatia.rgs.test.WebAppServer.Reply;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.params.PlayerParamsBuilder;
import com.talrolin.rgs.gle.request.processor.force.ForceSkbRequestProcessor;

/**
 * The forced client address of a skateboard request: ForceSkateboardFilter (in a servlet container,
 * before a servlet that answers the X-Forwarded-For it gets and the body it can still read) puts
 * the test tool's "ipaddress" first in X-Forwarded-For, and ForceSkbRequestProcessor makes it the
 * player's address.
 */
public class ForceSkateboardFilterTest {

    private static Server server;
    private static String base;

    @BeforeClass
    public static void start() throws Exception {
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        // Port 0 lets the system choose a free port. The real one is read from getLocalPort after
        // start.
        connector.setPort(0);
        server.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler();
        context.addFilter(ForceSkateboardFilter.class, "/skb/*", EnumSet.of(DispatcherType.REQUEST));
        context.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                // The \Z delimiter reads the whole body as one token. The echoed body shows
                // whether the filter left the stream readable after looking for ipaddress.
                String body = new Scanner(req.getReader()).useDelimiter("\\Z").next();
                // A request without the header would echo the text "null" before the bar.
                resp.getWriter().write(req.getHeader("X-Forwarded-For") + "|" + body);
            }
        }), "/skb/*");
        server.setHandler(context);
        server.start();
        // The base URL is built only after start, once the connector is bound and its port is
        // known.
        base = "http://127.0.0.1:" + connector.getLocalPort();
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    private static String post(String path, String forwardedFor, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        // Passing null leaves the header out, so the case without an original header can be
        // tested.
        if (forwardedFor != null) {
            connection.setRequestProperty("X-Forwarded-For", forwardedFor);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException on an error status, so a failing filter or servlet
        // fails the test.
        return new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\Z").next();
    }

    @Test
    public void forcedAddressComesFirst() throws Exception {
        String body = "{\"ipaddress\":\"10.1.2.3\",\"skincode\":\"SKN1\"}";
        // the body's address replaces the first proxy's entry; the body still reaches the servlet
        String answer = post("/skb/play", "9.9.9.9", body);
        assertEquals("10.1.2.3,127.0.0.1|" + body, answer);
        // a query parameter wins over the body; without an original header the remote address is alone
        assertEquals("10.4.5.6", post("/skb/play?ipaddress=10.4.5.6", null, body).split("\\|")[0]);
        // without a forced address the remote address is appended to the original header
        assertEquals("9.9.9.9,127.0.0.1", post("/skb/play", "9.9.9.9", "{}").split("\\|")[0]);

        PlayerParams player = new PlayerParamsBuilder().ipAddress("127.0.0.1").build();
        Map<String, Object> context = new HashMap<String, Object>();
        context.put("PlayerParams", player);
        Map<String, String> header = new HashMap<String, String>();
        header.put("X-Forwarded-For", answer.split("\\|")[0]);
        // Only the header map and the context's PlayerParams matter here; the other maps are empty
        // and the two other arguments are null.
        new ForceSkbRequestProcessor().process(header, new HashMap<String, String[]>(), new HashMap<String, Object>(),
                new HashMap<String, Object>(), null, null, context);
        assertEquals("10.1.2.3", player.getIPAddress());
    }

    /** Through web.xml (the XT operator stand-in, the engine stand-in playing Coin Toss): an SKB login (POST
     * /skb/auth, the parameters as JSON) with a forced address makes the player's session from that address and
     * answers the game's initial state in JSON, the state the next /skb/play plays from. */
    @Test
    public void skateboardLoginFromForcedAddress() throws Exception {
        TestSetup.gleGamesHome("cointoss-1001-1");
        WebAppServer.url("/");
        XTOperatorServer operator = TestSetup.operator();
        GsrServer gsr = TestSetup.gsr(operator);
        // The finally block stops both servers even when an assertion fails, so later tests can
        // start their own.
        try {
            Reply reply = WebAppServer.request("POST", "/skb/auth", "application/json", "{\"nscode\":\"OPR1\",\"skincode\":\"SKN1\","
                    + "\"channel\":\"MOB\",\"presenttype\":\"STD\",\"technology\":\"HTML\",\"countrycode\":\"US\",\"currencycode\":\"USD\","
                    + "\"language\":\"en\",\"uniqueid\":\"player2320\",\"securetoken\":\"token2320\",\"softwareid\":\"200-1001-001\","
                    + "\"denomamount\":\"0.01\",\"ipaddress\":\"10.1.2.3\"}");
            // The login answers in JSON with the initial stage of the game's outcome.
            assertTrue(reply.body, reply.body.startsWith("{\"Outcome\":{\"OutcomeDetail\":{\"Stage\":\"Initial\""));
            // The session is found through the player's unique id, so this reads the address
            // stored for this login.
            assertEquals("10.1.2.3", TestSetup.value("SELECT s.ip_address FROM player_session s JOIN player p"
                    + " ON p.player_id = s.player_id WHERE p.unique_id_str = 'player2320'"));
        } finally {
            gsr.stop();
            operator.stop();
        }
    }
}
