/*
 * Persists the outcome of one reconcile loop pass as an update to the game transaction. doProcess
 * reads the wager, the full and reduced outcome XML and optional persistent data from the
 * RGSContext and turns each into a string. It builds a SaveGameRequest through
 * createSaveGameRequest, which also checks the required context objects. It then picks the
 * transaction statuses from the seed's next status and the remaining pending amount, and saves
 * through the inherited saveXTGameTransaction. Finally it writes the transaction id, the outcome
 * number and, on completion, the status codes back onto the XTReconcileSeed for later steps.
 */
package com.mitatia.rgs.app.manager.bean.xt.reconcileloop;

import com.talrolin.rgs.gle.common.game.store.SaveGameRequest;
import com.talrolin.rgs.gle.common.game.store.SaveGameStore;
import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.talrolin.rgs.gle.data.SaveGameStateHandler;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.params.WagerInfo;
import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.app.manager.bean.SaveOutcomeCallModeEnum;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.common.game.jackpot.IJackpot;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.GambleTxnInd;
import com.mitatia.rgs.util.manager.seed.GameTxMode;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;

import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.xml.transform.TransformerException;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;

public class SaveOutcomeProcess extends XTAbstractProcess {

    /**
     * Save outcome for loop outcome.
     *
     * @param context
     *            the context
     * @throws RGSManagerException
     *             the rGS manager exception
     */
    @Override
    public void doProcess(final RGSContext context) throws RGSManagerException {
        try {
            LogFacade.logInfo(this.getClass(), "SaveOutComeProcessor start ...");
            // The seed must be an XTReconcileSeed; its next status, reason and partition date are
            // read, and it is updated after a successful save.
            final XTReconcileSeed recon = (XTReconcileSeed) context.getSeedData();

            WagerInfo wagerInfo;
            final Node fullOutcomeNode;
            final StringWriter fullOutcomeWriter;
            final String fullOutcomeString;
            final Node reducedOutcomeNode;
            final StringWriter reducedOutcomeWriter;
            final String reducedOutcomeString;

            String rngTxnId = null;
            int outcomeNumber = 0;
            String transactionIdStr = null;

            // WagerInfo is checked for null only inside createSaveGameRequest, which runs before
            // its pending amount is used below.
            wagerInfo = (WagerInfo) context.getObject("WagerInfo");

            fullOutcomeNode = (Node) context.getObject("Outcome");
            fullOutcomeWriter = new StringWriter();
            XMLUtil.write(fullOutcomeNode, fullOutcomeWriter);
            fullOutcomeString = fullOutcomeWriter.toString();

            reducedOutcomeNode = (Node) context.getObject("ReducedResult");
            reducedOutcomeWriter = new StringWriter();
            XMLUtil.write(reducedOutcomeNode, reducedOutcomeWriter);
            reducedOutcomeString = reducedOutcomeWriter.toString();

            // PersistentData is optional; when it is absent, persistDataString stays null and is
            // passed to the adaptor as such.
            final Node persistDataNode = (Node) context.getObject("PersistentData");
            String persistDataString = null;
            if (persistDataNode != null) {
                final StringWriter persistDataWriter = new StringWriter();
                XMLUtil.write(persistDataNode, persistDataWriter);
                persistDataString = persistDataWriter.toString();
            }

            final SaveGameRequest request = createSaveGameRequest(context);
            // The RNG transaction id, outcome number and transaction id come from the reduced
            // outcome, while the request's own game transaction id is read from the full outcome
            // in createSaveGameRequest.
            rngTxnId = JXPathUtil.getString(reducedOutcomeNode, "//OutcomeDetail/RngTxnId/text()");
            outcomeNumber = JXPathUtil.getInt(reducedOutcomeNode, "//OutcomeDetail/OutcomeNumber/text()");
            transactionIdStr = JXPathUtil.getString(reducedOutcomeNode, "//OutcomeDetail/TransactionId/text()");
            // The adaptor gets the save mode from the request's transaction id and the game status
            // from the pending amount as a double, plus the serialized XML and the queue flag for
            // the wager.
            final GameTransactionInfoAdaptor gameTxnInfoAdaptor = new GameTransactionInfoAdaptor(request, SaveGameStateHandler
                    .getSaveMode(request.getTxnId()), SaveGameStateHandler.getGameStatus(request.getWagerInfo().getPending()
                    .doubleValue()), rngTxnId, outcomeNumber, fullOutcomeString, reducedOutcomeString, persistDataString,
                    SaveGameStore.getQueueFlag(wagerInfo));

            // The default is the status the reconcile seed planned next, mapped from its database
            // code.
            GameTxStatus status = GameTxStatus.getGameTxStatusFromDBCode(recon.getNextStatus());
            //In reconcile flow, if outcome pending > 0, then end the game with nextStatus in reconcile
            //In reconcile flow, if outcome pending = 0 ,then end the game with final status
            if (BigDecimal.ZERO.compareTo(wagerInfo.getPending()) == 0) {
                status = GameTxStatus.COMPLETED;
            }

            String currentStatus = null;
            String pendingStatus = null;
            String nextStatus = null;

            // Completion moves the transaction from PENDING through PAYOUT_PENDING to COMPLETED,
            // and these three codes are also written to the seed so later processes see the
            // finished state; otherwise the row is saved as IN_PROGRESS with null pending and next
            // statuses.
            if (GameTxStatus.COMPLETED == status) {
                currentStatus = GameTxStatus.PENDING.getStatusCode();
                pendingStatus = GameTxStatus.PAYOUT_PENDING.getStatusCode();
                nextStatus = GameTxStatus.COMPLETED.getStatusCode();

                recon.setTxStatusCode(currentStatus);
                recon.setPendingStatus(pendingStatus);
                recon.setNextStatus(nextStatus);
            } else {
                currentStatus = GameTxStatus.IN_PROGRESS.getStatusCode();
            }

            // The same empty lists fill both pairs of type and amount arguments of the save call.
            final List<Integer> emptyType = Collections.emptyList();
            final List<Double> emptyAmount = Collections.emptyList();
            final String reconReason = recon.getReason();

            // A partition date on the seed is set on the adaptor; when the seed has none, the
            // adaptor keeps whatever it was built with.
            final Date gameTxnPartitionDate = recon.getGameTxnPartition();
            if (gameTxnPartitionDate != null) {
                gameTxnInfoAdaptor.setGameTxnPartition(gameTxnPartitionDate);
            }
            // Saved as an UPDATE of the existing transaction in call mode R with the seed's
            // reason; the outcome and persistent data XML are taken back from the adaptor rather
            // than from the local strings.
            this.saveXTGameTransaction(gameTxnInfoAdaptor, GameTxMode.UPDATE, currentStatus, nextStatus, pendingStatus,
                    gameTxnInfoAdaptor.getOutcomeXml(), gameTxnInfoAdaptor.getPersistDataXml(), emptyType, emptyAmount,
                    emptyType, emptyAmount, null, SaveOutcomeCallModeEnum.R, reconReason);
            // These run only after the save returns, so a failed save leaves the seed's
            // transaction id and outcome number unchanged.
            recon.setTransactionId(transactionIdStr);
            recon.setOutcomeNbr(outcomeNumber);
        } catch (final XPathExpressionException | GameException | TransformerException | DaoException xpathex) {
            LogFacade.logError(this.getClass(), "Save loop outcome error.", xpathex);

            throw new RGSManagerException(xpathex);
        } finally {
            LogFacade.logInfo(this.getClass(), "SaveOutComeProcessor end ... ");
        }
    }

    /**
     * Creates the save game request.
     *
     * @param context
     *            the context
     * @return the save game request
     * @throws XPathExpressionException
     *             the x path expression exception
     * @throws GameException
     *             the game exception
     */
    private SaveGameRequest createSaveGameRequest(final RGSContext context) throws XPathExpressionException, GameException {
        // Each input is looked up by its context key; PlayerParams, NSParams, lastGameInfo and
        // gipActionReason are used as found, while WagerInfo, GameParams and Outcome are checked
        // below.
        final PlayerParams playerParams = (PlayerParams) context.getObject("PlayerParams");
        final NSParams nsParams = (NSParams) context.getObject("NSParams");
        final GameParams gameParams = (GameParams) context.getObject("GameParams");
        final GameInfo gameInfo = (GameInfo) context.getObject("lastGameInfo");
        final String gipActionReason = (String) context.getObject("gipActionReason");

        WagerInfo wagerInfo;
        final Node results;
        final Node outcome;
        final Node persistData;
        long txnId;
        String gameTxnId = null;
        GambleTxnInd gambleOutcome;
        List<IJackpot> jackpots;
        String jackpotBandInstanceId;
        long transactionId;

        wagerInfo = (WagerInfo) context.getObject("WagerInfo");
        outcome = (Node) context.getObject("Outcome");
        // outcome and results both hold the same Outcome node, and the request receives it in both
        // positions.
        results = (Node) context.getObject("Outcome");
        persistData = (Node) context.getObject("PersistentData");
        jackpots = (List<IJackpot>) context.getObject("Jackpots");
        jackpotBandInstanceId = (String) context.getObject("JackpotBandInstanceId");

        // A missing wager or missing game parameters fail with code 1034 and a missing outcome
        // fails with 1035, before any field is read.
        if (wagerInfo == null) {
            throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1034, "Unable to retrieve wager information.");
        }

        if (gameParams == null) {
            throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1034, "Unable to retrieve game information.");
        }

        if (outcome == null) {
            throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1035, "Unable to retrieve outcome from results.");
        }

        // The game transaction id comes from the full outcome's TransactionId, and the numeric
        // transaction id comes from the last game info.
        gameTxnId = JXPathUtil.getString(results, "//OutcomeDetail/TransactionId/text()");
        txnId = gameInfo.getTxnId();
        // TODO: Set the gamble indicator for base game
        gambleOutcome = GambleTxnInd.NO;

        // The calculated value is payout plus withdrawn; for example, a payout of 5.00 with 2.00
        // withdrawn logs 7.00.
        LogFacade.logInfo(this.getClass(), "returned payout: \n%s", wagerInfo.getPayout());
        LogFacade.logInfo(this.getClass(), "calculated payout: \n%s", wagerInfo.getPayout().add(wagerInfo.getWithdrawn()));

        // A null or empty jackpot list becomes a null array, not an empty one.
        IJackpot[] jackpotsArray = null;
        if ((jackpots != null) && !jackpots.isEmpty()) {
            jackpotsArray = jackpots.toArray(new IJackpot[jackpots.size()]);
        }

        transactionId = txnId;
        // The false flag and the gamble indicator NO are the same for every request built here.
        final SaveGameRequest req = new SaveGameRequest(transactionId, gameTxnId, gameParams, playerParams, nsParams, outcome,
                results, persistData, gambleOutcome, jackpotsArray, jackpotBandInstanceId, false, wagerInfo);
        req.setGipActionReason(gipActionReason);

        // The partition date comes from the last game info; doProcess may replace it on the
        // adaptor with the seed's date.
        req.setGameTxnPartition(gameInfo.getGameTxnPartition());
        return req;
    }
}
