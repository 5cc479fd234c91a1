package com.mitatia.rgs.app.manager.bean.xt;

import com.talrolin.rgs.app.jackpot.util.JackpotUtil;
import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.common.game.jackpot.JPSJackpot;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.GameTxMode;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.value.GameValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Process a game transaction for XT ANONYMOUS try mode
 * 
 */
public class TryModeAnonymousPayoutProcess extends XTAbstractProcess {

    /**
     * Settles an anonymous try-mode play locally with no native system call. The stake and win
     * actions are built only to be saved and handed on. The try balance changes only after the
     * commit succeeds.
     */
    @Override
    public void doProcess(RGSContext pContext) throws RGSManagerException {
        GameTransactionInfoAdaptor lGameTransInfo = (GameTransactionInfoAdaptor) pContext.getSeedData();
        // round to 2 decimal place
        BigDecimal wagerAmt = new BigDecimal(lGameTransInfo.getWagerAmount()).setScale(2, RoundingMode.HALF_UP);
        // Rounded half up to cents before any comparison, e.g. 0.125 becomes 0.13.
        BigDecimal payoutAmt = new BigDecimal(lGameTransInfo.getPayoutAmount()).setScale(2, RoundingMode.HALF_UP);
        BigDecimal tryBalance = lGameTransInfo.getPlayerParams().getTryBalance();

        // player never had fund or balance is not enough, error out
        boolean isInSufficientFund = wagerAmt.compareTo(tryBalance) > 0;

        // A wager equal to the try balance is allowed. Only a wager above it stops the chain, and
        // then nothing is saved.
        if (isInSufficientFund) {
            lGameTransInfo.setStatus(RGSResponseStatus.FUND_INSUFFICIENT_FUND);
            pContext.setErrorSeed(lGameTransInfo);
            LogFacade.logErrorExplicit(this.getClass(), "Insufficient fund to process game transaction");
            pContext.setStopProcessing(true);
            return;
        }

        GameValue gameValue;
        try {
            gameValue = DataManager.gInstance.getGame(lGameTransInfo.getGameId());
        } catch (GameException ge) {
            throw new RGSManagerException(ge);
        }

        // if the game is for MLP, the jackpot payouts are added to the payout
        if (JackpotTypeEnum.MLP == JackpotTypeEnum.fromDBString(gameValue.mJackpotType)) {
            // Jackpots from the previous and current transaction are combined and their total is
            // added to the payout. The win action, the CASH balance and the try balance all
            // include it.
            List<JPSJackpot> allJackpot = JackpotUtil.combine(lGameTransInfo.getPreviousJackpots(),
                lGameTransInfo.getJackpots());
            payoutAmt = payoutAmt.add(JackpotUtil.calTotalJackpotPayout(allJackpot));
        }

        XTPlayRequest xtPlayRequest = new XTPlayRequest(lGameTransInfo);
        // A zero wager produces no STAKE action.
        if (wagerAmt.compareTo(BigDecimal.ZERO) > 0) {
            createXTPlayAction(xtPlayRequest, XTActionEnum.STAKE, lGameTransInfo, wagerAmt, false, 0, null);
        }
        // for the payout
        if (lGameTransInfo.getGameTxStatusCode() == GameTxStatus.COMPLETED) {
            // completed transaction action is Win anyway
            createXTPlayAction(xtPlayRequest, XTActionEnum.WIN, lGameTransInfo, payoutAmt, true, 1, null);
        } else {
            // otherwise only a positive payout is added
            if (payoutAmt.compareTo(BigDecimal.ZERO) > 0) {
                createXTPlayAction(xtPlayRequest, XTActionEnum.WIN, lGameTransInfo, payoutAmt, false, 1, null);
            }
        }
        // With a zero wager and no WIN action, nothing is saved, no status is set here and no
        // balance changes.
        if (xtPlayRequest.getRgsActions() != null && xtPlayRequest.getRgsActions().size() > 0) {
            // to transfer the payload to next step
            pContext.putObject("XTWagerPayoutActions", xtPlayRequest.getRgsActions());
            // we just mark the game success
            lGameTransInfo.setStatus(RGSResponseStatus.SUCCESS);
            // try mode has no xt token
            lGameTransInfo.setXtToken(null);
            // adjust the cash xt balance by the wager and payout
            Map<String, BigDecimal> balances = new HashMap<String, BigDecimal>();
            // The entries are copied into a new map, so only the map set on the transaction
            // carries the adjustment.
            balances.putAll(lGameTransInfo.getPlayerParams().getXTBalances());
            BigDecimal cashBalance = balances.get("CASH");
            // A CASH entry must exist. Example: CASH 100.00, wager 2.00 and payout 5.00 give
            // 103.00.
            balances.put("CASH", cashBalance.subtract(wagerAmt).add(payoutAmt));
            lGameTransInfo.setXtBalances(balances);
            // try mode does not have player protection
            lGameTransInfo.setPlayerProtectionLimit(null);
            // no custom community node
            lGameTransInfo.setCustomCommNode(null);
            // keep the secure token of the request
            lGameTransInfo.setSecureToken(xtPlayRequest.getSecureToken());
            // try mode no freespin
            lGameTransInfo.setFreespinCount(0);

            // save the record into db
            try {
                String fromInitialStatus = GameTxStatus.PENDING.getStatusCode();
                String toInitialStatus = lGameTransInfo.getGameTxStatusCode().getStatusCode();

                // Both saves run in one database transaction, so the transaction row and its fund
                // details commit or roll back together.
                AbstractTransaction.startTransaction();
                saveXTGameTransaction(lGameTransInfo, lGameTransInfo.getTxMode(), fromInitialStatus, toInitialStatus,
                    GameTxStatus.PAYOUT_PENDING.getStatusCode(), lGameTransInfo.getOutcomeXml(),
                    lGameTransInfo.getPersistDataXml(), Collections.EMPTY_LIST, Collections.EMPTY_LIST,
                    Collections.EMPTY_LIST, Collections.EMPTY_LIST);

                // test to force throwing an exception
                boolean throwException = false;
                // save the details into db xt specific tables
                List<Integer> wagerFundTypes = getFundTypes(
                    ((List) pContext.getObject("XTWagerPayoutActions")),
                    XTActionEnum.STAKE);
                // Types and amounts are read from the action list stored in the context just
                // above, split into STAKE and WIN.
                List<Double> wagerFundAmts = getFundAmounts(
                    ((List) pContext.getObject("XTWagerPayoutActions")),
                    XTActionEnum.STAKE);
                List<Integer> payoutFundTypes = getFundTypes(
                    ((List) pContext.getObject("XTWagerPayoutActions")),
                    XTActionEnum.WIN);
                List<Double> payoutFundAmts = getFundAmounts(
                    ((List) pContext.getObject("XTWagerPayoutActions")),
                    XTActionEnum.WIN);
                if (throwException) {
                    throw new RuntimeException("throw EXCEPTION deliberately when saving try mode transaction!");
                }
                // The second save is an UPDATE that adds the fund details to the row written by
                // the first save.
                saveXTGameTransaction(lGameTransInfo, GameTxMode.UPDATE, lGameTransInfo.getGameTxStatusCode()
                    .getStatusCode(), null, null, null, null, wagerFundTypes, wagerFundAmts, payoutFundTypes,
                    payoutFundAmts);
                // commit here
                AbstractTransaction.commitTransaction();
            } catch (Exception e) {
                // Any failure rolls back both saves and rethrows the original exception. The
                // status is left as is, and the try balance below is not adjusted.
                LogFacade.logErrorExplicit(this.getClass(), "XT Try Mode payout transaction save failed. ");
                try {
                    AbstractTransaction.rollbackTransaction();
                } catch (DaoException de) {
                    // save set error seed information.
                    pContext.setErrorSeed(lGameTransInfo);

                    // If the rollback itself fails, the original save exception is still the one
                    // wrapped and thrown, not the rollback error.
                    LogFacade.logErrorExplicit(this.getClass(),
                        "XT Try Mode payout transaction save failed, and db transaction close failed.");
                    throw new RGSManagerException(e);
                }
                // save set error seed information.
                pContext.setErrorSeed(lGameTransInfo);
                // we do not change the game transaction status to error
                throw new RGSManagerException(e);
            }

            // if everything works, we change the balance accordingly.
            lGameTransInfo.getPlayerParams().setTryBalance(
                lGameTransInfo.getPlayerParams().getTryBalance().subtract(wagerAmt).add(payoutAmt));
        }
    }
}
