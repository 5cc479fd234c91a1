/*
 * Serves the admin-only xtCancel operation. It reads the cancel parameters and checks the skin
 * code. It then asks XTReconcileHandler to cancel the XT transaction and turns the returned
 * XTTxnInfo into a status with XTReconcileWSOperation's shared helper. When a trace is requested
 * and the transaction exists, the trace is added to the response through the same helper class.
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
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.XTTxnInfo;

@WSOperation(operationName = "xtCancel", enabled = true, operationRequiredParams = { "skinCode", "transactionId",
		"reason", "isSynch", "withTrace", "adminUserId",
		"adminUsername" }, security = Authorization.ADMIN)
public class XTCancelWSOperation extends AWSOperation {

	@Override
	protected WSOperationResult performInvoke(WSOperationParams wsParams) throws WSOperationException {
		WSOperationResponseBuilder responseBuilder = new WSOperationResponseBuilder();
		// INTERNAL_SERVER_ERROR is the starting value. Once the cancel call returns, it is always
		// replaced by the status derived from its result.
		WSOperationStatusEnum statusEnum = WSOperationStatusEnum.INTERNAL_SERVER_ERROR;

		String skinCode = wsParams.getParam("skinCode");
		String transactionId = wsParams.getParam("transactionId");
		String reason = wsParams.getParam("reason");
		// Only "true" in any letter case enables tracing. Any other value, such as "yes", disables
		// it.
		boolean withTrace = (wsParams.getParam("withTrace").equalsIgnoreCase("true")) ? true : false;
		String adminUsername = wsParams.getParam("adminUsername");
		// Both number conversions, here and for transactionId below, run before or outside the
		// skin check.
		int adminUserId = Integer.parseInt(wsParams.getParam("adminUserId"));

		WSOperationStatusEnum validationStatus = validateSkinCode(skinCode);
		if (validationStatus != WSOperationStatusEnum.SUCCESS) {
			// An invalid skin returns at once with an empty list, and no cancel is attempted.
			return new WSOperationResult(validationStatus, responseBuilder.getResponseList());
		}
		try {
			XTReconcileHandler xtReconcileHandler = new XTReconcileHandler();
			XTTxnInfo cancelInfo = xtReconcileHandler.cancelXTGIPTxn(Long.parseLong(transactionId), withTrace, reason,
					adminUserId, adminUsername);
			statusEnum = XTReconcileWSOperation.getOpStatus(cancelInfo);
			// A trace is skipped for XT_TRANSACTION_NOT_FOUND, since there is no transaction to
			// trace.
			if (withTrace && statusEnum != WSOperationStatusEnum.XT_TRANSACTION_NOT_FOUND)
				XTReconcileWSOperation.generateTrace(responseBuilder, cancelInfo, "Cancel");
		} catch (RGSManagerException e) {
			// Handler failures are not mapped to a status. They escape as a critical error.
			throw new WSCriticalError(e);
		}

		return new WSOperationResult(statusEnum, responseBuilder.getResponseList());
	}
}
