/*
 * Enumerates the status codes a response's status element can carry, each mapped to XML by its
 * constant name.
 */
package com.mitatia.rgs.app.war.ws.v2.gameInProgressV4.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "gameInProgressStatus")
@XmlEnum
public enum GameInProgressStatus {

    ACCESS_DENIED,
    OPERATION_DISABLED,
    INVALID_SKIN,
    UNKNOWN_PLAYER,
    SUCCESS,
    FAILURE;

    public String value() {
        return name();
    }

    /**
     * Matching is exact and case-sensitive, and unknown text throws IllegalArgumentException.
     */
    public static GameInProgressStatus fromValue(String v) {
        return valueOf(v);
    }

}
