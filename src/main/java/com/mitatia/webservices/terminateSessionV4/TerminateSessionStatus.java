
/*
 * Lists the outcomes a session-termination response can report for this binding, with each
 * constant's name used as its XML string value.
 */
package com.mitatia.webservices.terminateSessionV4;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for terminateSessionStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="terminateSessionStatus"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="ACCESS_DENIED"/&gt;
 *     &lt;enumeration value="OPERATION_DISABLED"/&gt;
 *     &lt;enumeration value="INVALID_SKIN"/&gt;
 *     &lt;enumeration value="INVALID_PARAMETER"/&gt;
 *     &lt;enumeration value="NO_ACTIVE_SESSION"/&gt;
 *     &lt;enumeration value="UNKNOWN_PLAYER"/&gt;
 *     &lt;enumeration value="SUCCESS"/&gt;
 *     &lt;enumeration value="FAILURE"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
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
     * Uses Enum.valueOf, so matching is exact and case-sensitive; unlisted text throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static TerminateSessionStatus fromValue(String v) {
        return valueOf(v);
    }

}
