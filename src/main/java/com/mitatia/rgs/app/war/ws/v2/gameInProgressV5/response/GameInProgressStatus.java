package com.mitatia.rgs.app.war.ws.v2.gameInProgressV5.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for gameInProgressStatus.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="gameInProgressStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ACCESS_DENIED"/>
 *     &lt;enumeration value="OPERATION_DISABLED"/>
 *     &lt;enumeration value="INVALID_SKIN"/>
 *     &lt;enumeration value="UNKNOWN_PLAYER"/>
 *     &lt;enumeration value="SUCCESS"/>
 *     &lt;enumeration value="FAILURE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "gameInProgressStatus")
@XmlEnum
public enum GameInProgressStatus {

    ACCESS_DENIED,

    OPERATION_DISABLED,

    INVALID_SKIN,

    UNKNOWN_PLAYER,

    SUCCESS,

    FAILURE;

    public static GameInProgressStatus fromValue(String v) {
        // valueOf matches the exact constant name, so "success" or any unknown text throws
        // IllegalArgumentException, and null throws NullPointerException.
        return valueOf(v);
    }

    /**
     * Return the value of the status
     *
     * @return value
     */
    public String value() {
        // The XML text is the constant name, so renaming or reordering constants changes what
        // clients receive or breaks fromValue for them.
        return name();
    }

}
