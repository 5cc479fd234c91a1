/*
 * Result codes for a game transaction detail reply, written to XML as the constant name.
 */
package com.mitatia.rgs.app.war.ws.v2.gametxndetail.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "gametxnDetailStatus")
@XmlEnum
public enum GametxnDetailStatus {

	ACCESS_DENIED, OPERATION_DISABLED, INVALID_SKIN, UNKNOWN_PLAYER, INVALID_PARAMETER, SUCCESS, FAILURE;

	public String value() {
		return name();
	}

	/**
	 * Text that does not match a constant name exactly, including case, throws
	 * IllegalArgumentException.
	 */
	public static GametxnDetailStatus fromValue(String v) {
		return valueOf(v);
	}

}
