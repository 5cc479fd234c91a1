/*
 * Reconciles pending jackpot transactions by id: either as a batch, or as one transaction paid at
 * a manual payout amount. validateWsParams runs first. It lets performInvoke go on only with a
 * non-empty id list, a reason and admin id that are not null, and a manual payout that is either
 * NONE or a decimal number paired with exactly one id. In the manual path, the handler's XTTxnInfo
 * is mapped to a status through rgsStatusToWSStatusMap and, when tracing is asked for, written
 * into the response as trace text. The batch path reports only success or failure.
 */
package com.mitatia.rgs.app.ws.operation;

import com.talrolin.rgs.jackpot.reconcile.handler.IJPSJackpotReconcileHandler;
import com.talrolin.rgs.jackpot.reconcile.handler.JPSJackpotReconcileHandler;
import com.mitatia.framework.util.StringUtils;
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

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@WSOperation(
		operationName = "xtJPSJackpotReconcile", 
		enabled = true,
		operationRequiredParams = {"skinCode", "transactionList","manualPayout", "reason", "withTrace", "adminUserId"},
		security = Authorization.ADMIN
		)
public class XTJPSJackpotReconcileWSOperation extends AWSOperation {
	// Only these two handler statuses have a web-service counterpart; getWSOpStatusFromRgsStatus
	// turns every other status into INTERNAL_SERVER_ERROR.
	protected static Map<RGSResponseStatus, WSOperationStatusEnum> rgsStatusToWSStatusMap = new HashMap<>();
	static {
		rgsStatusToWSStatusMap.put(RGSResponseStatus.SUCCESS, WSOperationStatusEnum.SUCCESS);
		rgsStatusToWSStatusMap.put(RGSResponseStatus.XT_TRANSACTION_NOTFOUND, WSOperationStatusEnum.XT_TRANSACTION_NOT_FOUND);
	}

	@Override
	protected WSOperationResult performInvoke(WSOperationParams wsParams) throws WSOperationException {
		
		WSOperationStatusEnum statusEnum = validateWsParams(wsParams);

        WSOperationResponseBuilder responseBuilder = new WSOperationResponseBuilder();

		if (statusEnum != WSOperationStatusEnum.SUCCESS){
			return new WSOperationResult(statusEnum, responseBuilder.getResponseList());
        }

		try {
			String transactions = wsParams.getParam("transactionList");
			String reason = wsParams.getParam("reason");
			// Only a case-insensitive "true" turns tracing on; any other value means false.
			boolean  withTrace = wsParams.getParam("withTrace").equalsIgnoreCase("true");
			int adminUserId = Integer.parseInt(wsParams.getParam("adminUserId"));
			String manualPayoutStr = wsParams.getParam("manualPayout");
			List<Long> transactionsList = convertStringToList(transactions);
			IJPSJackpotReconcileHandler jpsJackpotReconcileHandler = new JPSJackpotReconcileHandler();
			// Any value other than NONE, in any case, selects the manual single-transaction path;
			// for example "none" goes to the batch call and "25.50" to the manual one.
			boolean is_manualPayout = isManualPayout(manualPayoutStr);
			if (is_manualPayout) {
				BigDecimal manualPayout = new BigDecimal(wsParams.getParam("manualPayout"));
				// Validation allows a manual payout only with exactly one id, so the first element
				// is the whole list.
				XTTxnInfo reconcileInfo = jpsJackpotReconcileHandler.manuallyReconJPSJackpotPendingTxnUsingTxnId(transactionsList.get(0), manualPayout, withTrace, reason, adminUserId,"");
				statusEnum = getWSOpStatusFromRgsStatus(reconcileInfo);
				// Trace text is skipped only when the transaction was not found; every other
				// status, including INTERNAL_SERVER_ERROR, still gets it.
				if(withTrace && statusEnum != WSOperationStatusEnum.XT_TRANSACTION_NOT_FOUND) {
					generateTrace(responseBuilder, reconcileInfo, "Recon");
				}
			} else {
				boolean result = jpsJackpotReconcileHandler.reconJPSJackpotPendingTxnsUsingTxnIds(transactionsList, withTrace, reason, adminUserId, "");
				// The batch call returns only a boolean, so no per-transaction status or trace is
				// produced on this path.
				statusEnum = result ? WSOperationStatusEnum.SUCCESS : WSOperationStatusEnum.INTERNAL_SERVER_ERROR;
			}

		} catch (RGSManagerException e) {
			throw new WSCriticalError(e);
		}
		
		return new WSOperationResult(statusEnum, responseBuilder.getResponseList());
	}

	// Compares case-insensitively against NONE and expects a value that is not null, which
	// validateWsParams has already checked.
	protected boolean isManualPayout(String manualPayout) {
		if (manualPayout.equalsIgnoreCase("NONE"))
			return false;
		return true;
	}

	// Checks run in a fixed order and the first failure wins: skin code, transaction list, reason,
	// admin id, manual payout present, manual payout with more than one id, then manual payout as
	// a number. For example a payout of "abc" with one id yields INVALID_MANUAL_PAYOUT at the
	// number check, while the same payout with two ids fails earlier at the count check.
	private WSOperationStatusEnum validateWsParams(WSOperationParams wsParams) throws WSOperationException {
		WSOperationStatusEnum validationStatus = validateSkinCode(wsParams.getParam("skinCode"));
		if (validationStatus == WSOperationStatusEnum.SUCCESS) {
			String paramManualPayout = wsParams.getParam("manualPayout");
			String paramTransactionList = wsParams.getParam("transactionList");
			String paramReason = wsParams.getParam("reason");
			String paramAdminUserId = wsParams.getParam("adminUserId");

			// convertStringToList returns an empty list for null or empty input, so the null test
			// and the size test below reject the same inputs.
			List<Long> transactions = convertStringToList(paramTransactionList);

			if(paramTransactionList == null || transactions.size() == 0) {
				validationStatus = WSOperationStatusEnum.INVALID_TRANSACTIONS_LIST;
			} else if(paramReason == null) {
				validationStatus = WSOperationStatusEnum.NO_REASON_PROVIDED;
			} else if(paramAdminUserId == null) {
				validationStatus = WSOperationStatusEnum.INVALID_ADMIN_USER_ID;
			} else if(StringUtils.isNullOrEmpty(paramManualPayout)) {
				validationStatus = WSOperationStatusEnum.INVALID_MANUAL_PAYOUT;
			} else if(!paramManualPayout.equalsIgnoreCase("NONE") && transactions.size() > 1) {
				validationStatus = WSOperationStatusEnum.INVALID_MANUAL_PAYOUT;
			} else if(!paramManualPayout.equalsIgnoreCase("NONE")) {
				try {
					new BigDecimal(paramManualPayout);
				} catch (NumberFormatException e) {
					validationStatus = WSOperationStatusEnum.INVALID_MANUAL_PAYOUT;
				}
			}
		}
		return validationStatus;
	}

	// Splits on newline and parses each line with Long.valueOf, so "101\n202\n" gives [101, 202]
	// because String.split drops trailing empty strings. A line that is not a whole number throws
	// NumberFormatException, and null or empty input yields an empty list.
	private List<Long> convertStringToList(String transactions) {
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

	// A null XTTxnInfo, or one whose status is not in the map, gives INTERNAL_SERVER_ERROR.
	public static WSOperationStatusEnum getWSOpStatusFromRgsStatus(XTTxnInfo reconcileInfo) {
		WSOperationStatusEnum statusEnum = WSOperationStatusEnum.INTERNAL_SERVER_ERROR;
		
		if(reconcileInfo != null && rgsStatusToWSStatusMap.get(reconcileInfo.getStatus()) != null) {
			statusEnum = rgsStatusToWSStatusMap.get(reconcileInfo.getStatus());
		}

		return statusEnum;
	}

	// The operation name prefixes every tag and the response key, so "Recon" gives ReconRequest
	// and ReconResponse blocks stored under ReconTraceMessages. The exception block is added only
	// when exception text is present, and a null XTTxnInfo still stores an empty string under the
	// key.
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
}
