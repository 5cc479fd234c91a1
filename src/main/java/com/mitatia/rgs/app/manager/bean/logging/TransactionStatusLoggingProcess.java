/*
 * Writes one tab-delimited T record for a game transaction from the GameTransactionInfo seed. It
 * has the same columns as the cancel and reconcile status records, with the status code taken from
 * the transaction's GameTxStatus.
 */
package com.mitatia.rgs.app.manager.bean.logging;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.GameTransactionInfo;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;

import java.util.Date;

public class TransactionStatusLoggingProcess extends AbstractLoggingProcess {

	@Override
	public void process(RGSContext context) throws RGSManagerException{
		
		GameTransactionInfo game = getSeedData(context);

		long sessionId = game.getSessionId();
		String gameTxnId = game.getTransactionId();
		int outcomeNbr = game.getGameOutcomeNbr();
		long dbTxnId = game.getGameTxnId();
		Date txnStartTime = game.getTxnStartTime();
		Date txnEndTime = game.getTxnEndTime();
		// The status is kept as the enum and turned into its code only while the line is built; a
		// null status throws a NullPointerException there and nothing is logged.
		GameTxStatus txnStatus = game.getGameTxStatusCode();
		
		
		String data = new StringBuilder(String.valueOf(System.currentTimeMillis()) )
		.append(DELIMITER).append(Type)
		.append(DELIMITER).append(dataCenterId)
		.append(DELIMITER).append(sessionId)
		.append(DELIMITER).append(gameTxnId)
		.append(DELIMITER).append(outcomeNbr)
		.append(DELIMITER).append(dbTxnId)
		.append(DELIMITER).append(txnStartTime)
		.append(DELIMITER).append(txnEndTime == null ? "" : txnEndTime)
		.append(DELIMITER).append(txnStatus.getStatusCode())
		.toString();
		
		LogFacade.logTransactionalData(data);
	}

	/**
	 * Overridable hook that supplies the transaction; by default it casts the context's seed data.
	 */
	protected GameTransactionInfo getSeedData(RGSContext context) {
		return (GameTransactionInfo) context.getSeedData();
	}

    public String getType() {
        return Type;
    }
    
	private static final String Type = "T";

}
