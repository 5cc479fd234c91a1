/*
 * Repeats a chain of reconcile processes while the current Outcome in the context holds a Command
 * whose action is LOOP. hasLoopAction is evaluated once before the loop and again after each full
 * pass. A pass ends early when the context signals stop processing, and that also ends the loop
 * without a re-check. When the first Outcome looped, the seed's next status is set from the
 * remaining pending amount, and for MLP or MustHitBy jackpot types the band instance id is copied
 * onto the seed and loop handling is flagged.
 */
package com.mitatia.rgs.app.manager.bean.xt.reconcileloop;

import com.talrolin.rgs.gle.data.CommandActionEnum;
import com.talrolin.rgs.gle.data.SaveGameStateHandler;
import com.talrolin.rgs.gle.params.WagerInfo;
import com.talrolin.util.xml.JXPathUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.util.manager.IRGSProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;

import java.math.BigDecimal;
import java.util.List;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;

public class XTReconcileLoopProcess extends XTAbstractProcess {

    /** The processes. */
    protected IRGSProcess[] processes;

    /**
     * Check loop has one action "LOOP".
     *
     * @param context
     *            the context
     * @throws RGSManagerException
     *             the rGS manager exception
     */
    @Override
    public void doProcess(final RGSContext context) throws RGSManagerException {
        try {
            final XTReconcileSeed recon = (XTReconcileSeed) context.getSeedData();

            // isLoop records whether the Outcome looped before any pass and decides the handling
            // after the loop, even if later outcomes stop looping.
            Boolean isLoop = this.hasLoopAction(context);
            Boolean hasLoop = this.hasLoopAction(context);
            // The loop ends only when a completed pass leaves an Outcome without a LOOP command,
            // or when processing is stopped.
            while (hasLoop) {
                // Execute process chain
                hasLoop = false;
                for (final IRGSProcess process : this.processes) {
                    // Stopping ends the current pass and the loop; the Outcome is not re-checked.
                    if (context.isStopProcessing()) {
                        break;
                    }
                    process.doProcess(context);
                }

                // check if reconcile again or not based on last outcome
                if (!hasLoop && !context.isStopProcessing()) {
                    hasLoop = this.hasLoopAction(context);
                }
            }

            if (isLoop) {
                final WagerInfo wagerInfo = (WagerInfo) context.getObject("WagerInfo");

                // A missing WagerInfo or pending amount counts as zero pending before it is mapped
                // to a status.
                double pending = 0;
                if (wagerInfo != null) {
                    final BigDecimal pendingOfWagerInfo = wagerInfo.getPending();
                    if (pendingOfWagerInfo != null) {
                        pending = pendingOfWagerInfo.doubleValue();
                    }
                }
                final GameTxStatus gameTxStatus = SaveGameStateHandler.getGameStatus(pending);
                recon.setNextStatus(gameTxStatus.getStatusCode());
                // Jackpot types other than MLP and MustHitBy return here with only the next status
                // updated.
                if (!JackpotTypeEnum.MLP.getDBString().equals(recon.getJackpotType()) && !JackpotTypeEnum.MustHitBy.getDBString()
                        .equals(recon.getJackpotType())) {
                    return;
                } else {
                    // The band instance id from the context, which may be null, is copied onto the
                    // seed.
                    final String bandInstanceId = (String) context.getObject("JackpotBandInstanceId");
                    recon.setJackpotBandInstanceId(bandInstanceId);
                    recon.setLoopHandling(true);
                }
            }
        } catch (final XPathExpressionException xpathex) {
            // Only XPath failures are wrapped here; exceptions from the chained processes
            // propagate as thrown.
            throw new RGSManagerException(xpathex);
        }

    }

    /**
     * Checks for loop action by XPATH eval.
     *
     * @param context
     *            the context
     * @return true, if successful
     * @throws XPathExpressionException
     *             the x path expression exception
     */
    private boolean hasLoopAction(final RGSContext context) throws XPathExpressionException {
        // Scans each Command under any Commands element of the Outcome and stops at the first one
        // whose action attribute equals the LOOP constant's string; no commands, or none matching,
        // gives false.
        final Node outcome = (Node) context.getObject("Outcome");
        boolean hasLoop = false;
        String actionString = null;
        final List<Node> commands = JXPathUtil.getNodeList(outcome, "//Commands/Command");
        final String LOOP = CommandActionEnum.LOOP.toString();
        if ((commands != null) && !commands.isEmpty()) {
            for (final Node c : commands) {
                actionString = JXPathUtil.getString(c, "./@action");
                if (LOOP.equals(actionString)) {
                    hasLoop = true;
                    break;
                }
            }
        }

        LogFacade.logDebug(this.getClass(), "LOOP command: %s", hasLoop);

        return hasLoop;
    }

    /**
     * Sets the list of {@code IRGSProcess} to be executed.
     *
     * @param processes
     *            the processes to set
     */
    public void setProcesses(final IRGSProcess[] processes) {
        // Stores the array reference as given, and its order becomes the execution order.
        this.processes = processes;
    }
}
