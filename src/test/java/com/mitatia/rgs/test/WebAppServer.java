package com.mitatia.rgs.test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import javax.servlet.http.HttpSession;

import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.security.HashLoginService;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.session.DefaultSessionIdManager;
import org.eclipse.jetty.server.session.SessionHandler;
import org.eclipse.jetty.webapp.WebAppContext;

import com.hazelcast.core.HazelcastInstance;

/**
 * The web application as the tests reach it: Jetty in this JVM serving src/main/webapp with the real
 * WEB-INF/web.xml at the root context, on 127.0.0.1 at a free port, together with the data grid it
 * uses ({@link DataGridMember}, the one member of this JVM). Started
 * once, on the first call of {@link #url(String)}, and stopped when the JVM ends. The web
 * application's classes are the test class path's, so a test shares their static state (settings,
 * schedulers, the database).
 */
public final class WebAppServer {

    /**
     * Null until start; url's null check on it decides whether to start the server.
     */
    private static Server gServer;
    private static WebAppContext gWebApp;
    private static HazelcastInstance gMember;
    /**
     * Base URL with no trailing slash, so paths are appended with their leading "/".
     */
    private static String gBase;

    private WebAppServer() {
    }

    /**
     * Returns the URL of the path (starting with "/") in the running web application, starting it
     * first when needed.
     */
    public static synchronized String url(String path) {
        if (gServer == null) {
            try {
                start();
            } catch (Exception e) {
                // Wrapped unchecked so that url and its callers need no throws clause for
                // start-up.
                throw new IllegalStateException("web application does not start", e);
            }
        }
        return gBase + path;
    }

    /**
     * An HTTP reply: status, body (UTF-8) and the connection, for its headers.
     */
    public static final class Reply {
        public final int status;
        public final String body;
        /**
         * Kept so the headers can still be read after the body has been consumed.
         */
        public final HttpURLConnection connection;

        Reply(int status, String body, HttpURLConnection connection) {
            this.status = status;
            this.body = body;
            this.connection = connection;
        }

        /** Returns the value of the response header. */
        public String header(String name) {
            return connection.getHeaderField(name);
        }
    }

    /**
     * Sends a request to the path (redirects are not followed) and returns the reply. The body,
     * when not null, is sent with the content type; headers are name, value pairs (e.g. "Cookie").
     */
    public static Reply request(String method, String path, String contentType, String body, String... headers)
            throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url(path)).openConnection();
        connection.setRequestMethod(method);
        connection.setInstanceFollowRedirects(false);
        // Pairs are taken two at a time; an odd trailing name with no value is ignored.
        for (int i = 0; i + 1 < headers.length; i += 2) {
            connection.setRequestProperty(headers[i], headers[i + 1]);
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes(StandardCharsets.UTF_8));
            out.close();
        }
        int status = connection.getResponseCode();
        // HttpURLConnection throws from getInputStream for statuses of 400 and above, so the error
        // stream is read instead; it may be null when there is no body.
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buf = new byte[4096];
            // Reads until read returns -1, copying only the n bytes each read filled.
            for (int n = in.read(buf); n >= 0; n = in.read(buf)) {
                content.write(buf, 0, n);
            }
            in.close();
        }
        // The body is always decoded as UTF-8, whatever charset the reply declares.
        return new Reply(status, new String(content.toByteArray(), StandardCharsets.UTF_8), connection);
    }

    /** GET of the path. */
    public static Reply get(String path, String... headers) throws Exception {
        return request("GET", path, null, null, headers);
    }

    /** POST of a form (application/x-www-form-urlencoded body) to the path. */
    public static Reply postForm(String path, String form, String... headers) throws Exception {
        return request("POST", path, "application/x-www-form-urlencoded", form, headers);
    }

    /**
     * Returns the data grid member that the web application's clients join.
     */
    public static synchronized HazelcastInstance dataGrid() {
        // Makes sure the server, and with it the member, has started before the member is
        // returned.
        url("/");
        return gMember;
    }

    /**
     * Returns the web application's session of a session cookie ("JSESSIONID=..."), or null; a test
     * puts in it what a login would. Expired sessions are looked for every second from then on.
     */
    public static HttpSession session(String cookie) throws Exception {
        url("/");
        ((DefaultSessionIdManager) gServer.getSessionIdManager()).getSessionHouseKeeper().setIntervalSec(1);
        SessionHandler sessions = gWebApp.getSessionHandler();
        // The text after the first '=' is the cookie value, for example "abc" from
        // "JSESSIONID=abc", which getId turns into the id the session handler looks up.
        HttpSession session = sessions.getSession(sessions.getSessionIdManager().getId(cookie.substring(cookie.indexOf('=') + 1)));
        if (session != null) {
            // taken out of the cache as a request would; handed back, so that it can time out
            sessions.complete(session);
        }
        return session;
    }

    private static void start() throws Exception {
        // Hazelcast's XML safety check does not work with the xalan on the class path
        System.setProperty("hazelcast.ignoreXxeProtectionFailures", "true");
        // The member is started before Jetty, so the web application's data grid clients find it
        // when the application starts.
        gMember = DataGridMember.start();

        gServer = new Server();
        // the container's login realm of web.xml (the web services' users and roles)
        gServer.addBean(new HashLoginService("RGS", new File("src/main/webapp/WEB-INF/realm.properties").getAbsolutePath()));
        ServerConnector connector = new ServerConnector(gServer);
        connector.setHost("127.0.0.1");
        // Port 0 lets the connector choose a free port, which is read after the server has
        // started.
        connector.setPort(0);
        gServer.addConnector(connector);

        WebAppContext webapp = new WebAppContext();
        gWebApp = webapp;
        webapp.setContextPath("/");
        webapp.setResourceBase(new File("src/main/webapp").getAbsolutePath());
        webapp.setDescriptor(new File("src/main/webapp/WEB-INF/web.xml").getAbsolutePath());
        // The parent class loader is asked first, so the web application uses the classes of the
        // test class path and shares their static state with the tests.
        webapp.setParentLoaderPriority(true);
        // A start-up failure of the application is thrown from gServer.start instead of leaving it
        // unavailable, and url turns it into an IllegalStateException.
        webapp.setThrowUnavailableOnStartupException(true);
        // the class path folder of a deployment's settings (ConfigViewerServlet reads "customizable"
        // there and in the "admin" folder beside "platform")
        File platform = new File(WebAppServer.class.getResource("/platform").toURI());
        webapp.setExtraClasspath(platform.getAbsolutePath());
        // JSP pages (Jasper), as jetty-maven-plugin serves them
        webapp.setAttribute("org.eclipse.jetty.containerInitializers",
                Collections.singletonList(new ContainerInitializer(new JettyJasperInitializer(), null)));
        // The starter runs the container initializers when the context starts, so JSP support is
        // in place before the first request.
        webapp.addBean(new ServletContainerInitializersStarter(webapp), true);
        gServer.setHandler(webapp);
        gServer.start();
        // Only after start does the connector know the port it bound.
        gBase = "http://127.0.0.1:" + connector.getLocalPort();

        // Stops Jetty on JVM exit, since nothing else ever stops the server.
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                try {
                    gServer.stop();
                } catch (Exception e) {
                    // the JVM ends anyway
                }
            }
        });
    }
}
