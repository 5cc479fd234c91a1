/*
 * Stand-in for the IPL game server that IplClient sends the player's game requests to:
 *   GET <path>/game?<query>       (ipl.game.url)
 *   GET <path>/jlottery?<query>   (ipl.game.jlottery.url)
 * A request without the session cookie IGTIPLJSESSIONID opens a session and gets the cookie set;
 * a request with a cookie of a session it opened continues it; an unknown session id gets 401. It
 * answers text/xml <ipl game="game|jlottery" session=".." request="n">query</ipl>, n counting the
 * requests of the session. The games themselves are not played.
 * Start: java stub.ipl.IplServer [port] (0 or none = a free port; the port is printed), then set
 * ipl.game.url and ipl.game.jlottery.url in RGSConfiguration.properties to
 * http://127.0.0.1:<port>/ipl/game and .../ipl/jlottery.
 */
package stub.ipl;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves two contexts on the loopback address, and handle does the work for both. It reads the
 * session id from the Cookie header, or else creates a UUID session with a zero counter and sets
 * the cookie. It then wraps the raw query in the XML answer, escaping only ampersand and
 * less-than. The concurrent session map is only ever added to, so sessions last as long as the
 * server.
 */
public class IplServer {

    /** The session cookie of the IPL server. */
    public static final String kSessionCookie = "IGTIPLJSESSIONID";

    private final HttpServer mServer;
    private final Map<String, AtomicInteger> mSessions = new ConcurrentHashMap<String, AtomicInteger>();

    /** Starts listening on 127.0.0.1:port (0 = a free port), serving under the path (e.g. "/ipl"). */
    public IplServer(int port, String path) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext(path + "/game", exchange -> handle(exchange, "game"));
        mServer.createContext(path + "/jlottery", exchange -> handle(exchange, "jlottery"));
        mServer.start();
    }

    /** The port listened on. */
    public int getPort() {
        return mServer.getAddress().getPort();
    }

    /** Stops listening. */
    public void stop() {
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange, String game) throws IOException {
        String session = null;
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String cookie : cookies.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && kSessionCookie.equals(pair[0])) {
                    session = pair[1];
                }
            }
        }
        if (session == null) {
            session = UUID.randomUUID().toString();
            mSessions.put(session, new AtomicInteger());
            exchange.getResponseHeaders().add("Set-Cookie", kSessionCookie + "=" + session + "; Path=/");
        } else if (!mSessions.containsKey(session)) {
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
            return;
        }
        String query = exchange.getRequestURI().getRawQuery();
        String xml = "<ipl game=\"" + game + "\" session=\"" + session + "\" request=\""
                + mSessions.get(session).incrementAndGet() + "\">"
                + (query == null ? "" : query.replace("&", "&amp;").replace("<", "&lt;")) + "</ipl>";
        byte[] body = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the stand-in: args [port]. */
    public static void main(String[] args) throws IOException {
        IplServer server = new IplServer(args.length > 0 ? Integer.parseInt(args[0]) : 0, "/ipl");
        System.out.println("IPL stand-in listening on 127.0.0.1:" + server.getPort() + "/ipl");
    }
}
