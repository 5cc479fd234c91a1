package com.mitatia.rgs.app.war.ws.error;

import com.mitatia.framework.errorhandling.IStatusIndicator;

/**
 * WSOperationStatusIndicator is a basic implementation of IStatusIndicator that provides the ability to wrap
 * a status object and an error text for a WS operation.
 */
public class WSOperationStatusIndicator implements IStatusIndicator {

	/**
	 * A status object - probably an enum - with some kind of status or result information
	 */
	private Object mStatus;
	/**
	 * Descriptive text for the error associated with the status, if appropriate.
	 */
	private String mText;

	/**
	 * Constructs a new WSOperationStatusIndicator with the given status and message
	 * @param statusObject The object, probably an enum, that communicates the status of the WS operation
	 * @param eventText Any descriptive text to accompany the status enum, if needed
	 */
	public WSOperationStatusIndicator(Object statusObject, String eventText) {
		// Values are stored without checks. A null status reaches EnumStatusMapper, which treats
		// it as SUCCESS.
		mStatus = statusObject;
		mText = eventText;
	}

	/**
	 * Retrieves the status text for the indicator.
	 */
	public String getStatusText() {
		// EnumStatusMapper never reads this text, and RGSWebService always passes "".
		return mText;
	}

	/**
	 * Retrieves the WSOperationStatusEnum that represents the status code for the operation.
	 */
	public Object getStatusEnum() {
		return mStatus;
	}

}
