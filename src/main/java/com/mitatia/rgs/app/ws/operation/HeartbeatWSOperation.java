/*
 * Answers a liveness check with the server's current time in milliseconds after confirming that
 * the skin code is valid; an invalid skin returns its status with no time value.
 */
package com.mitatia.rgs.app.ws.operation;

import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.ws.WSOperationException;
import com.mitatia.rgs.app.ws.WSOperationParams;
import com.mitatia.rgs.app.ws.annotation.WSOperation;
import com.mitatia.rgs.app.ws.operation.helper.AWSOperation;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResponseBuilder;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResult;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationStatusEnum;

/**
 * The HeartbeatWSOperation is used to return the current system time. 
 */
@WSOperation(operationName="heartbeat", enabled=true,
		operationRequiredParams="skinCode")
public class HeartbeatWSOperation extends AWSOperation 
{
	@Override
	protected WSOperationResult performInvoke(WSOperationParams wsParams)
			throws WSOperationException {
		String skinCode = wsParams.getParam("skinCode");
		WSOperationStatusEnum statusEnum = WSOperationStatusEnum.SUCCESS;
		WSOperationResponseBuilder responseBuilder = new WSOperationResponseBuilder();
		statusEnum = validateSkinCode(skinCode);
		if (statusEnum == WSOperationStatusEnum.SUCCESS) {
			String timeMillisString = wsParams.getParam("timeInMillis");
			// Milliseconds since the Unix epoch, read from the server clock and sent back as a
			// decimal string under timeInMillis.
			long newTime = System.currentTimeMillis();
			StringUtils.isNullOrEmpty(timeMillisString);
			responseBuilder = new WSOperationResponseBuilder();
			responseBuilder.addElement();
	        responseBuilder.addMapping("timeInMillis", String.valueOf(newTime));
		}
		// The status is always included; the time mapping is present only when the skin passed
		// validation.
		return new WSOperationResult(statusEnum, responseBuilder.getResponseList());
	}
}
