/*
 * Lists the outcomes a game list response can report, and JAXB writes each constant by its exact
 * name.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListDetail.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "gameListResponseStatus")
@XmlEnum
public enum GameListResponseStatus {
	ACCESS_DENIED,
	OPERATION_DISABLED,
	INVALID_SKIN,
	SUCCESS,
	FAILURE;

	public String value() {
		return name();
	}

	/**
	 * valueOf throws IllegalArgumentException for unknown text.
	 */
	public static GameListResponseStatus fromValue(String v) {
		return valueOf(v);
	}

}
