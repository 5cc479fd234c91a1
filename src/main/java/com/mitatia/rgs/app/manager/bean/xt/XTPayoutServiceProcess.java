/*
 * Sends an XT game's payout to the Native System as a WIN action and maps the reply onto the
 * game's status and the context. The flow type chooses between two pending status codes, and that
 * choice only decides how failures are handled. For jackpot flows, an NS exception or a reply that
 * is not settled is logged and marked XT_JACKPOT_WIN_ERROR instead of being thrown. Other flows
 * either flag the context to stop processing or throw RGSManagerException. isPlatformPayoutFlow
 * supplies a per-skin flag that shapes the action sent for completed games.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.WSManager;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayResponse;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.XTFlowType;
import com.mitatia.rgs.util.value.SkinValue;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Sends XT payout wins to the Native System and updates the game status
 * from the response.
 */
public class XTPayoutServiceProcess extends XTAbstractProcess {

	/**
	 * Do the process sending the payout.
	 * 
	 * @param context
	 *            RGSContext from calling app
	 * @throws RGSManagerException
	 *             Thrown if any errors occur
	 */
	public void doProcess(RGSContext context) throws RGSManagerException {

		// Retrieve the data bean
		GameTransactionInfoAdaptor game = (GameTransactionInfoAdaptor) context
				.getSeedData();

		// Scaled to two places with half-up rounding, so a payout of 7.5 becomes 7.50 before it
		// goes into the WIN action and the zero check below.
		BigDecimal jackpotPayoutAmt = new BigDecimal(game
				.getPayoutAmount()).setScale(2, RoundingMode.HALF_UP);

		// Never persisted here. It only marks the jackpot flows, whose failures are logged instead
		// of thrown.
		String nonTitoStatus = null;

		if (context.getXTFlowType().getFlowType().equals(
				XTFlowType.JACKPOT.getFlowType())
				|| context.getXTFlowType().getFlowType().equals(
						XTFlowType.MLPJACKPOTWAGER.getFlowType())
                || context.getXTFlowType().getFlowType().equals(
                		XTFlowType.MLPJACKPOT.getFlowType())
                || context.getXTFlowType().getFlowType().equals(
                		XTFlowType.POWERBUCKSJACKPOTWAGER.getFlowType())
                || context.getXTFlowType().getFlowType().equals(
                		XTFlowType.POWERBUCKSJACKPOT.getFlowType())) {

			nonTitoStatus = GameTxStatus.JACKPOT_PAYOUT_PENDING.getStatusCode();
		} else {
			nonTitoStatus = GameTxStatus.PAYOUT_PENDING.getStatusCode();
		}

		BigDecimal wagerAmount = new BigDecimal(
				game.getWagerAmount()).setScale(2, RoundingMode.HALF_UP);

		// The total sent with the action is the stored total plus the current wager. For example,
		// 5.00 plus 1.25 gives 6.25.
		BigDecimal totalWagerAmount = new BigDecimal(game
				.getTotalWagerAmount()).setScale(2, RoundingMode.HALF_UP);
		totalWagerAmount = totalWagerAmount.add(wagerAmount);
		
		// Perform play logic and get response from NS
		XTPlayRequest xtPlayReq = new XTPlayRequest(game);
		// A failed skin lookup yields false, so such skins take the non-platform branch.
		boolean isPlatformPayout = isPlatformPayoutFlow(game.getSkinCode());

		// A completed game always gets a WIN action, even for a zero amount. Only the boolean
		// argument differs: false for platform payout skins and true otherwise.
		if (game.getGameTxStatusCode() == GameTxStatus.COMPLETED) {
			if (isPlatformPayout) {
				this.createXTPlayAction(xtPlayReq, XTActionEnum.WIN, game,
						jackpotPayoutAmt, false, 1,
						totalWagerAmount);
			} else {
				this.createXTPlayAction(xtPlayReq, XTActionEnum.WIN, game,
						jackpotPayoutAmt, true, 1,
						totalWagerAmount);
			}
		} else {
			// A game that is not completed only gets a WIN when the payout is above zero. With a
			// zero payout no action is added, and the method returns without calling NS.
			if (jackpotPayoutAmt.compareTo(BigDecimal.ZERO) > 0) {
				this.createXTPlayAction(xtPlayReq, XTActionEnum.WIN, game,
						jackpotPayoutAmt, false, 1,
						totalWagerAmount);
			}
		}

		// The request is only sent when at least one action was built.
		if ((xtPlayReq.getRgsActions() != null)
				&& (xtPlayReq.getRgsActions().size() > 0)) {
			INSResponse xtPlayRes = null;
			try {
				xtPlayRes = WSManager.getInstance().perform(
						ServiceMethods.xtPlay, xtPlayReq);

			} catch (NSException nse) {

				// The error seed is set before deciding whether to rethrow, so the jackpot path
				// keeps it too.
				context.setErrorSeed(game);

				// On a failure during a jackpot win payout, do not throw the
				// exception

				if ((nonTitoStatus != null)
						&& (nonTitoStatus
								.equals(GameTxStatus.JACKPOT_PAYOUT_PENDING
										.getStatusCode()))) {

					// xtPlayRes stays null here, so control also reaches the jackpot branch below,
					// which sets this status and logs again.
					game.setStatus(RGSResponseStatus.XT_JACKPOT_WIN_ERROR);

					game.getUniqueId();
					game.getSkinCode();
					game.getGameTxnId();
					LogFacade
							.logErrorExplicit(this.getClass(),
									"XT payout transaction failed in NS for jackpot win");

				} else {
					throw new RGSManagerException(nse);
				}
			}

			// Only XT_SETTLED counts as success. The token, balances, protection limit and comm
			// node from the reply replace the game's values.
			if (xtPlayRes != null
					&& xtPlayRes.getErrorCode() == WSErrorEnum.XT_SETTLED) {

				// Successful session, update game info
				XTPlayResponse playRes = (XTPlayResponse) xtPlayRes;

				game.setStatus(RGSResponseStatus.SUCCESS);

				// Store the RGS actions returned by NS in the context
				context.putObject("XTPayoutActions", playRes.getRgsActions());

				game.setXtToken(playRes.getXtToken());
				game.setXtBalances(playRes.getXtBalances());
				game.setPlayerProtectionLimit(playRes
						.getPlayerProtectionLimit());
				game.setCustomCommNode(playRes.getCustomCommNode());
				
				// Cycle the secure token if required
				cycleSecureToken(game, playRes);
							
			} else if ((nonTitoStatus != null)
					&& (nonTitoStatus
							.equals(GameTxStatus.JACKPOT_PAYOUT_PENDING
									.getStatusCode()))) {

				// Jackpot flows land here for any reply that is not settled, including a null one
				// after an exception. Processing is not stopped and nothing is thrown.
				game.setStatus(RGSResponseStatus.XT_JACKPOT_WIN_ERROR);
				context.setErrorSeed(game);

				game.getUniqueId();
				game.getSkinCode();
				game.getGameTxnId();
				LogFacade
						.logErrorExplicit(this.getClass(),
								"XT payout transaction failed in NS for jackpot win");

			} else if (xtPlayRes.getErrorCode() == WSErrorEnum.XT_REJECTED) {

				// Rejected session, stop processing and send error
				game.setStatus(RGSResponseStatus.XT_REJECTED);
				// Non-jackpot flows reach this point only with a non-null reply, because their NS
				// exceptions were rethrown above. That makes this cast and the checks that follow
				// safe from a null.
				XTPlayResponse playRes = (XTPlayResponse) xtPlayRes;
				game.setPlayerProtectionLimit(playRes
						.getPlayerProtectionLimit());
				context.setErrorSeed(game);

				game.getUniqueId();
				game.getSkinCode();
				game.getGameTxnId();
				LogFacade.logErrorExplicit(this.getClass(),
						"XT payout transaction rejected by Native System");
				// Rejected, failed and expired replies flag the context to stop instead of
				// throwing.
				context.setStopProcessing(true);
			} else if (xtPlayRes.getErrorCode() == WSErrorEnum.XT_FAILURE) {

				// XTFailure, stop processing and send error
				game.setStatus(RGSResponseStatus.XT_FAILURE);
				// Unlike the rejected case, a failure also copies the comm node from the reply.
				XTPlayResponse playRes = (XTPlayResponse) xtPlayRes;
				game.setPlayerProtectionLimit(playRes
						.getPlayerProtectionLimit());
				game.setCustomCommNode(playRes.getCustomCommNode());
				context.setErrorSeed(game);

				game.getUniqueId();
				game.getSkinCode();
				game.getGameTxnId();
				LogFacade.logErrorExplicit(this.getClass(),
						"XT payout transaction failed in Native System");
				context.setStopProcessing(true);

			} else if (xtPlayRes.getErrorCode() == WSErrorEnum.XT_SESSION_EXPIRED) {

				// Expired session, stop processing and send error
				game.setStatus(RGSResponseStatus.XT_SESSION_EXPIRED);
				context.setErrorSeed(game);
				game.getUniqueId();
				game.getSkinCode();
				game.getGameTxnId();
				LogFacade.logErrorExplicit(this.getClass(),
						"Native System session expired");
				context.setStopProcessing(true);

			} else if (xtPlayRes.getErrorCode() != WSErrorEnum.XT_SETTLED) {

				// Any other error code becomes INTERNAL_ERROR and is thrown after it is logged.
				game.setStatus(RGSResponseStatus.INTERNAL_ERROR);
				context.setErrorSeed(game);

				game.getUniqueId();
				game.getSkinCode();
				game.getGameTxnId();
				LogFacade.logErrorExplicit(this.getClass(),
						"XT transaction not completed");
				throw new RGSManagerException("XT payout failed in NS");
			}
		}
	}
	
	/**
	 * Looks up the Jackpot Win Payout Flow type of the skin via DataManager.
	 * 
	 * @param skinCode
	 *            the skin to look up
	 * @return True, if the Jackpot Win Payout Flow type is platform payouts
	 */
	private boolean isPlatformPayoutFlow(String skinCode) {
		
		// Defaults to non-platform, which stays the result when the lookup throws.
		boolean isPlatformPayout = false;
		
		try {
			
			// A GameException from the skin lookup is caught and logged, not propagated.
			SkinValue skinValue = DataManager.getInstance().getSkin(skinCode);
			
			// JPS Win Payout Flow Flag - 'P' means platform payout flow
			isPlatformPayout = "P".equalsIgnoreCase(skinValue.mJPSWinPayoutFlowFlag);
			 
		} catch (GameException ex) {
			LogFacade.logErrorExplicit(this.getClass(), "Query the Jackpot Win Payout Flow type failed.");					
		}
		
		return isPlatformPayout;
		
	}

}
