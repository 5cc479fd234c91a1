/*
 * Reconciles pending transactions given as a newline-separated list of ids. After the skin code is
 * validated, a list of exactly one id goes to the single-transaction handler call. That call's
 * XTTxnInfo is mapped to a status through statusMap and can be written back as trace text. Any
 * other list size goes to the batch call, which reports only a boolean. Both calls receive the
 * jackpot-win flag and the admin id, and a handler RGSManagerException becomes a WSCriticalError.
 */
package com.mitatia.rgs.app.ws.operation;

import com.mitatia.framework.util.StringUtils;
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
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.XTTxnInfo;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@WSOperation(
		operationName = "xtReconcile", 
		enabled = true,
		operationRequiredParams = {"skinCode", "transactionList", "reason", "isSynch", "withTrace", "adminUserId", "jackpotWinFlag"}, 
		security = Authorization.ADMIN
		)
public class XTReconcileWSOperation extends AWSOperation {
	// Only SUCCESS and XT_TRANSACTION_NOTFOUND have web-service counterparts; getOpStatus turns
	// every other handler status into INTERNAL_SERVER_ERROR.
	protected static Map<RGSResponseStatus, WSOperationStatusEnum> statusMap = new HashMap<>();
	static {
		statusMap.put(RGSResponseStatus.SUCCESS, WSOperationStatusEnum.SUCCESS);
		statusMap.put(RGSResponseStatus.XT_TRANSACTION_NOTFOUND, WSOperationStatusEnum.XT_TRANSACTION_NOT_FOUND);
	}

	@Override
	protected WSOperationResult performInvoke(WSOperationParams wsParams) throws WSOperationException {
		WSOperationResponseBuilder responseBuilder = new WSOperationResponseBuilder();
		// Remains INTERNAL_SERVER_ERROR when the batch call returns false.
		WSOperationStatusEnum statusEnum = WSOperationStatusEnum.INTERNAL_SERVER_ERROR;

		String skinCode = wsParams.getParam("skinCode");
		String transactions = wsParams.getParam("transactionList");
		String reason = wsParams.getParam("reason");
		// Only a case-insensitive "true" enables tracing, and only the single-id path uses it.
		boolean  withTrace = wsParams.getParam("withTrace").equalsIgnoreCase("true");
		int adminUserId = Integer.parseInt(wsParams.getParam("adminUserId"));
		String jackpotWinFlag = wsParams.getParam("jackpotWinFlag");
		boolean isJackpotWin = false;
		// Only "Y" in either case sets the flag; a missing value leaves it false.
		if("Y".equalsIgnoreCase(jackpotWinFlag)) {
			isJackpotWin = true;
		}
		
		WSOperationStatusEnum validationStatus = validateSkinCode(skinCode);

		if (validationStatus != WSOperationStatusEnum.SUCCESS) {
			return new WSOperationResult(validationStatus, responseBuilder.getResponseList());
		}

		try {
			// For example "101" gives [101] and takes the single-id path, while "101\n202" goes to
			// the batch call.
			List<Long> transactionsList = stringToList(transactions);

			XTReconcileHandler xtReconcileHandler = new XTReconcileHandler();
			// An empty list also lands in the batch branch, since only a size of exactly one
			// selects the single call.
			if(transactionsList.size() == 1) {
				XTTxnInfo reconcileInfo = xtReconcileHandler.reconcileXTPendingTxn(transactionsList.get(0), withTrace, reason, adminUserId, "", isJackpotWin);
				statusEnum = getOpStatus(reconcileInfo);
				// Trace text is skipped only for a transaction that was not found.
				if(withTrace && statusEnum != WSOperationStatusEnum.XT_TRANSACTION_NOT_FOUND) {
					generateTrace(responseBuilder, reconcileInfo, "Recon");
				}
			} else {
				boolean result = xtReconcileHandler.reconcileXTTxnUsingTxnIds(transactionsList, reason, adminUserId, "", isJackpotWin);
				if(result) {
					statusEnum = WSOperationStatusEnum.SUCCESS;
				}
			}
		} catch (RGSManagerException e) {
			throw new WSCriticalError(e);
		}

		return new WSOperationResult(statusEnum, responseBuilder.getResponseList());
	}

	// A null XTTxnInfo or an unmapped status gives INTERNAL_SERVER_ERROR.
	public static WSOperationStatusEnum getOpStatus(XTTxnInfo reconcileInfo) {
		WSOperationStatusEnum statusEnum = WSOperationStatusEnum.INTERNAL_SERVER_ERROR;
		
		if(reconcileInfo != null && statusMap.get(reconcileInfo.getStatus()) != null) {
			statusEnum = statusMap.get(reconcileInfo.getStatus());
		}

		return statusEnum;
	}

	// Wraps the request, the response and, when present, the exception text in tags named after
	// the operation, so "Recon" yields ReconRequest and ReconResponse blocks under the key
	// ReconTraceMessages. With a null XTTxnInfo an empty string is still stored.
	public static void generateTrace(WSOperationResponseBuilder responseBuilder, XTTxnInfo reconcileInfo, String operation){
		StringBuffer xml = new StringBuffer();

		if(reconcileInfo != null) {
			xml.append("<"+operation+"Request>\n");
			xml.append(reconcileInfo.getWsRequest()+"\n");
			xml.append("</"+operation+"Request>\n");

			xml.append("\n\n");

			xml.append("<"+operation+"Response>\n");
			xml.append(reconcileInfo.getWsResponse()+"\n");
			xml.append("</"+operation+"Response>\n");

			if(!StringUtils.isNullOrEmpty(reconcileInfo.getExceptionTrace())) {
				xml.append("\n\n");
				xml.append("<"+operation+"Exception>\n");
				xml.append(reconcileInfo.getExceptionTrace()+"\n");
				xml.append("</"+operation+"Exception>\n");
			}	
		}
		responseBuilder.addMapping(operation+"TraceMessages",xml.toString());	
	}

	// Splits on newline and parses each line with Long.valueOf. Null or empty input gives an empty
	// list, and String.split drops trailing empty lines, so "7\n" gives [7].
	private List<Long> stringToList(String transactions) {
		String[] transactionsArray = StringUtils.isNullOrEmpty(transactions) ? null : transactions.split("\n");
		List<Long> transactionsList = new LinkedList<>();

		if(transactionsArray == null) {
			return transactionsList;
		}

		for(String transactionString: transactionsArray){
			transactionsList.add(Long.valueOf(transactionString));
		}
		return transactionsList;
	}
}
