/*
 * Answers the gameTransactionDetail operation by returning the outcome text of one game
 * transaction for a player. performInvoke checks skin and player through validate, refuses a
 * transaction recorded for a different player, and only on success calls getGameOutcome.
 * getGameOutcome returns a fixed message while the game is still in progress and otherwise renders
 * the game history as HTML in the requested language.
 */
package com.mitatia.rgs.app.ws.operation;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.rgs.app.process.gameTx.GameTxDAO;
import com.mitatia.rgs.app.ws.WSCriticalError;
import com.mitatia.rgs.app.ws.WSOperationException;
import com.mitatia.rgs.app.ws.WSOperationParams;
import com.mitatia.rgs.app.ws.annotation.WSOperation;
import com.mitatia.rgs.app.ws.operation.helper.AWSOperation;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResponseBuilder;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResult;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationStatusEnum;
import com.mitatia.rgs.common.util.processor.ClientProcessor;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.data.src.dao.GameInProgressDAO;
import com.mitatia.rgs.util.type.ClientTypeEnum;

import java.io.StringWriter;
import java.io.Writer;
import java.util.Locale;

/**
 * GameTransactionDetailWSOperation is used to construct a game outcome 
 *  for a requested game transaction id.
 */
@WSOperation(
    operationName="gameTransactionDetail",
    enabled=true,
    operationRequiredParams={"skinCode", "uniqueId", "gameTxnId"})
public class GameTransactionDetailWSOperation extends AWSOperation 
{
	@Override
	protected WSOperationResult performInvoke(WSOperationParams wsParams)
			throws WSOperationException {
		String playerName = wsParams.getParam("uniqueId");
		String skinCode = wsParams.getParam("skinCode");
		String gameTxId = wsParams.getParam("gameTxnId");
		String languageCode = wsParams.getParam("languageCode");
		// A missing or empty languageCode falls back to the language of the JVM default locale.
		if (languageCode == null || "".equals(languageCode)){
			languageCode = Locale.getDefault().getLanguage();
		}
		// A non-numeric gameTxnId throws NumberFormatException from here, before any validation
		// runs.
		long txId = Long.valueOf(gameTxId);
		WSOperationStatusEnum statusEnum = validate(playerName, skinCode);
		// A transaction of another player is refused as an unknown transaction id. An unknown id
		// goes on to the lookup.
		if (statusEnum == WSOperationStatusEnum.SUCCESS) {
			try {
				Long txnPlayerId = new GameTxDAO().getGameTxnPlayerId(txId);
				// Example: if transaction 42 is recorded for player 7 but the requester resolves
				// to player 9, the status becomes INVALID_GAME_TXN_ID.
				if (txnPlayerId != null && txnPlayerId.longValue() != getPlayerId(playerName, skinCode)) {
					statusEnum = WSOperationStatusEnum.INVALID_GAME_TXN_ID;
				}
			} catch (DaoException e) {
				// A failed ownership lookup aborts the request as a critical error instead of
				// returning a status.
				throw new WSCriticalError(e);
			}
		}
		WSOperationResponseBuilder responseBuilder = 
			new WSOperationResponseBuilder();
		// Any failed status is returned with an empty response list.
		if (statusEnum == WSOperationStatusEnum.SUCCESS) {
			String outcomeText =  getGameOutcome(txId, languageCode);
			responseBuilder = new WSOperationResponseBuilder();
			responseBuilder.addElement();
	        responseBuilder.addMapping("gameTxnDetail", outcomeText);
		}
		return new WSOperationResult(statusEnum, responseBuilder.getResponseList());
	}
	
	protected WSOperationStatusEnum validate(String playerName, String skinCode) 
			throws WSOperationException 
	{
		WSOperationStatusEnum statusEnum = WSOperationStatusEnum.SUCCESS;
		// Player validation runs only when the skin code is valid, so the first failing status is
		// the one returned.
		statusEnum = validateSkinCode(skinCode);
		if (statusEnum == WSOperationStatusEnum.SUCCESS) {
			statusEnum = validatePlayer(skinCode, playerName);
		}
		return statusEnum;
	}

    protected String getGameOutcome(long txId, String languageCode) 
                throws WSCriticalError {
        String outcomeText = null;
        boolean isGameInProgress = false;
        try {
        	GameInProgressDAO dao = new GameInProgressDAO();
        	isGameInProgress = dao.getGameInProgressForTxnId(txId);
        } catch (DaoException e) {
            throw new WSCriticalError(e);
        }

        // A transaction still in progress gets a fixed English sentence instead of its history,
        // whatever languageCode was requested.
        if (isGameInProgress) {
            outcomeText = "The transaction is in progress.";
        } else {
            Writer writer = new StringWriter();
            try {
                // History is rendered as HTML into an in-memory StringWriter and returned as a
                // single string.
                ClientProcessor.processGameHistory(txId, null, 
                                null, ClientTypeEnum.HTML, writer, languageCode);
                outcomeText = writer.toString();
            } catch (GameException e) {
                throw new WSCriticalError(e);
            }
        }
        return outcomeText;
    }
	
}
