/*
 * Lists the outcome codes of a game-in-progress query, written to XML under the
 * gameInProgressStatus type by their constant names.
 */
package com.mitatia.rgs.app.war.ws.v2.gameInProgress.response;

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
     * valueOf matches names exactly and is case-sensitive, so "success" throws
     * IllegalArgumentException.
     */
    public static GameInProgressStatus fromValue(String v) {
        return valueOf(v);
    }

}
