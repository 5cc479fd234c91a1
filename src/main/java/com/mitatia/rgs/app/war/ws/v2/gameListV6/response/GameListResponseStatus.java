/*
 * Status codes for a game list response, written to XML by constant name.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV6.response;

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
     * Enum.valueOf throws IllegalArgumentException for unknown text and NullPointerException for
     * null.
     */
    public static GameListResponseStatus fromValue(String v) {
        return valueOf(v);
    }

}
