/*
 * Outcome codes for a player session info response, bound to the XML simple type
 * playerSessionInfoStatus, where each constant is written as its own Java name.
 */
package com.mitatia.rgs.app.war.ws.v2.playerSessionInfoV3.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for playerSessionInfoStatus.
 *
 */

@XmlType(name = "playerSessionInfoStatus")
@XmlEnum
public enum PlayerSessionInfoStatus {

    ACCESS_DENIED,
    OPERATION_DISABLED,
    INVALID_SKIN,
    INVALID_SESSION,
    INVALID_DATE_FORMAT,
    INVALID_DATE_RANGE,
    UNKNOWN_PLAYER,
    INVALID_PARAMETER,
    SUCCESS,
    FAILURE;

    public String value() {
        return name();
    }

    /**
     * Uses valueOf, so any text that is not an exact, case-sensitive constant name throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static PlayerSessionInfoStatus fromValue(String v) {
        return valueOf(v);
    }

}
