/*
 * Holds the same six outcome codes as the gameInProgress package under the same XML type name. It
 * is a separate Java type, so values from the two packages cannot be assigned to each other.
 */
package com.mitatia.rgs.app.war.ws.v2.gameInProgressV2.response;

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
     * Throws IllegalArgumentException for any text that is not one of the six names.
     */
    public static GameInProgressStatus fromValue(String v) {
        return valueOf(v);
    }

}
