/*
 * Writes one tab-delimited transaction-status record of type T for a cancelled game transaction,
 * using the XTCancelSeed held as the context's seed data. The columns are, in order: time, type,
 * data center, session, transaction id, outcome number, database id, start, end and status, the
 * same order as the other T records. The status column is always VOID, whatever state the seed
 * carries.
 */
package com.mitatia.rgs.app.manager.bean.logging;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.XTCancelSeed;

import java.util.Date;

public class CancelTxnStatusLoggingProcess extends AbstractLoggingProcess {

	/**
	 * Logs the cancelled transaction from the XTCancelSeed with a VOID status.
	 */
	@Override
	public void process(RGSContext context) throws RGSManagerException {
		
		// A seed of any other type fails this cast with a ClassCastException before anything is
		// logged.
		XTCancelSeed cancel = (XTCancelSeed) context.getSeedData();

		long sessionId = cancel.getSessionId();
		String gameTxnId =cancel.getTransactionId();
		int outcomeNbr = cancel.getOutcomeNbr();
		long dbTxnId = cancel.getGameTxId();
		Date txnStartTime = cancel.getTxnStartTime();
		Date txnEndTime = cancel.getTxnEndTime();
		String txnStatus = GameTxStatus.VOID.getStatusCode();
		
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
