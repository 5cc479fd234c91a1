/*
 * Saves the game transaction as pending with PAYOUT_PENDING as the pending status, then sends one
 * XT play request holding a stake action, a win action or both to the native system. doProcess
 * saves first and calls the static xtPlay only after the save succeeds, so a failed save sends
 * nothing. xtPlay builds the actions through the process it is given and maps each error code in
 * the reply onto the game's status, the context's error seed, stored actions and the
 * stop-processing flag. getCashRGSAction copies the request's actions with a cash fund type for
 * the cap-pending reply.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.WSManager;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;
import com.mitatia.rgs.app.ns.xt.message.common.XTFundType;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayResponse;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.LotteryWinStatusEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Process to handle Wager and Pending Payout of game transaction. The game transaction is saved
 * with PAYOUT_PENDING as pending status, then the stake and win actions are sent to the
 * native system through XT play.
 */
public class XTWagerPayoutPendingProcess extends XTAbstractProcess
{
	
	/**
	 * The seed data must be a GameTransactionInfoAdaptor, or the cast throws ClassCastException
	 * before anything is saved or sent.
	 */
	public void doProcess(RGSContext rgsContext) throws RGSManagerException
	{
		GameTransactionInfoAdaptor game = (GameTransactionInfoAdaptor)rgsContext.getSeedData();

		// Wager and payout are rounded half-up to two decimal places before any comparison or
		// action is built, so 3.125 becomes 3.13 and 10.5 becomes 10.50.
		BigDecimal wagerAmount = new BigDecimal(game.getWagerAmount()).setScale
		(2, RoundingMode.HALF_UP);
		BigDecimal currentPayoutAmount = new BigDecimal(game.getPayoutAmount()).setScale
		(2, RoundingMode.HALF_UP);
		// The save runs before the native call, so the pending record exists even if xtPlay later
		// throws or the native system rejects the play.
		try
		{
			//	Result status code is set to be the same as current game tx status,
			//	the pending status is PAYOUT_PENDING.
			saveXTGameTransaction(game, game.getTxMode(), GameTxStatus.PENDING.getStatusCode(), game.getGameTxStatusCode().getStatusCode(),
						GameTxStatus.PAYOUT_PENDING.getStatusCode(), game.getOutcomeXml(), game.getPersistDataXml(),	
							Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST);
		}
		catch (DaoException daoException)
		{
			// The game becomes the context's error seed before the DAO failure is wrapped, and
			// xtPlay is never reached.
			rgsContext.setErrorSeed(game);
			throw new RGSManagerException(daoException);
		}
		// Passing this makes xtPlay create actions and cycle the secure token through this
		// process.
		xtPlay(rgsContext, game, wagerAmount, currentPayoutAmount, this);
	}



	/**
	 * Call XT Play for XT games according to wager amount, payout amount.
	 * 
	 * @param rgsContext
	 * @param game
	 * @param wagerAmount
	 * @param currentPayoutAmount
	 * @param process
	 * @throws RGSManagerException
	 */
	public static void xtPlay(RGSContext rgsContext, GameTransactionInfoAdaptor game,
			BigDecimal wagerAmount, BigDecimal currentPayoutAmount, XTAbstractProcess process) throws RGSManagerException
	{
		// The request starts from the game's data, and the createXTPlayAction calls below append
		// its actions.
		XTPlayRequest playReq = new XTPlayRequest(game);
		// Stays true only when the request ends up holding a stake and no win, because both win
		// branches reset it.
		boolean createdStake = false;
		// The earlier total wager is rounded to two places and this wager is added, for example
		// 5.00 plus 2.50 gives 7.50, which is passed only with win actions.
		BigDecimal totalGameWager = new BigDecimal(game.getTotalWagerAmount()).setScale
				(2, RoundingMode.HALF_UP).add(wagerAmount);
		if (wagerAmount.compareTo(BigDecimal.ZERO) > 0 && !game.isPartialPayout()) // Stake only when there is a wager and the payout is not partial
		{
			process.createXTPlayAction(playReq, XTActionEnum.STAKE, game,
					wagerAmount, false, 0, null);
			createdStake = true;
		}
		// A completed game always gets a WIN action, even when the payout is 0.00, and it is the
		// only case where the flag argument is true.
		if (game.getGameTxStatusCode() == GameTxStatus.COMPLETED)
		{
			process.createXTPlayAction(playReq, XTActionEnum.WIN, game,
					currentPayoutAmount, true, 1, totalGameWager);
			createdStake=false;
		}
		else if (currentPayoutAmount.compareTo(BigDecimal.ZERO) > 0)
		{
			// A game that is not completed gets a WIN only for a payout above zero, so 0.00 adds
			// nothing here.
			process.createXTPlayAction(playReq, XTActionEnum.WIN, game,
					currentPayoutAmount, false, 1, totalGameWager);
			createdStake=false;
		}
		// Stake-only request, for example wager 1.00, payout 0.00 and status not COMPLETED: the
		// lottery win status and notification type are cleared before sending.
		if(createdStake)
		{
			game.setLotteryWinStatus(null);
			playReq.setNotificationType(null);
		}
		// With no actions, for example wager 0.00, payout 0.00 and status not COMPLETED, no call
		// is made and the game's status is left as it was.
		if (playReq.getRgsActions() != null && playReq.getRgsActions().size() > 0)
		{
			INSResponse response = null;
			try
			{
				// A transport failure sets the error seed and is wrapped, but no status is written
				// to the game.
				response = WSManager.getInstance().perform(ServiceMethods.xtPlay, playReq);
			}
			catch (NSException nsException)
			{
				rgsContext.setErrorSeed(game);
				throw new RGSManagerException(nsException);
			}
			// On settlement, the reply's actions are stored under "XTWagerPayoutActions", and
			// token, balances, limits, comm node and freespin data are copied onto the game.
			if (response.getErrorCode() == WSErrorEnum.XT_SETTLED)
			{
				XTPlayResponse playResp = (XTPlayResponse)response;
				rgsContext.putObject("XTWagerPayoutActions", playResp.getRgsActions());
				game.setStatus(RGSResponseStatus.SUCCESS);
				game.setXtToken(playResp.getXtToken());
				game.setXtBalances(playResp.getXtBalances());
				game.setPlayerProtectionLimit(playResp.getPlayerProtectionLimit());
				game.setCustomCommNode(playResp.getCustomCommNode());
				// The secure token is cycled before the freespin fields are copied.
				process.cycleSecureToken(game, playResp);
				game.setFreespinCount(playResp.getFreespinCount());
				game.setFreespinTotalWin(playResp.getFreespinTotalWin());
				
				// HIGH_TIER_WIN always moves to its cap-pending form. Any other status follows the
				// reply's cap status, and a cap status that is neither pending nor non-pending
				// leaves it unchanged.
				LotteryWinStatusEnum currentLotteryWinStatus = game.getLotteryWinStatus();
				if (currentLotteryWinStatus != null)
				{
					WSErrorEnum capstatus = playResp.getCapStatus();
					if (currentLotteryWinStatus.equals(LotteryWinStatusEnum.HIGH_TIER_WIN))
			        {
			        	game.setLotteryWinStatus(currentLotteryWinStatus.capPending());
			        }
			        else if (WSErrorEnum.CAP_PENDING.equals(capstatus))
			        {
			        	game.setLotteryWinStatus(currentLotteryWinStatus.capPending());
			        }
			        else if (WSErrorEnum.CAP_NON_PENDING.equals(capstatus))
			        {
			        	game.setLotteryWinStatus(currentLotteryWinStatus.capNonPending());
			        }
				}
			}
			else if (response.getErrorCode() == WSErrorEnum.XT_ERROR_WITH_CAP_PENDING)
			{	//	NS has gone through but marked the request CAP_Pending.
				// Only the balances are copied from this reply, and the stored actions are
				// cash-typed copies of the request's actions rather than the reply's.
				XTPlayResponse playResp = (XTPlayResponse)response;
				rgsContext.putObject("XTWagerPayoutActions", getCashRGSAction(playReq));
				game.setStatus(RGSResponseStatus.SUCCESS);
				game.setXtBalances(playResp.getXtBalances());
				// Any non-null lottery win status moves to its cap-pending form, whatever its
				// tier.
				if (game.getLotteryWinStatus() != null)
					game.setLotteryWinStatus(game.getLotteryWinStatus().capPending());
			}
			else if (response.getErrorCode() == WSErrorEnum.XT_REJECTED)
			{
				// Rejection and the branches below it set a failure status, make the game the
				// error seed, store the request's actions under "RGSActions", log and stop
				// processing without throwing, so the caller can still read the status.
				game.setStatus(RGSResponseStatus.XT_REJECTED);
				XTPlayResponse playResp = (XTPlayResponse)response;
				game.setPlayerProtectionLimit(playResp.getPlayerProtectionLimit());
				rgsContext.setErrorSeed(game);
				rgsContext.putObject("RGSActions", playReq.getRgsActions());
				String uid = game.getUniqueId();
				String skinCode = game.getSkinCode();
				long gameTxnId = game.getGameTxnId();
				LogFacade.logErrorExplicit(process.getClass(), "XT Wager and Payout process rejected by Native System : Queue Failure");
				rgsContext.setStopProcessing(true);
			} else if (response.getErrorCode() == WSErrorEnum.XT_FAILURE)
			{
				game.setStatus(RGSResponseStatus.XT_FAILURE);
				XTPlayResponse playResp = (XTPlayResponse)response;
				game.setPlayerProtectionLimit(playResp.getPlayerProtectionLimit());
				game.setCustomCommNode(playResp.getCustomCommNode());
				rgsContext.setErrorSeed(game);
				rgsContext.putObject("RGSActions", playReq.getRgsActions());
				String uid = game.getUniqueId();
				String skinCode = game.getSkinCode();
				long gameTxnId = game.getGameTxnId();
				LogFacade.logErrorExplicit(process.getClass(), "XT failure happened in Native System during Wager and Payout");
				rgsContext.setStopProcessing(true);
			} else if (response.getErrorCode() == WSErrorEnum.XT_INSUFFICIENT_FUNDS)
			{
				// Insufficient funds copies the reply's balances instead of its protection limit.
				game.setStatus(RGSResponseStatus.XT_IN_SUFFICIENT_FUNDS);
				XTPlayResponse playResp = (XTPlayResponse)response;
				game.setXtBalances(playResp.getXtBalances());
				rgsContext.setErrorSeed(game);
				String uid = game.getUniqueId();
				String skinCode = game.getSkinCode();
				long gameTxnId = game.getGameTxnId();
				LogFacade.logErrorExplicit(process.getClass(), "Insufficient fund to process game transaction");
				rgsContext.putObject("RGSActions", playReq.getRgsActions());
				rgsContext.setStopProcessing(true);
			} else if (response.getErrorCode() == WSErrorEnum.XT_SESSION_EXPIRED)
	        {
	        	// Session expiry reads nothing from the reply, so no cast to XTPlayResponse is
	        	// made.
	        	game.setStatus(RGSResponseStatus.XT_SESSION_EXPIRED);
	        	rgsContext.setErrorSeed(game);
	        	String uid = game.getUniqueId();
				String skinCode = game.getSkinCode();
				long gameTxnId = game.getGameTxnId();
				LogFacade.logErrorExplicit(process.getClass(), "Native System session expired");
				rgsContext.putObject("RGSActions", playReq.getRgsActions());
				rgsContext.setStopProcessing(true);
	        }else if (response.getErrorCode() == WSErrorEnum.XT_FREESPIN_TOKEN_EXPIRED)
	        {
				game.setStatus(RGSResponseStatus.XT_FREESPIN_TOKEN_EXPIRED);
				XTPlayResponse playResp = (XTPlayResponse)response;
				game.setPlayerProtectionLimit(playResp.getPlayerProtectionLimit());
				rgsContext.setErrorSeed(game);
				String uid = game.getUniqueId();
				String skinCode = game.getSkinCode();
				long gameTxnId = game.getGameTxnId();
				LogFacade.logErrorExplicit(process.getClass(), "Native System freespin token expired");
				rgsContext.putObject("RGSActions", playReq.getRgsActions());
				rgsContext.setStopProcessing(true);
			}else if (response.getErrorCode() == WSErrorEnum.XT_FREESPIN_INVALID_CFG)
			{
				game.setStatus(RGSResponseStatus.XT_FREESPIN_INVALID_CFG);
				XTPlayResponse playResp = (XTPlayResponse)response;
				game.setPlayerProtectionLimit(playResp.getPlayerProtectionLimit());
				rgsContext.setErrorSeed(game);
				String uid = game.getUniqueId();
				String skinCode = game.getSkinCode();
				long gameTxnId = game.getGameTxnId();
				LogFacade.logErrorExplicit(process.getClass(), "Native System invalid freespin configuration");
				rgsContext.putObject("RGSActions", playReq.getRgsActions());
				rgsContext.setStopProcessing(true);
			}else if (response.getErrorCode() == WSErrorEnum.XT_FREESPIN_NO_REMAINING)
			{
				game.setStatus(RGSResponseStatus.XT_FREESPIN_NO_REMAINING);
				XTPlayResponse playResp = (XTPlayResponse)response;
				game.setPlayerProtectionLimit(playResp.getPlayerProtectionLimit());
				rgsContext.setErrorSeed(game);
				String uid = game.getUniqueId();
				String skinCode = game.getSkinCode();
				long gameTxnId = game.getGameTxnId();
				LogFacade.logErrorExplicit(process.getClass(), "Native System no remaining freespins");
				rgsContext.putObject("RGSActions", playReq.getRgsActions());
				rgsContext.setStopProcessing(true);
			}else if (response.getErrorCode() != WSErrorEnum.XT_SETTLED)
			{
				// Any other error code gives INTERNAL_ERROR and throws, except for a partial
				// payout, which instead stores the actions and stops processing like the branches
				// above.
				game.setStatus(RGSResponseStatus.INTERNAL_ERROR);
				rgsContext.setErrorSeed(game);
				String uid = game.getUniqueId();
				String skinCode = game.getSkinCode();
				long gameTxnId = game.getGameTxnId();
				LogFacade.logErrorExplicit(process.getClass(), "XT transaction not completed");
				if (!game.isPartialPayout())
					throw new RGSManagerException("XT wager and payout process failed");
				rgsContext.putObject("RGSActions", playReq.getRgsActions());
				rgsContext.setStopProcessing(true);
			}
		}
	}

	
	/**
     * Copies the actions of the play request, giving stake and win actions a cash fund type.
     * 
     * @param playReq
     * @return
     */
    static List<XTRGSAction> getCashRGSAction(XTPlayRequest playReq)
    {
        // A fresh list is built and returned; if the request has no actions, the empty list is
        // returned.
        List<XTRGSAction> rgsActionList = new ArrayList<XTRGSAction>();

        if (playReq.getRgsActions() == null)
        {
            return rgsActionList;
        }

        for (XTRGSAction act : playReq.getRgsActions())
        {
            // Null entries are skipped, so the result can be shorter than the request's list.
            if (act == null)
            {
                continue;
            }
            // Each copy keeps the action, reference, id and amount of its source.
            XTRGSAction cashXTAction = new XTRGSAction();
            cashXTAction.setAction(act.getAction());
            cashXTAction.setActionRef(act.getActionRef());
            cashXTAction.setId(act.getId());
            cashXTAction.setAmount(act.getAmount());
            // Only STAKE and WIN actions get a single fund entry, whose amount equals the action
            // amount and whose type comes from getFundTypeId.
            if (act.getAction() == XTActionEnum.STAKE || act.getAction() == XTActionEnum.WIN)
            {
                XTFundType fund = new XTFundType();
                fund.setAmount(act.getAmount());
                Integer ft = getFundTypeId(playReq, "CASH");
                fund.setType(ft);
                cashXTAction.addFundType(fund);
            }
            rgsActionList.add(cashXTAction);
        }
        return rgsActionList;
    }
	
    private static Integer getFundTypeId(XTPlayRequest playReq, String fundType)
	{
		return 1;
	}
}
