/*
 * Lists the seven status values a large-win info response carries; value and fromValue convert
 * each to and from its constant name.
 */
package com.mitatia.rgs.app.war.ws.v2.largewininfo.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LargeWinInfoStatus.
 */
@XmlType(name = "largeWinInfoStatus")
@XmlEnum
public enum LargeWinInfoStatus {

    ACCESS_DENIED,
    OPERATION_DISABLED,
    INVALID_SKIN,
    INVALID_SESSION,
    UNKNOWN_PLAYER,
    SUCCESS,
    FAILURE;

    public String value() {
        return name();
    }

    /**
     * Text that does not match a constant exactly throws IllegalArgumentException.
     */
    public static LargeWinInfoStatus fromValue(String v) {
        return valueOf(v);
    }

}
