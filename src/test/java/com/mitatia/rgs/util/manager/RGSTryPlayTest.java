/*
 * Checks try play of a lottery game through RGSManager session creation and the game store, for
 * two kinds of player. A logged-in player's try flow still moves money at the operator, while an
 * anonymous player is settled only against the try balance. Class setup edits the data before
 * chains() builds on it: SKN1 gets try mode with a try balance of 50, HTML gets the IXF
 * integration type, and pay model 1300 with a mobile selection game is added for game 101.
 * lotteryPlayer builds the shared UserInfo, trySession adds the TRY wager type through
 * thread-local request params, and tryTicket builds one save step of a ticket. Each test uses its
 * own player id so operator balances don't mix.
 */
package com.mitatia.rgs.util.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.rgs.test.TestSetup;
import com.mitatia.rgs.util.game.attributes.ChainTypeEnum;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.flow.FlowAwareRGSContext;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.manager.seed.GambleTxnInd;
import com.mitatia.rgs.util.manager.seed.SessionStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.type.WagerTypeEnum;
import com.talrolin.rgs.gle.common.game.store.SaveGameRequest;
import com.talrolin.rgs.gle.data.GameStateManager;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParamsBuilder;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.params.PlayerParamsBuilder;
import com.talrolin.rgs.gle.params.SoftwareId;
import com.talrolin.rgs.gle.params.WagerInfo;
import com.talrolin.util.xml.XMLUtil;
import com.talrolin.rgs.util.threadlocal.CustomNsThreadLocal;

import stub.xt.XTOperatorServer;

/**
 * Try play of an SKB lottery game through RGSManager's chains (spring/rgs-chains.xml) against the
 * operator stand-in: SKN1 allows try mode with a try balance of 50.00 (the skin settings of the admin
 * console), its lottery game 101 is served to mobiles by the IXF (SKB) client, so a login takes
 * skbPlayerSessionProcessor_LT.
 */
public class RGSTryPlayTest extends TestSetup {

    @BeforeClass
    public static void start() throws Exception {
        program();
        standIns();
        // before the cache loads them: the skin's try mode, the lottery on mobiles (IXF)
        update("UPDATE skin SET try_ind = 'Y', try_balance = 50 WHERE skin_code = 'SKN1'");
        // The update is keyed on the technology only, so every HTML game in this class takes the
        // IXF integration, not only the lottery.
        update("UPDATE technology_type SET tech_integration_type = 'IXF' WHERE tech_code = 'HTML'");
        // Pay model 1300 ties game 101 to software id 300-0002-001, the same id lotteryPlayer and
        // tryTicket use.
        update("INSERT INTO paymodel (paymodel_id, paymodel_name, game_id, software_id, reveal_id, reveal_version_id,"
                + " hi_bet_hold_pct, lo_bet_hold_pct, hi_bet_sd_pct, lo_bet_sd_pct, paymodel_xml, init_xml, pay_help_xml,"
                + " thresh_coins_nbr, conf_level_pct, fixed_min_max_ind, min_coins_nbr, max_coins_nbr, max_main_bet_win,"
                + " max_side_bet_win, paylines, jackpot_type_flg) VALUES (1300, 'Lucky Lotto SKB', 101, '300-0002-001', 2, 1,"
                + " 40, 40, 0, 0, '<paymodel id=\"1300\"/>', '<init/>', '<payhelp/>', 1, 99, 'Y', 1, 1, 10000, 0, '1', 'N')");
        // The selection game offers pay model 1300 on SKN1's mobile, STD, HTML channel in USD,
        // with minimum and maximum bet both 1.
        update("INSERT INTO selection_game (selection_game_id, skin_code, paymodel_id, channel_code, pres_type_code, tech_code,"
                + " currency_code, denom_id, min_bet_amt, max_bet_amt, default_spot, default_bet_multiplier, enabled_ind, effective_date)"
                + " VALUES (1300, 'SKN1', 1300, 'MOB', 'STD', 'HTML', 'USD', 2, 1, 1, '1', 1, 'Y', TIMESTAMP '2026-01-01 00:00:00')");
        chains();
    }

    /** A player of the lottery game 101 (its SKB pay model 1300) on SKN1's mobile channel (XT2). */
    private static UserInfo lotteryPlayer(String uniqueId) {
        // The token, application and XT token values are built from the unique id so each player
        // gets distinct ones; 101 and 300-0002-001 match the rows inserted in class setup.
        UserInfo user = new UserInfo(uniqueId, "OPR1", "SKN1", "127.0.0.1", "USD", "HTML", "US", "en", "token-" + uniqueId,
                "app-" + uniqueId, 0, 2, 101, "300-0002-001", "T1", "Lucky Lotto", null, "xt-" + uniqueId,
                ChannelEnum.MOB, IntegrationModeEnum.XT2);
        user.setPresentationType("STD");
        user.setTechnology("HTML");
        // Chain type LT is set here, while channel MOB and integration mode XT2 come from the
        // constructor.
        user.setChainType(ChainTypeEnum.LT);
        return user;
    }

    /**
     * A logged-in player asks for try play (wagerType TRY in the request): MxtAuthorizationProcess takes
     * the SKB lottery try-mode login (the operator authenticates him), the player gets the skin's try
     * balance, and his session row is written active.
     */
    @Test
    public void trySessionCreated() throws Exception {
        // The TRY wager type reaches session creation only through the thread-local request
        // params. They are set before the call and cleared in finally so later work on this thread
        // does not see them.
        CustomNsThreadLocal.setParams(Collections.singletonMap("wagerType", new String[] {"TRY"}));
        try {
            UserInfo user = lotteryPlayer("tryPlayer1");
            RGSManager.createPlayerSession(new FlowAwareRGSContext(user));

            assertEquals(RGSResponseStatus.SUCCESS, user.getStatus());
            assertNotNull(user.getSubject());
            // 50 is the skin's try balance set in class setup. The CASH balance of 10.00 comes
            // from the operator, which shows the operator was asked.
            assertEquals(50.0, user.getTryBalance(), 0.001);
            assertEquals(new BigDecimal("10.00"), user.getXtBalances().get("CASH"));
            assertTrue(user.getSessionId() > 0);
            // The session row is written active (A) and bound to game 101.
            assertEquals("A", value("SELECT session_status FROM player_session WHERE session_id = " + user.getSessionId()));
            assertEquals(Integer.valueOf(101), value("SELECT game_id FROM player_session WHERE session_id = " + user.getSessionId()));
        } finally {
            CustomNsThreadLocal.clear();
        }
    }

    /**
     * An anonymous player (an id made by RGS, GameUtil.generatePlayerUniqueId) gets a try session without
     * the operator: the SKB lottery anonymous try-mode login gives him the skin's try balance; ending the
     * session takes postTerminateSessionProcessor_TRY_ANON, which tells no operator.
     */
    @Test
    public void anonymousTrySessionCreatedAndEnded() throws Exception {
        // The GSR request count is taken first so the end of the test can show the flow added
        // none.
        int flows = gsr.getRequests().size();
        // No TRY parameter is set in this test; the generated id alone is what leads to the
        // anonymous try login.
        String anonymous = GameUtil.generatePlayerUniqueId();
        UserInfo user = lotteryPlayer(anonymous);
        RGSManager.createPlayerSession(new FlowAwareRGSContext(user));

        assertEquals(RGSResponseStatus.SUCCESS, user.getStatus());
        assertEquals(50.0, user.getTryBalance(), 0.001);
        long id = user.getSessionId();
        assertEquals("A", value("SELECT session_status FROM player_session WHERE session_id = " + id));

        // The end request carries the id, skin, session id, TIMED_OUT status and channel, but no
        // integration mode. Termination fills that in, as the XT2 check below shows.
        UserInfo end = new UserInfo(anonymous, "SKN1", id, SessionStatus.TIMED_OUT, ChannelEnum.MOB, null);
        end.setPresentationType("STD");
        RGSManager.terminateSession(new RGSContext(end));
        // T marks the session row ended.
        assertEquals("T", value("SELECT session_status FROM player_session WHERE session_id = " + id));
        assertEquals(IntegrationModeEnum.XT2, end.getIntegrationMode());
        // An unchanged GSR count shows that neither the anonymous login nor its termination sent
        // anything there.
        assertEquals(flows, gsr.getRequests().size());
    }

    /** A try session of the player (as trySessionCreated makes it). */
    private static UserInfo trySession(String uniqueId) throws Exception {
        CustomNsThreadLocal.setParams(Collections.singletonMap("wagerType", new String[] {"TRY"}));
        try {
            UserInfo user = lotteryPlayer(uniqueId);
            RGSManager.createPlayerSession(new FlowAwareRGSContext(user));
            // Checked here so a failed login stops tryGamePlayed before any ticket is saved.
            assertEquals(RGSResponseStatus.SUCCESS, user.getStatus());
            return user;
        } finally {
            CustomNsThreadLocal.clear();
        }
    }

    /** A step of a try ticket of the lottery game in the player's try session (chain LT, wager type TRY). */
    private static SaveGameRequest tryTicket(UserInfo login, long txnId, int outcomeNbr, String stake, String win,
            String pending) throws Exception {
        GameParams game = new GameParams(101, new SoftwareId("300-0002-001"), 1300, "Lucky Lotto", "en", "USD", 2,
                new BigDecimal("1.00"), false, TechnologyEnum.HTML, false);
        game.setPresentationType(PresentationTypeEnum.STD);
        game.setGameType("L");
        String uniqueId = login.getUniqueId();
        // The player params copy the login's unique id, player id, session id and XT balances so
        // the saved step belongs to that session. Wager type TRY and chain LT select the try
        // lottery flow.
        PlayerParams player = new PlayerParamsBuilder().uniqueId(uniqueId).playerId(login.getPlayerId())
                .sessionId(login.getSessionId()).currencyCode("USD").countryCode("US").languageCode("en")
                .ipAddress("127.0.0.1").secureToken("token-" + uniqueId).xtToken("xt-" + uniqueId).channel(ChannelEnum.MOB)
                .integrationMode(IntegrationModeEnum.XT2).chainType(ChainTypeEnum.LT).wagerType(WagerTypeEnum.TRY)
                .xtBalances(login.getXtBalances()).build();
        // The login's double try balance is turned into a BigDecimal. The save adjusts this value
        // in place, and the tests read it back from the request afterwards.
        player.setTryBalance(new BigDecimal(login.getTryBalance()));
        // the ticket as the lottery's ticket service (ODE) answered it
        String ticket = "{\"lotteryGridNumber\":3,\"revealName\":\"Lucky Lotto\",\"wagerType\":\"TRY\","
                + "\"externalTransactionId\":\"EXT-" + login.getSessionId() + "\",\"prizeDivision\":2,\"channel\":\"1\","
                + "\"subChannel\":\"2\",\"productId\":8}";
        // RngTxnId and OutcomeNumber are built from the session id and step number, so the buy
        // step (1) and the reveal step (2) differ. The ticket JSON sits in a JSONOutcome named
        // ODEResponse.
        org.w3c.dom.Node outcome = XMLUtil.parse("<Outcome><OutcomeDetail><RngTxnId>R" + login.getSessionId() + "-" + outcomeNbr
                + "</RngTxnId><OutcomeNumber>" + outcomeNbr + "</OutcomeNumber><Payout>" + win + "</Payout></OutcomeDetail>"
                + "<JSONOutcome name=\"ODEResponse\">" + ticket + "</JSONOutcome></Outcome>").getDocumentElement();
        // tryTicket's win, pending and stake go into positions 1, 3 and 5; every other amount is
        // zero.
        WagerInfo wager = new WagerInfo(new BigDecimal(win), BigDecimal.ZERO, new BigDecimal(pending), BigDecimal.ZERO,
                new BigDecimal(stake), BigDecimal.ZERO);
        // txnId 0 asks for a new transaction, and a later step passes the id the first save
        // returned; the same outcome node is passed twice.
        SaveGameRequest request = new SaveGameRequest(txnId, null, game, player,
                new NSParamsBuilder().nsCode("OPR1").skinCode("SKN1").build(), outcome, outcome, null, GambleTxnInd.NO,
                null, null, false, wager);
        request.setSessionPartition(login.getSessionPartition());
        // Only a continuing step already has a game_txn row whose partition date can be read; a
        // new ticket has none yet.
        if (txnId > 0) {
            request.setGameTxnPartition((java.util.Date) value("SELECT partition_date FROM game_txn WHERE game_txn_id = " + txnId));
        }
        return request;
    }

    /**
     * Try tickets of the lottery bought and later revealed in the try session, each step saved by the GLE
     * game store (chain LT: gameTransactionProcessor_LT): the reveal settles the stake and the win at the
     * operator, completes the transaction and records a low tier win. A reveal while the operator is down
     * stays pending with the ticket's lottery data (read from the outcome) kept for the reconcile.
     */
    @Test
    public void tryGamePlayed() throws Exception {
        UserInfo login = trySession("tryPlayer2");
        // Buy step: stake 1.00, no win, 1.00 pending, so the transaction stays PROG.
        SaveGameRequest bought = tryTicket(login, 0, 1, "1.00", "0", "1.00");
        long txn = GameStateManager.gInstance.saveGameState(bought).getDbTxnId();
        assertEquals("PROG", value("SELECT txn_status_code FROM game_txn WHERE game_txn_id = " + txn));
        // 10.00 - 1.00 stake = 9.00 at the operator.
        assertEquals(new BigDecimal("9.00"), operator.getBalance("tryPlayer2"));
        // the logged-in try flow (TryModeLoginNSRecordPendingProcess): the try balance follows the stake
        assertEquals(0, new BigDecimal("49").compareTo(bought.getPlayerParams().getTryBalance()));
        // Reveal step: no new stake, a win of 2.00 and nothing pending, so the operator goes 9.00
        // + 2.00 = 11.00.
        GameStateManager.gInstance.saveGameState(tryTicket(login, txn, 2, "0", "2.00", "0"));
        assertEquals("COMP", value("SELECT txn_status_code FROM game_txn WHERE game_txn_id = " + txn));
        assertEquals(new BigDecimal("11.00"), operator.getBalance("tryPlayer2"));
        assertEquals("LW", value("SELECT lottery_win_status FROM game_txn WHERE game_txn_id = " + txn));

        long pending = GameStateManager.gInstance.saveGameState(tryTicket(login, 0, 1, "1.00", "0", "1.00")).getDbTxnId();
        // The port is kept so the operator can be restarted on it. The restart in finally runs
        // whether or not the save throws and starts again at 10.00.
        int port = operator.getPort();
        operator.stop();
        try {
            // Whether this save throws is not asserted; only the state it leaves behind is
            // checked.
            GameStateManager.gInstance.saveGameState(tryTicket(login, pending, 2, "0", "3.00", "0"));
        } catch (RuntimeException expected) {
            // the operator did not answer
        } finally {
            operator = new XTOperatorServer(port, new BigDecimal("10.00"));
        }
        // The reveal could not be settled, so the transaction stays PEND. The ticket JSON with its
        // external transaction id is kept in game_txn_work's recon_extra_info.
        assertEquals("PEND", value("SELECT txn_status_code FROM game_txn WHERE game_txn_id = " + pending));
        String kept = (String) value("SELECT recon_extra_info FROM game_txn_work WHERE game_txn_id = " + pending);
        assertTrue(kept, kept.contains("\"externalTransactionId\":\"EXT-" + login.getSessionId()));
    }

    /**
     * An anonymous player's try ticket (the anonymous try flow, TryModeAnonymousPayoutProcess): settled by
     * RGS alone, stake and win against his try balance, the game saved completed with its stake and win,
     * and nothing booked at the operator nor sent to GSR.
     */
    @Test
    public void anonymousTryGamePlayed() throws Exception {
        int flows = gsr.getRequests().size();
        String anonymous = GameUtil.generatePlayerUniqueId();
        UserInfo login = lotteryPlayer(anonymous);
        RGSManager.createPlayerSession(new FlowAwareRGSContext(login));
        assertEquals(RGSResponseStatus.SUCCESS, login.getStatus());

        // A single step with stake 1.00, win 3.00 and nothing pending, so the game completes at
        // once.
        SaveGameRequest ticket = tryTicket(login, 0, 1, "1.00", "3.00", "0");
        long txn = GameStateManager.gInstance.saveGameState(ticket).getDbTxnId();
        // The concatenation checks the status and both totals in one query; the amounts come back
        // in the database's text form, 1.0 and 3.0.
        assertEquals("COMP/1.0/3.0", value("SELECT txn_status_code || '/' || total_wager_amt || '/' || total_payout_amt"
                + " FROM game_txn WHERE game_txn_id = " + txn));
        // 50 - 1 stake + 3 win = 52.
        assertEquals(0, new BigDecimal("52").compareTo(ticket.getPlayerParams().getTryBalance()));
        // The operator's balance stays at its starting 10.00, so nothing was booked there.
        assertEquals(new BigDecimal("10.00"), operator.getBalance(anonymous));
        assertEquals(flows, gsr.getRequests().size());
    }
}
