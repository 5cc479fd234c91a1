/*
 * Lists the outcomes a session termination reply can report; JAXB binds each constant by its own
 * name, which value() and fromValue also use as the XML text.
 */
package com.mitatia.rgs.app.war.ws.v2.sessionterminationV4.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the terminateSessionStatus simple type.
 */
@XmlType(name = "terminateSessionStatus")
@XmlEnum
public enum TerminateSessionStatus {

    ACCESS_DENIED,
    OPERATION_DISABLED,
    INVALID_SKIN,
    INVALID_PARAMETER,
    NO_ACTIVE_SESSION,
    UNKNOWN_PLAYER,
    SUCCESS,
    FAILURE;

    public String value() {
        return name();
    }

    /**
     * valueOf matches case-sensitively, so "success" throws IllegalArgumentException and null
     * throws NullPointerException.
     */
    public static TerminateSessionStatus fromValue(String v) {
        return valueOf(v);
    }

}
