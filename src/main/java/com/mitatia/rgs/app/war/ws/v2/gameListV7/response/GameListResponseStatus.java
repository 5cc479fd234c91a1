/*
 * Lists the outcome codes a game list response can carry. The XML values are the constant names,
 * and fromValue throws IllegalArgumentException on an unknown string and NullPointerException on
 * null.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV7.response;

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

    public static GameListResponseStatus fromValue(String v) {
        return valueOf(v);
    }

}
