/*
 * Lists mobile lookup response states, each with display text that may differ from its constant
 * name.
 */
package com.mitatia.rgs.app.authorization;

/**
 * Status codes of a mobile geolocation lookup response.
 */
public enum MobileResponseStatusEnum{
	PEND ("PEND"),
	INVALIDDATE("INVALID DATA"),
    UNAUTHORIZED("UNAUTHORIZED"),
    INTERNALERROR("INTERNAL ERROR"),
    NORESP("NO RESPONSE"),
    MSISDNERROR("MSISDN Error"),
    TIMEOUT("TIMEOUT"),
	SETTLE("SETTLE");

	private String mStatusType;

	MobileResponseStatusEnum(String statusType) {
        this.mStatusType = statusType;
    }

	/**
	 * Returns that text, so NORESP gives "NO RESPONSE", unlike name() or toString().
	 */
	public String getStatusType() {
        return this.mStatusType;
    }
}
