/*
 * Returns the outcome text for a transaction: a fixed notice while its game is still in progress,
 * otherwise the transaction's game history rendered as HTML in the requested language.
 */
package com.mitatia.rgs.app.ws.operation.process;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.rgs.common.util.processor.ClientProcessor;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.data.src.dao.GameInProgressDAO;
import com.mitatia.rgs.util.type.ClientTypeEnum;

import java.io.StringWriter;
import java.io.Writer;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public class GameOutcomeHandler {

	public GameOutcomeHandler() {
		
	}
	
	public String process(String languageCode, long txnId) throws DaoException, GameException {
		String outcomeText = null;
		
		boolean isGameInProgress = false;
		
		try {
			// Check if the transaction is completed.
			GameInProgressDAO dao = new GameInProgressDAO();
			isGameInProgress = dao.getGameInProgressForTxnId(txnId);
		} catch (DaoException e) {
			// DAO failures reach the caller unchanged.
			throw e;
		}
		
		if (isGameInProgress) {
			outcomeText = "The transaction is in progress.";
		} else {
			Writer writer = new StringWriter();
			// A null or empty language code falls back to the language of the JVM's default
			// locale.
			if (StringUtils.isEmpty(languageCode)) {
				languageCode = Locale.getDefault().getLanguage();
			}
			// Rendering writes into the StringWriter, and the text it collects becomes the result.
			ClientProcessor.processGameHistory(txnId, null, null, ClientTypeEnum.HTML, writer, languageCode);
			outcomeText = writer.toString();
		}
		
		return outcomeText;
	}

}
