package com.talrolin.rgs.gle.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Properties;
import java.util.jar.JarOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.framework.access.XMLConfigLoader;
import com.mitatia.rgs.test.WebAppServer;
import com.mitatia.rgs.test.WebAppServer.Reply;
import com.talrolin.rgs.util.RGSConfiguration;

import stub.gsr.GsrServer;
import stub.xt.XTOperatorServer;

/**
 * A GLE game over HTTP, the /tc/* servlets of web.xml through the ProcessorChain's flows: Coin Toss
 * (200-1001-001, played by the GLE engine stand-in) on SKN1's mobile channel, whose wallet (XT2,
 * WALLET2) is the XT operator stand-in; the game data is read through the cache (gamedatasource 1).
 * GLE_GAMES_HOME holds the game's stage model library (gle-games-1.0.0.jar) and its game folder.
 */
public class GleGameTest {

    private static final String GAME = "/tc/%s?nscode=OPR1&skincode=SKN1&channel=MOB&presenttype=STD&technology=HTML"
            + "&countrycode=US&currencycode=USD&language=en&uniqueid=player700&securetoken=token700"
            + "&softwareid=200-1001-001&denomamount=0.01";

    private static GsrServer gsr;
    private static XTOperatorServer operator;
    private static Properties database = new Properties();

    @BeforeClass
    public static void start() throws Exception {
        File home = Files.createTempDirectory("gle-games-home").toFile();
        jar(new File(home, "gle/libs/gle-games-1.0.0.jar"));
        jar(new File(home, "gle/games/cointoss-1001-1/cointoss-1001-1-xml-1.0.jar"));
        System.setProperty("GLE_GAMES_HOME", home.getPath());
        // debug mode: a play takes the values of the force tool
        System.setProperty("rgs.debug", "true");
        WebAppServer.url("/");
        String game = new String(Files.readAllBytes(Paths.get(GleGameTest.class.getResource("/gameconfig.xml").toURI())),
                StandardCharsets.UTF_8).replaceAll("<gamedatasource>\\d</gamedatasource>", "<gamedatasource>1</gamedatasource>");
        File config = File.createTempFile("gameconfig", ".xml");
        config.deleteOnExit();
        Files.write(config.toPath(), game.getBytes(StandardCharsets.UTF_8));
        XMLConfigLoader.loadXMLFile(config.getPath());
        gsr = new GsrServer(0, "/gsr");
        RGSConfiguration.getInstance().getAllProperties().setProperty("gsr.http.targetUrl",
                "http://127.0.0.1:" + gsr.getPort() + "/gsr");
        operator = new XTOperatorServer(0, new BigDecimal("10.00"));
        try (InputStream in = GleGameTest.class.getClassLoader().getResourceAsStream("database.properties")) {
            database.load(in);
        }
        // the operator's end points are at the stand-in's port (before the cache loads them)
        try (Connection connection = connect()) {
            connection.createStatement().executeUpdate("UPDATE operator_end_point SET port = " + operator.getPort());
        }
    }

    @AfterClass
    public static void stop() {
        operator.stop();
        gsr.stop();
    }

    /** An empty jar at the path (the engine stand-in reads no class or entry of it). */
    private static void jar(File file) throws Exception {
        file.getParentFile().mkdirs();
        new JarOutputStream(new FileOutputStream(file)).close();
    }

    private static Connection connect() throws Exception {
        return DriverManager.getConnection(database.getProperty("url"), database.getProperty("user"),
                database.getProperty("password"));
    }

    /** The first column of the first row of the query, or null. */
    private static Object value(String sql) throws Exception {
        try (Connection connection = connect(); ResultSet rs = connection.createStatement().executeQuery(sql)) {
            return rs.next() ? rs.getObject(1) : null;
        }
    }

    /** The status of the player's last game session. */
    private static String sessionStatus(String uniqueId) throws Exception {
        try (Connection connection = connect(); ResultSet rs = connection.createStatement().executeQuery(
                "SELECT s.session_status FROM player_session s JOIN player p ON p.player_id = s.player_id"
                        + " WHERE p.unique_id_str = '" + uniqueId + "' ORDER BY s.session_id DESC")) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /**
     * A game session from authentication to close: the operator authenticates the player and the
     * session row is made; init state answers the game's initial outcome; a play (POST of the player
     * input) answers the engine's signed outcome and is booked: the stake and the win at the
     * operator, the completed game transaction; the reality check answer and
     * the balance go to the operator; close ends the session row.
     */
    @Test
    public void gameSession() throws Exception {
        Reply reply = WebAppServer.get(String.format(GAME, "authenticate"));
        assertEquals(reply.body, "<authenticate/>", reply.body);
        assertEquals("A", sessionStatus("player700"));
        String cookie = reply.header("Set-Cookie").split(";")[0];

        reply = WebAppServer.get(String.format(GAME, "initstate"), "Cookie", cookie);
        assertTrue(reply.body, reply.body.startsWith("<Outcome><OutcomeDetail><Stage>Initial</Stage>"));
        assertTrue(reply.body, reply.body.contains("<GameStatus>Initial</GameStatus>"));

        reply = WebAppServer.request("POST", String.format(GAME, "play"), "text/xml",
                "<PlayerInput><Stake>1.00</Stake></PlayerInput>", "Cookie", cookie);
        assertTrue(reply.body, reply.body.startsWith("<SignedData><Data><Outcome><OutcomeDetail><Stage>Complete</Stage>"
                + "<Settled>1.00</Settled>"));
        assertTrue(reply.body, reply.body.matches(".*<Payout>(0\\.00|1\\.600|4\\.600)</Payout>.*"));
        // booked: the stake and the win at the operator, a completed game transaction
        String payout = reply.body.replaceAll(".*<Payout>([0-9.]+)</Payout>.*", "$1");
        assertEquals(0, new BigDecimal("9.00").add(new BigDecimal(payout)).compareTo(operator.getBalance("player700")));
        assertEquals("COMP", value("SELECT t.txn_status_code FROM game_txn t JOIN player p ON p.player_id = t.player_id"
                + " WHERE p.unique_id_str = 'player700'"));

        reply = WebAppServer.get(String.format(GAME, "notify") + "&realitychecktype=continue", "Cookie", cookie);
        assertEquals("<notify/>", reply.body);
        reply = WebAppServer.get(String.format(GAME, "playerbalance"), "Cookie", cookie);
        assertEquals("<playerbalance/>", reply.body);

        reply = WebAppServer.get(String.format(GAME, "close"), "Cookie", cookie);
        assertEquals("<close/>", reply.body);
        assertEquals("L", sessionStatus("player700"));
    }

    /**
     * A change of denomination authenticates the session again at the new denomination (the old
     * session row is overwritten by a new one) and answers the game's initial state there.
     */
    @Test
    public void changeDenomination() throws Exception {
        String player = "&uniqueid=player701&securetoken=token701";
        Reply reply = WebAppServer.get(String.format(GAME, "authenticate").replace("&uniqueid=player700&securetoken=token700", player));
        assertEquals(reply.body, "<authenticate/>", reply.body);
        String cookie = reply.header("Set-Cookie").split(";")[0];

        reply = WebAppServer.get(String.format(GAME, "changedenom").replace("&uniqueid=player700&securetoken=token700", player)
                .replace("denomamount=0.01", "denomamount=0.25"), "Cookie", cookie);
        assertTrue(reply.body, reply.body.contains("<GameStatus>Initial</GameStatus>"));
        assertEquals("A", sessionStatus("player701"));
        try (Connection connection = connect(); ResultSet rs = connection.createStatement().executeQuery(
                "SELECT s.denom_id, s.session_status FROM player_session s JOIN player p ON p.player_id = s.player_id"
                        + " WHERE p.unique_id_str = 'player701' ORDER BY s.session_id")) {
            assertTrue(rs.next());
            assertEquals(1, rs.getInt(1));
            assertEquals("O", rs.getString(2));
            assertTrue(rs.next());
            assertEquals(2, rs.getInt(1));
        }
    }

    /**
     * Force data: the prize draw that the force tool (ForceServlet) sets for the game in the
     * player's session decides the next play (97: the edge, 4.6 times the stake).
     */
    @Test
    public void forcedPlay() throws Exception {
        String player = "&uniqueid=player702&securetoken=token702";
        Reply reply = WebAppServer.get(String.format(GAME, "authenticate").replace("&uniqueid=player700&securetoken=token700", player));
        String cookie = reply.header("Set-Cookie").split(";")[0];
        WebAppServer.get(String.format(GAME, "initstate").replace("&uniqueid=player700&securetoken=token700", player), "Cookie", cookie);
        reply = WebAppServer.postForm("/ForceServlet/MOB_STD_200-1001-001", "Toss.prize=97", "Cookie", cookie);
        assertTrue(reply.body, reply.body.contains("Values set."));

        reply = WebAppServer.request("POST", String.format(GAME, "play").replace("&uniqueid=player700&securetoken=token700", player),
                "text/xml", "<PlayerInput><Stake>2.00</Stake></PlayerInput>", "Cookie", cookie);
        assertTrue(reply.body, reply.body.contains("<Payout>9.200</Payout>"));
        assertTrue(reply.body, reply.body.contains("<Prize multiplier=\"4.6\" name=\"Edge\"/>"));
    }

    /** The paytable of the game is its pay model's XML. */
    @Test
    public void paytable() throws Exception {
        Reply reply = WebAppServer.get(String.format(GAME, "paytable"));
        assertTrue(reply.body, reply.body.startsWith("<Paytable><Prize "));
        assertTrue(reply.body, reply.body.contains("multiplier=\"4.6\" name=\"Edge\""));
    }
}
