package com.mitatia.rgs.app.war.ws.error;

import com.mitatia.framework.errorhandling.IStatusMapper;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.war.ws.WSOperationStatus;
import com.mitatia.rgs.app.war.ws.WSResponse;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationStatusEnum;

/**
 * EnumStatusMapper maps a WSOperationStatusIndicator that contains a WSOperationStatusEnum
 * which indicates the enumerated error value that is to be mapped to the associated error
 * code and error message, contained in the resulting WSOperationStatus.   
 */
public class EnumStatusMapper implements IStatusMapper {

	/**
	 * Builds WSOperationStatus using the WSOperationStatusEnum in the given implementation of IStatusIndicator.
	 * @see com.mitatia.framework.errorhandling.IStatusMapper#map(java.lang.Object, java.lang.String)
	 */
	@Override
	public WSOperationStatus map(Object statusIndicator, String refId) {

		WSOperationStatus status = null;

		// A status object that is not a WSOperationStatusEnum, including null, is treated as
		// SUCCESS.
		if (statusIndicator instanceof WSOperationStatusIndicator) {
			WSOperationStatusIndicator wsStatus = (WSOperationStatusIndicator) statusIndicator;
			Object errorObject = wsStatus.getStatusEnum();
			WSOperationStatusEnum statusEnum = WSOperationStatusEnum.SUCCESS;
			
			if (errorObject instanceof WSOperationStatusEnum) {
				statusEnum = (WSOperationStatusEnum) errorObject;
			}
			
			switch (statusEnum) {
			case SUCCESS:
				// INVALID_GAME_TXN_ID and INVALID_SESSION_ID both map to "2005", so only the
				// message tells them apart.
				status = new WSOperationStatus("1001", null, WSResponse.OperationStatus.SUCCESS); // Successful operation
				break;
			case INVALID_SKIN_CODE:
				status = new WSOperationStatus("2001", "Casino skin code not recognized", WSResponse.OperationStatus.FAIL); // Casino skin code not recognized.
				break;
			case INVALID_OPERATOR_CODE:
				status = new WSOperationStatus("2003", "Operator code not recognized", WSResponse.OperationStatus.FAIL); // Operator code not recognized.
				break;
			case INVALID_UNIQUE_ID:
				status = new WSOperationStatus("2002", "Unique identifier not recognized", WSResponse.OperationStatus.FAIL); // Unique identifier not recognized.
				break;
			case INTERNAL_SERVER_ERROR:
				status = new WSOperationStatus("2000", "Unexpected/Internal error", WSResponse.OperationStatus.FAIL); // Catchall exception
				break;
			case INVALID_GAME_TXN_ID:
				status = new WSOperationStatus("2005", "Game transaction ID not recognized", WSResponse.OperationStatus.FAIL); //  Game transaction ID not recognized
				break;
			case NO_ACTIVE_SESSION:
				status = new WSOperationStatus("2004", "Player does not have an active session", WSResponse.OperationStatus.FAIL); // Player does not have an active session
				break;
			case INVALID_SESSION_ID:
				status = new WSOperationStatus("2005", "Session ID not found", WSResponse.OperationStatus.FAIL);
				break;
			case INVALID_DATE_FORMAT:
				status = new WSOperationStatus("2008", "Incorrect date format. Please use 2000-01-14T00:00:00Z", WSResponse.OperationStatus.FAIL);
				break;
			case INVALID_DATE_RANGE:
				status = new WSOperationStatus("2006", "Date range not valid. Must be 24 hours or less", WSResponse.OperationStatus.FAIL); //  Date range not valid
				break;
			case INVALID_SESSION_OR_DATE:
				status = new WSOperationStatus("2007", "Provide either date range or Session Id", WSResponse.OperationStatus.FAIL);
				break;
			case XT_TRANSACTION_NOT_FOUND:
				status = new WSOperationStatus("3001", "XT Transaction not found in work table", WSResponse.OperationStatus.FAIL);
				break;
			// Enum values not listed here report success with code "1001".
			default:
				status = new WSOperationStatus("1001", null, WSResponse.OperationStatus.SUCCESS); // Successful operation
				break;
			}
		}
		else if (statusIndicator instanceof java.lang.Exception) {
			// Every exception maps to "2000" regardless of its type or message.
			status = new WSOperationStatus("2000", "Unexpected/Internal error", WSResponse.OperationStatus.FAIL); // Catchall exception
		}
		else {
			// Any other indicator, including null, is reported as success.
			status = new WSOperationStatus("1001", null, WSResponse.OperationStatus.SUCCESS); // Successful operation
		}

		// String concatenation turns a null message into "null", e.g. success with refId "R1"
		// yields "null. RefID: R1".
		if (StringUtils.isNullOrEmpty(refId) == false) {
			String errorMessage = status.getErrorMessage() + ". RefID: " + refId;

			status = new WSOperationStatus(status.getErrorCode(), errorMessage, status.getStatus());
		}

		return status;
	}

	/**
	 * Checks whether the status enum value indicates error status or not. If the status enum value refers to an error, this
	 * method returns true, otherwise false. 
	 */
	public boolean isBusinessError(Object statusIndicator) {

		// A business error is assumed when a WSOperationStatusIndicator holds 
		// a WSOperationStatusEnum value other than SUCCESS.
		boolean bizError = false;

		if (statusIndicator instanceof WSOperationStatusIndicator) {
			WSOperationStatusIndicator wsStatus = (WSOperationStatusIndicator) statusIndicator;
			Object errorObject = wsStatus.getStatusEnum();
			WSOperationStatusEnum statusEnum = WSOperationStatusEnum.SUCCESS;
			
			if (errorObject instanceof WSOperationStatusEnum) {
				statusEnum = (WSOperationStatusEnum) errorObject;
			}

			// This uses the same defaulting as map(), so anything map() reports as "1001" through
			// the enum path counts as not an error.
			bizError = (statusEnum != WSOperationStatusEnum.SUCCESS);
		}

		return bizError;
	}

}
