package com.mitatia.rgs.app.war.ws.v2.playersessioninfo.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for playerSessionInfoStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="playerSessionInfoStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ACCESS_DENIED"/>
 *     &lt;enumeration value="OPERATION_DISABLED"/>
 *     &lt;enumeration value="INVALID_SKIN"/>
 *     &lt;enumeration value="INVALID_SESSION"/>
 *     &lt;enumeration value="INVALID_DATE_FORMAT"/>
 *     &lt;enumeration value="INVALID_DATE_RANGE"/>
 *     &lt;enumeration value="UNKNOWN_PLAYER"/>
 *     &lt;enumeration value="SUCCESS"/>
 *     &lt;enumeration value="FAILURE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "playerSessionInfoStatus")
@XmlEnum
public enum PlayerSessionInfoStatus {

    /**
     * Each constant's name is its XML value as written. Renaming or removing a constant changes or
     * breaks what clients exchange. The date and session constants exist only in this enum, not in
     * PlayerBalanceStatus.
     */
    ACCESS_DENIED,
    OPERATION_DISABLED,
    INVALID_SKIN,
    INVALID_SESSION,
    INVALID_DATE_FORMAT,
    INVALID_DATE_RANGE,
    UNKNOWN_PLAYER,
    SUCCESS,
    FAILURE;

    public String value() {
        return name();
    }

    /**
     * This delegates to valueOf. An unknown or differently cased string throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static PlayerSessionInfoStatus fromValue(String v) {
        return valueOf(v);
    }

}
