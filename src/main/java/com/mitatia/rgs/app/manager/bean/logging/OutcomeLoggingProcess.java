/*
 * Turns the game transaction held as seed data into two tab-delimited records written one after
 * the other. The O record holds the session, the amounts rounded to two places and the full
 * outcome xml. The RO record holds only the transaction id, the outcome number and the reduced
 * outcome xml. Both carry the same timestamp, so the pair can be matched.
 */
package com.mitatia.rgs.app.manager.bean.logging;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.seed.GameTransactionInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class OutcomeLoggingProcess extends AbstractLoggingProcess {

	@Override
	public void process(RGSContext context) {

		GameTransactionInfo game = getSeedData(context);
		long sessionId = game.getSessionId();
		String gameTxnId = game.getTransactionId();
		int outcomeNbr = game.getGameOutcomeNbr();
		// Amounts are rounded half up to two decimals, so 1.125 becomes 1.13.
		BigDecimal settledAmt = new BigDecimal(game.getSettledWager()).setScale(2, RoundingMode.HALF_UP);
		BigDecimal payoutAmt = new BigDecimal(game.getPayoutAmount()).setScale(2, RoundingMode.HALF_UP);
		BigDecimal pendingAmt = new BigDecimal(game.getPendingWager()).setScale(2, RoundingMode.HALF_UP);
		String outcomeXml = game.getFullOutcome();
		
		// A missing full or reduced outcome is written as an empty last field rather than the text
		// null.
		if (outcomeXml == null) {
			outcomeXml = "";
		}
		int outcomeXmlSize = outcomeXml.length();
		String reduceOutcomeXml = game.getOutcomeXml();
		if (reduceOutcomeXml == null) {
			reduceOutcomeXml = "";
		}
		int reduceOutcomeXmlSize = reduceOutcomeXml.length();

		Boolean isPartialPayout = (Boolean) context.getObject("isPartialPayout");
		// When the context flag isPartialPayout is TRUE the two columns trade places, so settled
		// 5.00 and pending 0.00 are logged as settled 0.00 and pending 5.00.
		if(isPartialPayout != null && isPartialPayout) {
			// Swap the settled amount and pending amount
			BigDecimal settleAmt_tmp =settledAmt;
			settledAmt = pendingAmt;
			pendingAmt = settleAmt_tmp;
		}
		long currentTimeMillis = System.currentTimeMillis();
		StringBuilder data = new StringBuilder(200 + outcomeXmlSize);
		data.append(currentTimeMillis).append(DELIMITER).append(Type)
				.append(DELIMITER).append(dataCenterId)
				.append(DELIMITER).append(sessionId)
				.append(DELIMITER).append(gameTxnId)
				.append(DELIMITER).append(outcomeNbr)
				.append(DELIMITER).append(settledAmt)
				.append(DELIMITER).append(pendingAmt)
				.append(DELIMITER).append(payoutAmt)
				.append(DELIMITER).append(outcomeXml);
		LogFacade.logTransactionalData(data.toString());

		StringBuilder reducedData = new StringBuilder(200 + reduceOutcomeXmlSize);
		reducedData.append(currentTimeMillis).append(DELIMITER).append(TYPE_RO)
				.append(DELIMITER).append(dataCenterId)
				.append(DELIMITER).append(gameTxnId)
				.append(DELIMITER).append(outcomeNbr)
				.append(DELIMITER).append(reduceOutcomeXml);
		LogFacade.logTransactionalData(reducedData.toString());
	}

	/**
	 * Subclasses can override this to supply the transaction from somewhere other than the seed.
	 */
	protected GameTransactionInfo getSeedData(RGSContext context) {
		return (GameTransactionInfo) context.getSeedData();
	}

	public String getType() {
		return Type;
	}
	
	private static final String Type = "O";

	private static final String TYPE_RO = "RO";
}
