package com.mitatia.rgs.util.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.test.TestSetup;
import com.mitatia.rgs.util.EXIUtil;
import com.mitatia.rgs.util.game.attributes.ChainTypeEnum;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.manager.flow.FlowAwareRGSContext;
import com.mitatia.rgs.util.manager.seed.FundTransferInfo;
import com.mitatia.rgs.util.manager.seed.GambleTxnInd;
import com.mitatia.rgs.util.manager.seed.SessionStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.manager.seed.XTTxnInfo;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;
import com.mitatia.rgs.app.manager.bean.xt.XTReconcileHandler;
import com.mitatia.rgs.app.manager.bean.xt.reconcileloop.XTReconcileLoopProcess;
import com.talrolin.rgs.gle.common.game.store.SaveGameRequest;
import com.talrolin.rgs.gle.common.game.store.SaveGameResponse;
import com.talrolin.rgs.gle.data.GameStateManager;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParamsBuilder;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.params.PlayerParamsBuilder;
import com.talrolin.rgs.gle.params.SoftwareId;
import com.talrolin.rgs.gle.params.WagerInfo;
import com.talrolin.util.xml.XMLUtil;

import stub.xt.XTOperatorServer;

/**
 * Cash play through RGSManager's chains (spring/rgs-chains.xml) against the operator stand-in: SKN1's
 * mobile channel is integrated in XT2 with end point WALLET2, which WSManager calls after GSR.
 */
public class RGSCashPlayTest extends TestSetup {

    @BeforeClass
    public static void start() throws Exception {
        // the cached game data (the operator integrations of the skins are read through the cache)
        program();
        standIns();
        chains();
    }

    /** A cash player of game 100 (pay model 200) on SKN1's mobile channel (XT2). */
    private static UserInfo mobilePlayer(String uniqueId) {
        UserInfo user = new UserInfo(uniqueId, "OPR1", "SKN1", "127.0.0.1", "USD", "HTML", "US", "en", "token-" + uniqueId,
                "app-" + uniqueId, 0, 1, 100, "200-0001-001", "T1", "Lucky Sevens", null, "xt-" + uniqueId,
                ChannelEnum.MOB, IntegrationModeEnum.XT2);
        user.setPresentationType("STD");
        user.setTechnology("HTML");
        // Channel MOB, integration mode XT2 and chain type XT2 together pick the XT2 session chain
        // named in the test below.
        user.setChainType(ChainTypeEnum.XT2);
        return user;
    }

    /**
     * playerSessionProcessor_XT2: the JAAS cash login verifies the player and authenticates him at
     * the operator (GSR, then WALLET2), then the session row is written, active, for a new player.
     */
    @Test
    public void cashSessionCreated() throws Exception {
        UserInfo user = mobilePlayer("cashPlayer1");
        RGSManager.createPlayerSession(new FlowAwareRGSContext(user));

        assertEquals(RGSResponseStatus.SUCCESS, user.getStatus());
        assertNotNull(user.getSubject());
        assertEquals(new BigDecimal("10.00"), user.getXtBalances().get("CASH"));
        assertTrue(user.getSessionId() > 0);
        // value() returns the single value of the query. "A" is the active status of the new
        // session row.
        assertEquals("A", value("SELECT session_status FROM player_session WHERE session_id = " + user.getSessionId()));
        assertEquals(user.getPlayerId(), value("SELECT player_id FROM player_session WHERE session_id = " + user.getSessionId()));
        assertEquals("MOB", value("SELECT channel_code FROM player_session WHERE session_id = " + user.getSessionId()));
    }

    /** A step of game 100 played in a mobile session: the stake, the win and what is still pending. */
    private static SaveGameRequest play(String uniqueId, long playerId, long id, long txnId, String outcomeId, int outcomeNbr,
            String stake, String win, String pending) throws Exception {
        GameParams game = new GameParams(100, new SoftwareId("200-0001-001"), 200, "Lucky Sevens", "en", "USD", 1,
                new BigDecimal("0.20"), false, TechnologyEnum.HTML, false);
        game.setPresentationType(PresentationTypeEnum.STD);
        PlayerParams player = new PlayerParamsBuilder().uniqueId(uniqueId).playerId(playerId).sessionId(id)
                .currencyCode("USD").countryCode("US").languageCode("en").ipAddress("127.0.0.1").secureToken("token-" + id)
                .xtToken("xt-" + uniqueId).channel(ChannelEnum.MOB).integrationMode(IntegrationModeEnum.XT2)
                .chainType(ChainTypeEnum.XT2).build();
        // The values are concatenated into the XML text unescaped, so callers pass plain ids and
        // decimal strings.
        org.w3c.dom.Node outcome = XMLUtil.parse("<Outcome><OutcomeDetail><RngTxnId>" + outcomeId + "</RngTxnId><OutcomeNumber>"
                + outcomeNbr + "</OutcomeNumber><Payout>" + win + "</Payout></OutcomeDetail></Outcome>").getDocumentElement();
        // Only win, pending and stake are set, at the first, third and fifth positions; the other
        // three amounts are zero.
        WagerInfo wager = new WagerInfo(new BigDecimal(win), BigDecimal.ZERO, new BigDecimal(pending), BigDecimal.ZERO,
                new BigDecimal(stake), BigDecimal.ZERO);
        SaveGameRequest request = new SaveGameRequest(txnId, null, game, player,
                new NSParamsBuilder().nsCode("OPR1").skinCode("SKN1").build(), outcome, outcome, null, GambleTxnInd.NO,
                null, null, false, wager);
        // value() returns Object, so the partition date is cast to java.util.Date before it is
        // set.
        request.setSessionPartition((java.util.Date) value("SELECT partition_date FROM player_session WHERE session_id = " + id));
        if (txnId > 0) {
            // a later step of a transaction: the partition of the transaction is known
            request.setGameTxnPartition((java.util.Date) value("SELECT partition_date FROM game_txn WHERE game_txn_id = " + txnId));
        }
        return request;
    }

    /**
     * A game played to its end in one step, saved by the GLE game store (GameStateManager:
     * LargeWinStore -> SaveGameStore -> DataManager -> RGSManager.saveGameOutcome ->
     * gameTransactionProcessor_XT2): the stake and the win are each
     * settled at the operator, the transaction is completed with its totals, the outcome is stored
     * EXI-encoded, and the player's stake and win transactions are numbered.
     */
    @Test
    public void gamePlayedAndSaved() throws Exception {
        // Session 601 comes from TestSetup's mobileSession, not the login chain, and its id is
        // reused as both player id and session id in play().
        mobileSession(601, 100, "200-0001-001");
        SaveGameResponse saved = GameStateManager.gInstance.saveGameState(play("player601", 601, 601, 0, "R601-1", 1, "2.00", "5.00", "0"));

        long txn = saved.getDbTxnId();
        // Worked figures: 10.00 start minus the 2.00 stake plus the 5.00 win gives 13.00 at the
        // operator.
        assertEquals(new BigDecimal("13.00"), operator.getBalance("player601"));
        assertEquals("COMP", value("SELECT txn_status_code FROM game_txn WHERE game_txn_id = " + txn));
        assertEquals(2.0, ((Number) value("SELECT total_wager_amt FROM game_txn WHERE game_txn_id = " + txn)).doubleValue(), 0.001);
        assertEquals(5.0, ((Number) value("SELECT total_payout_amt FROM game_txn WHERE game_txn_id = " + txn)).doubleValue(), 0.001);
        byte[] stored = (byte[]) value("SELECT outcome_xml_blob FROM game_outcome WHERE outcome_id = 'R601-1'");
        assertTrue(EXIUtil.getInstance().decode(stored).contains("<RngTxnId>R601-1</RngTxnId>"));
        // A max_txn_nbr of 2 means the stake and the win each took one player transaction number.
        assertEquals(Integer.valueOf(2), value("SELECT max_txn_nbr FROM player WHERE player_id = 601"));
        // When the transaction is complete, no work row may remain for it.
        assertEquals(Long.valueOf(0), value("SELECT COUNT(*) FROM game_txn_work WHERE game_txn_id = " + txn));
    }

    /**
     * A cash session created by the login chain, a game played in it, then the session ended by
     * RGSManager.terminateSession as TerminateSessionHandler calls it: terminateSessionProcessor ends
     * the session row and hands on the session's totals (the cash-out), postTerminateSessionProcessor_XT2
     * ends the session at the operator (through GSR).
     */
    @Test
    public void sessionTerminatedAndCashedOut() throws Exception {
        UserInfo login = mobilePlayer("cashPlayer2");
        RGSManager.createPlayerSession(new FlowAwareRGSContext(login));
        long id = login.getSessionId();
        GameStateManager.gInstance.saveGameState(play("cashPlayer2", login.getPlayerId(), id, 0, "R" + id + "-1", 1, "2.00", "1.50", "0"));
        // Worked figures: 10.00 minus the 2.00 stake plus the 1.50 win gives 9.50.
        assertEquals(new BigDecimal("9.50"), operator.getBalance("cashPlayer2"));

        // The GSR request count is taken before termination, so the final check proves that
        // termination made at least one more GSR call.
        int flows = gsr.getRequests().size();
        // A fresh user in TIMED_OUT status identifies the session by id, the way the handler
        // builds it, instead of reusing the login user.
        UserInfo user = new UserInfo("cashPlayer2", "SKN1", id, SessionStatus.TIMED_OUT, null, null);
        user.setChannel(ChannelEnum.MOB);
        user.setPresentationType("STD");
        RGSContext context = new RGSContext(user);
        RGSManager.terminateSession(context);

        assertEquals("T", value("SELECT session_status FROM player_session WHERE session_id = " + id));
        // The chain leaves the session totals in the context under "fund". They must equal the
        // single game played: stake 2.00 and win 1.50.
        FundTransferInfo fund = (FundTransferInfo) context.getObject("fund");
        assertEquals(2.0, fund.getTotalWager().doubleValue(), 0.001);
        assertEquals(1.5, fund.getTotalPayout().doubleValue(), 0.001);
        // The user built above sets no integration mode, so XT2 here was filled in while the
        // session was terminated.
        assertEquals(IntegrationModeEnum.XT2, user.getIntegrationMode());
        assertTrue(gsr.getRequests().size() > flows);
    }

    /**
     * A game left in progress by its first step (a pending amount remains): the stake is taken at the
     * operator and the transaction stays in progress; the next step of the same transaction ends it
     * with the win.
     */
    @Test
    public void gameInProgressThenCompleted() throws Exception {
        mobileSession(602, 100, "200-0001-001");
        SaveGameResponse first = GameStateManager.gInstance.saveGameState(play("player602", 602, 602, 0, "R602-1", 1, "1.00", "0", "1.00"));
        long txn = first.getDbTxnId();
        // A pending amount of 1.00 keeps the transaction in progress (PROG). Only the 1.00 stake
        // is taken, leaving 9.00.
        assertEquals("PROG", value("SELECT txn_status_code FROM game_txn WHERE game_txn_id = " + txn));
        assertEquals(new BigDecimal("9.00"), operator.getBalance("player602"));

        // The second step passes txn, so it continues the same transaction. It stakes 0 and wins
        // 3.00: 9.00 plus 3.00 gives 12.00, with one outcome row per step.
        SaveGameResponse last = GameStateManager.gInstance.saveGameState(play("player602", 602, 602, txn, "R602-2", 2, "0", "3.00", "0"));
        assertEquals(txn, last.getDbTxnId());
        assertEquals("COMP", value("SELECT txn_status_code FROM game_txn WHERE game_txn_id = " + txn));
        assertEquals(new BigDecimal("12.00"), operator.getBalance("player602"));
        assertEquals(Long.valueOf(2), value("SELECT COUNT(*) FROM game_outcome WHERE game_txn_id = " + txn));
    }

    /**
     * A partial payout of a game in progress (isPartialPayout: gameTransactionProcessor_PP): only the
     * win is sent to the operator, the stake taken before is not taken again, and the transaction is
     * completed as partly paid out with the reason.
     */
    @Test
    public void partialPayoutOfAGameInProgress() throws Exception {
        mobileSession(603, 100, "200-0001-001");
        long txn = GameStateManager.gInstance.saveGameState(play("player603", 603, 603, 0, "R603-1", 1, "2.00", "0", "2.00")).getDbTxnId();
        // The first step takes only the 2.00 stake, leaving 8.00.
        assertEquals(new BigDecimal("8.00"), operator.getBalance("player603"));

        SaveGameRequest payout = play("player603", 603, 603, txn, "R603-2", 2, "0", "1.00", "0");
        payout.setPartialPayout(true);
        payout.setGipActionReason("game expired");
        GameStateManager.gInstance.saveGameState(payout);

        // Only the 1.00 win reaches the operator: 8.00 plus 1.00 gives 9.00. The transaction is
        // completed with pending status PPO, the reason is stored as its comment, and the total
        // payout is 1.00.
        assertEquals(new BigDecimal("9.00"), operator.getBalance("player603"));
        assertEquals("COMP", value("SELECT txn_status_code FROM game_txn WHERE game_txn_id = " + txn));
        assertEquals("PPO", value("SELECT txn_pend_status_code FROM game_txn WHERE game_txn_id = " + txn));
        assertEquals("game expired", value("SELECT comments FROM game_txn WHERE game_txn_id = " + txn));
        assertEquals(1.0, ((Number) value("SELECT total_payout_amt FROM game_txn WHERE game_txn_id = " + txn)).doubleValue(), 0.001);
    }

    /**
     * The win of a game that ends while the operator is down stays pending (payout pending); once the
     * operator is back, the XT reconcile (XTReconcileHandler -> RGSManager.reconcileXTTransaction ->
     * xtReconcileProcessor) pays the win at the operator and completes the transaction.
     */
    @Test
    public void pendingTransactionReconciled() throws Exception {
        mobileSession(604, 100, "200-0001-001");
        // The 2.00 stake is taken while the operator is up (10.00 down to 8.00), and the
        // transaction stays pending for the win.
        long txn = GameStateManager.gInstance.saveGameState(play("player604", 604, 604, 0, "R604-1", 1, "2.00", "0", "2.00")).getDbTxnId();
        int port = operator.getPort();
        operator.stop();
        try {
            // With the operator stopped, the 4.00 win cannot be paid. A RuntimeException from the
            // save is expected and ignored, because the database status is what gets checked next.
            GameStateManager.gInstance.saveGameState(play("player604", 604, 604, txn, "R604-2", 2, "0", "4.00", "0"));
        } catch (RuntimeException expected) {
            // the operator did not answer
        } finally {
            // back on the same port (its wallet starts again at 10.00 a player)
            operator = new XTOperatorServer(port, new BigDecimal("10.00"));
        }
        assertEquals("PEND", value("SELECT txn_status_code FROM game_txn WHERE game_txn_id = " + txn));
        assertEquals("PP", value("SELECT txn_pend_status_code FROM game_txn WHERE game_txn_id = " + txn));

        // the end point is marked down until its heartbeat answers again (every 5 s): reconcile until then
        XTTxnInfo info = null;
        // The loop retries once a second for up to 30 s and stops at the first SUCCESS. The sleep
        // is the loop's update step, so it runs only after a failed attempt. The body always runs
        // at least once, so info is set before the checks.
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(1000)) {
            info = new XTReconcileHandler().reconcileXTPendingTxn(txn, false, "operator was down", 1, "admin", false);
            if (info.getStatus() == RGSResponseStatus.SUCCESS) {
                break;
            }
        }
        assertEquals(RGSResponseStatus.SUCCESS, info.getStatus());
        assertEquals("COMP", value("SELECT txn_status_code FROM game_txn WHERE game_txn_id = " + txn));
        // Worked figures: the restarted wallet's 10.00 plus the reconciled 4.00 win gives 14.00.
        assertEquals(new BigDecimal("14.00"), operator.getBalance("player604"));
    }

    /**
     * A game in progress cancelled (XTReconcileHandler.cancelXTGIPTxn -> RGSManager.cancelXTTransaction
     * -> xtCancelProcessor): the stake is refunded at the operator and the transaction is void;
     * another voided at the operator's request (opVoidXTGIPTxn -> xtOpVoidProcessor, as the OpVoid
     * web service calls it): only recorded as void, the operator refunds on its side.
     */
    @Test
    public void gameInProgressCancelledAndVoided() throws Exception {
        mobileSession(605, 100, "200-0001-001");
        long cancelled = GameStateManager.gInstance.saveGameState(play("player605", 605, 605, 0, "R605-1", 1, "1.00", "0", "1.00")).getDbTxnId();
        long voided = GameStateManager.gInstance.saveGameState(play("player605", 605, 605, 0, "R605-2", 1, "2.00", "0", "2.00")).getDbTxnId();
        // Two in-progress games stake 1.00 and 2.00, leaving 7.00 of the 10.00.
        assertEquals(new BigDecimal("7.00"), operator.getBalance("player605"));

        XTTxnInfo info = new XTReconcileHandler().cancelXTGIPTxn(cancelled, false, "player asked", 1, "admin");
        assertEquals(RGSResponseStatus.SUCCESS, info.getStatus());
        assertEquals("VOID", value("SELECT txn_status_code FROM game_txn WHERE game_txn_id = " + cancelled));
        // Cancelling refunds the 1.00 stake, which gives 8.00.
        assertEquals(new BigDecimal("8.00"), operator.getBalance("player605"));

        info = new XTReconcileHandler().opVoidXTGIPTxn(voided, "operator void", 0, null);
        assertEquals(RGSResponseStatus.SUCCESS, info.getStatus());
        assertEquals("VOID", value("SELECT txn_status_code FROM game_txn WHERE game_txn_id = " + voided));
        // The operator void is only recorded, so the balance stays at 8.00.
        assertEquals(new BigDecimal("8.00"), operator.getBalance("player605"));
    }

    /**
     * The reconcile loop (XTReconcileLoopProcess) of a game still in progress ends when its chain is
     * stopped while the outcome still asks to LOOP, and the next status is still derived.
     */
    @Test(timeout = 10000)
    public void reconcileLoopEndsWhenStopped() throws Exception {
        // A seed for a pending transaction of player606, built directly without any session or
        // game played.
        XTReconcileSeed recon = new XTReconcileSeed("OPR1", "SKN1", 606, "game", 606, null, 606, "player606", "USD",
                "200-0001-001", "PEND", null, null, BigDecimal.ZERO, BigDecimal.ZERO, null, 1, null, 0, null, null,
                ChannelEnum.MOB, IntegrationModeEnum.XT2, null, PresentationTypeEnum.STD, null, null, null);
        RGSContext context = new RGSContext(recon);
        context.putObject("Outcome", XMLUtil.parse("<Outcome><Commands><Command action=\"LOOP\"/></Commands></Outcome>"));
        // Processing is stopped before the loop starts, while the outcome still carries a LOOP
        // command. The empty process list means no sub-process runs, and the test timeout fails
        // the test if the loop never returns.
        context.setStopProcessing(true);
        XTReconcileLoopProcess loop = new XTReconcileLoopProcess();
        loop.setProcesses(new IRGSProcess[0]);
        loop.doProcess(context);
        // Even when stopped, the loop still derives COMP as the next status.
        assertEquals("COMP", recon.getNextStatus());
    }

    /**
     * Transaction logging (system.transactionLogEnabled): the session chain writes an S record of the
     * new session, the game chain an O record of the outcome (settled, pending, payout), an RO record
     * of the reduced outcome and a T record of the transaction's status, each to the
     * TransactionalData log.
     */
    @Test
    public void transactionsLogged() throws Exception {
        // The list is final so the anonymous appender can add to it. The appender keeps only each
        // event's rendered message, which is why no layout is needed and close has nothing to
        // release.
        final List<String> records = new ArrayList<String>();
        AppenderSkeleton collector = new AppenderSkeleton() {
            @Override
            protected void append(LoggingEvent event) {
                records.add(event.getRenderedMessage());
            }

            @Override
            public void close() {
            }

            @Override
            public boolean requiresLayout() {
                return false;
            }
        };
        // The collector is attached only for this test and removed in the finally block, so other
        // tests' log output is not collected.
        Logger.getLogger(LogFacade.kTransactionalDataLog).addAppender(collector);
        try {
            UserInfo login = mobilePlayer("cashPlayer3");
            RGSManager.createPlayerSession(new FlowAwareRGSContext(login));
            long id = login.getSessionId();
            long txn = GameStateManager.gInstance.saveGameState(play("cashPlayer3", login.getPlayerId(), id, 0, "R" + id + "-1", 1,
                    "1.00", "2.50", "0")).getDbTxnId();

            // Each record is tab-separated and starts with digits. Expected order: S (session,
            // with address, player, country, currency, language, operator, skin, channel,
            // presentation type and software id), O (outcome, with the 2.50 win), RO (reduced
            // outcome) and T (transaction, ending in COMP). There must be exactly four.
            assertTrue(records.toString(), records.get(0).matches("\\d+\tS\tDC1\t127.0.0.1\tcashPlayer3\t" + id + "\tUS\tUSD\ten\tOPR1\tSKN1\tMOB\tSTD\t200-0001-001\t.*"));
            assertTrue(records.toString(), records.get(1).matches("\\d+\tO\tDC1\t" + id + "\t.*\t1\t.*\t2.50\t<Outcome>.*"));
            assertTrue(records.toString(), records.get(2).matches("\\d+\tRO\tDC1\t.*\t1\t<Outcome>.*"));
            assertTrue(records.toString(), records.get(3).matches("\\d+\tT\tDC1\t" + id + "\t.*\t1\t" + txn + "\t.*\tCOMP"));
            assertEquals(4, records.size());
        } finally {
            Logger.getLogger(LogFacade.kTransactionalDataLog).removeAppender(collector);
        }
    }
}
