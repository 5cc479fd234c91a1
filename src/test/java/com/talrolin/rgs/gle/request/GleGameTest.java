package com.talrolin.rgs.gle.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Node;

import com.mitatia.rgs.test.TestSetup;
import com.mitatia.rgs.test.WebAppServer;
import com.mitatia.rgs.test.WebAppServer.Reply;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.manager.seed.GambleTxnInd;
import com.talrolin.rgs.gle.common.game.store.SaveGameRequest;
import com.talrolin.rgs.gle.data.GameStateManager;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.NSParamsBuilder;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.params.PlayerParamsBuilder;
import com.talrolin.rgs.gle.params.SoftwareId;
import com.talrolin.rgs.gle.params.WagerInfo;
import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;
import com.talrolin.util.xml.XMLUtil;

/**
 * A GLE game over HTTP, the /tc/* servlets of web.xml through the ProcessorChain's flows: Coin Toss
 * (200-1001-001, played by the GLE engine stand-in) on SKN1's mobile channel, whose wallet (XT2,
 * WALLET2) is the XT operator stand-in; the game data is read through the cache (gamedatasource 1).
 * GLE_GAMES_HOME is the shipped one (src/main/resources: the stage model library gle-games-1.0.0.jar and the
 * game folders).
 */
public class GleGameTest extends TestSetup {

    private static final String GAME = "/tc/%s?nscode=OPR1&skincode=SKN1&channel=MOB&presenttype=STD&technology=HTML"
            + "&countrycode=US&currencycode=USD&language=en&uniqueid=player700&securetoken=token700"
            + "&softwareid=200-1001-001&denomamount=0.01";

    @BeforeClass
    public static void start() throws Exception {
        System.setProperty("GLE_GAMES_HOME", new File("src/main/resources").getAbsolutePath());
        // debug mode: a play takes the values of the force tool
        System.setProperty("rgs.debug", "true");
        WebAppServer.url("/");
        cachedGameData();
        standIns();
    }

    /**
     * A game session from authentication to close: the operator authenticates the player and the
     * session row is made; init state answers the game's initial outcome; a play (POST of the player
     * input) answers the engine's signed outcome and is booked: the stake and the win at the
     * operator, the completed game transaction; the reality check answer and
     * the balance is asked of the operator and answered; close ends the session row, and the closed session plays no more.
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
        // the player's balance at the operator, as the login answered it
        assertTrue(reply.body, reply.body.contains("<Balance>" + operator.getBalance("player700").toPlainString() + "</Balance>"));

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
        // the balance refreshed at the operator
        reply = WebAppServer.get(String.format(GAME, "playerbalance"), "Cookie", cookie);
        String balance = operator.getBalance("player700").toPlainString();
        assertEquals("<playerbalance totalBalance=\"" + balance + "\"><Balance name=\"CASH\">" + balance + "</Balance></playerbalance>",
                reply.body);

        reply = WebAppServer.get(String.format(GAME, "close"), "Cookie", cookie);
        assertEquals("<close/>", reply.body);
        assertEquals("L", sessionStatus("player700"));
        // the closed session plays no more: the play is refused and nothing is booked
        reply = WebAppServer.request("POST", String.format(GAME, "play"), "text/xml",
                "<PlayerInput><Stake>1.00</Stake></PlayerInput>", "Cookie", cookie);
        assertTrue(reply.body, reply.body.startsWith("<exception id=\"1007\""));
        assertEquals(balance, operator.getBalance("player700").toPlainString());
    }

    /**
     * The session of the game window page is logged in under a new id: authenticate answers another session cookie,
     * with which the game goes on, while the window's cookie holds no login.
     */
    @Test
    public void authenticateRenewsSessionId() throws Exception {
        String game = GAME.replace("player700", "player706");
        String window = WebAppServer.get(String.format(game, "game")).header("Set-Cookie").split(";")[0];
        Reply reply = WebAppServer.get(String.format(game, "authenticate"), "Cookie", window);
        assertEquals(reply.body, "<authenticate/>", reply.body);
        String cookie = reply.header("Set-Cookie").split(";")[0];
        assertTrue(cookie, !cookie.equals(window));

        reply = WebAppServer.get(String.format(game, "initstate"), "Cookie", cookie);
        assertTrue(reply.body, reply.body.contains("<GameStatus>Initial</GameStatus>"));
        reply = WebAppServer.get(String.format(game, "initstate"), "Cookie", window);
        assertTrue(reply.body, reply.body.startsWith("<exception id="));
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

    /** The game's configuration parameters at the denomination: the bets of its selection (MOB, 0.01), its bet
     * multiplier and the skin's award cap in the currency. */
    @Test
    public void gameConfig() throws Exception {
        Reply reply = WebAppServer.get(String.format(GAME, "gameconfig"));
        assertEquals("<gameconfig softwareId=\"200-1001-001\"><CurrencyCode>USD</CurrencyCode><DenominationAmount>0.01</DenominationAmount>"
                + "<MinimumBetAmount>0.2</MinimumBetAmount><MaximumBetAmount>50.0</MaximumBetAmount><BetMultipliers>1</BetMultipliers>"
                + "<DefaultBetMultiplier>1</DefaultBetMultiplier><AwardCapValue>100000.0</AwardCapValue></gameconfig>", reply.body);
    }

    /**
     * A free play session (currency FPY) of Coin Toss on the seed's free play selection (1 credit), through the flows'
     * free play handlers: the player starts with the skin's free play credit (1000); a play is kept by the free play
     * game store, which takes the stake off and adds the win; the balance answered is that FREE balance; close clears
     * the session, which plays no more.
     */
    @Test
    public void freePlaySession() throws Exception {
        String game = GAME.replace("currencycode=USD", "currencycode=FPY").replace("denomamount=0.01", "denomamount=1")
                .replace("player700", "player705");
        Reply reply = WebAppServer.get(String.format(game, "authenticate"));
        assertEquals(reply.body, "<authenticate/>", reply.body);
        String cookie = reply.header("Set-Cookie").split(";")[0];

        reply = WebAppServer.get(String.format(game, "initstate"), "Cookie", cookie);
        assertTrue(reply.body, reply.body.contains("<Balance>1000.00</Balance>"));
        reply = WebAppServer.request("POST", String.format(game, "play"), "text/xml",
                "<PlayerInput><Stake>1.00</Stake></PlayerInput>", "Cookie", cookie);
        assertTrue(reply.body, reply.body.contains("<Stage>Complete</Stage><Settled>1.00</Settled>"));
        BigDecimal balance = new BigDecimal("999").add(new BigDecimal(reply.body.replaceAll(".*<Payout>([0-9.]+)</Payout>.*", "$1")));
        reply = WebAppServer.get(String.format(game, "playerbalance"), "Cookie", cookie);
        assertTrue(reply.body, reply.body.matches("<playerbalance totalBalance=\"([0-9.]+)\"><Balance name=\"FREE\">\\1</Balance></playerbalance>"));
        assertEquals(reply.body, 0, balance.compareTo(new BigDecimal(reply.body.replaceAll(".*totalBalance=\"([0-9.]+)\".*", "$1"))));

        assertEquals("<close/>", WebAppServer.get(String.format(game, "close"), "Cookie", cookie).body);
        reply = WebAppServer.request("POST", String.format(game, "play"), "text/xml",
                "<PlayerInput><Stake>1.00</Stake></PlayerInput>", "Cookie", cookie);
        assertTrue(reply.body, reply.body.startsWith("<exception id=\"1007\""));
    }

    /**
     * A free play step refused for funds (a new game staking more than the FREE balance: error 1005) leaves the free
     * play store as it was: its last outcome and transaction id stay those of the step saved before it.
     */
    @Test
    public void freePlayStepRefusedForFunds() throws Exception {
        GameParams game = new GameParams(1001, new SoftwareId("200-1001-001"), 1001, "Coin Toss", "en", "FPY", 1,
                new BigDecimal("1.00"), false, TechnologyEnum.HTML, false);
        game.setPresentationType(PresentationTypeEnum.STD);
        PlayerParams player = new PlayerParamsBuilder().uniqueId("player708").playerId(708).httpSessionId("free708")
                .channel(ChannelEnum.MOB).balance(new BigDecimal("5.00")).build();
        NSParams ns = new NSParamsBuilder().nsCode("OPR1").skinCode("SKN1").build();
        GameStateManager.gInstance.saveGameState(freePlayStep(game, player, ns, 7, 1, "1.00"));
        try {
            GameStateManager.gInstance.saveGameState(freePlayStep(game, player, ns, 0, 2, "9.00"));
            fail("refused for funds");
        } catch (BusinessGLERtException refused) {
            assertEquals(1005, refused.getNumber());
        }
        Map<String, Object> last = GameStateManager.gInstance.getLastGameTxnOutcomes(game, player, ns).get(0);
        assertEquals(1, last.get("outcomeNbr"));
        assertEquals(0L, last.get("txnId"));
        assertEquals(0, new BigDecimal("4.00").compareTo(player.getBalance()));
    }

    /** A step of a free play game (txn id 0: a new game) staking the amount. */
    private static SaveGameRequest freePlayStep(GameParams game, PlayerParams player, NSParams ns, long txnId, int nbr,
            String stake) throws Exception {
        Node outcome = XMLUtil.parse("<Outcome><OutcomeDetail><OutcomeId>O" + nbr + "</OutcomeId><OutcomeNumber>" + nbr
                + "</OutcomeNumber></OutcomeDetail></Outcome>").getDocumentElement();
        return new SaveGameRequest(txnId, null, game, player, ns, outcome, outcome, null, GambleTxnInd.NO, null, null, false,
                new WagerInfo(BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, new BigDecimal(stake), BigDecimal.ZERO));
    }

    /**
     * The operator books the game transactions of each player apart: after the server started again on a new
     * database (numbering its game transactions from the same id again), another player's play of the same
     * transaction id is booked too.
     */
    @Test
    public void sameTxnIdBookedForEachPlayer() throws Exception {
        Object txn = null;
        for (String player : new String[] {"player703", "player704"}) {
            String game = GAME.replace("player700&securetoken=token700", player + "&securetoken=token" + player);
            String cookie = WebAppServer.get(String.format(game, "authenticate")).header("Set-Cookie").split(";")[0];
            WebAppServer.get(String.format(game, "initstate"), "Cookie", cookie);
            Reply reply = WebAppServer.request("POST", String.format(game, "play"), "text/xml",
                    "<PlayerInput><Stake>1.00</Stake></PlayerInput>", "Cookie", cookie);
            String payout = reply.body.replaceAll(".*<Payout>([0-9.]+)</Payout>.*", "$1");
            assertEquals(reply.body, 0, new BigDecimal("9.00").add(new BigDecimal(payout)).compareTo(operator.getBalance(player)));
            String played = "SELECT t.game_txn_id FROM game_txn t JOIN player p ON p.player_id = t.player_id"
                    + " WHERE p.unique_id_str = '" + player + "'";
            if (txn != null) {
                assertEquals(txn, value(played));
            } else {
                // the new database: the first player's game gone, its transaction id given out again
                txn = value(played);
                update("DELETE FROM player_txn_distrib WHERE player_txn_id IN (SELECT player_txn_id FROM player_txn WHERE game_txn_id = "
                        + txn + ")");
                for (String table : new String[] {"player_txn", "game_outcome", "game_txn"}) {
                    update("DELETE FROM " + table + " WHERE game_txn_id = " + txn);
                }
                update("ALTER SEQUENCE seq_game_txn_id RESTART WITH " + txn);
            }
        }
    }

    /** The paytable of the game is its pay model's XML. */
    @Test
    public void paytable() throws Exception {
        Reply reply = WebAppServer.get(String.format(GAME, "paytable"));
        assertTrue(reply.body, reply.body.startsWith("<Paytable><Prize "));
        assertTrue(reply.body, reply.body.contains("multiplier=\"4.6\" name=\"Edge\""));
    }

    /** The input of a Lucky Reveal ticket's purchase (the game's init state's PlayerInput) and of its reveal. */
    private static final String BUY = "<PlayerInput><Stake>1.00</Stake><WagerInput><Wager>100</Wager></WagerInput>"
            + "<ActionInput><Action>purchase</Action></ActionInput><JSONInput>{}</JSONInput></PlayerInput>";
    private static final String REVEAL = "<PlayerInput><Stake>1.00</Stake><ActionInput><Action>play</Action></ActionInput>"
            + "<JSONInput>{\"revealStatus\":\"1\"}</JSONInput></PlayerInput>";

    /**
     * A game in progress continued: a Lucky Reveal ticket (200-1500-001) bought stays in progress and the next play of
     * the same session reveals it; a second ticket is revealed after a new login, whose init state is the ticket's.
     */
    @Test
    public void gameInProgressContinued() throws Exception {
        String game = GAME.replace("player700&securetoken=token700", "player2200&securetoken=token2200").replace("200-1001-001", "200-1500-001");
        String cookie = WebAppServer.get(String.format(game, "authenticate")).header("Set-Cookie").split(";")[0];
        WebAppServer.get(String.format(game, "initstate"), "Cookie", cookie);
        Reply reply = WebAppServer.request("POST", String.format(game, "play"), "text/xml", BUY, "Cookie", cookie);
        assertTrue(reply.body, reply.body.contains("<Pending>1.00</Pending>"));
        reply = WebAppServer.request("POST", String.format(game, "play"), "text/xml", REVEAL, "Cookie", cookie);
        assertTrue(reply.body, reply.body.contains("<Stage>Complete</Stage><Settled>1.00</Settled><Pending>0</Pending>"));

        WebAppServer.request("POST", String.format(game, "play"), "text/xml", BUY, "Cookie", cookie);
        cookie = WebAppServer.get(String.format(game, "authenticate")).header("Set-Cookie").split(";")[0];
        reply = WebAppServer.get(String.format(game, "initstate"), "Cookie", cookie);
        assertTrue(reply.body, reply.body.contains("<Pending>1.00</Pending>"));
        reply = WebAppServer.request("POST", String.format(game, "play"), "text/xml", REVEAL, "Cookie", cookie);
        assertTrue(reply.body, reply.body.contains("<Stage>Complete</Stage><Settled>1.00</Settled><Pending>0</Pending>"));
        assertEquals(2L, value("SELECT COUNT(*) FROM game_txn t JOIN player p ON p.player_id = t.player_id"
                + " WHERE p.unique_id_str = 'player2200' AND t.txn_status_code = 'COMP'"));
    }
}
