/*
 * Settles a try-mode game transaction for a logged-in player through the native system. It first
 * saves the transaction as pending, then computes the wager and payout (adding combined jackpot
 * payouts for MLP games), builds STAKE and WIN actions and sends them in one xtPlay call. On a
 * settled reply with enough try balance, or on a cap-pending error, it copies balances and session
 * data from the response and passes the actions to the next step under the context key
 * XTWagerPayoutActions. Other replies set an error status and error seed, then stop the chain or
 * throw.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.talrolin.rgs.app.jackpot.util.JackpotUtil;
import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.WSManager;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayResponse;
import com.mitatia.rgs.common.game.jackpot.JPSJackpot;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.LotteryWinStatusEnum;
import com.mitatia.rgs.util.value.GameValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;

/*
 * Process a game transaction for try mode for XT login
 * 
 */
public class TryModeLoginNSRecordPendingProcess extends XTAbstractProcess {

    @Override
    public void doProcess(RGSContext pContext) throws RGSManagerException {
        GameTransactionInfoAdaptor lGameTransInfo = (GameTransactionInfoAdaptor) pContext.getSeedData();
        // round to 2 decimal place
        BigDecimal wagerAmt = new BigDecimal(lGameTransInfo.getWagerAmount()).setScale(2, RoundingMode.HALF_UP);
        // Amounts are rounded to cents with HALF_UP, e.g. an exact 0.125 becomes 0.13, and every
        // later comparison and sum uses these scaled values.
        BigDecimal payoutAmt = new BigDecimal(lGameTransInfo.getPayoutAmount()).setScale(2, RoundingMode.HALF_UP);

        try {
            String fromInitialStatus = GameTxStatus.PENDING.getStatusCode();
            String toInitialStatus = lGameTransInfo.getGameTxStatusCode().getStatusCode();
            // The save passes PENDING as the from-status, the transaction's own status code as the
            // to-status and PAYOUT_PENDING as the completed status. Its four empty lists stand for
            // fund types and amounts, which are only known after the native reply.
            String toCompletedStatus = GameTxStatus.PAYOUT_PENDING.getStatusCode();

            // record the transaction as pending before calling the native system
            saveXTGameTransaction(lGameTransInfo, lGameTransInfo.getTxMode(), fromInitialStatus, toInitialStatus,
                toCompletedStatus, lGameTransInfo.getOutcomeXml(), lGameTransInfo.getPersistDataXml(),
                Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST);
        } catch (DaoException e) {
            // A failed save marks the error seed and aborts before the funds check or any native
            // call.
            pContext.setErrorSeed(lGameTransInfo);
            throw new RGSManagerException(e);
        }
        // player never had fund or balance is not enough, error out
        BigDecimal tryBalance = lGameTransInfo.getPlayerParams().getTryBalance();
        // The funds flag is computed here but only acted on after the native reply. A wager equal
        // to the balance passes: 5.00 against 5.00 gives compareTo 0, while 5.00 against 4.99 is
        // insufficient.
        boolean isInSufficientFund = wagerAmt.compareTo(tryBalance) > 0;

        GameValue gameValue;
        try {
            // A missing game surfaces as RGSManagerException without setting the error seed.
            gameValue = DataManager.gInstance.getGame(lGameTransInfo.getGameId());
        } catch (GameException ge) {
            throw new RGSManagerException(ge);
        }

        // if the game is for MLP, the jackpot payouts are added to the payout
        if (JackpotTypeEnum.MLP == JackpotTypeEnum.fromDBString(gameValue.mJackpotType)) {
            List<JPSJackpot> allJackpot = JackpotUtil.combine(lGameTransInfo.getPreviousJackpots(),
                lGameTransInfo.getJackpots());
            // For MLP games the previous and current jackpots are combined and their total payout
            // is added to the rounded payout, so both the WIN amount and the try balance update
            // include jackpot wins.
            payoutAmt = payoutAmt.add(JackpotUtil.calTotalJackpotPayout(allJackpot));
        }
        // total stake includes the current wager
        BigDecimal totalStake = new BigDecimal(lGameTransInfo.getTotalWagerAmount()).setScale(2, RoundingMode.HALF_UP);
        // The running stake is the prior total wager, also rounded to cents, plus this wager, e.g.
        // 10.00 plus 2.50 gives 12.50; only the WIN action receives it.
        totalStake = totalStake.add(wagerAmt);
        XTPlayRequest xtPlayRequest = new XTPlayRequest(lGameTransInfo);
        if (wagerAmt.compareTo(BigDecimal.ZERO) > 0) {
            // STAKE is added only for a positive wager, so a zero wager sends no stake action.
            createXTPlayAction(xtPlayRequest, XTActionEnum.STAKE, lGameTransInfo, wagerAmt, false, 0, null);
        }
        // for the payout
        if (lGameTransInfo.getGameTxStatusCode() == GameTxStatus.COMPLETED) {
            // completed transaction action is Win anyway
            createXTPlayAction(xtPlayRequest, XTActionEnum.WIN, lGameTransInfo, payoutAmt, true, 1, totalStake);
        } else {
            // otherwise only a positive payout is added
            if (payoutAmt.compareTo(BigDecimal.ZERO) > 0) {
                // Outside COMPLETED a zero payout adds no WIN, so a step with zero wager and zero
                // payout can end up with no actions at all.
                createXTPlayAction(xtPlayRequest, XTActionEnum.WIN, lGameTransInfo, payoutAmt, false, 1, totalStake);
            }
        }
        // With no actions the native system is not called, and the method returns having only
        // saved the pending record.
        if (xtPlayRequest.getRgsActions() != null && xtPlayRequest.getRgsActions().size() > 0) {
            INSResponse response = null;
            try {
                // A call failure leaves the transaction status unchanged, sets the error seed and
                // rethrows.
                response = WSManager.getInstance().perform(ServiceMethods.xtPlay, xtPlayRequest);
            } catch (NSException ee) {
                // save set error seed information.
                pContext.setErrorSeed(lGameTransInfo);
                // we do not change the game transaction status to error
                throw new RGSManagerException(ee);
            }
            // a good response from webservice
            if (response.getErrorCode() == WSErrorEnum.XT_SETTLED && !isInSufficientFund) {
                // Only a settled reply with sufficient try balance is a full success. A settled
                // reply with insufficient funds falls through to the insufficient-funds branch
                // below.
                XTPlayResponse xtPlayresponse = (XTPlayResponse) response;

                // to transfer the payload to next step
                pContext.putObject("XTWagerPayoutActions", xtPlayresponse.getRgsActions());
                // The try balance is adjusted locally, e.g. 100.00 minus a 2.00 wager plus a 3.50
                // payout leaves 101.50, while the XT balances come from the native system.
                lGameTransInfo.setStatus(RGSResponseStatus.SUCCESS);
                // The token, protection limit, community node, secure token and freespin data are
                // all taken from the response, replacing the values the request was built from.
                lGameTransInfo.setXtToken(xtPlayresponse.getXtToken());
                // now the native system changes the XT balances,we need to respect it
                lGameTransInfo.setXtBalances(xtPlayresponse.getXtBalances());
                // deduct the wager and add the payout to the try balance
                lGameTransInfo.getPlayerParams().setTryBalance(
                    lGameTransInfo.getPlayerParams().getTryBalance().subtract(wagerAmt).add(payoutAmt));
                // in case native system have different limit than the old one
                lGameTransInfo.setPlayerProtectionLimit(xtPlayresponse.getPlayerProtectionLimit());
                // in case it changes
                lGameTransInfo.setCustomCommNode(xtPlayresponse.getCustomCommNode());
                // reset the secure token
                cycleSecureToken(lGameTransInfo, xtPlayresponse);
                // freespin related
                lGameTransInfo.setFreespinCount(xtPlayresponse.getFreespinCount());
                lGameTransInfo.setFreespinTotalWin(xtPlayresponse.getFreespinTotalWin());
                // lottery win status re-populate from the cap status of the response
                LotteryWinStatusEnum winStatus = lGameTransInfo.getLotteryWinStatus();
                // Without a lottery win status nothing is changed here.
                if (winStatus != null) {
                    WSErrorEnum xtErrorEnum = xtPlayresponse.getCapStatus();
                    // a high tier win is always cap pending
                    if (winStatus.equals(LotteryWinStatusEnum.HIGH_TIER_WIN)) {
                        // HIGH_TIER_WIN becomes cap pending whatever cap status the response
                        // reports.
                        lGameTransInfo.setLotteryWinStatus(winStatus.capPending());
                    } else {
                        // For other win statuses the response's cap status decides, and a cap
                        // status other than CAP_PENDING or CAP_NON_PENDING leaves the status
                        // unchanged.
                        if (WSErrorEnum.CAP_PENDING.equals(xtErrorEnum)) {
                            lGameTransInfo.setLotteryWinStatus(winStatus.capPending());
                        } else if (WSErrorEnum.CAP_NON_PENDING.equals(xtErrorEnum)) {
                            lGameTransInfo.setLotteryWinStatus(winStatus.capNonPending());
                        }
                    }
                }
            }
            // error with cap pending, and we treat it as a success
            else if (response.getErrorCode() == WSErrorEnum.XT_ERROR_WITH_CAP_PENDING) {
                // This branch is taken without checking the funds flag. Only the status, the XT
                // balances and the lottery cap state change, and the try balance, XT token and
                // other session fields keep their values. The actions passed on are the cash
                // action derived from the request, not from the response.
                XTPlayResponse xtPlayresponse = (XTPlayResponse) response;
                // only the cash action is passed on
                pContext.putObject("XTWagerPayoutActions",
                    XTWagerPayoutPendingProcess.getCashRGSAction(xtPlayRequest));
                lGameTransInfo.setStatus(RGSResponseStatus.SUCCESS);
                // now the native system changes the XT balances,we need to respect it
                lGameTransInfo.setXtBalances(xtPlayresponse.getXtBalances());
                // mark the lottery win status as cap pending
                if (lGameTransInfo.getLotteryWinStatus() != null) {
                    // Any existing lottery win status moves to cap pending regardless of the
                    // response's cap status.
                    lGameTransInfo.setLotteryWinStatus(lGameTransInfo.getLotteryWinStatus().capPending());
                }
            }
            // queue failure rejection, and result in a problematic game
            else if (response.getErrorCode() == WSErrorEnum.XT_REJECTED) {
                // Rejected and failed replies copy the response's player protection limit, set the
                // error seed, log, and set the stop flag before returning, rather than throwing.
                lGameTransInfo.setStatus(RGSResponseStatus.XT_REJECTED);
                XTPlayResponse xtPlayresponse = (XTPlayResponse) response;
                lGameTransInfo.setPlayerProtectionLimit(xtPlayresponse.getPlayerProtectionLimit());
                pContext.setErrorSeed(lGameTransInfo);
                lGameTransInfo.getUniqueId();
                lGameTransInfo.getSkinCode();
                lGameTransInfo.getGameTxnId();
                LogFacade.logErrorExplicit(this.getClass(),
                    "XT Wager and Payout process rejected by Native System : Queue Failure");
                pContext.setStopProcessing(true);
                return;
            }
            // other failure rejection, and result in a problematic game
            else if (response.getErrorCode() == WSErrorEnum.XT_FAILURE) {
                // Same handling as a rejection, but with the XT_FAILURE status.
                lGameTransInfo.setStatus(RGSResponseStatus.XT_FAILURE);
                XTPlayResponse xtPlayresponse = (XTPlayResponse) response;
                lGameTransInfo.setPlayerProtectionLimit(xtPlayresponse.getPlayerProtectionLimit());
                pContext.setErrorSeed(lGameTransInfo);
                lGameTransInfo.getUniqueId();
                lGameTransInfo.getSkinCode();
                lGameTransInfo.getGameTxnId();
                LogFacade.logErrorExplicit(this.getClass(),
                    "XT failure happened in Native System during Wager and Payout");
                pContext.setStopProcessing(true);
                return;
            } else if (isInSufficientFund) {
                // Insufficient funds are checked after the rejection and failure codes but before
                // the session and freespin errors, so a low try balance with an expired session
                // reports FUND_INSUFFICIENT_FUND. The XT balances are still refreshed from the
                // response.
                lGameTransInfo.setStatus(RGSResponseStatus.FUND_INSUFFICIENT_FUND);
                XTPlayResponse xtPlayresponse = (XTPlayResponse) response;
                lGameTransInfo.setXtBalances(xtPlayresponse.getXtBalances());
                pContext.setErrorSeed(lGameTransInfo);
                lGameTransInfo.getUniqueId();
                lGameTransInfo.getSkinCode();
                lGameTransInfo.getGameTxnId();
                LogFacade.logErrorExplicit(this.getClass(), "Insufficient fund to process game transaction");
                pContext.setStopProcessing(true);
                return;
            }
            // session expired , and result in a problematic game
            else if (response.getErrorCode() == WSErrorEnum.XT_SESSION_EXPIRED) {
                // Unlike the other error branches, a session expiry does not read the response, so
                // the protection limit is not updated.
                lGameTransInfo.setStatus(RGSResponseStatus.XT_SESSION_EXPIRED);
                pContext.setErrorSeed(lGameTransInfo);
                lGameTransInfo.getUniqueId();
                lGameTransInfo.getSkinCode();
                lGameTransInfo.getGameTxnId();
                LogFacade.logErrorExplicit(this.getClass(), "Native System session expired");
                pContext.setStopProcessing(true);
                return;
            }
            // freespin token expired
            else if (response.getErrorCode() == WSErrorEnum.XT_FREESPIN_TOKEN_EXPIRED) {
                // The three freespin errors share the rejection handling, each with its own
                // status.
                lGameTransInfo.setStatus(RGSResponseStatus.XT_FREESPIN_TOKEN_EXPIRED);
                XTPlayResponse xtPlayresponse = (XTPlayResponse) response;
                lGameTransInfo.setPlayerProtectionLimit(xtPlayresponse.getPlayerProtectionLimit());
                pContext.setErrorSeed(lGameTransInfo);
                lGameTransInfo.getUniqueId();
                lGameTransInfo.getSkinCode();
                lGameTransInfo.getGameTxnId();
                LogFacade.logErrorExplicit(this.getClass(), "Native System freespin token expired");
                pContext.setStopProcessing(true);
                return;
            }
            // invalid freespin cfg
            else if (response.getErrorCode() == WSErrorEnum.XT_FREESPIN_INVALID_CFG) {
                lGameTransInfo.setStatus(RGSResponseStatus.XT_FREESPIN_INVALID_CFG);
                XTPlayResponse xtPlayresponse = (XTPlayResponse) response;
                lGameTransInfo.setPlayerProtectionLimit(xtPlayresponse.getPlayerProtectionLimit());
                pContext.setErrorSeed(lGameTransInfo);
                lGameTransInfo.getUniqueId();
                lGameTransInfo.getSkinCode();
                lGameTransInfo.getGameTxnId();
                LogFacade.logErrorExplicit(this.getClass(), "Native System invalid freespin configuration");
                pContext.setStopProcessing(true);
                return;
            }
            // no remaining freespin
            else if (response.getErrorCode() == WSErrorEnum.XT_FREESPIN_NO_REMAINING) {
                lGameTransInfo.setStatus(RGSResponseStatus.XT_FREESPIN_NO_REMAINING);
                XTPlayResponse xtPlayresponse = (XTPlayResponse) response;
                lGameTransInfo.setPlayerProtectionLimit(xtPlayresponse.getPlayerProtectionLimit());
                pContext.setErrorSeed(lGameTransInfo);
                lGameTransInfo.getUniqueId();
                lGameTransInfo.getSkinCode();
                lGameTransInfo.getGameTxnId();
                LogFacade.logErrorExplicit(this.getClass(), "Native System no remaining freespins");
                pContext.setStopProcessing(true);
                return;
            }
            // if we ended up here and still not successful,not good, let's throw exception
            else if (response.getErrorCode() != WSErrorEnum.XT_SETTLED) {
                // Any remaining code, such as an unlisted error, sets INTERNAL_ERROR and throws
                // rather than stopping quietly. A settled reply never reaches here, because it is
                // handled above or by the insufficient-funds branch.
                lGameTransInfo.setStatus(RGSResponseStatus.INTERNAL_ERROR);
                pContext.setErrorSeed(lGameTransInfo);
                lGameTransInfo.getUniqueId();
                lGameTransInfo.getSkinCode();
                lGameTransInfo.getGameTxnId();
                LogFacade.logErrorExplicit(this.getClass(), "XT transaction not completed");
                throw new RGSManagerException("XT wager and payout process failed");
            }
        }
    }
}
