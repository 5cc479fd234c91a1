/*
 * Outcome codes for a game list reply, bound to XML by constant name.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV4.response;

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
     * Delegates to valueOf, so unknown text throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    public static GameListResponseStatus fromValue(String v) {
        return valueOf(v);
    }
}
