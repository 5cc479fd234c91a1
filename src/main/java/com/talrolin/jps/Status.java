/*
 * Status enum shared by jackpot server XML beans. JAXB maps each constant to XML text equal to its
 * name.
 */
package com.talrolin.jps;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The status of a jackpot server response, or of one reference in it.
 */
@XmlType(name = "status")
@XmlEnum
public enum Status {

    SUCCESS,
    SUCCESS_RESPONSE,
    FAILURE,
    ACCESS_DENIED,
    OPERATION_DISABLED,
    INVALID_PAYOUT_REQUEST,
    INVALID_BANDID,
    INVALID_REFID,
    INVALID_PAYOUT_CURRENCY,
    INVALID_PAYOUT_LEVEL,
    INVALID_FEED_WAGER,
    INVALID_FEED_REQUEST,
    INVALID_MHB_REQUEST,
    INVALID_CURRENCY,
    INVALID_WAGER,
    INVALID_WINS,
    INVALID_REFID_ARRAY,
    IN_PROGRESS,
    COMPLETE,
    NOT_FOUND,
    PENDING,
    INVALID_FEED_WINS,
    INVALID_BAND_STATE,
    INVALID_TENANT_ID,
    INVALID_GS_TIMESTAMP;

    /**
     * @return the XML value
     */
    public String value() {
        // The XML text is exactly the constant name, so renaming a constant changes the wire
        // value.
        return name();
    }

    /**
     * @return the constant of an XML value
     */
    public static Status fromValue(String v) {
        // valueOf is case-sensitive. It throws IllegalArgumentException for unknown text and
        // NullPointerException for null; e.g. "COMPLETE" returns COMPLETE while "complete" throws.
        return valueOf(v);
    }
}
