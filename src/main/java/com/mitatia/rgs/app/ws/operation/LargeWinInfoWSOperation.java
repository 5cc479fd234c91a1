/*
 * Answers the "largeWinInfo" web-service call by listing the large-win game transactions of a
 * session. It validates the player through the inherited check, then loads the session's
 * transaction ids and confirms that the player owns them. For each transaction it adds an element
 * holding the id and its outcome text.
 */
package com.mitatia.rgs.app.ws.operation;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.rgs.app.process.gameTx.GameTxDAO;
import com.mitatia.rgs.app.ws.WSCriticalError;
import com.mitatia.rgs.app.ws.WSOperationException;
import com.mitatia.rgs.app.ws.WSOperationParams;
import com.mitatia.rgs.app.ws.annotation.WSOperation;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResponseBuilder;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResult;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationStatusEnum;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

@WSOperation(operationName = "largeWinInfo", enabled = true,operationRequiredParams={"skinCode","uniqueId","sessionId"})
public class LargeWinInfoWSOperation extends GameTransactionDetailWSOperation {
	
	@Override
	protected WSOperationResult performInvoke(WSOperationParams wsParams) throws WSOperationException {
		String playerName = wsParams.getParam("uniqueId");
		String skinCode = wsParams.getParam("skinCode");
		String sessionId = wsParams.getParam("sessionId");
		String languageCode = wsParams.getParam("languageCode");
		List<BigDecimal> txIds = null;
		// A missing or empty languageCode falls back to the language of the JVM default locale.
		if (languageCode == null || "".equals(languageCode)) {
			languageCode = Locale.getDefault().getLanguage();
		}
		WSOperationStatusEnum statusEnum = super.validate(playerName, skinCode);
		WSOperationResponseBuilder responseBuilder = new WSOperationResponseBuilder();
		// Any status other than SUCCESS is returned at once with an empty response list.
		if (statusEnum == WSOperationStatusEnum.SUCCESS) {
			
			try {
				GameTxDAO dao = new GameTxDAO();
				txIds = dao.getLargeWinGameTxIds(Long.parseLong(sessionId));
				// A session of another player is refused as an unknown session id.
				if (!txIds.isEmpty() && dao.getGameTxnPlayerId(txIds.get(0).longValue()).longValue() != getPlayerId(playerName, skinCode)) {
					return new WSOperationResult(WSOperationStatusEnum.INVALID_SESSION_ID, responseBuilder.getResponseList());
				}
				
			} catch (DaoException e) {
				// DAO failures surface as a critical error, not as a status code.
				throw new WSCriticalError(e);
			}
			
			for (BigDecimal txId : txIds) {
				responseBuilder.addElement();
				responseBuilder.addMapping("gameTxnId", Long.toString(txId.longValue()));
				responseBuilder.addMapping("gameTxnDetail", super.getGameOutcome(txId.longValue(), languageCode));
			}

		}
		return new WSOperationResult(statusEnum, responseBuilder.getResponseList());
	}
	
}
