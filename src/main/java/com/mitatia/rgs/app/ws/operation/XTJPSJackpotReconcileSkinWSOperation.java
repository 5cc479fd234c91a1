/*
 * Reconciles pending jackpot transactions for one skin by passing a channel, presentation, time
 * window, reason, jackpot type and admin id to a jackpot reconcile handler. All parameters are
 * read first. The skin code is then validated and the two dates are parsed from epoch
 * milliseconds. If either check fails, its status is returned before the handler is created.
 * Otherwise the handler's boolean result chooses between SUCCESS and INTERNAL_SERVER_ERROR, and no
 * mappings are added to the response builder.
 */
package com.mitatia.rgs.app.ws.operation;

import com.talrolin.rgs.jackpot.reconcile.handler.IJPSJackpotReconcileHandler;
import com.talrolin.rgs.jackpot.reconcile.handler.JPSJackpotReconcileHandler;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ws.Authorization;
import com.mitatia.rgs.app.ws.WSCriticalError;
import com.mitatia.rgs.app.ws.WSOperationException;
import com.mitatia.rgs.app.ws.WSOperationParams;
import com.mitatia.rgs.app.ws.annotation.WSOperation;
import com.mitatia.rgs.app.ws.operation.helper.AWSOperation;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResponseBuilder;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResult;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationStatusEnum;
import com.mitatia.rgs.util.manager.RGSManagerException;

import java.util.Calendar;
import java.util.Date;

@WSOperation(
		operationName = "xtJPSJackpotReconcileSkin", 
		enabled = true, 
		operationRequiredParams = {"skinCode","channel","presentation","startDate","endDate","reason","jackpotType","adminUserId"}, 
		security = Authorization.ADMIN
		)
public class XTJPSJackpotReconcileSkinWSOperation extends AWSOperation {

	@Override
	protected WSOperationResult performInvoke(WSOperationParams wsParams) throws WSOperationException {
		WSOperationResponseBuilder responseBuilder = new WSOperationResponseBuilder();
		// Stays INTERNAL_SERVER_ERROR unless the handler returns true.
		WSOperationStatusEnum returnStatus = WSOperationStatusEnum.INTERNAL_SERVER_ERROR;

		String skinCode = wsParams.getParam("skinCode");
		String channel = wsParams.getParam("channel");
		String presentation = wsParams.getParam("presentation");
		String startDateString = wsParams.getParam("startDate");
		String endDateString = wsParams.getParam("endDate");
		String reason = wsParams.getParam("reason");
		String jackpotType = wsParams.getParam("jackpotType");
		int adminUserId = Integer.parseInt(wsParams.getParam("adminUserId"));

		WSOperationStatusEnum validationStatus = validateSkinCode(skinCode);

		Date startDate = null;
		Date endDate = null;

		try 
		{
			// Both dates arrive as epoch milliseconds, so "60000" becomes one minute after the
			// epoch. One Calendar is reused, which is why each Date is taken with getTime straight
			// after its own setTimeInMillis.
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis( Long.parseLong(startDateString) );
			startDate = cal.getTime();

			cal.setTimeInMillis( Long.parseLong(endDateString) );
			endDate = cal.getTime();
		} 
		catch(NumberFormatException | NullPointerException e ){
			LogFacade.logBusinessError( this.getClass(), "Invalid Data Format in Long");
			// This overwrites the skin-code status, so a bad date is reported even when the skin
			// code also failed.
			validationStatus = WSOperationStatusEnum.INVALID_DATE_FORMAT;
		}

		// Only a fully valid request reaches the handler; any other status goes back with an empty
		// response.
		if (validationStatus != WSOperationStatusEnum.SUCCESS) {
			return new WSOperationResult(validationStatus, responseBuilder.getResponseList());
		}

		IJPSJackpotReconcileHandler jpsJackpotReconcileHandler = new JPSJackpotReconcileHandler();

		try {
			boolean result = jpsJackpotReconcileHandler.reconJPSJackpotPendingTxnUsingSkinCode(skinCode,channel, presentation,
					startDate, endDate, reason, jackpotType, adminUserId,"");
			if(result) {
				returnStatus = WSOperationStatusEnum.SUCCESS;
			}
		} catch (RGSManagerException e) {
			// Handler failures become a WSCriticalError instead of a status value.
			throw new WSCriticalError(e);
		}

		return new WSOperationResult(returnStatus, responseBuilder.getResponseList());
	}
}
