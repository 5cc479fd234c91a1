/*
 * Lists the outcome codes of a game list summary reply. Each constant's name is its XML value, and
 * fromValue, through valueOf, throws IllegalArgumentException for any other string.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListSummary.response;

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
