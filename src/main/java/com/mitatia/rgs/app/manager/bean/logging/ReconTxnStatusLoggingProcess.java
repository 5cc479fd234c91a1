/*
 * Writes one tab-delimited T record for a reconciled game transaction from the XTReconcileSeed in
 * the context, with the same columns as the other transaction-status records. Unlike the cancel
 * record, the status column comes straight from the seed's status code.
 */
package com.mitatia.rgs.app.manager.bean.logging;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;

import java.util.Date;

public class ReconTxnStatusLoggingProcess extends AbstractLoggingProcess {

	/**
	 * XTReconcileSeed
	 */
	@Override
	public void process(RGSContext context) throws RGSManagerException {
		XTReconcileSeed reconcile = (XTReconcileSeed) context.getSeedData();

		long sessionId = reconcile.getSessionId();
		String gameTxnId = reconcile.getTransactionId();
		int outcomeNbr = reconcile.getOutcomeNbr();
		long dbTxnId = reconcile.getGameTxId();
		Date txnStartTime = reconcile.getTxnStartTime();
		Date txnEndTime = reconcile.getTxnEndTime();
		String txnStatus = reconcile.getTxStatusCode();
		
		// A null end time becomes an empty field, whereas a null start time or status would be
		// written by StringBuilder as the text null.
		String data = new StringBuilder(String.valueOf(System.currentTimeMillis()) )
		.append(DELIMITER).append( Type)
		.append(DELIMITER).append( dataCenterId)
		.append(DELIMITER).append( sessionId)
		.append(DELIMITER).append( gameTxnId)
		.append(DELIMITER).append( outcomeNbr)
		.append(DELIMITER).append( dbTxnId)
		.append(DELIMITER).append( txnStartTime)
		.append(DELIMITER).append( (txnEndTime == null ? "" : txnEndTime))
		.append(DELIMITER).append( txnStatus)
		.toString();
		
		LogFacade.logTransactionalData(data);
	}

	public String getType() {
		return Type;
	}
	
	private static final String Type = "T";
}
