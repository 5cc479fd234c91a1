/*
 * Static helpers that the game-play test classes call to set up the program in this JVM and its
 * surroundings: settings and cached game data, a GLE games home, the GsrServer and
 * XTOperatorServer, SMTP, RGSManager's chains and a jackpot server, plus seeding and reading the
 * test database over JDBC. Some calls depend on order: operator() rewrites operator_end_point
 * before the cache loads it, and gsr(operator) needs the operator's port, so standIns starts the
 * operator first. Every database helper opens its own connection from database.properties, which
 * is loaded once into gDatabase. SQL is built by joining the callers' values into the text.
 */
package com.mitatia.rgs.test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.BindException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Properties;
import java.util.jar.JarOutputStream;

import org.junit.AfterClass;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.mitatia.framework.access.XMLConfigLoader;
import com.mitatia.framework.util.customizable.CustomizableResourceLoader;
import com.mitatia.framework.util.mail.PostOffice;
import com.mitatia.framework.util.spring.ServiceLookup;
import com.mitatia.rgs.util.RgsCommonEnv;
import com.mitatia.rgs.util.game.attributes.ChainTypeEnum;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.manager.seed.GambleTxnInd;
import com.mitatia.rgs.util.manager.RGSManagerStartupClass;
import com.talrolin.gle.manager.EngineManager;
import com.talrolin.gle.tools.outcome.OutcomeSigner;
import com.talrolin.rgs.gle.common.game.store.SaveGameRequest;
import com.talrolin.rgs.gle.data.GameDataManagerHelper;
import com.talrolin.rgs.gle.data.GameStateManager;
import com.talrolin.rgs.gle.manager.EngineManagerHelper;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.GameParamsWrapper;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.NSParamsBuilder;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.params.PlayerParamsBuilder;
import com.talrolin.rgs.gle.params.SoftwareId;
import com.talrolin.rgs.gle.params.WagerBuilder;
import com.talrolin.rgs.gle.request.processor.common.game.PlayProcessor;
import com.talrolin.rgs.util.RGSConfiguration;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;

import stub.gsr.GsrServer;
import stub.jps.JackpotServer;
import stub.xt.XTOperatorServer;

/**
 * The set-up that the tests playing games against the operator stand-ins share: the program in this
 * JVM with the game data read through the cache, the GLE games home, the GSR and XT operator
 * stand-ins, RGSManager's chains, and the database of database.properties with its queries. A test
 * class that extends it starts the stand-ins into {@link #gsr} and {@link #operator} ({@link #standIns()});
 * they are stopped after its tests.
 */
public abstract class TestSetup {

    /**
     * Null until the first connect() call, which loads it under the class lock.
     */
    private static Properties gDatabase;

    /** The GSR stand-in of the test class. */
    protected static GsrServer gsr;

    /** The XT operator stand-in of the test class. */
    protected static XTOperatorServer operator;

    /**
     * Starts the XT operator and GSR stand-ins of the test class ({@link #operator()}, {@link #gsr(XTOperatorServer)}).
     */
    protected static void standIns() throws Exception {
        // The operator comes first because the GSR server is given the operator's port.
        operator = operator();
        gsr = gsr(operator);
    }

    /**
     * Stops the stand-ins of the test class.
     */
    @AfterClass
    public static void stopStandIns() {
        // Runs after the tests of each subclass; standIns must have run first, since both fields
        // are used without a null check.
        operator.stop();
        gsr.stop();
    }

    /**
     * The program in this JVM without the web application: JAAS (jaas.config), the common environment,
     * the game settings with the cached game data ({@link #cachedGameData()}) and the data grid member.
     */
    public static void program() throws Exception {
        // The JAAS login configuration is a test class path resource turned into a file path, and
        // it is set before the common environment initializes.
        System.setProperty("java.security.auth.login.config",
                new File(TestSetup.class.getResource("/jaas.config").toURI()).getPath());
        // Settings come before the data grid member, which reads its group name and password from
        // the environment settings.
        RgsCommonEnv.initialize();
        cachedGameData();
        DataGridMember.start();
    }

    /**
     * Loads gameconfig.xml with the game data read through the cache (gamedatasource 1).
     */
    public static void cachedGameData() throws Exception {
        // Any single-digit gamedatasource value becomes 1; for example
        // <gamedatasource>0</gamedatasource> is rewritten to <gamedatasource>1</gamedatasource>,
        // while a two-digit value does not match and stays as it is.
        String game = new String(Files.readAllBytes(Paths.get(TestSetup.class.getResource("/gameconfig.xml").toURI())),
                StandardCharsets.UTF_8).replaceAll("<gamedatasource>\\d</gamedatasource>", "<gamedatasource>1</gamedatasource>");
        // The changed copy goes to a temporary file removed when the JVM ends, and the class path
        // resource itself stays unchanged.
        File config = File.createTempFile("gameconfig", ".xml");
        config.deleteOnExit();
        Files.write(config.toPath(), game.getBytes(StandardCharsets.UTF_8));
        XMLConfigLoader.loadXMLFile(config.getPath());
    }

    /**
     * Sets GLE_GAMES_HOME to a new folder holding the stage model library and the game's folder (e.g.
     * "cointoss-1001-1"), as empty jars: the engine stand-in reads no class or entry of them.
     */
    public static void gleGamesHome(String gameFolder) throws Exception {
        // Each call makes a new folder and points GLE_GAMES_HOME at it, replacing the folder of
        // any earlier call.
        File home = Files.createTempDirectory("gle-games-home").toFile();
        jar(new File(home, "gle/libs/gle-games-1.0.0.jar"));
        // For example "cointoss-1001-1" gives
        // gle/games/cointoss-1001-1/cointoss-1001-1-xml-1.0.jar.
        jar(new File(home, "gle/games/" + gameFolder + "/" + gameFolder + "-xml-1.0.jar"));
        System.setProperty("GLE_GAMES_HOME", home.getPath());
    }

    private static void jar(File file) throws Exception {
        // Creates the folders on the path, because FileOutputStream does not create them.
        file.getParentFile().mkdirs();
        // Opening and at once closing the stream writes a jar with no entries.
        new JarOutputStream(new FileOutputStream(file)).close();
    }

    /**
     * Starts the GSR stand-in (invoking no operator) at a free port and points gsr.http.targetUrl at it.
     */
    public static GsrServer gsr() throws Exception {
        return gsr(null);
    }

    /**
     * Starts the GSR stand-in at a free port, invoking the operator stand-in (if any) where RGS asks GSR to (XT1),
     * and points gsr.http.targetUrl at it.
     */
    public static GsrServer gsr(XTOperatorServer operator) throws Exception {
        GsrServer server = new GsrServer(0, "/gsr", operator == null ? null : "http://127.0.0.1:" + operator.getPort() + "/xt");
        // Set in RGSConfiguration's properties, so RGS's later calls to GSR go to this server.
        RGSConfiguration.getInstance().getAllProperties().setProperty("gsr.http.targetUrl",
                "http://127.0.0.1:" + server.getPort() + "/gsr");
        return server;
    }

    /**
     * Starts the XT operator stand-in (10.00 a player) at a free port and puts the operator's end
     * points at its port (before the cache loads them).
     */
    public static XTOperatorServer operator() throws Exception {
        XTOperatorServer server = new XTOperatorServer(0, new BigDecimal("10.00"));
        // Without a WHERE clause every end point row gets the new port.
        update("UPDATE operator_end_point SET port = " + server.getPort());
        return server;
    }

    /**
     * Starts an SMTP server (GreenMail) at a free port and points this JVM's mails (PostOffice) at it.
     */
    public static GreenMail smtp() throws Exception {
        int port;
        // The probe socket is closed before GreenMail binds the port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        CustomizableResourceLoader.getInstance().getResult(PostOffice.kMailSettings, Properties.class)
                .setProperty("mail.smtp.port", Integer.toString(port));
        GreenMail smtp = new GreenMail(new ServerSetup(port, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        smtp.start();
        return smtp;
    }

    /**
     * Starts RGSManager and its chains (spring/rgs-chains.xml).
     */
    public static void chains() throws Exception {
        // RGSManager is started before the Spring context of the chains is built.
        new RGSManagerStartupClass().start();
        GenericXmlApplicationContext spring = new GenericXmlApplicationContext();
        spring.load("classpath:spring/rgs-chains.xml");
        // Registered by code, and before refresh, because refresh creates the beans from their
        // definitions.
        spring.registerBeanDefinition("serviceLookup", new RootBeanDefinition(ServiceLookup.class));
        spring.refresh();
    }

    /**
     * A player of SKN1 (player<id>) with an active mobile (XT2) session of that id in a game of the seed (e.g. Feature
     * Toss: 1600, "200-1600-001").
     */
    public static void mobileSession(int id, int gameId, String softwareId) throws Exception {
        // For example id 1600 gives a player row with unique id 'player1600', capitalized
        // 'PLAYER1600', in USD with balance 0.
        update("INSERT INTO player (player_id, skin_code, unique_id_str, capitalized_unique_id, country_code, currency_code,"
                + " language_code, balance, create_dt, update_dt) VALUES (" + id + ", 'SKN1', 'player" + id + "', 'PLAYER" + id
                + "', 'US', 'USD', 'en', 0, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP)");
        // The session id equals the player id, its status is 'A' and its partition date is today,
        // with channel MOB, mode XT2, STD presentation and HTML technology, the same values
        // lotteryTicket sets on its player.
        update("INSERT INTO player_session (session_id, player_id, session_status, start_dt, update_dt, ip_address, secure_token,"
                + " denom_id, game_id, partition_date, software_id, channel_code, integration_mode, pres_type_code, tech_code,"
                + " language_code, freespin_bet_per_line) VALUES (" + id + ", " + id + ", 'A', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP,"
                + " '127.0.0.1', 'token-" + id + "', 1, " + gameId + ", CURRENT_DATE, '" + softwareId + "', 'MOB', 'XT2', 'STD', 'HTML', 'en', 0)");
    }

    /**
     * A ticket of Lucky Reveal (200-1500-001, lottery game 1500 of the seed) bought for 1.00 by player<id>
     * (1500 or 1501, each with a seeded mobile session of that id): the engine plays the purchase from the
     * game's initial state, the random forced (0-59 no win, 60-89 twice the stake, 90-99 five times), and
     * the GLE game store saves it as the game flows save a lottery play (chain LT): the stake is booked at
     * the operator and the game stays in progress until the ticket is revealed. Needs the GLE games home
     * of "luckyreveal-1500-1" ({@link #gleGamesHome(String)}). Returns its game transaction id.
     */
    public static long lotteryTicket(int id, int random) throws Exception {
        GameParams game = new GameParams(1500, new SoftwareId("200-1500-001"), 1500, "Lucky Reveal", "en", "USD", 1,
                BigDecimal.ONE, false, TechnologyEnum.HTML, false);
        game.setPresentationType(PresentationTypeEnum.STD);
        // Session id and player id are both id, so the player matches the session seeded by
        // mobileSession.
        PlayerParams player = new PlayerParamsBuilder().uniqueId("player" + id).playerId(id).sessionId(id)
                .currencyCode("USD").countryCode("US").languageCode("en").ipAddress("127.0.0.1").secureToken("TOKEN-" + id)
                .channel(ChannelEnum.MOB).integrationMode(IntegrationModeEnum.XT2).chainType(ChainTypeEnum.LT).build();
        NSParams ns = new NSParamsBuilder().nsCode("OPR1").skinCode("SKN1").build();
        // The game's initial state supplies the outcome to play from and the player input
        // template.
        Node init = GameDataManagerHelper.getInitState(game, ns, player);
        // A signed copy of the initial Outcome is passed as the previous outcome of the play.
        Element initial = OutcomeSigner.sign(new Node[] {XMLUtil.copy((Element) JXPathUtil.getNode(init, "//Outcome"))});
        Element input = XMLUtil.copy((Element) JXPathUtil.getNode(init, "//PlayerInput"));
        // Adds <DEBUG_Force><Value>random</Value></DEBUG_Force> to a copy of the player input; for
        // example 75 falls in the 60-89 range and so pays twice the stake.
        input.appendChild(input.getOwnerDocument().createElement("DEBUG_Force"))
                .appendChild(input.getOwnerDocument().createElement("Value")).setTextContent(Integer.toString(random));
        Node response = EngineManagerHelper.getInstance().play(new GameParamsWrapper(game, ns, player),
                new EngineManager.InputBuilder().playerInput(input.getChildNodes()).previousOutcome(initial).build());
        Node outcome = PlayProcessor.getSignedDataNode(response, "Outcome");
        // Payout and settled amounts are zero and only the outcome's Pending value is carried,
        // since the ticket is not yet revealed; the transaction id is taken from the signed
        // outcome.
        SaveGameRequest request = new SaveGameRequest(0, JXPathUtil.getString(outcome, "//OutcomeDetail/TransactionId/text()"),
                game, player, ns, outcome, PlayProcessor.getSignedDataNode(response, "Input"), null, GambleTxnInd.NO, null, null,
                false, new WagerBuilder().payout(BigDecimal.ZERO).settled(BigDecimal.ZERO)
                        .pending(JXPathUtil.getBigDecimal(outcome, "//OutcomeDetail/Pending/text()")).vigorish(BigDecimal.ZERO)
                        .prevPending(BigDecimal.ZERO).prevSettled(BigDecimal.ZERO).prevVig(BigDecimal.ZERO)
                        .denom(new BigDecimal("0.01")).build());
        // The session's partition date is read back because the save needs it; rs.next() is not
        // checked, so a session with this id must already exist.
        try (Connection connection = connect(); ResultSet rs = connection.createStatement().executeQuery(
                "SELECT partition_date FROM player_session WHERE session_id = " + id)) {
            rs.next();
            request.setSessionPartition(rs.getDate(1));
        }
        // The save returns the database transaction id used below and returned to the caller.
        long txn = GameStateManager.gInstance.saveGameState(request).getDbTxnId();
        // the auto-complete lookups take games begun before the time they are given: a ticket of the same second may not be
        update("UPDATE game_txn SET start_dt = DATEADD(MINUTE, -1, start_dt) WHERE game_txn_id = " + txn);
        return txn;
    }

    /**
     * Starts the jackpot server stand-in where gameconfig's jpk and jpkmeter sections put it
     * (127.0.0.1:18086) with the band of Jackpot Toss (200-1400-001): group family 1400 (the game's family,
     * which the cache gives as its group family) of template TMPL1400 (the game's jackpot id), band BAND-1400
     * of group instance GI-1400 in USD, one progressive level seeded at 100.00. Another test of this
     * machine may hold the port for a while: it waits for it.
     */
    public static JackpotServer jackpotServer() throws Exception {
        // The group, band and level keys give the jackpot configuration the server is started
        // with.
        Properties table = new Properties();
        table.setProperty("group.1400", "Demo Jackpots,TMPL1400");
        table.setProperty("band.BAND-1400", "1400,USD,GI-1400,BT-1400");
        table.setProperty("level.BAND-1400.1", "10000,10,0,J1400,progressive");
        // Up to 121 attempts one second apart, about two minutes; after the last failure the
        // BindException is rethrown.
        for (int attempt = 0;; attempt++) {
            try {
                return new JackpotServer(18086, table, "rgs", "rgs");
            } catch (BindException e) {
                if (attempt == 120) {
                    throw e;
                }
                Thread.sleep(1000);
            }
        }
    }

    /**
     * Opens a connection to the database of database.properties.
     */
    public static synchronized Connection connect() throws Exception {
        // Loaded once under the class lock, so parallel first calls do not load the file twice.
        if (gDatabase == null) {
            Properties database = new Properties();
            // A missing resource gives a null stream, and Properties.load then throws
            // NullPointerException.
            try (InputStream in = TestSetup.class.getClassLoader().getResourceAsStream("database.properties")) {
                database.load(in);
            }
            gDatabase = database;
        }
        // A new connection for each call; the caller must close it.
        return DriverManager.getConnection(gDatabase.getProperty("url"), gDatabase.getProperty("user"),
                gDatabase.getProperty("password"));
    }

    /**
     * Runs the SQL update.
     */
    public static void update(String sql) throws Exception {
        // The connection is closed after the single statement; with JDBC's default auto-commit the
        // change is already committed and visible to other connections.
        try (Connection connection = connect()) {
            connection.createStatement().executeUpdate(sql);
        }
    }

    /**
     * The first column of the first row of a query (a BLOB as its bytes, a CLOB as its text), or null.
     */
    public static Object value(String sql) throws Exception {
        try (Connection connection = connect(); ResultSet rs = connection.createStatement().executeQuery(sql)) {
            // An empty result gives null.
            Object value = rs.next() ? rs.getObject(1) : null;
            if (value instanceof Blob) {
                // Blob and Clob positions start at 1, so reading from 1 for the full length
                // returns the whole value.
                return ((Blob) value).getBytes(1, (int) ((Blob) value).length());
            }
            return value instanceof Clob ? ((Clob) value).getSubString(1, (int) ((Clob) value).length()) : value;
        }
    }

    /**
     * The status of the player's last game session.
     */
    public static String sessionStatus(String uniqueId) throws Exception {
        // Newest session first by session id, so the first row is the last session; a player with
        // no session gives null.
        try (Connection connection = connect(); ResultSet rs = connection.createStatement().executeQuery(
                "SELECT s.session_status FROM player_session s JOIN player p ON p.player_id = s.player_id"
                        + " WHERE p.unique_id_str = '" + uniqueId + "' ORDER BY s.session_id DESC")) {
            return rs.next() ? rs.getString(1) : null;
        }
    }
}
