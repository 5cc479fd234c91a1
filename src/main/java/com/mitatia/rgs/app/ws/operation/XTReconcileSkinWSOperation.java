/*
 * Reconciles pending transactions for one skin by passing a channel, presentation, technology,
 * time window and jackpot-win flag to XTReconcileHandler. Parameters are read and converted first,
 * and the skin code is validated next. Only a valid skin code reaches the handler, whose boolean
 * result chooses between SUCCESS and INTERNAL_SERVER_ERROR. A handler RGSManagerException becomes
 * a WSCriticalError.
 */
package com.mitatia.rgs.app.ws.operation;

import com.mitatia.rgs.app.manager.bean.xt.XTReconcileHandler;
import com.mitatia.rgs.app.ws.Authorization;
import com.mitatia.rgs.app.ws.WSCriticalError;
import com.mitatia.rgs.app.ws.WSOperationException;
import com.mitatia.rgs.app.ws.WSOperationParams;
import com.mitatia.rgs.app.ws.annotation.WSOperation;
import com.mitatia.rgs.app.ws.operation.helper.AWSOperation;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResponseBuilder;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResult;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationStatusEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.manager.RGSManagerException;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

@WSOperation(
		operationName = "xtReconcileSkin", 
		enabled = true, 
		operationRequiredParams = {"skinCode","channel","presentation","startDate","endDate","reason","adminUserId", "jackpotWinFlag"}, 
		security = Authorization.ADMIN
		)
public class XTReconcileSkinWSOperation extends AWSOperation {

	@Override
	protected WSOperationResult performInvoke(WSOperationParams wsParams) throws WSOperationException {
		WSOperationResponseBuilder responseBuilder = new WSOperationResponseBuilder();
		// Stays INTERNAL_SERVER_ERROR unless the handler returns true.
		WSOperationStatusEnum returnStatus = WSOperationStatusEnum.INTERNAL_SERVER_ERROR;

		String skinCode = wsParams.getParam("skinCode");
		String channelCode = wsParams.getParam("channel");
		String presTypeCode = wsParams.getParam("presentation");
		String technologyCode = wsParams.getParam("technology");
		// technology is optional: a null, empty or whitespace-only value falls back to the string
		// form of TechnologyEnum.FLSH.
		technologyCode = StringUtils.isBlank(technologyCode) ? TechnologyEnum.getString(TechnologyEnum.FLSH) : technologyCode;
		String startDateString = wsParams.getParam("startDate");
		String endDateString = wsParams.getParam("endDate");
		String reason = wsParams.getParam("reason");
		int adminUserId = Integer.parseInt(wsParams.getParam("adminUserId"));
		String jackpotWinFlag = wsParams.getParam("jackpotWinFlag");
		boolean isJackpotWin = false;
		// Only "Y" in either case sets the jackpot-win flag; "N", other text or a null value leave
		// it false, because equalsIgnoreCase on the constant accepts null.
		if("Y".equalsIgnoreCase(jackpotWinFlag)) {
			isJackpotWin = true;
		}
		
		// Both dates are epoch milliseconds, so "60000" is one minute after the epoch. They are
		// parsed before the skin code is checked, so an unparsable value throws
		// NumberFormatException out of this method instead of returning a status.
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis( Long.parseLong(startDateString) );
		Date startDate = cal.getTime();

		cal.setTimeInMillis( Long.parseLong(endDateString) );
		Date endDate = cal.getTime();

		WSOperationStatusEnum validationStatus = validateSkinCode(skinCode);

		if (validationStatus != WSOperationStatusEnum.SUCCESS) {
			// An invalid skin code returns its status before any handler is created.
			return new WSOperationResult(validationStatus, responseBuilder.getResponseList());
		}

		try {
			XTReconcileHandler xtReconcileHandler = new XTReconcileHandler();
			boolean result = xtReconcileHandler.reconcileXTTxnUsingSkinCode(skinCode,channelCode, presTypeCode,
					technologyCode, startDate, endDate, reason, adminUserId,"", isJackpotWin);
			if(result) {
				returnStatus = WSOperationStatusEnum.SUCCESS;
			}
		} catch (RGSManagerException e) {
			throw new WSCriticalError(e);
		}

		return new WSOperationResult(returnStatus, responseBuilder.getResponseList());
	}
}
