package com.mitatia.rgs.app.war.ws.v2.sessiontermination.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for terminateSessionStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class. <pre> &lt;simpleType name="terminateSessionStatus">
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 * &lt;enumeration value="ACCESS_DENIED"/>
 * &lt;enumeration value="OPERATION_DISABLED"/> &lt;enumeration value="INVALID_SKIN"/> &lt;enumeration value="UNKNOWN_PLAYER"/> &lt;enumeration
 * value="NO_ACTIVE_SESSION"/> &lt;enumeration value="SUCCESS"/> &lt;enumeration value="FAILURE"/> &lt;/restriction> &lt;/simpleType> </pre>
 */
@XmlType(name = "terminateSessionStatus")
@XmlEnum
public enum TerminateSessionStatus {

    ACCESS_DENIED, OPERATION_DISABLED, INVALID_SKIN, UNKNOWN_PLAYER, NO_ACTIVE_SESSION, SUCCESS, FAILURE;

    /**
     * The XML text is the constant name, so renaming a constant changes the value on the wire.
     */
    public String value() {
        return name();
    }

    /**
     * Unknown or differently cased text throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static TerminateSessionStatus fromValue(String v) {
        return valueOf(v);
    }

}
