/*
 * Reads the game, player and NS parameters from the session and the current and previous outcomes
 * from the context. It derives the wager from their OutcomeDetail amounts, saves everything in one
 * SaveGameRequest through GameStateManager, and then updates the transaction id in the session. It
 * needs the earlier steps to have put the result, the previous outcome and the jackpot entries
 * into the context. The txnid it leaves in the session links the next play to the same game
 * transaction.
 */
package com.talrolin.rgs.gle.request.processor.common.game;

import com.talrolin.rgs.gle.common.game.store.SaveGameRequest;
import com.talrolin.rgs.gle.common.game.store.SaveGameResponse;
import com.talrolin.rgs.gle.data.GameStateManager;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.params.WagerBuilder;
import com.talrolin.rgs.gle.params.WagerInfo;
import com.talrolin.rgs.gle.request.processor.AbstractProcessor;
import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.util.xml.JXPathUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.common.util.GameSessionUtil;
import com.mitatia.rgs.common.game.jackpot.IJackpot;
import com.mitatia.rgs.util.manager.seed.GambleTxnInd;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;

/**
 * The step that books a play of the /tc/play flow, after the jackpot band and wins are identified
 * (their amounts and notifications follow it: they need the saved jackpots): the wager of the play
 * (its outcome's Settled, Pending, Payout and Vigorish against those of the previous outcome) and
 * the signed outcome with its signed reduced input, with the jackpots won and the band, are saved
 * through the game store, which settles the stake and the win with the operator and records the
 * game transaction in the partition of the player's session. The session keeps the transaction id and its partition
 * while the game is in progress; a play that continues it saves in that partition.
 */
public class SaveGameProcessor extends AbstractProcessor {

    @Override
    @SuppressWarnings("unchecked")
    protected void process(Map<String, String> header, Map<String, String[]> parameters, Map<String, Object> attributes,
            Map<String, Object> session, Map<String, Object> context, Object lock) {
        GameParams gameParams = (GameParams) session.get("GameParams");
        PlayerParams playerParams = (PlayerParams) session.get("PlayerParams");
        NSParams nsParams = (NSParams) session.get("NSParams");
        Node outcome = (Node) context.get(RESULT);
        Node previousOutcome = (Node) context.get("PreviousOutcome");
        // Missing session parameters are the business failure GE 1034, raised before the outcomes
        // are checked.
        if (gameParams == null || playerParams == null || nsParams == null) {
            throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1034, "Unable to retrieve game information.");
        }
        // Both outcomes are required even on the first play of a game, so an earlier step has to
        // supply a previous outcome.
        if (outcome == null || previousOutcome == null) {
            throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1035, "Unable to retrieve outcome from results.");
        }
        try {
            // Any amount read as null counts as zero in the builder, so an outcome without, for
            // example, a Vigorish element books no vigorish.
            WagerInfo wagerInfo = new WagerBuilder()
                    .payout(JXPathUtil.getBigDecimal(outcome, "//OutcomeDetail/Payout/text()"))
                    .pending(JXPathUtil.getBigDecimal(outcome, "//OutcomeDetail/Pending/text()"))
                    .settled(JXPathUtil.getBigDecimal(outcome, "//OutcomeDetail/Settled/text()"))
                    .vigorish(JXPathUtil.getBigDecimal(outcome, "//OutcomeDetail/Vigorish/text()"))
                    .prevPending(JXPathUtil.getBigDecimal(previousOutcome, "//OutcomeDetail/Pending/text()"))
                    .prevSettled(JXPathUtil.getBigDecimal(previousOutcome, "//OutcomeDetail/Settled/text()"))
                    .prevVig(JXPathUtil.getBigDecimal(previousOutcome, "//OutcomeDetail/Vigorish/text()"))
                    .denom(gameParams.getDenomAmount()).build();
            String gameTxnId = JXPathUtil.getString(outcome, "//OutcomeDetail/TransactionId/text()");
            Object txnId = session.get("txnid");
            List<IJackpot> jackpots = (List<IJackpot>) context.get("Jackpots");
            // An absent or empty jackpot list is sent as null, not as an empty array.
            IJackpot[] jackpotArray = jackpots == null || jackpots.isEmpty() ? null : jackpots.toArray(new IJackpot[jackpots.size()]);

            // A txnid that is not a Long, including an absent one, is sent as 0, which is also the
            // value the session holds after a finished game.
            SaveGameRequest request = new SaveGameRequest(txnId instanceof Long ? (Long) txnId : 0L, gameTxnId, gameParams,
                    playerParams, nsParams, outcome, (Node) context.get("ReducedResult"), (Node) context.get("PersistentData"), GambleTxnInd.NO,
                    jackpotArray, (String) context.get("JackpotBandInstanceId"), false, wagerInfo);
            request.setSessionPartition(GameSessionUtil.getSessionPartition(session, playerParams.getSessionId()));
            // The game transaction partition is looked up by the request's txn id, so this lookup
            // comes after the request is built.
            request.setGameTxnPartition(GameSessionUtil.getGameTxnPartition(session, request.getTxnId()));
            SaveGameResponse response = GameStateManager.gInstance.saveGameState(request);
            // compareTo is used rather than equals so that 0 and 0.00 both count as nothing
            // pending; pending 0.00 therefore finishes the game.
            boolean finished = wagerInfo.getPending().compareTo(BigDecimal.ZERO) == 0;
            LogFacade.logTrace(SaveGameProcessor.class, "Game transaction %s saved, finished: %s", response.getDbTxnId(), finished);
            // A finished game resets txnid to 0, so the next play starts a new transaction.
            // Otherwise the saved transaction id is kept, and its partition is recorded for the
            // next save.
            session.put("txnid", finished ? 0L : response.getDbTxnId());
            if (!finished) {
                GameSessionUtil.setGameTxnPartition(session, response.getDbTxnId(), response.getGameTxnPartition());
            }
        } catch (XPathExpressionException e) {
            // An XPath failure while reading an outcome is raised as critical, not as a business
            // failure.
            throw new CriticalGLERtException(e);
        }
    }
}
