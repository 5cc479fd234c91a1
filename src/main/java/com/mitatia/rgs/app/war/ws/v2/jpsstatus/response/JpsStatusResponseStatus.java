/*
 * Lists the result codes a JPS status response reports, written to and read from XML as the exact
 * constant name.
 */
package com.mitatia.rgs.app.war.ws.v2.jpsstatus.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JpsStatusResponseStatus.
 *
 */
@XmlType(name = "jpsStatusResponseStatus")
@XmlEnum
public enum JpsStatusResponseStatus {

    SUCCESS,
    INVALID_PARAMETER;

    public String value() {
        return name();
    }

    /**
     * Matching is case-sensitive, so "success" throws IllegalArgumentException.
     */
    public static JpsStatusResponseStatus fromValue(String v) {
        return valueOf(v);
    }

}
