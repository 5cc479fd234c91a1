/*
 * Voids a game transaction with a positive wager and refunds the stake through the native system.
 * It first saves the transaction as pending with VOID and VOID_PENDING statuses. It then builds a
 * user from the transaction, adds a REFUND action for the rounded wager, and sends an XT cancel
 * request. A settled reply returns normally. A rejected, failed or any other reply records a
 * status on the game, puts it in the context's error seed and throws RGSManagerException.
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
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelRequest;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.GameTxMode;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;

public class XTVoidProcess extends XTAbstractProcess {
	@Override
	public void doProcess(RGSContext context) throws RGSManagerException
	{
		GameTransactionInfoAdaptor game = (GameTransactionInfoAdaptor)context.getSeedData();
		INSResponse response = null;
		
		// Rounds the wager to two decimals, half up; a wager of 0.004 becomes 0.00 and is treated
		// as no wager.
		BigDecimal wagerAmt = new BigDecimal(game.getWagerAmount()).setScale(2, RoundingMode.HALF_UP);

		// A wager of zero or less skips everything below: nothing is saved, no request is sent,
		// and the method returns normally.
		if(wagerAmt.compareTo(BigDecimal.ZERO) > 0)
		{
			String gameTxStatus = GameTxStatus.PENDING.getStatusCode();
			String xtStatus = GameTxStatus.VOID.getStatusCode();
			String xtWalletStatus = GameTxStatus.VOID_PENDING.getStatusCode();

			try
			{
				// The save happens before the native call, so a later rejected or failed cancel
				// leaves the transaction recorded as pending void with empty fund lists.
				saveXTGameTransaction(game, GameTxMode.UPDATE, gameTxStatus, xtStatus, xtWalletStatus, game.getOutcomeXml(), game.getPersistDataXml(), Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST);
			}
			catch (DaoException e)
			{
				context.setErrorSeed(game);
				throw new RGSManagerException(e);
			}

			//
			// Calling Cancel from NS
			//
			UserInfo user = new UserInfo(game.getUniqueId(), game.getNSCode(), game.getSkinCode(), null, null, game.getCurrencyCode(), null, game.getSessionId(), game.getSoftwareCode(), null, game.getGameName(), null, null, game.getChannel(),game.getIntegrationMode());
			user.setPresentationType(PresentationTypeEnum.getString(game.getPresentationType()));
			user.setSecureToken(game.getSecureToken());
			user.setLanguage(game.getLanguageCode());
			user.setCountryCode(game.getCountryCode());
			user.setGameOutcomeId(game.getGameOutcomeId());
			
			XTCancelRequest request = new XTCancelRequest(user);
			
			//Adding the refund action to the request sent to NS.
			LogFacade.logDebug(this.getClass(), "The SecureToken for void added in XTCancelRequest.class is : [" + request.getUserData().getSecureToken() + "]", new Object[] {});
			// The refund amount is the rounded wager, not the raw value from the transaction.
			createXTCancelAction(request, XTActionEnum.REFUND, game, wagerAmt, 2); 
			
			//Setting the flag to complete the transaction before sending the request to NS
			request.setFinished(true);
			request.setGameTxnId(game.getGameTxnId());
			// The reason and admin id are fixed strings for every void this class sends.
			request.setReason("jackpot failure");
			request.setAdminId("jackpot");
			request.setAutoComplete(game.isAutoComplete());
			
			//Making the request to NS for performing the Refund and completing the Transaction.
			if(request.getRgsActions() != null && request.getRgsActions().size() > 0)
			{
				try
				{
					response = WSManager.getInstance().perform(ServiceMethods.xtCancel, request);
				}
				catch(NSException e)
				{
					context.setErrorSeed(game);
					
					//Logging ns error.
					LogFacade.logErrorExplicit(getClass(),"Exception occured while communicating with native system: No response from gateway [PlayerId: %s skinCode: %s txnId: %d]", new Object[]{ game.getUniqueId(), game.getSkinCode(),game.getGameTxnId()});
					throw new RGSManagerException(e);
				}
			
				// XT_SETTLED is the only reply code that ends the method without throwing.
				if(response.getErrorCode() == WSErrorEnum.XT_SETTLED)
				{
					return;
				}
				else if(response.getErrorCode() == WSErrorEnum.XT_REJECTED)
				{
					game.setStatus(RGSResponseStatus.XT_FAILURE);
					context.setErrorSeed(game);
					LogFacade.logErrorExplicit(getClass(),"XT cancel rejected by Native System[PlayerId: %s skinCode: %s txnId: %d]", new Object[]{ game.getUniqueId(), game.getSkinCode(),game.getGameTxnId()});
					throw new RGSManagerException("XT cancel rejeced by the Native System");
				}
				else if(response.getErrorCode() == WSErrorEnum.XT_FAILURE)
				{
					game.setStatus(RGSResponseStatus.XT_FAILURE);
					context.setErrorSeed(game);
					LogFacade.logErrorExplicit(getClass(),"XT cancel failed in Native System[PlayerId: %s skinCode: %s txnId: %d]", new Object[]{ game.getUniqueId(), game.getSkinCode(),game.getGameTxnId()});
					throw new RGSManagerException("XT cancel failed in the Native System");
				}
				else
				{
					// Any unrecognised reply code is recorded as INTERNAL_ERROR rather than
					// XT_FAILURE.
					game.setStatus(RGSResponseStatus.INTERNAL_ERROR);
					context.setErrorSeed(game);
					LogFacade.logErrorExplicit(getClass(),"No proper return code[PlayerId: %s skinCode: %s txnId: %d]", new Object[]{ game.getUniqueId(), game.getSkinCode(),game.getGameTxnId()});
					throw new RGSManagerException("XT cancel operation unsuccessful.");
				}
			}
		}
	}
}
