
/*
 * Maps the eight status strings of a play reply to constants. XmlEnumValue gives the exact text
 * used in XML, value() returns the same text, and fromValue looks a string up by scanning all
 * constants.
 */
package com.mitatia.rgsxt.soap.v6;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for PlayResponseStatusEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="PlayResponseStatusEnum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="FAILURE"/&gt;
 *     &lt;enumeration value="REJECTED"/&gt;
 *     &lt;enumeration value="SETTLED"/&gt;
 *     &lt;enumeration value="INSUFFICIENT_FUNDS"/&gt;
 *     &lt;enumeration value="SESSION_EXPIRED"/&gt;
 *     &lt;enumeration value="FREESPIN_NO_REMAINING"/&gt;
 *     &lt;enumeration value="FREESPIN_TOKEN_EXPIRED"/&gt;
 *     &lt;enumeration value="FREESPIN_INVALID_CFG"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "PlayResponseStatusEnum")
@XmlEnum
public enum PlayResponseStatusEnum {

    @XmlEnumValue("FAILURE")
    failure("FAILURE"),
    @XmlEnumValue("REJECTED")
    rejected("REJECTED"),
    @XmlEnumValue("SETTLED")
    settled("SETTLED"),
    @XmlEnumValue("INSUFFICIENT_FUNDS")
    insufficient_FUNDS("INSUFFICIENT_FUNDS"),
    @XmlEnumValue("SESSION_EXPIRED")
    session_EXPIRED("SESSION_EXPIRED"),
    @XmlEnumValue("FREESPIN_NO_REMAINING")
    freespin_NO_REMAINING("FREESPIN_NO_REMAINING"),
    @XmlEnumValue("FREESPIN_TOKEN_EXPIRED")
    freespin_TOKEN_EXPIRED("FREESPIN_TOKEN_EXPIRED"),
    @XmlEnumValue("FREESPIN_INVALID_CFG")
    freespin_INVALID_CFG("FREESPIN_INVALID_CFG");
    /**
     * Holds the XML text of the constant; for example, insufficient_FUNDS holds
     * "INSUFFICIENT_FUNDS".
     */
    private final String value;

    PlayResponseStatusEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive scan: fromValue("SETTLED") returns settled, while "SUCCESS" matches nothing
     * because this enum has no such constant.
     */
    public static PlayResponseStatusEnum fromValue(String v) {
        for (PlayResponseStatusEnum c: PlayResponseStatusEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Thrown when no constant matches, including for null input; the message is the input
        // itself.
        throw new IllegalArgumentException(v);
    }

}
