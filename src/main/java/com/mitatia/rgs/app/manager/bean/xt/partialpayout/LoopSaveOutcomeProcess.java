/*
 * Saves one step of a partial payout loop as an in-progress game transaction. doProcess serializes
 * the Outcome, ReducedResult and optional PersistentData nodes from the context and reads the RNG
 * transaction id and outcome number from the reduced result. It refuses any positive wager and
 * puts a zero-wager copy of WagerInfo back into the context. It then builds a SaveGameRequest
 * through createSaveGameRequest and wraps it with the serialized data in a
 * GameTransactionInfoAdaptor. That adaptor goes to RGSManager.saveGameOutcome in a fresh context
 * flagged as a loop step.
 */
package com.mitatia.rgs.app.manager.bean.xt.partialpayout;

import com.talrolin.rgs.gle.common.game.store.SaveGameRequest;
import com.talrolin.rgs.gle.common.game.store.SaveGameStore;
import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.talrolin.rgs.gle.data.SaveGameStateHandler;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.params.WagerInfo;
import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.common.game.jackpot.IJackpot;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.flow.FlowAwareRGSContext;
import com.mitatia.rgs.util.manager.seed.GambleTxnInd;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;

import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.List;

import javax.xml.transform.TransformerException;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;

public class LoopSaveOutcomeProcess extends XTAbstractProcess {

    public void doProcess(RGSContext context) throws RGSManagerException {
        try {
            LogFacade.logInfo(this.getClass(), "LoopSaveOutcomeProcess start ...");

            // The full outcome is serialized here; the string travels with the adaptor, next to
            // the request built later.
            Node fullOutcomeNode = (Node) context.getObject("Outcome");
            StringWriter fullOutcomeWriter = new StringWriter();
            XMLUtil.write(fullOutcomeNode, fullOutcomeWriter);
            final String fullOutcomeString = fullOutcomeWriter.toString();

            Node reducedOutcomeNode = (Node) context.getObject("ReducedResult");
            StringWriter reducedOutcomeWriter = new StringWriter();
            XMLUtil.write(reducedOutcomeNode, reducedOutcomeWriter);
            final String reducedOutcomeString = reducedOutcomeWriter.toString();

            // PersistentData is the only optional piece: when it is absent the string stays null
            // and is passed on as null.
            Node persistDataNode = (Node) context.getObject("PersistentData");
            String persistDataString = null;
            if (persistDataNode != null) {
                StringWriter persistDataWriter = new StringWriter();
                XMLUtil.write(persistDataNode, persistDataWriter);
                persistDataString = persistDataWriter.toString();
            }

            // Both values come from the OutcomeDetail of the reduced result; the RNG id also
            // labels the error message below.
            final String rngTxnId = JXPathUtil.getString(reducedOutcomeNode, "//OutcomeDetail/RngTxnId/text()");
            final int outcomeNumber = JXPathUtil.getInt(reducedOutcomeNode, "//OutcomeDetail/OutcomeNumber/text()");

            WagerInfo wagerInfo = (WagerInfo) context.getObject("WagerInfo");

            // no new wager may be placed inside the partial payout loop
            if (wagerInfo.getTotalWager().compareTo(BigDecimal.ZERO) > 0) {
                final String message = new StringBuilder()
                        .append("No more wager is allowed in partial payout loop, RNG TXN ID is ").append(rngTxnId)
                        .append(".").toString();
                LogFacade.logError(getClass(), message);
                throw new CriticalGLERtException(message);
            }

            // Rebuilt with a zero total wager and the other five amounts copied, so a total that
            // passed the check at zero or below is saved as zero. It must be put into the context
            // before createSaveGameRequest, which reads WagerInfo from there.
            wagerInfo = new WagerInfo(BigDecimal.ZERO, wagerInfo.getSettled(), wagerInfo.getPending(),
                    wagerInfo.getVigorish(), wagerInfo.getDelta(), wagerInfo.getWithdrawn());
            context.putObject("WagerInfo", wagerInfo);

            SaveGameRequest request = createSaveGameRequest(context);

            // Loop steps are always saved as IN_PROGRESS here.
            final GameTxStatus gameStatus = GameTxStatus.IN_PROGRESS;
            // The save mode is chosen from the request's transaction id, and the queue flag from
            // the zero-wager WagerInfo built above.
            GameTransactionInfoAdaptor gameTxnInfoAdaptor = new GameTransactionInfoAdaptor(request,
                    SaveGameStateHandler.getSaveMode(request.getTxnId()), gameStatus, rngTxnId, outcomeNumber,
                    fullOutcomeString, reducedOutcomeString, persistDataString,
                    SaveGameStore.getQueueFlag(wagerInfo));

            // The save runs in a new context built from the adaptor alone, with isLoop set to
            // true.
            final FlowAwareRGSContext newcontext = new FlowAwareRGSContext(gameTxnInfoAdaptor);
            newcontext.putObject("isLoop", Boolean.TRUE);
            RGSManager.saveGameOutcome(newcontext);

        } catch (XPathExpressionException | GameException | TransformerException e) {
            LogFacade.logError(this.getClass(), "LoopSaveOutcomeProcess error.", e);
            throw new RGSManagerException(e);
        } finally {
            LogFacade.logInfo(this.getClass(), "LoopSaveOutcomeProcess end ... ");
        }
    }

    /**
     * Collects the save inputs from the context: the parameters, the seed GameInfo, wager,
     * outcome, persistent data, jackpots, band instance id and the partial payout reason stored
     * under gipActionReason.
     */
    public static SaveGameRequest createSaveGameRequest(RGSContext context)
            throws XPathExpressionException, GameException {

        PlayerParams playerParams = (PlayerParams) context.getObject("PlayerParams");
        NSParams nsParams = (NSParams) context.getObject("NSParams");
        GameParams gameParams = (GameParams) context.getObject("GameParams");
        GameInfo gameInfo = (GameInfo) context.getSeedData();
        String partialPayoutReason = (String) context.getObject("gipActionReason");
        WagerInfo wagerInfo = (WagerInfo) context.getObject("WagerInfo");
        Node outcome = (Node) context.getObject("Outcome");
        Node reducedOutcome = (Node) context.getObject("Outcome");
        Node persistData = (Node) context.getObject("PersistentData");
        List<IJackpot> jackpots = (List<IJackpot>) context.getObject("Jackpots");
        String jackpotBandInstanceId = (String) context.getObject("JackpotBandInstanceId");

        // Wager, game parameters and outcome are required and fail with business errors 1034, 1034
        // and 1035. Player and NS parameters, persistent data and jackpot entries are not checked
        // here.
        if (wagerInfo == null) {
            throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1034,
                    "Unable to retrieve wager information.");
        }
        if (gameParams == null) {
            throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1034,
                    "Unable to retrieve game information.");
        }
        if (outcome == null) {
            throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1035,
                    "Unable to retrieve outcome from results.");
        }
        LogFacade.logTrace(SaveOutcomeProcessor.class, "Entering SavaOutComeProcessor");
        // The game transaction id string is read from OutcomeDetail/TransactionId, while the
        // numeric txnId comes from the seed GameInfo.
        String gameTxnId = JXPathUtil.getString(reducedOutcome, "//OutcomeDetail/TransactionId/text()");

        long txnId = gameInfo.getTxnId();

        LogFacade.logTrace(SaveOutcomeProcessor.class, "returned payout: \n%s", wagerInfo.getPayout());
        // Traces the payout as returned and the payout plus the withdrawn amount; neither value
        // changes the request.
        LogFacade.logTrace(SaveOutcomeProcessor.class, "calculated payout: \n%s",
                wagerInfo.getPayout().add(wagerInfo.getWithdrawn()));

        IJackpot[] jackpotsArray = null;
        // An absent or empty jackpot list becomes a null array, so the request never receives a
        // zero-length array.
        if ((jackpots != null) && (!jackpots.isEmpty())) {
            jackpotsArray = jackpots.toArray(new IJackpot[jackpots.size()]);
        }

        SaveGameRequest req = new SaveGameRequest(txnId, gameTxnId, gameParams, playerParams, nsParams, outcome,
                reducedOutcome, persistData, GambleTxnInd.NO, jackpotsArray, jackpotBandInstanceId, false, wagerInfo);
        // The reason and the partition are set after construction; the partition also comes from
        // the seed GameInfo.
        req.setGipActionReason(partialPayoutReason);
        req.setGameTxnPartition(gameInfo.getGameTxnPartition());

        return req;

    }

}
