/*
 * Outcome codes for a jackpot payout reply; value() and fromValue() convert by exact constant
 * name, so renaming a constant changes its XML text.
 */
package com.mitatia.rgs.app.war.ws.v2.jackpotwinplatformpayout.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "jackpotWinPlatformPayoutResponseStatus")
@XmlEnum
public enum JackpotWinPlatformPayoutResponseStatus {

	SUCCESS, NOT_FOUND, ACK_COMPLETED, INVALID_SKIN, INVALID_TXN_STATUS, INVALID_PARAMETER, FAILURE;

	public String value() {
		return name();
	}

	public static JackpotWinPlatformPayoutResponseStatus fromValue(String v) {
		return valueOf(v);
	}

}
