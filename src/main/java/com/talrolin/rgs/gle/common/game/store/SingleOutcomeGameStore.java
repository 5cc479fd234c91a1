/*
 * Keeps one player's latest game outcome in instance fields, with no database read. saveGameState
 * checks and updates the balance first, starts a new transaction id from a counter shared by all
 * instances when the request's txn id is 0, accumulates wager and payout totals, and writes a
 * game-transaction row only for new transactions. getLastGameTxnOutcomes returns one map only when
 * both the game params and the player id match the last save. Both calls refresh the age
 * timestamp, which age() passes to SystemUtil.msToMin.
 */
package com.talrolin.rgs.gle.common.game.store;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.params.WagerInfo;
import com.talrolin.rgs.gle.util.SystemUtil;
import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.util.xml.JXPathUtil;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.flow.FlowAwareRGSContext;
import com.mitatia.rgs.util.manager.seed.GameTransactionInfo;
import com.mitatia.rgs.util.manager.seed.GameTxMode;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;

/**
 * In-memory store holding only the latest outcome for one player and game. Each save replaces the
 * previous outcome; a save refused for funds (error 1005) leaves the stored outcome, ids and totals
 * as they were.
 */
public class SingleOutcomeGameStore implements IGameStore {
    /**
     * Stays -1 until the first save; lookups before that return null because gameParams is still
     * null.
     */
    private long playerId = -1;
    private GameParams gameParams;
    private Node outcome;
    /**
     * Set only when a save starts a new transaction, so later saves with a non-zero txn id keep
     * reporting the same id.
     */
    private long txnId;
    private String outcomeId;
    /**
     * Both totals are reset to zero on a new transaction and summed as doubles on every later
     * save.
     */
    private double totalWager;
    private double totalPayout;
    private int outcomeNbr;
    /**
     * Millisecond timestamp of construction or of the last save or lookup.
     */
    private long age = SystemUtil.timeInMs();

    /**
     * Static, so ids are unique across every instance in the class loader; the lock guards the
     * increment.
     */
    private static long count = 0l;
    private static ReentrantLock LOCK = new ReentrantLock();

    private long getTxnId() {
        LOCK.lock();
        try {
            // Pre-increment, so the first id handed out is 1.
            return ++count;
        } finally {
            LOCK.unlock();
        }
    }

    private void updateBalance(PlayerParams player, WagerInfo wagerInfo) {
        // New balance = balance - delta - vigorish + payout; for example 10 - 4 - 1 + 3 gives 8.
        BigDecimal balance = player.getBalance().subtract(wagerInfo.getDelta()).subtract(wagerInfo.getVigorish()).add(wagerInfo.getPayout());
        // Subtracting the payout again tests the balance before any win is added: balance 10,
        // delta 12, vigorish 0, payout 5 gives 3, but 3 - 5 is -2, so the save is refused with
        // code 1005 even though the final balance would be positive.
        if (balance.subtract(wagerInfo.getPayout()).compareTo(BigDecimal.ZERO) < 0) {
            throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1005);
        }
        player.setBalance(balance);
        // The extra balances are replaced by a single FREE entry equal to the new balance.
        Map<String, BigDecimal> xtBalanceMap = new LinkedHashMap<String, BigDecimal>();
        xtBalanceMap.put("FREE", balance);
        player.setXtBalances(xtBalanceMap);
    }

    @Override
    public List<Map<String, Object>> getLastGameTxnOutcomes(GameParams gameParams, PlayerParams playerParams, NSParams nsParams) throws GameException {
        // Refreshed even when the lookup then returns null.
        age = SystemUtil.timeInMs();
        if (this.gameParams == null) {
            return null;
        }
        if (!this.gameParams.equals(gameParams)) {
            return null;
        }

        if (playerParams.getPlayerId() != playerId) {
            return null;
        }
        // The txn id is stored as a boxed Long, and the outcome node sits under the key
        // "outcomeXml".
        List<Map<String, Object>> rtn = new ArrayList<Map<String, Object>>();
        HashMap<String, Object> result = new HashMap<String, Object>();
        result.put("txnId", txnId);
        result.put("outcomeId", outcomeId);
        result.put("outcomeNbr", outcomeNbr);
        result.put("outcomeXml", outcome);
        rtn.add(result);
        return rtn;
    }

    @Override
    public SaveGameResponse saveGameState(SaveGameRequest request) {
        try {
            age = SystemUtil.timeInMs();
            PlayerParams player = request.getPlayerParams();
            WagerInfo wagerInfo = request.getWagerInfo();

            // Runs before any field is written, so a 1005 refusal leaves ids, totals and the
            // stored outcome untouched.
            updateBalance(player, wagerInfo);

            // A txn id of 0 marks the first save of a game transaction.
            if (request.getTxnId() == 0)// New txn
            {
                txnId = getTxnId();
                totalWager = 0;
                totalPayout = 0;
            }
            playerId = player.getPlayerId();
            gameParams = request.getGameParams();
            outcome = request.getOutcome();
            // XPath failures while reading the outcome number or id are rethrown as
            // CriticalGLERtException.
            outcomeNbr = JXPathUtil.getInt(outcome, "//OutcomeDetail/OutcomeNumber/text()");
            outcomeId = JXPathUtil.getString(outcome, "//OutcomeDetail/OutcomeId/text()");

            totalWager += wagerInfo.getTotalWager().doubleValue();
            totalPayout += wagerInfo.getPayout().doubleValue();

            // Runs after the in-memory state is updated, so a failed database write leaves the new
            // outcome stored here.
            updateFreePlayDB(request);

            SaveGameResponse rtn = new SaveGameResponse();
            rtn.setDbTxnId(txnId);
            rtn.setTotalWager(totalWager);
            rtn.setTotalPayout(totalPayout);
            // compareTo ignores scale, so a pending amount of 0.00 also marks the transaction
            // finished.
            rtn.setGameTxnFinished(wagerInfo.getPending().compareTo(BigDecimal.ZERO) == 0);
            rtn.setOutcome(outcome);
            rtn.setPayout(wagerInfo.getPayout().doubleValue());
            rtn.setTxnStartTime(new Date());
            rtn.setTxnEndTime(new Date());
            return rtn;
        } catch (XPathExpressionException e) {
            throw new CriticalGLERtException(e);
        }
    }

    /**
     * Mode and status are derived the same way as in saveGameState: txn id 0 means INSERT, and a
     * zero pending amount means COMPLETED. Only INSERT builds a GameTransactionInfo and saves it;
     * other txn ids write nothing here.
     */
    private void updateFreePlayDB(SaveGameRequest pSaveGameRequest) {

        long txnId = pSaveGameRequest.getTxnId();
        GameTxMode mode;
        if (txnId == 0) {
            mode = GameTxMode.INSERT;
        } else {
            mode = GameTxMode.UPDATE;
        }
        GameTxStatus status;
        if (pSaveGameRequest.getWagerInfo().getPending().compareTo(BigDecimal.ZERO) == 0) {
            status = GameTxStatus.COMPLETED;
        } else {
            status = GameTxStatus.IN_PROGRESS;
        }
        if (mode == GameTxMode.INSERT) {
            // Player id and session id are cast to int, so values outside the int range are
            // truncated.
            GameTransactionInfo game = new GameTransactionInfo(mode, status, (int) pSaveGameRequest.getPlayerParams().getPlayerId(),
                    pSaveGameRequest.getGameParams().getGameId(), pSaveGameRequest.getGameParams().getModelId(), pSaveGameRequest
                            .getGameParams().getSoftwareId().toString(), (int) pSaveGameRequest.getPlayerParams().getSessionId(), pSaveGameRequest
                            .getGameParams().getDenomId(), 0.0, 0.0, "", 0, null, null, null, pSaveGameRequest.getNSParams().getSkinCode(), 0l, null,
                    pSaveGameRequest.getGameParams().getMinimumBet().doubleValue(), null, 0.0, pSaveGameRequest.getPlayerParams().getChannel(),
                    pSaveGameRequest.getPlayerParams().getIntegrationMode(), pSaveGameRequest.getPlayerParams().getChainType(), pSaveGameRequest
                            .getWagerInfo().getSettled().doubleValue(), pSaveGameRequest.getWagerInfo().getPending().doubleValue());

            game.setGameTxnPartition(pSaveGameRequest.getGameTxnPartition());
            game.setSessionPartition(pSaveGameRequest.getSessionPartition());

            FlowAwareRGSContext context = new FlowAwareRGSContext(game);
            try {
                // RGSManagerException is wrapped in CriticalGLERtException, and the exception
                // propagates out of saveGameState.
                RGSManager.saveGameOutcome(context);
            } catch (RGSManagerException e) {
                throw new CriticalGLERtException(e);
            }
        }
    }

    public long age() {
        return SystemUtil.msToMin(age);
    }
}
