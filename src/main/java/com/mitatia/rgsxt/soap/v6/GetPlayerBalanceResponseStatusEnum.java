
/*
 * Maps each allowed status string of the balance reply to a constant, where XmlEnumValue gives the
 * exact text JAXB writes and expects. The value field holds that same text for callers, and
 * fromValue does the reverse lookup by scanning the constants.
 */
package com.mitatia.rgsxt.soap.v6;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for GetPlayerBalanceResponseStatusEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="GetPlayerBalanceResponseStatusEnum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="SUCCESS"/&gt;
 *     &lt;enumeration value="FAILURE"/&gt;
 *     &lt;enumeration value="FREESPIN_NO_REMAINING"/&gt;
 *     &lt;enumeration value="FREESPIN_TOKEN_EXPIRED"/&gt;
 *     &lt;enumeration value="FREESPIN_INVALID_CFG"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "GetPlayerBalanceResponseStatusEnum")
@XmlEnum
public enum GetPlayerBalanceResponseStatusEnum {

    @XmlEnumValue("SUCCESS")
    success("SUCCESS"),
    @XmlEnumValue("FAILURE")
    failure("FAILURE"),
    @XmlEnumValue("FREESPIN_NO_REMAINING")
    freespin_NO_REMAINING("FREESPIN_NO_REMAINING"),
    @XmlEnumValue("FREESPIN_TOKEN_EXPIRED")
    freespin_TOKEN_EXPIRED("FREESPIN_TOKEN_EXPIRED"),
    @XmlEnumValue("FREESPIN_INVALID_CFG")
    freespin_INVALID_CFG("FREESPIN_INVALID_CFG");
    /**
     * Same text as the constant's XmlEnumValue, so value() and the XML agree; for
     * freespin_INVALID_CFG it is "FREESPIN_INVALID_CFG".
     */
    private final String value;

    GetPlayerBalanceResponseStatusEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive linear search over values(). fromValue("FAILURE") returns failure, while
     * "failure" matches nothing. Since equals is called on the stored string, a null argument
     * gives no NullPointerException and simply fails to match.
     */
    public static GetPlayerBalanceResponseStatusEnum fromValue(String v) {
        for (GetPlayerBalanceResponseStatusEnum c: GetPlayerBalanceResponseStatusEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for any unmatched input, including null; the exception message is the input
        // itself.
        throw new IllegalArgumentException(v);
    }

}
