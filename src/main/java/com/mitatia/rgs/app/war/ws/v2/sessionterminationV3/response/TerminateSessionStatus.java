package com.mitatia.rgs.app.war.ws.v2.sessionterminationV3.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for terminateSessionStatus. <p/> <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 *   &lt;simpleType name="terminateSessionStatus">
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *       &lt;enumeration value="ACCESS_DENIED"/>
 *       &lt;enumeration value="OPERATION_DISABLED"/>
 *       &lt;enumeration value="INVALID_SKIN"/>
 *       &lt;enumeration value="INVALID_PARAMETER"/>
 *       &lt;enumeration value="NO_ACTIVE_SESSION"/>
 *       &lt;enumeration value="UNKNOWN_PLAYER"/>
 *       &lt;enumeration value="SUCCESS"/>
 *       &lt;enumeration value="FAILURE"/>
 *     &lt;/restriction>
 *   &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "terminateSessionStatus")
@XmlEnum
public enum TerminateSessionStatus {

    ACCESS_DENIED, OPERATION_DISABLED, INVALID_SKIN, INVALID_PARAMETER, NO_ACTIVE_SESSION, UNKNOWN_PLAYER, SUCCESS, FAILURE;

    /**
     * The XML text for each constant is its name, so renaming or removing a constant changes what
     * clients receive.
     */
    public String value() {
        return name();
    }

    /**
     * Matching is exact and case-sensitive. Unknown text throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static TerminateSessionStatus fromValue(String v) {
        return valueOf(v);
    }

}
