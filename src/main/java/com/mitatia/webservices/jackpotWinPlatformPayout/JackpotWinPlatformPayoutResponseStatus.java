
/*
 * Lists the outcomes a jackpot win platform payout response can report, mapped by JAXB to a
 * string-restricted XML type whose allowed values are exactly the constant names.
 */
package com.mitatia.webservices.jackpotWinPlatformPayout;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for jackpotWinPlatformPayoutResponseStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="jackpotWinPlatformPayoutResponseStatus"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="SUCCESS"/&gt;
 *     &lt;enumeration value="NOT_FOUND"/&gt;
 *     &lt;enumeration value="ACK_COMPLETED"/&gt;
 *     &lt;enumeration value="INVALID_SKIN"/&gt;
 *     &lt;enumeration value="INVALID_TXN_STATUS"/&gt;
 *     &lt;enumeration value="INVALID_PARAMETER"/&gt;
 *     &lt;enumeration value="FAILURE"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "jackpotWinPlatformPayoutResponseStatus")
@XmlEnum
public enum JackpotWinPlatformPayoutResponseStatus {

    SUCCESS,
    NOT_FOUND,
    ACK_COMPLETED,
    INVALID_SKIN,
    INVALID_TXN_STATUS,
    INVALID_PARAMETER,
    FAILURE;

    /**
     * The XML text of a constant is its Java name, so SUCCESS is written as "SUCCESS".
     */
    public String value() {
        return name();
    }

    /**
     * Relies on valueOf, so matching is exact and case-sensitive: "FAILURE" gives FAILURE, while
     * "failure" or any unlisted text throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    public static JackpotWinPlatformPayoutResponseStatus fromValue(String v) {
        return valueOf(v);
    }

}
