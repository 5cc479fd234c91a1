/*
 * Checks the partial payout of an unfinished game end to end. The game engine plays one round of
 * Feature Toss into a state whose outcome asks to LOOP, and the game store saves it in progress
 * with the stake pending. XTPartialPayoutHandler then pays it out asynchronously. Class setup
 * comes from TestSetup in a fixed order: the engine's games home, program, the external services,
 * a mobile session 1600 for game 1600, and the chains last. Results are read through SQL on
 * game_txn and the operator's balance: taking the 1.00 stake moves it from 10.00 to 9.00, and
 * paying the 2.00 win brings it to 11.00.
 */
package com.mitatia.rgs.util.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.mitatia.rgs.test.TestSetup;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.game.attributes.ChainTypeEnum;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.manager.seed.GambleTxnInd;
import com.talrolin.gle.manager.EngineManager;
import com.talrolin.gle.tools.outcome.OutcomeSigner;
import com.talrolin.rgs.gle.common.game.store.SaveGameRequest;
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
import com.talrolin.rgs.gle.request.processor.handler.partialpayout.XTPartialPayoutHandler;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;

/**
 * The partial payout of a game in progress through partialPayoutProcessor (spring/rgs-chains.xml), as
 * XTPartialPayoutHandler runs it: the game's outcomes are replayed by the GLE engine (stand-in), the
 * engine plays on while its outcome asks to LOOP, and the win is paid at the operator (SKN1's mobile
 * channel: XT2, WALLET2 = the XT operator stand-in). The game is Feature Toss (200-1600-001,
 * gle/games/200-1600-001.xml), game 1600 of the seed.
 */
public class RGSPartialPayoutTest extends TestSetup {

    @BeforeClass
    public static void start() throws Exception {
        // The engine's games home is set first, and the chains are built last, after the session
        // row for id 1600 exists.
        gleGamesHome("featuretoss-1600-1");
        program();
        standIns();
        mobileSession(1600, 1600, "200-1600-001");
        chains();
    }

    /**
     * Feature Toss played by the engine into its feature (the random forced to the Feature prize) and
     * saved by the GLE game store: the stake 1.00 is taken, the game is in progress. The partial payout
     * (XTPartialPayoutHandler -> RGSManager.partialPayoutGIPTransaction -> partialPayoutProcessor)
     * replays it, plays on while the engine asks to LOOP until the feature pays (2.00), and pays that
     * win alone at the operator: the transaction is completed as partly paid out, with the reason.
     */
    @Test
    public void gameInProgressPaidOutPartially() throws Exception {
        GameParams game = new GameParams(1600, new SoftwareId("200-1600-001"), 1600, "Feature Toss", "en", "USD", 1,
                new BigDecimal("0.01"), false, TechnologyEnum.HTML, false);
        game.setPresentationType(PresentationTypeEnum.STD);
        PlayerParams player = new PlayerParamsBuilder().uniqueId("player1600").playerId(1600).sessionId(1600)
                .currencyCode("USD").countryCode("US").languageCode("en").ipAddress("127.0.0.1").secureToken("token-1600")
                .xtToken("xt-player1600").channel(ChannelEnum.MOB).integrationMode(IntegrationModeEnum.XT2)
                .chainType(ChainTypeEnum.XT2).build();
        NSParams ns = new NSParamsBuilder().nsCode("OPR1").skinCode("SKN1").build();
        // The previous outcome is the state before any play, with every amount zero; it is signed
        // because the engine takes it as a signed previous outcome.
        Element initial = OutcomeSigner.sign(new Node[] {XMLUtil.parse("<Outcome><OutcomeDetail><Settled>0</Settled>"
                + "<Pending>0</Pending><Payout>0</Payout><Vigorish>0</Vigorish></OutcomeDetail></Outcome>").getDocumentElement()});
        // The forced debug value makes the round deterministic, so the LOOP command asserted below
        // is always what the engine returns.
        Node input = new EngineManager.InputBuilder().playerInput(XMLUtil.parse("<PlayerInput><Stake>1.00</Stake>"
                + "<DEBUG_Force><Value>0</Value></DEBUG_Force></PlayerInput>").getDocumentElement().getChildNodes())
                .previousOutcome(initial).build();
        Node response = EngineManagerHelper.getInstance().play(new GameParamsWrapper(game, ns, player), input);
        // Both the outcome and the reduced input are taken from the signed response and saved with
        // the game, so the payout has them to replay from.
        Node outcome = PlayProcessor.getSignedDataNode(response, "Outcome");
        Node reduced = PlayProcessor.getSignedDataNode(response, "Input");
        // Without a LOOP command the game would have nothing left for the payout to play on.
        assertEquals("LOOP", JXPathUtil.getString(outcome, "//Commands/Command/@action"));

        // A new transaction (id 0) under the engine's transaction id, with 1.00 pending and
        // nothing settled or paid, which the store keeps as PROG.
        SaveGameRequest request = new SaveGameRequest(0, JXPathUtil.getString(outcome, "//OutcomeDetail/TransactionId/text()"),
                game, player, ns, outcome, reduced, null, GambleTxnInd.NO, null, null, false, new WagerBuilder()
                        .payout(new BigDecimal("0")).settled(new BigDecimal("0")).pending(new BigDecimal("1.00"))
                        .vigorish(BigDecimal.ZERO).prevPending(BigDecimal.ZERO).prevSettled(BigDecimal.ZERO)
                        .prevVig(BigDecimal.ZERO).denom(new BigDecimal("0.01")).build());
        // The partition date is read from the session's own row so the game transaction is saved
        // against that session's partition.
        request.setSessionPartition((java.util.Date) value("SELECT partition_date FROM player_session WHERE session_id = 1600"));
        long txn = GameStateManager.gInstance.saveGameState(request).getDbTxnId();
        assertEquals("PROG", value("SELECT txn_status_code FROM game_txn WHERE game_txn_id = " + txn));
        // The save already took the stake at the operator: 10.00 - 1.00 = 9.00.
        assertEquals(new BigDecimal("9.00"), operator.getBalance("player1600"));

        // The in-progress game is looked up by skin, player, channel and presentation; the one
        // just saved is expected first.
        GameInfo gip = DataManager.getInstance().getMultiGIPs("SKN1", "player1600", ChannelEnum.MOB, PresentationTypeEnum.STD).get(0);
        assertEquals(txn, gip.getTxnId());
        Map<Long, Future<Boolean>> results = new HashMap<Long, Future<Boolean>>();
        // The handler puts its result into the map under the transaction id. The wait is capped at
        // 60 seconds, after which get throws TimeoutException. The reason text given here ends up
        // in the comments column.
        new XTPartialPayoutHandler().partialPayout(gip, "game expired", 1, "admin", results);
        assertTrue(results.get(txn).get(60, TimeUnit.SECONDS));

        // 9.00 + 2.00 = 11.00: the stake stays taken and only the feature's win is paid.
        assertEquals(new BigDecimal("11.00"), operator.getBalance("player1600"));
        assertEquals("COMP", value("SELECT txn_status_code FROM game_txn WHERE game_txn_id = " + txn));
        // COMP together with the pending status PPO marks the transaction finished by partial
        // payout rather than by normal play.
        assertEquals("PPO", value("SELECT txn_pend_status_code FROM game_txn WHERE game_txn_id = " + txn));
        assertEquals("game expired", value("SELECT comments FROM game_txn WHERE game_txn_id = " + txn));
    }
}
