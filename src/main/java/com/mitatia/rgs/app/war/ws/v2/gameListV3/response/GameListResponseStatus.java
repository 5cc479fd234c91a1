/*
 * Result codes a gameListV3 response can carry, written to XML as the constant names.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV3.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "gameListResponseStatus")
@XmlEnum
public enum GameListResponseStatus {

	ACCESS_DENIED, OPERATION_DISABLED, INVALID_SKIN, SUCCESS, FAILURE;

	public String value() {
		return name();
	}

	/**
	 * valueOf throws IllegalArgumentException for any other text and NullPointerException for
	 * null.
	 */
	public static GameListResponseStatus fromValue(String v) {
		return valueOf(v);
	}
}
