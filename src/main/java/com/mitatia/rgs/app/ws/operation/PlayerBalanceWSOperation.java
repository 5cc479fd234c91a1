/*
 * Serves the rgsBalance operation. It validates the skin code, then the player, and only when both
 * succeed builds a single response element with a balance mapping. The balance is written into a
 * locally built UserInfo by getPlayerBalance and read back from it. A validation failure returns
 * its status with an empty response list.
 */
package com.mitatia.rgs.app.ws.operation;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.data.DataException;
import com.mitatia.rgs.app.ws.WSCriticalError;
import com.mitatia.rgs.app.ws.WSOperationException;
import com.mitatia.rgs.app.ws.WSOperationParams;
import com.mitatia.rgs.app.ws.annotation.WSOperation;
import com.mitatia.rgs.app.ws.operation.helper.AWSOperation;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResponseBuilder;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResult;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationStatusEnum;
import com.mitatia.rgs.util.manager.seed.UserInfo;

@WSOperation(operationName = "rgsBalance", enabled = true,operationRequiredParams={"skinCode","uniqueId"})
public class PlayerBalanceWSOperation extends AWSOperation {

	@Override
	protected WSOperationResult performInvoke(WSOperationParams wsParams) throws WSOperationException {
		String playerName = wsParams.getParam("uniqueId");
		String skinCode = wsParams.getParam("skinCode");
		
		WSOperationStatusEnum statusEnum = WSOperationStatusEnum.SUCCESS;
		WSOperationResponseBuilder responseBuilder = new WSOperationResponseBuilder();
		
		// Validate skin code
		statusEnum = validateSkinCode(skinCode);
		// The player is checked only after the skin passes, so a bad skin always reports the skin
		// status even if the player is also invalid.
		if (statusEnum == WSOperationStatusEnum.SUCCESS) {
			// Validate player
			statusEnum = validatePlayer(skinCode, playerName);

			if (statusEnum == WSOperationStatusEnum.SUCCESS) {
				// Get user info
				UserInfo user = new UserInfo(playerName, skinCode, null, null);

				// get the player's balance
				try {
					
					// The balance is passed back by mutating user, not by a return value, so this
					// call must run before getBalance below.
					getPlayerBalance(user);
				} catch (DataException e) {
					// Both declared checked exceptions become a critical error instead of a
					// status.
					throw new WSCriticalError(e);
				} catch (DaoException e) {
					throw new WSCriticalError(e);
				}

				// Build the response
				responseBuilder = new WSOperationResponseBuilder();
				responseBuilder.addElement();
				
				// String.valueOf on a double gives text such as "0.0" for the value set by
				// getPlayerBalance.
				responseBuilder.addMapping("balance", String.valueOf(user.getBalance()));
				
			}
		}


		return new WSOperationResult(statusEnum, responseBuilder.getResponseList());
	}


	// Declares DaoException and DataException, which the caller already handles, though the body
	// shown throws neither.
	private void getPlayerBalance(UserInfo user) throws DaoException, DataException {
		// Balance is always reported as zero
		user.setBalance(0.0);
	}
	
	
}
