/*
 * Saves the game transaction as pending with WAGER_PENDING as the pending status, then sends a
 * stake-only XT play request to the native system when the wager is positive. The save must
 * succeed before any request is built. The reply's error code decides the game's status, the
 * context's error seed, the stored actions and whether processing stops. Unlike the payout
 * process, no win action is sent, no lottery win status is touched, and any unlisted error code
 * always throws.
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
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayResponse;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;

/**
 * Wager Pending Process to save the Game Transaction with WAGER_PENDING as pending status
 * and send the stake to the native system through XT play.
 */
public class XTWagerPendingProcess extends XTAbstractProcess
{
	/**
	 * Performs Game Wager pending Process
	 * @param rgsContext
	 * @throws RGSManagerException 
	 */
	public void doProcess(RGSContext rgsContext) throws RGSManagerException
	{
		// The seed data must be a GameTransactionInfoAdaptor, or the cast fails before the save.
		GameTransactionInfoAdaptor game = (GameTransactionInfoAdaptor)rgsContext.getSeedData();

		// The wager is rounded half-up to two decimal places, so 3.125 becomes 3.13 before it is
		// compared with zero.
		BigDecimal wagerAmount = new BigDecimal(game.getWagerAmount()).setScale(
							2, RoundingMode.HALF_UP);
		// Saving first means the pending record exists before the stake is sent, whether the
		// native call later fails or not.
		try
		{
			// No payout action is created here.
			//	Result status code is set to be the same as current game tx status.
			saveXTGameTransaction(game, game.getTxMode(), GameTxStatus.PENDING.getStatusCode(),
					game.getGameTxStatusCode().getStatusCode(), GameTxStatus.WAGER_PENDING.getStatusCode(), 
					game.getOutcomeXml(), game.getPersistDataXml(), Collections.emptyList(), Collections.emptyList(),
							Collections.emptyList(), Collections.emptyList());
		}
		catch (DaoException daoException)
		{
			// The game becomes the error seed, and the DAO failure is wrapped before any request
			// is built.
			rgsContext.setErrorSeed(game);
			throw new RGSManagerException(daoException);
		}
		XTPlayRequest playReq = new XTPlayRequest(game);
		// A wager of 0.00 or less adds no stake, which leaves the request without actions.
		if (wagerAmount.compareTo(BigDecimal.ZERO) > 0)
		{
			createXTPlayAction(playReq, XTActionEnum.STAKE, game,
					wagerAmount, false, 0, null);
		}
		// Without actions no native call is made, and the game's status is left unchanged.
		if (playReq.getRgsActions() != null && playReq.getRgsActions().size() > 0)
		{
			INSResponse response = null;
			try
			{
				response = WSManager.getInstance().perform(ServiceMethods.xtPlay, playReq);
			}
			catch (NSException nsException)
			{
				// Unlike the payout process, a transport failure is logged before it is wrapped
				// and rethrown, and no status is set on the game.
				rgsContext.setErrorSeed(game);
				String uid = game.getUniqueId();
	            String skinCode = game.getSkinCode();
	            long sessionId = game.getSessionId();
				LogFacade.logErrorExplicit(this.getClass(),"Exception occured while communicating with native system: No response from gateway");
				throw new RGSManagerException(nsException);
			}
			// On settlement, the reply's actions are stored under "XTWagerActions", and token,
			// balances, limits and comm node are copied. Freespin data is not copied here.
			if (response.getErrorCode() == WSErrorEnum.XT_SETTLED)
			{
				XTPlayResponse playResp = (XTPlayResponse)response;
				rgsContext.putObject("XTWagerActions", playResp.getRgsActions());
				game.setStatus(RGSResponseStatus.SUCCESS);
				game.setXtToken(playResp.getXtToken());
				game.setXtBalances(playResp.getXtBalances());
				game.setPlayerProtectionLimit(playResp.getPlayerProtectionLimit());
				game.setCustomCommNode(playResp.getCustomCommNode());
				cycleSecureToken(game, playResp);
			} 
			else if (response.getErrorCode() == WSErrorEnum.XT_REJECTED)
			{
				// Each failure branch below sets a status, makes the game the error seed, stores
				// the request's actions under "RGSActions", logs and stops processing without
				// throwing.
				game.setStatus(RGSResponseStatus.XT_REJECTED);
				XTPlayResponse playResp = (XTPlayResponse)response;
				game.setPlayerProtectionLimit(playResp.getPlayerProtectionLimit());				
				rgsContext.setErrorSeed(game);
				rgsContext.putObject("RGSActions", playReq.getRgsActions());
				String uid = game.getUniqueId();
				String skinCode = game.getSkinCode();
				long gameTxnId = game.getGameTxnId();
				LogFacade.logErrorExplicit(this.getClass(), "XT transaction rejected by Native System");
				rgsContext.setStopProcessing(true);
			} 
			else if (response.getErrorCode() == WSErrorEnum.XT_FAILURE)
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
				LogFacade.logErrorExplicit(this.getClass(), "XT transaction failed in Native System");
				rgsContext.setStopProcessing(true);
			} 
			else if (response.getErrorCode() == WSErrorEnum.XT_INSUFFICIENT_FUNDS)
			{
				// Insufficient funds copies the reply's balances rather than its protection limit.
				game.setStatus(RGSResponseStatus.XT_IN_SUFFICIENT_FUNDS);
				XTPlayResponse playResp = (XTPlayResponse)response;
				game.setXtBalances(playResp.getXtBalances());				
				rgsContext.setErrorSeed(game);
				String uid = game.getUniqueId();
				String skinCode = game.getSkinCode();
				long gameTxnId = game.getGameTxnId();
				LogFacade.logErrorExplicit(this.getClass(), "XT transaction failed due to insufficient funds");
				rgsContext.putObject("RGSActions", playReq.getRgsActions());
				rgsContext.setStopProcessing(true);
			} else if (response.getErrorCode() == WSErrorEnum.XT_SESSION_EXPIRED)
	        {
	        	// Session expiry takes nothing from the reply, so no cast is made.
	        	game.setStatus(RGSResponseStatus.XT_SESSION_EXPIRED);
	        	rgsContext.setErrorSeed(game);
	        	String uid = game.getUniqueId();
				String skinCode = game.getSkinCode();
				long gameTxnId = game.getGameTxnId();
				LogFacade.logErrorExplicit(this.getClass(), "XT Native system session expired");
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
				LogFacade.logErrorExplicit(this.getClass(), "Native System freespin token expired");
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
				LogFacade.logErrorExplicit(this.getClass(), "Native System invalid freespin configuration");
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
				LogFacade.logErrorExplicit(this.getClass(), "Native System no remaining freespins");
				rgsContext.putObject("RGSActions", playReq.getRgsActions());
				rgsContext.setStopProcessing(true);
			}
			else if (response.getErrorCode() != WSErrorEnum.XT_SETTLED)
			{
				// Any remaining error code gives INTERNAL_ERROR and always throws, with no
				// partial-payout exception and no actions stored.
				game.setStatus(RGSResponseStatus.INTERNAL_ERROR);
				rgsContext.setErrorSeed(game);
				String uid = game.getUniqueId();
				String skinCode = game.getSkinCode();
				long gameTxnId = game.getGameTxnId();
				LogFacade.logErrorExplicit(this.getClass(), "XT transaction not completed");
				throw new RGSManagerException("XT wager process failed");
			} 
		}
	}

	
}
