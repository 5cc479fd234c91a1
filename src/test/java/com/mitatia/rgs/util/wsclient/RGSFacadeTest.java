/*
 * Starts a data grid member, puts an entry in its game list map, publishes RGSWebService on a JDK
 * HttpServer behind a basic authenticator, points the cache server section of Config at it, and
 * checks that RGSFacade.invalidateCache answers SUCCESS and empties the map. The server binds to
 * port 0 and its real port is read back to build the URL, so the Config section can only be
 * written once the server exists. publish puts a handler chain descriptor on the class path when
 * none is found there.
 */
package com.mitatia.rgs.util.wsclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;

import javax.xml.ws.Endpoint;

import org.junit.Test;

import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.util.Config;
import com.mitatia.rgs.app.war.ws.RGSWebService;
import com.mitatia.rgs.test.DataGridMember;
import com.sun.net.httpserver.Authenticator;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpPrincipal;
import com.sun.net.httpserver.HttpServer;

/**
 * The admin's RGSFacade calls the generic RGS operation through the web-service client, over SOAP, on
 * RGSWebService published on 127.0.0.1 behind HTTP basic authentication.
 */
public class RGSFacadeTest {

    /**
     * The facade sends these credentials from the Config section; the authenticator compares only
     * the password.
     */
    private static final String kUser = "ws-admin";
    private static final String kPassword = "secret";

    /**
     * Checks basic credentials; the principal is named after the user, as a servlet container
     * names it.
     */
    private static final class BasicAuth extends Authenticator {
        @Override
        public Result authenticate(HttpExchange exchange) {
            // Without a basic Authorization header the exchange gets a challenge and a 401 retry,
            // so the client can send its credentials.
            String header = exchange.getRequestHeaders().getFirst("Authorization");
            if (header == null || !header.startsWith("Basic ")) {
                exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"rgs\"");
                return new Retry(401);
            }
            // substring(6) drops the "Basic " prefix; a split limit of 2 keeps any further colon
            // in the password, e.g. "u:a:b" gives user "u" and password "a:b".
            String[] userPassword = new String(Base64.getDecoder().decode(header.substring(6)),
                    StandardCharsets.UTF_8).split(":", 2);
            // A decoded value without a colon gives one element and is refused like a wrong
            // password.
            if (userPassword.length < 2 || !kPassword.equals(userPassword[1])) {
                return new Failure(401);
            }
            // getName is overridden to return the bare user name, since HttpPrincipal's own
            // getName gives realm and user name joined by a colon.
            return new Success(new HttpPrincipal(userPassword[0], "rgs") {
                @Override
                public String getName() {
                    return getUsername();
                }
            });
        }
    }

    @Test
    public void invalidateCacheFlushesTheServersCaches() throws Exception {
        Map<Object, Object> gameLists = DataGridMember.start().getMap("GAMELIST_MAP");
        // The entry gives the cache flush something observable to remove.
        gameLists.put("GAMELISTV1", "cached");

        // Port 0 lets the system pick a free port; the actual one is read from getAddress below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        try {
            HttpContext context = server.createContext("/RGSWebService");
            // The authenticator is set on the context before publishing, so every request to the
            // service path goes through it.
            context.setAuthenticator(new BasicAuth());
            publish(context);
            server.start();

            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/RGSWebService";
            // The facade takes the URL list and credentials from this section, so it must exist
            // before invalidateCache is called.
            Config.addSectionNode(RGSFacade.kCacheServerDetails, TreeBuilder.build(XMLToDataNode.getStandardInstance().parse(
                    "<cacheServerDetails><wsdlURLList>" + url + "</wsdlURLList><wsuser>" + kUser
                    + "</wsuser><wspassword>" + kPassword + "</wspassword></cacheServerDetails>")));

            assertEquals("SUCCESS", new RGSFacade().invalidateCache());
            assertTrue(gameLists.isEmpty());
        } finally {
            // stop(0) shuts the server down without waiting for open exchanges.
            server.stop(0);
        }
    }

    /**
     * Publishes the web service; an empty handler chain stands in for the application's
     * handlerChain.xml when the class path has none.
     */
    private static void publish(HttpContext context) throws Exception {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        // When the class path already has handlerChain.xml the service is published as it is.
        if (loader.getResource("handlerChain.xml") != null) {
            Endpoint.create(new RGSWebService()).publish(context);
            return;
        }
        File dir = Files.createTempDirectory("handlers").toFile();
        File chain = new File(dir, "handlerChain.xml");
        // An empty handler chain in the Java EE namespace: no handlers run.
        Files.write(chain.toPath(), ("<handler-chains xmlns=\"http://java.sun.com/xml/ns/javaee\">"
                + "<handler-chain/></handler-chains>").getBytes(StandardCharsets.UTF_8));
        // A child loader over the temporary directory makes the file findable while the endpoint
        // is created and published; the original loader stays the parent for every other lookup.
        Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[] { dir.toURI().toURL() }, loader));
        try {
            Endpoint.create(new RGSWebService()).publish(context);
        } finally {
            // Restored in finally, so the thread's loader is the same whether or not publishing
            // throws; the file is deleted before its directory because a directory must be empty
            // to be deleted.
            Thread.currentThread().setContextClassLoader(loader);
            chain.delete();
            dir.delete();
        }
    }
}
