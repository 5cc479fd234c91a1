/*
 * Enumerates the gameListV5 response statuses; each converts to and from its text by its own
 * constant name.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV5.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Enumeration for status returned in the response of gameListV5. 
 * 
 * 
 */
@XmlType(name = "gameListResponseStatus")
@XmlEnum
public enum GameListResponseStatus {

    ACCESS_DENIED, OPERATION_DISABLED, INVALID_SKIN, SUCCESS, FAILURE;

    public String value() {
        return name();
    }

    /**
     * Matching is exact and case-sensitive: an unknown name throws IllegalArgumentException, and
     * null throws NullPointerException.
     */
    public static GameListResponseStatus fromValue(String v) {
        return valueOf(v);
    }

}
